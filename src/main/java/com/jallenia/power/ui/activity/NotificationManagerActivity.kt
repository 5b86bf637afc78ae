/*
 * Shows the current notifications grouped by app, taken from the shared map in
 * NotificationServices, in a RecyclerView behind a transition animation and an ad. initViews binds
 * the views, starts the transition and preloads the ad named by the "adType" extra. When the
 * transition ends, the back key is unblocked and showAd runs, unless onStop happened first, in
 * which case onResume shows it. Closing the ad leads to checkAccess, then loadNotifications and
 * populateList. Clearing empties the shared map, posts a flagged notification and passes the count
 * to NotificationClearActivity.
 */
package com.jallenia.power.ui.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdManager
import com.jallenia.power.model.NotificationFirstModel
import com.jallenia.power.model.NotificationSecondModel
import com.jallenia.power.service.NotificationServices
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.PermissionUtils
import unnamed.BaseViewModel
import unnamed.NotificationAdapter
import unnamed.PageLayoutBinding2
import unnamed.PermissionDialog
import unnamed.PermissionHelper
import unnamed.RewardAdHelper
import unnamed.SettingsStore

class NotificationManagerActivity : BaseVmDbActivity<BaseViewModel<*>, PageLayoutBinding2>() {

    /**
     * Total of child notifications across all groups. loadNotifications resets and recounts it,
     * statusText shows it, and it is passed on as a string when clearing.
     */
    private var notificationCount = 0

    lateinit var progressText: TextView

    /**
     * Set once showAd gets past the re-splash check; after that onResume never starts an ad again.
     */
    private var adShown = false

    lateinit var splashLayout: ConstraintLayout

    lateinit var notificationList: RecyclerView

    lateinit var clearButton: TextView

    lateinit var lottieView: LottieAnimationView

    lateinit var backButton: ImageView

    /**
     * The adapter holds this same list, so loadNotifications clears and refills it in place rather
     * than replacing it.
     */
    val notificationGroups = mutableListOf<BaseNode>()

    private val adapterHolder by lazy {
        NotificationAdapter(notificationGroups)
    }

    val adapter: NotificationAdapter
        get() = adapterHolder

    /**
     * True until the transition callback in initViews runs. While set, onKeyDown swallows back and
     * onStop clears resumeReady.
     */
    var backBlocked = true

    /**
     * Cleared by onStop during the transition so the ad waits for the next onResume instead of
     * starting while the screen is hidden.
     */
    var resumeReady = true

    private fun showAd() {
        if (SQAdManager.isReSplash()) {
            // Retries through onReSplashDelay every second, repeating until isReSplash returns
            // false.
            mainHandler.postDelayed({ onReSplashDelay() }, 1000)
            return
        }
        adShown = true
        // Only "reward" and "full" start an ad; any other value ends the chain here.
        when (intent.getStringExtra("adType")) {
            "reward" -> getAdBridge().startRewardVideo(this, { RewardAdHelper.rewardAction(this) }, { onAdClosed() }, { onAdClosed() })
            "full" -> getAdBridge().startFull(this) { onAdClosed() }
        }
    }

    private fun onAdClosed() {
        checkAccess()
    }

    private fun populateList() {
        notificationList.adapter = adapter
        adapter.notifyDataSetChanged()
        // For example, groups of 2 and 3 notifications show 5.
        mDataBinding.statusText.text = notificationCount.toString()
        clearButton.setOnClickListener { onClearClicked() }
    }

    /**
     * A grant runs loadNotifications again, which checks the permission again; a denial closes the
     * screen.
     */
    private fun onPermissionResult(list: List<*>, allGranted: Boolean) {
        if (allGranted) {
            loadNotifications()
        } else {
            finish()
        }
    }

    /**
     * Preloads the same ad type that showAd starts later, so it can be ready when the transition
     * ends.
     */
    private fun prepareAd() {
        when (intent.getStringExtra("adType")) {
            "reward" -> {
                getAdBridge().prepareVideo(this)
                return
            }

            "full" -> {
                getAdBridge().prepareFull(this)
                return
            }
        }
    }

    override fun initListeners() {
        lottieView.setAnimation("lottie_notification_search.json")
        // Loops the animation indefinitely.
        lottieView.setRepeatCount(LottieDrawable.INFINITE)
        lottieView.playAnimation()
        backButton.setOnClickListener { onBackClicked() }
    }

    private fun onBackClicked() {
        finish()
    }

    /**
     * Both failure cases, the permission missing or the listener disabled, show the same dialog,
     * and its callback runs the whole load again.
     */
    private fun checkAccess() {
        if (PermissionUtils.hasNotificationPermission(this)) {
            if (CommonUtil.notificationListenerEnable()) {
                loadNotifications()
            } else {
                getAdBridge().excludeFromBackground()
                PermissionDialog.showPermissionDialog(
                    true,
                    "通知权限",
                    this,
                    { reloadNotifications() }
                )
            }
        } else {
            getAdBridge().excludeFromBackground()
            PermissionDialog.showPermissionDialog(
                true,
                "通知权限",
                this,
                { reloadNotifications() }
            )
        }
    }

    override fun initViews() {
        clearButton = mDataBinding.titleText
        lottieView = mDataBinding.loadingAnimation
        splashLayout = mDataBinding.root
        progressText = mDataBinding.subtitleText
        notificationList = mDataBinding.itemList
        backButton = mDataBinding.leftIcon
        CommonUtil.startPlayTransitionLottie(
            this,
            progressText,
            splashLayout
        ) {
            // Runs when the transition animation finishes.
            onSplashProgress(false)
            backBlocked = false
            // If onStop cleared resumeReady during the transition, onResume shows the ad instead.
            if (resumeReady) {
                showAdOnResume()
            }
        }
        prepareAd()
    }

    private fun onSplashProgress(blocked: Boolean) {
        interstitialBlocked = blocked
    }

    override fun initObservers() = Unit

    private fun loadNotifications() {
        // A reload (after a grant) rebuilds the list instead of appending to it.
        notificationGroups.clear()
        notificationCount = 0
        for (firstModel in collectNotifications()) {
            val children = arrayListOf<NotificationSecondModel>()
            // collectNotifications always sets a child list, so the non-null assertion holds for
            // its groups.
            for (child in firstModel.childList!!) {
                children.add(child as NotificationSecondModel)
                notificationCount++
            }
            notificationGroups.add(firstModel)
        }
        // The list is built before this check; without the permission it is requested, and
        // onPermissionResult either reloads or finishes.
        if (!PermissionHelper.isGranted(
                this,
                "android.permission.NOTIFICATION_SERVICE"
            )
        ) {
            PermissionHelper.with(this)
                .permission("android.permission.NOTIFICATION_SERVICE")
                .request { list, allGranted -> onPermissionResult(list, allGranted) }
        } else {
            // Posted to the UI thread because this can also run from permission or dialog
            // callbacks.
            runOnUiThread { populateList() }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun onNotificationPosted(notification: StatusBarNotification?) = Unit

    fun onNotificationRemoved(notification: StatusBarNotification?) = Unit

    /**
     * One group per package key in the service map, carrying the app icon, the app label, the
     * count text and the children.
     */
    private fun collectNotifications(): List<NotificationFirstModel> {
        val groups = arrayListOf<NotificationFirstModel>()
        for ((packageName, items) in NotificationServices.getNotificationsByPackage()) {
            val children = arrayListOf<BaseNode>()
            for (item in items) {
                children.add(item)
            }
            groups.add(
                NotificationFirstModel(
                    packageName,
                    packageManager.getApplicationIcon(packageName),
                    packageManager.getApplicationLabel(
                        packageManager.getApplicationInfo(packageName, 0)
                    ).toString(),
                    "${children.size}条",
                    children
                )
            )
        }
        return groups
    }

    private fun onReSplashDelay() {
        showAd()
    }

    override fun getLayoutId() = R.layout.activity_notification_manager

    /**
     * Acts only when the adapter shows at least one group; otherwise it posts a message.
     */
    private fun onClearClicked() {
        if (adapter.data.size > 0) {
            // Empties the shared map itself, so later reads of getNotificationsByPackage see no
            // entries.
            NotificationServices.getNotificationsByPackage().clear()
            val manager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getSystemService(NotificationManager::class.java)
            } else {
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            }
            val extras = Bundle().apply {
                putBoolean("cssq.clear.notification", true)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notification = NotificationCompat.Builder(this, "ID")
                    .setSmallIcon(R.drawable.icon_app_logo)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setExtras(extras)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .build()
                // On O and later the channel must exist before notifying on it. Creating an
                // existing channel again does not duplicate it.
                manager.createNotificationChannel(NotificationChannel("ID", "ID", NotificationManager.IMPORTANCE_DEFAULT))
                manager.notify(11, notification)
            } else {
                val notification = NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.icon_app_logo)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setExtras(extras)
                    .build()
                manager.notify(1, notification)
            }
            SettingsStore.delete("notificationValue")
            val intent = Intent(this, NotificationClearActivity::class.java)
            intent.putExtra("notificationSize", notificationCount.toString())
            startActivity(intent)
            finish()
        } else {
            postToMain("暂无通知可清理")
        }
    }

    private fun showAdOnResume() {
        showAd()
    }

    private fun reloadNotifications() {
        loadNotifications()
    }

    override fun onStop() {
        super.onStop()
        if (backBlocked) {
            resumeReady = false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning false skips the default back handling, so back does not close the screen
        // during the transition.
        if (keyCode == KeyEvent.KEYCODE_BACK && backBlocked) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Once an ad has started this does nothing. After a stop during the transition, the ad is
     * shown here if the transition has already ended, and resumeReady is reset.
     */
    override fun onResume() {
        super.onResume()
        if (adShown) {
            return
        }
        if (!resumeReady) {
            if (!backBlocked) {
                showAd()
            }
            resumeReady = true
        }
    }
}
