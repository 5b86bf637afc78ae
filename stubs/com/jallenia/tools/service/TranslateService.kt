// Stand-in for the online translation service the tools module's translator page would ask: none can be reached
// here, so it answers each request at once with the text unchanged, and the page's flow goes on.
package com.jallenia.tools.service

object TranslateService {
    fun translate(text: String, from: String, to: String, callback: (String) -> Unit) {
        callback(text)
    }
}
