/*
 * Shows the cart web page inside binding.container through AgentWeb, with an address built from
 * the current user's id and the stored token. Page scripts reach back through an
 * AndroidInterfaceWeb object registered as "android", and its callbacks land in this fragment to
 * open pages, hand URIs to other apps, share links and start WeChat Pay. A custom WebViewClient
 * catches Alipay scheme links and asks the user before leaving the app. The page is reloaded on
 * pull-to-refresh, on "upFood2" bus events and through setTab. Two of those paths share isRefresh:
 * the bus observer sets it, and setTab reads it and clears it. mAgentWeb is created in initView,
 * and every later method expects it to be there.
 */
package com.landemex.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import com.landemex.R
import com.landemex.api.FoodUp
import com.landemex.databinding.FragmentCarBinding
import com.landemex.ui.dialog.ShareDialog
import com.landemex.ui.web.AndroidInterfaceWeb
import com.landemex.ui.web.WebActivity
import com.landemex.utils.UserManager
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.pelsafen.base.BaseFragment
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.utils.LiveDataBus
import com.pelsafen.utils.SPUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import org.json.JSONObject

class CarFragment : BaseFragment<FragmentCarBinding>(), AndroidInterfaceWeb.WebJsInterfaceCallback,
    OnRefreshListener {
    /**
     * Inflates with the fragment's own layoutInflater rather than the passed inflater, and does
     * not attach the view to parent.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentCarBinding.inflate(layoutInflater)

    /**
     * Set by the "upFood2" observer; setTab uses it once to decide between rebuilding the address
     * and a plain reload, then clears it.
     */
    private var isRefresh: Boolean = false
    /**
     * Also checked by the WebViewClient, which leaves every load to the WebView while this is
     * still empty.
     */
    var url: String = ""
    var mAgentWeb: AgentWeb? = null
    override fun initView() {
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setOnRefreshListener(this)
        val token = SPUtil["TOKEN", ""]
        // Needs a logged-in user, since UserManager.get() is forced non-null here and in every
        // later place that builds an address.
        url = ("http://203.0.113.10/#/pages/cart/cart?userId=" + UserManager.get()!!.id
                + "&token=" + token)
        // The token part of the address is left out of the log
        Log.e("Kade", "路径___${url.substringBefore("&token=")}")
        mAgentWeb = AgentWeb.with(requireActivity()) //传入Activity或者Fragment
            .setAgentWebParent(
                binding.container,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            ) //使用默认进度条
            .useDefaultIndicator(-1, 3)
            .setMainFrameErrorView(R.layout.error_view, -1) //参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
            .createAgentWeb()
            .ready()
            .go(url)
        // Added after go(url); page scripts reach it under the name "android", so that name must
        // match what the page calls.
        mAgentWeb!!.jsInterfaceHolder
            .addJavaObject(
                "android",
                AndroidInterfaceWeb(
                    mAgentWeb,
                    requireActivity(),
                    this
                )
            )
        mAgentWeb!!.webCreator.webView.webViewClient = object :
            WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (this@CarFragment.url.isEmpty()) {
                    return false
                }
                // For an alipays link, the user confirms before it opens in an external app with
                // FLAG_ACTIVITY_NEW_TASK. If no app can take it, the link is only logged. If the
                // user declines, the shopping page loads with the token read in initView, even
                // after a bus event has refreshed the token.
                if (url.contains("alipays://platformapi")) {
                    this@CarFragment.showTipDialog(
                        "是否跳转支付宝支付？",
                        cancelable = true
                    ) {
                        if (it) {
                            val intent2 = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                            intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            try {
                                requireActivity().startActivity(intent2)
                            } catch (e: ActivityNotFoundException) {
                                Log.e("Kade", "no app for $url")
                            }
                        } else {
                            mAgentWeb!!.urlLoader.loadUrl(
                                "http://203.0.113.10/#/pages/shopping/shopping?userId=" + UserManager.get()!!.id + "&token=" + token
                            )
                        }
                    }
                    // Returning true stops the WebView from loading the alipays link itself; the
                    // false return below lets every other address load normally.
                    return true
                }
                return false
            }
        }
        // Observed with this fragment as the lifecycle owner. Each event clears the cache,
        // rebuilds the address with a freshly read token, loads it, and sets isRefresh so the next
        // setTab rebuilds the address too.
        LiveDataBus.get()
            .with("upFood2", FoodUp::class.java)
            .observe(this) {
                isRefresh = true
                mAgentWeb!!.clearWebCache()
                val token = SPUtil["TOKEN", ""]
                url = ("http://203.0.113.10/#/pages/cart/cart?userId=" + UserManager.get()!!.id
                        + "&token=" + token)
                Log.e("Kade", "路径-onRefresh-${url.substringBefore("&token=")}")
                mAgentWeb!!.urlLoader.loadUrl(url)
            }

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Calls the page's loadLength() script function each time the fragment resumes, so the page
     * must define it.
     */
    override fun onResume() {
        var loadLength: String = "loadLength()"
        mAgentWeb!!.jsAccessEntrace.quickCallJs(loadLength)
        super.onResume()

    }

    /**
     * Clears the cache and ends the WebView's lifecycle before the fragment's own teardown.
     */
    override fun onDestroy() {
        mAgentWeb!!.clearWebCache()
        mAgentWeb!!.webLifeCycle.onDestroy()

        super.onDestroy()
    }

    override fun finishAct() {

    }

    /**
     * Opens WebActivity on the shopping page with roater added after a "#"; for example, roater
     * "detail" and user id 42 end the address with "?userId=42#detail". head_color passes a color
     * resource id, not a color value.
     */
    override fun jump(roater: String?) {
        start(WebActivity::class.java) {
            putExtra(
                "url",
                "http://203.0.113.10/#/pages/shopping/shopping?userId=" + UserManager.get()!!.id + "#" + roater
            )
            putExtra("head_color", R.color.zhuti)
        }
    }

    /**
     * Opens data as a URI through any app that handles browsable links. Component and selector are
     * cleared so that only the URI decides the target; if no app matches, it is only logged.
     */
    override fun emitService(data: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(data))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.setComponent(null)
        intent.setSelector(null)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("Kade", "emitService: no handler")
        }
    }

    /**
     * Expects "title#description#link", for example "Sale#Half price#pageLink", which gives title
     * "Sale", description "Half price" and link "pageLink". It needs at least three parts after
     * trailing empty ones are dropped. A null or empty string does nothing.
     */
    override fun share(share: String?) {
        if (!TextUtils.isEmpty(share)) {
            val dataArray = share!!.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val shareDialog = ShareDialog.newInstance(requireActivity())
            val uMWeb = UMWeb(dataArray[2])
            uMWeb.title = dataArray[0] // 标题
            uMWeb.setThumb(UMImage(requireActivity(), R.drawable.logo1))
            uMWeb.description = dataArray[1] // 描述
            shareDialog.setShareLink(uMWeb)
            // Any callback the listener receives shows the same success toast.
            shareDialog.setListener { requireActivity().toast("分享成功") }
            shareDialog.show(childFragmentManager, "dialog")
        }
    }

    /*
    微信支付
     */
    override fun wxPay(payInfo: String) {
        // Sends a pay request only if WeChat is installed and its API level is high enough. Each
        // field comes from the payInfo JSON, and JSONObject throws JSONException on invalid JSON
        // or a missing key.
        val api = WXAPIFactory.createWXAPI(requireActivity(), null)
        api.registerApp("YOUR_WECHAT_APP_ID")
        // Lowest WeChat client API level that supports payment
        if (api.wxAppSupportAPI >= 570425345) {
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
                requireActivity().toast("未安装微信，请安装微信支付")
            }
        } else {
            requireActivity().toast(
                "当前手机安装的微信客户端不支持微信支付，请下载最新的微信客户端"
            )
        }
    }

    /**
     * Closes the refresh indicator at once, then clears the cache and reloads the current page
     * without rebuilding the address or the token.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        mAgentWeb!!.clearWebCache()
        mAgentWeb!!.urlLoader.reload()
    }

    override fun jumpMain() {
    }

    override fun setTitleBg(color: String?) {

    } public fun setTab() {
        // When a bus event has come in since the last call, the address is rebuilt with a fresh
        // token and loaded. Otherwise the current page is only cleared and reloaded.
        if (isRefresh) {
            isRefresh = false
            mAgentWeb!!.clearWebCache()
            val token = SPUtil["TOKEN", ""]
            url = ("http://203.0.113.10/#/pages/cart/cart?userId=" + UserManager.get()!!.id
                    + "&token=" + token)
            mAgentWeb!!.urlLoader.loadUrl(url)
            mAgentWeb!!.urlLoader.reload()
        } else {
            mAgentWeb!!.clearWebCache()
            mAgentWeb!!.urlLoader.reload()
        }
    }
}
