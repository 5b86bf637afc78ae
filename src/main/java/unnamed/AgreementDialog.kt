/*
 * Shows a full-screen, non-cancelable consent dialog for the user terms and privacy policy, and
 * records acceptance in SettingsStore under two keys. onViewAttached fills the title texts and
 * starts a coroutine that waits for a stored user id to show in the greeting. It then inflates one
 * of two bottom layouts, chosen by SDK-init mode and channel alias. Link spans open the terms or
 * policy page in WebViewActivity. Agreeing writes the flags, calls the callback from setOnGranted
 * once and dismisses, while declining takes two taps and then finishes the host activity.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

import androidx.appcompat.app.AppCompatActivity

import com.cssg.onetouch.R
import com.jallenia.tools.activity.WebViewActivity
import com.jallenia.power.util.AppConfig
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.view.weight.SmoothCheckBox
import com.jallenia.sign_utils.dialog.FullScreenDialogFragment
import com.didichuxing.doraemonkit.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
- 用户协议
 */
class AgreementDialog : FullScreenDialogFragment {

    /**
     * Host activity, set only by the one-argument constructor; used to read strings and to finish
     * the host on the second decline.
     */
    private var activity: AppCompatActivity? = null
    /**
     * Run on acceptance, then cleared, so a repeated grant cannot run it a second time.
     */
    private var onGranted: (() -> Unit )? = null

    /**
     * Leaves activity null, so onViewAttached returns early and no texts or handlers are set up.
     */
    constructor () : super()

    constructor(mActivity: AppCompatActivity) : super(R.layout.dialog_agreement) {
        activity = mActivity
    }

    override fun onViewAttached(viewLayout: View) {
        super.onViewAttached(viewLayout)
        // Without a host activity nothing below runs.
        activity?: return
        // Back press and outside taps cannot close the dialog; only a grant or the second decline
        // dismisses it.
        isCancelable = false
        val tvGreeting = viewLayout.findViewById<TextView>(R.id.tvXX)
        val adContainer = viewLayout.findViewById<FrameLayout>(R.id.license_ad)

        val messageTitle =
                viewLayout.findViewById<TextView>(R.id.tv_agreement_title_1)
        // Inserts the app name into the format string.
        val text =
                String.format(
                        viewLayout.context.getString(R.string.agreement_dialog_context9),
                        viewLayout.context.getString(com.qq.e.R.string.app_name)
                )
        messageTitle.text = text

        val tips = viewLayout.findViewById<TextView>(R.id.tvTips)
        val tipsStr =
                String.format(
                        viewLayout.context.getString(R.string.agreement_dialog_title2),
                        viewLayout.context.getString(com.qq.e.R.string.app_name)
                )
        tips.text = tipsStr

        // Polls the stored user id once per second on the IO dispatcher. While it is empty, the
        // loop keeps going only as long as the dialog is showing; once it is set, the greeting is
        // updated on the main thread and the loop ends. Cancelling scope in onDestroy also stops
        // it.
        scope.launch(Dispatchers.IO) {
            var isDelay = true
            while (isDelay) {
                val userId = SettingsStore.get("id", "") as String
                if (TextUtils.isEmpty(userId)) {
                    // isShowing() is read before the delay, so after the dialog closes the loop
                    // sleeps once more and then exits.
                    isDelay = isShowing()
                    //延时1秒
                    delay(1000)
                } else {
                    isDelay = false
                    //更新ID
                    withContext(Dispatchers.Main) { tvGreeting.text = "亲爱的用户(${userId})：" }
                }
            }
        }

        /**
         - 用户协议和隐私协议位置
         */
        var tagTextColor = "#3E70F1"
        // The universal build keeps the default color. Other builds pick their color by whether
        // they are the OneTouch build.
        if (!AppConfig.isUniversal()) {
            if (AppConfig.isOneTouch()) {
                tagTextColor = "#CC1DFF"
            } else {
                tagTextColor = "#00C158"
            }
        }

        val stubAgreementOne = viewLayout.findViewById<ViewStub>(R.id.v_bottom_one)
        val stubAgreementTwo = viewLayout.findViewById<ViewStub>(R.id.v_bottom_two)

        // 展示底部
        if (CommonUtil.isDelayInitSDK() && ChannelManager.getAliasCode() == "003") {
            // Only when SDK init is delayed and the alias code is "003" does the second layout
            // appear, where the box must be ticked before the agree button grants. Every other
            // case uses the first layout, where ticking the box itself grants.
            val agreementView = stubAgreementTwo.inflate()
            //用户协议
            val but_agreement = agreementView.findViewById<TextView>(R.id.but_agreement)
            //同意
            val buAgree = agreementView.findViewById<View>(R.id.buAgree)
            //不同意
            val disAgree = agreementView.findViewById<TextView>(R.id.tvDisagree)
            // 同意图标
            val agreeIco = agreementView.findViewById<SmoothCheckBox>(R.id.buAgree_ico)

            // Span offsets index this string: 《 at 5 through 》 at 10 gives the range 5 to 11 for
            // the terms title, and 《 at 12 through 》 at 17 gives 12 to 18 for the policy title.
            var userAgreement = "勾选并同意《用户条款》与《隐私协议》"
            val spannableString =
                    SpannableStringBuilder(userAgreement).apply {
                        setSpan(ServiceLinkSpan(tagTextColor, this@AgreementDialog), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Without LinkMovementMethod the TextView does not pass taps on to the
                        // ClickableSpans.
                        but_agreement.movementMethod = LinkMovementMethod.getInstance()
                        setSpan(PolicyLinkSpan(tagTextColor, this@AgreementDialog), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
            but_agreement.text = spannableString
            // Grants only when the box is ticked; otherwise a toast asks the user to agree first.
            buAgree.throttleClick {
                if (agreeIco.isChecked) {
                    // 同意
                    SettingsStore.put("isAgreePolicy", true)
                    SettingsStore.put("is_accept_agreement", true)
                    onGranted?.invoke()
                    onGranted = null
                    dismiss()
                } else {
                    ToastUtils.showShort("请阅读并同意《用户条款》与《隐私协议》")
                }
            }
            disAgree.setOnClickListener { onDisagreeClick(disAgree, it) }
        } else {
            val agreementView = stubAgreementOne.inflate()
            //用户协议
            val but_agreement = agreementView.findViewById<TextView>(R.id.but_agreement)
            //不同意
            val disAgree = agreementView.findViewById<TextView>(R.id.tvDisagree)
            //同意
            val buAgree = agreementView.findViewById<View>(R.id.buAgree)
            // 同意图标
            val agreeIco = agreementView.findViewById<SmoothCheckBox>(R.id.buAgree_ico)

            // Uses the same fixed offsets 5 to 11 and 12 to 18, so the resource text must be at
            // least 18 characters with both titles at those positions; setSpan throws for a range
            // past the end.
            val spannableString =
                    SpannableStringBuilder(activity?.getString(R.string.agreement_dialog_context4)).apply {
                        setSpan(ServiceSpan(tagTextColor, this@AgreementDialog), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        but_agreement.movementMethod = LinkMovementMethod.getInstance()
                        setSpan(PolicySpan(tagTextColor, this@AgreementDialog), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
            but_agreement.text = spannableString

            // In this layout the checkbox callback is where consent is granted: flags written,
            // callback run once, dialog dismissed.
            agreeIco.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                override fun onChecked() {
                    // 同意
                    SettingsStore.put("isAgreePolicy", true)
                    SettingsStore.put("is_accept_agreement", true)
                    onGranted?.invoke()
                    onGranted = null
                    dismiss()
                }

                override fun onCheckedChanged(checkBox: SmoothCheckBox?, isCheck: Boolean) {
                }
            })
            // Writes both flags first, then toggles the box with animation; the grant itself is
            // left to the box's onChecked callback.
            buAgree.throttleClick {
                SettingsStore.put("isAgreePolicy", true)
                SettingsStore.put("is_accept_agreement", true)
                agreeIco.setChecked(!agreeIco.isChecked, true)
            }
            disAgree.setOnClickListener { onDisagreeClick(disAgree, it) }
        }
    }


    /**
     * Starts false, so the first tap on decline only shows the second step; the next one closes
     * the dialog and finishes the activity.
     */
    private var declinedOnce = false

    /**
     * Main-thread scope for the user-id polling, cancelled in onDestroy.
     */
    private val scope = MainScope()

    /**
     * Terms link for the first layout. A tap opens WebViewActivity with a url extra that carries
     * the current channel alias code, started through the dialog's nullable context.
     */
    private class ServiceSpan(
            private val color: String,
            private val dialog: AgreementDialog
    ) :
            ClickableSpan() {
        override fun onClick(view: View) {
            // 处理点击事件
            val intent = Intent(dialog.context, WebViewActivity::class.java)
            intent.putExtra(
                    "url",
                    "https://dashboard.example/service?appId=YOUR_APP_ID&aliasCode=${ChannelManager.getAliasCode()}"
            )
            dialog.context?.startActivity(intent)
        }

        // Colors the span with the hex string given at construction and removes the default link
        // underline.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor(color)
            ds.isUnderlineText = false
        }
    }

    /**
     * Policy counterpart of ServiceSpan, used by the first layout.
     */
    private class PolicySpan(
            private val color: String,
            private val dialog: AgreementDialog
    ) :
            ClickableSpan() {
        override fun onClick(view: View) {
            // 处理点击事件
            val intent = Intent(dialog.context, WebViewActivity::class.java)
            intent.putExtra(
                    "url",
                    "https://dashboard.example/policy?appId=YOUR_APP_ID&aliasCode=${ChannelManager.getAliasCode()}"
            )
            dialog.context?.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = Color.parseColor(color)
        }
    }

    /**
     * Same behaviour as ServiceSpan, used by the second layout.
     */
    private class ServiceLinkSpan(
            private val color: String,
            private val dialog: AgreementDialog
    ) :
            ClickableSpan() {
        override fun onClick(view: View) {
            // 处理点击事件
            val intent = Intent(dialog.context, WebViewActivity::class.java)
            intent.putExtra("url", "https://dashboard.example/service?appId=YOUR_APP_ID&aliasCode=${ChannelManager.getAliasCode()}")
            dialog.context?.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor(color)
            ds.isUnderlineText = false
        }
    }

    /**
     * Same behaviour as PolicySpan, used by the second layout.
     */
    private class PolicyLinkSpan(
            private val color: String,
            private val dialog: AgreementDialog
    ) :
            ClickableSpan() {
        override fun onClick(view: View) {
            // 处理点击事件
            val intent = Intent(dialog.context, WebViewActivity::class.java)
            intent.putExtra("url", "https://dashboard.example/policy?appId=YOUR_APP_ID&aliasCode=${ChannelManager.getAliasCode()}")
            dialog.context?.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = Color.parseColor(color)
        }
    }

    //点击不同意
    private fun onDisagreeClick(disAgree: TextView, view: View) {
        // Second tap closes the dialog and finishes the host activity.
        if (declinedOnce) {
            this.dismiss()
            activity?.finish()
        } else {
            // First tap only swaps the label to the second-step text.
            declinedOnce = true
            disAgree.text = activity?.getString(R.string.agreement_dialog_context8)
        }
    }



    override fun onDestroy() {
        // Stops the polling coroutine along with the fragment.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Must be set before the user agrees; it runs at most once and is then dropped.
     */
    fun setOnGranted(onGranted: () -> Unit) {
        this.onGranted = onGranted
    }

}
