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
        // Unknown types do nothing. The callback runs only for "full", once the ad closes; the
        // other types never call it.
        when (type) {
            "insert" -> {
                // 展示插屏
                adBridge.startInterstitial(fragmentActivity)
            }

            "full" -> {
                // 展示全屏
                adBridge.startFull(fragmentActivity, onClosed = {
                    callback?.invoke()
                })
            }

            "reward" -> {
                // 展示激励视频
                adBridge.startRewardVideo(fragmentActivity, onAdComplete = {
                    RewardAdHelper.rewardAction.invoke(fragmentActivity)
                })
            }
        }
    }

}
