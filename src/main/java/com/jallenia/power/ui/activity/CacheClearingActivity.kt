/*
 * Shows the result screen after a cache clean. It reads the cleaned size from the launching
 * intent, plays two looping Lottie animations and a transition over the splash layout, fills three
 * text views, and lists the phone functions with a click handler that opens other screens.
 * initViews copies binding views into the lateinit fields and starts the ad feed. initData reads
 * those fields, so it depends on initViews having run first. The hardware back key stays blocked
 * until the transition callback runs.
 */
package com.jallenia.power.ui.activity

import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jallenia.ad.SQAdBridge
import com.jallenia.power.config.SpacingItemDecoration
import com.jallenia.power.model.PhoneFunctionModel
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.ActivityNavigator
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.AppConfig
import unnamed.BaseViewModel
import unnamed.ActivityCacheClearingBinding
import unnamed.UniversalPhoneAdapter
import unnamed.PhoneFunctionAdapter
import com.cssg.onetouch.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CacheClearingActivity: BaseVmDbActivity<BaseViewModel<*>, ActivityCacheClearingBinding>() {
    /**
     * Lazy, so the bridge is first built inside initViews, where startFeed puts content into
     * adContainer.
     */
    private val adBridge by lazy { SQAdBridge(this) }
    lateinit var rcvBatteryFunction: RecyclerView
    lateinit var ivCacheClear: LottieAnimationView
    lateinit var tvPercentage: TextView
    lateinit var tvSize1: TextView
    lateinit var ivBack: ImageView
    lateinit var lottieView: LottieAnimationView
    lateinit var tvProgress: TextView
    lateinit var tvSize: TextView
    lateinit var lottieViewCacheClearSuccess: LottieAnimationView

    lateinit var universalPhoneAdapter: UniversalPhoneAdapter
    /**
     * One list shared by both adapters, and read by index in their click handlers; it is set in
     * initData.
     */
    lateinit var data : MutableList<PhoneFunctionModel>
    lateinit var adapterPhoneFunction: PhoneFunctionAdapter
    lateinit var clBatteryFunction : ConstraintLayout
    lateinit var clSplashLayout : ConstraintLayout
    /**
     * Starts true. It is set false only inside the transition callback in initData, so the
     * hardware back key does nothing until then.
     */
    var backBlocked = true

    override fun initViews() {
        // Every lateinit view field is assigned here; touching one before this runs throws
        // UninitializedPropertyAccessException.
        rcvBatteryFunction = mDataBinding.rcvBatteryFunction
        ivCacheClear = mDataBinding.ivCacheClear
        lottieViewCacheClearSuccess = mDataBinding.lvClearSuccess
        tvPercentage = mDataBinding.tvPercentage
        tvSize = mDataBinding.tvSize
        tvSize1 = mDataBinding.tvSize1
        tvProgress = mDataBinding.tvProgress
        lottieView = mDataBinding.lvBody
        clSplashLayout = mDataBinding.clSplash
        clBatteryFunction = mDataBinding.clBatteryFunction
        ivBack = mDataBinding.ivBack

        adBridge.startFeed(this, mDataBinding.adContainer)


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cache_clearing
    }

    override fun initObservers() {
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While blocked, the back key returns false without calling super, which skips the default
        // back handling. Other keys, and back after the transition callback, go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && backBlocked) return false
        return super.onKeyDown(keyCode, event)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        CommonUtil.startPlayLottie(lottieView, LottieDrawable.INFINITE, "lottie_clearing_cache.json")
        CommonUtil.startPlayLottie(lottieViewCacheClearSuccess,LottieDrawable.INFINITE, "lottie_clear_success.json")
        //清理的垃圾大小
        val cacheSize = intent.getStringExtra("cacheSize") ?: "0KB"

        // The lambda runs only when the transition finishes. It unblocks back and the interstitial
        // flag, then hides clBatteryFunction 2.5 s later on the main thread.
        CommonUtil.startPlayTransitionLottie(this, tvProgress, clSplashLayout, changeBackground = true) {
            interstitialBlocked = false
            backBlocked = false
            // the activity itself is the coroutine scope
            launch(Dispatchers.Main) {
                delay(2500)
                clBatteryFunction.visibility = View.GONE
            }

        }

        // The span covers only the size text because it is set before the suffix is appended. With
        // "12MB" the colour covers indices 0 to 4, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the text
        // appended at index 4 uncoloured.
        val builder = SpannableStringBuilder(cacheSize)

        // Only the colour depends on the config check; the span range is the same in both
        // branches.
        if (AppConfig.isSystemPower()) {
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#30C23F")), 0, cacheSize.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#F5D50D")), 0, cacheSize.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 拼接文字
        builder.append("垃圾已清理")

        ivBack.setOnClickListener { onBackClick() }
        tvSize.text = cacheSize
        tvPercentage.text = builder
        // Math.random gives a value in [0, 1), which is rounded to two decimals and shown as a
        // percentage: 0.4567 becomes "0.46" and then 0.46%. For "0KB", the Double 0.00 is
        // concatenated and prints as "0.0".
        tvSize1.text = "存储空间节省" + (if (cacheSize == "0KB") 0.00 else String.format(Locale.US, "%.2f", (Math.random())).toDouble()) + "%"

        //功能列表
        rcvBatteryFunction.addItemDecoration(SpacingItemDecoration(20))
        data = CommonUtil.initFunctionData()
        // Drops the trash entry (absent when hideClean() is true); both adapters share this same list.
        data.removeAll { it.tips == "垃圾过多影响手机性能" }
        adapterPhoneFunction = PhoneFunctionAdapter(this, data, R.layout.item_phone_function, "垃圾过多影响手机性能")
        // A tap is matched on the tapped item's tips text. The first three matches use
        // navigateFinish and the other three use navigate; tips matching none of them do nothing.
        adapterPhoneFunction.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isClickAllowed()) {
                when(data[position].tips){
                    "手机电量消耗较快"-> ActivityNavigator.navigateFinish(this, PowerSaveActivity::class.java, "reward")
                    "温度过高影响手机性能"-> ActivityNavigator.navigateFinish(this,PowerCoolingAnimationActivity::class.java,"reward")
                    "不清理将导致手机运行卡顿"-> ActivityNavigator.navigateFinish(this,KillBackgroundAppActivity::class.java,"reward")
                    "一键还你干净的通知栏"-> ActivityNavigator.navigate(this, NotificationManagerActivity::class.java, "reward")
                    "电池状态分析，提高续航"-> ActivityNavigator.navigate(this, PowerInspectActivity::class.java, "reward")
                    "使手机用电达到最佳状态"-> ActivityNavigator.navigate(this, IntelligentRegulationActivity::class.java, "reward")
                }
            }
        }

        universalPhoneAdapter = UniversalPhoneAdapter(this, data, R.layout.item_phone_function, "垃圾过多影响手机性能")
        // Has the same dispatch as adapterPhoneFunction. Both adapters are always built, but only
        // one is attached below.
        universalPhoneAdapter.setOnItemClickListener { _, _, position -> if (CommonUtil.isClickAllowed()) {
            when(data[position].tips){
                "手机电量消耗较快"-> ActivityNavigator.navigateFinish(this, PowerSaveActivity::class.java, "reward")
                "温度过高影响手机性能"-> ActivityNavigator.navigateFinish(this,PowerCoolingAnimationActivity::class.java,"reward")
                "不清理将导致手机运行卡顿"-> ActivityNavigator.navigateFinish(this,KillBackgroundAppActivity::class.java,"reward")
                "一键还你干净的通知栏"-> ActivityNavigator.navigate(this, NotificationManagerActivity::class.java, "reward")
                "电池状态分析，提高续航"-> ActivityNavigator.navigate(this, PowerInspectActivity::class.java, "reward")
                "使手机用电达到最佳状态"-> ActivityNavigator.navigate(this, IntelligentRegulationActivity::class.java, "reward")
            }
        }}

        // Tablets and foldables get a two-column grid with universalPhoneAdapter. Other devices
        // use adapterPhoneFunction with the layout manager that is already set on the view.
        if (AppConfig.isTablet() || AppConfig.isFoldable()) {
            rcvBatteryFunction.layoutManager = GridLayoutManager(this,2)
            rcvBatteryFunction.adapter = universalPhoneAdapter
        } else {
            rcvBatteryFunction.adapter = adapterPhoneFunction
        }
    }

    private fun onBackClick() {
        finish()
    }

}
