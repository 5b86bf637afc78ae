/*
 * Runs a phone cooling screen that plays a looping cooling animation while a transition animation
 * runs. Only the transition's completion callback unblocks the back key and kills background
 * processes of the cached apps. Below the animation, a feed ad loads into adContainer, and a list
 * of phone functions, minus the battery temperature entry, opens other tool screens. AppConfig
 * decides which adapter and layout the list uses. initListeners uses lottieAnimationView,
 * tvProgress and clSplashLayout, which initViews assigns, so it must run after initViews.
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
import com.airbnb.lottie.LottieDrawable
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.power.config.SpacingItemDecoration
import com.jallenia.power.model.PhoneFunctionModel
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.ActivityNavigator
import com.jallenia.power.util.AppConfig
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.MemoryInfo
import com.jallenia.power.util.ObservableManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ActivityPowerCoolingBinding
import unnamed.PhoneFunctionAdapter
import unnamed.UniversalPhoneAdapter

class PowerCoolingActivity : BaseVmDbActivity<BaseViewModel<*>,ActivityPowerCoolingBinding>() {

    /**
     * Created on first use, which is the startFeed call in initViews.
     */
    private val adBridge by lazy { SQAdBridge(this) }
    lateinit var ivBack: ImageView
    lateinit var tvProgress: TextView
    lateinit var clSplashLayout: ConstraintLayout

    lateinit var lottieAnimationView: LottieAnimationView

    /**
     * Filled from CommonUtil.initFunctionData when the activity is created. initViews removes one
     * entry, and both adapters share this same list, so click positions index straight into it.
     */
    private val functionList: MutableList<PhoneFunctionModel> = CommonUtil.initFunctionData()
    lateinit var rcvFunction:RecyclerView
    lateinit var adapterPhoneFunction: PhoneFunctionAdapter
    lateinit var  universalPhoneAdapter: UniversalPhoneAdapter
    /**
     * Starts true, so the back key is ignored until the transition callback clears it. The
     * on-screen back arrow is not affected by this flag.
     */
    var backBlocked = true

    /**
     * Runs on the IO dispatcher and asks the ActivityManager to kill background processes for each
     * package in ObservableManager's cache list. An empty list does nothing.
     */
    private fun clearAppMemory() {
        launch(Dispatchers.IO) {
            ObservableManager.instance.getCacheList().forEach {
                val manager = MemoryInfo.activityManager

                manager.killBackgroundProcesses(it.apkPackageName) // 传入需要清理的应用包名
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {
        ivBack = mDataBinding.ivBack
        tvProgress = mDataBinding.tvProgress
        clSplashLayout = mDataBinding.llSplash
        lottieAnimationView = mDataBinding.lottie
        rcvFunction = mDataBinding.rcvBatteryFunction
        adBridge.startFeed(this, mDataBinding.adContainer)

        setupBackButton()

        // 移除电池温度项
        val iterator = functionList.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next() // 使用 iterator.next() 获取当前元素
            if (it.title == "电池温度") {
                iterator.remove()
                break
            }
        }

        // Both adapters get the same list, item layout and tip text, and only one of them is
        // attached below.
        adapterPhoneFunction = PhoneFunctionAdapter(this,
            functionList,
            R.layout.item_phone_function,
            "温度过高影响手机性能")

        adapterPhoneFunction.setOnItemClickListener { adapter, view, position ->

            if (CommonUtil.isClickAllowed()) {
                // Clicks are matched on the tips text, not the title. A tips value with no case
                // below does nothing, and nothing runs when isClickAllowed returns false.
                val tips = functionList[position].tips
                when(tips){
                    "使手机用电达到最佳状态" -> {
                        ActivityNavigator.navigate(this, IntelligentRegulationActivity::class.java,"reward")
                    }
                    "电池状态分析，提高续航" -> {
                        ActivityNavigator.navigate(this, PowerInspectActivity::class.java,"reward")
                    }
                    "垃圾过多影响手机性能" -> {
                        ActivityNavigator.navigateFinish(this, CacheClearActivity::class.java,"reward")
                    }
                    "一键还你干净的通知栏" -> {
                        ActivityNavigator.navigate(this, NotificationManagerActivity::class.java,"reward")
                    }
                    "不清理将导致手机运行卡顿" -> {
                        ActivityNavigator.navigateFinish(this, KillBackgroundAppActivity::class.java,"reward")
                    }
                    "手机电量消耗较快" -> {
                        ActivityNavigator.navigateFinish(this, PowerSaveActivity::class.java,"reward")
                    }
                }
            }
        }

        universalPhoneAdapter =  UniversalPhoneAdapter(this,
            functionList,
            R.layout.item_phone_function,
            "温度过高影响手机性能")

        // Uses the same mapping from tips text to target screen as adapterPhoneFunction's
        // listener, so a change to one mapping needs the same change here.
        universalPhoneAdapter.setOnItemClickListener { adapter, view, position ->

            if (CommonUtil.isClickAllowed()) {
                val tips = functionList[position].tips
                when(tips){
                    "使手机用电达到最佳状态" -> {
                        ActivityNavigator.navigate(this, IntelligentRegulationActivity::class.java,"reward")
                    }
                    "电池状态分析，提高续航" -> {
                        ActivityNavigator.navigate(this, PowerInspectActivity::class.java,"reward")
                    }
                    "垃圾过多影响手机性能" -> {
                        ActivityNavigator.navigateFinish(this, CacheClearActivity::class.java,"reward")
                    }
                    "一键还你干净的通知栏" -> {
                        ActivityNavigator.navigate(this, NotificationManagerActivity::class.java,"reward")
                    }
                    "不清理将导致手机运行卡顿" -> {
                        ActivityNavigator.navigateFinish(this, KillBackgroundAppActivity::class.java,"reward")
                    }
                    "手机电量消耗较快" -> {
                        ActivityNavigator.navigateFinish(this, PowerSaveActivity::class.java,"reward")
                    }
                }
            }
        }


      // Universal and OneTouch builds show a two-column grid backed by universalPhoneAdapter.
      // Other builds use adapterPhoneFunction with 10 spacing and no layout manager set here.
      if (AppConfig.isUniversal() || AppConfig.isOneTouch()){
          rcvFunction.layoutManager = GridLayoutManager(this,2)
        rcvFunction.adapter = universalPhoneAdapter
    }else{
        rcvFunction.adapter = adapterPhoneFunction
        rcvFunction.addItemDecoration(SpacingItemDecoration(10))
    }

        ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

    override fun initListeners() {
        // 使用工具类播放轮询Lottie动画
        CommonUtil.startPlayLottie(
            lottieAnimationView,
            LottieDrawable.INFINITE,
            "lottie_power_cooling.json"
        )

        // 使用工具类启动过渡动画
        CommonUtil.startPlayTransitionLottie(
            this,
            tvProgress,
            clSplashLayout,
            true
        ) {
            // This runs in the callback passed to startPlayTransitionLottie. From this point the
            // back key works again, interstitialBlocked is cleared and clearAppMemory starts.
            backBlocked = false
            interstitialBlocked = false
            clearAppMemory()
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While backBlocked is true, a back key-down returns false without reaching the
        // superclass, so the default back handling never sees the press. Other keys always go to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && backBlocked) return false
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化返回按钮
     */
    private fun setupBackButton() {
        ivBack.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int  = R.layout.activity_power_cooling
}
