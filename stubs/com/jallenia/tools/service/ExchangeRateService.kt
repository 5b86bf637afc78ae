// Stand-in for the online exchange-rate service the currency screen would ask: none can be reached here, so it
// answers at once from a small fixed table of reference rates (units of each currency per yuan).
package com.jallenia.tools.service

object ExchangeRateService {
    private val perYuan = mapOf(
        "CNY" to 1.0, "USD" to 0.1425, "EUR" to 0.1310, "JPY" to 21.35, "HKD" to 1.1130, "GBP" to 0.1120
    )

    /** Units of [to] per one [from], as text; null for a currency it doesn't know. */
    fun rate(from: String, to: String): String? {
        val f = perYuan[from] ?: return null
        val t = perYuan[to] ?: return null
        return String.format(java.util.Locale.ROOT, "%.4f", t / f)
    }
}
