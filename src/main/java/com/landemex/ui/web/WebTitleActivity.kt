/*
 * Shows a web page inside an AgentWeb view under a title bar, with a share icon and a favorite
 * icon. The title, url, type and id intent extras are read in initView, which loads the page. It
 * then registers an AndroidInterfaceWeb bridge, so page script can call back into this activity to
 * navigate, open URIs or start a WeChat payment. Favorite state is fetched through isStoreApi,
 * which sets the second icon. A custom WebViewClient stops Alipay links behind a confirm dialog.
 * Lifecycle and key events are forwarded to the AgentWeb instance, which initView must create
 * first.
 */
package com.landemex.ui.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.cancelStoreApi
import com.landemex.api.isStoreApi
import com.landemex.databinding.ActivityWebTitleBinding
import com.landemex.ui.dialog.ShareDialog
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.utils.LogUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.landemex.utils.UserManager
import org.json.JSONObject

@Suppress("DEPRECATION")
class WebTitleActivity : BaseTitleActivity<ActivityWebTitleBinding>(),
    AndroidInterfaceWeb.WebJsInterfaceCallback {
    /**
     * Built once in initView; onKeyDown, onPause, onResume and onDestroy dereference it with !!,
     * so they rely on initView having run.
     */
    var mAgentWeb: AgentWeb? = null
    private var ti: String = ""
    var url: String = ""
    private var type: String = ""
    private var id: String = ""

    override fun getViewBinding(): ActivityWebTitleBinding {
        return ActivityWebTitleBinding.inflate(layoutInflater)
    }

    /**
     * Builds the share card from the current page url and title. The description is the
     * recipe-details text when type is "2", otherwise the news-details text.
     */
    override fun rightIconClick() {
        super.rightIconClick()
        val shareDialog = ShareDialog.newInstance(this)
        val web = UMWeb(url)
        web.title = ti
        val uMImage = UMImage(this, R.drawable.logo1)
        web.setThumb(uMImage)
        web.setDescription(if (type == "2") "食谱详情" else "资讯详情")
        shareDialog.setShareLink(web)
        shareDialog.setListener { platform ->
            toast("分享成功")
        }
        shareDialog.show(supportFragmentManager, "dialog")
    }

    /**
     * Cancels the favorite for this id and type, then calls isStore so the icon follows the
     * server's new state rather than being set locally.
     */
    override fun rightIcon1Click() {
        super.rightIcon1Click()
        scopeNetLife {

            cancelStoreApi(id, type)
            isStore()
        }
    }

    /**
     * Opens WebActivity on the shopping page with the logged-in user's id as a query value and the
     * given route after a second '#'; UserManager.get() must be non-null here.
     */
    override fun jump(roater: String?) {
        start(WebActivity::class.java) {
            val bean = UserManager.get()!!
            putExtra("url", "http://203.0.113.10/#/pages/shopping/shopping?userId=${bean.id}#${roater}")
        }
    }

    override fun jumpMain() {

    }

    override fun setTitleBg(color: String?) {

    }

    override fun share(share: String?) {

    }

    /**
     * Hands the string to whatever app handles it as an ACTION_VIEW URI; if no app matches, the
     * exception is caught and nothing happens.
     */
    override fun emitService(data: String) {
        val action = Intent(Intent.ACTION_VIEW)
        action.data = Uri.parse(data)
        try {
            startActivity(action)
        } catch (e: ActivityNotFoundException) {
        }
    }
    override fun finishAct() {

    }

    /**
     * payInfo must be a JSON object with appid, partnerid, prepayid, package, noncestr, timestamp
     * and sign; getString throws JSONException if any key is missing.
     */
    override fun wxPay(payInfo: String) {
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp("YOUR_WECHAT_APP_ID")
        // Minimum WeChat SDK version that supports payment
        if (api.wxAppSupportAPI >= 570425345) {
            // The request is sent only when both the version check and the install check pass;
            // otherwise the user sees a toast.
            if (api.isWXAppInstalled) {
                val req = PayReq()
                val json = JSONObject(payInfo)
                req.appId = json.getString("appid")
                req.partnerId = json.getString("partnerid")
                req.prepayId = json.getString("prepayid")
                req.packageValue = json.getString("package")
                req.nonceStr = json.getString("noncestr")
                req.timeStamp = json.getString("timestamp")
                req.sign = json.getString("sign")
                api.sendReq(req)
            } else {
                toast("未安装微信，请安装微信支付")
            }
        } else {
            toast("当前手机安装的微信客户端不支持微信支付，请下载最新的微信客户端")
        }
    }


    override fun initView() {
        ti = getIntentString("title").pk()
        url = getIntentString("url").pk()
        type = getIntentString("type").pk()
        id = getIntentString("id").pk()
        Log.e("Song", "dizhi $url")
        title = ti
        binding.apply {
            setRightIcon(R.drawable.answer_share)
            setRightIcon1(R.drawable.answer_store)

            // Only types "1" and "2" query favorite state; any other type keeps the default
            // outline icon.
            if (type == "1" || type == "2") {
                isStore()
            }
            // The -1, -1 layout params are MATCH_PARENT, so the web view fills container, and
            // go(url) starts loading at once.
            mAgentWeb = AgentWeb.with(this@WebTitleActivity)
                .setAgentWebParent(
                    container,
                    FrameLayout.LayoutParams(-1, -1)
                ) 
                .useDefaultIndicator(-1, 3) 
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) 
                .setMainFrameErrorView(R.layout.error_view, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW) 
                .interceptUnkownUrl() 
                .createAgentWeb()
                .ready()
                .go(url) 
            // Exposes the bridge to page JavaScript under the name "android"; its calls arrive at
            // this activity's callback overrides.
            mAgentWeb!!.jsInterfaceHolder
                .addJavaObject("android", AndroidInterfaceWeb(mAgentWeb, this@WebTitleActivity,this@WebTitleActivity))

            // Returning false lets the WebView load the URL itself; returning true means this code
            // has handled it.
            mAgentWeb!!.webCreator.webView.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url.isNullOrEmpty()) return false
                    LogUtils.i(url!!)
                    // Offer to open Alipay links in the Alipay app; on cancel reload the start page
                    if (url.contains("alipays://platformapi")) {
                        showTipDialog("是否跳转支付宝支付？", cancelable = true) {
                            if (it) {
                                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    Log.e("WebTitle", "no app for $url")
                                }
                            } else {
                                // On cancel, reloads the activity's start url via
                                // this@WebTitleActivity, because the lambda's url parameter
                                // shadows the field.
                                mAgentWeb!!.urlLoader.loadUrl(this@WebTitleActivity.url)
                            }
                        }
                        // Consumes the navigation right away, so the page stays put while the
                        // dialog is open.
                        return true
                    }
                    return false
                }
            }
        }
    }

    /**
     * A collected value of 1 selects the filled icon; any other value selects the outline icon. A
     * null response throws at the !!.
     */
    private fun isStore() {
        scopeNetLife {
            val it = isStoreApi(id, type)
            if (it!!.collected == 1) {
                setRightIcon1(R.drawable.answer_store_s)
            } else {
                setRightIcon1(R.drawable.answer_store)
            }
        }
    }

    /**
     * AgentWeb gets the key first; the default handling runs only when it returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (mAgentWeb!!.handleKeyEvent(keyCode, event)) true else super.onKeyDown(keyCode, event)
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
        // The web cache is cleared before AgentWeb's lifecycle onDestroy runs, and both happen
        // before super.onDestroy().
        mAgentWeb!!.clearWebCache()
        mAgentWeb!!.webLifeCycle.onDestroy()
        super.onDestroy()
    }


}
