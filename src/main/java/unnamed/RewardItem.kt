package unnamed

/** One line of the sign-in reward record: its icon, title ("看视频得", "...送现金"), the app's tag and the cash. */
data class RewardItem(
    @JsonKey("icon") val icon: Int,
    @JsonKey("title") val title: String,
    @JsonKey("tag") val tag: String,
    @JsonKey("amount") val amount: Double
)
