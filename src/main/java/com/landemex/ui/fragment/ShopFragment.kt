/*
 * Hosts a web shop page in an AgentWeb view inside the binding's container, passing the current
 * user id and the stored token in the page URL. A custom WebViewClient intercepts Alipay links. A
 * script bridge named "android" routes page calls into this fragment's overrides: jump, share,
 * wxPay and emitService. An "upFood2" bus event reloads the page at once and sets isRefresh, so
 * the next setTab call reloads it again, once. The lifecycle overrides forward to AgentWeb and
 * dereference mAgentWeb with !!, so they assume initView has already built it.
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
import com.landemex.databinding.FragmentShopWebBinding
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
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import org.json.JSONObject

class ShopFragment : BaseFragment<FragmentShopWebBinding>(), AndroidInterfaceWeb.WebJsInterfaceCallback {

    /**
     * Set by the upFood2 observer and cleared by setTab, so each event causes at most one extra
     * reload from setTab.
     */
    private var isRefresh = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShopWebBinding {
        return FragmentShopWebBinding.inflate(layoutInflater)
    }

    /**
     * Built in initView; every later use dereferences it with !!, so any call before initView
     * throws.
     */
    var mAgentWeb: AgentWeb? = null

    /**
     * Read from SPUtil key "TOKEN" in initView and setTab; the upFood2 observer reads its own
     * local copy instead of updating this field.
     */
    var token = ""

    override fun initView() {
        with(binding) {
            // The token is read before the URL is built and becomes an empty string if nothing is
            // stored; UserManager.get()!! throws when no user is held.
            token = SPUtil.get("TOKEN", "").toString()
            mAgentWeb = AgentWeb.with(requireActivity())
                .setAgentWebParent(container, FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setMainFrameErrorView(R.layout.error_view, -1)
                .createAgentWeb()
                .ready()
                .go("http://203.0.113.10/#/pages/shopping/shopping?userId=${UserManager.get()!!.id}&token=$token")
            // Returning true from this client stops the WebView from loading the URL itself;
            // returning false lets normal loading continue.
            mAgentWeb!!.webCreator.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url.isNullOrEmpty()) return false
                    // Alipay links are handed to the Alipay app after the user confirms
                    if (url.contains("alipays://platformapi")) {
                        // If the user confirms, a VIEW intent for the alipays link is started in a
                        // new task, and a missing handler app is only logged. If the user
                        // declines, the shop page is loaded again with the token held in the
                        // field.
                        showTipDialog("是否跳转支付宝支付？", confirm = {
                            if(it){
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                                try {
                                    requireActivity().startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    Log.e("ShopFragment", "no app for $url")
                                }
                            }else{
                                mAgentWeb!!.urlLoader.loadUrl("http://203.0.113.10/#/pages/shopping/shopping?userId=${UserManager.get()!!.id}&token=$token")
                            }
                        })
                        // True in both dialog outcomes, so the WebView never tries to navigate to
                        // the alipays scheme itself.
                        return true
                    }

                    return false
                }
            }

        }

        // The page script reaches the bridge as window.android. Passing this fragment as the
        // callback is what makes the bridge's calls arrive at the overrides below.
        mAgentWeb!!.jsInterfaceHolder.addJavaObject(
            "android", AndroidInterfaceWeb(
                mAgentWeb,
                requireActivity(),
                this
            )
        )

        // The observer is bound to this fragment's lifecycle. Each FoodUp event clears the web
        // cache, reloads the page with a freshly read token and flags isRefresh for setTab.
        LiveDataBus.get().with("upFood2", FoodUp::class.java)
            .observe(this) {
                isRefresh = true
                mAgentWeb!!.clearWebCache()
                var token = SPUtil.get("TOKEN", "")
                var url2 = "http://203.0.113.10/#/pages/shopping/shopping?userId=${UserManager.get()!!.id}&token=$token"
                mAgentWeb!!.urlLoader.loadUrl(url2)


            }


    }




    override fun onPause() {
        mAgentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb!!.webLifeCycle.onResume()
        // Runs the page's loadLength() function every time the fragment resumes.
        mAgentWeb!!.jsAccessEntrace.quickCallJs("loadLength()")
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb!!.clearWebCache()
        mAgentWeb!!.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    /**
     * Opens WebActivity on the shop URL with the route the page supplied placed after '#'. For
     * example, route "cart" with user 5 gives "...shopping?userId=5#cart". This URL carries no
     * token.
     */
    override fun jump(roater: String?) {
        start(WebActivity::class.java) {
            putExtra(
                "url",
                "http://203.0.113.10/#/pages/shopping/shopping?userId=${UserManager.get()!!.id}#$roater"
            )
            putExtra("head_color", R.color.zhuti)
        }
    }

    override fun jumpMain() {

    }

    override fun finishAct() {

    }

    override fun setTitleBg(color: String?) {

    }

    /**
     * Views the string as a URI; if no installed app can handle it, the exception is swallowed and
     * nothing happens.
     */
    override fun emitService(data: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(data)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Expects "title#description#link". For "T#D#L", the title is T, the description is D and the
     * URL is L. Fewer than three parts returns silently, and any parts after the third are
     * ignored.
     */
    override fun share(share: String?) {
        if (!TextUtils.isEmpty(share)) {

            val split = share!!.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size < 3) return

            val dialog: ShareDialog = ShareDialog.newInstance(requireActivity())
            val umWeb = UMWeb(split[2]) //连接地址
            umWeb.title = split[0] //标题
            umWeb.setThumb(UMImage(requireActivity(), R.drawable.logo1)) //缩略图
            umWeb.description = split[1] //描述
            dialog.setShareLink(umWeb)
            dialog.setListener {
                requireActivity().toast("分享成功")
            }
            dialog.show(childFragmentManager, "dialog")
        }
    }

    /**
     * Checks API support first, then that the app is installed, then builds the request from
     * payInfo JSON. A missing key makes getString throw JSONException, which is not caught here.
     */
    override fun wxPay(payInfo: String) {
        val msgApi = WXAPIFactory.createWXAPI(requireActivity(), null)

        msgApi.registerApp("YOUR_WECHAT_APP_ID")

        // minimum WeChat SDK version that supports payment
        var isPaySupported = msgApi.wxAppSupportAPI >= 570425345
        if(isPaySupported){
            val installed = msgApi.isWXAppInstalled()

            if (installed) {
                val req = PayReq()

                var jsonObject = JSONObject(payInfo)
                req.appId = jsonObject.getString("appid")

                req.partnerId = jsonObject.getString("partnerid")
                req.prepayId = jsonObject.getString("prepayid")
                req.packageValue = jsonObject.getString("package")
                req.nonceStr = jsonObject.getString("noncestr")
                req.timeStamp = jsonObject.getString("timestamp")
                req.sign = jsonObject.getString("sign")
                msgApi.sendReq(req)
            } else {
                requireActivity().toast("未安装微信，请安装微信支付")
            }
        }else{
            requireActivity().toast("当前手机安装的微信客户端不支持微信支付，请下载最新的微信客户端")
        }


    }

    /**
     * Does nothing unless an upFood2 event has arrived since the last call. It clears the flag
     * first, then loads the URL with a re-read token and also calls reload().
     */
    fun setTab() {

        if (isRefresh) {
            isRefresh = false
            mAgentWeb!!.clearWebCache()
            token = SPUtil.get("TOKEN", "").toString()
            var url2 = "http://203.0.113.10/#/pages/shopping/shopping?userId=${UserManager.get()!!.id}&token=$token"
            mAgentWeb!!.urlLoader.loadUrl(url2)
            mAgentWeb!!.urlLoader.reload();
        }


    }

}
