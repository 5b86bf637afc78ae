package unnamed

import android.content.Context
import android.webkit.WebView

/** The web view WebViewActivity builds in code and adds to its page container. */
class CustomWebView(context: Context) : WebView(context)
