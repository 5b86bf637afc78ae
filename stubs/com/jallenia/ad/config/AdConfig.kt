// Stand-in for the ad module's configuration types (see ../SQAdManager.kt): plain holders of what the app passes.
package com.jallenia.ad.config

import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}

class SplashAdConfig(
    val codeId: String, val timeOut: Int, val prefetchAtStartupMs: Int, val layout: Int,
    val activity: Class<*>, val defaultSplashActivity: Class<*>
)

class RewardVideoAdConfig(val codeId: String, val adStyleType: Int, val orientation: Int)

class InterstitialAdConfig(val codeId: String, val adStyleType: Int, val orientation: Int)

class FeedAdConfig(val codeId: String, val timeOut: Int, val layout: Int)

class FullAdConfig(val codeId: String, val layout: Int, val orientation: Int)

class AdConfig(
    val appId: String, val appName: String, val promotionChannel: String, val adChannel: String,
    val packageCode: String, val isAgreePrivacyStrategy: Boolean, val adCfgInject: AdCfgInject,
    val version: String, val environment: Int,
    val splashAdConfig: SplashAdConfig, val rewardVideoAdConfig: RewardVideoAdConfig,
    val interstitialAdConfig: InterstitialAdConfig, val feedAdConfig: FeedAdConfig, val fullAdConfig: FullAdConfig
)
