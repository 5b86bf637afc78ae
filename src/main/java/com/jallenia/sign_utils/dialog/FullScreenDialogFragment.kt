/*
 * Provides a dialog fragment that fills the whole screen with a caller-supplied layout. The layout
 * id comes from the constructor and is also stored in the arguments, so a fragment rebuilt through
 * the empty constructor can inflate the same view. onStart stretches the dialog window to full
 * screen with a transparent background. showRequested is set by every show variant and cleared by
 * both dismiss paths, and isShowing reports it. Subclasses configure their content in
 * onViewAttached, which runs after the view is created.
 */
package com.jallenia.sign_utils.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jallenia.sign_utils.R
import com.gyf.immersionbar.ktx.immersionBar
import java.lang.reflect.Field

open class FullScreenDialogFragment : DialogFragment {

    constructor() {
        //空参构造函数
    }

    /**
     * Example: FullScreenDialogFragment(R.layout.x) sets layoutId and also stores R.layout.x under
     * the argument key that onCreateView reads.
     */
    constructor(idLayout: Int) : this() {
        this@FullScreenDialogFragment.layoutId = idLayout
        // Kept in the arguments so a fragment restored through the empty constructor finds it.
        arguments = Bundle().apply { putInt("ID_LAYOUT_SAVE_KEY", idLayout) }
    }

    companion object {
    }


    /**
     * Zero means no layout is known yet; onCreateView then looks in the arguments before
     * inflating.
     */
    private var layoutId: Int = 0
    /**
     * Read only in onStart, so setAnimated must be called before the dialog starts for the change
     * to take effect.
     */
    private var animated: Boolean = true
    private var showRequested: Boolean = false

    /**
     * You can override this method to configure your dialog
     */
    open fun onViewAttached(viewLayout: View) {}

    /** True from a show request until the dialog is dismissed. */
    fun isShowing(): Boolean = showRequested

    /**
     * Sends dismiss through the state-loss path, so closing the dialog after its host has saved
     * state does not throw.
     */
    override fun dismiss() {
        showRequested = false
        dismissAllowingStateLoss()
    }

    /**
     * Clears the flag here as well, so a direct call to this method is also reflected by
     * isShowing.
     */
    override fun dismissAllowingStateLoss() {
        showRequested = false
        super.dismissAllowingStateLoss()
    }

    fun setAnimated(animated: Boolean) {
        this@FullScreenDialogFragment.animated = animated
    }

    /**
     * Callback run when the view is created, receiving the view and this FullScreenDialogFragment instance.
     */
    private var viewCreatedCallback: ((view: View, fullscreenDialogFragment: FullScreenDialogFragment) -> Unit)? =
        null

    /**
     * The style is set in onCreate because DialogFragment applies it when it builds the dialog,
     * which happens later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // sets the style as no title
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    private var rootView: View? = null

    /**
     * Returns null when no layout id can be found; in that case onViewCreated does not run and
     * neither callback fires.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)

        if (rootView == null) {
            if (layoutId == 0) {
                // getInt falls back to 0 when the key is missing; the result is null only when the
                // fragment has no arguments.
                val idLayoutSaved: Int? = arguments?.getInt("ID_LAYOUT_SAVE_KEY", 0)
                if (idLayoutSaved != null) {
                    layoutId = idLayoutSaved
                }
            }

            if (layoutId != 0) {
                rootView =
                    inflater.inflate(layoutId, container, false)
            }
        }
        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back key closes the dialog only while it is cancelable; the listener returns true to
        // consume the key, otherwise false so the default handling runs.
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(
                dialog: DialogInterface?,
                keyCode: Int,
                event: KeyEvent
            ): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                    dismiss()
                    return true
                }
                return false
            }
        })
        return dialog
    }

    /**
     * Runs on every start, after the dialog exists, and overwrites the window layout set by the
     * style with top gravity and full width and height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val windowParams: WindowManager.LayoutParams = window.attributes
            windowParams.gravity = Gravity.TOP
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT

            // When animated is true the window uses the system input-method slide animation; when
            // it is false it is given -1.
            windowParams.windowAnimations =
                if (animated) android.R.style.Animation_InputMethod else -1

            window.attributes = windowParams
        }
    }

    /**
     * Makes the system bars fit with a transparent status bar, then runs the stored callback first
     * and the onViewAttached hook second. rootView is non-null here because this method only runs
     * when onCreateView returned a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        immersionBar {
            fitsSystemWindows(true)
            statusBarColor(android.R.color.transparent)
        }

        viewCreatedCallback?.invoke(rootView!!, this)
        onViewAttached(rootView!!)
    }


    /**
     * Does the same work as DialogFragment.show by hand so the transaction can be committed with
     * state loss allowed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        showRequested = true

        // Uses reflection to set the private mDismissed and mShownByMe fields of DialogFragment as
        // the base show would. If a field is missing, the stack trace is printed and the fragment
        // is still added.
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.setAccessible(true)
            dismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val shownByMe: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.setAccessible(true)
            shownByMe.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // commitAllowingStateLoss lets the dialog be shown even after the host has saved its
        // state.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()

    }

    /**
     * The base versions of the other show methods are kept, and each marks the show request before
     * delegating.
     */
    override fun showNow(manager: FragmentManager, tag: String?) {
        showRequested = true
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        showRequested = true
        return super.show(transaction, tag)
    }

}
