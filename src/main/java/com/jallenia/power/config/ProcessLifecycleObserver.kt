/*
 * Forwards process lifecycle events to at most one callback: ON_START triggers onForeground and
 * ON_STOP triggers onBackground, while ON_RESUME and ON_PAUSE only log. Events that arrive before
 * setCallback are logged but not forwarded.
 */
package com.jallenia.power.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import unnamed.LogHelper

class ProcessLifecycleObserver : LifecycleObserver {

    companion object {}

    /**
     * Null until setCallback runs; the ?. calls in onStart and onStop skip forwarding while it is
     * null.
     */
    private var callback: ForegroundCallback? = null

    interface ForegroundCallback {
        fun onForeground()
        fun onBackground()
    }

    // -------- 生命周期（ON_START/ON_STOP） --------

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        LogHelper.logger.debug("ProcessLifecycleObserver", "onStart")
        callback?.onForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        LogHelper.logger.debug("ProcessLifecycleObserver", "onStop")
        callback?.onBackground()
    }

    // -------- 生命周期（ON_RESUME/ON_PAUSE），仅打印日志 --------

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        LogHelper.logger.debug("ProcessLifecycleObserver", "onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        LogHelper.logger.debug("ProcessLifecycleObserver", "onPause")
    }

    // -------- 外部设置回调（覆盖式） --------
    fun setCallback(callback: ForegroundCallback) {
        // Replaces any earlier callback, so only the latest receiver gets events.
        this.callback = callback
    }
}
