package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cssg.onetouch.R

/** The red-packet page's ticker of other users' withdrawals. */
class WithdrawNewsAdapter(private val context: Context, private val items: List<RedPacketItem>) :
    RecyclerView.Adapter<WithdrawNewsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.iv_news_avatar)
        val text: TextView = view.findViewById(R.id.tv_news_text)
        val time: TextView = view.findViewById(R.id.tv_news_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_withdraw_news, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.avatar.setImageResource(item.avatar)
        holder.text.text = item.text
        holder.time.text = item.time
    }
}
