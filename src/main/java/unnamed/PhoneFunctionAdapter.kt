/*
 * Binds PhoneFunctionModel cards into the given layout, item_phone_function unless the caller
 * passes another. convert fills the icon, the texts and the button background from the model, and
 * disables the button of the card whose tips equals currentTips. FunctionListAdapter is the same
 * adapter with defaults and no current card.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.power.model.PhoneFunctionModel

/**
 * The function cards (icon, title, tip, reading and a button) under each result page and on the
 * charge tab. The card whose tip is currentTips is the function now on screen; its button is off.
 */
open class PhoneFunctionAdapter(
    context: Context?,
    data: MutableList<PhoneFunctionModel>,
    @LayoutRes layoutId: Int = R.layout.item_phone_function,
    private val currentTips: String? = null,
    flag: Boolean = false,
    bridge: SQAdBridge? = null,
    activity: Activity? = null,
) : BaseQuickAdapter<PhoneFunctionModel, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, item: PhoneFunctionModel) {
        holder.setImageResource(R.id.iv_function_icon, item.ic)
        holder.setText(R.id.tv_function_title, item.title)
        holder.setText(R.id.tv_function_tips, item.tips)
        // A null number shows as an empty string, so a recycled row drops the previous card's
        // reading.
        holder.setText(R.id.tv_function_number, item.number ?: "")
        holder.setText(R.id.tv_function_button, item.buttonText)
        holder.setBackgroundResource(R.id.tv_function_button, item.buttonStyle)
        // Set on every bind because rows are recycled; with no currentTips, every card with
        // non-null tips keeps its button enabled.
        holder.getView<android.view.View>(R.id.tv_function_button).isEnabled = item.tips != currentTips
    }
}

/** The grid form of the same cards. */
typealias UniversalPhoneAdapter = PhoneFunctionAdapter

/** The charge tab's list of the same cards. */
class FunctionListAdapter(data: MutableList<PhoneFunctionModel>) : PhoneFunctionAdapter(null, data)
