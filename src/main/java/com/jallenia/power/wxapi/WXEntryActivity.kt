/*
 * Receives WeChat SDK callbacks and turns them into app actions. initView builds the SDK API with
 * the app id chosen for this package name, registers it and passes the launching intent to
 * handleIntent. handleIntent calls back into onReq or onResp. A share result is posted on EventBus
 * and an auth result is read. In both cases the activity then closes, so it only lives for one
 * callback.
 */
package com.jallenia.power.wxapi

import android.content.Intent
import com.cssg.onetouch.R
import com.jallenia.base.data.bean.WeiXin
import com.jallenia.power.util.AppConfig
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityWxBinding
import unnamed.BaseActivity
import unnamed.BaseViewModel
import java.util.HashMap

class WXEntryActivity : BaseActivity<BaseViewModel<*>, ActivityWxBinding>(), IWXAPIEventHandler {

    /**
     * Set in initView; onNewIntent relies on initView having run first, because it dereferences
     * this with !!.
     */
    private var api: IWXAPI? = null



    override fun initView() {
        api = WXAPIFactory.createWXAPI(this, AppConfig.getWxAppIdByPackage(packageName), true)
        api!!.registerApp(AppConfig.getWxAppIdByPackage(packageName))
        api!!.handleIntent(intent, this)
    }

    /**
     * When the running instance is reused, setIntent replaces the stored intent so that getIntent
     * returns the new callback data before it is handled.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api!!.handleIntent(getIntent(), this)
    }

    override fun onReq(req: BaseReq) {
        val message = "WXEntryActivity onReq:$req"
    }

    override fun onResp(resp: BaseResp) {
        // 按微信 SDK 返回的命令类型分别处理
        when (resp.type) {
            // A share result is forwarded as a WeiXin event carrying the SDK error code and two
            // empty strings, so subscribers learn the outcome after this activity has finished.
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                EventBus.getDefault().post(
                    WeiXin(
                        ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX,
                        resp.errCode, "", ""
                    )
                )
                finish()
            }
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // The cast holds because the SDK sends a SendAuth.Resp for the COMMAND_SENDAUTH
                // type; the authorization code is read only when it is neither null nor empty.
                val authResp: SendAuth.Resp = resp as SendAuth.Resp
                if (!authResp.code.isNullOrEmpty()) {
                    val map: MutableMap<String, String> = HashMap()
                    map["code"] = authResp.code
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wx
    }



}
