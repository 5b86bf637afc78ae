/*
 * Runs the launch screen: on the first resume it either continues at once or, after one second,
 * checks the stored privacy consent and shows an agreement dialog if needed. Once consent is
 * settled it initializes the ad SDK and, one second later through a Handler message, shows a
 * cold-launch splash ad or a plain progress bar. Whichever finishes first, the ad callback or the
 * progress bar, opens MainActivity, and the shared navigated flag stops a second jump. On the ad
 * path, a business ID is loaded from settings or fetched with the OAID and cached for later
 * launches.
 */
package com.jallenia.power.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.power.config.AppInitializer
import com.jallenia.power.net.BusinessIdBean
import com.jallenia.base.data.net.api
import com.jallenia.power.ui.main.MainActivity
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.ObservableManager
import com.didichuxing.doraemonkit.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityPowerSplashBinding
import unnamed.AgreementDialog
import com.jallenia.power.util.AppConfig
import unnamed.ChannelManager
import unnamed.BaseActivity
import unnamed.BaseViewModel
import unnamed.SettingsStore

class PowerSplashActivity : BaseActivity<BaseViewModel<*>, ActivityPowerSplashBinding>() {

    /**
     * Holds the current progress animation so that a new one can cancel the previous one and
     * onDestroy can stop it.
     */
    private var progressAnimator: ObjectAnimator? = null
    private var splashAdBridge: SQAdBridge? = null
    /**
     * Shared by the ad callback and onProgressUpdate, so only the first of them starts
     * MainActivity and finishes this screen.
     */
    private var navigated = false

    /** 只在首次 onResume 时执行初始化流程 */
    private var hasStarted = false

    /** 检查隐私协议的消息 */
    private val MSG_CHECK_POLICY = 100

    /** 展示开屏广告的消息 */
    private val MSG_SHOW_AD = 1001

    override fun initView() {
        // --- 非根任务却以 MAIN · LAUNCHER 方式启动时，直接结束自己，避免叠栈 ---
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action == Intent.ACTION_MAIN
        ) {
            // Returning here also skips the status-bar setup below, since this instance is being
            // closed.
            finish()
            return
        }
        ImmersionBar.with(this).transparentStatusBar().init()
        // 不在这里启动广告；等 onResume 再处理
    }

    override fun initExtra() {}

    override fun initListener() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_power_splash
    }

    override fun onResume() {
        super.onResume()
        registerObserver()
        // 拼接的时间区间文本未被使用
        val timeRange = "dev: 开始时间:" + TimeUtils.millis2String(1686153600000) + "---结束时间" + TimeUtils.millis2String(1686391200000)
        // onResume runs again after the dialog or a return from the background, so this flag keeps
        // the start-up path to a single run.
        if (!hasStarted) {
            hasStarted = true
            // When canInitNow is true, the consent check is skipped; otherwise the check waits one
            // second and then runs in handleMessage through the Handler.
            if (AppInitializer.instance.canInitNow(application)) {
                initSdkAndNavigate()
            } else {
                // 延迟 1 秒后交给 Handler 检查协议
                launch(Dispatchers.IO) {
                    delay(1_000)
                    getHandler().sendMessage(
                        getHandler().obtainMessage(MSG_CHECK_POLICY, 1)
                    )
                }
            }

        }
    }

    override fun onDestroy() {
        progressAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        super.onDestroy()
    }

    /** 同意政策后初始化广告 SDK，并延迟 1 秒通过 Handler 展示开屏广告 */
    private fun initSdkAndNavigate() {
        // This must run before MSG_SHOW_AD reaches showSplashAd, which is why the ad message is
        // posted one second after it.
        AppInitializer.instance.initAdSdk(application, true)
        getHandler(). let { h ->
            h . sendMessageDelayed (h . obtainMessage (MSG_SHOW_AD), 1_000L)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_CHECK_POLICY) {
            // A missing key reads as false, so a first launch always shows the dialog.
            val isAgreePolicy = SettingsStore.get("isAgreePolicy", false) as Boolean
            if (!isAgreePolicy) {
                val agreementDialog = AgreementDialog(this@PowerSplashActivity)
                // From the dialog, initialization continues only through this granted callback.
                agreementDialog.setOnGranted {
                    ObservableManager.instance.startObservable(this@PowerSplashActivity)
                    initSdkAndNavigate()
                }
                agreementDialog.show(supportFragmentManager, "agreement")
            } else {
                ObservableManager.instance.startObservable(this@PowerSplashActivity)
                initSdkAndNavigate()
            }
        } else if (msg.what == MSG_SHOW_AD) {
            showSplashAd()
        }
        // Both message types are still passed on to the base class, and its result is returned.
        return super.handleMessage(msg)
    }

    /** 创建桥接并发起一次冷启动开屏广告，同时播放进度动画 */
    private fun showSplashAd() {
        if (SQAdManager.isShowAd()) {
            // 每次创建全新桥接
            splashAdBridge = SQAdBridge(this)
            // 异步获取 OAID / 业务 ID
            loadOaid()
            // The ad flow's completion callback navigates only if the progress path has not
            // already done so.
            splashAdBridge?.startColdLaunchSplash(this, mDataBinding.splashAdContainer) {
                if (!navigated) {
                    navigated = true
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
            // 循环进度动画（仅做 UI）
            progressAnimator?.let { if (it.isRunning) it.cancel() }
            // On the ad path the bar loops from 0 to 100 every 5000 ms with no listener, so only
            // the ad callback leads to MainActivity.
            progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100).apply {
                duration = 5000
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        } else {
            // 没广告时进度走完就跳主页
            progressAnimator?.let { if (it.isRunning) it.cancel() }
            // Without ads, one 5000 ms run is made, and the update listener navigates when the
            // value reaches 100.
            progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100)
                .apply {
                    duration = 5000
                    repeatCount = 0
                    addUpdateListener { onProgressUpdate(it) }
                    start()
                }
        }
    }
    /**
     * 读取缓存的业务 ID：
     * - 若已有缓存 id，则直接调用 SQAdManager.onOAIDReady(id)
     * - 若无 id，则获取 oaid 去上报 → 从返回中拿 businessId → 缓存
     */
    private fun loadOaid() {
        // An absent ID reads as the empty string and takes the OAID request path below.
        val savedId = SettingsStore.get("id", "") as String
        if (!TextUtils.isEmpty(savedId)) {
            // 已有 businessId，直接通知 SQAdManager
            SQAdManager.onOAIDReady(savedId)
            return
        }
        // 没有缓存则先拿 OAID → 上报
        CommonUtil.getOaid(this) { oaid ->
            reportIp(oaid)
        }
    }
    private fun onProgressUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        // The last animated value of ofInt(0, 100) is 100, so this check fires at the end of the
        // single run.
        if (progress == 100 && !navigated) {
            navigated = true
            startActivity(Intent(this@PowerSplashActivity, MainActivity::class.java))
            finish()
        }
    }
    private fun reportIp(oaid: String) {
        // This scope is not tied to the activity, so the request can finish after the splash has
        // closed.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                api.reportIp(
                    hashMapOf(
                        "projectId" to "11",
                        "oaid" to oaid,
                        "channel" to ChannelManager.getChannel(),
                        "appClient" to AppConfig.getAppClient(packageName),
                        "version" to ChannelManager.getVersionName()
                    )
                )
            }.onSuccess { resp ->
                // 解析 businessId 并缓存
                try {
                    // If the cast fails, nothing is cached and the next launch's loadOaid asks
                    // again.
                    val bizId: BusinessIdBean = resp.data as BusinessIdBean
                    if (!TextUtils.isEmpty(bizId.businessId)) {
                        // Only a non-empty ID is stored, and it lets later launches call
                        // onOAIDReady directly.
                        SettingsStore.put("id", bizId.businessId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.onFailure {
                // Failures are only logged, and there is no retry during this launch.
                it.printStackTrace()
            }
        }
    }
}
