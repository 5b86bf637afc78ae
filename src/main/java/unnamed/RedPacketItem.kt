package unnamed

/** One line of the red-packet page's withdraw news: avatar, "X轻松提现了" and how long ago. */
data class RedPacketItem(val avatar: Int, val text: String, val time: String)
