/*
 * Shows whether storage and notification permissions are granted and lets the user ask for them.
 * onResume refreshes both labels from the real permission state, so changes made in system
 * settings appear on return. A tap acts only while its label shows the denied text: storage
 * requests write and read storage through PermissionX, and notification opens the settings screen
 * through PermissionUtils.
 */
package com.jallenia.power.ui.activity

import android.Manifest
import android.widget.ImageView
import android.widget.TextView
import com.cssg.onetouch.R
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.PermissionUtils
import com.permissionx.guolindev.PermissionX
import unnamed.BaseViewModel
import unnamed.PermissionBinding

/**
 * 授权管理
 */
class PermissionActivity : BaseVmDbActivity<BaseViewModel<*>, PermissionBinding>() {

    lateinit var backButton: ImageView

    lateinit var storageText: TextView

    lateinit var notificationText: TextView

    /**
     * These label texts also act as state: the click handlers compare against deniedText to decide
     * whether to act.
     */
    private val grantedText = "已开启"

    private val deniedText = "未开启"

    private fun onNotificationClick() {
        if (notificationText.text == deniedText) {
            PermissionUtils.openNotificationPermission(this)
        }
    }

    private fun onRequestClick() {
        if (storageText.text == deniedText) {
            PermissionX
                .init(this)
                .permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList -> onPermissionResult(allGranted, grantedList, deniedList) }
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun setupClicks() {
        backButton.setOnClickListener {
            onBackClick()
        }
        storageText.setOnClickListener {
            onRequestClick()
        }
        notificationText.setOnClickListener {
            onNotificationClick()
        }
    }

    /**
     * Only a full grant updates the label here; a partial grant waits for the next onResume
     * refresh.
     */
    private fun onPermissionResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            postToMain("已获取该权限")
            storageText.text = grantedText
        }
    }

    private fun refreshStatus() {
        // The storage label follows WRITE_EXTERNAL_STORAGE alone, although both storage
        // permissions are requested.
        storageText.text = if (PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            grantedText
        } else {
            deniedText
        }
        notificationText.text = if (PermissionUtils.hasNotificationPermission(this)) {
            grantedText
        } else {
            deniedText
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_permission
    }

    override fun initViews() {
        notificationText = mDataBinding.tvEnabled
        storageText = mDataBinding.tvEnableds
        backButton = mDataBinding.ivBack
        setupClicks()
        // Clears interstitialBlocked at once; the notification screen clears it only after its
        // transition.
        interstitialBlocked = false
    }

    override fun initListeners() {
    }

    override fun initObservers() {
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume so the labels pick up grants made outside this screen.
        refreshStatus()
    }

}
