/*
 * Sets up the app's third-party services at application start through one lazily created shared
 * instance. Its init method runs in order: tracking, the debug toolkit, a process
 * foreground/background observer, MMKV storage, and the state, crash, toast and channel helpers.
 * It then tries the ad SDK and starts Umeng only when the stored privacy flag is true. Two boolean
 * flags make initUmeng and initAdSdk run their setup at most once per instance. Foreground and
 * background changes are posted as AppStatusChangedEvent on the default EventBus and also reported
 * to AppStateManager.
 */
package com.jallenia.power.config

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.FeedAdConfig
import com.jallenia.ad.config.FullAdConfig
import com.jallenia.ad.config.InterstitialAdConfig
import com.jallenia.ad.config.RewardVideoAdConfig
import com.jallenia.ad.config.SplashAdConfig
import com.jallenia.power.event.AppStatusChangedEvent
import com.jallenia.power.ui.activity.FrontActivity
import com.jallenia.power.ui.activity.PowerSplashActivity
import com.jallenia.power.util.AppConfig
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.PrivacyUtil
import com.didichuxing.doraemonkit.DoKit
import com.qq.e.R
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import org.greenrobot.eventbus.EventBus

import unnamed.AppStateManager
import unnamed.ChannelManager
import unnamed.CrashReporter
import unnamed.DoKitCkDevelopTool
import unnamed.LogHelper
import unnamed.SettingsStore
import unnamed.ToastUtil
import unnamed.TrackingEvent
import unnamed.UserManager

/**
 * Application 初始化管理器
 */
class AppInitializer {

    companion object {
        /**
         * Created on first access and then shared, so the once-only flags below hold for the whole
         * process.
         */
        val instance by lazy { AppInitializer() }
    }

    /**
     * Set before any Umeng call runs, so a second initUmeng returns at once even if the first one
     * stopped part way.
     */
    private var umengInitialized: Boolean = false //umeng是否已初始化
    /**
     * Set only after the delay check passes, so a skipped call leaves it false and a later forced
     * call can still run the setup.
     */
    private var sdkInitialized: Boolean = false //广告sdk是否已初始化

    /**
     * 监听进程生命周期：前后台切换
     */
    private fun registerProcessObserver() {
        val observer = ProcessLifecycleObserver()
        // ProcessLifecycleOwner reports ON_START when the first activity starts and ON_STOP
        // shortly after the last one stops, so these callbacks fire per app rather than per
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)

        // 前后台切换时广播事件并通知状态管理
        observer.setCallback(object : ProcessLifecycleObserver.ForegroundCallback {
            override fun onForeground() {
                // The event carries "is on background", so foreground posts false and onBackground
                // below posts true.
                EventBus.getDefault().post(AppStatusChangedEvent(false))
                AppStateManager.instance.onForeground()
            }

            override fun onBackground() {
                EventBus.getDefault().post(AppStatusChangedEvent(true))
                AppStateManager.instance.onBackground()
            }
        })
    }

    /**
     * 是否可以立即初始化三方sdk
     */
    fun canInitNow(application: Application): Boolean {
        // The result is simply the negation of CommonUtil.isDelayInitSDK().
        return if (CommonUtil.isDelayInitSDK()) {
            false
        } else {
            true
        }
    }

    /**
     * 初始化信息
     */
    @SuppressLint("MissingPermission")
    fun init(application: Application) {
        // initUmeng later reads TrackingEvent.instance.context for the package name, and it runs
        // after this call within the same method.
        TrackingEvent.instance.init(application)
        //初始化Doraemonkit工具
        DoKit.Builder(application).customKits(listOf(DoKitCkDevelopTool())).disableUpload().build()
        //注册前后台状态变化
        registerProcessObserver()
        // 初始化MMKV，日志级别为Error
        MMKV.initialize(application, MMKVLogLevel.LevelError)
        // 初始化应用状态管理
        AppStateManager.instance.init()
        // 设置崩溃监听
        CrashReporter.instance.init(application)
        // Toast初始化
        ToastUtil.init(application)
        //渠道信息初始化
        ChannelManager.init(application)
        //设置隐私协议
        PrivacyUtil.isAgreePrivacy = SettingsStore.get("isAgreePolicy",false)
        //初始化广告sdk
        initAdSdk(application,false)
        // Consent is read again from SettingsStore rather than from PrivacyUtil. Without consent,
        // Umeng stays uninitialised until initUmeng is called elsewhere.
        if(SettingsStore.get("isAgreePolicy",false)){
            //初始化Umeng
            initUmeng(application)
        }
    }

    /**
     * 初始化umeng
     */
    fun initUmeng(application: Application){
        // Repeat calls stop here, even when the first call was made with a different application.
        if (umengInitialized) return
        umengInitialized = true
        LogHelper.logger.info("xcy-thirdSdk-umeng")
        //友盟初始化
        UMConfigure.preInit(application,AppConfig.getAppIdByPackage(TrackingEvent.instance.context.packageName),ChannelManager.getChannel())
        // ❌ 关闭 Umeng SDK 内部日志
        UMConfigure.setLogEnabled(false)

        // Both preInit and this call use the AppKey looked up by package name and the current
        // channel. The last argument is an empty string, so no push secret is passed.
        UMConfigure.init(
            application, // 上下文
            AppConfig.getAppIdByPackage(TrackingEvent.instance.context.packageName), // 友盟 AppKey
            ChannelManager.getChannel(),      // 渠道（用于多渠道统计）
            UMConfigure.DEVICE_TYPE_PHONE,
            ""                                              // Push secret
        )
        // 设置统计场景
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    /**
     * 初始化广告sdk
     */
    fun initAdSdk(application: Application,isForce:Boolean){
        // Example: init passes isForce false, so a build with delayed init logs and returns here
        // without touching sdkInitialized. A later initAdSdk(app, true) then skips this check and
        // runs the setup.
        if ((!isForce && !canInitNow(application))) {
            LogHelper.logger.info("======需要去后面初始化！==========")
            //不能初始化
            return
        }
        // Reached only once the delay check has passed. Any call after a completed setup returns
        // here.
        if (sdkInitialized) {
            LogHelper.logger.info("======重复调用初始化了！返回==========")
            return
        }
        sdkInitialized = true
        LogHelper.logger.info("======初始化！==========")
        // The privacy flag is the consent stored at the moment of this call, so running before
        // consent passes false. The same isDelayInitSDK value that delays this setup is also
        // passed to SQAdManager.init as its debug switch.
        val adConfig = AdConfig(
            //聚合条件配置相关
            appId = "YOUR_AD_APP_ID",//穿山甲APPid 必填！
            appName = application.getString(R.string.app_name), //穿山甲APPname 必填！
            promotionChannel = ChannelManager.getChannel(),//当前广告包渠道 必填！
            adChannel = ChannelManager.getAdChannel(), //广告平台ID 必填！
            packageCode = AppConfig.getAppClient(application.packageName),//包序列 必填！
            isAgreePrivacyStrategy = SettingsStore.get("isAgreePolicy",false), // 是否同意隐私协议 必填！
            adCfgInject = UserIdProvider(),//用户id 必填！
            version = "11",// 版本号 必填！
            environment = 1,//环境变量 必填！
            //不同广告类型配置
            splashAdConfig = SplashAdConfig(
                codeId = "102337282",
                timeOut = Int.MAX_VALUE,//显示时长
                prefetchAtStartupMs = 0,//提前拉取时间
                layout = 1, // 0-老版开屏，支持广告合规区展示 1-按钮式开屏，不支持广告合规自定义布局展示
                activity = FrontActivity::class.java, // 跳转页面
                defaultSplashActivity = PowerSplashActivity::class.java // 启动页
            ),
            rewardVideoAdConfig = RewardVideoAdConfig(
                codeId = "102337534",
                adStyleType = 1, // 0-模板型激励视频页 1-自渲染型激励视频页 3-普通激励视频页
                orientation = 0 //视频播放方向 1横方向播放 0竖方向播放
            ),
            interstitialAdConfig = InterstitialAdConfig(
                codeId = "102337094",
                adStyleType = 1, // 0-模板型插屏页 1-自渲染型插屏页 3-普通插屏页
                orientation = 1 //视频播放方向 1横方向播放 0竖方向播放
            ),
            feedAdConfig       = FeedAdConfig (
                codeId = "102337533",
                timeOut = Int.MAX_VALUE,//展示时长
                layout = 0 // 0-模板型信息流页 1-自渲染型信息流页
            ),
            fullAdConfig       = FullAdConfig(
                codeId = "102336895", // 代码位ID
                layout = 1, // 0-模板型 1-自渲染型
                orientation   = 0 //视频播放方向 1横方向播放 0竖方向播放
            )
        )
        //初始化广告sdk
        SQAdManager.init(context = application, adConfig = adConfig, isDebug = CommonUtil.isDelayInitSDK())
    }

    /**
     * 用户id提供服务
     */
    class UserIdProvider : AdCfgInject {
        /**
         * Delegates each request to UserManager with the context the ad SDK supplies.
         */
        override fun getUserId(ctx: Context): String = UserManager.instance.getUserId(ctx)
    }
}
