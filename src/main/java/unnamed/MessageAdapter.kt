/*
 * Shows messages in a RecyclerView, one item_message row each, and marks a row read when it is
 * tapped. The row's button text decides which activity, if any, the tap opens. Every branch then
 * sets isRead at the same position in both App.messageList and this adapter's list, saves
 * App.messageList as JSON under "MessageList" through SettingsStore, and redraws that row.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cssg.onetouch.R
import com.jallenia.power.App
import com.jallenia.power.model.MessageModel
import com.jallenia.power.ui.activity.CacheClearActivity
import com.jallenia.power.ui.activity.MemoryClearActivity
import com.jallenia.power.ui.activity.PowerCoolingActivity
import com.didichuxing.doraemonkit.util.GsonUtils

class MessageAdapter(context: Context, messages: List<MessageModel>) :
    RecyclerView.Adapter<MessageViewHolder>() {
    val context: Context = context
    private val messages: List<MessageModel> = messages

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // Passing false inflates with the parent's layout params but leaves attaching the view to
        // RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false)
        return MessageViewHolder(view)
    }


    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {

        holder.tvButton.text = messages[position].buttonText
        holder.tvContent.text = messages[position].content
        holder.tvTitle.text = messages[position].title
        holder.tvTime.text = messages[position].time
        holder.tvTimeNow.text = messages[position].timeNow
        // The unread indicator shows only while isRead is false, so it clears once the click
        // handler redraws the row.
        holder.viewUnread.visibility =
            if (messages[position].isRead) View.GONE else View.VISIBLE
        // Exact string match; any text other than the three listed falls to the else branch, which
        // opens nothing and only marks the message read.
        when (messages[position].buttonText) { //message_button的值是什么，决定了按照什么逻辑进行跳转


            //跳转到进程管理页面
            "一键清理后台" -> {
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, MemoryClearActivity::class.java)
                    context.startActivity(intent)
                    // Uses the adapter position as an index into App.messageList, so that list
                    // must keep the same order and length as messages. The position is the one
                    // captured when the row was bound.
                    App.messageList[position].isRead = true
                    SettingsStore.save("MessageList", GsonUtils.toJson(App.messageList))
                    messages[position].isRead = true
                    // Rebinds only this row, which hides the unread indicator and sets the click
                    // listener again.
                    notifyItemChanged(position)
                }
            }

            "一键清除" -> {          //跳转到缓存清理页面
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, CacheClearActivity::class.java)
                    context.startActivity(intent)
                    App.messageList[position].isRead = true
                    SettingsStore.save("MessageList", GsonUtils.toJson(App.messageList))
                    messages[position].isRead = true
                    notifyItemChanged(position)
                }
            }

            "一键降温" -> {
                holder.itemView.setOnClickListener {
                    val intent = Intent(context, PowerCoolingActivity::class.java)
                    context.startActivity(intent)
                    App.messageList[position].isRead = true
                    SettingsStore.save("MessageList", GsonUtils.toJson(App.messageList))
                    messages[position].isRead = true
                    notifyItemChanged(position)

                }
            }

            else -> {
                // Same read-marking and save steps as the other branches, without starting any
                // activity.
                holder.itemView.setOnClickListener {
                    App.messageList[position].isRead = true
                    SettingsStore.save("MessageList", GsonUtils.toJson(App.messageList))
                    messages[position].isRead = true
                    notifyItemChanged(position)
                }
            }


        }

    }
}
