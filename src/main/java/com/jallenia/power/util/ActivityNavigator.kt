/*
 * Starts a screen with the ad kind as a string extra. navigateFinish calls navigate and then
 * finishes the caller, so the caller closes only after the start has been requested.
 */
package com.jallenia.power.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens a feature screen with the ad it should show, passed as the "adType" extra
 * ("reward", "full", "insert").
 */
object ActivityNavigator {
    fun navigate(context: Context, cls: Class<out Activity>, adType: String) {
        val intent = Intent(context, cls).putExtra("adType", adType)
        // Android refuses to start an activity from a context that is not an activity, such as the
        // application, unless FLAG_ACTIVITY_NEW_TASK is set.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens the screen and closes the calling one, for result pages that lead into another clean-up. */
    fun navigateFinish(activity: Activity, cls: Class<out Activity>, adType: String) {
        navigate(activity, cls, adType)
        activity.finish()
    }
}
