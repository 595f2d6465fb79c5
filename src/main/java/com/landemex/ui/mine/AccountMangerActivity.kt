/*
 * Account settings screen whose four rows handle WeChat binding, phone change, password change and
 * account deletion. initView calls getUserInfo, which fetches the user by the saved id, saves it
 * through UserManager and writes the binding labels into the first two rows. Binding and unbinding
 * WeChat both end by calling getUserInfo again, so the labels refresh. Binding goes through
 * UmengClient.login with this activity as listener, so the result arrives in onSucceed, and
 * onActivityResult hands activity results to UmengClient.
 */
package com.landemex.ui.mine

import android.content.Intent
import com.drake.net.utils.scopeNetLife
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.hjq.umeng.UmengLogin
import com.landemex.api.UserBean
import com.landemex.api.bindWechat
import com.landemex.api.logoutUser
import com.landemex.api.unBindWechat
import com.landemex.api.userInfoApi
import com.landemex.databinding.ActivityAccountMangerBinding
import com.landemex.ui.login.UpPassActivity
import com.landemex.ui.login.UpPhoneActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.toast

/**
 * 类的介绍：账号管理
 */
class AccountMangerActivity : BaseTitleActivity<ActivityAccountMangerBinding>(),
    UmengLogin.OnLoginListener {
    /**
     * The saved user, read on each use so the rows act on what getUserInfo last saved; throws if
     * no user is saved.
     */
    val u: UserBean get() = UserManager.get()!!

    override fun getViewBinding(): ActivityAccountMangerBinding =
        ActivityAccountMangerBinding.inflate(layoutInflater)

    override fun initView() {
        getUserInfo()
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            set1.onClick {
                // A saved phone number is required before WeChat can be bound or unbound.
                if (u.phone.isEmpty()) {
                    toast("您还没有绑定手机号")
                    return@onClick
                }
                // isBind 0 means no WeChat account is bound, matching the 去绑定 label set in
                // getUserInfo; any other value takes the unbind path.
                if (u.isBind == 0) {
                    if (!UmengClient.isAppInstalled(
                            this@AccountMangerActivity,
                            Platform.WECHAT
                        )
                    ) {
                        toast("请先安装微信再进行绑定")
                        return@onClick
                    }
                    // The login result comes back through onSucceed, which passes the account name
                    // to bindWx.
                    UmengClient.login(
                        this@AccountMangerActivity,
                        Platform.WECHAT,
                        this@AccountMangerActivity
                    )
                } else {
                    showTipDialog("确定解除吗？") {
                        removeWx()
                    }
                }
            }
            set2.onClick {
                start(UpPhoneActivity::class.java)
            }
            set3.onClick {
                start(UpPassActivity::class.java)
            }
            set4.onClick {
                showTipDialog("确定注销么？") {
                    scopeNetLife {
                        val t = logoutUser(UserManager.get()!!.id)
                        // Only response code 0 shows the toast and logs the user out; any other
                        // code leaves the screen as it is.
                        if (t.code == 0) {
                            toast("注销成功")
                            UserManager.logout(this@AccountMangerActivity)
                        }
                    }
                }
            }
        }
    }

    private fun bindWx(account: String) {
        // getUserInfo runs after bindWechat without checking its response code, unlike removeWx,
        // which refreshes only on code 0.
        scopeNetLife { bindWechat(account);getUserInfo() }

    }

    /**
     * 解除微信
     */
    private fun removeWx() {
        scopeNetLife {
           val t= unBindWechat()
            if (t.code==0){
                getUserInfo()
            }
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        binding.run {
            scopeNetLife {
                // Reads the id of the user already saved, so a user must be saved before this
                // screen opens.
                val t = userInfoApi(u.id)
                // Saved before the labels are set, so later reads of u in the click handlers see
                // the new binding state and phone.
                UserManager.save(t!!)
                set1.setRightText(if (t.isBind != 0) "已绑定" else "去绑定")
                set2.setRightText(if (t.phone.isNotEmpty()) t.phone else "去绑定")
            }
        }
    }

    override fun onSucceed(platform: Platform?, data: UmengLogin.LoginData?) {
        // The login callback can arrive after the screen has closed; binding is skipped in that
        // case.
        if (isFinishing || isDestroyed) {
            // 页面已销毁，请不要再执行后面的代码
            return
        }
        bindWx(data!!.name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also passed to UmengClient, alongside the normal handling in
        // super.
        UmengClient.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun title(): String = "账号管理"

}
