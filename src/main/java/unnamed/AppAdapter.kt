/*
 * Fills each app row with the icon and label the package manager gives for the item's package.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssg.onetouch.R
import com.jallenia.power.model.FileBean

/** The installed apps a clean-up works through: icon and name, looked up by package. */
class AppAdapter(data: MutableList<FileBean>) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_app, data) {
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val pm = context.packageManager
        // runCatching turns a lookup failure, such as a package that is no longer installed, into
        // null. The icon is then null, and the label falls back to item.apkName.
        val info = runCatching { pm.getApplicationInfo(item.apkPackageName, 0) }.getOrNull()
        holder.setImageDrawable(R.id.iv_app_icon, info?.loadIcon(pm))
        holder.setText(R.id.tv_app_name, info?.loadLabel(pm) ?: item.apkName)
    }
}
