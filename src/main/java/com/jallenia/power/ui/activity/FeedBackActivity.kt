/*
 * Feedback form with two text fields. The back icon closes the screen. Submit checks only the main
 * field: if it is empty, a toast is shown and the screen stays open; otherwise a thanks toast is
 * shown and the screen closes. Nothing is read from etWechat.
 */
package com.jallenia.power.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import unnamed.BaseActivity
import unnamed.BaseViewModel
import unnamed.ActivityFeedBackBinding
import unnamed.ToastUtil
import com.cssg.onetouch.R

class FeedBackActivity : BaseActivity<BaseViewModel<*>, ActivityFeedBackBinding>() {
    private lateinit var ivBack : ImageView
    private lateinit var etWechat : EditText
    private lateinit var et : EditText
    private lateinit var rlSubmit : RelativeLayout
    override fun initView() {
        ivBack = mDataBinding.ivBack
        etWechat = mDataBinding.etWechat
        et = mDataBinding.et
        rlSubmit = mDataBinding.rlSubmit
        // The listeners are wired in initView, so they exist only after the binding fields above
        // are set.
        ivBack.setOnClickListener { onBackClick(it) }
        rlSubmit.setOnClickListener { onSubmitClick(it) }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_feedback
    }
    private fun onBackClick(v: View){
        finish()
    }
   private fun onSubmitClick(v: View){
        when {
            // Only a zero-length string counts as empty, so input made of spaces alone is
            // accepted.
            et.text.toString().isEmpty() ->
                ToastUtil.showToast("还没有填写哦")
            else -> {
                ToastUtil.showToast("感谢您的反馈")
                finish()
            }
        }
    }
}
