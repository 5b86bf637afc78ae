/*
 * Shows a full-screen boost animation and then moves on. When the base activity sets up, initViews
 * takes the views from data binding, and initData starts a looping Lottie animation and a progress
 * transition over the layout. After 6.5 seconds it opens KillBackgroundAppActivity with adType
 * "full" and closes itself.
 */
package com.jallenia.power.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cssg.onetouch.R
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.CommonUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityAnimationBinding
import unnamed.BaseViewModel

/**
 * Des :一键加速
 */
class AnimationActivity : BaseVmDbActivity<BaseViewModel<*>, ActivityAnimationBinding>() {

    /**
     * These lateinit fields are read in initData, so initViews must have run first or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var splashLayout: ConstraintLayout
    lateinit var progressText: TextView
    lateinit var lottieAnimationView: LottieAnimationView

    override fun getLayoutId(): Int {
        return R.layout.activity_animation
    }

    override fun initObservers() {

    }

    override fun initData() {
        // The Lottie file is named as an asset and repeats without end until the activity goes
        // away.
        CommonUtil.startPlayLottie(
            lottieAnimationView,
            LottieDrawable.INFINITE,
            "lottie_memory_clear.json"
        )
        CommonUtil.startPlayTransitionLottie(
            this,
            progressText,
            splashLayout,
            changeBackground = true,
            isReverse = false
        )
        // The coroutine scope comes from the base activity. The fixed 6500 ms wait sets how long
        // the animation screen stays up before the next activity starts.
        launch {
            delay(6500)
            val intent = Intent(this@AnimationActivity, KillBackgroundAppActivity::class.java)
            intent.putExtra("adType", "full")
            startActivity(intent)
            // Finishing removes this screen from the back stack, so pressing back in the next
            // activity doesn't return here.
            finish()
        }
    }

    override fun initViews() {
        splashLayout = mDataBinding.clSplash
        progressText = mDataBinding.tvProgress
        lottieAnimationView = mDataBinding.lvBody
    }

}
