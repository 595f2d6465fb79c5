/*
 * Opens one fixed customer-service page in a plain WebView. http and https links keep loading
 * inside it, and any other scheme is handed to the system through ACTION_VIEW.
 */
package com.landemex.ui.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.landemex.databinding.ActivityWebTempBinding
import com.pelsafen.base.BaseActivity

class WebTempActivity: BaseActivity<ActivityWebTempBinding>() {
    override fun getViewBinding()= ActivityWebTempBinding.inflate(layoutInflater)

    override fun initView() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                Log.e("WebTemp","URL____"+request.url.toString())
                // For http and https the URL is loaded explicitly and false is returned, keeping
                // the navigation inside this WebView.
                if (request.url.toString().startsWith("http:")
                    || request.url.toString().startsWith("https:")
                ) {
                    view.loadUrl(request.url.toString())
                    return false
                }
                // 非 http(s) 链接交给系统处理
                val intent = Intent(Intent.ACTION_VIEW, request.url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("WebTemp", "No activity for URL____" + request.url.toString())
                }
                // Returning true stops the WebView from loading the scheme itself, even when no
                // app could open it.
                return true
            }
        }
        binding.webView.loadUrl("https://work.weixin.qq.com/kfid/YOUR_KF_ID")

    }


}
