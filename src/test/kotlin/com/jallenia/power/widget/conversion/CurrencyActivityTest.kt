package com.jallenia.power.widget.conversion

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.cssg.onetouch.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CurrencyActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val page = Robolectric.buildActivity(CurrencyActivity::class.java, Intent(app, CurrencyActivity::class.java)).setup().get()
    private val one = page.findViewById<EditText>(R.id.cr_et_one)
    private val two = page.findViewById<EditText>(R.id.cr_et_two)

    /** Types [text] into [field] the way a user does: the field takes the focus first. */
    private fun type(field: EditText, text: String) {
        field.onFocusChangeListener.onFocusChange(field, true)
        field.setText(text)
        field.onFocusChangeListener.onFocusChange(field, false)
    }

    @Test
    fun amountsConvertBothWaysAtTheRateAndALoneDotClearsTheOtherField() {
        type(one, "100")
        assertEquals("14.25", two.text.toString())
        type(two, "28.50")
        assertEquals("200.00", one.text.toString())
        type(one, ".")
        assertEquals("", two.text.toString())
    }

    @Test
    fun amountsKeepADotUnderACommaLocale() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            type(one, "100")
            assertEquals("14.25", two.text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun pickingTheSameCurrencyOnBothSidesGivesRateOne() {
        type(one, "100")
        page.findViewById<android.view.View>(R.id.cr_select_two).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_money)
        val adapter = list.adapter as CurrencyAdapter
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, adapter.data.indexOfFirst { it.sName == "CNY" })

        assertEquals("1.0", page.findViewById<TextView>(R.id.cr_tv_rate).text.toString())
        assertEquals("100", two.text.toString())
    }
}
