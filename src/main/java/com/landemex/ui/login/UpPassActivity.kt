/*
 * Lets the user change their password: the confirm button checks the first field with isPass,
 * rejects two equal entries, then sends both to upPass and closes the screen only when the reply
 * code is 0.
 */
package com.landemex.ui.login

import com.drake.net.utils.scopeNetLife
import com.landemex.api.upPass
import com.landemex.databinding.ActivityUpPassBinding
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.isPass
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.toast

class UpPassActivity: BaseTitleActivity<ActivityUpPassBinding>()  {

    override fun title() = "修改密码"

    override fun initView() {
    }

    override fun getViewBinding(): ActivityUpPassBinding {
        return ActivityUpPassBinding.inflate(layoutInflater)
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            sure.onClick {
                val pass1=pass1.text()
                val pass2=pass2.text()
                if (!pass1.isPass()){
                    toast("密码必须是6-15位字母数字组合")
                    return@onClick
                }
                // Equal entries stop here with a toast, so upPass is only called when the two
                // fields hold different values.
                if (pass1==pass2){
                    toast("新密码不能跟原密码相同!")
                    return@onClick
                }
                scopeNetLife {
                    val data=upPass(pass1,pass2)
                    // A nonzero code leaves the screen open, and this method shows no message for
                    // it.
                    if (data.code==0){
                        finish()
                    }
                }
            }
        }
    }
}
