/*
 * Builds and shows permission explanation dialogs inside an AppCompatActivity. The content is
 * chosen by a Chinese label key such as "通知权限" or "垃圾清理". showPermissionDialog inflates the
 * layout, then on the UI thread createPermissionDialog builds a non-cancelable AlertDialog and
 * bindPermissionDialog wires the close and agree buttons. Each agree handler posts the guide
 * screen 200 ms ahead, asks PermissionHelper for one permission with a matching result callback,
 * and dismisses the dialog. showNeverDeniedTips shows a separate dialog after a permanent denial.
 * Each public dialog entry point casts context to AppCompatActivity and skips showing while it is
 * finishing.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.cssg.onetouch.R
import com.jallenia.power.model.DialogModel
import com.jallenia.power.ui.activity.PermissionGuideActivity
import com.jallenia.power.util.PermissionUtils

/**
 * 封装好的权限弹窗
 */
object PermissionDialog {
    /**
     * 封装好的权限弹窗
     * @param finishOnClose 点x后的行为，true为关闭界面，false为关闭弹窗
     * @param which 选择要弹哪个弹窗，具体值参考 [DialogModel]
     * @param context 需传入[AppCompatActivity],弹窗需要Activity的生命周期
     * @param onGranted 若权限已授予或者拒绝的情况下被授予，则执行的操作
     * @param onDenied 若权限被拒绝的情况下，则执行的操作
     */
    public fun showPermissionDialog(
        finishOnClose: Boolean,
        which: String,
        context: Context,
        onGranted: (() -> Unit)? = null,
        onDenied: (() -> Unit)? = null,
    ) {
        // Inflated with a null parent, so the root layout params of the layout are not applied;
        // the view is attached to the dialog later in bindPermissionDialog.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_request_useage_permission_dialog, null)
        // A non-AppCompatActivity context throws ClassCastException here, and a finishing activity
        // gets no dialog at all.
        val activity = context as AppCompatActivity
        if (!activity.isFinishing) {
            // runOnUiThread runs the block at once when already on the UI thread and otherwise
            // posts it, so callers may come from any thread.
            activity.runOnUiThread {
                createPermissionDialog(context, finishOnClose, which, view, onDenied, onGranted)
            }
        }
    }

    /**
     * 新建弹窗
     * @param context 需传入[AppCompatActivity],弹窗需要Activity的生命周期
     * @param finishOnClose 点x后的行为，true为关闭界面，false为关闭弹窗
     * @param which 选择要弹哪个弹窗，具体值参考 [DialogModel]
     * @param onGranted 若权限已授予或者拒绝的情况下被授予，则执行的操作
     * @param onDenied 若权限被拒绝的情况下，则执行的操作
     */
    private fun createPermissionDialog(
        context: Context,
        finishOnClose: Boolean,
        which: String,
        view: View,
        onDenied: (() -> Unit)?,
        onGranted: (() -> Unit)?,
    ) {
        // setCancelable(false) stops back presses and outside taps from closing it, so the dialog
        // only leaves through its own buttons.
        val dialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .create()
        // Replaces the default window background with the app drawable, and is skipped if the
        // dialog has no window.
        dialog.window?.setBackgroundDrawableResource(R.drawable.shape_feedback_et)
        bindPermissionDialog(finishOnClose, which, context, view, dialog, onDenied, onGranted)
    }

    /**
     * 绑定弹窗，并根据不同的权限类型，设置不同的弹窗内容
     * @param finishOnClose 点x后的行为，true为关闭界面，false为关闭弹窗
     * @param which 选择要弹哪个弹窗，具体值参考 [DialogModel]
     * @param context 需传入[AppCompatActivity],弹窗需要Activity的生命周期
     * @param view 弹窗的view
     * @param onDenied 若权限被拒绝的情况下，则执行的操作
     * @param onGranted 若权限已授予或者拒绝的情况下被授予，则执行的操作
     */
    private fun bindPermissionDialog(
        finishOnClose: Boolean,
        which: String,
        context: Context,
        view: View,
        dialog: AlertDialog,
        onDenied: (() -> Unit)?,
        onGranted: (() -> Unit)?,
    ) {
        //获取弹窗控件
        val tvTittle = view.findViewById<TextView>(R.id.tvTitle)
        // If the layout lacks any of these ids, the lookup yields null and the later text, image
        // or listener call throws NullPointerException.
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val ivTop = view.findViewById<ImageView>(R.id.ivTop)
        val buAgree = view.findViewById<Button>(R.id.buAgree)
        val ivDelete = view.findViewById<ImageView>(R.id.ivDelete)
        val activity = context as AppCompatActivity
        // Checked again because this may run after a post to the UI thread, when the activity
        // could have started finishing.
        if (!activity.isFinishing) {
            dialog.setView(view)
            //先设置点X的点击事件
            if (finishOnClose) {
                // With finishOnClose true, X finishes the whole activity; with false, it only
                // dismisses the dialog and leaves the activity open.
                ivDelete.setOnClickListener { onExitClick(activity, it) }
            } else {
                ivDelete.setOnClickListener { onDismissClick(dialog, it) }
            }

            //再根据不同的状态，设置相应文本（标题，内容，图片，点击同意的事件）
            when (which) {
                //使用情况
                "使用情况" -> {
                    val model = DialogModel.UsageDialogModel()
                    tvTittle.text = model.title
                    tvContent.text = model.content
                    ivTop.setImageResource(model.icon)
                    // The listener captures context, dialog and both callbacks; the permission
                    // request starts only when the button is tapped.
                    buAgree.setOnClickListener {
                        onUsageClick(context, dialog, onGranted, onDenied, it)
                    }
                }
                //通知栏
                "通知权限" -> {
                    val model = DialogModel.NotificationDialogModel()
                    tvTittle.text = model.title
                    tvContent.text = model.content
                    ivTop.setImageResource(model.icon)
                    buAgree.setOnClickListener {
                        onNotificationClick(
                            context,
                            dialog,
                            onGranted,
                            onDenied,
                            it,
                        )
                    }
                }
                //垃圾清理
                "垃圾清理" -> {
                    // "垃圾清理" requests the same PACKAGE_USAGE_STATS permission as "使用情况", but
                    // reports through ClearPermissionCallback instead.
                    val model = DialogModel.ClearDialogModel()
                    tvTittle.text = model.title
                    tvContent.text = model.content
                    ivTop.setImageResource(model.icon)
                    buAgree.setOnClickListener { onClearClick(context, dialog, onGranted, onDenied, it) }
                }
                //文件管理权限
                "文件管理权限" -> {
                    val model = DialogModel.SDCardManagerDialogModel()
                    tvTittle.text = model.title
                    tvContent.text = model.content
                    ivTop.setImageResource(model.icon)
                    buAgree.setOnClickListener {
                        onStorageClick(
                            context,
                            dialog,
                            onGranted,
                            onDenied,
                            it,
                        )
                    }
                }
                //读写系统设置权限
                "读写系统设置权限" -> {
                    val model = DialogModel.WriteSettingsDialogModel()
                    tvTittle.text = model.title
                    tvContent.text = model.content
                    ivTop.setImageResource(model.icon)
                    buAgree.setOnClickListener {
                        onWriteSettingsClick(
                            context,
                            dialog,
                            onGranted,
                            onDenied,
                            it
                        )
                    }
                }
            }
            // Shown only after every text and listener is set, so the first frame already holds
            // the chosen content.
            dialog.show()
        }
    }

    /**
     * 权限被永久拒绝后，再次强调的弹窗
     * @param context 当前Activity的Context
     * @param view 弹窗的View
     * @param onDenied 若权限被拒绝的情况下，则执行的操作
     * @param onGranted 若权限已授予或者拒绝的情况下被授予，则执行的操作
     */
    private fun showNeverDeniedDialog(
        context: Context,
        view: View,
        onDenied: () -> Unit,
        onGranted: () -> Unit,
    ) {
        // Built like createPermissionDialog, but here the view is set and shown before the button
        // listeners are attached.
        val alertDialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .create()
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.shape_feedback_et)//弹窗的背景
        alertDialog.setView(view)
        alertDialog.show()
        // Exit only runs onDenied and leaves this dialog on screen; agree dismisses it first and
        // then runs onGranted.
        view.findViewById<Button>(R.id.buExit).setOnClickListener { onDenyClick(onDenied, it) }
        view.findViewById<Button>(R.id.buAgree)
            .setOnClickListener { onAgreeClick(alertDialog, onGranted, it) }
    }

    private fun onDismissClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun onExitClick(activity: AppCompatActivity, view: View) {
        activity.finish()
    }

    private fun onDenyClick(onDenied: () -> Unit, view: View) {
        onDenied.invoke()
    }

    //去授权的方法 （再次描述的弹窗直接授权）
    private fun onAgreeClick(dialog: AlertDialog, onGranted: () -> Unit, view: View) {
        // Dismissing before onGranted means any screen or dialog opened by onGranted does not sit
        // under this one.
        dialog.dismiss()
        onGranted.invoke()
    }

    /**
     *处理通知权限的点击事件回调
     *
     */
    private fun onNotificationClick(context: Context, dialog: AlertDialog, onGranted: (() -> Unit)?, onDenied: (() -> Unit)?, view: View) {
        // Order: the guide is posted 200 ms ahead, the permission request starts, the notification
        // settings are opened, and then this dialog closes.
        scheduleGuideOpen(context as AppCompatActivity)
        PermissionHelper.with(context)
            .permission(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)
            .request(NotificationPermissionCallback(onGranted, context, onDenied))
        PermissionUtils.openNotificationPermission(context)
        dialog.dismiss()
    }
    
    /**
     * 处理使用情况权限的点击回调
     */
    private fun onUsageClick(context: Context, dialog: AlertDialog, onGranted: (() -> Unit)?, onDenied: (() -> Unit)?, view: View) {
        // Unlike onNotificationClick, this handler opens no settings screen itself; it only
        // schedules the guide, starts the request and dismisses the dialog.
        scheduleGuideOpen(context as AppCompatActivity)
        PermissionHelper.with(context)
            .permission(Manifest.permission.PACKAGE_USAGE_STATS)
            .request(UsagePermissionCallback(onGranted, context, onDenied))
        dialog.dismiss()
    }

    /**
     * 处理清理权限的点击回调
     */
    private fun onClearClick(context: Context, dialog: AlertDialog, onGranted: (() -> Unit)?, onDenied: (() -> Unit)?, view: View) {
        scheduleGuideOpen(context as AppCompatActivity)
        PermissionHelper.with(context)
            .permission(Manifest.permission.PACKAGE_USAGE_STATS)
            .request(ClearPermissionCallback(onGranted, context, onDenied))
        dialog.dismiss()
    }

    /**
     * 处理SDCard权限的点击回调
     */
    private fun onStorageClick(context: Context, dialog: AlertDialog, onGranted: (() -> Unit)?, onDenied: (() -> Unit)?, view: View) {
        // MANAGE_EXTERNAL_STORAGE goes through the same helper flow, with results handled by
        // StorageManagerPermissionCallback.
        scheduleGuideOpen(context as AppCompatActivity)
        PermissionHelper.with(context)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(StorageManagerPermissionCallback(onGranted, context, onDenied))
        dialog.dismiss()
    }

    /**
     * 处理修改系统设置权限的点击回调
     */
    private fun onWriteSettingsClick(context: Context, dialog: AlertDialog, onGranted: (() -> Unit)?, onDenied: (() -> Unit)?, view: View) {
        // WRITE_SETTINGS follows the same steps, with results handled by
        // WriteSettingsPermissionCallback.
        scheduleGuideOpen(context as AppCompatActivity)
        PermissionHelper.with(context)
            .permission(Manifest.permission.WRITE_SETTINGS)
            .request(WriteSettingsPermissionCallback(onGranted, context, onDenied))
        dialog.dismiss()
    }

    /**
     * Reached only through scheduleGuideOpen's delayed post, so it starts after the click handler
     * that scheduled it has returned.
     */
    private fun openPermissionGuide(activity: AppCompatActivity) {
        val intent = Intent(activity, PermissionGuideActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     *权限永久拒绝后再次弹出的提示弹窗
     */
    public fun showNeverDeniedTips(
        context: Context,
        onGranted: (() -> Unit),
        onDenied: (() -> Unit),
    ) {
        // The dialog_never_denied_tips layout must contain buExit and buAgree buttons, which
        // showNeverDeniedDialog looks up by id.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_never_denied_tips, null)
        // The same cast and finishing check as showPermissionDialog; onGranted and onDenied are
        // required here rather than nullable.
        val activity = context as AppCompatActivity
        if (!activity.isFinishing) {
            activity.runOnUiThread {
                showNeverDeniedDialog(context, view, onDenied, onGranted)
            }
        }
    }

    /** Tells why storage access is asked for while the system request is on screen. */
    fun showStoragePermissionTip(activity: AppCompatActivity) {
        // Only the storage model's title is shown, as a long toast, and it is posted to the UI
        // thread so callers may be on any thread.
        val model = DialogModel.SDCardManagerDialogModel()
        activity.runOnUiThread { Toast.makeText(activity, model.title, Toast.LENGTH_LONG).show() }
    }

    fun scheduleGuideOpen(activity: AppCompatActivity) {
        // The handler is bound to the activity's main looper, so the guide starts on the UI
        // thread. Because of the post, that happens at least 200 ms later and only after the
        // current click handler finishes, even though it was scheduled before the permission
        // request.
        val handler = Handler(activity.mainLooper)
        handler.postDelayed({
            openPermissionGuide(activity)
        }, 200L)
    }
}
