/*
 * Shows a fixed red packet rules screen from its layout; the only behaviour is the finish button,
 * which closes the activity.
 */
package com.jallenia.sign_utils.activity

import com.jallenia.sign_utils.R
import unnamed.ActivityRedPacketRuleBinding
import unnamed.BaseActivity
import unnamed.BaseViewModel

class RedPacketRuleActivity : BaseActivity<BaseViewModel<*>, ActivityRedPacketRuleBinding>() {

    override fun initView() {
        mDataBinding.finishButton.setOnClickListener { finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_red_packet_rule
    }

    override fun initData() {
    }
}
