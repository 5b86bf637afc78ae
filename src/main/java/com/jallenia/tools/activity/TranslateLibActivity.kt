/*
 * Sends the trimmed input and the current language pair to TranslateService, and writes the answer
 * into the result view from the callback. The pair starts as zh to en. The swap button exchanges
 * both the codes and their labels, so the two always change together.
 */
package com.jallenia.tools.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.tools.R
import com.jallenia.tools.service.TranslateService

/**
 * The translator opened from the settings page: the typed text is translated between Chinese and English; the swap
 * button turns the direction round.
 */
class TranslateLibActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Activity, extra: Any?) {
            context.startActivity(Intent(context, TranslateLibActivity::class.java))
        }
    }

    private var from = "zh"
    private var to = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translate)
        val source = findViewById<EditText>(R.id.et_source)
        val result = findViewById<TextView>(R.id.tv_result)
        val fromName = findViewById<TextView>(R.id.tv_from_lang)
        val toName = findViewById<TextView>(R.id.tv_to_lang)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.iv_switch).setOnClickListener {
            // Kotlin swap idiom: to's old value is taken first, then also sets to to from's old
            // value, and that taken value becomes from.
            from = to.also { to = from }
            // The same swap applied to the labels, so each label stays with its code.
            toName.text = fromName.text.also { fromName.text = toName.text }
        }
        findViewById<View>(R.id.tv_translate).setOnClickListener {
            val text = source.text.toString().trim()
            // Empty or whitespace-only input shows a prompt and sends nothing.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入要翻译的内容", Toast.LENGTH_SHORT).show()
            } else {
                TranslateService.translate(text, from, to) { result.text = it }
            }
        }
    }
}
