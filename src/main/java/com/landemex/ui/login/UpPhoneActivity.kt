/*
 * Lets the user change their bound phone number with an SMS code. initView shows the stored user's
 * phone passed through pk; the get-code button checks the number, calls start on getCode and
 * requests an SMS of type "3"; the confirm button checks again and calls upPhone, closing the
 * screen only on code 0.
 */
package com.landemex.ui.login

import com.drake.net.utils.scopeNetLife
import com.landemex.api.upPhone
import com.landemex.api.sendSmsApi
import com.landemex.databinding.ActivityUpPhoneBinding
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.toast

class UpPhoneActivity : BaseTitleActivity<ActivityUpPhoneBinding>() {
    override fun title()="修改手机号"
    override fun getViewBinding(): ActivityUpPhoneBinding {
        return ActivityUpPhoneBinding.inflate(layoutInflater)
    }

    override fun initView() {
           binding.run {
               getCode.isSelected = true
               // UserManager.get() must return a user here, since a null result throws at the !!.
               t2.text =  pk(UserManager.get()!!.phone,"******")
           }
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            getCode.onClick {
                if (!etPhone.text().isPhoneNum()) {
                    toast("请输入正确的手机号")
                    return@onClick
                }
                // start runs before the request is launched, so it happens even if sendSmsApi
                // later fails.
                getCode.start()
                scopeNetLife {
                    sendSmsApi(etPhone.text(), "3")
                }
            }
            sure.onClick {
                if (!etPhone.text().isPhoneNum()) {
                    toast("请输入正确的手机号")
                    return@onClick
                }
                // Only a minimum length is checked, so a seven-character code still reaches
                // upPhone.
                if (etCode.text().length < 6) {
                    toast("请输入六位验证码")
                    return@onClick
                }
                scopeNetLife {
                    val data=upPhone(etPhone.text(),etCode.text())
                    // A nonzero code leaves the screen open.
                    if (data.code==0){
                        finish()
                    }
                }
            }
        }
    }
}
