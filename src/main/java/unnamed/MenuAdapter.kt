/*
 * convert copies each MenuItem into an item_menu row, setting the icon from iconRes, a resource
 * id, and the title text.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssg.onetouch.R

data class MenuItem(val iconRes: Int, val title: String)

/** The home tab's menu of features. */
class MenuAdapter(data: MutableList<MenuItem>) : BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.item_menu, data) {
    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        holder.setImageResource(R.id.iv_menu_icon, item.iconRes)
        holder.setText(R.id.tv_menu_title, item.title)
    }
}
