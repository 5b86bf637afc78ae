/*
 * A base activity that inflates a data-bound layout, gets a ViewModel scoped to the activity, then
 * calls the subclass hooks in a fixed order: initViews and initData (through init), initObservers,
 * then initListeners. Because the binding and ViewModel are set before any hook runs, every hook
 * may use them. The activity also owns a main-thread coroutine scope, a main-looper handler and
 * optional EventBus registration, and onDestroy releases all three. Separately, it can show an
 * interstitial ad when the page returns from the background, and it blocks repeated launches of
 * the same target.
 */
package com.jallenia.power.ui.main

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext
import unnamed.BaseViewModel
import unnamed.ClassUtil
import unnamed.PageKeys
import unnamed.ToastUtil

abstract class BaseVmDbActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(), CoroutineScope {

    /**
     * Coroutines launched on this activity run in the MainScope below, so onDestroy cancelling it
     * cancels them too.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope = MainScope()

    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB
    val tag = "tag"
    /**
     * Created on first use; onDestroy removes every pending callback so queued toasts never run
     * after the page is gone.
     */
    protected val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val adBridge: SQAdBridge by lazy { SQAdBridge(this@BaseVmDbActivity) }
    @JvmName("adBridgeOf") protected fun getAdBridge() = adBridge
    /**
     * The most recently requested launch target and its uptime, read and overwritten on each
     * shouldStartActivity call.
     */
    private var lastActionName: String? = null
    private var lastActionTime: Long = 0

    // 为 false 时，从后台返回该页面会展示插屏广告
    protected var interstitialBlocked = true

    private var defaultKey = PageKeys.default

    fun postToMain(text: String) {
        mainHandler.post {
            ToastUtil.show(text)
        }
    }

    @JvmName("mainHandlerOf") protected fun getMainHandler(): Handler = mainHandler

    // 500 毫秒内重复打开同一页面时拦截
    protected fun shouldStartActivity(intent: Intent): Boolean {
        // The target is identified by its component class name, or by its action when no component
        // is set.
        val actionName = intent.component?.className
            ?: intent.action ?: return true // 如果无法获取标识符，直接返回true
        var result = true
        // Example: the same target at uptime 1000 then 1400 gives 1000 >= 900, so it is blocked;
        // the time is still updated, so rapid repeated taps keep extending the window.
        if (actionName == lastActionName && lastActionTime >= SystemClock.uptimeMillis() - 500) result = false
        lastActionName = actionName
        lastActionTime = SystemClock.uptimeMillis()
        return result
    }

    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        val config = res.configuration
        // Only scales above 1 are reset to 1; smaller scales are left as the system set them.
        if (config.fontScale - 1.0f > 0.00001) {//解决设置字体大小后，字体比例适配问题
            config.fontScale = 1.0f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[ClassUtil.getClazz(this)]

        init()
        initObservers()
        initListeners()
        // Registration happens only for subclasses that override isEventBusEnabled, and the
        // isRegistered check keeps a repeat call from registering twice.
        if (isEventBusEnabled()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    /**
     * Must return the same value for the whole lifetime, since onDestroy uses it again to decide
     * whether to unregister.
     */
    open fun isEventBusEnabled(): Boolean {
        return false
    }

    protected open fun init() {
        initViews()
        initData()
    }


    @LayoutRes
    protected abstract fun getLayoutId(): Int
    protected open fun initViews() {}
    protected open fun initData() {}
    protected open fun initListeners() {}
    protected open fun initObservers() {}


    override fun onDestroy() {
        if (isEventBusEnabled()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
        scope.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // Both conditions are needed: SQAdManager must report a return from the background and the
        // subclass must have cleared interstitialBlocked.
        if (SQAdManager.isFromBack() && !interstitialBlocked) {
            adBridge.startInterstitial(this)
        }
    }

    /**
     * Activity.startActivity also goes through this method, so plain starts are covered by the 500
     * ms guard as well.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        if (shouldStartActivity(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }
}
