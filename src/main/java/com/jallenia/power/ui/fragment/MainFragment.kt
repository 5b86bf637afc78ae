/*
 * Drives the main battery screen. It fills battery level, icon, temperature, voltage and capacity
 * from the shared BatteryBroadCastReceiver.batteryInfo holder and from BatteryUtils.Status events
 * on the main thread. It also shows a grid menu of tool screens and one feed ad. initViews must
 * run before loadFeedAd can do anything, because bindClickListeners assigns peopleRunView, and
 * loadFeedAd returns early while that is unset. The first onResume requests the ad, and later
 * RefreshAdInfoEvent posts reload it only after the user dismissed it.
 */
package com.jallenia.power.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.power.App
import com.jallenia.power.event.RefreshAdInfoEvent
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.activity.CacheClearActivity
import com.jallenia.power.ui.activity.KillBackgroundAppActivity
import com.jallenia.power.ui.activity.MessageCenterActivity
import com.jallenia.power.ui.activity.NotificationManagerActivity
import com.jallenia.power.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.power.ui.activity.PowerDetailActivity
import com.jallenia.power.ui.activity.PowerInspectActivity
import com.jallenia.power.ui.activity.PowerSaveActivity
import com.jallenia.power.util.BatteryCapacityUtil
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.ActivityNavigator
import com.cssg.onetouch.R
import com.didichuxing.doraemonkit.util.BatteryUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseVmDbFragment
import unnamed.BaseViewModel
import unnamed.CountdownFragment
import unnamed.DeviceInfoFragment
import unnamed.FragmentMainBinding
import unnamed.LogHelper
import unnamed.MenuAdapter
import unnamed.MenuItem
import unnamed.PermissionDialog
import unnamed.StringUtils
import unnamed.ViewPulse
import unnamed.throttleClick

class MainFragment : BaseVmDbFragment<BaseViewModel<*>, FragmentMainBinding>() {

    // 动画变量
    lateinit var peopleRunView: LottieAnimationView

    // 广告相关
    var adNeedsReload = false
    /**
     * Set on the first onResume so the feed ad is requested once from resume; later requests come
     * only from refreshAdInfoEventBus.
     */
    private var hasResumed = false
    /**
     * Blocks overlapping ad requests; loadFeedAd sets it, and the listener clears it on load
     * failure or when the ad shows.
     */
    var feedLoading = false
    /**
     * Lazy, so requireActivity is not called until the first ad request, after the fragment is
     * attached.
     */
    private val adBridge by lazy {
        SQAdBridge(requireActivity())
    }

    // 状态变量
    var initializing = true
    /**
     * Starts at -1, which matches none of the buckets 0 to 4, so the first saved update always
     * sets the icon.
     */
    private var lastBatteryLevel = -1
    // 菜单相关
    private val menuItems = mutableListOf<MenuItem>()
    /**
     * Built on menuItems; buildMenu edits that list and then calls notifyDataSetChanged so the
     * grid redraws.
     */
    private val menuAdapter = MenuAdapter(menuItems)
    companion object {
        // Attaches an empty Bundle as the arguments; no values are passed.
        fun newInstance(): MainFragment {
            val args = Bundle()
            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun isAdEnabled(): Boolean {
        return true
    }

    /**
     * 初始化视图
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {
        // Attaches the adapter before buildMenu notifies it, and bindClickListeners assigns
        // peopleRunView, which loadFeedAd needs.
        initRecyclerView()
        bindClickListeners()
        initDataHandler()
        buildMenu()

        // 3 秒后设为 false
        launch {
            // Until this runs, onPowerSaveClick ignores taps, so the power-save screen cannot open
            // in the first 3 seconds.
            delay(3000)
            initializing = false
        }

        // 开始脉冲动画
        ViewPulse.startPulse(mDataBinding.clPowerSave)
        // 初始化子 Fragment
        childFragmentManager.beginTransaction().replace(R.id.fl_device_info, DeviceInfoFragment.newInstance())
            .commit()

        // Each child fragment goes in its own transaction; replace swaps out any fragment already
        // in the container.
        childFragmentManager.beginTransaction().replace(R.id.fl_countdown, CountdownFragment.newInstance())
            .commit()
    }


    override fun onInitData() {

    }

    /**
     * 更新电池文本
     */
    @SuppressLint("SetTextI18n")
    override fun updateBatteryText() {
        // The text is shown as given; the icon comes either from the Status path or from parsing
        // this text.
        val batteryNow = BatteryBroadCastReceiver.batteryInfo.batteryNow
        mDataBinding.tvBatteryLevel.text = batteryNow

        // With a Status available, all fields and the icon are filled through the event handler
        // with save true. Without one, the level is parsed here and the icon is set with save
        // false, leaving lastBatteryLevel untouched.
        BatteryBroadCastReceiver.batteryInfo.statusBattery?.let {
            registerBatteryStatusEventBus(it)
        } ?: run {
            val level = try {
                // Strips the percent sign before parsing, so "85%" becomes 85, which falls in
                // bucket 3. Text that does not parse falls back to 0, which shows the lowest icon.
                val num = batteryNow.replace("%", "").trim()
                num.toInt()
            } catch (e: Exception) {
                LogHelper.e("电量为空！")
                e.printStackTrace()
                0
            }
            updateBatteryIcon(level, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so temperature and voltage are filled in if they were still blank.
        initDataHandler()
        if (!hasResumed) {
            hasResumed = true
            loadFeedAd()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAdInfoEventBus(refresh: RefreshAdInfoEvent) {
        // 刷新信息流广告
        if (adNeedsReload && refresh.type == 0) {
            // Reloads only when the ad was dismissed and the event type is 0; other types are
            // ignored.
            loadFeedAd()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun registerBatteryStatusEventBus(it: BatteryUtils.Status) {
        // Passes save true, so the chosen bucket is remembered and repeat events in the same
        // bucket skip the image reset.
        updateBatteryIcon(it.level, true)
        mDataBinding.tvBatteryLevel.text = "${it.level}"
        // Capacity is read through the application context, not this fragment's context.
        mDataBinding.tvCapacity.text = BatteryCapacityUtil.getRemainingCapacity(App.globalContext)
        mDataBinding.tvTemp.text = "${BatteryBroadCastReceiver.batteryInfo.batteryTemp}°C"
        mDataBinding.tvVoltage.text = "${StringUtils.formatDecimal(BatteryBroadCastReceiver.batteryInfo.batteryVoltage, 3)}V"
    }
    /**
     * 加载信息流广告
     */
     fun loadFeedAd() {
        // Skips the request until initViews has bound the views.
        if (!::peopleRunView.isInitialized) return
        // An ad already in the container blocks a second one.
        if (mDataBinding.flFeedAd.childCount > 0) return
        if (feedLoading) return
        feedLoading = true
        // Cleared before the request so only a new dismiss triggers another reload.
        adNeedsReload = false
        adBridge.startFeed(requireActivity(), mDataBinding.flFeedAd, object : FeedAdListener {
            override fun onAdLoadedFail() {
                super.onAdLoadedFail()
                feedLoading = false
            }
            override fun onAdShow() {
                super.onAdShow()
                feedLoading = false
            }
            override fun onDislike() {
                super.onDislike()
                // Only marks the ad for reload; the reload waits for the next type 0
                // RefreshAdInfoEvent and for an empty container.
                adNeedsReload = true
            }
        })
    }

    // ==================== 初始化相关 ====================

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // Two columns, so the four-item menu shows as a 2 by 2 grid and the two-item menu as one
        // row.
        mDataBinding.rvMenu.layoutManager = GridLayoutManager(requireActivity(), 2)
        mDataBinding.rvMenu.adapter = menuAdapter
    }


    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // Assigning this is what makes loadFeedAd proceed.
        peopleRunView = mDataBinding.lavPeopleRun
        mDataBinding.tvBatteryDetail.throttleClick {
            if (CommonUtil.isClickAllowed()) {
                // Without usage access, the detail screen opens only from the dialog's onGranted
                // callback; denial leaves the user on this screen.
                if (CommonUtil.checkUsagePermission()) {
                    ActivityNavigator.navigate(requireContext(),
                        PowerDetailActivity::class.java,
                        "full"
                    )

                } else {
                    PermissionDialog.showPermissionDialog(
                        finishOnClose = false,
                        which = "使用情况",
                        context = requireContext(),
                        onGranted = {
                            ActivityNavigator.navigate(requireContext(),
                                PowerDetailActivity::class.java,
                                "full"
                            )
                        },
                        onDenied = {
                        }
                    )
                }
            }
        }
        // Each tap is checked, so a tap within 2 s of the last one is ignored.
        mDataBinding.clPowerSave.setOnClickListener { if (CommonUtil.isClickAllowed()) onPowerSaveClick(it) }
        // Same per-tap isClickAllowed gate as the power-save button.
        mDataBinding.ivNotification.setOnClickListener { if (CommonUtil.isClickAllowed()) onNotificationClick(it) }
        mDataBinding.ivMessage.setOnClickListener { if (CommonUtil.isClickAllowed()) onMessageClick(it) }
        // Gated the same way before the position is handled.
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            if (CommonUtil.isClickAllowed()) onMenuItemClick(adapter, view, position)
        }
    }

    // ==================== 菜单相关 ====================

    /**
     * 构建菜单数据
     */
    private fun buildMenu() {
        // When hideClean is true, the top battery block is hidden and the menu keeps only cooling
        // and inspect. Positions shift, which onMenuItemClick must mirror.
        if (CommonUtil.hideClean()) {
            mDataBinding.llTopBattery.visibility=View.GONE
            menuItems.clear()
            menuItems.add(MenuItem(R.drawable.ic_cooling, "电池降温"))
            menuItems.add(MenuItem(R.drawable.ic_inspect, "电池体检"))
        } else {
            menuItems.clear()
            menuItems.add(MenuItem(R.drawable.ic_cooling, "电池降温"))
            menuItems.add(MenuItem(R.drawable.ic_speedup, "手机加速"))
            menuItems.add(MenuItem(R.drawable.ic_inspect, "电池体检"))
            menuItems.add(MenuItem(R.drawable.ic_cache, "垃圾清理"))
        }
        menuAdapter.notifyDataSetChanged()
    }

    /**
     * 菜单点击事件
     */
    private fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions must match buildMenu's order. Position 1 opens inspect when hideClean is true
        // and the speed-up screen otherwise. Positions outside the list do nothing.
        if (CommonUtil.hideClean()) {
            when (position) {
                0 -> ActivityNavigator.navigate(requireContext(),
                    PowerCoolingAnimationActivity::class.java,
                    "full"
                ) // 电池降温
                1 -> ActivityNavigator.navigate(requireContext(),
                    PowerInspectActivity::class.java,
                    "full"
                ) // 电池体检
            }
        } else {
            when (position) {
                0 -> ActivityNavigator.navigate(requireContext(),
                    PowerCoolingAnimationActivity::class.java,
                    "full"
                ) // 电池降温
                1 -> ActivityNavigator.navigate(requireContext(),
                    KillBackgroundAppActivity::class.java,
                    "full"
                ) // 手机加速
                2 -> ActivityNavigator.navigate(requireContext(),
                    PowerInspectActivity::class.java,
                    "full"
                ) // 电池体检
                3 -> ActivityNavigator.navigate(requireContext(),
                    CacheClearActivity::class.java,
                    "full"
                ) // 垃圾清理
            }
        }
    }

    // ==================== 电池相关 ====================

    /**
     * 延时 500 毫秒后补全电池温度和电压
     */
    @SuppressLint("SetTextI18n")
    private fun initDataHandler() {
        launch {
            delay(500)
            // Temperature text of length 2 or voltage text of length 1 counts as not yet filled,
            // and then both are rewritten from batteryInfo; otherwise the text is kept.
            if (mDataBinding.tvTemp.text.length == 2 || mDataBinding.tvVoltage.text.length == 1) {
                mDataBinding.tvTemp.text ="${BatteryBroadCastReceiver.batteryInfo.batteryTemp}°C"
                mDataBinding.tvVoltage.text ="${StringUtils.formatDecimal(BatteryBroadCastReceiver.batteryInfo.batteryVoltage, 3)}V"
            }
        }
    }


    /**
     * 更新电池图标
     */
    private fun updateBatteryIcon(level: Int, save: Boolean) {
        // Maps a level to five buckets: 15 gives 0, 21 and 49 give 1, 50 gives 2, 85 gives 3, 90
        // and 100 give 4. Any negative value gives 0.
        val newLevel = when {
            level < 21 -> 0
            level in 21..49 -> 1
            level in 50..79 -> 2
            level in 80..89 -> 3
            else -> 4
        }
        
        // Sets the image only when the bucket differs from the last saved one. Because the text
        // path does not save, it can reset the image each call, while Status events at 60 then 70
        // set it once.
        if (lastBatteryLevel != newLevel) {
            if (save) lastBatteryLevel = newLevel
            
            when (newLevel) {
                0 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_20)
                1 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_50)
                2 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_80)
                3 -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_90)
                else -> mDataBinding.ivBattery.setImageResource(R.drawable.lottie_battery_100)
            }
        }
    }

    // ==================== 点击事件 ====================

    fun onRefresh() {
      // refreshPlaceholder returns Unit and has no other effect.
      refreshPlaceholder()
    }

    private fun refreshPlaceholder() = Unit

    /**
     * 通知点击事件
     */
    private fun onNotificationClick(view: View) {
      ActivityNavigator.navigate(requireContext(),
            NotificationManagerActivity::class.java,
            "full"
        )
    }

    /**
     * 消息点击事件
     */
    private fun onMessageClick(view: View) {
        // Opens the message center with a plain Intent rather than ActivityNavigator, so no "full"
        // argument is passed.
        startActivity(Intent(context, MessageCenterActivity::class.java))
    }

    /**
     * 省电按钮点击事件
     */
    private fun onPowerSaveClick(view: View) {
        // False only after the 3-second delay launched in initViews; taps before that do nothing.
        if (!initializing) {
            ActivityNavigator.navigate(requireContext(),
                PowerSaveActivity::class.java,
                "full"
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }
}
