/*
 * Keeps a cache of FileBean lists keyed by the current app key, filled by scanning the app's cache
 * directory. startObservable starts a background HandlerThread and sends a load message.
 * onAppChanged re-sends that message after a short delay. The handler starts an IO coroutine for
 * each load, and loadState stops a second load from starting while one is running.
 */
package com.jallenia.power.util

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.jallenia.power.AppKeys
import com.jallenia.power.model.FileBean
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.LogHelper

class ObservableManager {
    private val tag = ObservableManager::class.java.simpleName

    /**
     * One list per AppKeys.getAppKey() value; each completed load replaces the entry for the
     * current key.
     */
    private var cacheMap: ConcurrentHashMap<String, CopyOnWriteArrayList<FileBean>>? = ConcurrentHashMap()
    /**
     * Only index 1 is used: it is 1 while a scan is in progress and 0 otherwise.
     */
    private val loadState = arrayListOf(0, 0, 0)
    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null

    fun getCacheList(): CopyOnWriteArrayList<FileBean> {
        // A missing key yields a new empty list that is not stored in the map.
        return if (cacheMap?.containsKey(AppKeys.getAppKey()) == true) {
            cacheMap!![AppKeys.getAppKey()]!!
        } else {
            CopyOnWriteArrayList()
        }
    }

    fun onAppChanged() {
        LogHelper.log("Observer::APP出现变动")
        // Ignored until startObservable has created a live thread.
        if (handler != null && handlerThread != null && handlerThread!!.isAlive) {
            // Removing the pending message before re-posting means a burst of changes within 60 ms
            // collapses into a single load.
            handler?.removeMessages(MSG_WHAT_LOAD_APP_DATA)
            handler?.sendEmptyMessageDelayed(MSG_WHAT_LOAD_APP_DATA, MSG_DEFAULT_DELAYED.toLong())
        }
    }


    fun startObservable(context: Context) {

        if (handlerThread == null || !handlerThread!!.isAlive) {
            handlerThread = HandlerThread(tag)
            handlerThread?.start()
            // The handler keeps the context from the call that created it; later calls reuse the
            // live thread and handler.
            handler =
                Handler(handlerThread!!.looper) { msg: Message ->
                    this.handleLoadMessage(context, msg)
                }
        }
        handler?.sendEmptyMessage(MSG_WHAT_LOAD_APP_DATA)
    }


    private fun handleLoadMessage(context: Context, msg: Message): Boolean {
        when (msg.what) {
            MSG_WHAT_LOAD_APP_DATA -> {
                // A load message that arrives while a scan is running is dropped, not queued.
                if (loadState[1] == 0) {
                    loadState[1] = 1
                    CoroutineScope(Dispatchers.IO).launch {
                        val job = async {
                            val list = CopyOnWriteArrayList<FileBean>()
                            // Only a key with no entry gets the in-progress list, so readers can
                            // see the scan as it fills; an existing entry stays visible until the
                            // put below.
                            if (cacheMap?.containsKey(AppKeys.getAppKey()) != true) {
                                cacheMap?.put(AppKeys.getAppKey(), list)
                            }
                            val dirPath = context.cacheDir.absolutePath + File.separator
                            FileScanUtil.scanFiles(
                                context,
                                dirPath,
                                list
                            )
                            cacheMap?.put(AppKeys.getAppKey(), list)
                            LogHelper.log("获取最新APP数据：${list.size}")
                        }

                        job.await()
                        loadState[1] = 0
                    }
                }
            }
        }
        // Returning false lets the Handler go on to its own handleMessage.
        return false
    }


    companion object {
        //获取最新的数据
        private const val MSG_WHAT_LOAD_APP_DATA = 2
        private const val MSG_DEFAULT_DELAYED = 60


        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ObservableManager() }
        val instance: ObservableManager get() = instanceHolder.value


    }


}
