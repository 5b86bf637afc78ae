/*
 * Shows stored messages in a list and lets the user mark them all as read. At setup the list
 * starts empty and is bound to the adapter. initListeners then reads the JSON saved under the
 * MessageList key, fills that same list, and shows either the list or the empty text. The clear
 * action sets read flags on the app-wide list and saves it back to storage, then flags and redraws
 * the rows on screen.
 */
package com.jallenia.power.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cssg.onetouch.R
import com.jallenia.power.App
import com.jallenia.power.config.SpacingItemDecoration
import com.jallenia.power.model.MessageModel
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.didichuxing.doraemonkit.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import unnamed.BaseViewModel
import unnamed.ListLayoutBinding
import unnamed.MessageAdapter
import unnamed.SettingsStore

class MessageCenterActivity : BaseVmDbActivity<BaseViewModel<*>, ListLayoutBinding>() {

    private lateinit var backButton: ImageView
    private lateinit var clearButton: TextView
    private lateinit var messageList: RecyclerView
    private lateinit var emptyView: TextView


    private lateinit var adapter: MessageAdapter
    /**
     * Backing list handed to the adapter in initViews. It is later filled in place rather than
     * replaced, so it must not be reassigned after the adapter is created.
     */
    private lateinit var messages: MutableList<MessageModel>

    override fun getLayoutId(): Int {
        return R.layout.activity_message_center
    }

    override fun initViews() {
        backButton =  mDataBinding.closeButton
        backButton.setOnClickListener {
            finish()
        }
        messageList =  mDataBinding.itemList
        clearButton =  mDataBinding.headerText
        emptyView =  mDataBinding.emptyText
        messages = ArrayList()
        adapter = MessageAdapter(this, messages)
        messageList.adapter = adapter
        val spacingInDp = 20
        messageList.addItemDecoration(SpacingItemDecoration(spacingInDp))

        interstitialBlocked = false
    }

    override fun initObservers() {

    }

    override fun initListeners() {
        super.initListeners()
        // The default "none" stands for a missing key. An empty string is also treated as having
        // no messages, and both cases show the empty text.
        val messageListJson = SettingsStore.get("MessageList", "none") as String
        if (messageListJson.isNotEmpty() && messageListJson != "none") {
            messageList.visibility = android.view.View.VISIBLE
            emptyView.visibility = android.view.View.GONE
            // The TypeToken keeps the generic element type, so Gson builds MessageModel objects
            // instead of generic maps.
            val type: Type = object : TypeToken<List<MessageModel>>() {}.type
            val messageListData: List<MessageModel> = GsonUtils.fromJson(messageListJson, type)
            messages.addAll(messageListData)
            adapter.notifyDataSetChanged()
        }else{
            messageList.visibility = android.view.View.GONE
            emptyView.visibility = android.view.View.VISIBLE
        }
        clearButton.setOnClickListener {
            // The saved JSON is rebuilt from App.messageList rather than from the rows shown, so
            // the stored read state follows the app-wide list.
            for (message in App.messageList) {
                message.isRead = true
            }
            val messageListJson = GsonUtils.toJson(App.messageList)
            SettingsStore.put("MessageList", messageListJson)

            // The displayed rows are separate objects parsed from storage, so they are flagged
            // too, and each row is redrawn at its index.
            for (model in messages) {
                model.isRead = true
                adapter.notifyItemChanged(messages.indexOf(model))
            }
        }

    }


}
