/*
 * Shows a static battery-prolonging screen from its layout. Its only behaviour is a back view that
 * acts like pressing the system back button.
 */
package com.jallenia.power.ui.activity

import com.cssg.onetouch.R
import com.jallenia.power.ui.main.BaseVmDbActivity
import unnamed.ActivityBatteryProlongBinding
import unnamed.BaseViewModel

class BatteryProlongActivity : BaseVmDbActivity<BaseViewModel<*>, ActivityBatteryProlongBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_battery_prolong
    }

    override fun initObservers() {

    }

    override fun initViews() {
        // The click calls onBackPressed, so it behaves just like the system back button.
        mDataBinding.backView.setOnClickListener {
            onBackPressed()
        }
    }

}
