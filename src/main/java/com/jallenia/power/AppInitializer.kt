/*
 * Turns battery status changes into stored notices at startup. create calls initComponents, which
 * initializes MMKV, registers the broadcast receiver and attaches onBatteryLevelChanged as the
 * battery listener. Each status is posted on the default EventBus and kept in
 * BatteryBroadCastReceiver.batteryInfo. At levels 100 and 20, a full-charge or low-battery notice
 * is appended to App.messageList, and the whole list is saved under "MessageList".
 */
package com.jallenia.power

import android.content.Context
import androidx.startup.Initializer
import com.jallenia.power.model.MessageModel
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.util.MyBroadReceiver
import com.jallenia.power.util.TimeFormatter
import com.didichuxing.doraemonkit.util.BatteryUtils
import com.didichuxing.doraemonkit.util.GsonUtils
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import unnamed.SettingsStore

/**
 * 内容初始化
 * 所有需要前置初始化的内容都可以继承Initializer，并且在AndroidManifest中进行注册即可。
 * */
class AppInitializer : Initializer<Unit> {
    /**
     * Every status is broadcast and cached first, whatever its level. Only the exact values 100
     * and 20 go on to the message list, so a level that jumps from 21 to 19 adds nothing.
     */
    private fun onBatteryLevelChanged(powerData: BatteryUtils.Status) {
        EventBus.getDefault().post(powerData)
        BatteryBroadCastReceiver.batteryInfo.statusBattery = powerData
        if(powerData.level == 100 || powerData.level == 20)
        {
            var messageList = App.messageList
            if(messageList.isEmpty()) return
            var item = if (messageList.size > 0) messageList[messageList.size - 1] else null
            if(item != null)
            {
                // A notice is added only when the last message does not already carry the same
                // title, so repeated events at one level add it once. For example, at 20 the first
                // event appends the low-battery notice and later events at 20 see that title last
                // and skip it. Reaching 100 then appends the full-charge notice, because the last
                // title differs.
                when {
                    powerData.level == 100&& item.title != "手机电量已充满" -> {
                        val title = "手机电量已充满"
                        val message = "手机电量已充满,请及时拔出充电器,延长电池使用寿命"
                        val time = TimeFormatter.getTime()
                        val date = TimeFormatter.getDateTime()

                        var messageModel = MessageModel(title,message,time,date,"确定",false)
                        App.messageList.add(messageModel)
                        // The full list is serialized again each time, replacing the stored JSON
                        // that App reads on the next start.
                        val messageListJson = GsonUtils.toJson(App.messageList)
                        SettingsStore.put("MessageList",messageListJson)

                    }
                    powerData.level == 20 && item.title != "手机电量过低" -> {
                        val title = "手机电量过低"
                        val message = "手机电量过低,请及时连接充电器,延长电池使用寿命"
                        val time = TimeFormatter.getTime()
                        val date = TimeFormatter.getDate()
                        var messageModel = MessageModel(title,message,time,date,"确定",false)
                        App.messageList.add(messageModel)
                        val messageListJson = GsonUtils.toJson(App.messageList)
                        SettingsStore.put("MessageList",messageListJson)
                    }
                }
            }
            else if(powerData.level == 100){
                var title = "手机电量已充满"
                var message = "手机电量已充满,请及时拔出充电器,延长电池使用寿命"
                var time = TimeFormatter.getTime()
                var date = TimeFormatter.getDateTime()

                var messageModel = MessageModel(title,message,time,date,"确定",false)
                App.messageList.add(messageModel)
                val messageListJson = GsonUtils.toJson(App.messageList)
                SettingsStore.put("MessageList",messageListJson)

            }

            else{
                if(powerData.level == 20)
                {
                    var title = "手机电量过低"
                    var message = "手机电量过低,请及时连接充电器,延长电池使用寿命"
                    var time = TimeFormatter.getTime()
                    var date = TimeFormatter.getDate()
                    var messageModel = MessageModel(title,message,time,date,"确定",false)
                    App.messageList.add(messageModel)
                    val jsonArray = GsonUtils.toJson(App.messageList)
                    SettingsStore.put("MessageList", jsonArray)
                }
            }
        }
    }

    override fun create(context: Context) {
        //这里可以做一些前置初始化的事情
        initComponents(context)
    }

    /**
     * An empty list means androidx.startup runs this initializer without waiting for any other.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        //这里可以定义依赖关系，即在工作谁完成后统一进行下一步
        return mutableListOf()
    }

    fun initComponents(context: Context) {
        // MMKV is initialized before the receiver and the battery listener are registered.
        MMKV.initialize(context)
        MyBroadReceiver.register(context)
        BatteryUtils.registerBatteryStatusChangedListener { onBatteryLevelChanged(it) }
    }
}
