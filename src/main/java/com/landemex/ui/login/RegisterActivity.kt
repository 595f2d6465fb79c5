/*
 * Registration screen that checks the nickname, phone, SMS code, password and agreement checkbox,
 * then registers the account and logs in with the same phone and password. After login it stores
 * the token, reinitialises networking with it and fetches the user profile, and the profile
 * decides whether the user goes to the profile-setup screen or the main screen. The SMS code
 * request is separate and runs only from the get-code button. Network work runs inside
 * scopeNetLife blocks started from this activity.
 */
package com.landemex.ui.login

import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.drake.net.utils.scopeNetLife
import com.landemex.api.api.InitNet
import com.landemex.api.loginApi
import com.landemex.api.loginTokenApi
import com.landemex.api.registerApi
import com.landemex.api.sendSmsApi
import com.landemex.databinding.ActivityRegisterBinding
import com.landemex.ui.main.MainActivity
import com.landemex.ui.web.WebTitleActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.AbsTextWatcher
import com.pelsafen.extension.gone
import com.pelsafen.extension.isPass
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.utils.SPUtil

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    override fun getViewBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The show-password icon starts hidden and only appears once the password field has text;
        // the watcher below hides it again when the field is emptied.
        binding.ivLook.gone()
        binding.getCode.isSelected = true
        binding.etPass.addTextChangedListener(object : AbsTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                binding.ivLook.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onClick() {
        super.onClick()
        binding.back.onClick {
            finish()
        }
        binding.check.onClick {
            // The checkbox's selected state is the agreement flag that the register button checks
            // last.
            binding.check.isSelected = !binding.check.isSelected
        }
        binding.xy.onClick {
            start(WebTitleActivity::class.java) {
                putExtra("title", "注册协议")
                putExtra("url", "https://h5.app.example/agreement/agreement.html")
            }
        }
        binding.ivLook.onClick {
            // Selected means the password is shown as plain text; unselected restores the masked
            // dots.
            binding.ivLook.isSelected = !binding.ivLook.isSelected
            if (binding.ivLook.isSelected) {
                binding.etPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPass.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        binding.getCode.onClick {
            // An invalid phone number stops here, so neither start() nor the SMS request runs.
            if (!binding.etPhone.text().isPhoneNum()) {
                toast("请输入正确的手机号")
                return@onClick
            }
            binding.getCode.start()
            getYzm()
        }
        binding.btn.onClick {
            val name = binding.etName.text()
            val phone = binding.etPhone.text()
            val code = binding.etYzm.text()
            val pass = binding.etPass.text()
            // The checks run in this order, and only the first failure shows a toast; no request
            // is sent until all of them pass.
            if (name.isEmpty()) {
                toast("昵称不能为空")
                return@onClick
            }
            if (!phone.isPhoneNum()) {
                toast("请输入正确的手机号")
                return@onClick
            }
            if (code.isEmpty()) {
                toast("请输入验证码")
                return@onClick
            }
            if (!pass.isPass()) {
                toast("密码必须是6-15位字母数字组合")
                return@onClick
            }
            if (!binding.check.isSelected) {
                toast("请阅读并同意用户注册协议")
                return@onClick
            }
            scopeNetLife {
                val bean = registerApi(name, phone, pass, code)
                // A non-zero result code ends the block quietly, so no login is attempted.
                if (bean!!.code != 0) {
                    return@scopeNetLife
                }
                val tokenB = loginApi(phone, pass, 0)
                if (tokenB.code != 0) {
                    return@scopeNetLife
                }
                // The token is saved and networking is reinitialised with it before loginTokenApi
                // is called.
                SPUtil.set("TOKEN", tokenB.data!!.token.pk())
                InitNet.initNetHttp(this@RegisterActivity, tokenB.data!!.token.pk())
                val b = loginTokenApi()
                UserManager.save(b!!)
                // An empty name or a sex of 0 sends the user to SetInfoActivity; otherwise they go
                // to MainActivity.
                if (b.phyName.isNullOrEmpty() || b.sex == 0) {
                    start(SetInfoActivity::class.java)
                } else {
                    start(MainActivity::class.java)
                }
                finish()
            }
        }
    }

    fun getYzm() {
        // The phone is read again when this runs, and the result of sendSmsApi is not used.
        val phone = binding.etPhone.text()
        scopeNetLife {
            sendSmsApi(phone, "0")
        }
    }
}
