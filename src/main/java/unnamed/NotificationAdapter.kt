/*
 * Shows a two-level list of BaseNode items through two providers. getItemType sends
 * NotificationFirstModel nodes to AppProvider as type 0 and every other node to
 * NotificationProvider as type 1. Each provider inflates its own layout and copies its model's
 * fields into the row.
 */
package unnamed

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssg.onetouch.R
import com.jallenia.power.model.NotificationFirstModel
import com.jallenia.power.model.NotificationSecondModel

/** Notifications grouped by app: a row per app (icon, name, count), then a row per notification. */
class NotificationAdapter(data: MutableList<BaseNode>) : BaseNodeAdapter(data) {
    init {
        addNodeProvider(AppProvider())
        addNodeProvider(NotificationProvider())
    }

    /**
     * Any node that is not a NotificationFirstModel becomes type 1, so NotificationProvider's cast
     * throws ClassCastException for a node of any other kind.
     */
    override fun getItemType(data: List<BaseNode>, position: Int) = if (data[position] is NotificationFirstModel) 0 else 1

    private class AppProvider : BaseNodeProvider() {
        /**
         * Must equal what getItemType returns for NotificationFirstModel, or rows reach the wrong
         * provider.
         */
        override val itemViewType = 0
        override val layoutId = R.layout.item_notification_app
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val model = item as NotificationFirstModel
            helper.setImageDrawable(R.id.iv_notification_app_icon, model.icon)
            helper.setText(R.id.tv_notification_app_name, model.name)
            helper.setText(R.id.tv_notification_app_size, model.size)
        }
    }

    private class NotificationProvider : BaseNodeProvider() {
        override val itemViewType = 1
        override val layoutId = R.layout.item_notification_message
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val model = item as NotificationSecondModel
            helper.setText(R.id.tv_notification_title, model.title)
            helper.setText(R.id.tv_notification_tips, model.tips)
            helper.setText(R.id.tv_notification_time, model.time)
        }
    }
}
