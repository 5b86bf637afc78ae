package com.jallenia.power.util

import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.SQAdBridge
import unnamed.RewardAdHelper

/**
 * 广告展示工具类
 */
object AdShowUtil {

    /**
     * 显示广告
     */
    fun showAd(
        type: String,
        adBridge: SQAdBridge,
        fragmentActivity: FragmentActivity,
        callback: ((() -> Unit)?)
    ) {
        // The callback runs once an interstitial or full-screen ad closes, and at once for an unknown type
        // (callers pass "null" when no ad was asked for); a reward video runs the reward action instead.
        when (type) {
            "insert" -> {
                // 展示插屏
                adBridge.startInterstitial(fragmentActivity, callback)
            }

            "full" -> {
                // 展示全屏
                adBridge.startFull(fragmentActivity, onFinish = {
                    callback?.invoke()
                })
            }

            "reward" -> {
                // 展示激励视频
                adBridge.startRewardVideo(fragmentActivity, onShow = {
                    RewardAdHelper.rewardAction.invoke(fragmentActivity)
                })
            }

            else -> callback?.invoke()
        }
    }

}
