/*
 * Holds one currency entry: its icon resource, display name and short name.
 */
package com.jallenia.power.widget.conversion

import androidx.annotation.Keep

@Keep
data class MoneyModel(val icon:Int, val name:String, val sName:String)
