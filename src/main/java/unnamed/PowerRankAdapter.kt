package unnamed

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssg.onetouch.R
import com.jallenia.power.model.PowerRankModel

class PowerRankAdapter(
    mContext: Context,
    mData: MutableList<PowerRankModel>
) : BaseQuickAdapter<PowerRankModel, BaseViewHolder>(
    R.layout.item_power_rank,
    mData
) {

    override fun convert(holder: BaseViewHolder, item: PowerRankModel) {
        // indexOf returns the first equal item, so duplicate items all get the first one's
        // position. A reused row hides the top line again unless it is the first.
        holder.setVisible(R.id.vTopLinear, false)
        when (data.indexOf(item)) {
            0 -> {
                // Only the first row shows the top line; every row shows the bottom line.
                holder.setVisible(R.id.vTopLinear, true)
                holder.setVisible(R.id.vBottomLinear, true)
            }
            data.size -> {
                holder.setVisible(R.id.vBottomLinear, true)
            }
            else -> {
                holder.setVisible(R.id.vBottomLinear, true)
            }
        }
        holder.setImageDrawable(R.id.app_icon, item.icon)
        holder.setText(R.id.app_label, item.label)
        holder.setText(R.id.app_cache, item.time)
    }
}
