/*
 * Binds each RewardItem into an item_reward_record row, copying the icon, title and tag and
 * showing the amount with a leading plus.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssg.onetouch.R

/** The red-packet page's list of rewards earned. */
class RewardRecordAdapter(data: MutableList<RewardItem>) :
    BaseQuickAdapter<RewardItem, BaseViewHolder>(R.layout.item_reward_record, data) {
    override fun convert(holder: BaseViewHolder, item: RewardItem) {
        holder.setImageResource(R.id.iv_reward_icon, item.icon)
        holder.setText(R.id.tv_reward_title, item.title)
        holder.setText(R.id.tv_reward_tag, item.tag)
        // Uses Double's default string form, so 0.5 shows as +0.5 and 1.0 as +1.0, not with two
        // decimals.
        holder.setText(R.id.tv_reward_amount, "+${item.amount}")
    }
}
