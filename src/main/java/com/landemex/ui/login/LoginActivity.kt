/*
 * Login screen where the password flow checks the phone number, a non-empty password and the
 * agreement checkbox, in that order, before calling loginApi. On code 0 it stores the token,
 * rebuilds networking with it, fetches and saves the user, routes onward and finishes. The other
 * buttons open registration, password reset, code login or the two agreement web pages. WeChat
 * login also needs the checkbox and sends an auth request through the lazily created api field.
 */
package com.landemex.ui.login

import com.drake.net.utils.scopeNetLife
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengLogin
import com.landemex.api.api.InitNet
import com.landemex.api.loginApi
import com.landemex.api.loginTokenApi
import com.landemex.databinding.ActivityLoginBinding
import com.landemex.ui.main.MainActivity
import com.landemex.ui.web.WebNewsActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.start
import com.pelsafen.extension.onClick
import com.pelsafen.extension.toast
import com.pelsafen.extension.text
import com.pelsafen.utils.SPUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

//登录页面

class LoginActivity :BaseActivity<ActivityLoginBinding>(),UmengLogin.OnLoginListener{

    override fun getViewBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun initView() {

    }

    override fun onClick() {
        super.onClick()
        //注册
        binding.register.onClick {
            start(RegisterActivity::class.java)

        }
        //忘记密码
        binding.forget.onClick {
            start(ForgetPassActivity::class.java)

        }
        //验证码登录
        binding.loginCode.onClick {
            start(LoginCodeActivity::class.java)

        }
        //用户协议
        binding.xy.onClick {
            start(WebNewsActivity::class.java) {
                putExtra("title", "用户协议")
                putExtra("url", "https://h5.app-portal.example/agreement/agreement.html")
            }
        }
        //隐私政策
        binding.zc.onClick {
            start(WebNewsActivity::class.java) {
                putExtra("title", "隐私政策")
                putExtra("url", "https://file.app-portal.example/services.html")
            }
        }
        //同意用户协议和隐私政策
        binding.check.onClick {
            // The view's selected state is the agreement flag that both the WeChat and password
            // login handlers read before they proceed.
            binding.check.isSelected = !binding.check.isSelected

        }
        //微信登录
        binding.weChat.onClick {
            if(!binding.check.isSelected){
                toast("请同意用户协议和隐私政策")
                return@onClick
            }
            // The client is created on the first tap and reused afterwards, but registerApp still
            // runs on every tap.
            if (api == null){
                api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
            }
            api!!.registerApp("YOUR_WECHAT_APP_ID")
            val req = SendAuth.Req()
            // snsapi_userinfo asks WeChat for permission to the user's profile info, not just a
            // silent login.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            api!!.sendReq(req)
        }


        //登录
        binding.loginBtn.onClick {
            val mobile = binding.etPhone.text()
            val pass = binding.etPass.text()
            if(!mobile.isPhoneNum()){
                toast("请输入正确的手机号")
                return@onClick
            }
            if(pass.isEmpty()){
                toast("密码不能为空")
                return@onClick
            }
            if(!binding.check.isSelected){
                toast("请同意用户协议和隐私政策")
                return@onClick
            }
            scopeNetLife {
                val loginBean = loginApi(mobile, pass, 0)
                // Only code 0 continues; any other code ends the coroutine without a toast or
                // other feedback.
                if (loginBean.code == 0) {
                    // Throws if data is null.
                    val tokenBean = loginBean.data!!
                    //保存下用户token信息
                    SPUtil.set("TOKEN", tokenBean.token.pk())
                    //用新的token初始化网络请求
                    InitNet.initNetHttp(
                        this@LoginActivity,
                        tokenBean.token.pk()
                    )
                    // This runs after initNetHttp, so the request carries the new token; the !! on
                    // the next line throws if no user comes back.
                    val user = loginTokenApi()
                    UserManager.save(user!!)
                    val phyName = user.phyName
                    val sex = user.sex
                    // For example, a user with phyName "" or sex 0 goes to SetInfoActivity to fill
                    // in a profile, while one with a name and a non-zero sex goes to MainActivity.
                    if(phyName.isNullOrEmpty() || sex == 0){
                        start(SetInfoActivity::class.java)
                    }else{
                        start(MainActivity::class.java)
                    }
                    // Finishing removes the login screen, so pressing back from the next screen
                    // does not return here.
                    finish()
                }
            }

        }

    }




    override fun onSucceed(platform: Platform?, data: UmengLogin.LoginData?) {
        if (!isFinishing && isDestroyed) {
            // 页面销毁了就不要执行后面的代码了
            return
        }
    }
    /**
     * Starts null and is only assigned by the WeChat button handler.
     */
    var api: IWXAPI? = null



}
