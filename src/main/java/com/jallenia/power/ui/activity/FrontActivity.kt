/*
 * Shows a splash screen whose progress bar keeps cycling while the ad bridge shows a hot-launch
 * splash ad, and finishes the activity from the ad's callback; back presses are swallowed
 * meanwhile.
 */
package com.jallenia.power.ui.activity

import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityPowerSplashBinding
import unnamed.BaseActivity
import unnamed.BaseViewModel

class FrontActivity : BaseActivity<BaseViewModel<*>, ActivityPowerSplashBinding>() {
    private val adBridge by lazy { SQAdBridge(this) }

    override fun getLayoutId(): Int = R.layout.activity_power_splash

    override fun initView() {
        val progressBar = mDataBinding.progressBar

        launch(Dispatchers.Main) {
            while (true) { // 这里无限循环
                // At 95 the sum is 100, which wraps to 0, so the bar restarts instead of stopping
                // when full.
                progressBar.progress = (progressBar.progress + 5) % 100 // 增加进度，确保进度不超过100
                delay(1000) // 1秒延迟
            }
        }

        adBridge.startHotLaunchSplash(
            host = this,
            container = mDataBinding.splashAdContainer
        ) {
            finish()
        }
    }

    override fun initData() {
    }

    override fun onBackPressed() {
    }

    override fun onDestroy() {
        // Ad views are detached before the base teardown runs.
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }

}
