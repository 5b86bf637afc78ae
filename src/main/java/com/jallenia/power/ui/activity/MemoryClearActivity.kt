/*
 * Shows the result screen after a memory clean and a grid of shortcuts to the app's other tools.
 * The activity captures the used-memory percentage when it is constructed. initViews binds the
 * views, starts the ad feed and the transition animation, and builds the shortcut list and its
 * click routing. It then calls clearAppMemory, which kills background processes on the IO
 * dispatcher and writes the before/after difference into tvPercentage on the main thread. The
 * animationRunning flag is shared between the transition callback and onKeyDown.
 */
package com.jallenia.power.ui.activity

import android.graphics.Color
import android.os.Build
import android.text.Spanned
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
import com.jallenia.ad.SQAdBridge
import com.jallenia.power.config.SpacingItemDecoration
import com.jallenia.power.model.PhoneFunctionModel
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.ActivityNavigator
import com.jallenia.power.util.AppConfig
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.MemoryInfo
import com.jallenia.power.util.ObservableManager
import com.cssg.onetouch.R
import java.util.Locale
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityMemoryClearBinding
import unnamed.BaseViewModel
import unnamed.PhoneFunctionAdapter
import unnamed.UniversalPhoneAdapter

class MemoryClearActivity : BaseVmDbActivity<BaseViewModel<*>, ActivityMemoryClearBinding>() {

    private val adBridge by lazy { SQAdBridge(this) }
    lateinit var tvSize: TextView
    lateinit var clSplashLayout: ConstraintLayout
    lateinit var tvPercentage: TextView
    lateinit var rcvFunction: RecyclerView
    lateinit var adapterPhoneFunction: PhoneFunctionAdapter
    lateinit var universalPhoneAdapter: UniversalPhoneAdapter
    lateinit var data: MutableList<PhoneFunctionModel>
    lateinit var lottieAnimationView: LottieAnimationView
    lateinit var ivPowerGood: LottieAnimationView
    lateinit var tvProgress: TextView
    lateinit var ivBack: ImageView
    val initialPercent = MemoryInfo.getUsedMemoryPercent().replace("%", "").toDouble()
    /**
     * Starts true so the back key is ignored until the transition callback or the
     * needPlayAnimation=false path sets it to false.
     */
    var animationRunning = true

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 动画播放期间屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && animationRunning) {
            // Returning without calling super skips the default back handling, so the activity
            // stays open; other keys, and back once the flag is false, go to super.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initObservers() {
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {
        lottieAnimationView = mDataBinding.lottie
        ivPowerGood = mDataBinding.ivPowerGood
        lottieAnimationView.setAnimation("lottie_memory_clear.json")
        lottieAnimationView.playAnimation()
        clSplashLayout = mDataBinding.llSplash
        rcvFunction = mDataBinding.rcvBatteryFunction
        tvPercentage = mDataBinding.tvPercentage
        tvSize = mDataBinding.tvSize
        tvProgress = mDataBinding.tvProgress
        ivBack = mDataBinding.ivBack
        adBridge.startFeed(this, mDataBinding.adContainer)

        // The callback clears both interstitialBlocked and animationRunning when the transition
        // finishes, which is what re-enables the back key.
        CommonUtil.startPlayTransitionLottie(this,tvProgress,clSplashLayout,true){
            interstitialBlocked = false
            animationRunning = false
        }
        // The extra defaults to true. Passing false hides the splash layout and unblocks back at
        // once, although the transition started above is not cancelled here.
        if (!intent.getBooleanExtra("needPlayAnimation",true)){
            animationRunning = false
            clSplashLayout.visibility = View.GONE
        }

        // killedSize defaults to 0 when the caller does not supply it.
        tvSize.text = "成功清理${intent.getIntExtra("killedSize",0)}款软件"
        data = CommonUtil.initFunctionData()
        // Drops the memory entry (absent when hideClean() is true) before either adapter is built.
        // Both adapters share this list, so click positions index the same entries.
        data.removeAll { it.tips == "不清理将导致手机运行卡顿" }
        adapterPhoneFunction = PhoneFunctionAdapter(this, data, R.layout.item_phone_function)
        ivBack.setOnClickListener { finish() }
        // isClickAllowed gates repeated taps. The position indexes the shared data list, and a
        // tips value that matches no branch does nothing. Every destination receives "reward";
        // three branches use navigateFinish and three use navigate.
        adapterPhoneFunction.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isClickAllowed()) {
                when (data[position].tips) {
                    "使手机用电达到最佳状态" -> {
                        ActivityNavigator.navigate(
                            this,
                            IntelligentRegulationActivity::class.java,
                            "reward"
                        )
                    }

                    "电池状态分析，提高续航" -> {
                        ActivityNavigator.navigate(this, PowerInspectActivity::class.java, "reward")
                    }

                    "垃圾过多影响手机性能" -> {
                        ActivityNavigator.navigateFinish(this, CacheClearActivity::class.java, "reward")
                    }

                    "一键还你干净的通知栏" -> {
                        ActivityNavigator.navigate(
                            this,
                            NotificationManagerActivity::class.java,
                            "reward"
                        )
                    }

                    "温度过高影响手机性能" -> {
                        ActivityNavigator.navigateFinish(
                            this,
                            PowerCoolingAnimationActivity::class.java,
                            "reward"
                        )
                    }

                    "手机电量消耗较快" -> {
                        ActivityNavigator.navigateFinish(this, PowerSaveActivity::class.java, "reward")
                    }
                }
            }
        }
        // Uses the same list and the same tips-to-destination mapping as the adapter above. Only
        // one of the two is attached, chosen by the config check below, so a routing change has to
        // be made in both listeners.
        universalPhoneAdapter = UniversalPhoneAdapter(this, data, R.layout.item_phone_function)
        universalPhoneAdapter.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isClickAllowed()) {
                when (data[position].tips) {
                    "使手机用电达到最佳状态" -> {
                        ActivityNavigator.navigate(
                            this,
                            IntelligentRegulationActivity::class.java,
                            "reward"
                        )
                    }

                    "电池状态分析，提高续航" -> {
                        ActivityNavigator.navigate(this, PowerInspectActivity::class.java, "reward")
                    }

                    "垃圾过多影响手机性能" -> {
                        ActivityNavigator.navigateFinish(this, CacheClearActivity::class.java, "reward")
                    }

                    "一键还你干净的通知栏" -> {
                        ActivityNavigator.navigate(
                            this,
                            NotificationManagerActivity::class.java,
                            "reward"
                        )
                    }

                    "温度过高影响手机性能" -> {
                        ActivityNavigator.navigateFinish(
                            this,
                            PowerCoolingAnimationActivity::class.java,
                            "reward"
                        )
                    }

                    "手机电量消耗较快" -> {
                        ActivityNavigator.navigateFinish(this, PowerSaveActivity::class.java, "reward")
                    }
                }
            }
        }
        // The universal and one-touch configurations get a two-column grid. All others get the
        // plain adapter with a spacing decoration of 10, and no layout manager is set for them
        // here.
        if (AppConfig.isUniversal() || AppConfig.isOneTouch()) {
            rcvFunction.layoutManager = GridLayoutManager(this, 2)
            rcvFunction.adapter = universalPhoneAdapter
        } else {
            // 默认使用普通适配器
            rcvFunction.addItemDecoration(SpacingItemDecoration(10))
            rcvFunction.adapter = adapterPhoneFunction
        }
        // Called last, after tvPercentage has been bound, because the coroutine writes to it.
        clearAppMemory()
    }

    private fun clearAppMemory() {
        // Process killing and the second memory reading run off the main thread; only the final
        // text update switches back to Main.
        launch(Dispatchers.IO) {
            // Each cached entry's package name is passed to killBackgroundProcesses, which needs
            // the KILL_BACKGROUND_PROCESSES permission. With an empty list nothing is killed and
            // the figure reflects only any natural change in the reading.
            for (cacheBean in ObservableManager.instance.getCacheList()) {
                MemoryInfo.activityManager.killBackgroundProcesses(cacheBean.apkPackageName)
            }
            val currentMemory = MemoryInfo.getUsedMemoryPercent()
            val newPercentage = currentMemory.replace("%", "").toDouble()
            // The current label text is kept as a prefix, so the result is that text followed by
            // the coloured figure. Running this twice would append a second figure.
            val originalText = tvPercentage.text.toString()
            val originalSpannable = SpannableStringBuilder(originalText)
            // The shown figure is the absolute drop in used-memory percent plus 12, to one decimal.
            // For example, 68.0 before and 63.5 after gives "16.5%", and an unchanged reading still
            // shows "12.0%".
            val newTextValue = String.format(Locale.US, "%.1f%%", (initialPercent - newPercentage).absoluteValue + 12)
            val newSpannable = SpannableStringBuilder(newTextValue).apply {
                // One of two fixed colours is applied across the whole figure, from 0 to its
                // length. Exclusive-exclusive flags keep the colour from spreading to text
                // inserted at either end.
                if (AppConfig.isSystemPower()) {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#30C23F")),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#F5D50D")),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // View updates must happen on the main thread, so only the assignment runs inside
            // withContext(Dispatchers.Main).
            withContext(Dispatchers.Main) {
                tvPercentage.text = originalSpannable.append(newSpannable)
            }

        }
    }

    /**
     * Supplies the layout that the base class inflates into mDataBinding before initViews reads
     * its views.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_memory_clear
    }

}
