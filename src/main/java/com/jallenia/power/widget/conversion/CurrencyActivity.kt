/*
 * Two-way currency converter screen: the user picks a source and a target currency from a dialog
 * and types an amount into either field, and the other field is recomputed with the current rate.
 * Picking a currency stores its short name in fromCode or toCode. When the two codes match, the
 * rate is set to 1.0. Otherwise the view model is asked for a new rate, and its arrival updates
 * rate and reconverts the amounts. Each amount field has its text watcher only while it holds
 * focus, so text that code writes into the other field is not converted back.
 */
package com.jallenia.power.widget.conversion

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.jallenia.power.ui.main.BaseVmDbActivity
import com.jallenia.power.util.CommonUtil
import com.cssg.onetouch.R
import com.cssg.onetouch.databinding.ActivityCurrencyBinding
import java.util.Locale

class CurrencyActivity : BaseVmDbActivity<CurrencyViewModel, ActivityCurrencyBinding>() {
    /**
     * Multiplier from source to target: target = source × rate, so 100 at 0.1425 gives 14.25.
     */
    private var rate = 0.1425
    private var fromCode = "CNY"
    private var toCode = "USD"
    /**
     * True after the source currency was last picked, false after the target; the rate observer
     * uses it to decide which amount to keep and which to recompute.
     */
    private var inputFirst = true
    /**
     * Created in initObservers; a selector click before that throws because the property is
     * lateinit.
     */
    private lateinit var mAdapter: CurrencyAdapter
    override fun getLayoutId(): Int = R.layout.activity_currency
    override fun initViews() {
        val db = mDataBinding

        with(db) {
            //返回
            tvBack.setOnClickListener {
                onBackPressed()
            }
            //标题
            tvTitle.text = "汇率换算"
            //源货币
            crSelectOne.setOnClickListener {
                onFromClick(db, it)
            }
            //目标货币
            crSelectTwo.setOnClickListener {
                onToClick(db, it)
            }
            //标记源汇率focus
            crEtOne.setOnFocusChangeListener { v, hasFocus ->
                onSourceFocusChange(db, v, hasFocus)
            }

            crEtTwo.setOnFocusChangeListener { v, hasFocus ->
                onTargetFocusChange(db, v, hasFocus)

            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        mViewModel.loadData()
    }

    override fun initObservers() {
        mAdapter = CurrencyAdapter(mViewModel.getMoneyList())
        mViewModel.rateLiveData().observe(this) {
            // A missing exchange value leaves rate at 0.0.
            rate = it.exchange?.toDouble() ?: 0.0
            mDataBinding.crTvRate.setText(rate.toString())
            if (!mDataBinding.crEtTwo.text.isNullOrEmpty() && !mDataBinding.crEtOne.text.isNullOrEmpty()) {
                // Keeps the target amount and recomputes the source: a target of 14.25 at rate
                // 0.1425 gives a source of 100.00.
                if (inputFirst) {
                    mDataBinding.crEtOne.setText(
                        String.format(
                            Locale.US, "%.2f",
                            (mDataBinding.crEtTwo.text.toString().toFloatOrNull() ?: 0f).div(rate)
                        )
                    )
                } else {
                    mDataBinding.crEtTwo.setText(
                        String.format(
                            Locale.US, "%.2f",
                            (mDataBinding.crEtOne.text.toString().toFloatOrNull() ?: 0f).times(rate)
                        )
                    )
                }
            }
        }
    }

    private fun onFromClick(db: ActivityCurrencyBinding, view: View) {
        CommonUtil.showMoneyDialog(this, mAdapter) { resId, fName, fShortName ->
            db.crTvRateLabel.text = "1 $fName 约等于"
            db.crIvOne.setImageResource(resId)
            db.crTvOneName.text = fName
            db.crEtOne.hint = fShortName
            fromCode = fShortName
            inputFirst = true
            // Matching codes need no lookup: the rate becomes 1.0 and the source field copies the
            // target amount unchanged.
            if (fromCode == toCode) {
                rate = 1.0
                mDataBinding.crTvRate.setText(rate.toString())
                mDataBinding.crEtOne.setText(mDataBinding.crEtTwo.text)
            } else {
                mViewModel.loadRate(fromCode, toCode)
            }
        }
    }

    private fun onToClick(db: ActivityCurrencyBinding, view: View) {
        CommonUtil.showMoneyDialog(this, mAdapter) { tResId, tName, tShortName ->
            db.crTvRateUnit.text = tName
            db.crIvTwo.setImageResource(tResId)
            db.crTvTwoName.text = tName
            db.crEtTwo.hint = tShortName
            toCode = tShortName
            inputFirst = false

            // Same shortcut as the source selector, but here the target copies the source amount.
            if (fromCode == toCode) {
                rate = 1.0
                mDataBinding.crTvRate.setText(rate.toString())
                mDataBinding.crEtTwo.setText(mDataBinding.crEtOne.text)
            } else {
                mViewModel.loadRate(fromCode, toCode)
            }
        }
    }

    private fun onSourceFocusChange(db: ActivityCurrencyBinding, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Attached only while focused, so this watcher stays silent when the backward watcher
            // writes into crEtOne.
            db.crEtOne.addTextChangedListener(forwardWatcher)
            // The typed field allows 9 characters and the computed field 15, which leaves room for
            // converted results longer than the input.
            db.crEtOne.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
            db.crEtTwo.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        } else {
            db.crEtOne.removeTextChangedListener(forwardWatcher)
        }
    }

    private fun onTargetFocusChange(db: ActivityCurrencyBinding, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            db.crEtTwo.addTextChangedListener(backwardWatcher)
            db.crEtOne.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
            db.crEtTwo.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
        } else {
            db.crEtTwo.removeTextChangedListener(backwardWatcher)
        }
    }

    private inner class ForwardRateWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Empty, zero or unparsable input (just "." or "-") clears the other field instead of
            // showing 0.00.
            if ((s?.toString()?.toFloatOrNull() ?: 0f) != 0f) {
                // Locale.US keeps "." as the decimal separator, so toFloatOrNull can parse the
                // written text again later.
                mDataBinding.crEtTwo.setText(String.format(Locale.US, "%.2f", s.toString().toFloat().times(rate)))
            } else {
                mDataBinding.crEtTwo.setText("")
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private inner class BackwardRateWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            if ((s?.toString()?.toFloatOrNull() ?: 0f) != 0f) {
                // Inverse of the forward watcher: source = target / rate, so 14.25 / 0.1425 gives
                // 100.00; zero or unparsable input clears the source field.
                mDataBinding.crEtOne.setText(String.format(Locale.US, "%.2f", s.toString().toFloat().div(rate)))
            } else {
                mDataBinding.crEtOne.setText("")
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * A single instance per watcher, so removeTextChangedListener receives the same object that
     * was added.
     */
    private val forwardWatcher by lazy {
        ForwardRateWatcher()
    }
    private val backwardWatcher by lazy {
        BackwardRateWatcher()
    }


}
