/*
 * Hosts the app's three-tab home screen: a ViewPager2 that cannot be swiped, driven by a custom
 * tab strip, plus the sign-in banner, the agreement dialog and interstitial ads. initView builds
 * the tabs, registers the battery receiver and picks the starting tab from the charging status.
 * After a first interstitial it either opens the new-user sign dialog or agreement dialog, or
 * refreshes the pages. Every page change runs updateTabSelection, which restyles the strip, shows
 * or hides the sign banner, posts a RefreshAdInfoEvent and calls showTabInterstitial, which allows
 * one interstitial per tab until its flag is cleared. Receivers registered in initData and
 * initBatteryReceiver are unregistered in onDestroy.
 */
package com.jallenia.power.ui.main

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.power.App
import com.jallenia.power.event.BatteryEvent
import com.jallenia.power.event.RefreshAdInfoEvent
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.service.NotificationCollectorMonitorService
import com.jallenia.power.ui.activity.CacheClearActivity
import com.jallenia.power.ui.activity.KillBackgroundAppActivity
import com.jallenia.power.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.power.ui.activity.PowerInspectActivity
import com.jallenia.power.ui.fragment.BatteryFragment
import com.jallenia.power.ui.fragment.MainFragment
import com.jallenia.power.ui.fragment.SettingsFragment
import com.jallenia.power.util.ActivityNavigator
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.ObservableManager
import com.jallenia.sign_utils.activity.RedPacketActivity
import com.jallenia.sign_utils.dialog.SignRewardDialog
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityMainBinding
import unnamed.AdReleaser
import unnamed.AgreementDialog
import unnamed.BaseActivity
import unnamed.BaseViewModel
import unnamed.SettingsStore
import unnamed.SignAdHelper
import unnamed.ToastUtil

class MainActivity() : BaseActivity<BaseViewModel<*>, ActivityMainBinding>() {

    /**
     * 记录签到入口是否已启用
     */
    private var signBannerShown = false
    // Fragment列表和标题列表
    private lateinit var tabFragments: List<Fragment>
    /**
     * tabTitles and tabIconResIds are read by the same index as tabFragments in createTabView, so
     * all three lists must keep the same length and order.
     */
    private lateinit var tabTitles: List<String>
    private lateinit var tabIconResIds: List<Int>
    private var newUserDialog: Dialog? = null

    private var interstitialDialog: Dialog? = null
    private var agreementDialog: Dialog? = null

    // 再按一次退出的计时
    private var lastBackPressTime = 0L
    private var tabDialog: Dialog? = null

    // 广告桥接实例
    private val adBridge by lazy { SQAdBridge(this@MainActivity) }
    /**
     * Per-tab flags for showTabInterstitial: true means that tab's interstitial was already
     * triggered, or, in the app channel, that refreshTabFragments marked it as shown.
     */
    private var homeTabShown = false
    private var chargeTabShown = false
    private var settingsTabShown = false

    /**
     * 广告配置加载回调
     */
    private val configCallback = GMSettingConfigCallback { emptyConfigCallback() }

    // The two receivers this screen registers, kept so that onDestroy unregisters them
    private val chargeReceiver = ChargeReceiver()
    private val batteryReceiver = BatteryBroadCastReceiver()

    override fun initData() {
        // 检查是否是新用户并且未同意协议
        val isNewUser = SettingsStore.get("is_new_user", true) as Boolean
        val hasAgreed = SettingsStore.get("is_accept_agreement", false) as Boolean
        // Either condition sets is_new_user to false, so the new-user flag only stays true until
        // this first run; the agreement flag itself is not changed here.
        if (isNewUser || !hasAgreed) {
            // 标记为非新用户
            SettingsStore.put("is_new_user", false)
        }
        // 注册充电监听器
        registerReceiver(chargeReceiver, IntentFilter(Intent.ACTION_POWER_CONNECTED).apply { addAction(Intent.ACTION_POWER_DISCONNECTED) })
    }

    override fun initView() {
        // 签到入口点击
        val activity = this@MainActivity
        mDataBinding.rlSign.setOnClickListener {
            // 打开签到页并记录已签到过
            val intent = Intent(activity, RedPacketActivity::class.java)
            activity.startActivity(intent)
            // showNewUserSign and onResume read this flag to show the banner directly instead of
            // the new-user dialog.
            SettingsStore.put("isOneSign_KEY", true)
        }
        // 初始化所有数据
        initTabs()
        initBatteryReceiver()
        App.startupFlag = false

        // 启动通知监听服务
        val serviceIntent = Intent(this, NotificationCollectorMonitorService::class.java)
        startService(serviceIntent)

        // 添加Tab
        for (i in tabFragments.indices) {
            // Child i of tabLayout is tab i; updateTabSelection finds each tab again with
            // getChildAt(i), so nothing else may be added to tabLayout before these views.
            mDataBinding.tabLayout.addView(createTabView(i))
        }
        if (tabFragments.isNotEmpty()) {
            // A limit equal to the page count, e.g. 3 for three tabs, keeps every page created
            // while another shows, so refreshTabFragments can call into pages that are not on
            // screen.
            mDataBinding.viewPager.offscreenPageLimit = tabFragments.size
        }

        // 设置ViewPager适配器
        val adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = tabFragments.size
            // Returning the held instances makes tabFragments[i] the page the pager shows, so the
            // type checks in refreshTabFragments and showTabInterstitial reach the live fragments.
            override fun createFragment(position: Int): Fragment = tabFragments[position]
        }
        mDataBinding.viewPager.adapter = adapter

        // 禁止ViewPager的滑动
        mDataBinding.viewPager.isUserInputEnabled = false

        // 设置ViewPager的切换监听
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Tab clicks and ChargeReceiver both change pages through setCurrentItem, so they
            // reach updateTabSelection through this callback.
            override fun onPageSelected(position: Int) { activity.onTabSelected(position) }
        })

        // 启动时判断充电走充电Tab
        // 自动跳转到充电界面
        val statusBattery = BatteryBroadCastReceiver.getBatteryInfo().statusBattery
        // A charging or full status opens the charge tab (index 1). Any other status, or a null
        // status, opens the home tab.
        if (statusBattery != null && (statusBattery.status == BatteryManager.BATTERY_STATUS_CHARGING || statusBattery.status == BatteryManager.BATTERY_STATUS_FULL)) {
            mDataBinding.viewPager.setCurrentItem(1, false)
        } else {
            mDataBinding.viewPager.setCurrentItem(0, false)
        }

        val isAgreePolicy = SettingsStore.get("isAgreePolicy", false) as Boolean
        // An earlier agreement starts the observers here; a first agreement starts them from the
        // grant callback in checkPolicy instead.
        if (isAgreePolicy) {
            // 权限相关
            ObservableManager.instance.startObservable(activity)
        }

        // 进入首页时展示一次插屏广告
        adBridge.startInterstitial(activity) {
            // runOnUiThread puts the dialog and page work on the main thread, whatever thread the
            // ad callback comes from.
            activity.runOnUiThread {
                // 仅在未同意协议时展示新用户签到弹窗与协议弹窗
                if (!(SettingsStore.get("isAgreePolicy", false) as Boolean)) {
                    // 若符合条件则弹新用户签到页，否则弹协议弹窗
                    val active = showNewUserSign()
                    // showNewUserSign returns true only when it opened its dialog, whose exit
                    // listener calls checkPolicy itself after 1100 ms; so checkPolicy runs here
                    // only when no dialog opened.
                    if (!active) {
                        checkPolicy()
                    }
                } else {
                    // 已同意则刷新首屏数据
                    activity.refreshTabFragments(false)
                }
            }
        }
    }

    override fun initListener() {
        // configCallback leads to emptyConfigCallback, which does nothing; onResume registers it
        // again while configLoadSuccess is false.
        GMMediationAdSdk.registerConfigCallback(configCallback)
    }

    override fun initExtra() {

    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun isStatusBarDark(): Boolean {
        return false
    }

    /**
     * Handles the plug and unplug broadcasts registered in initData. A plug-in posts BatteryEvent
     * 0 and moves to the charge tab, which reaches updateTabSelection through the page callback;
     * an unplug posts BatteryEvent 1. It is inner so it can reach mDataBinding.
     */
    inner class ChargeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_POWER_CONNECTED) {
                //充电或放电事件
                EventBus.getDefault().post(BatteryEvent(0))
                // 充电时切换到充电Tab
                if (mDataBinding.viewPager.currentItem != 1) {
                    mDataBinding.viewPager.setCurrentItem(1, false)
                }
            } else if (intent?.action == Intent.ACTION_POWER_DISCONNECTED) {
                EventBus.getDefault().post(BatteryEvent(1))
            }
        }
    }

    /**
     * 注册广播
     */
    private fun initBatteryReceiver() {
        registerReceiver(
            batteryReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        // Seeds batteryNow from the capacity property with a trailing space, e.g. 57 becomes "57%
        // ", so a value exists without waiting for the receiver.
        BatteryBroadCastReceiver.getBatteryInfo().batteryNow = "${App.batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)}% "
    }

    /**
     * 创建Tab视图
     */
    private fun createTabView(position: Int): View {
        // Inflating with a null parent leaves the view without layout parameters, so they are set
        // by hand below.
        val tabView = layoutInflater.inflate(R.layout.main_layout_tab, null)

        // 设置布局参数，确保每个Tab平分宽度
        val layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 1f // 设置权重为1，表示平分宽度
        }
        tabView.layoutParams = layoutParams

        // The ids come from the com.jallenia.ad R class; main_layout_tab must contain views with
        // these ids, or findViewById returns null and the calls below throw.
        val iconImageView = tabView.findViewById<ImageView>(com.jallenia.ad.R.id.iv_icon)
        iconImageView.setImageResource(tabIconResIds[position])

        val titleTextView = tabView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        titleTextView.text = tabTitles[position]

        // 默认选中第一个Tab
        if (position == 0) {
            // Tab 0 starts selected; when start-up picks the charge tab, updateTabSelection moves
            // the selection through the page callback.
            iconImageView.isSelected = true
            titleTextView.isSelected = true
        }

        // 设置点击事件
        tabView.setOnClickListener { onTabClick(position) }

        return tabView
    }

    /**
     * 初始化Tab数据
     */
    private fun initTabs() {
        // 初始化图标资源
        tabIconResIds = listOf(
            R.drawable.bg_yundong,
            R.drawable.bg_getgold,
            R.drawable.bg_zhuanpan
        )

        // 初始化标题
        tabTitles = listOf("首页", "充电", "设置")

        // 初始化三个Fragment（MainFragment、BatteryFragment、SettingsFragment）
        // A recreated screen takes back the pages its pager restored (tagged "f" + position).
        tabFragments = listOf(
            supportFragmentManager.findFragmentByTag("f0") ?: MainFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("f1") ?: BatteryFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("f2") ?: SettingsFragment.newInstance()
        )
    }

    /**
     * ViewPager切换监听
     */
    private fun onTabSelected(position: Int) {
        updateTabSelection(position)
    }

    /**
     * 更新Tab选中状态
     */
    private fun updateTabSelection(selectedPosition: Int) {
        for (i in tabFragments.indices) {
            // Relies on tabLayout holding exactly the tab views added in initView, in order.
            val tabView = mDataBinding.tabLayout.getChildAt(i)
            val iconImageView = tabView.findViewById<ImageView>(com.jallenia.ad.R.id.iv_icon)
            val titleTextView = tabView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
            val isSelected = i == selectedPosition
            iconImageView.isSelected = isSelected
            titleTextView.isSelected = isSelected
        }

        // Tab 切换后的广告与签到入口展示策略
        if (SQAdManager.isShowAd()) {
            // With ads on, the banner shows on tabs 0 and 1 only after signBannerShown is set, and
            // is hidden on the settings tab (2). With ads off it is hidden on every tab.
            if (signBannerShown) {
                if (selectedPosition != 2) {
                    SignAdHelper.showSignBanner(mDataBinding.rlSign)
                } else {
                    if (mDataBinding.rlSign.visibility != View.GONE) {
                        mDataBinding.rlSign.setVisibility(View.GONE)
                    }
                }
            }
        } else {
            mDataBinding.rlSign.setVisibility(View.GONE)
        }

        // 通知Fragment Tab选中状态变化
        EventBus.getDefault().post(RefreshAdInfoEvent(selectedPosition))

        // 按 tab 展示一次插屏
        showTabInterstitial()
    }

    /**
     * Tab点击事件
     */
    private fun onTabClick(position: Int) {
        // Clicking the tab already showing does nothing; otherwise the page jumps without
        // animation and the page callback updates the strip.
        if (position != mDataBinding.viewPager.currentItem) {
            mDataBinding.viewPager.setCurrentItem(position, false)
        }
    }

    private fun checkPolicy() {
        val isAgreePolicy: Boolean = SettingsStore.get("isAgreePolicy", false) as Boolean
        // Once the policy is accepted, later calls, from the 1100 ms delay or from request 241,
        // show nothing.
        if (!isAgreePolicy) {
            val dialog = AgreementDialog(this)
            // The grant callback starts the observers and refreshes with true, which skips the
            // new-user sign attempt in refreshTabFragments.
            dialog.setOnGranted {
                ObservableManager.instance.startObservable(this)
                // 同步刷新首屏数据（用户选择同意）
                refreshTabFragments(true)
            }
            dialog.show(supportFragmentManager, "agreement")
        }
    }

    /**
     * 统一刷新首屏 Fragment 数据
     * @param isNewUser 为 false 时先尝试展示新用户签到
     */
    private fun refreshTabFragments(isNewUser: Boolean) {
        // false comes from initView when the agreement was already accepted, so the new-user sign
        // dialog is tried again; true comes from the agreement grant.
        if (!isNewUser) {
            showNewUserSign()
        }

        // 应用渠道下标记当前页已展示插屏
        if (CommonUtil.isAppChannel() && mDataBinding.viewPager.currentItem == 0) {
            // Marking the current tab's flag here, in the app channel, stops showTabInterstitial
            // from showing an interstitial on that tab after this refresh; the when blocks below
            // skip a page of another type instead of casting it.
            homeTabShown = true
        }
        // 第0页：刷新首页
        when (val f0 = tabFragments[0]) {
            is MainFragment -> f0.onRefresh()
        }
        if (CommonUtil.isAppChannel() && mDataBinding.viewPager.currentItem == 1) {
            chargeTabShown = true
        }

        // 第1页：触发首屏刷新
        when (val f1 = tabFragments[1]) {
            is BatteryFragment -> {
                f1.emptyHook()
            }
        }
    }

    /**
     * 展示新用户签到弹窗，已展示时返回 true
     */
    fun showNewUserSign(): Boolean {
        // 1. 广告开关关闭时不处理
        if (!SQAdManager.isShowAd()) {
            return false
        }

        // 2. 已签到过则直接展示签到入口
        if (SettingsStore.get("isOneSign_KEY", false) as Boolean) {
            // A user who signed before gets the banner but a false result, so the caller still
            // goes on to checkPolicy. A null task list also ends without a dialog.
            signBannerShown = true
            SignAdHelper.showSignBanner(mDataBinding.rlSign)
            return false
        }

        val signTasks = SignAdHelper.getTaskList()
        if (signTasks == null) {
            return false
        }

        // 3. 处理新用户签到流程
        val newUserTask = SignAdHelper.findCurrentTask(signTasks)
        // Only an unsigned day-1 task opens the dialog. Any other case returns false and the
        // caller moves on to checkPolicy.
        if (newUserTask == null || newUserTask.day() != 1 || newUserTask.isSigned()) {
            return false
        }

        adBridge.prepareVideo(this)
        val dialog = SignRewardDialog(this, R.layout.dialog_sign_new_user)

        // When the dialog exits, the agreement check runs 1100 ms later, and SignAdHelper binds
        // the dialog's root view and target to the sign banner.
        dialog.setOnExitListener { rootView, target ->
            getHandler().postDelayed({ checkPolicy() }, 1100)
            SignAdHelper.bindNewUserDialog(rootView, mDataBinding.rlSign, target)
        }
        dialog.show(supportFragmentManager, "newUserAj")
        // Setting this lets updateTabSelection show the banner on later tab changes.
        signBannerShown = true
        return true
    }

    /**
     * 广告配置加载完成（无操作）
     */
    private fun emptyConfigCallback() {}

    /**
     * 按 tab 展示一次插屏广告
     */
    fun showTabInterstitial() {
        // 协议未同意时不展示
        if (!(SettingsStore.get("isAgreePolicy", false) as Boolean)) return
        // Each flag blocks further interstitials on its tab until cleared. For example, home, then
        // charge, then home again: the third switch returns early. An index outside 0 to 2 has no
        // flag and always goes on to the ad.
        when (mDataBinding.viewPager.currentItem) {
            0 -> {
                if (homeTabShown) return
                homeTabShown = true
            }

            1 -> {
                if (chargeTabShown) return
                chargeTabShown = true
            }

            2 -> {
                if (settingsTabShown) return
                settingsTabShown = true
            }
        }
        adBridge.startInterstitial(this@MainActivity) {
            // Only when the home tab is current at ad callback time does MainFragment get
            // initializing set to false; on another tab it stays as it was.
            if (mDataBinding.viewPager.currentItem == 0) {
                val index = mDataBinding.viewPager.currentItem
                val fragment = tabFragments[index]
                if (fragment is MainFragment) {
                    fragment.initializing = false
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request 241 runs checkPolicy again, which shows the agreement dialog only
        // if it is still not accepted.
        if (requestCode == 241) {
            checkPolicy()
        }
    }

    /**
     * 释放资源
     */
    override fun onDestroy() {
        super.onDestroy()
        agreementDialog?.dismiss()
        interstitialDialog?.dismiss()
        tabDialog?.dismiss()
        newUserDialog?.dismiss()

        // Sets startupFlag back to true, the reverse of the false set in initView.
        App.startupFlag = true
        AdReleaser.release()
        // unregisterReceiver throws for a receiver that was never registered, so this relies on
        // initData and initView having both run.
        unregisterReceiver(chargeReceiver)
        unregisterReceiver(batteryReceiver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newest intent.
        setIntent(intent)
        //获取通知栏点击数据
        when (intent.getIntExtra("NotificationIntent_KEY", -1)) {
            // Notification values 1 to 4 open the matching tool screen with "reward"; a missing
            // extra (-1) or any other value does nothing.
            1 -> ActivityNavigator.navigate(this, PowerInspectActivity::class.java, "reward")
            2 -> ActivityNavigator.navigate(this, PowerCoolingAnimationActivity::class.java, "reward")
            3 -> ActivityNavigator.navigate(this, CacheClearActivity::class.java, "reward")
            4 -> ActivityNavigator.navigate(this, KillBackgroundAppActivity::class.java, "reward")
        }
    }

    /**
     * 处理返回键事件
     */
    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        // A second press within 2000 ms of the last toast finishes the screen; otherwise the toast
        // shows and the window restarts. For example, presses at 10000 and 11500 ms exit, while
        // presses at 10000 and 12500 ms show the toast twice. super is never called, so finish is
        // the only way out.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtil.showToast("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // 配置未加载成功时重新注册回调
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
        // 处理按 Tab 一次性插屏
        if (SQAdManager.isFromBack()) {
            // 从后台返回时重置首页与充电页标记
            chargeTabShown = false
            // Coming back from background clears the home and charge flags so the current tab can
            // show again. The settings flag stays, and when settings is current and already shown,
            // the early return also skips the banner block below.
            homeTabShown = false
            // 设置页不再因返回而重复展示
            if (mDataBinding.viewPager.currentItem == 2 && settingsTabShown) {
                return
            }
            showTabInterstitial()
        }
        // A user who signed before gets the banner back on every resume with ads on, except on the
        // settings tab.
        if (SettingsStore.get("isOneSign_KEY", false) as Boolean) {
            if (SQAdManager.isShowAd()) {
                if (mDataBinding.viewPager.currentItem != 2) {
                    SignAdHelper.showSignBanner(mDataBinding.rlSign)
                }
            }
        }
    }
}
