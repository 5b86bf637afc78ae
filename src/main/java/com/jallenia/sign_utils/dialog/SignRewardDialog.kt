/*
 * Builds several sign-in and reward popups from one full-screen dialog class, choosing views and
 * click handlers by the layout id given to the two-argument constructor. onViewAttached branches
 * on that id. Several branches start a reward video, and in the video's last callback they update
 * today's task through SignAdHelper and open a new SignRewardDialog with another layout, so one
 * popup leads to the next. setAmounts and setOnExitListener have to run before the view is
 * attached, because onViewAttached and the click handlers read their values. A dialog built with
 * the no-argument constructor has no activity, so onViewAttached wires nothing.
 */
package com.jallenia.sign_utils.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.sign_utils.R
import com.jallenia.sign_utils.activity.RedPacketActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.jallenia.power.util.AppConfig
import unnamed.RewardAdHelper
import unnamed.RewardItem
import unnamed.SettingsStore
import unnamed.SignAdHelper
import unnamed.throttleClick

/**
 * 签到模块的奖励/签到相关弹窗集合。
 * layoutId 决定具体展示哪种场景，由调用方在创建时指定。
 */
class SignRewardDialog : FullScreenDialogFragment {
    /**
     * Host activity, set only by the two-argument constructor; many handlers below read it with
     * !!, so they rely on that constructor.
     */
    private var activity: AppCompatActivity? = null
    private val tag = "tag"
    /**
     * Selects the branch in onViewAttached; the default -1 matches none of the listed layouts.
     */
    private var dialogLayoutId = -1
    private var adBridge: SQAdBridge? = null
    /**
     * Receives (reward, total, remaining) after an awards-branch video, or three zeros after a
     * progress-branch video, and is handed on to the next awards dialog.
     */
    private var amountCallback: ((Double, Double, Double) -> Unit)? = null
    /**
     * The three amounts come from setAmounts and are shown formatted by the awards layouts;
     * thirdAmount is also the gain shown by the exit layouts.
     */
    private var firstAmount = 0.0
    private var secondAmount = 0.0
    private var thirdAmount = 0.0
    /**
     * One-shot guard so a repeated final video callback cannot dismiss again or open a second
     * new-user award dialog.
     */
    private var rewarded = false
    /**
     * Same one-shot guard for the awards branch; it is never reset, so each instance submits at
     * most one reward.
     */
    private var submitting = false
    private var onExitListener: ((View, SignRewardDialog) -> Unit)? = null
    /**
     * Leaves activity, adBridge and dialogLayoutId unset, which makes onViewAttached return
     * straight away.
     */
    constructor()

    constructor(mActivity: AppCompatActivity, dialogLayoutId: Int) : super(dialogLayoutId) {
        this.activity = mActivity
        adBridge = SQAdBridge(mActivity)
        this.dialogLayoutId = dialogLayoutId
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Everything below depends on activity and the ad bridge created with it, so a dialog
        // without them stays inert.
        if (activity == null) {
            return
        }
        when (dialogLayoutId) {
            R.layout.dialog_sign_new_user -> {
                setAnimated(false)
                // The shake starts 500 ms after the view is attached rather than at once.
                view.findViewById<ImageView>(R.id.but_sign_new_user).postDelayed({ shakeSignButton(view) }, 500L)
                view.findViewById<View>(R.id.iv_close)
                    .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Passes the dialog's root view as well as the tapped view, so the
                                // exit listener can reach the whole layout.
                                onExitClick(view, v)
                            }
                        }
                    )
                val butSignNewUser = view.findViewById<View>(R.id.but_sign_new_user)
                butSignNewUser.throttleClick(2000L) {
                    // The first lambda runs RewardAdHelper.rewardAction; the last one marks the
                    // first sign-in and moves to the award dialog.
                    adBridge?.startRewardVideo(activity!!, {
                        RewardAdHelper.rewardAction(activity!!)
                    }, null, {
                        // Written before the rewarded check, so a repeated callback only stores
                        // the same true value again.
                        SettingsStore.put("isOneSign_KEY", true)
                        if (!rewarded) {
                            rewarded = true
                            dismiss()
                            val newUserDialog = SignRewardDialog(activity!!, R.layout.dialog_sign_new_user_award)
                            // The exit listener is copied over so closing the award dialog reaches
                            // the same handler as closing this one.
                            onExitListener?.let {
                                newUserDialog.setOnExitListener(it)
                            }
                            newUserDialog.show(
                                activity!!.supportFragmentManager,
                                "newUser"
                            )
                        }
                    })
                }
            }

            R.layout.dialog_sign_new_user_award -> {
                setAnimated(false)
                val ivClose =
                    view.findViewById<View>(R.id.iv_close)
                ivClose.setOnClickListener { v -> onExitClick(view, v) }
                val packageName = requireActivity().packageName
                // For the two listed package names the title keeps its layout colour; for any
                // other package it gets the gradient.
                if (packageName != "com.csxc.universal" && packageName != "com.cssg.onetouch") {
                    val tvTitle: TextView = view.findViewById(R.id.tv_title)
                    val textSize = tvTitle.paint.textSize
                    // A vertical gradient from y 0 to the text size spans one line of glyph
                    // height; CLAMP repeats the end colours beyond it.
                    val titleShader = LinearGradient(
                        0f, 0f, 0f, textSize,
                        Color.parseColor("#FFAA2A"),
                        Color.parseColor("#FF5601"),
                        Shader.TileMode.CLAMP
                    )

                    tvTitle.paint.shader = titleShader

                    // 绘制前必刷新
                    tvTitle.invalidate()
                }

                val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
                // 从签到列表中获取当前任务信息
                val signList = SignAdHelper.getTaskList()
                signList?.let {
                    // 使用SignAdHelper的方法获取今日任务
                    val currentTask = SignAdHelper.findCurrentTask(it)
                    currentTask?.let {
                        // 使用SignAdHelper的方法计算奖励金额
                        val amount = SignAdHelper.calcAmount(signList)
                        // A calcAmount of 0.0 leaves the task and the amount text as they are.
                        // With 1.5 on a task holding count 2 and amount 3.0, the task becomes
                        // signed with count 3 and amount 4.5.
                        if (amount != 0.0) {
                            it.setSigned(true)
                            it.setSignCount(it.signCount() + 1)
                            it.setAmount(it.amount() + amount)
                            // 保存签到列表
                            SignAdHelper.saveTaskList(signList)

                            // Shows only today's reward, and then a single RewardItem valued by
                            // calcCashValue of that reward goes to saveRewardList.
                            tvAmount.text = SignAdHelper.formatMoney(amount)

                            // 设置奖励项目
                            SignAdHelper.saveRewardList(
                                arrayListOf(
                                    RewardItem(
                                        R.drawable.ic_sign_reward,
                                        activity!!.getString(R.string.sign_reward_title) + "送现金",
                                        AppConfig.getAppClient(requireContext().packageName),
                                        SignAdHelper.calcCashValue(amount)
                                    )
                                )
                            )
                        }
                    }
                }
                // The video is prepared when the dialog opens, before any tap.
                adBridge?.prepareVideo(activity!!)
                val butAdDouble = view.findViewById<View>(R.id.but_dialog_sign_val_packet)
                    // Tapping dismisses this dialog and opens RedPacketActivity through
                    // onRedPacketClick.
                    butAdDouble.setOnClickListener {
                        onRedPacketClick(it)
                    }
            }

            R.layout.dialog_sign_awards, R.layout.dialog_award -> {
                val ivRedPacketPopupClose =
                    view.findViewById<View>(R.id.iv_close)
                // This listener on iv_close is set again a few lines down, and that later one is
                // the one that takes effect.
                ivRedPacketPopupClose.setOnClickListener { v -> onDismissOtherClick(v) }
                val tvFirstAmount = view.findViewById<TextView>(R.id.tv_first_amount)
                val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
                val tvThirdAmount = view.findViewById<TextView>(R.id.tv_third_amount)
                
                // 使用SignAdHelper格式化金额显示
                tvFirstAmount.text = SignAdHelper.formatMoney(firstAmount)
                tvAmount.text = SignAdHelper.formatMoney(secondAmount)
                tvThirdAmount.text = SignAdHelper.formatMoney(thirdAmount)
                adBridge?.prepareVideo(activity!!)
                val ivClose = view.findViewById<ImageView>(R.id.iv_close)
                // Replaces the earlier listener, so closing dismisses and also refreshes the
                // reward list when the host is RedPacketActivity.
                ivClose.setOnClickListener { v -> onRedPacketActivityClick(v) }
                val butAdDouble = view.findViewById<View>(R.id.but_dialog_sign_val_packet)
                butAdDouble.throttleClick(2000L) {
                    // 使用SignAdHelper检查签到次数
                    val signList = SignAdHelper.getTaskList()
                    // A missing list becomes an empty one so the lookup still runs; no current
                    // task gives a null count.
                    val currentTask = SignAdHelper.findCurrentTask(signList ?: ArrayList())
                    val signCount = currentTask?.signCount()
                    
                    // Ten sign-ins per day is the cap, checked before the video starts so no video
                    // plays once it is reached. Without a task for today no sign-in is left either.
                    if ((signCount ?: 10) >= 10) {
                        ToastUtils.showShort("当天赚钱次数已经用光了，请明天再来~")
                    } else {
                        adBridge?.startRewardVideo(activity!!, {
                            RewardAdHelper.rewardAction(activity!!)
                        }, null, {
                            if (!submitting) {
                                submitting = true
                                dismiss()
                                // All three stay 0.0 when there is no list, no current task or a
                                // zero reward, and those zeros still go to the callback and the
                                // next dialog.
                                var rewardAmount = 0.0
                                var totalAmount = 0.0
                                var remainingAmount = 0.0
                                
                                val signList = SignAdHelper.getTaskList()
                                if (signList != null) {
                                    val currentTask = SignAdHelper.findCurrentTask(signList)
                                    if (currentTask != null) {
                                        // 使用SignAdHelper计算奖励金额
                                        rewardAmount = SignAdHelper.calcAmount(signList)
                                        if (rewardAmount != 0.0) {
                                            currentTask.setSigned(true)
                                            currentTask.setSignCount(currentTask.signCount() + 1)
                                            currentTask.setAmount(currentTask.amount() + rewardAmount)
                                            // 保存签到列表
                                            SignAdHelper.saveTaskList(signList)
                                            
                                            // 累计签到总额
                                            for (item in signList) {
                                                // Sums every task's amount after today's update, so
                                                // the new reward is part of the total.
                                                totalAmount += item.amount()
                                            }
                                            
                                            // What the new total still lacks to 100: with totalAmount
                                            // 37.5 the result is 62.5.
                                            remainingAmount = 100.0 - totalAmount
                                        }
                                    }
                                }
                                // The host hears about the amounts before the next awards dialog
                                // is shown.
                                amountCallback?.invoke(rewardAmount, totalAmount, remainingAmount)
                                adBridge?.prepareVideo(activity!!)
                                val newAwardsDialog = SignRewardDialog(activity!!, R.layout.dialog_sign_awards)
                                // In the next dialog the reward fills tv_first_amount, the total
                                // tv_amount and the remaining amount tv_third_amount; the callback
                                // carries on down the chain.
                                newAwardsDialog.setAmounts(rewardAmount, totalAmount, remainingAmount, amountCallback)
                                newAwardsDialog.show(activity!!.supportFragmentManager, "newAwards")
                                val baseActivity = activity
                                // Only a RedPacketActivity host gets its reward list refreshed;
                                // any other host gets the callback alone.
                                if (baseActivity is RedPacketActivity) {
                                    baseActivity.refreshRewardList()
                                }
                            }

                        })
                    }


                }
            }

            R.layout.dialog_sign_exit, R.layout.dialog_leave -> {
                view.findViewById<View>(R.id.iv_close).setOnClickListener { v ->
                        onDismissClick(v)
                    }
                val tvGainAmount: TextView =
                    view.findViewById(R.id.tv_gain_amount)
                // Shows thirdAmount, which is the remaining amount when the dialog was filled
                // through setAmounts.
                tvGainAmount.text = SignAdHelper.formatMoney(thirdAmount)
                val butFinish = view.findViewById<View>(R.id.but_finish)
                // Finish dismisses and also finishes the host activity; cancel and close only
                // dismiss.
                butFinish.setOnClickListener { v -> onFinishClick(v) }
                view.findViewById<View>(R.id.but_cancel).setOnClickListener { v -> onCancelClick(v) }
            }

            R.layout.dialog_sign_progress, R.layout.dialog_withdraw -> {
                view.findViewById<View>(R.id.iv_close).setOnClickListener { v ->
                        onCloseClick(v)
                    }
                val tvDesc = view.findViewById<TextView>(R.id.tv_desc)
                val progressView = view.findViewById<CircularProgressBar>(R.id.progress_bar)
                
                // Shows what remains to 100. A percent of 72.5 passes 27.5 to formatMoney.
                tvDesc.text = String.format(activity!!.getString(R.string.sign_dialog_txt_20), SignAdHelper.formatMoney(100 - SignAdHelper.getProgressValue()))
                // The bar takes an Int, so toInt truncates: a value of 72.5 shows as 72 while the
                // text above uses the exact rest.
                progressView.setProgress(SignAdHelper.getProgressValue().toInt())
                adBridge?.prepareVideo(activity!!)
                val butWithdraw = view.findViewById<View>(R.id.but_dialog_sign_val_packet)
                butWithdraw.throttleClick(2000L) {
                    // 使用SignAdHelper检查签到次数
                    val signList = SignAdHelper.getTaskList()
                    val currentTask = SignAdHelper.findCurrentTask(signList ?: ArrayList())
                    val signCount = currentTask?.signCount()
                    
                    if ((signCount ?: 10) >= 10) {
                        ToastUtils.showShort("当天赚钱次数已经用光了，请明天再来~")
                    } else {
                        adBridge?.startRewardVideo(activity!!, {
                            RewardAdHelper.rewardAction(activity!!)
                        }, null, {
                            dismiss()
                            // Zeros, because this branch does not change the task list itself.
                            amountCallback?.invoke(0.0, 0.0, 0.0)
                            val baseActivity = activity
                            if (baseActivity is RedPacketActivity) {
                                baseActivity.refreshRewardList()
                            }

                        })
                    }


                }
            }

            else -> {
            }
        }
    }

    private fun shakeSignButton(view: View?) {
        view?.let {
            // The button is looked up again from the root view passed by the delayed post.
            val butSignNewUser = it.findViewById<View>(R.id.but_sign_new_user)
            SignAdHelper.animateButton(butSignNewUser)
        }
    }


    private fun onRedPacketClick(view: View?) {
        dismiss()
        // Request code 241 comes back to the host's onActivityResult when RedPacketActivity
        // finishes with a result.
        activity!!.let {
            it.startActivityForResult(
                Intent(
                    it, RedPacketActivity::class.java
                ), 241
            )
        }

    }

    private fun onRedPacketActivityClick(view: View?) {
        dismiss()
        activity?.let {
            // Refreshing applies only when the dialog sits on RedPacketActivity itself.
            if(it is RedPacketActivity){
                it.refreshRewardList()
            }
        }

    }

    /**
     * Must be set before the new-user video finishes so the listener can be passed to the award
     * dialog.
     */
    fun setOnExitListener(listener: (View, SignRewardDialog) -> Unit) {
        onExitListener = listener
    }

    private fun onDismissClick(view: View?) {
        dismiss()
    }

    private fun onFinishClick(view: View) {
        dismiss()
        activity!!.finish()
    }

    private fun onDismissOtherClick(view: View?) {
        dismiss()
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }


    /**
     * Does not dismiss by itself: with no listener set, the close tap has no effect.
     */
    private fun onExitClick(viewDialog: View, view: View?) {
        onExitListener?.invoke(viewDialog, this)
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }


    /**
     * Sets the values that onViewAttached reads, so it has to be called before the view is
     * attached.
     */
    fun setAmounts(
        first: Double,
        second: Double,
        third: Double,
        cb: ((Double, Double, Double) -> Unit)?
    ) {
        firstAmount = first
        secondAmount = second
        thirdAmount = third
        amountCallback = cb
    }


}
