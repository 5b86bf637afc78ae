/*
 * Drives a percentage counter from a java.util.Timer and mirrors it onto a TextView and,
 * optionally, a layout background. startPlayTransitionLottie builds one task with a fresh counter
 * and schedules it; each run raises the shared counter by one, picks a stage from the new value,
 * and posts the matching view update. At 100 the task posts onComplete followed by the finishing
 * update and cancels its own Timer, so no later tick runs.
 */
package com.jallenia.power.util

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Timer
import java.util.TimerTask
import unnamed.ProgressHolder

/**
 * Runs on the Timer thread. Every view change, and onComplete, is posted with runOnUiThread.
 */
class ProgressTimerTask (
    private var progress: ProgressHolder,
    private var isReverse: Boolean,
    private var onComplete: (() -> Unit)?,
    private var activity: Activity,
    private var timer: Timer,
    private var tvProgress: TextView,
    private var hideLayoutOnComplete: Boolean,
    private var splashLayout: ConstraintLayout,
    private var changeBackground: Boolean,
    private var blueDrawable: Int,
    private var redDrawable: Int,
    private var orangeDrawable: Int,
) : TimerTask() {
    override fun run() {
        // Incremented before any check, so the first shown count is already one above the holder's
        // starting value.
        progress.value++
        if (!isReverse){
            when {
                // Checked first, so 100 completes instead of falling into the last range;
                // onComplete runs before the text is set to 100% and the layout hidden.
                progress.value >= 100 -> {
                    activity.runOnUiThread {
                        onComplete?.invoke()
                        completeProgress(tvProgress, hideLayoutOnComplete, splashLayout)
                    }
                    // Cancelling from inside run lets this run finish but stops every later
                    // execution.
                    timer.cancel()
                }

                // The ranges share 30 and 60, and when takes the first match: up to 30 shows the
                // red background, 31..60 orange, 61..99 blue.
                progress.value in 0..30 -> {
                    activity.runOnUiThread {
                        // The posted block reads progress.value when it runs on the UI thread, so
                        // the shown number can already be a later tick's.
                        updateProgressStage1(changeBackground, splashLayout, activity,redDrawable, tvProgress,progress)
                    }
                }

                progress.value in 30..60 -> {
                    activity.runOnUiThread {
                        updateProgressStage2(
                            changeBackground,
                            splashLayout,
                            activity,
                            orangeDrawable,
                            tvProgress,
                            progress
                        )
                    }
                }

                progress.value in 60..100 -> {
                    activity.runOnUiThread {
                        updateProgressStage3(changeBackground, splashLayout,activity,blueDrawable, tvProgress,progress)
                    }
                }
            }
        }else{
            // Reverse mode still counts up, has no stages and always uses blue; at exactly 100 the
            // completion is posted and the default update below is posted after it, so the text is
            // set again from the counter.
            if (progress.value == 100) {
                activity.runOnUiThread {
                    onComplete?.invoke()
                    completeProgressReverse(tvProgress, hideLayoutOnComplete, splashLayout)
                }
                timer.cancel()
            }
            activity.runOnUiThread {
                updateProgressDefault(changeBackground, splashLayout,activity,blueDrawable,tvProgress,progress)
            }
        }
    }

    /**
     * The three stage methods and updateProgressDefault share one body; the stage is told apart
     * only by the drawable that run passes in.
     */
    private fun updateProgressStage1(
        changeBackground: Boolean,
        splashLayout: ConstraintLayout,
        activity: Activity,
        @DrawableRes drawable: Int,
        tvProgress: TextView,
        progress: ProgressHolder
    ) {
        if (changeBackground) splashLayout.background = ContextCompat.getDrawable(activity, drawable)
        tvProgress.text = "${progress.value}%"
    }

    private fun updateProgressStage2(
        changeBackground: Boolean,
        splashLayout: ConstraintLayout,
        activity: Activity,
        @DrawableRes drawable: Int,
        tvProgress: TextView,
        progress: ProgressHolder
    ) {
        if (changeBackground) splashLayout.background = ContextCompat.getDrawable(activity, drawable)
        tvProgress.text = "${progress.value}%"
    }

    private fun updateProgressStage3(
        changeBackground: Boolean,
        splashLayout: ConstraintLayout,
        activity: Activity,
        @DrawableRes drawable: Int,
        tvProgress: TextView,
        progress: ProgressHolder
    ) {
        if (changeBackground) splashLayout.background = ContextCompat.getDrawable(activity,drawable)
        tvProgress.text = "${progress.value}%"
    }

    @SuppressLint("SetTextI18n")
    private fun completeProgress(
        tvProgress: TextView,
        hideLayoutOnComplete: Boolean,
        splashLayout: ConstraintLayout
    ) {
        // Fixed text instead of the counter; the layout is hidden only when hideLayoutOnComplete
        // is set.
        tvProgress.text = "100%"
        if (hideLayoutOnComplete) splashLayout.visibility = View.GONE
    }

    private fun updateProgressDefault(
        changeBackground: Boolean,
        splashLayout: ConstraintLayout,
        activity: Activity,
        @DrawableRes drawable: Int,
        tvProgress: TextView,
        progress: ProgressHolder
    ) {
        if (changeBackground) splashLayout.background = ContextCompat.getDrawable(activity,drawable)
        tvProgress.text = "${progress.value}%"
    }

    @SuppressLint("SetTextI18n")
    private fun completeProgressReverse(
        tvProgress: TextView,
        hideLayoutOnComplete: Boolean,
        splashLayout: ConstraintLayout
    ) {
        // Same effect as completeProgress, called only from the reverse path.
        tvProgress.text = "100%"
        if (hideLayoutOnComplete) splashLayout.visibility = View.GONE
    }
}
