/*
 * Shows each cached app's icon, label, cache size and selection state in the row layout the caller
 * chooses.
 */
package unnamed

import android.content.Context
import android.text.format.Formatter
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssg.onetouch.R
import com.jallenia.power.model.AppCacheModel

/** Apps with a cache to clean: icon, name, size and a selected mark (R.id.app_select). */
class AppCacheAdapter(context: Context, @LayoutRes layoutId: Int, data: MutableList<AppCacheModel>) :
    BaseQuickAdapter<AppCacheModel, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: AppCacheModel) {
        holder.setImageDrawable(R.id.app_icon, item.icon)
        holder.setText(R.id.app_label, item.label)
        // cacheSize is a byte count, turned into a short human-readable size string.
        holder.setText(R.id.app_cache, Formatter.formatShortFileSize(context, item.cacheSize))
        // The selected state lets a state-list drawable on app_select show whether the item is
        // selected.
        holder.getView<android.view.View>(R.id.app_select).isSelected = item.isSelect
    }
}
