// Stand-in for the ad module's feed-ad listener (see ../SQAdManager.kt).
package com.jallenia.ad.listener

interface FeedAdListener {
    fun onAdShow() {}
    fun onDislike() {}
    fun onAdLoadedFail() {}
}
