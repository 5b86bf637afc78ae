package unnamed

import com.didichuxing.doraemonkit.util.ReflectUtils

object WebViewProbe {

    // True when the WebView class can be loaded and its SCHEME_TEL field read as a String.
    fun isAvailable(): Boolean {
        // Any Exception during the class lookup or field read makes the probe return false.
        return try {
            val webView = ReflectUtils.reflect("com.tencent.smtt.sdk.WebView")
            val schemeTelField = webView.field("SCHEME_TEL")
            val schemeTel: String? = schemeTelField.get<String>()
            true
        } catch (e: Exception) {
            false
        }
    }

}
