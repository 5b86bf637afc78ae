/*
 * Finds the row's child views once, when the holder is built, so binding code reads fields instead
 * of searching the view tree.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cssg.onetouch.R

/** A message-centre row of item_message: button text, content, title, time, date and the unread dot. */
class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each result goes into a non-null type, so a layout missing one of these ids fails when the
     * holder is built, not when a row is bound.
     */
    val tvButton: TextView = itemView.findViewById(R.id.tv_message_button)
    val tvContent: TextView = itemView.findViewById(R.id.tv_message_content)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_message_title)
    val tvTime: TextView = itemView.findViewById(R.id.tv_message_time)
    val tvTimeNow: TextView = itemView.findViewById(R.id.tv_message_time_now)
    val viewUnread: View = itemView.findViewById(R.id.view_unread)
}
