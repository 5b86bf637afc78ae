/*
 * Checks the feedback screen's submit button. With an empty field it shows a reminder toast and
 * stays open. Once text is entered, it thanks the user with a toast and finishes. Both clicks go
 * to one activity, so the second also shows that the first left the page usable.
 */
package com.jallenia.power.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.cssg.onetouch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun emptyFeedbackAsksForTextAndFilledFeedbackThanksAndCloses() {
        val page = Robolectric.buildActivity(FeedBackActivity::class.java, Intent(app, FeedBackActivity::class.java)).setup().get()
        page.findViewById<View>(R.id.rl_submit).performClick()
        assertEquals("还没有填写哦", ShadowToast.getTextOfLatestToast())
        // An empty submission must not close the page.
        assertFalse(page.isFinishing)

        page.findViewById<EditText>(R.id.et).setText("很好用")
        page.findViewById<View>(R.id.rl_submit).performClick()
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        // isFinishing shows that finish was called. The activity is not yet destroyed at this
        // point.
        assertTrue(page.isFinishing)
    }
}
