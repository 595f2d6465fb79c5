/*
 * Binds a new phone number to the account using an SMS code. Both the get-code and save actions
 * first check the number with isPhoneNum. Save also requires a non-empty code, then calls
 * bindPhoneApi and closes the screen.
 */
package com.landemex.ui.mine

import com.drake.net.utils.scopeNetLife
import com.landemex.api.bindPhoneApi
import com.landemex.api.sendSmsApi
import com.landemex.databinding.ActivityBindPhoneBinding
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.isPhoneNum
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.toast

class BindPhoneActivity : BaseTitleActivity<ActivityBindPhoneBinding>() {
    override fun getViewBinding() = ActivityBindPhoneBinding.inflate(layoutInflater)
    override fun initView() {
    }

    /**
     * Runs from the title bar's right-hand "保存" button that rightText supplies.
     */
    override fun rightClick() {
        super.rightClick()
        binding.let { binding ->
            val phone = binding.etNewPhone.text()
            val code = binding.etCode.text()
            if (!isPhoneNum(phone)) {
                toast("请输入正确的手机号")
            } else if (code.isEmpty()) {
                toast("请输入验证码")
            } else {
                scopeNetLife {
                    bindPhoneApi(phone, code)
                    // Follows the call in the same coroutine, so the screen closes only after
                    // bindPhoneApi returns without throwing.
                    finish()
                }
            }
        }
    }

    override fun rightText(): String {
        return "保存"
    }

    override fun title(): String {
        return "绑定手机号"
    }

    override fun onClick() {
        super.onClick()
        binding.let { binding ->
            binding.tvGetCode.onClick {
                val phone = binding.etNewPhone.text()
                if (!isPhoneNum(phone)) {
                    toast("请输入正确的手机号")
                } else {
                    // start() on the button runs before the request is sent, even if that request
                    // later fails.
                    binding.tvGetCode.start()
                    scopeNetLife {
                        sendSmsApi(phone, "3")
                    }
                }
            }
        }

    }
}
