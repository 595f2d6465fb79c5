/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, then submits a new
 * password with that code. initView hides the reveal icon and shows it only while the password
 * field has text. onClick wires three buttons: the reveal toggle, the code request, which checks
 * the phone before calling getYzm, and the submit button. The submit button checks all three
 * fields, then calls reSetPass in a network scope and finishes the activity when the result code
 * is 0.
 */
package com.landemex.ui.login

import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.drake.net.utils.scopeNetLife
import com.landemex.api.reSetPass
import com.landemex.api.sendSmsApi
import com.landemex.databinding.ActivityForgetPassBinding
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.AbsTextWatcher
import com.pelsafen.extension.gone
import com.pelsafen.extension.isPass
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.toast

class ForgetPassActivity : BaseTitleActivity<ActivityForgetPassBinding>() {

    override fun getViewBinding() = ActivityForgetPassBinding.inflate(layoutInflater)

    override fun initView() {
        with(binding) {
            ivLook.gone()
            getCode.isSelected = true
            etPass.addTextChangedListener(object : AbsTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    // Visibility follows emptiness only, so the icon's selected state and the
                    // current transformation survive clearing and retyping the password.
                    ivLook.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                }
            })
        }
    }

    override fun onClick() {
        super.onClick()
        with(binding) {
            ivLook.onClick {
                ivLook.isSelected = !ivLook.isSelected
                // Selected means the password is shown as plain text; each tap flips between plain
                // and masked.
                if (ivLook.isSelected) etPass.transformationMethod =
                    HideReturnsTransformationMethod.getInstance() else etPass.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            getCode.onClick {
                // An invalid phone shows a toast and returns early, so start() and the SMS request
                // never run.
                if (!isPhoneNum(etPhone.text())) return@onClick toast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7")
                getCode.start()
                getYzm()
            }
            btn.onClick {
                val phone = etPhone.text()
                val yzm = etYzm.text()
                val pass = etPass.text()
                // Checks run in this order and only the first failure shows a toast: a valid phone
                // with an empty code reports the code even if the password is also invalid.
                when {
                    !isPhoneNum(phone) -> toast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7")
                    yzm.isEmpty() -> toast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801")
                    !isPass(pass) -> toast("\u5bc6\u7801\u5fc5\u987b\u662f6-15\u4f4d\u5b57\u6bcd\u6570\u5b57\u7ec4\u5408")
                    else -> {
                        scopeNetLife {
                            // The !! throws if reSetPass returns null; a non-zero code leaves the
                            // screen open.
                            val baseResult = reSetPass(phone, pass, yzm)!!
                            if (baseResult.code == 0) {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    fun getYzm() {
        // The phone is read again here, after getCode's click handler has checked it.
        val phone = binding.etPhone.text()
        scopeNetLife {
            sendSmsApi(phone, "1")
        }
    }

    override fun title(): String {
        return "\u5fd8\u8bb0\u5bc6\u7801"
    }


}
