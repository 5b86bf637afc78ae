/*
 * One constant for each weather page kind: typhoon, temperature, air.
 */
package com.jallenia.tools.model

/** The fixed weather pages WebViewActivity.startActivity(context, WebViewEnum) opens. */
enum class WebViewEnum {
    TYPHOON, TEMPERATURE, AIR
}
