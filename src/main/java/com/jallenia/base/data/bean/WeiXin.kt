package com.jallenia.base.data.bean

/** A WeChat SDK response posted on the EventBus by WXEntryActivity: its type (2 share, 1 auth), error code, code, message. */
data class WeiXin(val type: Int, val errCode: Int, val code: String, val msg: String)
