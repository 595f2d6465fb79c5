/*
 * Signs a user in with a phone number and an SMS code. The get-code button checks the number,
 * calls start() on itself and requests an SMS. The login button checks both fields, then logs in,
 * stores the token and rebuilds the network setup with it before fetching the profile. It then
 * opens the profile-setup or main screen.
 */
package com.landemex.ui.login

import com.drake.net.utils.scopeNetLife
import com.landemex.api.api.InitNet
import com.landemex.api.loginApi
import com.landemex.api.loginTokenApi
import com.landemex.api.sendSmsApi
import com.landemex.databinding.ActivityLoginCodeBinding
import com.landemex.ui.main.MainActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.utils.SPUtil

class LoginCodeActivity : BaseTitleActivity<ActivityLoginCodeBinding>() {

    override fun getViewBinding(): ActivityLoginCodeBinding {
        return ActivityLoginCodeBinding.inflate(layoutInflater)
    }

    override fun title(): String {
        return "验证码登录"
    }

    override fun initView() {
        binding.getCode.isSelected = true
    }

    override fun onClick() {
        super.onClick()

        binding.getCode.onClick {
            if (!binding.etPhone.text().isPhoneNum()) {
                toast("请输入正确的手机号")
            } else {
                // start() runs before the SMS request is sent, whatever that request returns.
                binding.getCode.start()
                getYzm()
            }
        }

        binding.loginPass.onClick {
            finish()
        }

        binding.btn.onClick {
            val phone: String = binding.etPhone.text()
            val yzm: String = binding.etYzm.text()
            if (!phone.isPhoneNum()) {
                toast("请输入正确的手机号")
            } else if (yzm.isEmpty()) {
                toast("请输入验证码")
            } else {
                // The Net library ties this coroutine scope to the activity's lifecycle.
                scopeNetLife {
                    //登录
                    val result = loginApi(phone, yzm, 3)
                    //检查返回码
                    if (result.code != 0) return@scopeNetLife
                    // The token must be saved and passed to InitNet before loginTokenApi runs.
                    SPUtil.set("TOKEN", result.data!!.token)
                    InitNet.initNetHttp(this@LoginCodeActivity, result.data!!.token)
                    //token登录
                    val loginData = loginTokenApi()
                    UserManager.save(loginData!!)

                    // A null or empty phyName sends the user to SetInfoActivity, otherwise to
                    // MainActivity.
                    if (loginData.phyName.isNullOrEmpty()) {
                        start(SetInfoActivity::class.java)
                    } else {
                        start(MainActivity::class.java)
                    }
                    // The login screen is closed after either route is opened.
                    finish()

                }

            }
        }
    }


    private fun getYzm() {
        // The phone field is read again here, when the request is made.
        val phone: String = binding.etPhone.text()
        scopeNetLife {
            sendSmsApi(phone, "1")
        }
    }

}
