// Stand-in for the ad module's per-screen bridge (see SQAdManager.kt): it shows no ad and finishes each call at
// once, the way a shown-and-closed ad would, so every flow goes on.
package com.jallenia.ad

import androidx.fragment.app.FragmentActivity

class SQAdBridge(private val host: FragmentActivity) {

    fun startInterstitial(activity: FragmentActivity, onClose: (() -> Unit)? = null) {
        onClose?.invoke()
    }
}
