// Stand-in for the app's ad module (com.jallenia.ad, an ad-network SDK wrapper that can't be had here): it keeps
// the configuration it is given and shows no ad. isShowAd() is false, so screens take their no-ad path.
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

    /** No ad network here, so no ad is shown. */
    fun isShowAd(): Boolean = false

    /** True only while a hot-launch splash ad is on screen, which never happens here. */
    fun isReSplash(): Boolean = false

    /** True when the app came back from the background to show a hot-launch ad, which never happens here. */
    fun isFromBack(): Boolean = false
}
