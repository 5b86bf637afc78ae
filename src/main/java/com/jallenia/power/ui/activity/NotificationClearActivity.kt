/*
 * Shows a result screen after notifications are cleared: a Lottie animation, the cleared count
 * passed in the intent, a feed ad and a list of further functions to open. initViews starts the
 * animations and the transition. The transition's completion callback lifts both the interstitial
 * flag and the back-key block, and until then onKeyDown swallows the back key. initListeners
 * builds the function list once, hands it to two adapters, picks one by device form factor, and
 * routes item taps to other screens by matching the item's tips text.
 */
package com.jallenia.power.ui.activity

import android.os.Build
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.power.model.PhoneFunctionModel
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.ActivityNavigator
import com.jallenia.power.util.AppConfig
import com.jallenia.power.util.CommonUtil
import unnamed.ActivityNotificationClearBinding
import unnamed.BaseViewModel
import unnamed.PhoneFunctionAdapter
import unnamed.UniversalPhoneAdapter

class NotificationClearActivity : BaseVmDbActivity<BaseViewModel<*>, ActivityNotificationClearBinding>() {
    /**
     * Created on first use, which is the startFeed call at the end of initViews.
     */
    private val adBridge: SQAdBridge by lazy { SQAdBridge(this) }

    lateinit var bodyAnimation: LottieAnimationView
    lateinit var powerGoodAnimation: LottieAnimationView
    lateinit var backButton: ImageView
    lateinit var percentageText: TextView
    lateinit var sizeText: TextView
    lateinit var progressText: TextView
    lateinit var splashLayout: ConstraintLayout
    lateinit var functionList: RecyclerView
    lateinit var phoneFunctionAdapter: PhoneFunctionAdapter
    lateinit var universalAdapter: UniversalPhoneAdapter
    /**
     * One list shared by both adapters, so a click position indexes it directly.
     */
    lateinit var functions: MutableList<PhoneFunctionModel>

    /** 过渡动画播放期间拦截返回键，动画结束后允许返回 */
    private var backBlocked = true

    override fun getLayoutId(): Int {
        return R.layout.activity_notification_clear
    }

    override fun initViews() {
        bodyAnimation = mDataBinding.lvBody
        powerGoodAnimation = mDataBinding.ivPowerGood
        bodyAnimation.setAnimation("lottie_notification_clear.json")
        bodyAnimation.playAnimation()
        splashLayout = mDataBinding.clSplash
        functionList = mDataBinding.rcvBatteryFunction
        percentageText = mDataBinding.tvPercentage
        sizeText = mDataBinding.tvSize
        progressText = mDataBinding.tvProgress

        backButton = mDataBinding.ivBack
        // onComplete is the only place backBlocked becomes false. If the transition never
        // completes, the back key stays blocked, while the back button, which calls finish
        // directly, still closes the screen.
        CommonUtil.startPlayTransitionLottie(
            this,
            progressText,
            splashLayout,
            true,
            onComplete = {
                interstitialBlocked = false
                backBlocked = false
            }
        )

        // A missing extra gives null, which the string concatenation renders as the text null.
        val notificationSize = intent.getStringExtra("notificationSize")
        percentageText.text = "已清理" + notificationSize + "条垃圾通知"

        adBridge.startFeed(this, mDataBinding.adContainer)
    }

    /**
     * The annotation marks this method as needing API 23 or higher for lint checks.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initListeners() {
        functions = CommonUtil.initFunctionData()
        // Drops the second entry before either adapter sees the list. The list must hold at least
        // two entries, or removeAt throws.
        functions.removeAt(1)
        phoneFunctionAdapter = PhoneFunctionAdapter(
            this, functions,
            R.layout.item_phone_function
        )
        // Navigation runs only when isClickAllowed returns true. The target is chosen by exact match
        // on the tips text, so an entry whose tips match no branch does nothing.
        phoneFunctionAdapter.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isClickAllowed()) {
                // Six tips strings are matched. The first two open their screen with navigate, the
                // other four with navigateFinish, and all of them pass reward.
                when (functions[position].tips) {
                    "使手机用电达到最佳状态" -> {
                        ActivityNavigator.navigate(this, IntelligentRegulationActivity::class.java, "reward")
                    }

                    "电池状态分析，提高续航" -> {
                        ActivityNavigator.navigate(this, PowerInspectActivity::class.java, "reward")
                    }

                    "垃圾过多影响手机性能" -> {
                        ActivityNavigator.navigateFinish(
                            this,
                            CacheClearActivity::class.java,
                            "reward"
                        )
                    }

                    "不清理将导致手机运行卡顿" -> {
                        ActivityNavigator.navigateFinish(
                            this,
                            KillBackgroundAppActivity::class.java,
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
                        ActivityNavigator.navigateFinish(
                            this,
                            PowerSaveActivity::class.java,
                            "reward"
                        )
                    }
                }
            }
        }
        universalAdapter = UniversalPhoneAdapter(
            this, functions,
            R.layout.item_phone_function
        )
        // Repeats the routing of the phone adapter. A change to one block needs the same change
        // here to keep tablets and phones alike.
        universalAdapter.setOnItemClickListener { _, _, position ->
            if (CommonUtil.isClickAllowed()) {
                when (functions[position].tips) {
                    "使手机用电达到最佳状态" -> {
                        ActivityNavigator.navigate(this, IntelligentRegulationActivity::class.java, "reward")
                    }

                    "电池状态分析，提高续航" -> {
                        ActivityNavigator.navigate(this, PowerInspectActivity::class.java, "reward")
                    }

                    "垃圾过多影响手机性能" -> {
                        ActivityNavigator.navigateFinish(
                            this,
                            CacheClearActivity::class.java,
                            "reward"
                        )
                    }

                    "不清理将导致手机运行卡顿" -> {
                        ActivityNavigator.navigateFinish(
                            this,
                            KillBackgroundAppActivity::class.java,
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
                        ActivityNavigator.navigateFinish(
                            this,
                            PowerSaveActivity::class.java,
                            "reward"
                        )
                    }
                }
            }
        }
        // Tablets and foldables get a two-column grid with the universal adapter. Other devices
        // leave the layout manager unchanged and use the phone adapter.
        if (AppConfig.isTablet() || AppConfig.isFoldable()) {
            functionList.layoutManager = GridLayoutManager(this, 2)
            functionList.adapter = universalAdapter
        } else {
            functionList.adapter = phoneFunctionAdapter
        }
        backButton.setOnClickListener {
            finish()
        }

    }

    override fun initObservers() {
    }

    /**
     * 加载期间拦截返回键；加载结束后允许返回。
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false without calling super leaves the back key unhandled here, so the base
        // back handling does not run. Every other key, and the back key once unblocked, goes to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && backBlocked) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
