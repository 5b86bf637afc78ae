/*
 * Mutable record of one notification: package, time, title and content, all stored as strings.
 */
package com.jallenia.power.model

data class ActiveNotificationsSecondModel(
    var packageName: String,
    var time: String,
    var title: String,
    var content: String
) {

}
