/*
 * Binds each history entry to one row of a list adapter: the entry's date goes into the tvTitle
 * view and its event title into the tvContent view.
 */
package com.jallenia.power.widget.ranking

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssg.onetouch.R

import com.chad.library.adapter.base.BaseQuickAdapter

class TodayInHistoryAdapter(mList: MutableList<TodayInHistoryBean>) :
    BaseQuickAdapter<TodayInHistoryBean, BaseViewHolder>(R.layout.item_history_today_layout, mList) {
    override fun convert(holder: BaseViewHolder, item: TodayInHistoryBean) {
        holder.setText(R.id.tvTitle, item.date)
        holder.setText(R.id.tvContent, item.title)
    }
}
