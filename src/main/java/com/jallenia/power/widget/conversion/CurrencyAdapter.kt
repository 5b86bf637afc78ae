/*
 * Binds each MoneyModel in the currency picker list to a row that shows its icon and its name,
 * followed by a space and its short name.
 */
package com.jallenia.power.widget.conversion

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssg.onetouch.R

class CurrencyAdapter(data: MutableList<MoneyModel>) : BaseQuickAdapter<MoneyModel, BaseViewHolder>(R.layout.item_data_currency,data) {
    override fun convert(holder: BaseViewHolder, item: MoneyModel) {
        holder.setImageResource(R.id.item_currency_iv,item.icon)
        holder.setText(R.id.item_currency_tv,item.name+" "+item.sName)
    }
}
