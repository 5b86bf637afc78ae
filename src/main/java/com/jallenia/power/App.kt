/*
 * Handles app-wide startup and memory pressure. It owns a ViewModelStore for app-scoped view
 * models and keeps the font scale from going above 1. In onCreate it fills the shared battery
 * info, restores the saved message list and adds a default message. The companion holds
 * globalContext, batteryManager and messageList for other code to read, and Glide's memory cache
 * is cleared or trimmed when the system asks.
 */
package com.jallenia.power

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.BatteryManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.cssg.onetouch.R
import com.jallenia.power.config.AppInitializer
import com.jallenia.power.model.MessageModel
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.util.CommonUtil
import com.didichuxing.doraemonkit.util.GsonUtils
import com.jallenia.power.util.BatteryCapacityUtil
import unnamed.LogHelper
import unnamed.SettingsStore
import unnamed.SignAdHelper
import com.jallenia.power.util.TimeFormatter

class App : Application(), ViewModelStoreOwner {
    /**
     * Created in onCreate; because it is lateinit, reading viewModelStore before then throws.
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    private fun initBatteryInfo() {
        // Keeps the manager in the companion, then records the current charge percentage as text
        // (85 becomes "85") and the capacity with an "mAh" suffix.
        batteryManager = this.getSystemService(BATTERY_SERVICE) as BatteryManager
        BatteryBroadCastReceiver.batteryInfo.batteryNow = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toString()
        BatteryBroadCastReceiver.batteryInfo.batteryScale = BatteryCapacityUtil.getCapacity(this) + "mAh"
    }

    private fun addDefaultMessage() {
        // Adds to an empty list only. onCreate calls this after restoring saved messages, so the
        // default message appears on a first run or when nothing was saved.
        if (messageList.size <= 0) {
            messageList.add(
                MessageModel(
                    String.format(
                        getString(R.string.app_power_content),
                        getString(com.qq.e.R.string.app_name)
                    ),
                    "马上尝试省电功能吧！",
                    TimeFormatter.getTime(),
                    TimeFormatter.getDate(),
                    "确定",false
                )
            )
            // The whole list is serialized and saved under "MessageList", the key onCreate reads
            // back.
            val messageListJson = GsonUtils.toJson(messageList)
            SettingsStore.put("MessageList",messageListJson)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)

    }

    override fun getResources(): Resources {
        val resources = super.getResources()

        val configuration = resources.configuration

        // 如果当前字体 fontScale 值大于 1，重置为 1
        if (configuration.fontScale - 1.0f > 0.00001) {
            configuration.fontScale = 1f

            // 重要：需要更新配置
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var globalContext: Context
        lateinit var batteryManager: BatteryManager
        val messageList = mutableListOf<MessageModel>()
        var startupFlag = false
    }


    override val viewModelStore: ViewModelStore get() = mAppViewModelStore
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreate() {
        super.onCreate()

        mAppViewModelStore = ViewModelStore()
        initBatteryInfo()
        globalContext = applicationContext

        AppInitializer.instance.init(this)

        //初始化消息列表
        val json = SettingsStore.getString("MessageList", "none")
        // "none" is the fallback when the key is absent, so both it and an empty string skip
        // parsing.
        if(json.isNotEmpty() && json != "none")
        {
            // MessageListType supplies the generic List<MessageModel> type that Gson needs to
            // rebuild each element.
            var messages = GsonUtils.fromJson<List<MessageModel>>(json, MessageListType().type)
            messageList.addAll(messages)
        }
        addDefaultMessage()

        //初始化随机值仓库
        CommonUtil.saveRandomNumbersToLocal()


        // The sign is generated and the helper initialized only while no sign is set.
        if(SignAdHelper.sign==null) {
            SignAdHelper.sign = SignAdHelper.generateSign()
            SignAdHelper.init()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogHelper.log("onLowMemory")
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogHelper.log("onTrimMemory")
        //TRIM_MEMORY_UI_HIDDEN: 表示应用程序的用户界面（UI）已经不可见，通常是因为用户按下了Home键或者切换到其他应用程序
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }


}
