/*
 * Feeds ad callbacks back into SettingsFragment: failure or display clears adLoading so loadAd can
 * run again, and a dislike sets adDisliked so a refresh event reloads.
 */
package com.jallenia.power.ui.fragment

import com.jallenia.ad.listener.FeedAdListener

internal class SettingsFeedAdListener(
    private val fragment: SettingsFragment
) : FeedAdListener {
    override fun onAdLoadedFail() {
        super.onAdLoadedFail()
        fragment.adLoading = false
    }

    override fun onAdShow() {
        super.onAdShow()
        fragment.adLoading = false
    }

    override fun onDislike() {
        super.onDislike()
        fragment.adDisliked = true
    }
}
