/*
 * Drives a seven-day sign-in reward page: each day's task holds a sign count limited to 10 and an
 * accumulated amount, and the page shows the summed amounts as progress toward 100. Each refresh
 * reads the task and reward lists again through SignAdHelper, and showAwardDialog saves them back
 * after a grant. Rewards come from a reward video, started either automatically in initData or by
 * the earn button; its reward callback runs showAwardDialog, which updates today's task, appends a
 * reward record and shows a dialog. On the seventh day a main-looper Handler re-posts message 110
 * every second to show a countdown to midnight, and onDestroy removes those messages. Back
 * navigation is intercepted while today's task still has signs left.
 */
package com.jallenia.sign_utils.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.jallenia.ad.SQAdBridge
import com.jallenia.sign_utils.R
import com.jallenia.sign_utils.dialog.SignRewardDialog
import com.didichuxing.doraemonkit.util.TimeUtils
import com.jallenia.power.util.AppConfig
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import unnamed.BaseActivity
import unnamed.BaseViewModel
import unnamed.LogHelper
import unnamed.RedPacketBinding
import unnamed.RedPacketItem
import unnamed.RewardAdHelper
import unnamed.RewardItem
import unnamed.RewardRecordAdapter
import unnamed.SignAdHelper
import unnamed.WithdrawNewsAdapter
import unnamed.throttleClick

class RedPacketActivity : BaseActivity<BaseViewModel<*>, RedPacketBinding>() {

    /**
     * Assigned in initData before refreshRewardList first runs; because it is lateinit, calling
     * refreshRewardList before that assignment would throw.
     */
    private lateinit var mAdapter: RewardRecordAdapter
    private var rewardItems: MutableList<RewardItem> = mutableListOf()
    /**
     * Start of the day-7 task in epoch milliseconds, set by refreshWithdrawButton before the first
     * tick; the countdown keeps going only while this falls on the same calendar day as
     * SignAdHelper.currentCalendar().
     */
    private var startTime: Long = 0
    // 进入页面时自动播放的激励视频是否已发放奖励
    private var adRewardGranted = false
    // 点击按钮播放的激励视频是否已发放奖励
    private var videoRewardPending = false
    /**
     * Created on first access, which is the entry video in initData, the earn button or
     * getAdBridge.
     */
    private val adBridge by lazy { SQAdBridge(this) }

    /**
     * Fixed entries handed to WithdrawNewsAdapter in initData; each is an avatar resource, a
     * caption and a relative-time label, and nothing in this class changes them.
     */
    private val redPacketList = listOf(
        RedPacketItem(R.mipmap.avatar_1, "下雨不打伞轻松提现了", "5天前"),
        RedPacketItem(R.mipmap.avatar_2, "紫苏田螺轻松提现了", "7天前"),
        RedPacketItem(R.mipmap.avatar_3, "cf火麒麟轻松提现了", "8天前"),
        RedPacketItem(R.mipmap.avatar_4, "怒焰暴龙兽轻松提现了", "9天前"),
        RedPacketItem(R.mipmap.avatar_5, "和和气气轻松提现了", "10天前"),
        RedPacketItem(R.mipmap.avatar_6, "平安是福轻松提现了", "10天前"),
        RedPacketItem(R.mipmap.avatar_7, "猪八戒轻松提现了", "10天前"),
        RedPacketItem(R.mipmap.avatar_8, "常住民轻松提现了", "5天前"),
        RedPacketItem(R.mipmap.avatar_9, "熬夜冠军轻松提现了", "7天前"),
        RedPacketItem(R.mipmap.avatar_10, "倒霉熊轻松提现了", "8天前"),
        RedPacketItem(R.mipmap.avatar_11, "抬头45°轻松提现了", "31分钟前"),
        RedPacketItem(R.mipmap.avatar_12, "西洲轻松提现了", "33分钟前"),
        RedPacketItem(R.mipmap.avatar_13, "意中人轻松提现了", "47分钟前"),
        RedPacketItem(R.mipmap.avatar_14, "帅的被人砍轻松提现了", "45分钟前"),
        RedPacketItem(R.mipmap.avatar_15, "独立日轻松提现了", "16分钟前"),
        RedPacketItem(R.mipmap.avatar_16, "独立的猫轻松提现了", "24分钟前"),
        RedPacketItem(R.mipmap.avatar_17, "幸福一辈子轻松提现了", "35分钟前"),
        RedPacketItem(R.mipmap.avatar_18, "聪慧轻松提现了", "30分钟前"),
        RedPacketItem(R.mipmap.avatar_19, "体贴温柔轻松提现了", "29分钟前"),
        RedPacketItem(R.mipmap.avatar_20, "瓜子轻松提现了", "25分钟前"),
        RedPacketItem(R.mipmap.avatar_21, "定义的风轻松提现了", "54分钟前"),
        RedPacketItem(R.mipmap.avatar_22, "美腻仙女轻松提现了", "55分钟前"),
        RedPacketItem(R.mipmap.avatar_23, "一眼万年轻松提现了", "59分钟前"),
        RedPacketItem(R.mipmap.avatar_24, "枫叶轻松提现了", "55分钟前"),
        RedPacketItem(R.mipmap.avatar_25, "冷轻松提现了", "15分钟前"),
        RedPacketItem(R.mipmap.avatar_26, "金东轻松提现了", "44分钟前"),
        RedPacketItem(R.mipmap.avatar_27, "好吃鬼轻松提现了", "12分钟前")
    )

    // 倒计时 Handler 逻辑：签到当天的现金在零点失效，每秒刷新一次剩余时间
    private val timerHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 110) {
            // tzCal only decides whether the countdown keeps running, while nowCal, the default
            // calendar, supplies the time of day the countdown is computed from.
            val tzCal = SignAdHelper.currentCalendar()
            val nowCal = Calendar.getInstance()
            // Starts at today's midnight, then adds hours, minutes, seconds and milliseconds, so
            // formatting the result as HH:mm:ss shows a countdown rather than a clock time.
            // 23-h hours, 59-m minutes, 59-s seconds and 1000-ms milliseconds make the time left to midnight.
            val cal = Calendar.getInstance().apply {
                clear()
                set(nowCal[Calendar.YEAR], nowCal[Calendar.MONTH], nowCal[Calendar.DAY_OF_MONTH], 0, 0, 0)
            }
            // At 22:30:15.400 this gives h=1, m=29, s=44 and ms=600, so cal ends at 01:29:44.600
            // and the label reads 01:29:44.
            val h = max(23 - nowCal[Calendar.HOUR_OF_DAY], 0)
            cal.add(Calendar.HOUR, h)
            val m = max(59 - nowCal[Calendar.MINUTE], 0)
            cal.add(Calendar.MINUTE, m)
            val s = max(59 - nowCal[Calendar.SECOND], 0)
            cal.add(Calendar.SECOND, s)
            val ms = max(1000 - nowCal[Calendar.MILLISECOND], 0)
            cal.add(Calendar.MILLISECOND, ms)
            LogHelper.d("当前倒计时：$h:$m:$s:$ms")

            // Only when the day-7 task started on the same day as tzCal does the label show a
            // countdown and the next tick get scheduled; on any other day the chain stops after
            // writing the expired text.
            Calendar.getInstance().also { calendar ->
                calendar.time = Date(startTime)
                if (calendar[Calendar.YEAR] == tzCal[Calendar.YEAR]
                    && calendar[Calendar.MONTH] == tzCal[Calendar.MONTH]
                    && calendar[Calendar.DAY_OF_MONTH] == tzCal[Calendar.DAY_OF_MONTH]
                ) {
                    mDataBinding.tvExpireTip.text = java.lang.String.format(
                        "%s后现金失效",
                        TimeUtils.millis2String(cal.time.time, "HH:mm:ss")
                    )
                    scheduleCountdown()
                } else {
                    mDataBinding.tvExpireTip.text = "现金已失效"
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run afterwards, which does nothing
        // on a plain Handler.
        false
    }

    /**
     * Sends the back icon through the overridden onBackPressed, so it shows the same leave dialog
     * while signs remain.
     */
    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun onRuleClicked(v: View) {
        startActivity(Intent(this, RedPacketRuleActivity::class.java))
    }

    private fun onUsedUpClicked(v: View) {
        showToast("当天赚钱机会已经用光咯~")
    }

    private fun onDepositClicked(v: View) {
        // Each task allows 10 signs per day. Without a current task none is left, so the toast
        // shows.
        if (10 - (SignAdHelper.findCurrentTask(SignAdHelper.getTaskList() ?: ArrayList())?.signCount() ?: 10) <= 0) {
            showToast("当天赚钱机会已经用完咯~请明天再来")
            return
        }

        // The amounts start at zero, so with no task list or no current task the dialog still
        // opens with nothing earned.
        val dialog = SignRewardDialog(this, R.layout.dialog_withdraw)
        var amount = 0.0
        var progressAmount = 0.0
        var rewardAmount = 0.0
        val taskList = SignAdHelper.getTaskList()
        if (taskList != null) {
            val currentTask = SignAdHelper.findCurrentTask(taskList)
            if (currentTask != null) {
                rewardAmount =
                    SignAdHelper.calcAmount(taskList)
                // A zero calculated amount or a used-up count both show the dialog with rewardAmount
                // 0.0. progressAmount is what remains to 100, so an amount of 37.5 leaves 62.5.
                if (rewardAmount != 0.0 && currentTask.signCount() < 10
                ) {
                    amount = currentTask.amount()
                    progressAmount = 100.0 - amount
                } else {
                    rewardAmount = 0.0
                }
            }
        }
        // The callback refreshes the earn button and progress, writes today's task amount into
        // tvAmount, then calls showAwardDialog, which grants another sign only if the count is
        // still below 10.
        dialog.setAmounts(
            rewardAmount,
            amount,
            progressAmount
        ) { _, _, _ ->
            refreshEarnButton()
            refreshProgress()
            mDataBinding.tvAmount.text = SignAdHelper.formatMoney(amount)
            showAwardDialog()
        }
        dialog.show(supportFragmentManager, "tag_deposit")
    }

    override fun getLayoutId() = R.layout.activity_red_packet

    /**
     * The adapter is stored in mAdapter before refreshRewardList, which reads it, is called.
     */
    override fun initData() {
        refreshWithdrawButton()
        refreshSignState()
        refreshProgress()
        refreshEarnButton()
        mDataBinding.tvWithdraw.setOnClickListener { onDepositClicked(it) }
        mDataBinding.tvAmount.text =
            SignAdHelper.formatMoney(SignAdHelper.getProgressValue())
        mDataBinding.rvWithdrawNews.adapter = WithdrawNewsAdapter(this, redPacketList)

        mAdapter = RewardRecordAdapter(rewardItems).also {
            mDataBinding.rvRewardRecords.adapter = it
        }
        refreshRewardList()
        setupClickListeners()

        // Writes the label again after refreshEarnButton; with no current task buttonLabel counts
        // 10 as used, so the count shows as 0.
        mDataBinding.tvReward.text = buttonLabel()

        val taskList = SignAdHelper.getTaskList()
        if (taskList != null) {
            val currentTask = SignAdHelper.findCurrentTask(taskList)
            currentTask?.let {
                if (it.signCount() < 10) {
                    // Plays a video on entry only while today's task has signs left.
                    // adRewardGranted is never reset, so however often onReward fires during this
                    // activity's life, the entry video grants at most one award.
                    adBridge.startRewardVideo(
                        activity = this,
                        onShow = {
                            RewardAdHelper.rewardAction(this)
                        }, onReward = {
                            if (!adRewardGranted) {
                                adRewardGranted = true
                                showAwardDialog()
                            }
                        })
                }
            }
        }
    }

    override fun initListener() {
    }

    // UI刷新函数
    private fun buttonLabel(): String {
        val taskList = SignAdHelper.getTaskList()
        val currentTask = SignAdHelper.findCurrentTask(taskList ?: ArrayList())
        val used =
            currentTask?.signCount() ?: 10
        return when (packageName) {
            "com.csxc.universal", "com.bjsk.systempower", "com.cssg.onetouch" ->
                "立即赚钱".also {
                    mDataBinding.tvRewardCount.text = "× ${10 - used}"
                }

            else -> "立即赚钱 × ${10 - used}次"
        }
    }

    /**
     * On day 7 starts the midnight countdown by posting message 110 at once; on other days shows
     * the days left, e.g. day 3 gives 4天后现金失效. With no task list or no current task the expired
     * text is shown.
     */
    private fun refreshWithdrawButton() {
        val signList = SignAdHelper.getTaskList()
        if (signList != null) {
            val currentTask = SignAdHelper.findCurrentTask(signList)
            if (currentTask != null) {
                if (currentTask.day() == 7) {
                    startTime = currentTask.startTimeMillis()
                    timerHandler.sendEmptyMessage(110)
                } else {
                    mDataBinding.tvExpireTip.text =
                        java.lang.String.format("%s天后现金失效", 7 - currentTask.day())
                }
                return
            }
        }
        mDataBinding.tvExpireTip.text = "签到时间已过期"
    }

    private fun refreshEarnButton() {
        val taskList = SignAdHelper.getTaskList()
        if (taskList != null) {
            val currentTask = SignAdHelper.findCurrentTask(taskList)
            if (currentTask != null) {
                // min(count, 10) >= 10 holds exactly when the count is 10 or more, and then the
                // earn button is swapped for the used-up one; otherwise the label is rewritten
                // with the remaining count. Nothing changes when there is no current task.
                if (min(currentTask.signCount(), 10) >= 10) {
                    // 当天次数已用完，换成不可领取的提示按钮
                    mDataBinding.tvUsedUp.visibility = View.VISIBLE
                    mDataBinding.tvReward.visibility = View.INVISIBLE
                    mDataBinding.tvRewardCount.visibility = View.INVISIBLE
                    mDataBinding.tvUsedUp.setOnClickListener(::onUsedUpClicked)
                } else {
                    mDataBinding.tvReward.text = when (packageName) {
                        "com.csxc.universal", "com.bjsk.systempower", "com.cssg.onetouch" -> {
                            mDataBinding.tvRewardCount.text = "× ${10 - currentTask.signCount()}"
                            "立即赚钱"
                        }

                        else -> "立即赚钱 × ${10 - currentTask.signCount()}次"
                    }
                }
            }
        }
    }

    /**
     * Marks each task flagged as signed; it only adds marks and never clears one.
     */
    private fun refreshSignState() {
        SignAdHelper.getTaskList()?.forEach {
            if (it.isSigned()) {
                markSignedDay(it.day())
            }
        }
    }

    /**
     * Day numbers outside 1 to 7 match no branch and are ignored.
     */
    private fun markSignedDay(day: Int) {
        when (day) {
            1 -> {
                mDataBinding.ivDay1.setImageResource(R.mipmap.ic_signed)
                mDataBinding.tvDay1.text = "已签"
            }

            2 -> {
                mDataBinding.ivDay2.setImageResource(R.mipmap.ic_signed)
                mDataBinding.tvDay2.text = "已签"
            }

            3 -> {
                mDataBinding.ivDay3.setImageResource(R.mipmap.ic_signed)
                mDataBinding.tvDay3.text = "已签"
            }

            4 -> {
                mDataBinding.ivDay4.setImageResource(R.mipmap.ic_signed)
                mDataBinding.tvDay4.text = "已签"
            }

            5 -> {
                mDataBinding.ivDay5.setImageResource(R.mipmap.ic_signed)
                mDataBinding.tvDay5.text = "已签"
            }

            6 -> {
                mDataBinding.ivDay6.setImageResource(R.mipmap.ic_signed)
                mDataBinding.tvDay6.text = "已签"
            }

            7 -> {
                mDataBinding.ivDay7.setImageResource(R.mipmap.ic_signed)
                mDataBinding.tvDay7.text = "已签"
            }
        }
    }

    /**
     * The bar takes the integer part of the saved progress, so 37.9 shows as 37 while the tip
     * shows the remaining 62.1 through formatMoney.
     */
    private fun refreshProgress() {
        val progressValue =
            SignAdHelper.getProgressValue()
        mDataBinding.progressBar.progress = progressValue.toInt()
        val residualAmount = 100.0 - progressValue
        mDataBinding.tvRemainTip.text = "仅差${SignAdHelper.formatMoney(residualAmount)}即可提现！"
    }

    /**
     * Grants one sign only when calcAmount is non-zero and today's count is below 10. In every
     * other case no state changes and the dialog still opens with all three amounts at 0.0.
     */
    private fun showAwardDialog() {
        var remainingAmount = 0.0
        var isFirstReward = false
        var rewardAmount = 0.0
        var currentAmount = 0.0
        val taskList = SignAdHelper.getTaskList()
        if (taskList != null) {
            val currentTask = SignAdHelper.findCurrentTask(
                taskList
            )
            if (currentTask != null) {
                rewardAmount = SignAdHelper.calcAmount(taskList)
                if (rewardAmount != 0.0 && currentTask.signCount() < 10
                ) {
                    // Marks the task signed, raises its count by one and adds the reward to its
                    // amount, all on the in-memory list that is saved below.
                    currentTask.setSigned(true)
                    currentTask.setSignCount(currentTask.signCount() + 1)
                    currentTask.setAmount(currentTask.amount() + rewardAmount)
                    // 进度为 0 时记为 App 送现金，否则记为看视频所得
                    isFirstReward =
                        SignAdHelper.getProgressValue() == 0.0
                    // The refresh helpers called below each fetch the list again through
                    // getTaskList instead of using this local copy.
                    SignAdHelper.saveTaskList(taskList)
                    LogHelper.d("签到天数：=》${currentTask.day()}")
                    // The total is summed over every day's task, not just today's. remainingAmount is
                    // its distance to 100.
                    for (task in taskList) {
                        currentAmount += task.amount()
                    }
                    // For task amounts 30.0 and 20.5 the total is 50.5, leaving 49.5, and the bar
                    // below shows 50 because toInt truncates.
                    remainingAmount =
                        100.0 - currentAmount
                    val rewardList = SignAdHelper.getRewardList() ?: ArrayList()
                    if (isFirstReward) {
                        rewardList.add(
                            RewardItem(
                                R.drawable.ic_app_logo,
                                "${getString(R.string.app_name)}送现金",
                                AppConfig.getAppClient(packageName),
                                rewardAmount
                            )
                        )
                        SignAdHelper.saveRewardList(rewardList)
                    } else {
                        // ROUND_FLOOR cuts the video reward to two decimals toward negative
                        // infinity, so 0.456 is recorded as 0.45; the first-reward entry above
                        // stores the amount unrounded.
                        rewardList.add(
                            RewardItem(
                                R.mipmap.ic_video_reward,
                                "看视频得",
                                AppConfig.getAppClient(packageName),
                                BigDecimal(rewardAmount).setScale(
                                    2,
                                    BigDecimal.ROUND_FLOOR
                                ).toDouble()
                            )
                        )
                        SignAdHelper.saveRewardList(rewardList)
                    }
                    refreshRewardList()
                    mDataBinding.tvAmount.text = SignAdHelper.formatMoney(currentAmount)
                    mDataBinding.tvRemainTip.text = "仅差${SignAdHelper.formatMoney(remainingAmount)}即可提现！"
                    mDataBinding.progressBar.progress = currentAmount.toInt()
                    mDataBinding.tvReward.text = buttonLabel()
                    refreshEarnButton()
                    refreshSignState()

                } else {
                    rewardAmount = 0.0
                }
            }
        }
        // The callback rewrites the header, tip, bar and buttons from the values it receives and
        // appends another 看视频得 record, floored to two decimals the same way, to the saved reward
        // list.
        val dialog = SignRewardDialog(this, R.layout.dialog_award)
        dialog.setAmounts(
            rewardAmount,
            currentAmount,
            remainingAmount,
        ) { reward, amount, remaining ->
            mDataBinding.tvAmount.text = SignAdHelper.formatMoney(amount)
            mDataBinding.tvRemainTip.text = "仅差${SignAdHelper.formatMoney(remaining)}即可提现！"
            mDataBinding.progressBar.progress = amount.toInt()
            mDataBinding.tvReward.text = buttonLabel()
            refreshEarnButton()
            refreshSignState()
            val rewardList = SignAdHelper.getRewardList() ?: ArrayList()
            val item =
                RewardItem(R.mipmap.ic_video_reward, "看视频得", AppConfig.getAppClient(packageName), BigDecimal(reward).setScale(2, BigDecimal.ROUND_FLOOR).toDouble())
            rewardList.add(item)
            SignAdHelper.saveRewardList(rewardList)
        }
        dialog.show(supportFragmentManager, "awardDiaog")
    }

    /**
     * videoRewardPending is cleared before each button-started video and set on its first
     * onReward, so each such video calls showAwardDialog at most once. The 2000 ms value is passed
     * to throttleClick.
     */
    private fun setupClickListeners() {
        mDataBinding.ivBack.setOnClickListener(::onBackClicked)
        mDataBinding.tvRule.setOnClickListener(::onRuleClicked)
        mDataBinding.tvReward.throttleClick(2000L) {
            videoRewardPending = false
            adBridge.startRewardVideo(
                this,
                onShow = {
                    RewardAdHelper.rewardAction(this)
                },
                onReward = {
                    if (!videoRewardPending) {
                        videoRewardPending = true
                        showAwardDialog()
                    }
                }
            )
        }
    }

    /**
     * Replaces the adapter's data with the saved reward list and then signals a full change; when
     * getRewardList returns null the old rows stay and are redrawn.
     */
    fun refreshRewardList() {
        SignAdHelper.getRewardList()?.let {
            rewardItems = mutableListOf()
            mAdapter.data.clear()
            mAdapter.data.addAll(it)
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Posts the next tick one second later; only the handler itself calls this, so the countdown
     * lasts as long as each tick reschedules.
     */
    private fun scheduleCountdown() {
        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(110), 1000L)
    }

    @JvmName("adBridgeOf") fun getAdBridge(): SQAdBridge = adBridge

    /**
     * Drops any queued tick so the main-looper handler does not write to the binding after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        timerHandler.removeMessages(110)
        super.onDestroy()
    }

    /**
     * While today's task has fewer than 10 signs, leaving is blocked: the leave dialog shows 100
     * minus today's task amount, e.g. 100 - 37.5 = 62.5, and its callback does nothing. With no
     * task list, no current task or a used-up count, normal back handling runs.
     */
    override fun onBackPressed() {
        val taskList = SignAdHelper.getTaskList()
        if (taskList != null) {
            val currentTask = SignAdHelper.findCurrentTask(
                taskList
            )
            if (currentTask != null && 10 > currentTask.signCount()) {
                // 当天次数未用完时，离开前弹出挽留弹窗
                val dialog = SignRewardDialog(this, R.layout.dialog_leave)
                dialog.setAmounts(0.0, 0.0, 100.0 - currentTask.amount()) { _, _, _ -> }
                dialog.show(supportFragmentManager, "awardleave")
                return
            }
        }
        super.onBackPressed()
    }
}
