package com.landemex.wxapi

import android.content.Intent
import com.landemex.databinding.ActivityWxPayEntryBinding
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.toast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat opens this screen with the result of a payment sent by the web pages' wxPay: it tells the
 * user how the payment ended and closes.
 */
class WXPayEntryActivity : BaseActivity<ActivityWxPayEntryBinding>(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun getViewBinding() = ActivityWxPayEntryBinding.inflate(layoutInflater)

    override fun initView() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (!api!!.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!api!!.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> toast("支付成功")
                BaseResp.ErrCode.ERR_USER_CANCEL -> toast("支付已取消")
                else -> toast("支付失败")
            }
        }
        finish()
    }
}
