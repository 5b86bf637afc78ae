/*
 * Holds the isShowAd value, which Gson fills from the JSON field of the same name.
 */
package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

class AdSwitchBean {
    @SerializedName("isShowAd")
    var isShowAd: String = ""
}
