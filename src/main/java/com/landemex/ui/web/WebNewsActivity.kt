/*
 * Shows a news article from an intent-supplied URL inside an AgentWeb-hosted WebView, with a share
 * action in the title bar and a comment bar below the page. initView reads the title, URL and id,
 * then builds the AgentWeb instance that every later method reaches through mAgentWeb, so it must
 * run before clicks, key events or lifecycle callbacks. Page JavaScript calls into the activity
 * through the "android" bridge object, which lands in the WebJsInterfaceCallback overrides such as
 * wxPay and jumpMain. A sent comment is posted with the stored id, then the page is told through
 * JavaScript to reload its comment list.
 */
package com.landemex.ui.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.FrameLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.sendNewsComment
import com.landemex.databinding.ActivityWebBinding
import com.landemex.ui.dialog.ShareDialog
import com.landemex.ui.main.MainActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.utils.LogUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import org.json.JSONObject

class WebNewsActivity : BaseTitleActivity<ActivityWebBinding>(), AndroidInterfaceWeb.WebJsInterfaceCallback {
    override fun getViewBinding() = ActivityWebBinding.inflate(layoutInflater)
    /**
     * Filled from the intent in initView; tle and url build the share card, id goes with each
     * comment, and url is reloaded when the user declines a payment jump.
     */
    var tle = ""
    var url = ""
    var id = ""
    override fun rightIconClick() {
        super.rightIconClick()
        // Builds a web share card from the page URL and title, with the app logo as thumbnail; the
        // listener only shows a success toast.
        val dialog = ShareDialog.newInstance(this)
        val umWeb = UMWeb(url)
        umWeb.title = tle
        umWeb.setThumb(UMImage(mContext!!, R.drawable.logo1))
        umWeb.description = "资讯详情"
        dialog.setShareLink(umWeb)
        dialog.setListener {
            mContext!!.toast("分享成功")
        }
        dialog.show(supportFragmentManager, "dialog")

    }


    private var mAgentWeb: AgentWeb? = null
    override fun leftClick() {
        super.leftClick()
        // back() returns false once the WebView has no history left, and only then does the
        // activity close.
        if (!mAgentWeb!!.back()) {
            finish()
        }
    }

    override fun initView() {
        setRightIcon(R.drawable.answer_share)
        tle = getIntentString("title").pk()
        url = getIntentString("url").pk()
        id = getIntentString("id").pk()
        LogUtils.i("===>$url")
        // The comment bar is hidden only for this one page title.
        if (tle == "体质测试") {
            binding.llBottom.gone()
        }
      setTitle(tle)
        // LayoutParams(-1, -1) makes the web view fill the container in both directions, and
        // go(url) starts loading before the bridge and client below are attached.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(-1, 3)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.error_view, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .interceptUnkownUrl()//拦截找不到相关页面的Url
            .createAgentWeb()
            .ready().go(url)

        // Exposes the bridge to page scripts as window.android, passing this activity both as host
        // and as the callback target.
        mAgentWeb!!.jsInterfaceHolder
            .addJavaObject("android", AndroidInterfaceWeb(mAgentWeb, this, this))
        mAgentWeb!!.webCreator.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // 在应用内部webView中访问网页
                if (!url.isNullOrEmpty()) {
                    // Only URLs containing the alipays scheme prefix are intercepted; returning
                    // false for anything else lets the WebView load it in place.
                    if (!url.contains("alipays://platformapi")) {
                        return false
                    }
                    // Declining reloads the article URL held by the activity, not the intercepted
                    // payment link, which shadows it as the parameter url.
                    showTipDialog("是否跳转支付宝支付？", isShowCancel = true) { isRight ->
                        if (isRight) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                Log.e("WebNews", "no app for $url")
                            }
                        } else {
                            mAgentWeb!!.urlLoader.loadUrl(this@WebNewsActivity.url)
                        }
                    }
                    return true
                }
                // A null or empty URL is also left to the WebView.
                return false
            }

        }
    }

    override fun onClick() {
        super.onClick()
        binding.tvSend.onClick {
            val content = binding.tvInput.text()
            // Blank input stops here with a toast and sends nothing.
            if (TextUtils.isEmpty(content)) {
                toast("请输入")
                return@onClick
            }
            sendPingLun(content)
        }
    }

    private fun sendPingLun(content: String) {
        // The coroutine is tied to the activity's lifecycle; the input is cleared and the list
        // refreshed only if sendNewsComment returns without throwing.
        scopeNetLife {
            sendNewsComment(id, content)
            binding.tvInput.setText("")
            // Calls the page's own getCommentList function with the argument "refresh".
            mAgentWeb!!.jsAccessEntrace.quickCallJs("getCommentList(\"refresh\")")//刷新
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, so Back steps through web history before the activity's
        // default handling runs.
        return if (mAgentWeb!!.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event)) {
            true
        } else false
    }

    override fun onPause() {
        // The web view is paused before the activity's own pause, and resumed below before
        // super.onResume.
        mAgentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb!!.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Cache is cleared before AgentWeb tears the web view down.
        mAgentWeb!!.clearWebCache()
        mAgentWeb!!.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun setTitleBg(color: String?) {

    }

    override fun share(share: String?) {

    }

    override fun finishAct() {
        finish()
    }

    override fun jumpMain() {
        start(MainActivity::class.java)
        finish()
    }

    override fun emitService(data: String) {
        // The string from the page is parsed as a URI; if no app can open it, the exception is
        // swallowed and nothing is shown.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(data)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun wxPay(payInfo: String) {
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(this, null)
        msgApi.registerApp("YOUR_WECHAT_APP_ID")
        // 支持微信支付的最低 SDK 版本
        if (msgApi.wxAppSupportAPI >= 570425345) {
            if (msgApi.isWXAppInstalled) {
                val request = PayReq()
                // Every key read here must be present in payInfo, otherwise JSONObject throws
                // JSONException and no request is sent.
                val strings = JSONObject(payInfo)
                request.appId = strings.getString("appid")
                //微信支付商户id
                request.partnerId = strings.getString("partnerid")
                //预支付订单号
                request.prepayId = strings.getString("prepayid")
                request.packageValue = strings.getString("package")
                request.nonceStr = strings.getString("noncestr")
                //时间戳
                request.timeStamp = strings.getString("timestamp")
                //签名
                request.sign = strings.getString("sign")
                msgApi.sendReq(request)
            } else {
                this.toast("未安装微信，请安装微信支付")
            }
        } else {
            this.toast("当前手机安装的微信客户端不支持微信支付，请下载最新的微信客户端")
        }
    }

    override fun jump(roater: String?) {

    }
}
