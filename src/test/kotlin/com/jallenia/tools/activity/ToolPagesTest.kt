package com.jallenia.tools.activity

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.jallenia.tools.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolPagesTest {
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun <T : Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(host).nextStartedActivity).setup().get()

    @Test
    fun webPageLoadsTheUrlItIsGivenAndHandsWeixinPayOn() {
        WebViewActivity.startActivity(host, "https://example.com/policy")
        val page = open(WebViewActivity::class.java)
        val web = page.findViewById<LinearLayout>(R.id.ll_web_container).getChildAt(0) as WebView
        assertEquals("https://example.com/policy", shadowOf(web).lastLoadedUrl)

        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"))
        val pay = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pay.action)
        assertEquals("weixin://wap/pay?prepayid=1", pay.dataString)
        // A phone without WeChat: nothing takes the link and the page stays.
        shadowOf(page.application).checkActivities(true)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=2"))
        assertTrue(!page.isFinishing)
    }

    /** Opens the converter for [title], types [value] into row [from] and reads row [to]. */
    private fun convert(title: String, from: Int, value: String, to: Int): String {
        UnitConvertActivity.startActivity(host, title, null)
        val page = open(UnitConvertActivity::class.java)
        val rows = intArrayOf(R.id.et_unit1, R.id.et_unit2, R.id.et_unit3, R.id.et_unit4, R.id.et_unit5)
        page.findViewById<EditText>(rows[from]).setText(value)
        return page.findViewById<EditText>(rows[to]).text.toString()
    }

    @Test
    fun convertersConvertTemperatureLengthAndTime() {
        assertEquals("212", convert("温度转换", 0, "100", 1))
        assertEquals("1500", convert("长度转换", 0, "1.5", 1))
        assertEquals("90", convert("时间转换", 1, "1.5", 2))
    }

    @Test
    fun translatorTranslatesTheTypedTextAndTheSwapTurnsLabelsAndDirection() {
        TranslateLibActivity.startActivity(host, null)
        val page = open(TranslateLibActivity::class.java)
        page.findViewById<EditText>(R.id.et_source).setText("你好")
        page.findViewById<android.view.View>(R.id.tv_translate).performClick()
        assertEquals("你好", page.findViewById<TextView>(R.id.tv_result).text.toString())

        page.findViewById<android.view.View>(R.id.iv_switch).performClick()
        val labels = listOf(R.id.tv_from_lang, R.id.tv_to_lang).map { page.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("英文", "中文"), labels)
        // The direction the translate button hands to TranslateService.
        val direction = listOf("from", "to").map { TranslateLibActivity::class.java.getDeclaredField(it).apply { isAccessible = true }.get(page) }
        assertEquals(listOf("en", "zh"), direction)
    }
}
