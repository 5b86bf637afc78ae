/*
 * Holds a fixed list of six currencies, filled on first load, and a LiveData with the latest rate.
 * loadRate calls ExchangeRateService directly on the caller's thread. It publishes the answer
 * wrapped in ExchangeRate, including a null answer.
 */
package com.jallenia.power.widget.conversion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cssg.onetouch.R
import com.jallenia.tools.service.ExchangeRateService
import unnamed.BaseViewModel

/** One answer of the rate service: units of the target currency per one source unit, null when unknown. */
class ExchangeRate(val exchange: String?)

/** CurrencyActivity's data: the currencies its pick dialog lists and the rate between the picked pair. */
class CurrencyViewModel : BaseViewModel<Any>() {
    private val moneyList = mutableListOf<MoneyModel>()
    private val rate = MutableLiveData<ExchangeRate>()

    /** Fills the currency list (once); the adapter already built on it shows the rows when the dialog opens. */
    fun loadData() {
        // The guard makes repeated calls harmless. The list is changed in place, so an adapter
        // holding it sees the rows.
        if (moneyList.isNotEmpty()) return
        moneyList.add(MoneyModel(R.drawable.currency_cny, "人民币", "CNY"))
        moneyList.add(MoneyModel(R.drawable.currency_usd, "美元", "USD"))
        moneyList.add(MoneyModel(R.drawable.currency_eur, "欧元", "EUR"))
        moneyList.add(MoneyModel(R.drawable.currency_jpy, "日元", "JPY"))
        moneyList.add(MoneyModel(R.drawable.currency_hkd, "港币", "HKD"))
        moneyList.add(MoneyModel(R.drawable.currency_gbp, "英镑", "GBP"))
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes change the model.
     */
    fun getMoneyList(): MutableList<MoneyModel> = moneyList

    fun rateLiveData(): LiveData<ExchangeRate> = rate

    fun loadRate(from: String, to: String) {
        // LiveData.setValue must run on the main thread, so loadRate, and the rate lookup with it,
        // must be called there.
        rate.value = ExchangeRate(ExchangeRateService.rate(from, to))
    }
}
