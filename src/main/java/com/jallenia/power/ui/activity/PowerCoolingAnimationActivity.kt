/*
 * Plays a cooling animation while revealing cached apps in a six-column grid, then shows an ad and
 * hands over to PowerCoolingActivity. initViews binds the views and preloads the ad named by the
 * "adType" extra, and initData fills in the temperature, starts the Lottie loop and adds one app
 * every 100 ms. When the reveal ends, loading turns false and launchAd runs only if the screen was
 * not stopped in the meantime; otherwise onResume starts it on return. Once adStarted is set,
 * later resumes do nothing, and the ad's close callback forwards the same adType and finishes this
 * screen.
 */
package com.jallenia.power.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.power.config.SpacingItemDecoration
import com.jallenia.power.model.FileBean
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.AdShowUtil
import com.jallenia.power.util.AppConfig
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.ObservableManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityPowerCoolingAnimationBinding
import unnamed.AppAdapter
import unnamed.BaseViewModel
import unnamed.RewardAdHelper

class PowerCoolingAnimationActivity : BaseVmDbActivity<BaseViewModel<*>, ActivityPowerCoolingAnimationBinding>() {
    /**
     * Set only when an ad is actually shown, so onResume does not launch a second one after the ad
     * closes.
     */
    private var adStarted = false
    var loading = true
    lateinit var list: MutableList<FileBean>
    var appCount = 0
    lateinit var lottieAnimationView: LottieAnimationView
    lateinit var tvLength: TextView
    lateinit var tvTemp: TextView
    lateinit var rcvAppList: RecyclerView
    lateinit var adapter: AppAdapter
    private val adBridge by lazy { SQAdBridge(this) }

    override fun initObservers() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_power_cooling_animation
    }

    // True while the screen is in the foreground; cleared in onStop during loading
    private var readyToNavigate = true

    val isReadyToNavigate: Boolean
        get() = readyToNavigate

    private fun launchAd() {
        if (SQAdManager.isReSplash()) {
            // While a re-splash is active, this retries every second on the main handler until it
            // clears; adStarted stays false in the meantime.
            mainHandler.postDelayed({ launchAd() }, 1000)
        } else {
            adStarted = true
            val adType: String? = intent.getStringExtra("adType")
            if (intent.getStringExtra("adType") == "reward") {
                adBridge.startRewardVideo(this, {
                    RewardAdHelper.rewardAction(this)
                }, onClose = {
                    val intent = Intent(this, PowerCoolingActivity::class.java)
                    intent.putExtra("adType", adType)
                    startActivity(intent)
                    finish()
                })
            } else {
                // A missing extra is passed as the string "null", so AdShowUtil always receives a
                // non-null type.
                AdShowUtil.showAd(adType ?: "null", adBridge, this) {
                    val intent = Intent(this, PowerCoolingActivity::class.java)
                    intent.putExtra("adType", adType)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    private fun prepareAd() {
        val adType: String? = intent.getStringExtra("adType")
        // Only "full" and "reward" are preloaded; any other value, or no extra at all, prepares
        // nothing.
        when (adType) {
            "full" -> adBridge.prepareFull(this)
            "reward" -> adBridge.prepareVideo(this)
        }
    }

    override fun initData() {
        tvTemp.text =
            if (AppConfig.isUniversal() || AppConfig.isOneTouch() || AppConfig.isSystemPower()) {
                // Three app flavors append the Celsius sign, and the others show the raw battery
                // temperature text.
                BatteryBroadCastReceiver.getBatteryInfo().batteryTemp + "℃"
            } else {
                BatteryBroadCastReceiver.getBatteryInfo().batteryTemp
            }
        CommonUtil.startPlayLottie(
            lottieAnimationView,
            LottieDrawable.INFINITE,
            if (AppConfig.isSystemPower()) "lottie_intelligent_regulation_new.json" else "lottie_intelligent_regulation.json"
        )
        // Each cached app appears 100 ms after the previous one. The loop runs on the main thread,
        // so the list and the flags change only there.
        launch {
            // Reveal the cached apps one by one
            for (app in ObservableManager.instance.getCacheList()) {
                delay(100)
                list.add(app)
                appCount++
                withContext(Dispatchers.Main) {
                    // After the first add the list size is 1, so position 0 is reported as
                    // inserted. The list was already changed above, before the adapter is
                    // notified.
                    adapter.notifyItemInserted(list.size - 1)
                    tvLength.text =
                        if (AppConfig.isSystemPower()) "${appCount}个" else "$appCount"
                }
            }
            loading = false
            // If the activity was stopped during loading, this is false and onResume starts the ad
            // later instead.
            if (isReadyToNavigate) {
                withContext(Dispatchers.Main) { launchAd() }
            }
        }
    }

    override fun initViews() {
        tvTemp = mDataBinding.tvTemp
        tvLength = mDataBinding.tvLength
        lottieAnimationView = mDataBinding.ivPowerGood
        rcvAppList = mDataBinding.rcvAppList
        rcvAppList.layoutManager = GridLayoutManager(this, 6)
        list = ArrayList()
        adapter = AppAdapter(list)
        rcvAppList.addItemDecoration(
            SpacingItemDecoration(
                left = -20,
                right = 20
            )
        )
        rcvAppList.adapter = adapter
        prepareAd()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Back is reported as unhandled without calling super, so the base key handling for it
            // is skipped on this screen.
            KeyEvent.KEYCODE_BACK -> {
                false
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        if (adStarted) {
            return
        } else if (!readyToNavigate) {
            // Loading may have finished while in the background
            if (!loading) {
                launchAd()
            }
            // Restored so that onStop clears it again only if loading is still running.
            readyToNavigate = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Applies only while apps are still being revealed; after loading ends, stopping leaves
        // the flag unchanged.
        if (loading) readyToNavigate = false
    }
}
