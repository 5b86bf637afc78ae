/*
 * Looks up the unit list by the title extra and shows one row per unit, up to five, hiding the
 * rest. Every conversion passes through a base unit. The typed value goes to the base through its
 * row's toBase, then out to each other row through that row's fromBase. A flag stops the other
 * rows' watchers from firing while those rows are written.
 */
package com.jallenia.tools.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.tools.R
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The unit converter opened from the settings page for one quantity, named by its title: "温度转换", "长度转换" or
 * "时间转换". Each row holds one unit; typing a value in a row converts it into every other row.
 */
class UnitConvertActivity : AppCompatActivity() {

    /** A unit: its name and how a value in it maps to and from the quantity's base unit. */
    private class UnitDef(val name: String, val toBase: (Double) -> Double, val fromBase: (Double) -> Double)

    companion object {
        fun startActivity(context: Activity, title: String, extra: Any?) {
            val intent = Intent(context, UnitConvertActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        /**
         * Builds a unit worth factor base units. For example, 2 km gives 2 * 1000 = 2000 m, and
         * 2000 m gives back 2000 / 1000 = 2 km.
         */
        private fun scaled(name: String, factor: Double) = UnitDef(name, { it * factor }, { it / factor })

        /**
         * The base units are Celsius, metres and seconds. For example, 212 ℉ gives (212 - 32) * 5
         * / 9 = 100 ℃, and that gives 100 + 273.15 = 373.15 K. Each list must hold at most five
         * units, because convertFrom indexes fields by unit.
         */
        private val UNITS = mapOf(
            "温度转换" to listOf(
                scaled("摄氏度(℃)", 1.0),
                UnitDef("华氏度(℉)", { (it - 32) * 5 / 9 }, { it * 9 / 5 + 32 }),
                UnitDef("开尔文(K)", { it - 273.15 }, { it + 273.15 })
            ),
            "长度转换" to listOf(
                scaled("千米(km)", 1000.0), scaled("米(m)", 1.0), scaled("厘米(cm)", 0.01),
                scaled("英尺(ft)", 0.3048), scaled("英寸(in)", 0.0254)
            ),
            "时间转换" to listOf(
                scaled("天(d)", 86400.0), scaled("小时(h)", 3600.0), scaled("分钟(min)", 60.0),
                scaled("秒(s)", 1.0), scaled("毫秒(ms)", 0.001)
            )
        )
    }

    /**
     * The three arrays run in parallel: index i names row i's container, value field and label.
     * Their length of five is the row limit.
     */
    private val rowIds = intArrayOf(R.id.ll_unit1, R.id.ll_unit2, R.id.ll_unit3, R.id.ll_unit4, R.id.ll_unit5)
    private val valueIds = intArrayOf(R.id.et_unit1, R.id.et_unit2, R.id.et_unit3, R.id.et_unit4, R.id.et_unit5)
    private val nameIds = intArrayOf(R.id.tv_unit1, R.id.tv_unit2, R.id.tv_unit3, R.id.tv_unit4, R.id.tv_unit5)
    private lateinit var fields: List<EditText>
    private var units: List<UnitDef> = emptyList()

    /** True while the page itself writes the other rows, so their watchers don't convert again. */
    private var updating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit_convert)
        val title = intent.getStringExtra("title") ?: ""
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        // A title that is missing or unknown gives an empty list, so every row is hidden and no
        // watcher is added.
        units = UNITS[title] ?: emptyList()
        // All five fields are found even when fewer rows show, so their indices match the id
        // arrays.
        fields = valueIds.map { findViewById(it) }
        for (i in rowIds.indices) {
            findViewById<View>(rowIds[i]).visibility = if (i < units.size) View.VISIBLE else View.GONE
            // Hidden rows get no name and no watcher.
            if (i >= units.size) continue
            findViewById<TextView>(nameIds[i]).text = units[i].name
            // Each watcher captures its own i, so it knows which row it converts from.
            fields[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Without the flag, setText on another row would fire that row's watcher,
                    // which would convert back and rewrite this row.
                    if (!updating) convertFrom(i, s.toString())
                }
            })
        }
    }

    /** Converts the text of row [from] into the other rows; text that is not a number (yet) clears them. */
    private fun convertFrom(from: Int, text: String) {
        // Empty or non-numeric text gives a null base. "-" typed at the start of a negative number
        // is one example.
        val base = text.toDoubleOrNull()?.let(units[from].toBase)
        // The flag is raised before any setText and lowered after the loop, so the watchers that
        // setText triggers skip their work.
        updating = true
        for (i in units.indices) {
            if (i == from) continue
            // A null base clears the row. Otherwise the converted value replaces whatever the row
            // held.
            fields[i].setText(base?.let { format(units[i].fromBase(it)) } ?: "")
        }
        updating = false
    }

    /**
     * BigDecimal(double) takes the double's exact binary value, and rounding to six places hides
     * the float noise. For example, 1 m shown in inches is 1 / 0.0254 = 39.370079.
     * stripTrailingZeros with toPlainString turns 100.000000 into "100" rather than "1E+2".
     */
    private fun format(value: Double): String =
        BigDecimal(value).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}
