/*
 * Shows the battery tab: the battery level with its icon, whether the phone is charging or
 * draining, the estimated hours and minutes left, which of three charging types is active, two
 * lists of shortcut items that open other screens, and one feed ad. initViews caches views from
 * the binding, and onInitData must come after it because it reads the lateinit lists. onInitData
 * wires adapters, click handlers and animations, then draws a first state from the receiver's
 * cached battery info. onResume rebuilds both item lists and asks for the ad once. EventBus events
 * on the main thread re-run the status rendering or reload the ad, gated by three shared flags.
 */
package com.jallenia.power.ui.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.power.event.BatteryEvent
import com.jallenia.power.event.RefreshAdInfoEvent
import com.jallenia.power.model.PhoneFunctionModel
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.activity.CacheClearActivity
import com.jallenia.power.ui.activity.IntelligentRegulationActivity
import com.jallenia.power.ui.activity.KillBackgroundAppActivity
import com.jallenia.power.ui.activity.MessageCenterActivity
import com.jallenia.power.ui.activity.NotificationManagerActivity
import com.jallenia.power.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.power.ui.activity.PowerInspectActivity
import com.jallenia.power.ui.activity.PowerSaveActivity
import com.jallenia.power.util.ActivityNavigator
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.MemoryInfo
import com.didichuxing.doraemonkit.util.BatteryUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseVmDbFragment
import unnamed.BaseViewModel
import unnamed.BatteryTimeHelper
import unnamed.FragmentBatteryBinding
import unnamed.FunctionListAdapter
import unnamed.SettingsStore
import unnamed.UniversalPhoneAdapter

class BatteryFragment : BaseVmDbFragment<BaseViewModel<*>, FragmentBatteryBinding>() {

    companion object {
        /**
         * Returns a fragment with an empty argument Bundle; nothing in this class reads any
         * argument.
         */
        fun newInstance(): BatteryFragment {
            val args = Bundle()
            val fragment = BatteryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // 更新view
    private var lottieFast: LottieAnimationView? = null
    /**
     * The three charging animations, one per charging type. The status handler shows or hides
     * them, and updateChargingAnimation plays one and pauses the other two.
     */
    private var lottieRecycler: LottieAnimationView? = null
    private var lottieSlow: LottieAnimationView? = null
    private var tvBatteryPercent: TextView? = null
    private var tvChargeStatus: TextView? = null
    private var tvRemainingHours: TextView? = null
    private var tvRemainingMinutes: TextView? = null
    /**
     * Set in initViews. loadFeedAd checks whether rcvBatteryFunction is initialized to tell if the
     * views exist yet, and onInitData throws if it runs before initViews.
     */
    lateinit var rcvBatteryFunction: RecyclerView
    lateinit var rvBatteryFunction: RecyclerView
    lateinit var lottieBatteryBg: LottieAnimationView

    // 充电信息布局
    private var chargingInfoLayout: View? = null
    /**
     * Each icon has a plain drawable and a "_use" drawable, and the active charging type gets the
     * "_use" one.
     */
    private var ivFastCharge: ImageView? = null
    private var ivRecycler: ImageView? = null
    private var ivSlowCharge: ImageView? = null

    /**
     * Stays null until onInitData builds it, which is why onResume reaches it through safe calls.
     */
    private var gridAdapter: UniversalPhoneAdapter? = null

    /**
     * Set by the ad's dislike callback and cleared at the start of each request; a
     * RefreshAdInfoEvent reloads the ad only while it is true.
     */
    private var needRefreshAd = false
    /**
     * Blocks a second request while one is in flight. It is cleared when the ad shows or fails to
     * load.
     */
    private var isAdLoading = false
    /**
     * Set once by the first onResume, so later resumes never request the ad again.
     */
    private var hasRequestedAd = false


    /**
     * Built on first use with the host activity, so it may only be touched while attached; the
     * first use is when onInitData builds gridAdapter.
     */
    private val adBridgeLazy: SQAdBridge by lazy {
        SQAdBridge(
            requireActivity()
        )
    }

    private fun getAdBridge(): SQAdBridge {
        return adBridgeLazy
    }


    /**
     * The grid adapter holds this same list object; onResume clears and refills it in place, then
     * notifies the adapter.
     */
    private var statusItems = arrayListOf<PhoneFunctionModel>()

    private val functionItems = arrayListOf<PhoneFunctionModel>()

    /**
     * Created with the fragment and bound for its whole life to functionItems, which onResume
     * refills.
     */
    private val functionListAdapter = FunctionListAdapter(functionItems)

    /**
     * Chooses the target screen by the item's tips text, so these strings must match the ones
     * built in onResume exactly; an item with any other tips does nothing. The position indexes
     * functionItems directly.
     */
    private fun onFunctionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // When the guard returns false, the tap is dropped with no feedback.
        if (CommonUtil.isClickAllowed()) {
            val item = functionItems[position]

            when (item.tips) {
                "电池状态分析，提高续航" -> {
                    ActivityNavigator.navigate(
                        requireContext(),
                        PowerInspectActivity::class.java,
                        "full"
                    )
                }

                "一键还你干净的通知栏" -> {
                    ActivityNavigator.navigate(
                        requireContext(),
                        NotificationManagerActivity::class.java,
                        "full"
                    )
                }

                "使手机用电达到最佳状态" -> {
                    ActivityNavigator.navigate(
                        requireContext(),
                        IntelligentRegulationActivity::class.java,
                        "full"
                    )
                }
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_battery


    override fun emptyHook() {

    }

    override fun initViews() {
        // 初始化更新view
        lottieFast = mDataBinding.lottieFast
        lottieRecycler = mDataBinding.lottieRecycler
        lottieSlow = mDataBinding.lottieSlow
        tvBatteryPercent = mDataBinding.tvBatteryPercent
        tvChargeStatus = mDataBinding.tvChargeStatus
        tvRemainingHours = mDataBinding.tvRemainingHours
        tvRemainingMinutes = mDataBinding.tvRemainingMinutes
        rcvBatteryFunction = mDataBinding.rcvBatteryFunction
        rvBatteryFunction = mDataBinding.rvBatteryFunction
        lottieBatteryBg = mDataBinding.batteryBg

        // 初始化充电信息布局
        // 设置充电信息UI
        ivFastCharge = mDataBinding.ivFastCharge
        ivRecycler = mDataBinding.ivRecycler
        ivSlowCharge = mDataBinding.ivSlowCharge

        chargingInfoLayout = mDataBinding.chargingInfoLayout

        mDataBinding.ivMessageCenter.setOnClickListener {
            onMessageCenterClick(it)
        }


        // Only the adapter is set here; onInitData adds the layout manager.
        rcvBatteryFunction.adapter = functionListAdapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAdInfoEventBus(refresh: RefreshAdInfoEvent) {
        // Reloads only after the user dismissed the earlier ad and only for event type 1; any
        // other type is ignored.
        if (needRefreshAd && refresh.type == 1) {
            loadFeedAd()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun registerBattery(it: BatteryEvent) {
        // The event's own payload is not used. The latest info comes from the receiver, and if it
        // holds no status object, nothing is redrawn.
        val batteryInfo = BatteryBroadCastReceiver.getBatteryInfo()
        batteryInfo.statusBattery?.let { registerBatteryStatusEventBus(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun registerBatteryStatusEventBus(it: BatteryUtils.Status) {
        // Shows the level as a bare number with no percent sign.
        tvBatteryPercent?.text = it.level.toString()
        updateBatteryIcon(it.level)
        when (it.status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> {
                // A charging status at exactly 100 percent shows the full message with 0:00 left
                // instead of a charge estimate.
                if (BatteryBroadCastReceiver.getBatteryInfo().batteryPercentage == 100) {
                    // 已充满，显示充满信息
                    tvChargeStatus?.text = "已充满，请及时移除充电器"
                    tvRemainingHours?.text = "0"
                    tvRemainingMinutes?.text = "0"
                } else {
                    // 充电中，显示充电信息，预计充满
                    tvChargeStatus?.text = "当前正在充电,充满预计"
                    val predictedTime = BatteryTimeHelper.getRemainingTime(true)
                    // The estimate is split into hours and minutes, so 135 shows as "2" and "15".
                    tvRemainingHours?.text = (predictedTime / 60).toString()
                    tvRemainingMinutes?.text = (predictedTime % 60).toString()
                }

                // All three animations are made visible here, and updateChargingAnimation then
                // hides the two that don't match. For a power type other than 0, 1 or 2, all three
                // stay visible.
                if (lottieFast?.visibility != View.VISIBLE) {
                    lottieFast?.visibility = View.VISIBLE
                }
                if (lottieRecycler?.visibility != View.VISIBLE) {
                    lottieRecycler?.visibility = View.VISIBLE
                }
                if (lottieSlow?.visibility != View.VISIBLE) {
                    lottieSlow?.visibility = View.VISIBLE
                }
                updateChargingAnimation(BatteryBroadCastReceiver.getBatteryInfo().batteryPowerType)
            }

            // Same text as charging at 100 percent. This branch also makes sure the charging info
            // layout is visible, which the charging branch does not touch.
            BatteryManager.BATTERY_STATUS_FULL -> {
                // 已充满，显示充满信息
                tvChargeStatus?.text = "已充满，请及时移除充电器"
                tvRemainingHours?.text = "0"
                tvRemainingMinutes?.text = "0"

                if (chargingInfoLayout?.visibility != View.VISIBLE) {
                    chargingInfoLayout?.visibility = View.VISIBLE
                }
                if (lottieFast?.visibility != View.VISIBLE) {
                    lottieFast?.visibility = View.VISIBLE
                }
                if (lottieRecycler?.visibility != View.VISIBLE) {
                    lottieRecycler?.visibility = View.VISIBLE
                }
                if (lottieSlow?.visibility != View.VISIBLE) {
                    lottieSlow?.visibility = View.VISIBLE
                }
                updateChargingAnimation(BatteryBroadCastReceiver.getBatteryInfo().batteryPowerType)
            }

            else -> {
                // 未充电，显示耗电信息，预计可用时长
                ivFastCharge?.setImageResource(R.drawable.ic_charging_fast)
                ivRecycler?.setImageResource(R.drawable.ic_charging_recycler)
                ivSlowCharge?.setImageResource(R.drawable.ic_charging_slow)
                // Called without the flag used in the charging branches; the result is split into
                // hours and minutes the same way.
                val predictedTime = BatteryTimeHelper.getRemainingTime()
                tvRemainingHours?.text = (predictedTime / 60).toString()
                tvRemainingMinutes?.text = (predictedTime % 60).toString()
                tvChargeStatus?.text = "当前正在耗电,可用预计"

                if (chargingInfoLayout?.visibility != View.VISIBLE) {
                    chargingInfoLayout?.visibility = View.VISIBLE
                }
                if (lottieFast?.visibility != View.INVISIBLE) {
                    lottieFast?.visibility = View.INVISIBLE
                }
                if (lottieRecycler?.visibility != View.INVISIBLE) {
                    lottieRecycler?.visibility = View.INVISIBLE
                }
                if (lottieSlow?.visibility != View.INVISIBLE) {
                    lottieSlow?.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun onMessageCenterClick(it: View) {
        // The clicked view is ignored; the screen opens with a plain intent from the fragment's
        // context.
        startActivity(Intent(context, MessageCenterActivity::class.java))
    }

    @SuppressLint("SetTextI18n")
    override fun onInitData() {
        // The function list scrolls vertically, and the status items sit in a two-column grid.
        rcvBatteryFunction.layoutManager = LinearLayoutManager(requireContext())
        rvBatteryFunction.layoutManager = GridLayoutManager(requireContext(), 2)
        // 为GridAdapter设置正确的布局和SQAdBridge实例
        gridAdapter = UniversalPhoneAdapter(
            requireContext(), statusItems, R.layout.item_phone_function,
            null, false, getAdBridge(), requireActivity()
        )
        // Placed after the grid adapter's construction so the adapter exists before it is attached
        // and before the click listener is set on it.
        rvBatteryFunction.adapter = gridAdapter

        // Taps go through CommonUtil.isClickAllowed in the handlers, which must be true for
        // navigation to happen.
        gridAdapter?.setOnItemClickListener { adapter, view, position ->
            onStatusItemClick(
                adapter,
                view,
                position
            )
        }

        functionListAdapter.setOnItemClickListener { adapter, view, position ->
            onFunctionItemClick(
                adapter,
                view,
                position
            )
        }


        // 加载电池的lottie动画
        lottieFast?.setAnimation("lottie_charging.json")
        // All three views load the same asset and loop forever. Nothing plays here except
        // lottieFast in the charging branch below; later playback is started by
        // updateChargingAnimation.
        lottieFast?.repeatCount = ValueAnimator.INFINITE
        lottieRecycler?.setAnimation("lottie_charging.json")
        lottieRecycler?.repeatCount = ValueAnimator.INFINITE
        lottieSlow?.setAnimation("lottie_charging.json")
        lottieSlow?.repeatCount = ValueAnimator.INFINITE

        // Draws a first state from cached receiver data so the screen is filled before any battery
        // event arrives.
        val batteryInfo = BatteryBroadCastReceiver.getBatteryInfo()
        var batteryPercentage = batteryInfo.batteryPercentage.toString()
        if (!batteryPercentage.contains("%")) {
            batteryPercentage = batteryPercentage.replace("%", "")
        }
        tvBatteryPercent?.text = batteryPercentage
        // A status of 1 or 4 takes the charging branch, and any other value shows the drain
        // estimate with the fast animation hidden.
        if (batteryInfo.batteryStatus != 1 && batteryInfo.batteryStatus != 4) {
            lottieFast?.visibility = View.INVISIBLE
            // 1. 获取数据（核心工具类调用）
            val predictedTime = BatteryTimeHelper.getRemainingTime()
            tvRemainingHours?.text = (predictedTime / 60).toString()
            tvRemainingMinutes?.text = (predictedTime % 60).toString()
            tvChargeStatus?.text = "当前正在耗电,可用预计"
        } else {
            lottieFast?.playAnimation()
            tvChargeStatus?.text =
                if (batteryInfo.batteryPercentage.toString() == "100") "已充满，请及时移除充电器" else "当前正在充电,充满预计"
            val predictedTime = BatteryTimeHelper.getRemainingTime(true)
            tvRemainingHours?.text = (predictedTime / 60).toString()
            tvRemainingMinutes?.text = (predictedTime % 60).toString()
        }
        // 用已有的电池状态刷新界面
        batteryInfo.statusBattery?.let { registerBatteryStatusEventBus(it) }
    }

    override fun isAdEnabled(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only for request code 2 on API 23 or later, where Settings.System.canWrite exists.
        // With write permission granted it opens the regulation screen; otherwise it shows a
        // toast.
        if (requestCode == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(requireContext())) {
                startActivity(Intent(requireContext(), IntelligentRegulationActivity::class.java))
            } else {
                Toast.makeText(
                    requireContext(),
                    "您已拒绝修系统Setting的屏幕亮度权限",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Rebuilt on every resume so the temperature, memory, random consumption and cache values
        // are read fresh. When hideClean is true, both lists are shorter: two function items
        // instead of three, and two status items instead of four.
        functionItems.clear()
        if (CommonUtil.hideClean()) {
            functionItems.addAll(
                listOf(
                    PhoneFunctionModel(
                        R.drawable.ic_power_battery_check,
                        "电池体检", "电池状态分析，提高续航", null, "立即体检", 0
                    ),
                    PhoneFunctionModel(
                        R.drawable.ic_power_battery_settings,
                        "智能调节手机用电", "使手机用电达到最佳状态",
                        null, "用电优化", R.drawable.shape_phone_function_orange
                    ),
                )
            )
        } else {
            functionItems.addAll(
                listOf(
                    PhoneFunctionModel(
                        R.drawable.ic_power_battery_check,
                        "电池体检", "电池状态分析，提高续航", null, "立即体检", 0
                    ),
                    PhoneFunctionModel(
                        R.drawable.ic_power_battery_notification_clear,
                        "通知栏清理", "一键还你干净的通知栏", null, "立即清理", 0
                    ),
                    PhoneFunctionModel(
                        R.drawable.ic_power_battery_settings,
                        "智能调节手机用电", "使手机用电达到最佳状态",
                        null, "用电优化", R.drawable.shape_phone_function_orange
                    ),
                )
            )
        }

        // Cleared in place instead of replaced, because gridAdapter keeps a reference to this
        // list.
        statusItems.clear()
        if (CommonUtil.hideClean()) {
            statusItems.addAll(
                listOf(
                    PhoneFunctionModel(
                        R.drawable.ic_power_temp, "电池温度", "温度过高影响手机性能",
                        BatteryBroadCastReceiver.getBatteryInfo().batteryTemp,
                        "立即降温", 0
                    ),
                    PhoneFunctionModel(
                        R.drawable.ic_power_consume, "已发现", "手机电量消耗较快",
                        CommonUtil.getRandomNumbers(), "立即省电", 0
                    ),
                )
            )
        } else {
            // Full set of four status tiles. Their tips strings are the ones onStatusItemClick
            // matches.
            statusItems.addAll(
                listOf(
                    PhoneFunctionModel(
                        R.drawable.ic_power_occupy, "内存占用", "不清理将导致手机运行卡顿",
                        MemoryInfo.getUsedMemoryPercent(), "立即加速", 0
                    ),
                    PhoneFunctionModel(
                        R.drawable.ic_power_temp, "电池温度", "温度过高影响手机性能",
                        BatteryBroadCastReceiver.getBatteryInfo().batteryTemp,
                        "立即降温", 0
                    ),
                    PhoneFunctionModel(
                        R.drawable.ic_power_consume, "已发现", "手机电量消耗较快",
                        CommonUtil.getRandomNumbers(), "立即省电", 0
                    ),
                    PhoneFunctionModel(
                        R.drawable.ic_power_trash, "已发现", "垃圾过多影响手机性能",
                        SettingsStore.getString(
                            "cacheSize",
                            "0.0"
                        ).let { if (it == "0.0") "${CommonUtil.getRandomNumber()}MB" else it },
                        "立即清理", 0
                    )
                )
            )
        }

        // A full refresh is needed because both lists were cleared and refilled in place.
        functionListAdapter.notifyDataSetChanged()
        gridAdapter?.notifyDataSetChanged()

        // 只加载一次信息流广告
        if (!hasRequestedAd) {
            // The flag is set before the call, so if loadFeedAd returns early on a guard, onResume
            // still won't retry. After that, only a RefreshAdInfoEvent can load the ad.
            hasRequestedAd = true
            loadFeedAd()
        }

    }

    private fun updateBatteryIcon(batteryLevel: Int) {
        when {
            // Levels map to five icon buckets; for example 65 falls in 51..80. A level of 0 or one
            // outside 1..100 matches no bucket and leaves the earlier icon in place.
            batteryLevel in 1..20 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_h_20)
            batteryLevel in 21..50 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_h_50)
            batteryLevel in 51..80 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_h_80)
            batteryLevel in 81..90 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_h_90)
            batteryLevel in 91..100 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_h_100)
        }
    }

    private fun onStatusItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Same guard and dispatch-by-tips as the function list. The position indexes statusItems
        // as onResume last built it, and a tips string with no match does nothing.
        if (CommonUtil.isClickAllowed()) {
            val item = statusItems[position]
            val context = requireContext()

            when (item.tips) {
                "垃圾过多影响手机性能" -> {
                    ActivityNavigator.navigate(
                        context,
                        CacheClearActivity::class.java,
                        "full"
                    )
                }

                "不清理将导致手机运行卡顿" -> {
                    ActivityNavigator.navigate(
                        context,
                        KillBackgroundAppActivity::class.java,
                        "full"
                    )
                }

                "温度过高影响手机性能" -> {
                    // 做降温处理
                    ActivityNavigator.navigate(
                        context,
                        PowerCoolingAnimationActivity::class.java,
                        "full"
                    )
                }

                "手机电量消耗较快" -> {
                    // 做省电处理
                    ActivityNavigator.navigate(
                        context,
                        PowerSaveActivity::class.java,
                        "full"
                    )
                }
            }
        }
    }


    /**
     * Type 0 is fast, 1 is recycler and 2 is slow. Each case resumes or starts the matching
     * animation, marks its icon with the "_use" drawable, and hides and pauses the other two. Any
     * other type changes nothing.
     */
    private fun updateChargingAnimation(batteryPowerType: Int) {
        when (batteryPowerType) {
            0 -> {
                // 快充动画
                if (lottieFast?.isAnimating == true) {
                    lottieFast?.resumeAnimation()
                } else {
                    lottieFast?.playAnimation()
                }
                ivFastCharge?.setImageResource(R.drawable.ic_charging_fast_use)
                ivRecycler?.setImageResource(R.drawable.ic_charging_recycler)
                ivSlowCharge?.setImageResource(R.drawable.ic_charging_slow)

                lottieFast?.visibility = View.VISIBLE
                lottieRecycler?.visibility = View.INVISIBLE
                lottieRecycler?.pauseAnimation()
                lottieSlow?.visibility = View.INVISIBLE
                lottieSlow?.pauseAnimation()
            }

            1 -> {
                // recycler充电动画
                if (lottieRecycler?.isAnimating == true) {
                    lottieRecycler?.resumeAnimation()
                } else {
                    lottieRecycler?.playAnimation()
                }
                ivFastCharge?.setImageResource(R.drawable.ic_charging_fast)
                ivRecycler?.setImageResource(R.drawable.ic_charging_recycler_use)
                ivSlowCharge?.setImageResource(R.drawable.ic_charging_slow)
                lottieRecycler?.visibility = View.VISIBLE

                lottieFast?.visibility = View.INVISIBLE
                lottieFast?.pauseAnimation()
                lottieSlow?.visibility = View.INVISIBLE
                lottieSlow?.pauseAnimation()
            }

            2 -> {
                // 慢充动画
                if (lottieSlow?.isAnimating == true) {
                    lottieSlow?.resumeAnimation()
                } else {
                    lottieSlow?.playAnimation()
                }
                ivFastCharge?.setImageResource(R.drawable.ic_charging_fast)
                ivRecycler?.setImageResource(R.drawable.ic_charging_recycler)
                ivSlowCharge?.setImageResource(R.drawable.ic_charging_slow_use)
                lottieSlow?.visibility = View.VISIBLE

                lottieRecycler?.visibility = View.INVISIBLE
                lottieRecycler?.pauseAnimation()
                lottieFast?.visibility = View.INVISIBLE
                lottieFast?.pauseAnimation()
            }
        }
    }

    /**
     * Returns early, in this order, if the fragment is not attached or its activity is finishing,
     * if the views are not set up, if the container already holds a child (an ad is already
     * there), or if a request is in progress.
     */
    fun loadFeedAd() {
        // 检查Fragment是否已经附加到Activity
        if (!isAdded || context == null || activity == null || requireActivity().isFinishing) {
            // Fragment没有添加到Activity，不请求广告
            return
        }

        // 检查视图是否已经初始化
        if (!::rcvBatteryFunction.isInitialized) {
            // 视图未初始化，不请求广告
            return
        }

        // 检查是否已添加广告，避免重复添加
        if (mDataBinding.feedContainer.childCount > 0) {
            // 广告已经添加，不重复请求
            return
        }

        // 检查是否正在加载广告，避免重复请求
        if (isAdLoading) {
            // 广告正在加载中，不重复请求
            return
        }

        // Set before starting the feed so a second event arriving meanwhile returns early. The
        // listener clears it on show or on load failure.
        isAdLoading = true

        // Cleared with every new request, so only a dislike of this ad can enable the next
        // event-driven reload.
        needRefreshAd = false
        getAdBridge().startFeed(
            requireActivity(),
            mDataBinding.feedContainer,
            object : FeedAdListener {
                override fun onAdShow() {
                    isAdLoading = false
                }

                override fun onDislike() {
                    // Only marks the ad for reload; the next RefreshAdInfoEvent of type 1 calls
                    // loadFeedAd again, which still applies all of its guards.
                    needRefreshAd = true
                }

                override fun onAdLoadedFail() {
                    isAdLoading = false
                }
            }
        )

    }

    fun generateDataChange() {
    }
}
