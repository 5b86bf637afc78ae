/*
 * Shows the apps that have cache data and lets the user choose which to clean, while an ad runs
 * alongside and gates the clean button. initListeners starts a search animation, preloads the ad
 * and loads the app list on an IO coroutine. When the screen's transition animation ends it shows
 * the ad, or onResume shows it later if the activity was stopped meanwhile. Every ad path sets
 * clearEnabled, and only then does the clean button run the permission check. After cleaning, it
 * opens CacheClearingActivity with the freed size and finishes. The selection sum, packages and
 * row flags are shared state that every selection handler must keep in step.
 */
package com.jallenia.power.ui.activity

import android.annotation.SuppressLint
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.power.config.SpacingItemDecoration
import com.jallenia.power.model.AppCacheModel
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.AdShowUtil
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.ObservableManager
import com.didichuxing.doraemonkit.util.ToastUtils
import com.didichuxing.doraemonkit.util.ConvertUtils
import com.didichuxing.doraemonkit.util.IntentUtils
import java.io.IOException
import java.math.BigDecimal
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityCacheClearBinding
import unnamed.AppCacheAdapter
import unnamed.BaseViewModel
import unnamed.CacheCleanManager
import unnamed.PermissionCallback
import unnamed.PermissionDialog
import unnamed.PermissionRequest
import unnamed.RewardAdHelper
import unnamed.SettingsStore

class CacheClearActivity : BaseVmDbActivity<BaseViewModel<*>, ActivityCacheClearBinding>() {

    /**
     * Set once showAd gets past the re-splash wait, so onResume never shows a second ad.
     */
    private var adShown = false
    // 广告流程结束后才允许点击清理
    var clearEnabled = false
    // 清理进行中，禁止修改选择
    var selectionLocked = false
    // 过渡动画播放中，屏蔽返回键
    var transitionPlaying = true
    /**
     * Set to false by onStop during the transition so that onResume knows to show the ad when the
     * user returns.
     */
    var resumeReady = true
    private val adBridge by lazy { SQAdBridge(this) }

    /**
     * Rows built in getCacheDataList, one per app whose queried cache size is above zero, in the
     * order the query returned them.
     */
    var appList = mutableListOf<AppCacheModel>()
    var selectedPositions = mutableSetOf<Int>()
    /**
     * Running total of the selected rows' cache sizes in bytes, shown as MB by every label.
     */
    var selectedSize = 0.0

    /**
     * Package names handed to cleanCache, so each toggle must add or remove here as well as in
     * selectedSize.
     */
    val selectedPackages = mutableListOf<String>()
    lateinit var adapter: AppCacheAdapter
    lateinit var lottieAnimationView: LottieAnimationView
    lateinit var tvProgress: TextView
    val cacheManager = CacheCleanManager(this)
    /**
     * Filled per package with the bytes from getCacheBytes, then passed to queryCacheSizes.
     */
    var cacheSizes = mutableMapOf<String, Long>()
    lateinit var clSplashLayout: ConstraintLayout
    /**
     * Total cache bytes of all listed apps; after cleaning, the freed bytes are subtracted before
     * the remainder is saved.
     */
    var cacheSize: Long = 0
    lateinit var ivBack: ImageView
    lateinit var tvSize: TextView
    lateinit var tvSizeNew: TextView
    lateinit var rcvAppCacheInfo: RecyclerView
    lateinit var ivSelect: ImageView
    lateinit var tvSelect: TextView
    lateinit var tvClear: TextView

    override fun getLayoutId(): Int {
        return R.layout.activity_cache_clear
    }

    /**
     * Returning false without calling super means the default back handling is not started while
     * the transition plays.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (transitionPlaying) false else super.onKeyDown(keyCode, event)
    }

    override fun initViews() {
        lottieAnimationView = mDataBinding.lvBody
        tvProgress = mDataBinding.tvProgress
        ivBack = mDataBinding.ivBack
        tvSize = mDataBinding.tvSize
        tvSizeNew = mDataBinding.tvSizeNew
        rcvAppCacheInfo = mDataBinding.rcvBatteryFunction
        clSplashLayout = mDataBinding.clSplash
        ivSelect = mDataBinding.ivSelect
        tvClear = mDataBinding.tvClear
        tvSelect = mDataBinding.tvSelect
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initListeners() {
        lottieAnimationView.setAnimation("lottie_notification_search.json")
        lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        lottieAnimationView.playAnimation()
        // Preloads the ad type named by the intent so that it is ready when showAd runs at the end
        // of the transition.
        prepareAd()
        // Starts checked because getCacheDataList selects every row it adds.
        ivSelect.isSelected = true

        ivBack.setOnClickListener { finish() }

        getCacheDataList()
        // Runs when the transition ends. It shows the ad here only if the activity was not stopped
        // during the transition; otherwise onResume shows it.
        CommonUtil.startPlayTransitionLottie(this, tvProgress, clSplashLayout) {
            transitionPlaying = false
            interstitialBlocked = false
            if (resumeReady) {
                showAd()
            }
        }
    }

    override fun initObservers() {
    }

    /**
     * Locks row selection for the whole clean. Every branch ends in doAfterPermissionGranted. On
     * Android 11 and later without all-files access, it first calls excludeFromBackground.
     */
    private fun checkStoragePermission() {
        selectionLocked = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                doAfterPermissionGranted()
            } else {
                adBridge.excludeFromBackground()
                doAfterPermissionGranted()
            }
        } else {
            doAfterPermissionGranted()
        }
    }

    private fun doAfterPermissionGranted() {
        // hasPermission is checked on the IO dispatcher; the clean result callback then starts the
        // next screen.
        launch(Dispatchers.IO) {
            if (cacheManager.hasPermission(this@CacheClearActivity)) {
                cacheManager.cleanCache(this@CacheClearActivity, selectedPackages) { totalSize ->
                    cacheSize -= totalSize
                    // Whole MB by Long division, e.g. 10,000,000 bytes left gives
                    // 10,000,000/1024/1024 = 9, stored as "9MB".
                    SettingsStore.put("cacheSize", "${cacheSize / 1024 / 1024}MB")

                    // 跳转到清理中页面
                    val intent = Intent(this@CacheClearActivity, CacheClearingActivity::class.java)
                    // This local shadows the field: a positive freed size is formatted, and zero
                    // or negative gives "0KB".
                    val cacheSize = if (totalSize > 0) {
                        ConvertUtils.byte2FitMemorySize(totalSize, 1)
                    } else "0KB"
                    intent.putExtra("cacheSize", cacheSize)
                    intent.putExtra("adType", "null")
                    startActivity(intent)
                    finish()
                }
            } else {
                // 请求权限，授权后重新执行清理 (on the main thread: the request adds a fragment)
                launch(Dispatchers.Main) {
                    cacheManager.requestPermission(
                        this@CacheClearActivity,
                        PermissionRequest(object : PermissionCallback {
                            // Shows the storage tip and resumes with true so the permission
                            // request goes ahead.
                            override fun onShowRationale(shouldRequest: Continuation<Boolean>) {
                                adBridge.excludeFromBackground()
                                PermissionDialog.showStoragePermissionTip(this@CacheClearActivity)
                                shouldRequest.resume(true)
                            }

                            // Granted runs checkStoragePermission again, which locks and
                            // re-checks. Denied unlocks selection and, only for the fixed
                            // permanently-denied message, offers the app settings page or
                            // finishing the activity.
                            override fun onResult(granted: Boolean, message: String?) {
                                if (granted) {
                                    checkStoragePermission()
                                } else {
                                    ToastUtils.showShort(message)
                                    selectionLocked = false
                                    if (message == "必要权限被永久拒绝,请到设置界面开启此权限") {
                                        PermissionDialog.showNeverDeniedTips(
                                            this@CacheClearActivity,
                                            { startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(packageName)) },
                                            { finish() }
                                        )
                                    }
                                }
                            }

                            // Same handling as the rationale: it shows the tip and lets the
                            // request continue.
                            override fun onForwardToSettings(shouldRequest: Continuation<Boolean>) {
                                adBridge.excludeFromBackground()
                                PermissionDialog.showStoragePermissionTip(this@CacheClearActivity)
                                shouldRequest.resume(true)
                            }
                        })
                    )
                }
            }
        }
    }

    /**
     * Only acts before the ad has been shown. After a stop during the transition, it shows the ad
     * if the transition has already ended, then resets resumeReady so later resumes do nothing.
     */
    override fun onResume() {
        super.onResume()
        if (adShown) return
        if (!resumeReady) {
            // 返回页面且过渡动画已结束时再展示广告
            if (!transitionPlaying) showAd()
            resumeReady = true
        }
    }

    override fun onStop() {
        super.onStop()
        if (transitionPlaying) {
            // 过渡动画期间离开页面，返回时再展示广告
            resumeReady = false
        }
    }


    private fun showAd() {
        // While a re-splash is in progress, it retries every second on mainHandler; adShown is set
        // only once this check passes.
        if (SQAdManager.isReSplash()) {
            mainHandler.postDelayed({ showAd() }, 1000L)
            return
        }
        adShown = true
        // Both later callbacks set clearEnabled, which is what enables the clean button.
        if (intent.getStringExtra("adType") == "reward") {
            // Passes three callbacks. The first goes to RewardAdHelper.rewardAction; the second
            // and third enable cleaning, and the third also asks for usage access if it is
            // missing, reloading the list as its callback.
            adBridge.startRewardVideo(this,
                { RewardAdHelper.rewardAction(this) },
                { clearEnabled = true },
                {
                    clearEnabled = true
                    if (!CommonUtil.checkUsagePermission()) {
                        adBridge.excludeFromBackground()
                        PermissionDialog.showPermissionDialog(
                            true,
                            "垃圾清理",
                            this,
                            { getCacheDataList() }
                        )
                    }
                }
            )
        } else {
            // The same completion for non-reward ads: it enables cleaning and asks for usage
            // access, with getCacheDataList as the follow-up.
            val onAdDone = {
                clearEnabled = true
                if (!CommonUtil.checkUsagePermission()) {
                    adBridge.excludeFromBackground()
                    PermissionDialog.showPermissionDialog(
                        true,
                        "垃圾清理",
                        this,
                        { getCacheDataList() }
                    )
                }
            }
            // A missing extra is passed on as the string "null", the same value the clean flow
            // sends onward.
            val adType = intent.getStringExtra("adType") ?: "null"
            AdShowUtil.showAd(adType, adBridge, this, onAdDone)
        }
    }

    private fun prepareAd() {
        // Only "reward" and "full" preload; any other value preloads nothing.
        when (intent.getStringExtra("adType")) {
            "reward" -> adBridge.prepareVideo(this)                    // 预加载激励视频
            "full" -> adBridge.prepareFull(this)                      // 预加载全屏
        }
    }

    private fun getCacheDataList() {
        // Without usage access, nothing loads; the permission dialog's callback calls this again.
        if (!CommonUtil.checkUsagePermission()) return
        launch(Dispatchers.IO) {
            ObservableManager.instance.getCacheList().forEach { fileBean ->
                val context = createPackageContext(fileBean.apkPackageName, CONTEXT_IGNORE_SECURITY)
                val cacheBytes = getCacheBytes(context)
                cacheSizes.put(fileBean.apkPackageName, cacheBytes)
            }

            val sizes = cacheManager.queryCacheSizes(this@CacheClearActivity, cacheSizes)
            // 只展示有缓存的应用，默认全部选中
            sizes.forEach { (packageName, cacheSize) ->
                if (cacheSize > 0) {
                    val icon = packageManager.getApplicationIcon(packageName)
                    val name = packageManager.getApplicationLabel(
                        packageManager.getApplicationInfo(packageName, 0)
                    ).toString()
                    appList.add(AppCacheModel(icon, name, cacheSize, packageName, true))
                    selectedPositions.add(appList.size)
                    selectedPackages.add(packageName)
                    selectedSize += cacheSize
                    // Qualified because the lambda's cacheSize parameter shadows the field.
                    this@CacheClearActivity.cacheSize += cacheSize
                }
            }

            // The views and adapter are built on the main thread once loading on IO is done.
            withContext(Dispatchers.Main) {
                rcvAppCacheInfo.addItemDecoration(SpacingItemDecoration(20))
                adapter = AppCacheAdapter(this@CacheClearActivity, R.layout.item_cache_select, appList)
                rcvAppCacheInfo.adapter = adapter
                adapter.setOnItemClickListener { _, view, position ->
                    if (selectionLocked) return@setOnItemClickListener
                    val appSelect = view.findViewById<ImageView>(R.id.app_select)
                    // The state is read from the row's app_select view, not from the model, and
                    // both are then updated together.
                    val selected = view.findViewById<ImageView>(R.id.app_select).isSelected
                    if (!selected) {
                        selectedPositions.add(position)
                        selectedPackages.add(appList[position].packageName)
                        appList[position].isSelect = true
                        appSelect.isSelected = true
                        selectedSize += appList[position].cacheSize
                        // Bytes become MB rounded half-up to two places, e.g. 1,572,864 bytes
                        // gives 1.50MB.
                        tvClear.text = "清理${BigDecimal(selectedSize / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)}MB"
                        tvSizeNew.text = "已选择${BigDecimal(selectedSize / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)}MB"
                        // Select-all turns back on only when every row's isSelect is true.
                        if (appList.all { it.isSelect }) {
                            ivSelect.isSelected = true
                        }
                        return@setOnItemClickListener
                    }
                    // Deselecting subtracts that row's size and always clears the select-all icon.
                    selectedPackages.remove(appList[position].packageName)
                    selectedPositions.remove(position)
                    selectedSize -= appList[position].cacheSize
                    tvSizeNew.text = "已选择${BigDecimal(selectedSize / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)}MB"
                    appList[position].isSelect = false
                    appSelect.isSelected = false
                    tvClear.text = "清理${BigDecimal(selectedSize / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)}MB"
                    ivSelect.isSelected = false
                }
                rcvAppCacheInfo.adapter = adapter
                tvSizeNew.text = "已选择${BigDecimal(selectedSize / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)}MB"
                // Shows the number alone, with no "MB" suffix.
                tvSize.text = BigDecimal(selectedSize / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                tvSelect.text = "${BigDecimal(selectedSize / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)}MB"
                tvClear.text = "清理${BigDecimal(selectedSize / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)}MB"
                tvClear.setOnClickListener {
                    // Clicks do nothing until the ad flow has set clearEnabled.
                    if (clearEnabled) {
                        checkStoragePermission()
                    }
                }
                ivSelect.setOnClickListener {
                    if (selectionLocked) return@setOnClickListener
                    // If select-all is on, it clears every selection and resets both labels to
                    // 0MB; otherwise it selects every row.
                    if (ivSelect.isSelected) {
                        selectedSize = 0.0
                        ivSelect.isSelected = false
                        for (model in appList) {
                            model.isSelect = false
                            selectedPositions.clear()
                        }
                        tvClear.text = "清理0MB"
                        tvSizeNew.text = "已选择0MB"
                        selectedPackages.clear()
                    } else {
                        ivSelect.isSelected = true
                        // The sum and the packages are rebuilt from zero so rows that were already
                        // selected are not counted or cleaned twice.
                        selectedSize = 0.0
                        selectedPackages.clear()
                        for (model in appList) {
                            model.isSelect = true
                            // indexOf returns the first equal model, so the position and size come
                            // from the row found by that lookup.
                            selectedPositions.add(appList.indexOf(model))
                            selectedSize += appList[appList.indexOf(model)].cacheSize
                            selectedPackages.add(model.packageName)
                        }
                        tvClear.text = "清理${BigDecimal(selectedSize / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)}MB"
                        tvSizeNew.text = "已选择${BigDecimal(selectedSize / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)}MB"
                    }
                    // Redraws all rows so each app_select icon matches the isSelect flags just
                    // changed.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    fun getCacheBytes(packageContext: Context): Long {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.O) {
            val storageStatsManager =
                packageContext.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
            val storageManager =
                packageContext.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val volumes = storageManager.storageVolumes
            // 只查询第一个存储卷
            for (volume in volumes) {
                val uuidStr = volume.uuid
                val uuid =
                    if (uuidStr == null) StorageManager.UUID_DEFAULT else UUID.fromString(uuidStr)
                // Stats are queried by the package's uid, taken from getAppUid, on that volume.
                val stats: StorageStats? = storageStatsManager.queryStatsForUid(
                    uuid,
                    getAppUid(packageContext, packageContext.packageName)
                )
                return if (sdkInt >= Build.VERSION_CODES.S) {
                    stats!!.cacheBytes
                } else {
                    stats!!.cacheBytes
                }
            }
            return 0L
        }
        ToastUtils.showShort("版本过低不支持")
        return 0L
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppUid(context: Context, packageName: String?): Int {
        return context.packageManager.getApplicationInfo(
            packageName!!,
            PackageManager.GET_META_DATA
        ).uid
    }
}
