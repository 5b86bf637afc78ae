/*
 * Runs a timed app-cleanup screen: cached app entries fill a horizontal list, then one is removed
 * every 100 ms while counters show progress, and then an ad is shown before moving on to
 * MemoryClearActivity with the removed count. The back key is held off while keyBlocked is true.
 * keyBlocked, resumeReady and adRequested together decide when the ad fires: straight away if
 * cleanup ends while the screen is in the foreground, or on the next onResume if the screen was
 * stopped in the meantime. The ad kind comes from the "adType" extra, which is read both when
 * preloading and when showing.
 */
package com.jallenia.power.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdManager
import com.jallenia.power.config.SpacingItemDecoration
import com.jallenia.power.model.FileBean
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.AppConfig
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.ObservableManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityKillBackgroundAppBinding
import unnamed.BaseViewModel
import unnamed.AppAdapter
import unnamed.RewardAdHelper

class KillBackgroundAppActivity : BaseVmDbActivity<BaseViewModel<*>, ActivityKillBackgroundAppBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_kill_background_app
    }

    lateinit var list: MutableList<FileBean>

    lateinit var adapter: AppAdapter
    /**
     * Number of entries taken from the cache list; it is the denominator of the progress text.
     */
    var totalCount = 0
    /**
     * Entries removed so far; passed on as the "killedSize" extra.
     */
    var killedSize = 0
    lateinit var rcvAppList: RecyclerView
    lateinit var lottieAnimationView: LottieAnimationView

    lateinit var tvSize: TextView

    lateinit var tvAppSize: TextView

    // 广告流程标记
    private var adRequested = false

    override fun initViews() {
        rcvAppList = mDataBinding.rcvAppList
        tvAppSize = mDataBinding.tvAppSize
        tvSize = mDataBinding.tvSize
        lottieAnimationView = mDataBinding.ivPowerGood
        // 预加载广告，提升展示速度
        prepareAd()
    }

    override fun initObservers() {
    }
    private var adPending = true

    // 清理结束前拦截返回键
    var keyBlocked = true

    override fun initData() {
        list = ArrayList<FileBean>()
        adapter = AppAdapter(list)
        CommonUtil.startPlayLottie(lottieAnimationView, LottieDrawable.INFINITE, if (AppConfig.isSystemPower()) "lottie_intelligent_regulation_new.json" else "lottie_intelligent_regulation.json")
        CommonUtil.startPlayLottie(mDataBinding.lottie, LottieDrawable.INFINITE, "lottie_memory_clear.json")
        CommonUtil.startPlayTransitionLottie(this, mDataBinding.tvProgress, mDataBinding.llSplash, true) {
            // On the main thread, as the adapter's list and the ad must be.
            launch {
                // Each cached entry is appended and announced at its own index, so the third entry
                // is inserted at position 2.
                for (fileBean in ObservableManager.instance.getCacheList()) {
                    totalCount++
                    list.add(fileBean)
                    withContext(Dispatchers.Main) {
                        adapter.notifyItemInserted(list.size - 1)
                    }
                }
                try {
                    // Drains the list from the front, one entry per 100 ms; with 3 entries the
                    // text reads 1/3, 2/3, 3/3 after about 300 ms, and killedSize ends equal to
                    // totalCount.
                    while (list.size > 0) {
                        delay(100)
                        list.removeAt(0)
                        killedSize++
                        withContext(Dispatchers.Main) {
                            adapter.notifyItemRemoved(0)
                            adapter.notifyDataSetChanged()
                            tvAppSize.text = "正在清理运行应用$killedSize/$totalCount"
                            tvSize.text = "$killedSize"
                        }
                    }
                }catch (e:Exception){
                    // 清理中断时直接进入后续流程
                }

                // Also reached after an exception, so the back key is released and the ad flow
                // goes on either way; if the screen was stopped during cleanup, resumeReady is
                // false and onResume fires the ad instead.
                keyBlocked = false
                if (resumeReady) triggerShowAd()
            }
        }
        rcvAppList.addItemDecoration(SpacingItemDecoration(right = 20))
        // Horizontal layout with scrolling turned off, so the row only changes through the cleanup
        // loop.
        val layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        rcvAppList.layoutManager = layoutManager
        rcvAppList.adapter = adapter
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Skipping super while blocked keeps the activity's default back handling from starting.
        if (keyBlocked && keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    // 为 false 表示清理期间页面曾进入后台，返回前台时再触发广告
    var resumeReady = true

    override fun onResume() {
        super.onResume()
        // Once the ad has been requested, coming back to the screen does nothing more.
        if (adRequested) return
        if (!resumeReady) {
            // Cleanup already ended while the screen was in the background, so the ad is shown
            // now; if cleanup is still running, the coroutine's own check shows it later.
            if (!keyBlocked) {
                triggerShowAd()
            }
            resumeReady = true
        }
    }


    // 展示广告；开屏广告重新展示期间延迟重试
    private fun triggerShowAd() {
        if (SQAdManager.isReSplash()) {
            // Retries once a second for as long as isReSplash returns true.
            mainHandler.postDelayed({ triggerShowAd() }, 1000)
        } else {
            adRequested = true
            when (intent.getStringExtra("adType")) {
                "reward" -> {
                    // The first callback only runs the reward action; the other two both move on
                    // to MemoryClearActivity.
                    getAdBridge().startRewardVideo(this, {
                        RewardAdHelper.rewardAction(this)
                        // 注意：这里千万不要执行 startActivity
                    }, {
                        launchMemoryClear()
                    }, {
                        launchMemoryClear()
                    })
                }
                "full" -> {
                    getAdBridge().startFull(this) { launchMemoryClear() }
                }
            }
        }
    }
    private fun prepareAd() {
        // Preloads the same ad kind that triggerShowAd shows later.
        when (intent.getStringExtra("adType")) {
            "full" -> getAdBridge().prepareFull(this)
            "reward" -> getAdBridge().prepareVideo(this)
        }
    }

    private fun launchMemoryClear() {
        val intent = Intent(this, MemoryClearActivity::class.java)
        intent.putExtra("needPlayAnimation", false)
        intent.putExtra("killedSize", killedSize)
        startActivity(intent)
        finish()
    }
    override fun onStop() {
        super.onStop()
        // Only a stop during cleanup is recorded; stops after cleanup leave the ad flow unchanged.
        if (keyBlocked) resumeReady = false
    }

}
