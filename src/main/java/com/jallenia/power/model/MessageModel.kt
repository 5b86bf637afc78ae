/*
 * Mutable holder for one message's texts, times, button label and read flag.
 */
package com.jallenia.power.model

data class MessageModel(
    var title: String,
    var content: String,
    var time: String,
    var timeNow: String,
    var buttonText: String,
    var isRead: Boolean
)
