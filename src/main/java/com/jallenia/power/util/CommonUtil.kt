/*
 * Collects app-wide helpers in one singleton: permission checks for usage stats and notification
 * access, date and number formatting, channel and build-variant rules, and UI starters for a
 * currency dialog, Lottie playback and a timed progress screen. Channel rules read
 * ChannelManager.getChannel() together with the AppConfig variant checks, and initFunctionData
 * builds the home list from them through hideClean. Several helpers keep values in SettingsStore
 * under fixed keys ("id", "random", "randomNumber", "cacheSize", "isAgreePolicy"), so
 * saveRandomNumbersToLocal must run before getRandomNumbers returns anything but "-1". The one
 * mutable field, lastClickTime, is shared by every caller of isClickAllowed.
 */
package com.jallenia.power.util

import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdManager
import com.jallenia.power.App
import com.jallenia.power.model.PhoneFunctionModel
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.widget.conversion.CurrencyAdapter
import com.umeng.umcrash.UMCrash
import java.math.BigDecimal
import java.util.Date
import java.util.Random
import java.util.Timer
import unnamed.ChannelManager
import unnamed.DialogMoneyBinding
import unnamed.ProgressHolder
import unnamed.SettingsStore

object CommonUtil {
    /**
     * Time of the latest isClickAllowed call in epoch milliseconds; starting at 0 lets the first
     * call pass.
     */
    private var lastClickTime: Long = 0L
    private const val FAST_CLICK_DELAY_TIME = 2000

    /**
     * Asks AppOpsManager whether this app's uid may read usage stats; only MODE_ALLOWED counts, so
     * MODE_DEFAULT or MODE_IGNORED both give false.
     */
    fun checkUsagePermission(): Boolean {
        val appOps = App.globalContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            App.globalContext.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * 保留1位小数
     */
    fun floatFormat(number: Float): String {
        // BigDecimal takes the float's exact binary value, so only representable ties round down:
        // 2.25f gives "2.2", and 3f gives "3.0".
        val bigDecimal = BigDecimal(number.toDouble())
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_DOWN).toString()
    }

    /**
     * Day of month, zero-padded to two digits: 5 gives "05", 12 gives "12".
     */
    fun getDayByDate(date: Date): String {
        val day = date.date
        return if (day > 9) day.toString() else "0$day"
    }

    /**
     * Date.month is zero-based, so 1 is added: January (0) gives "01", December (11) gives "12".
     */
    fun getMonthByDate(date: Date): String {
        val month = date.month + 1
        return if (month > 9) month.toString() else "0$month"
    }

    /**
     * 获取方案唯一标识
     * @param oaidListener 获取oaid后的结果回调
     */
    fun getOaid(context: Context, oaidListener: (String) -> Unit) {
        try {
            // Exceptions thrown while starting the SDK are logged to UMCrash, and the listener then
            // gets the saved id as below.
            MdidSdkHelper.InitSdk(context, true, object : IIdentifierListener {
                // A non-empty oaid is stored under "id" and handed to SQAdManager before the
                // caller's listener gets it, then the return skips the fallback below.
                override fun OnSupport(isSupport: Boolean, idSupplier: IdSupplier?) {
                    if (idSupplier != null) {
                        val oaid = idSupplier.oaid
                        if (!TextUtils.isEmpty(oaid)) {
                            SettingsStore.put("id", oaid)
                            SQAdManager.onOAIDReady(oaid)
                            oaidListener.invoke(oaid)
                            return
                        }
                    }
                    // Without a new id the caller gets the one saved earlier, or "" when none is.
                    val oaid = SettingsStore.get("id", "")
                    if (TextUtils.isEmpty(oaid)) {
                        oaidListener.invoke("")
                    } else {
                        oaidListener.invoke(oaid)
                    }
                }
            })
        } catch (e: Exception) {
            // The failure is logged with a fixed tag, and the listener is still called on this
            // path, with the saved id.
            UMCrash.generateCustomLog(e, "oaid catch exception")
            oaidListener.invoke(SettingsStore.get("id", ""))
        }
    }

    fun getRandomNumber(): Int {
        // -1 marks an unset value; the first call draws 200..999 (nextInt(800) is 0..799, plus
        // 200) and stores it, so later calls return that same number, e.g. 537.
        return SettingsStore.get("random", -1).takeUnless { it == -1 } ?: (Random().nextInt(800)+200).also {
            SettingsStore.put("random", it)
        }
    }


    /**
     * 获取本地随机数字
     */
    fun getRandomNumbers(): String {
        // Returns the string saved by saveRandomNumbersToLocal, or "-1" when that has not run yet.
        return SettingsStore.get("randomNumber", "-1")
    }

    /**
     * 真实的渠道号码
     */
    fun getRealChannel(): String {
        // The first true check wins, in the order 004, 003, 001, 002; a device matching none
        // reports "000".
        return when {
            ChannelUtil.isChannel004() -> "004"
            ChannelUtil.isChannel003() -> "003"
            ChannelUtil.isChannel001() -> "001"
            ChannelUtil.isChannel002() -> "002"
            else -> "000"
        }
    }

    fun hideClean(): Boolean {
        // True when the current channel hides the cleaning entries: 001, 002 or 003 for Universal
        // and for the default branch, but only 001 and 003 for OneTouch and SystemPower, so
        // channel 002 shows them there. The first and last branches give the same result.
        return if (AppConfig.isUniversal()) {
            ChannelManager.getChannel() == "001" || ChannelManager.getChannel() == "002" || ChannelManager.getChannel() == "003"
        } else if(AppConfig.isOneTouch()|| AppConfig.isSystemPower()){
            ChannelManager.getChannel() == "001" || ChannelManager.getChannel() == "003"
        }else{
            ChannelManager.getChannel() == "001" || ChannelManager.getChannel() == "002" || ChannelManager.getChannel() == "003"
        }

    }

    fun initFunctionData(): MutableList<PhoneFunctionModel> {
        val list: MutableList<PhoneFunctionModel> = ArrayList()
        // With cleaning hidden, only four entries are built: check, power settings, battery
        // temperature and the drain count; Universal puts temperature before the drain count, the
        // other variants after it.
        if (hideClean()) {
            if (AppConfig.isUniversal()){
                list.add(PhoneFunctionModel(ic = R.drawable.ic_power_check, title = "电池体检", tips = "电池状态分析，提高续航", buttonText = "立即体检"))
                list.add(PhoneFunctionModel(ic = R.drawable.ic_power_settings, title = "智能调节手机用电", tips = "使手机用电达到最佳状态", buttonText = "用电优化", buttonStyle = R.drawable.shape_phone_function_orange))
                list.add(PhoneFunctionModel(ic = R.drawable.ic_power_temp, title = "电池温度", tips = "温度过高影响手机性能", number = BatteryBroadCastReceiver.getBatteryInfo().batteryTemp, buttonText = "立即降温"))
                list.add(PhoneFunctionModel(ic = R.drawable.ic_power_consume, title = "已发现", tips = "手机电量消耗较快", number = getRandomNumbers(), buttonText = "立即省电"))

            }else{
                list.add(PhoneFunctionModel(ic = R.drawable.ic_power_check, title = "电池体检", tips = "电池状态分析，提高续航", buttonText = "立即体检"))
                list.add(PhoneFunctionModel(ic = R.drawable.ic_power_settings, title = "智能调节手机用电", tips = "使手机用电达到最佳状态", buttonText = "用电优化", buttonStyle = R.drawable.shape_phone_function_orange))
                // Only OneTouch and SystemPower use the short title; any other variant names the
                // power-draining apps.
                list.add(PhoneFunctionModel(ic = R.drawable.ic_power_consume, title = if (AppConfig.isOneTouch()||AppConfig.isSystemPower()) "已发现" else "已发现耗电软件", tips = "手机电量消耗较快", number = getRandomNumbers(), buttonText = "立即省电"))
                list.add(PhoneFunctionModel(ic = R.drawable.ic_power_temp, title = "电池温度", tips = "温度过高影响手机性能", number = BatteryBroadCastReceiver.getBatteryInfo().batteryTemp, buttonText = "立即降温"))
            }

        } else if (AppConfig.isUniversal()) {
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_check, title = "电池体检", tips = "电池状态分析，提高续航", buttonText = "立即体检"))
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_notification_clear, title = "通知栏清理", tips = "一键还你干净的通知栏", buttonText = "立即清理"))
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_settings, title = "智能调节手机用电", tips = "使手机用电达到最佳状态", buttonText = "用电优化", buttonStyle = R.drawable.shape_phone_function_orange))
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_occupy, title = "内存占用", tips = "不清理将导致手机运行卡顿", number = MemoryInfo.getUsedMemoryPercent(), buttonText = "立即加速"))
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_temp, title = "电池温度", tips = "温度过高影响手机性能", number = BatteryBroadCastReceiver.getBatteryInfo().batteryTemp, buttonText = "立即降温"))
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_consume, title = "已发现", tips = "手机电量消耗较快", number = getRandomNumbers(), buttonText = "立即省电"))
            // A stored "0.0" counts as no scan result, and the junk card shows getRandomNumber()
            // with "MB" instead, e.g. "537MB"; any other stored string is shown as it is.
            val cacheSize = SettingsStore.get("cacheSize", "0.0")
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_trash, title = "已发现", tips = "垃圾过多影响手机性能", number = if (cacheSize == "0.0")"${getRandomNumber()}MB" else cacheSize, buttonText = "立即清理"))
        } else {
            // Other variants get the same seven cards, but the drain card comes before temperature
            // and may use the longer title.
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_check, title = "电池体检", tips = "电池状态分析，提高续航", buttonText = "立即体检"))
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_notification_clear, title = "通知栏清理", tips = "一键还你干净的通知栏", buttonText = "立即清理"))
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_settings, title = "智能调节手机用电", tips = "使手机用电达到最佳状态", buttonText = "用电优化", buttonStyle = R.drawable.shape_phone_function_orange))
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_occupy, title = "内存占用", tips = "不清理将导致手机运行卡顿", number = MemoryInfo.getUsedMemoryPercent(), buttonText = "立即加速"))
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_consume, title =
            if (AppConfig.isOneTouch()||AppConfig.isSystemPower()) "已发现" else "已发现耗电软件", tips = "手机电量消耗较快", number = getRandomNumbers(), buttonText = "立即省电"))
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_temp, title = "电池温度", tips = "温度过高影响手机性能", number = BatteryBroadCastReceiver.getBatteryInfo().batteryTemp, buttonText = "立即降温"))
            val cacheSize = SettingsStore.get("cacheSize", "0.0")
            list.add(PhoneFunctionModel(ic = R.drawable.ic_power_trash, title = "已发现", tips = "垃圾过多影响手机性能", number = if (cacheSize == "0.0") "${getRandomNumber()}MB" else cacheSize, buttonText = "立即清理"))
        }
        return list
    }

    fun isAppChannel(): Boolean {
        // Only these six channel codes count as app channels; any other value gives false.
        val channel = ChannelManager.getChannel()
        return when (channel) {
            "001", "004", "011", "012", "021", "022" -> true
            else -> false
        }
    }

    /**
     * 是否是延期初始化sdk
     */
    fun isDelayInitSDK(): Boolean {
        // Channel 004 always delays; 003 delays only inside the time window below; every other
        // channel delays only when the privacy policy has not been accepted and the time lies
        // inside that same window.
        if (ChannelManager.getChannel() == "004") {
            return true
        } else if(ChannelManager.getChannel() == "003"){
            // 2023-06-08 00:00 ~ 2023-06-10 18:00 (UTC+8)
            if (System.currentTimeMillis()>= 1686153600000L && System.currentTimeMillis()<=1686391200000L){
                return true
            }
        }else {
            val isAgreePolicy = SettingsStore.get("isAgreePolicy", false)
            if (!isAgreePolicy) {  //用户未同意隐私政策
                // Same bounds as the 003 branch, both ends inclusive.
                if (System.currentTimeMillis()>=1686153600000L&&System.currentTimeMillis()<=1686391200000L){
                    return true
                }
            }
        }
        return false
    }

    /**
     * 距上次点击超过2秒时返回true
     */
    fun isClickAllowed(): Boolean {
        // Every call records its time, allowed or not, so repeated taps keep extending the block:
        // with calls at 10000, 11500 and 13000 ms, the second is blocked (1500 < 2000) and so is
        // the third (13000 - 11500 = 1500), though 3000 ms passed since the allowed one.
        val currentTime = System.currentTimeMillis()
        val isFast = currentTime - lastClickTime < FAST_CLICK_DELAY_TIME
        lastClickTime = currentTime
        return !isFast
    }


    /**
     * 通知栏是否有权限
     */
    fun notificationListenerEnable(): Boolean {
        // Reads the secure setting holding the enabled notification listeners and tests whether
        // its string contains this package name; a null setting gives false. The overload at the
        // end does the same with a given context instead of App.globalContext.
        var enable = false
        val packageName = App.globalContext.packageName
        val flat = Settings.Secure.getString(
            App.globalContext.contentResolver, "enabled_notification_listeners"
        )
        if (flat != null) {
            enable = flat.contains(packageName)
        }
        return enable
    }

    fun requestPermission(context: Context) {
        // NEW_TASK lets a non-Activity context start the screen; an ActivityNotFoundException is
        // not caught here, unlike in toSettings.
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 将生成的随机数存入到本地
     */
    fun saveRandomNumbersToLocal(){
        // nextInt(15) gives 0..14, so the stored value is 1..15; each call overwrites the previous
        // one.
        val nextInt = Random().nextInt(15)+1
        SettingsStore.put("randomNumber",nextInt.toString())
    }

    fun showMoneyDialog(
        activity: BaseVmDbActivity<*, *>,
        mAdapter: CurrencyAdapter,
        click: (Int, String, String) -> Unit
    ): Dialog {

        // Builds a full-screen dialog that only the close button or an item tap can dismiss, since
        // back presses and outside touches are turned off below.
        val dialog = Dialog(activity, R.style.DialogStyle)
        val dialogBinding = DialogMoneyBinding.inflate(activity.layoutInflater)
        dialogBinding.btnClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.rvMoney.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        dialogBinding.rvMoney.adapter = mAdapter
        // The tapped item's icon, name and sName are passed to click, then the dialog closes.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.data[position]
            click.invoke(data.icon, data.name, data.sName)
            dialog.dismiss()
        }
        dialog.setContentView(dialogBinding.root)
        // The window size is set once the dialog is showing, so the layout fills the screen.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 设置lottie动画并按次数循环播放
     */
    fun startPlayLottie(view: LottieAnimationView, repeatTime : Int,lottieFileName: String){
            view.setAnimation(lottieFileName)
            // Lottie's repeatCount counts replays after the first run, so 2 plays three times.
            view.repeatCount = repeatTime
            view.playAnimation()
    }

    /**
     * 开启进度计时，按进度切换背景
     * @param changeBackground 是否需要改变背景图
     */
    fun startPlayTransitionLottie(activity: Activity,
                                  tvProgress: TextView,
                                  splashLayout: ConstraintLayout,
                                  changeBackground :Boolean=false,
                                  isReverse:Boolean = false,
                                  hideLayoutOnComplete:Boolean = true,
                                  onComplete: (() -> Unit)? = null){
        // Picks the red, orange and blue backgrounds for the active variant; any variant outside
        // the three named ones falls back to the shape drawables.
        val blueDrawable = when{
            AppConfig.isUniversal() ->{
                R.drawable.bg_universal_blue
            }
            AppConfig.isOneTouch() ->{
                R.drawable.bg_onetouch_blue
            }
            AppConfig.isSystemPower() ->{
                R.drawable.bg_systempower_blue
            }
            else -> {R.drawable.shape_memory_clear}
        }

        val orangeDrawable = when{
            AppConfig.isUniversal() ->{
                R.drawable.bg_universal_orange
            }
            AppConfig.isOneTouch() ->{
                R.drawable.bg_onetouch_orange
            }
            AppConfig.isSystemPower() ->{
                R.drawable.bg_systempower_orange
            }
            else -> {R.drawable.shape_memeory_clear_second}
        }

        val redDrawable = when{
            AppConfig.isUniversal() ->{ R.drawable.bg_universal_red}
            AppConfig.isOneTouch() ->{R.drawable.bg_onetouch_red}
            AppConfig.isSystemPower() ->{R.drawable.bg_systempower_red}
            else ->{ R.drawable.shape_memory_thrid}
        }
        // Each call gets its own counter and Timer, and the task cancels that Timer when it
        // completes. The first tick comes after 10 ms, then one every 50 ms, so 100 steps take
        // about 5 s.
        val progress = ProgressHolder()
        val timer = Timer()
        timer.schedule(ProgressTimerTask(progress,isReverse,onComplete,activity,timer,tvProgress,hideLayoutOnComplete,splashLayout,changeBackground,blueDrawable,redDrawable,orangeDrawable),10,50)
    }

    /**
     * Opens the notification-listener settings; if no activity handles that action, it retries
     * with the system Settings component and fragment extra, returning true when either start
     * succeeds and false when the retry throws.
     */
    fun toSettings(context: Context): Boolean {
        return try {
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            try {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val cn = ComponentName(
                    "com.android.settings", "com.android.settings.Settings\$NotificationAccessSettingsActivity"
                )
                intent.component = cn
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings")
                context.startActivity(intent)
                true
            } catch (ex: Exception) {
                ex.printStackTrace()
                false
            }
        }
    }

    /**
     * Same check as the no-argument overload, using the given context's package and resolver.
     */
    fun notificationListenerEnable(context: Context): Boolean {
        val packageName = context.packageName
        val flat: String? = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        return flat != null && flat.contains(packageName)
    }
}
