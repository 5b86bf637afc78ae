// Stand-in for the app's ad module (com.jallenia.ad, an ad-network SDK wrapper that can't be had here): it keeps
// the configuration it is given and shows no ad; SQAdBridge finishes each ad call at once, as a shown-and-closed ad.
package com.jallenia.ad

import android.content.Context
import com.jallenia.ad.config.AdConfig

object SQAdManager {
    var adConfig: AdConfig? = null
        private set
    var oaid: String = ""
        private set

    fun init(context: Context, adConfig: AdConfig, isDebug: Boolean) {
        this.adConfig = adConfig
    }

    fun onOAIDReady(oaid: String) {
        this.oaid = oaid
    }

    /** Ads are on once the SDK was initialised; the bridge then "shows" each ad by finishing it at once. */
    fun isShowAd(): Boolean = adConfig != null

    /** True only while a hot-launch splash ad is on screen, which never happens here. */
    fun isReSplash(): Boolean = false

    /** True when the app came back from the background to show a hot-launch ad, which never happens here. */
    fun isFromBack(): Boolean = false
}
