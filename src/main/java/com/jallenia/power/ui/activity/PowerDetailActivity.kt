/*
 * Shows a battery detail screen with three parts: the estimated remaining time in hours and
 * minutes, five usage scenarios scaled from that estimate, and a list of apps ranked by how long
 * they were in use since boot. initListeners does most of the work. It wires the back and save
 * buttons, fills in the time and battery text, builds the scenario list, binds both RecyclerViews
 * and starts getAppUsageList. The app list is gathered and sorted on Dispatchers.IO, then appended
 * to dataPowerRank on the main thread. registerBatteryStatusEventBus rewrites the battery text for
 * each battery status it receives. initListeners reads the views that initViews assigns, so
 * initViews has to run first.
 */
package com.jallenia.power.ui.activity

import android.annotation.SuppressLint
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cssg.onetouch.R
import com.jallenia.power.model.PowerRankModel
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.AppConfig
import com.didichuxing.doraemonkit.util.BatteryUtils
import java.util.Collections
import java.util.Comparator
import java.util.Formatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityPowerDetailBinding
import unnamed.BaseViewModel
import unnamed.BatteryTimeHelper
import unnamed.PowerRankAdapter

class PowerDetailActivity : BaseVmDbActivity<BaseViewModel<*>, ActivityPowerDetailBinding>(){
    /**
     * Holds the five scenario rows. They are built once in initListeners and never re-sorted.
     */
    lateinit var dataAvailable: List<PowerRankModel>
    /**
     * Backing list of adapterPowerRank. It is only appended to on the main thread, after sorting
     * has finished.
     */
    lateinit var dataPowerRank: MutableList<PowerRankModel>

    lateinit var ivBack: ImageView
    lateinit var tvSave: TextView
    lateinit var tvHours: TextView
    lateinit var tvMinutes: TextView
    /**
     * Nullable, unlike the other views, so every write goes through a safe call.
     */
    private var tvBattery: TextView? = null
    lateinit var rcvRemainingAvailable: RecyclerView
    lateinit var rcvPowerRank: RecyclerView
    lateinit var adapterAvailable: PowerRankAdapter
    lateinit var adapterPowerRank: PowerRankAdapter

    /**
     * Multipliers applied to the estimated remaining minutes. Standby, at 1.2, stretches the
     * estimate, while every other activity shrinks it.
     */
    private val standbyFactor = 1.2    // 待机
    private val phoneFactor = 0.8      // 打电话
    private val musicFactor = 0.7      // 听音乐
    private val movieFactor = 0.6      // 看电影
    private val gameFactor = 0.4       // 玩游戏

    override fun isEventBusEnabled(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_power_detail

    override fun initViews() {
        rcvRemainingAvailable = mDataBinding.rcvRemainingAvailable
        tvBattery = mDataBinding.tvBattery
        rcvPowerRank = mDataBinding.rcvPowerRank
        ivBack = mDataBinding.ivBack
        tvSave = mDataBinding.tvSave
        tvHours = mDataBinding.tvHours
        tvMinutes = mDataBinding.tvMinutes

        interstitialBlocked = false
    }

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        ivBack.setOnClickListener{
            finish()
        }

        tvSave.setOnClickListener {
            val intent = Intent(this, PowerSaveActivity::class.java)
            intent.putExtra("adType", "full")
            startActivity(intent)
        }

        // 预计剩余可用时长（分钟）
        val estimated: Long = BatteryTimeHelper.getRemainingTime(false).toLong()
        // 计算剩余电量可用时间
        tvHours.text  = (estimated/ 60L).toString()
        tvMinutes.text  = (estimated % 60L).toString()
        // AppConfig.isSystemPower() chooses between the bare battery value and the value with the "可用时长 |
        // 剩余电量" label in front.
        tvBattery?.text = if (AppConfig.isSystemPower())
            BatteryBroadCastReceiver.getBatteryInfo().batteryNow.trim()
        else
            ("可用时长  |  剩余电量" + BatteryBroadCastReceiver.getBatteryInfo().batteryNow.trim())

        // 实时刷新电量
        if (BatteryBroadCastReceiver.getBatteryInfo().statusBattery != null) {
            registerBatteryStatusEventBus(BatteryBroadCastReceiver.getBatteryInfo().statusBattery!!)
        }

        // 剩余可用时间的计算
        val standby = (standbyFactor * estimated).toInt()
        val phone = (phoneFactor * estimated).toInt()
        val music = (musicFactor * estimated).toInt()
        val movie = (movieFactor * estimated).toInt()
        val game = (estimated * gameFactor).toInt()
        // Every scenario row passes 0 as its rank, since only the app list is sorted by that
        // field.
        dataAvailable = listOf(
            PowerRankModel(
                ContextCompat.getDrawable(this, R.drawable.ic_power_detail_standby),
                "待机",
                "${standby / 60}小时${standby % 60}分钟",
                0L
            ),
            PowerRankModel(
                ContextCompat.getDrawable(this, R.drawable.ic_power_detail_phone),
                "打电话",
                "${phone / 60}小时${phone % 60}分钟",
                0L
            ),
            PowerRankModel(
                ContextCompat.getDrawable(this, R.drawable.ic_power_detail_music),
                "听音乐",
                "${music / 60}小时${music % 60}分钟",
                0L
            ),
            PowerRankModel(
                ContextCompat.getDrawable(this, R.drawable.ic_power_detail_movie),
                "看电影",
                "${movie / 60}小时${movie % 60}分钟",
                0L
            ),
            PowerRankModel(
                ContextCompat.getDrawable(this, R.drawable.ic_power_detail_game),
                "玩游戏",
                "${game / 60}小时${game % 60}分钟",
                0L
            )
        )

        // Starts empty. This same list instance is handed to adapterPowerRank below, and
        // getAppUsageList fills it later.
        dataPowerRank = mutableListOf()

        // The scenario adapter gets a mutable copy, not dataAvailable itself.
        adapterAvailable = PowerRankAdapter(this, dataAvailable.toMutableList())
        rcvRemainingAvailable.adapter = adapterAvailable

        adapterPowerRank = PowerRankAdapter(this, dataPowerRank)
        rcvPowerRank.adapter = adapterPowerRank

        getAppUsageList()
    }

    private fun getAppUsageList() {
        launch(Dispatchers.IO) {
            // Filled off the bound list, which is changed only on the main thread below.
            val dataPowerRank = mutableListOf<PowerRankModel>()
            val usageStatsList =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val usageStatsManager =
                        getSystemService(UsageStatsManager::class.java)
                    // The start time is the wall clock minus the time since boot, which is the
                    // moment the device started. The totals therefore cover usage since boot. The
                    // result maps package names to aggregated stats.
                    usageStatsManager.queryAndAggregateUsageStats(
                        System.currentTimeMillis() - SystemClock.elapsedRealtime(),
                        System.currentTimeMillis()
                    )
                } else {
                    // Below Android M there is no usage query, so the app list stays empty.
                    return@launch
                }.entries
            for ((_, value) in usageStatsList)
                // getApplicationInfo throws for a package that is no longer installed. The catch
                // below absorbs that, so only that entry is dropped and the loop goes on.
                try {
                    // On Android Q and later the visible time is used, and on earlier versions the
                    // foreground time. Apps whose time is zero are left out either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (value.totalTimeVisible > 0) {
                            dataPowerRank.add(
                                PowerRankModel(
                                    packageManager.getApplicationIcon(value.packageName),
                                    packageManager.getApplicationLabel(
                                        packageManager.getApplicationInfo(
                                            value.packageName,
                                            0
                                        )
                                    ).toString(),  // 应用名称
                                    formatDuration(value.totalTimeVisible)
                                        .replace("-", "0"),
                                    value.totalTimeVisible
                                )
                            )
                        }
                    } else {
                        if (value.totalTimeInForeground > 0) {
                            dataPowerRank.add(
                                PowerRankModel(
                                    packageManager.getApplicationIcon(value.packageName),
                                    packageManager.getApplicationLabel(
                                        packageManager.getApplicationInfo(
                                            value.packageName,
                                            0
                                        )
                                    ).toString(),  // 应用名称
                                    formatDuration(value.totalTimeInForeground),
                                    value.totalTimeInForeground
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    val tag = this@PowerDetailActivity.tag
                    val message = " -> getAppUsageList()\n" +
                            "package：" + value.packageName +
                            "\n" +
                            "info：APP可能已经删除"
                }
            // 按使用时长降序排序
            val list = dataPowerRank
            // Sorting is skipped for zero or one entry.
            if (list.size > 1)
                Collections.sort(list, object : Comparator<PowerRankModel> {
                    override fun compare(p0: PowerRankModel, p1: PowerRankModel): Int {
                        // The arguments are swapped to get descending order of rank, which holds
                        // the usage in milliseconds. For example, 5000 sorts before 2000.
                        return compareValues(p1.rank, p0.rank)
                    }

                })
            // The list is filled and sorted on the IO thread, and handed to the adapter only on
            // the main thread once sorting is done.
            withContext(Dispatchers.Main) {
                // 降序排序完成后再刷新列表
                this@PowerDetailActivity.dataPowerRank.addAll(list)
                adapterPowerRank.notifyDataSetChanged()
            }
        }
        if (dataPowerRank.size <= 0)
            adapterPowerRank.notifyDataSetChanged()
    }

    /**
     * Splits milliseconds into HH:MM:SS with no cap on hours. For example, 3,725,000 ms is 3725 s,
     * giving "01:02:05", and 90,000,000 ms gives "25:00:00".
     */
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000 % 60
        val minutes = millis / 1000 / 60 % 60
        val hours = millis / 1000 / 3600
        return Formatter().format("%02d:%02d:%02d", hours, minutes, seconds).toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun registerBatteryStatusEventBus(it: BatteryUtils.Status) {
        tvBattery?.text =
            if (AppConfig.isSystemPower()) (it.level).toString() else "可用时长  |  剩余电量"+ (it.level).toString() + "%"
    }

    override fun initObservers() =  Unit

}
