/*
 * On first launch it asks for consent and saves acceptance, then waits one second and routes the
 * user by the stored profile. With no user it opens login. If sex or birthday is missing, it opens
 * profile setup. If there are no interests, it opens interest selection; otherwise it opens the
 * main screen. Each route finishes the splash screen.
 */
package com.landemex.ui.login

import com.drake.net.utils.scopeNetLife
import com.landemex.MApplication
import com.landemex.databinding.ActivitySplashBinding
import com.landemex.ui.dialog.showAgreeDialog
import com.landemex.ui.main.MainActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.start
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.UIKit

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Preference key under which the consent result is stored.
     */
    val IS_AGREE: String = "IS_AGREE"

    override fun getViewBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun initView() {
        // The default is false, so a fresh install always shows the dialog.
        if (!SPUtil.get(IS_AGREE,false)) {
            showAgreeDialog {
                if (!it) {
                    finish()
                } else {
                    // Only acceptance is saved; declining closes the screen, and the dialog shows
                    // again next launch.
                    SPUtil.set(IS_AGREE, it)
                    jumpToMain()
                }
            }
        } else jumpToMain()
    }

    private fun jumpToMain() {
        // Reached only after consent, whether given now or earlier.
        MApplication.get().initConfig()
        UIKit.postDelayed({
            scopeNetLife {
                if (UserManager.get() == null) {
                    start(LoginActivity::class.java)
                    finish()
                    // Returning here keeps the `!!` reads below from running against a missing
                    // user.
                    return@scopeNetLife
                }

                // A sex value of 0 counts as unset, the same as a null birthday.
                if (UserManager.get()!!.sex==0 || UserManager.get()!!.birthday==null) {
                    start(SetInfoActivity::class.java)
                    finish()
                }else{

                    if (UserManager.get()!!.interestIds.isNullOrEmpty()){
                        start(SelectLikeActivity::class.java)
                        finish()
                    }else{
                        start(MainActivity::class.java)
                        finish()
                    }
                }
            }
        }, 1000)
    }
}
