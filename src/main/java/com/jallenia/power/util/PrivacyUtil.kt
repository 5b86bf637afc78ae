package com.jallenia.power.util

/**
 * The flag is held only in memory, so it starts false in each process.
 */
object PrivacyUtil {
    var isAgreePrivacy: Boolean = false
}
