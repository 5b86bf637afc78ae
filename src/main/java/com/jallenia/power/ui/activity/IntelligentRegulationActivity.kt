/*
 * Plays a looping animation over a splash layer and shows a usage time. It then shows a
 * full-screen or reward ad, depending on the "adType" extra, and after the ad checks the
 * write-settings permission before running five progress bars in turn. The bars run one after
 * another inside a coroutine: the third may lower screen brightness by 20, and the fifth clears
 * keepOnBack and hides the splash layer. keepOnBack, resumeCheck and adShown are shared by
 * onKeyDown, onStop and onResume to swallow the back key while the sequence runs and to decide
 * whether to show the ad again on return. The same setup fills a function list, using a two-column
 * grid on tablets and foldables and a spaced list otherwise.
 */
package com.jallenia.power.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.power.config.SpacingItemDecoration
import com.jallenia.power.model.FileBean
import com.jallenia.power.model.PhoneFunctionModel
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.ActivityNavigator
import com.jallenia.power.util.AppConfig
import com.jallenia.power.util.BrightnessHelper
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.ObservableManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.PageLayoutBinding
import unnamed.PermissionDialog
import unnamed.PhoneFunctionAdapter
import unnamed.RewardAdHelper
import unnamed.UniversalPhoneAdapter
import unnamed.UsageTimeHelper
import java.util.ArrayList

/**
 * Views come from mDataBinding, and each stage of the regulation sequence reports progress through
 * its own bar and icon pair.
 */
class IntelligentRegulationActivity :
    BaseVmDbActivity<BaseViewModel<*>, PageLayoutBinding>() {
    lateinit var ivBack: ImageView
    lateinit var adapter: PhoneFunctionAdapter
    lateinit var ivImage4: ImageView
    lateinit var ivImage5: ImageView
    lateinit var ivImage1: ImageView
    lateinit var ivImage2: ImageView
    lateinit var ivImage3: ImageView
    lateinit var pb1: ProgressBar
    lateinit var pb2: ProgressBar
    lateinit var pb3: ProgressBar
    lateinit var pb4: ProgressBar
    lateinit var universalPhoneAdapter: UniversalPhoneAdapter
    lateinit var pb5: ProgressBar
    lateinit var progressText: TextView
    lateinit var tvTips: TextView
    lateinit var clSplashLayout: ConstraintLayout
    lateinit var lottieAnimationView: LottieAnimationView

    lateinit var rcvFunction: RecyclerView
    /**
     * While true, onKeyDown swallows the back key and onStop clears resumeCheck; it becomes false
     * only when the fifth bar reaches 100.
     */
    var keepOnBack = true
    /**
     * Set to false by onStop while keepOnBack is true; onResume sets it back to true after
     * checking it.
     */
    private var resumeCheck = true
    /**
     * Set once showAd gets past the reSplash wait; from then on onResume returns at once.
     */
    private var adShown = false
    lateinit var data: MutableList<PhoneFunctionModel>
    /**
     * Created on first use with this activity as its argument; initViews is the first caller,
     * through startFeed.
     */
    private val adBridge by lazy { SQAdBridge(this) }
    override fun initObservers() {}

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initListeners() {
        // Phones get the first asset name; tablets and foldables get the "_new" asset.
        CommonUtil.startPlayLottie(
            lottieAnimationView, LottieDrawable.INFINITE,
            if (!AppConfig.isFoldable() && !AppConfig.isTablet())
                "lottie_intelligent_regulation.json" else "lottie_intelligent_regulation_new.json"
        )
        val minutes = UsageTimeHelper.getUsageMinutes(false)
        // Integer division and remainder split the minutes; for example, 135 minutes gives 2 and
        // 15.
        tvTips.text = "${minutes / 60}时${minutes % 60}分"
        // The ad is started here, and the setup sequence is reached only through the ad callbacks
        // in showAd.
        showAd()
    }

    override fun getLayoutId(): Int = R.layout.activity_intelligent_regulation

    /**
     * Every lateinit view field used elsewhere is assigned here; reading one before this runs
     * throws UninitializedPropertyAccessException.
     */
    override fun initViews() {
        tvTips = mDataBinding.detailText
        ivBack = mDataBinding.backIcon
        progressText = mDataBinding.subtitleText
        clSplashLayout = mDataBinding.rootLayout
        lottieAnimationView = mDataBinding.emptyAnimation
        rcvFunction = mDataBinding.itemList
        pb1 = mDataBinding.progressBar
        pb2 = mDataBinding.refreshProgress
        pb3 = mDataBinding.syncProgress
        pb4 = mDataBinding.downloadProgress
        pb5 = mDataBinding.uploadProgress
        ivImage1 = mDataBinding.closeIcon
        ivImage2 = mDataBinding.avatarImage
        ivImage3 = mDataBinding.shareIcon
        ivImage4 = mDataBinding.infoIcon
        ivImage5 = mDataBinding.menuIcon

        bindBackClick()
        // Starts the feed ad inside headerLayout as soon as the views are bound.
        adBridge.startFeed(this, mDataBinding.headerLayout)
    }

    private fun bindBackClick() {
        ivBack.setOnClickListener { finish() }
    }

    /**
     * On API 23 and above, with write-settings permission, setup runs at once; otherwise the
     * bridge is told to exclude this screen from background handling, and the dialog callback runs
     * setup.
     */
    private fun checkPermissionAndSetup() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
            doAfterGranted()
        } else {
            adBridge.excludeFromBackground()
            PermissionDialog.showPermissionDialog(true, "读写系统设置权限", this, {
                doAfterGranted()
            })
        }
    }

    /**
     * The coroutine runs on Dispatchers.IO, and each stage is an async block awaited before the
     * next one starts, so stage n+1 starts only after stage n returns true. Icon visibility
     * changes are posted with runOnUiThread. The data and adapter setup after launch runs right
     * away on the calling thread, without waiting for any stage.
     */
    private fun doAfterGranted() {
        launch(Dispatchers.IO) {
            val stage1Done = async(Dispatchers.IO) {
                val thirdAppList = ObservableManager.instance.getCacheList()
                val newList = ArrayList<FileBean>()
                // This stage has no delay, so the first bar fills as fast as the loop runs.
                for (i in 1..100) {
                    pb1.progress = i
                    for (item in thirdAppList) {
                        val index = thirdAppList.indexOf(item)
                        if (index % 2 == 0) {

                        }
                    }
                    if (i == 100) {
                        runOnUiThread { ivImage1.visibility = View.VISIBLE }
                    }
                }
                true
            }.await() // 等待前置逻辑完成，确保进度就绪

            // 顺序执行：后续协程按序启动，且只有前序正常完成才继续
            if (!stage1Done) return@launch

            // 第二个进度条：延迟执行
            val stage2Done = async {
                for (i in 1..100) {
                    // A 5 ms pause per step makes each of the later bars take at least about 500
                    // ms to fill.
                    delay(5)
                    pb2.progress = i
                    if (i == 100) {
                        runOnUiThread { ivImage2.visibility = View.VISIBLE }
                    }
                }
                true
            }.await()
            if (!stage2Done) return@launch

            // 第三个进度条：获取亮度+延迟逻辑
            val stage3Done = async {
                // Brightness is read once, before the loop, and compared only when the bar reaches
                // 100.
                val brightness = BrightnessHelper.getBrightness(this@IntelligentRegulationActivity)
                for (i in 1..100) {
                    delay(5)
                    pb3.progress = i
                    if (i == 100) {
                        // The maximum brightness is looked up by name from the platform "android"
                        // package resources.
                        val maxBrightness = resources.getInteger(
                            resources.getIdentifier(
                                "config_screenBrightnessSettingMaximum",
                                "integer",
                                "android"
                            )
                        )
                        val halfMax = maxBrightness / 2 // 计算最大亮度的一半
                        // Example: with a maximum of 255, halfMax is 127. A cached brightness of
                        // 160 gives 140 > 127, so brightness is set to the current value minus 20;
                        // a cached value of 140 gives 120, so it is left alone. The new value is
                        // read again rather than taken from the cached one.
                        if (brightness - 20 > halfMax) {
                            BrightnessHelper.setBrightness(
                                this@IntelligentRegulationActivity,
                                BrightnessHelper.getBrightness(this@IntelligentRegulationActivity) - 20
                            )
                        }
                        runOnUiThread { ivImage3.visibility = View.VISIBLE }
                    }
                }
                true
            }.await()
            if (!stage3Done) return@launch

            // 第四个进度条：延迟执行
            val stage4Done = async {
                for (i in 1..100) {
                    delay(5)
                    pb4.progress = i
                    if (i == 100) {
                        runOnUiThread { ivImage4.visibility = View.VISIBLE }
                    }
                }
                true
            }.await()

            // The fifth stage is a child launch that is not awaited; it is the last thing in the
            // sequence.
            if (stage4Done) {
                launch {
                    for (i in 1..100) {
                        delay(5)
                        pb5.progress = i
                        if (i == 100) {
                            // Clearing keepOnBack lets the back key through onKeyDown and lets
                            // onResume call showAd.
                            keepOnBack = false
                            updateKeepOnBack(false)
                            runOnUiThread {
                                ivImage5.visibility = View.VISIBLE
                                clSplashLayout.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        }

        // 初始化数据，去掉本页面自身的功能项
        data = CommonUtil.initFunctionData()
        // Only the first model with this page's own title is removed; the break stops the loop
        // right after the list is changed, so iteration does not continue over the modified list.
        for (model in data) {
            if (model.title == "智能调节手机用电") {
                data.remove(model)
                break
            }
        }
        ivBack.setOnClickListener { finish() }
        // 实例化适配器
        adapter = PhoneFunctionAdapter(
            this, data, R.layout.item_phone_function, "使手机用电达到最佳状态"
        )
        // Navigation is chosen by matching the tips text; an unmatched entry does nothing, and
        // nothing happens unless isClickAllowed returns true.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (CommonUtil.isClickAllowed()) {
                // When selects the target screen by the tips text; navigateFinish entries also
                // close this activity, while navigate entries keep it.
                when (data[position].tips) {
                    "电池状态分析，提高续航" -> {
                        // 检测电池
                        ActivityNavigator.navigate(
                            this,
                            PowerInspectActivity::class.java,
                            "reward"
                        )
                    }

                    "垃圾过多影响手机性能" -> {
                        // 清理缓存
                        ActivityNavigator.navigateFinish(
                            this,
                            CacheClearActivity::class.java,
                            "reward"
                        )
                    }

                    "一键还你干净的通知栏" -> {
                        // 通知过滤
                        ActivityNavigator.navigate(
                            this,
                            NotificationManagerActivity::class.java,
                            "reward"
                        )
                    }

                    "不清理将导致手机运行卡顿" -> {
                        // 清理后台
                        ActivityNavigator.navigateFinish(
                            this,
                            KillBackgroundAppActivity::class.java,
                            "reward"
                        )
                    }

                    "温度过高影响手机性能" -> {
                        // 手机降温
                        ActivityNavigator.navigateFinish(
                            this,
                            PowerCoolingAnimationActivity::class.java,
                            "reward"
                        )
                    }

                    "手机电量消耗较快" -> {
                        // 电池救星
                        ActivityNavigator.navigateFinish(this, PowerSaveActivity::class.java, "reward")
                    }

                    else -> {

                    }
                }
            }
        }
        // This second adapter shares the same data list and the same tips-to-screen mapping; only
        // one of the two adapters is attached.
        universalPhoneAdapter = UniversalPhoneAdapter(
            this, data, R.layout.item_phone_function, "使手机用电达到最佳状态"
        )
        universalPhoneAdapter.setOnItemClickListener { adapter, view, position ->
            if (CommonUtil.isClickAllowed()) {
                when (data[position].tips) {
                    "电池状态分析，提高续航" -> {
                        // 检测电池
                        ActivityNavigator.navigate(
                            this,
                            PowerInspectActivity::class.java,
                            "reward"
                        )
                    }

                    "垃圾过多影响手机性能" -> {
                        // 清理缓存
                        ActivityNavigator.navigateFinish(
                            this,
                            CacheClearActivity::class.java,
                            "reward"
                        )
                    }

                    "一键还你干净的通知栏" -> {
                        // 通知过滤
                        ActivityNavigator.navigate(
                            this,
                            NotificationManagerActivity::class.java,
                            "reward"
                        )
                    }

                    "不清理将导致手机运行卡顿" -> {
                        // 清理后台
                        ActivityNavigator.navigateFinish(
                            this,
                            KillBackgroundAppActivity::class.java,
                            "reward"
                        )
                    }

                    "温度过高影响手机性能" -> {
                        // 手机降温
                        ActivityNavigator.navigateFinish(
                            this,
                            PowerCoolingAnimationActivity::class.java,
                            "reward"
                        )
                    }

                    "手机电量消耗较快" -> {
                        // 电池救星
                        ActivityNavigator.navigateFinish(this, PowerSaveActivity::class.java, "reward")
                    }

                    else -> {

                    }
                }


            }
        }
        // Tablets and foldables get a two-column grid with universalPhoneAdapter; other devices
        // get a top spacing of 10 and the list adapter.
        if (AppConfig.isTablet() || AppConfig.isFoldable()) {
            rcvFunction.layoutManager = GridLayoutManager(this, 2)
            rcvFunction.adapter = universalPhoneAdapter
        } else {
            rcvFunction.addItemDecoration(SpacingItemDecoration(top = 10))
            rcvFunction.adapter = adapter

        }
    }

    /**
     * While isReSplash is true, showAd calls itself again on mainHandler every 1000 ms; only after
     * that does it mark adShown and choose an ad.
     */
    private fun showAd() {
        if (SQAdManager.isReSplash()){
            mainHandler.postDelayed({
                showAd()
            }, 1000)
        }else{
            adShown = true
            // If adType is missing or is neither value, no branch matches and
            // checkPermissionAndSetup is not called from here.
            when (intent.getStringExtra("adType")) {
                "full" -> {
                    // Setup starts only from onFinish, once the full-screen ad is done.
                    adBridge.startFull(this, onFinish = {
                        checkPermissionAndSetup()
                    })
                }

                "reward" -> {
                    // Closing the reward video and a load error both continue to setup; only
                    // onReward calls the reward hook.
                    adBridge.startRewardVideo(this, onReward = {
                        RewardAdHelper.rewardAction(this)
                    }, onClose = {
                        checkPermissionAndSetup()
                    }, onError = {
                        checkPermissionAndSetup()
                    })
                }
            }
        }
    }

    /**
     * This setter writes the same field that the fifth stage has just cleared.
     */
    private fun updateKeepOnBack(b: Boolean) {
        keepOnBack = b
    }

    /**
     * While keepOnBack is true, the back key returns false without calling super, so the default
     * back handling in Activity.onKeyDown is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keepOnBack)
                return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Does nothing once adShown is true. Otherwise, a false resumeCheck means onStop ran while
     * keepOnBack was true; the ad is shown only if keepOnBack has since become false, and
     * resumeCheck is reset either way.
     */
    override fun onResume() {
        super.onResume()
        if (adShown) return
        if (!resumeCheck) {
            if (!keepOnBack) {
                showAd()
            }
            resumeCheck = true
        }
    }

    /**
     * Arms the resume check only while the back key is still blocked.
     */
    override fun onStop() {
        super.onStop()
        if (keepOnBack) {
            resumeCheck = false
        }
    }
}
