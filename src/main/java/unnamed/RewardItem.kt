package unnamed

import com.google.gson.annotations.SerializedName

/** One line of the sign-in reward record: its icon, title ("看视频得", "...送现金"), the app's tag and the cash. */
data class RewardItem(
    @SerializedName("icon") val icon: Int,
    @SerializedName("title") val title: String,
    @SerializedName("tag") val tag: String,
    @SerializedName("amount") val amount: Double
)
