/*
 * Shows a battery check screen with voltage, charge status, capacity and temperature, a grid or
 * list of phone-function shortcuts, and an ad chosen by the "adType" intent extra. initViews binds
 * the views, prepares the ad, starts a feed ad and plays a transition animation; the back key is
 * swallowed until that animation's callback runs, which then shows the prepared ad. keyBackLocked,
 * pendingResumeCheck and hasShownAd together decide whether the ad appears as the transition ends
 * or on the next onResume if the screen was stopped mid-transition. initListeners fills the
 * battery fields once, and EventBus Status events refresh them afterwards.
 */
package com.jallenia.power.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.BatteryManager
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.power.config.SpacingItemDecoration
import com.jallenia.power.model.PhoneFunctionModel
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.ActivityNavigator
import com.jallenia.power.util.AppConfig
import com.jallenia.power.util.CommonUtil
import com.didichuxing.doraemonkit.util.BatteryUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityPowerInspectBinding
import unnamed.BaseViewModel
import unnamed.BatteryInfoUtil
import unnamed.PhoneFunctionAdapter
import unnamed.RewardAdHelper
import unnamed.StringUtils
import unnamed.UniversalPhoneAdapter

/**
 * 电池检测页面
 */
class PowerInspectActivity : BaseVmDbActivity<BaseViewModel<*>, ActivityPowerInspectBinding>(
) {

    private var tvTemperature: TextView? = null
    lateinit var ivPowerGood: LottieAnimationView
    lateinit var tvTips: TextView
    lateinit var tvProgress: TextView
    lateinit var lottieAnimationView: LottieAnimationView
    private var tvVoltage: TextView? = null
    private var tvBatteryStatus: TextView? = null
    private var tvCapacity: TextView? = null
    /**
     * Set once showAdFromIntent gets past its re-splash wait, even when adType matches neither
     * case; after that onResume no longer tries to show an ad.
     */
    private var hasShownAd = false
    lateinit var splashLayout: ConstraintLayout
    lateinit var data: MutableList<PhoneFunctionModel>
    lateinit var adapterPhoneFunction: PhoneFunctionAdapter
    lateinit var rcvFunction: RecyclerView
    lateinit var universalPhoneAdapter: UniversalPhoneAdapter
    lateinit var tvProlong: TextView
    lateinit var ivBack: ImageView
    /**
     * Created on first use, which is prepareAdFromIntent in initViews, so the same bridge later
     * starts the feed, full and reward ads.
     */
    private val adBridge: SQAdBridge by lazy { SQAdBridge(this) }



    /**
     * True while the transition animation plays; it blocks the back key and tells onStop that the
     * screen left before the animation ended.
     */
    var keyBackLocked = true
    /**
     * Cleared by onStop during the transition so the completion callback skips the ad; onResume
     * then shows it and sets this back to true. Example: user leaves mid-animation, animation ends
     * in background (no ad), user returns, onResume shows the ad.
     */
    var pendingResumeCheck = true
    /**
     * Only prepares the ad here; showAdFromIntent later starts the same type. A missing or unknown
     * extra prepares nothing.
     */
    private fun prepareAdFromIntent() {
        when (intent.getStringExtra("adType")) {
            "full" -> adBridge.prepareFull(this)
            "reward" -> adBridge.prepareVideo(this)
        }
    }

    private fun showAdFromIntent() {
        // 开屏广告重新展示时，延迟后再试
        if (SQAdManager.isReSplash()) {
            // Polls every 1000 ms for as long as isReSplash returns true; no retry limit exists,
            // and hasShownAd stays false while it waits.
            mainHandler.postDelayed({
                showAdFromIntent()
            }, 1000)
        }else {
            hasShownAd = true
            when (intent.getStringExtra("adType")) {
                "full" -> adBridge.startFull(this)
                "reward" -> adBridge.startRewardVideo(this, {
                    // Runs the reward action from the reward ad's callback only, so a full-screen
                    // ad grants nothing.
                    RewardAdHelper.rewardAction(this)
                })
            }
        }

    }

    override fun initObservers() {
    }

    override fun initViews() {
        // Called first so the ad has the whole transition animation to load before
        // showAdFromIntent starts it.
        prepareAdFromIntent()
        tvProgress = mDataBinding.tvProgress
        lottieAnimationView = mDataBinding.lottie
        splashLayout = mDataBinding.llSplash
        tvTips = mDataBinding.tvTips
        rcvFunction = mDataBinding.rcvBatteryFunction
        tvCapacity = mDataBinding.tvCapacity
        tvVoltage = mDataBinding.tvVoltage
        tvBatteryStatus = mDataBinding.tvBatteryStatus
        tvTemperature = mDataBinding.tvTemperature
        tvProlong = mDataBinding.tvProlong
        ivBack = mDataBinding.ivBack
        ivPowerGood = mDataBinding.ivPowerGood
        adBridge.startFeed(this, mDataBinding.adContainer)
        CommonUtil.startPlayTransitionLottie(
            this,
            tvProgress,
            splashLayout
            ) {
                // interstitialBlocked is inherited; it is cleared together with the back-key lock
                // once the transition finishes.
                interstitialBlocked = false
                keyBackLocked = false
                // False only if onStop ran during the transition and onResume has not yet run;
                // onResume then shows the ad instead.
                if (pendingResumeCheck) {
                    showAdFromIntent()
                }
            }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning without calling super keeps the base class from seeing the back press while
        // the transition plays; other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyBackLocked) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        // Once the ad has been started, later resumes do nothing, so returning from the ad does
        // not start another one.
        if (hasShownAd) {
            return
        }
        if (!pendingResumeCheck) {
            // Still locked means the transition is running; only the flag is reset and the
            // completion callback shows the ad.
            if (!keyBackLocked) {
                showAdFromIntent()
            }
            pendingResumeCheck = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops after the transition do not touch the flag, so background trips after the ad has
        // its turn never trigger it again.
        if (keyBackLocked) {
            pendingResumeCheck = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        // Reads the lateinit views bound in initViews, which must already have run or those reads
        // throw.
        super.initListeners()
        data = CommonUtil.initFunctionData()
        // Drops the first function entry from the list both adapters share; an empty list would
        // throw here.
        data.removeAt(0)
        val batteryInfo = BatteryBroadCastReceiver.getBatteryInfo()
        tvVoltage?.text = "${StringUtils.formatDecimal(batteryInfo.batteryVoltage,3)}V"
        // Anything other than the two matched codes is shown as not charging.
        when (batteryInfo.batteryStatus) {
            1 -> {
                tvBatteryStatus?.text = "充电中"
            }

            4 -> {
                tvBatteryStatus?.text = "已充满"
            }

            else -> {
                tvBatteryStatus?.text = "未充电"
            }
        }
        // Capacity is read again on every status event below rather than cached.
        tvCapacity?.text = "${BatteryInfoUtil.getBatteryCapacity(this)} mAh"
        tvTemperature?.text = "${batteryInfo.batteryTemp} C°"
        CommonUtil.startPlayLottie(lottieAnimationView, LottieDrawable.INFINITE, "lottie_power_check.json")
        // 手机功能列表
        adapterPhoneFunction = PhoneFunctionAdapter(
            this,
            data,
            R.layout.item_phone_function,
            "电池状态分析，提高续航"
        )
        // Clicks are dispatched by the tips of data[position], the same list the adapter was built
        // from, so indices stay aligned only as long as data is not changed after this point.
        adapterPhoneFunction.setOnItemClickListener { _, _, position ->
            if (!CommonUtil.isClickAllowed()) return@setOnItemClickListener
            // Dispatch is keyed on the item's tips text, so a changed string silently makes its
            // item do nothing. Clicks that CommonUtil.isClickAllowed rejects are ignored.
            when (data[position].tips) {
                //电量消耗较快
                "手机电量消耗较快" -> {
                    // The first four targets go through navigateFinish and the last two through
                    // navigate, each passing "reward".
                    ActivityNavigator.navigateFinish(
                        this@PowerInspectActivity,
                        PowerSaveActivity::class.java,
                        "reward"
                    )
                }
                //运行卡顿
                "不清理将导致手机运行卡顿" -> {
                    ActivityNavigator.navigateFinish(
                        this@PowerInspectActivity,
                        KillBackgroundAppActivity::class.java,
                        "reward"
                    )
                }
                //垃圾过多
                "垃圾过多影响手机性能" -> {
                    ActivityNavigator.navigateFinish(
                        this@PowerInspectActivity,
                        CacheClearActivity::class.java,
                        "reward"
                    )
                }


                //温度过高
                "温度过高影响手机性能" -> {
                    ActivityNavigator.navigateFinish(
                        this@PowerInspectActivity,
                        PowerCoolingAnimationActivity::class.java,
                        "reward"
                    )
                }


                //通知
                "一键还你干净的通知栏" -> {
                    ActivityNavigator.navigate(
                        this@PowerInspectActivity,
                        NotificationManagerActivity::class.java,
                        "reward"
                    )
                }


                //用电最佳状态
                "使手机用电达到最佳状态" -> {
                    ActivityNavigator.navigate(
                        this@PowerInspectActivity,
                        IntelligentRegulationActivity::class.java,
                        "reward"
                    )
                }
            }
        }
        // Built over the same data and layout as adapterPhoneFunction; only one of the two is
        // attached, depending on AppConfig below.
        universalPhoneAdapter = UniversalPhoneAdapter(
            this,
            data,
            R.layout.item_phone_function,
            "电池状态分析，提高续航"
        )
        // Same tips-to-screen mapping as adapterPhoneFunction's listener; a change to one mapping
        // must be copied to the other.
        universalPhoneAdapter.setOnItemClickListener { _, _, position ->
            if (!CommonUtil.isClickAllowed()) return@setOnItemClickListener
            when (data[position].tips) {
                //电量消耗较快
                "手机电量消耗较快" -> {
                    ActivityNavigator.navigateFinish(
                        this@PowerInspectActivity,
                        PowerSaveActivity::class.java,
                        "reward"
                    )
                }

                //运行卡顿
                "不清理将导致手机运行卡顿" -> {
                    ActivityNavigator.navigateFinish(
                        this@PowerInspectActivity,
                        KillBackgroundAppActivity::class.java,
                        "reward"
                    )
                }

                //垃圾过多
                "垃圾过多影响手机性能" -> {
                    ActivityNavigator.navigateFinish(
                        this@PowerInspectActivity,
                        CacheClearActivity::class.java,
                        "reward"
                    )
                }


                //温度过高
                "温度过高影响手机性能" -> {
                    ActivityNavigator.navigateFinish(
                        this@PowerInspectActivity,
                        PowerCoolingAnimationActivity::class.java,
                        "reward"
                    )
                }


                //通知
                "一键还你干净的通知栏" -> {
                    ActivityNavigator.navigate(
                        this@PowerInspectActivity,
                        NotificationManagerActivity::class.java,
                        "reward"
                    )
                }

                //用电最佳状态
                "使手机用电达到最佳状态" -> {
                    ActivityNavigator.navigate(
                        this@PowerInspectActivity,
                        IntelligentRegulationActivity::class.java,
                        "reward"
                    )
                }
            }
        }

        if (AppConfig.isUniversal() || AppConfig.isOneTouch()) {
            // Universal and one-touch builds use a two-column grid; other builds keep the
            // RecyclerView's existing layout manager and add spacing of 8 instead.
            rcvFunction.layoutManager = GridLayoutManager(this, 2)
            rcvFunction.adapter = universalPhoneAdapter
        } else {
            rcvFunction.addItemDecoration(SpacingItemDecoration(8))
            rcvFunction.adapter = adapterPhoneFunction
        }
        tvProlong.setOnClickListener {
            startActivity(Intent(this, BatteryProlongActivity::class.java))
        }

        // Runs the event handler once with the current status so the screen matches it right away;
        // this overwrites the status text set from batteryStatus above. If statusBattery is null,
        // the handler runs only when an event arrives.
        BatteryBroadCastReceiver.getBatteryInfo().statusBattery?.let {
            registerBatteryStatusEventBus(it)
        }
        ivBack.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId() = R.layout.activity_power_inspect

    /**
     * Opts this activity into the base class's EventBus handling, which
     * registerBatteryStatusEventBus depends on for Status events.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerBatteryStatusEventBus(it: BatteryUtils.Status) {
        val batteryInfo = BatteryBroadCastReceiver.getBatteryInfo()
        val batteryVoltage = batteryInfo.batteryVoltage
        // An empty voltage string keeps the previously shown value instead of formatting it.
        if (batteryVoltage.isNotEmpty()) {
            tvVoltage?.text = "${StringUtils.formatDecimal(batteryVoltage,3)}V"
        }
        // Only CHARGING and FULL get their own text; DISCHARGING, NOT_CHARGING and UNKNOWN all
        // fall through to not charging.
        when (it.status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> {
                tvBatteryStatus?.text = "充电中"
            }

            BatteryManager.BATTERY_STATUS_FULL -> {
                tvBatteryStatus?.text = "已充满"
            }

            else -> {
                tvBatteryStatus?.text = "未充电"
            }
        }
        tvCapacity?.text = "${BatteryInfoUtil.getBatteryCapacity(this)} mAh"
        tvTemperature?.text = "${batteryInfo.batteryTemp} C°"
    }
}
