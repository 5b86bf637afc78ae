/*
 * This screen shows a row of cached apps and removes them one at a time, updating the progress
 * text as it goes. When the row is empty it unblocks the back key and shows the ad type named by
 * the intent's "adType" extra. It also fills a grid or list of function tiles from CommonUtil, and
 * a tile click opens the activity that matches the tile's tips text. The ad is prepared in
 * initViews and shown only after the removal loop ends. The flags blockBack, adPending and adShown
 * are shared between that loop, onStop and onResume, so a stop in the middle of the loop delays
 * the ad until the next resume.
 */
package com.jallenia.power.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.ObservableManager
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityPowerSaveBinding
import unnamed.BaseViewModel
import unnamed.PhoneFunctionAdapter
import unnamed.RewardAdHelper
import unnamed.AppAdapter
import unnamed.UniversalPhoneAdapter

class PowerSaveActivity : BaseVmDbActivity<BaseViewModel<*>, ActivityPowerSaveBinding>() {

    /**
     * Backing list of the app row, filled from the cache list and drained from the front by the
     * removal loop.
     */
    lateinit var list: MutableList<FileBean>
    /**
     * Number of apps copied in, used as the denominator of the progress text.
     */
    var loadedCount = 0
    lateinit var data: MutableList<PhoneFunctionModel>
    lateinit var adapter: AppAdapter
    lateinit var adapterPhoneFunction: PhoneFunctionAdapter

    lateinit var universalPhoneAdapter: UniversalPhoneAdapter
    /**
     * Created on first use and bound to this activity.
     */
    private val adBridge: SQAdBridge by lazy { SQAdBridge(this) }

    /**
     * Set once showAd gets past the re-splash check, after which onResume never tries to show the
     * ad again.
     */
    private var adShown = false

    /**
     * A missing extra or any value other than "reward" or "full" prepares nothing, and showAd then
     * shows nothing either.
     */
    private fun loadAdFromIntent() {
        when (intent.getStringExtra("adType")) {
            "reward" -> adBridge.prepareVideo(this)
            "full" -> adBridge.prepareFull(this)
        }
    }

    /**
     * Hides the mask through runOnUiThread, so the ad callbacks can call it whatever thread they
     * run on.
     */
    private fun hideLoadingOnUi() = runOnUiThread {
        mDataBinding.maskView.visibility = View.GONE
    }

    /**
     * True until the removal loop finishes. While it is true the hardware back key is swallowed
     * and onStop clears adPending.
     */
    private var blockBack = true
    var adPending = true

    /**
     * While a re-splash is active this reposts itself every 1000 ms with no retry limit. An
     * unknown adType still sets adShown but starts no ad, so the mask stays visible.
     */
    private fun showAd() {
        if (SQAdManager.isReSplash()) {
            mainHandler.postDelayed(Runnable { showAd() }, 1000)
            return
        }
        adShown = true
        when (intent.getStringExtra("adType")) {
            "reward" -> adBridge.startRewardVideo(this,
                {
                    // The first reward callback runs the reward action, and the other two only
                    // hide the mask.
                    RewardAdHelper.rewardAction(this)
                }, {
                    hideLoadingOnUi()
                }, {
                    hideLoadingOnUi()
                })
            "full" -> adBridge.startFull(this) { hideLoadingOnUi() }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_power_save


    /**
     * The loop removes only the first model whose title matches either string. The break matters
     * because removing during a for-each and then iterating again would throw
     * ConcurrentModificationException.
     */
    override fun initListeners() {
        data = CommonUtil.initFunctionData()
        for (model in data) {
            if (model.title == "已发现" || model.title == "已发现耗电软件") {
                data.remove(model)
                break
            }
        }

        if (AppConfig.isUniversal()) {
            // nextInt(50) gives 0..49, so the value is 20..69. For example, 14 gives "...34分钟",
            // with only the minutes part coloured.
            val minutes = Random().nextInt(50) + 20
            val spannable = SpannableStringBuilder("延长待机时长")
            val foregroundColorSpan =
                ForegroundColorSpan(Color.parseColor("#F5D50D"))
            val minutesText = SpannableStringBuilder(minutes.toString() + "分钟")
            minutesText.setSpan(
                foregroundColorSpan, 0, minutesText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mDataBinding.tvStandbyTime.text = spannable.append(minutesText)
        } else if (AppConfig.isSystemPower()) {
            val minutes = Random().nextInt(50) + 20
            val spannable = SpannableStringBuilder("延长待机时长")
            val foregroundColorSpan =
                ForegroundColorSpan(Color.parseColor("#30C23F"))
            val minutesText = SpannableStringBuilder(minutes.toString() + "分钟")
            minutesText.setSpan(
                foregroundColorSpan, 0, minutesText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mDataBinding.tvStandbyTime.text = spannable.append(minutesText)
        } else {
            // Same 20..69 range but as plain text with no coloured span.
            mDataBinding.tvStandbyTime.text = "延长待机时长${Random().nextInt(50) + 20}分钟"
        }

        // Both adapters wrap the same data list, so the removal above affects both.
        adapterPhoneFunction = PhoneFunctionAdapter(
            this, data, R.layout.item_phone_function
        )

        // Navigation depends on the tips text. Tips with no matching branch do nothing, and
        // nothing happens unless isClickAllowed returns true.
        adapterPhoneFunction.setOnItemClickListener { _, view, position ->
            if (CommonUtil.isClickAllowed()) {
                // A tips value with no branch does nothing. Each branch passes "reward". The
                // power-drain branch targets this same activity class.
                when (data[position].tips) {
                    "垃圾过多影响手机性能" -> {
                        ActivityNavigator.navigateFinish(
                            this,
                            CacheClearActivity::class.java,
                            "reward"
                        )
                    }

                    "电池状态分析，提高续航" -> {
                        ActivityNavigator.navigate(
                            this,
                            PowerInspectActivity::class.java,
                            "reward"
                        )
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

                    "使手机用电达到最佳状态" -> {
                        ActivityNavigator.navigate(
                            this,
                            IntelligentRegulationActivity::class.java,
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

                    "不清理将导致手机运行卡顿" -> {
                        ActivityNavigator.navigateFinish(
                            this,
                            KillBackgroundAppActivity::class.java,
                            "reward"
                        )
                    }
                }
            }
        }

        universalPhoneAdapter = UniversalPhoneAdapter(
            this, data, R.layout.item_phone_function
        )
        // Uses the same tips-to-activity mapping as adapterPhoneFunction, so a change to one
        // should be made to both.
        universalPhoneAdapter.setOnItemClickListener { _, view, position ->
            if (CommonUtil.isClickAllowed()) {
                when (data[position].tips) {
                    "垃圾过多影响手机性能" -> {
                        ActivityNavigator.navigateFinish(
                            this,
                            CacheClearActivity::class.java,
                            "reward"
                        )
                    }

                    "电池状态分析，提高续航" -> {
                        ActivityNavigator.navigate(
                            this,
                            PowerInspectActivity::class.java,
                            "reward"
                        )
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

                    "使手机用电达到最佳状态" -> {
                        ActivityNavigator.navigate(
                            this,
                            IntelligentRegulationActivity::class.java,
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

                    "不清理将导致手机运行卡顿" -> {
                        ActivityNavigator.navigateFinish(
                            this,
                            KillBackgroundAppActivity::class.java,
                            "reward"
                        )
                    }
                }
            }
        }
        // The other configurations keep whatever layout manager rvFunction already has.
        if (AppConfig.isUniversal() || AppConfig.isOneTouch()) {
            mDataBinding.rvFunction.layoutManager = GridLayoutManager(this, 2)
            mDataBinding.rvFunction.adapter = universalPhoneAdapter
        } else {
            mDataBinding.rvFunction.adapter = adapterPhoneFunction
        }
    }

    override fun initViews() {
        // Prepares the ad at the start so that showAd can use it once the removal loop ends.
        loadAdFromIntent()

        // Which animation file is used depends on isSystemPower.
        CommonUtil.startPlayLottie(
            mDataBinding.ivPowerGoods, LottieDrawable.INFINITE,
            if (AppConfig.isSystemPower()) "lottie_intelligent_regulation_new.json" else "lottie_intelligent_regulation.json"
        )
        list = mutableListOf()
        adapter = AppAdapter(list)
        val cacheList = ObservableManager.instance.getCacheList()
        // Copies the cache into list and counts it. The adapter is not notified here, and the rows
        // appear through the notifyDataSetChanged call in the transition callback.
        launch {
            cacheList.forEach {
                list.add(it)
                loadedCount++
            }
        }
        mDataBinding.rvApp.addItemDecoration(SpacingItemDecoration(right = 40))
        // Horizontal row with scrolling turned off, so the user cannot drag it while items are
        // being removed.
        mDataBinding.rvApp.layoutManager =
            object : LinearLayoutManager(this@PowerSaveActivity, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

        mDataBinding.rvApp.adapter = adapter
        // The removal loop starts only from this callback, so the ad and the back-key unblock wait
        // for the transition animation.
        CommonUtil.startPlayTransitionLottie(
            this,
            mDataBinding.tvProgress,
            mDataBinding.llSplash, true, true
        ) {

            // The loop runs on IO, but every list or view change happens inside withContext(Main).
            // The delay suspends without blocking the main thread.
            launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    adapter.notifyDataSetChanged()
                }
                // Removes one app every 100 ms and shows the ad once the list is empty
                var sleptCount = 0
                // Example with loadedCount 5: after the third pass the text reads "…3/5" and
                // tvSleepCount shows 3, and after the fifth pass the loop exits.
                while (list.size > 0) {
                    withContext(Dispatchers.Main) {
                        delay(100)
                        list.removeAt(0)
                        sleptCount++
                        adapter.notifyItemRemoved(0)
                        adapter.notifyDataSetChanged()
                        mDataBinding.tvSleepProgress.text =
                            "正在休眠耗电应用$sleptCount/$loadedCount"
                        mDataBinding.tvSleepCount.text = sleptCount.toString()
                    }
                }
                // The emptied list (or one that was empty from the start) unblocks back and the
                // interstitial, and shows the ad. If the screen was stopped meanwhile, adPending is
                // false and onResume shows the ad instead.
                withContext(Dispatchers.Main) {
                    // interstitialBlocked is inherited, and clearing it here ties the interstitial
                    // to the end of the loop.
                    setBlockBack(false)
                    interstitialBlocked = false
                    // When the screen was stopped during the loop, adPending is false and the ad
                    // is left for onResume.
                    if (adPending) showAd()
                }
            }
        }
        CommonUtil.startPlayLottie(
            mDataBinding.lottie, LottieDrawable.INFINITE,
            "lottie_power_check.json"
        )
        // This button finishes the screen even while blockBack is set, because only the hardware
        // key is blocked.
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // The feed ad loads into adContainer independently of the adType extra.
        adBridge.startFeed(this, mDataBinding.adContainer)
    }


    fun setBlockBack(value: Boolean) {
        blockBack = value
    }

    /**
     * While blocked, the back key returns false without reaching super.onKeyDown, so the default
     * back handling never gets this event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && blockBack) return false
        return super.onKeyDown(keyCode, event)
    }
    override fun initObservers() {
    }

    /**
     * Example: a stop during the loop clears adPending, and the loop then ends without showing the
     * ad. On resume, blockBack is false, so the ad is shown here. If the loop is still running,
     * only adPending is restored, and the loop end shows the ad.
     */
    override fun onResume() {
        super.onResume()
        if (adShown) return
        if (!adPending) {
            if (!blockBack) showAd()
            adPending = true
        }
    }

    /**
     * Clears adPending only while the loop is still blocking back. A stop after the loop has
     * finished leaves it unchanged.
     */
    override fun onStop() {
        super.onStop()
        if (blockBack) adPending = false
    }

}
