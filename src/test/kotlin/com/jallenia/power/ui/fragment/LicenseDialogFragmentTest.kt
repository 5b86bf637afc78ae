/*
 * Tests the licence dialog fragment inside a bare FragmentActivity. Agreeing writes two policy
 * flags to SettingsStore. Disagreeing brings up a second form tagged "secondRequest", whose policy
 * link opens the web view and whose second refusal finishes the host. JUnit creates a new instance
 * per test, so each test gets its own host.
 */
package com.jallenia.power.ui.fragment

import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cssg.onetouch.R
import com.jallenia.tools.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class LicenseDialogFragmentTest {
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(tag: String, disagree: Boolean): LicenseDialogFragment {
        // The first form is shown with isDisagree false; the second form is found later by its
        // tag.
        val dialog = LicenseDialogFragment().apply { arguments = Bundle().apply { putBoolean("isDisagree", disagree) } }
        dialog.show(host.supportFragmentManager, tag)
        // Idling runs the pending fragment transaction so that requireView() works when the helper
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun view(dialog: LicenseDialogFragment, id: Int) = dialog.requireView().findViewById<View>(id)

    @Test
    fun agreeStoresThePolicyFlags() {
        val dialog = show("license", false)
        view(dialog, R.id.buAgree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SettingsStore.get("isAgreePolicy", false))
        assertTrue(SettingsStore.get("is_accept_agreement", false))
    }

    @Test
    fun disagreeShowsTheSecondFormWhoseLinkOpensThePolicyAndThenFinishesTheHost() {
        view(show("license", false), R.id.tvDisagree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val second = host.supportFragmentManager.findFragmentByTag("secondRequest") as LicenseDialogFragment

        val content = view(second, R.id.tvContent) as TextView
        val text = content.text as Spanned
        // single() also asserts that the text holds exactly one clickable span.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        // The link is clicked through the span itself, so the test does not depend on touch
        // positions or the link movement method.
        link.onClick(content)
        assertEquals(WebViewActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        view(second, R.id.tvDisagree).performClick()
        // The second refusal finishes the host straight away, with no idling.
        assertTrue(host.isFinishing)
    }
}
