/*
 * One history entry: a date and an event title, both empty by default.
 */
package com.jallenia.power.widget.ranking

import java.io.Serializable

class TodayInHistoryBean : Serializable {
    //日期
    var date: String = ""

    //事件
    var title: String = ""
}
