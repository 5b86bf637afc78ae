// Stand-in for the ad module's per-screen bridge (see SQAdManager.kt): it shows no ad and finishes each call at
// once, the way a shown-and-closed ad would, so every flow goes on.
package com.jallenia.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.listener.FeedAdListener

class SQAdBridge(private val host: FragmentActivity) {

    fun startInterstitial(activity: FragmentActivity, onClose: (() -> Unit)? = null) {
        onClose?.invoke()
    }

    fun startFull(activity: FragmentActivity, onFinish: (() -> Unit)? = null) {
        onFinish?.invoke()
    }

    /** A reward video that was shown and watched: shown, rewarded, then closed (never onError). */
    fun startRewardVideo(
        activity: FragmentActivity,
        onShow: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onReward: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
    ) {
        onShow?.invoke()
        onReward?.invoke()
        onClose?.invoke()
    }

    /** No feed ad can be loaded here; the container stays empty. */
    fun startFeed(activity: FragmentActivity, container: ViewGroup, listener: FeedAdListener? = null) {
        listener?.onAdLoadedFail()
    }

    fun startColdLaunchSplash(host: FragmentActivity, container: ViewGroup, onFinish: () -> Unit) {
        onFinish()
    }

    fun startHotLaunchSplash(host: FragmentActivity, container: ViewGroup, onFinish: () -> Unit) {
        onFinish()
    }

    fun prepareVideo(activity: FragmentActivity) {}

    fun prepareFull(activity: FragmentActivity) {}

    /** Keeps the next return from a system page from counting as a return from the background. */
    fun excludeFromBackground() {}
}
