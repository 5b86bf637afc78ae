/*
 * Shows a terms-and-privacy dialog that cannot be cancelled and has two modes, chosen by the
 * boolean "isDisagree" argument. In the first mode, tvContent keeps its layout text with two
 * clickable ranges that open WebViewActivity on a policy URL. Declining there shows a new instance
 * in the second mode and dismisses the current one. The second mode replaces the content with a
 * single link, and declining there finishes the host activity. Agreeing in either mode stores two
 * SettingsStore flags and asks for storage permission, and only the second mode also calls
 * AppInitializer.
 */
package com.jallenia.power.ui.fragment

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment

import com.cssg.onetouch.R
import com.jallenia.tools.activity.WebViewActivity
import com.jallenia.power.config.AppInitializer
import com.didichuxing.doraemonkit.util.ToastUtils
import com.permissionx.guolindev.PermissionX

import unnamed.SettingsStore
import unnamed.TrackingEvent

class LicenseDialogFragment @Keep constructor() : DialogFragment() {

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments() throws if no bundle was set, and a bundle without the key reads as
        // false, which selects the first mode.
        val isDisagree = requireArguments().getBoolean("isDisagree")
        // A transparent window background means only the inflated layout's own drawing is visible
        // around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val view = inflater.inflate(R.layout.fragment_license_dialog, container, false)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvTips = view.findViewById<TextView>(R.id.tvTips)
        val buAgree = view.findViewById<Button>(R.id.buAgree)
        val tvDisagree = view.findViewById<TextView>(R.id.tvDisagree)
        // This copies tvContent's layout text before the second-mode branch overwrites it, and
        // only the first mode uses this copy.
        val style = SpannableStringBuilder(tvContent.text)
        val tvScroll = view.findViewById<TextView>(R.id.tvScroll)
        // With this off, back presses and outside taps do not close the dialog, so the buttons are
        // the only way out.
        isCancelable = false
        // Each title resource is a format string that takes the app name as its single argument.
        tvTitle.text =
            if (isDisagree) String.format(
                inflater.context.resources.getString(R.string.dialog_privacy_content),
                inflater.context.resources.getString(com.qq.e.R.string.app_name)
            ) else String.format(
                inflater.context.resources.getString(R.string.agreement_dialog_title),
                inflater.context.resources.getString(com.qq.e.R.string.app_name)
            )

        tvScroll.text = String.format(
            inflater.context.resources.getString(R.string.license_tips),
            inflater.context.resources.getString(com.qq.e.R.string.app_name)
        )
        if (isDisagree) {
            tvTips.visibility = View.GONE
            tvContent.text =
                "您可再次查看《隐私政策》全文"
            tvDisagree.text =
                "仍不同意"
            val disagreePrivacy = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#00C158")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    intent.putExtra("url", "https://dashboard.example/policy?appId=APP_ID")
                    requireContext().startActivity(intent)
                }

            }
            // The copy is taken from the sentence just assigned, not from style, because style
            // still holds the layout text whose offsets differ.
            val disagreeSS = SpannableStringBuilder(tvContent.text)
            // Offsets 6–12 index 《隐私政策》 in the literal set on tvContent above. They must be
            // updated if that sentence changes.
            disagreeSS.setSpan(disagreePrivacy,6,12,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Here the dialog is dismissed before the flags are stored and the permission is asked
            // for; the first mode dismisses last.
            buAgree.setOnClickListener {
                dismiss()
                SettingsStore.put<Boolean>("isAgreePolicy", true)
                requestStoragePermission()
                SettingsStore.put<Boolean>("is_accept_agreement", true)

                AppInitializer.instance.initUmeng(TrackingEvent.application)
            }
            tvDisagree.setOnClickListener {
                // activity is null once the fragment is detached, and then the tap does nothing.
                activity?.finish()
            }
            // Without LinkMovementMethod, taps on a ClickableSpan are not delivered to its
            // onClick.
            tvContent.text=disagreeSS
             tvContent.movementMethod = LinkMovementMethod.getInstance()
        } else {
            val firstPrivacyPolicy = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#00C158")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    intent.putExtra("url", "https://dashboard.example/policy?appId=APP_ID")
                    requireContext().startActivity(intent)
                }

            }
            val secondPrivacyPolicy = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#00C158")
                }

                override fun onClick(widget: View) {
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    intent.putExtra("url", "https://dashboard.example/policy?appId=APP_ID")
                    requireContext().startActivity(intent)
                }

            }
            // The ranges 21–27 and 28–34 index into the layout text copied into style. setSpan
            // throws IndexOutOfBoundsException if either end passes that text's length. Both spans
            // open the same URL.
            style.setSpan(
                firstPrivacyPolicy,
                21,
                27,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            style.setSpan(
                secondPrivacyPolicy,
                28,
                34,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvContent.text = style
            buAgree.setOnClickListener {
                SettingsStore.put<Boolean>("isAgreePolicy", true)
                requestStoragePermission()
                SettingsStore.put<Boolean>("is_accept_agreement", true)
                dismiss()

            }
            tvDisagree.setOnClickListener {
                // The clicked view is forwarded, but showSecondRequestDialog does not read it.
                showSecondRequestDialog(it)

            }
        }

        return view
    }

    private fun showSecondRequestDialog(view: View) {
        val secondRequestDialogFragment = LicenseDialogFragment()
        val bundle = Bundle()
        bundle.putBoolean("isDisagree", true)
        secondRequestDialogFragment.arguments = bundle
        // Showing on parentFragmentManager makes the second-mode dialog a sibling, so it stays
        // after this instance dismisses itself.
        secondRequestDialogFragment.show(parentFragmentManager, "secondRequest")
        dismiss()
    }

    /**
     * 动态申请存储权限
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestStoragePermission() {
        // The request is made only while the permission is denied; if it is already granted,
        // nothing is shown. Activity.checkSelfPermission needs API 23, which is why the method
        // carries @RequiresApi(M).
        if (requireActivity().checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            PermissionX.init(this)
                .permissions(WRITE_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    if (!allGranted) {
                        // The toast appears when any requested permission is refused; grantedList
                        // and deniedList are not read.
                        ToastUtils.showShort("存储权限被拒绝,部分功能可能无法使用")

                    }
                }
        }
    }

}
