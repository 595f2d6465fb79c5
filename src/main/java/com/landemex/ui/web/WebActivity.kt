/*
 * Shows a web page in an AgentWeb view, loading the URL from the launching intent, and exposes
 * this activity to page JavaScript as the callback of an AndroidInterfaceWeb object named
 * "android". Page navigations pass through a custom WebViewClient that sends Alipay and WeChat
 * scheme links to external apps instead of loading them. The JavaScript callbacks open external
 * URIs, close the page or return to MainActivity, show a share dialog, recolor the header view and
 * start a WeChat payment. The lifecycle and key overrides dereference mAgentWeb with !!, so they
 * rely on initView having built it first.
 */
package com.landemex.ui.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout

import com.landemex.R
import com.landemex.databinding.ActivityWebNoBinding
import com.landemex.ui.dialog.ShareDialog
import com.landemex.ui.main.MainActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.pelsafen.base.BaseActivity
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.getIntentBoolean
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import org.json.JSONObject

class WebActivity : BaseActivity<ActivityWebNoBinding>(),
        AndroidInterfaceWeb.WebJsInterfaceCallback {

    /**
     * Built once in initView; onKeyDown, onPause, onResume and onDestroy all assert it is
     * non-null.
     */
    private var mAgentWeb: AgentWeb? = null
    private var ti = ""
    /**
     * The page loaded first; the WebViewClient reads it to decide whether to intercept links and
     * to reload it after a declined Alipay prompt.
     */
    var url = ""
    private var type = ""
    private var id = ""
    /**
     * When true, finishAct opens MainActivity before finishing.
     */
    private var isToMain = false

    override fun getViewBinding(): ActivityWebNoBinding {
        return ActivityWebNoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ti = pk(getIntentString("title"))
        url = pk(getIntentString("url"))
        type = pk(getIntentString("type"))
        id = pk(getIntentString("id"))
        isToMain = getIntentBoolean("isToMain")
        // head_color is a color resource id, defaulting to R.color.white, which is resolved with
        // resources.getColor for the header view.
        val headColor = getIntentInt("head_color", R.color.white)
        Log.e("SOng", "地址__"+url)
        binding.view.setBackgroundColor(resources.getColor(headColor))

        // The chain ends in go(url), so loading starts here; the JavaScript object and the custom
        // WebViewClient below are attached only after this call returns.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ，那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator(-1,3)// 使用默认进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.error_view,-1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url)
        // Page scripts reach the injected object as android; this activity is passed as its
        // callback, implemented by the overrides below such as share and wxPay.
        mAgentWeb!!.jsInterfaceHolder.addJavaObject("android", //将被注入的Java对象在JavaScript中唯一的对象引用的值
                AndroidInterfaceWeb(mAgentWeb, this,this))
        // Replaces the web view's client; returning true from shouldOverrideUrlLoading stops the
        // web view from loading that URL itself.
        mAgentWeb!!.webCreator.webView.webViewClient = object :
                com.just.agentweb.WebViewClient() {

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url1: String?): Boolean {
                Log.e("Song", "url1____" + url1)
                when {
                    // With an empty start URL every link loads in the web view, Alipay and WeChat
                    // links included, because this returns before either check.
                    this@WebActivity.url.isEmpty() -> return false
                    url1?.contains("alipays://platformapi") == true -> {
                        // Confirming opens the alipays link in an external app; declining reloads
                        // the start URL. The link is consumed by returning true whichever the user
                        // picks.
                        this@WebActivity.showTipDialog("是否跳转支付宝支付？", isShowCancel = true, positiveButtonListener = {
                            if (it){
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url1))
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    Log.e("Song", "no app for $url1")
                                }
                            }else{
                                mAgentWeb!!.urlLoader.loadUrl(this@WebActivity.url)
                            }
                        })
                        return true
                    }
                }
                // WeChat chat links open without a prompt; if no app can handle them the failure
                // is only logged and the link is still consumed.
                if (url1?.contains("weixin://jumptokfchat") == true) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url1))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.e("Song", "no app for $url1")
                    }
                    return true
                }
                // Any other link, such as a normal https page, loads in the web view.
                return  false
            }
            override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
            ) {
                // Logs the failing request's URL, then leaves error handling to the base client.
                Log.e("Song", "url1___111_" + request?.url)
                super.onReceivedError(view, request, error)
            }
        }
    }

    override fun jump(roater: String?) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first; default activity handling runs only when AgentWeb does not
        // consume it.
        return if (mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb!!.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // The web cache is cleared before the web lifecycle is destroyed, while the view still
        // exists.
        mAgentWeb!!.clearWebCache();
        mAgentWeb!!.webLifeCycle.onDestroy()
        super.onDestroy()
    }


    //用 ACTION_VIEW 打开传入的 Uri
    override fun emitService(data: String) {
        // Opens data as a browsable VIEW intent; clearing component and selector leaves resolution
        // to the data and category alone, and a missing handler is silently ignored.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(data)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    //关闭当前页面，需要时先回到首页
    override fun finishAct() {
        // The MainActivity start is queued before finish, so the user lands on the main screen
        // instead of the previous one.
        if (isToMain) {
            start(this, MainActivity::class.java)
        }
        finish()
    }

    /**
     * 跳回首页
     */
    override fun jumpMain() {
        // Unlike finishAct, this opens MainActivity whatever isToMain holds.
        start(this, MainActivity::class.java)
        finish()
    }

    /**
     * 分享
     */
    override fun share(share: String?) {
        // A null or empty string does nothing.
        if (!TextUtils.isEmpty(share)) {
            // 格式：标题#描述#链接
            val split = share!!.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val dialog = ShareDialog.newInstance(this)
            val umWeb = UMWeb(split[2])
            umWeb.title = split[0]
            umWeb.setThumb(UMImage(this, R.drawable.logo1))
            umWeb.description = split[1]
            dialog.setShareLink(umWeb)
            dialog.setListener {
                this@WebActivity.toast("分享成功")
            }
            dialog.show(this.supportFragmentManager, "dialog")
        }
    }

    /**
     * 修改头部的 背景颜色
     */
    override fun setTitleBg(color: String?) {
        // The string goes to Color.parseColor, so forms such as "#FF0000" or "red" are accepted.
        binding.view.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * 微信支付
     */
    override fun wxPay(payInfo: String) {
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(this, null)
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID")
        // 支持微信支付所需的最低 SDK 版本
        if (msgApi.wxAppSupportAPI >= 570425345) {
            if(msgApi.isWXAppInstalled) {
                val payReq = PayReq()
                // payInfo must be a JSON object with the keys appid, partnerid, prepayid, package,
                // noncestr, timestamp and sign; getString throws JSONException if any key is
                // missing.
                val json = JSONObject(payInfo)
                payReq.appId = json.getString("appid")
                payReq.partnerId = json.getString("partnerid")
                payReq.prepayId = json.getString("prepayid")
                payReq.packageValue = json.getString("package")
                payReq.nonceStr = json.getString("noncestr")
                payReq.timeStamp = json.getString("timestamp")
                payReq.sign = json.getString("sign")
                // Hands the request to the WeChat app; no payment result comes back through this
                // method.
                msgApi.sendReq(payReq)
            } else {
                toast("未安装微信，请安装微信支付")
            }
        } else {
            toast("当前手机安装的微信客户端不支持微信支付，请下载最新的微信客户端")
        }
    }

}
