/*
 * Shows a permission guide screen with a title naming the app, a button that only closes the
 * screen, and a looping Lottie animation. The animation asset is chosen from the app flavour
 * reported by AppConfig and the channel code from ChannelManager.
 */
package com.jallenia.power.ui.activity

import com.airbnb.lottie.LottieDrawable
import com.cssg.onetouch.R
import com.jallenia.power.util.AppConfig
import unnamed.BaseActivity
import unnamed.BaseViewModel
import unnamed.ChannelManager
import unnamed.PermissionGuideBinding

/**
 * 权限引导页
 * 按渠道展示开启权限的引导动画
 */
class PermissionGuideActivity : BaseActivity<BaseViewModel<*>,PermissionGuideBinding>() {
    override fun initView() {
        // The app name is read from the string resource in the com.qq.e R class, not from this
        // module's R.
        mDataBinding.tvTitle.text = "找到${getText(com.qq.e.R.string.app_name)},点击开启"

        mDataBinding.btnOpen.setOnClickListener {
            finish()
        }

        mDataBinding.lottieView.run {
           // Branches are tested in order, so the first AppConfig check that matches wins, and
           // every other case falls back to lottie_permission_guide.json. For example, Universal
           // with channel 003 or 004 gets the universal file, Universal with 001 gets the default,
           // OneTouch with 002 gets the 002 file, and SystemPower with 001 or 002 gets the
           // tiantian file.
           val fileName = when {
                AppConfig.isUniversal() -> {
                    if (ChannelManager.getChannelCode() !="003" && ChannelManager.getChannelCode() !="004"){
                        "lottie_permission_guide.json"
                    }else{
                        "lottie_permission_guide_universal.json"
                    }
                }
                AppConfig.isOneTouch() -> {
                    if (ChannelManager.getChannelCode() == "002"){
                        "lottie_permission_guide_onetouch_002.json"
                    }else{
                        "lottie_permission_guide.json"
                    }
                }

                AppConfig.isSystemPower() -> {
                    if (ChannelManager.getChannelCode() == "001" || ChannelManager.getChannelCode() == "002"){
                        "lottie_permission_guide_tiantian.json"
                    }else{
                        "lottie_permission_guide.json"
                    }

                }

                else -> {
                    "lottie_permission_guide.json"
                }
            }
            setAnimation(fileName)
            // Lottie's infinite repeat, so the guide loops until the page closes.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()

        }
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int  = R.layout.activity_permission_guide
}
