/*
 * Mutable record pairing an Int icon with name, tips and num text.
 */
package com.jallenia.power.model

data class BatteryFunctionModel(
    var icon: Int,
    var name: String,
    var tips: String,
    var num: String,
) {
}
