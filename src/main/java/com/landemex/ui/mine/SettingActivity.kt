/*
 * Builds the settings screen. initView fills in the version name, the cache size and a switch
 * stored in shared preferences. onClick connects each row to a screen, a web page, a share dialog,
 * an update check, cache clearing or logout. The update check fetches the remote version inside
 * scopeNetLife and compares it with the installed version name through isNewerVersion. It then
 * either offers the download link in a tip dialog or shows a toast.
 */
package com.landemex.ui.mine

import android.content.Intent
import android.net.Uri
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.versionApi
import com.landemex.databinding.ActivitySettingBinding
import com.landemex.ui.dialog.ShareDialog
import com.landemex.ui.web.WebActivity
import com.landemex.ui.web.WebTitleActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.start
import com.pelsafen.extension.onClick
import com.pelsafen.extension.toast
import com.pelsafen.utils.CacheDataManager
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.SystemUtil
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class SettingActivity : BaseTitleActivity<ActivitySettingBinding>() {
    override fun getViewBinding() = ActivitySettingBinding.inflate(layoutInflater)
    override fun title() = "系统设置"

    override fun initView() {
        binding.apply {
            set9.setRightText(SystemUtil.getVerName())
            set10.setRightText(CacheDataManager.getTotalCacheSize(this@SettingActivity))
            // The switch starts from the stored "IS_DIY" flag, which is false when absent. The
            // listener is attached only after isChecked is set, so the initial assignment does not
            // write back to preferences.
            val isDiy = SPUtil.get<Boolean>("IS_DIY",false)
            sw.isChecked = isDiy
            sw.setOnCheckedChangeListener { _, b ->
                SPUtil["IS_DIY"] = b
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            set1.onClick {
                start(UserInfoActivity::class.java)
            }
            set2.onClick {
                start(AccountMangerActivity::class.java)
            }
            set3.onClick {
                // UserManager.get() must return a user here; with no one logged in, the !! throws
                // NullPointerException. The id goes into the query of the page opened in
                // WebActivity.
                val id = UserManager.get()!!.id
                start(WebActivity::class.java) {
                    putExtra("url", "http://203.0.113.10/#/pages_my/address-list/address-list?userId=$id")
                }
            }
            set4.onClick {
                start(AboutActivity::class.java)
            }
            set5.onClick {
            }
            set6.onClick {
                val id = UserManager.get()!!.id
                val dialog = ShareDialog.newInstance(this@SettingActivity)
                // The link, title, logo thumbnail and description are packed into a UMWeb and
                // handed to ShareDialog; the toast runs whenever the dialog invokes its listener.
                val content = "https://h5.dietapp.example/regist/index.html?userId=$id"
                val web = UMWeb(content)
                web.setTitle("营养助手")
                web.setThumb(UMImage(mContext!!, R.drawable.logo1))
                web.setDescription("营养助手是您膳食养生的必备神器!")
                dialog.setShareLink(web)
                dialog.setListener {
                    toast(mContext!!, "分享成功")
                }
                dialog.show(supportFragmentManager, "dialog")
            }
            set7.onClick {
                start(WebTitleActivity::class.java) {
                    putExtra("title", "用户协议")
                    putExtra("url", "https://h5.dietapp.example/agreement/agreement.html")
                }
            }
            set8.onClick {
                start(WebTitleActivity::class.java) {
                    putExtra("title", "隐私政策")
                    putExtra("url", "https://file.dietapp.example/services.html")
                }
            }
            set9.onClick {
                getUpdate()
            }
            set10.onClick {
                // The size is read again after clearing, so the row shows the remaining total
                // rather than the old value.
                CacheDataManager.clearAllCache(this@SettingActivity)
                set10.setRightText(CacheDataManager.getTotalCacheSize(this@SettingActivity))
            }
            logout.onClick {
                // Logout happens only after the user confirms the dialog; finish closes this
                // screen once UserManager.logout has returned.
                showTipDialog("您舍得离开吗？") {
                    UserManager.logout(this@SettingActivity)
                    finish()
                }
            }
        }
    }

    private fun getUpdate() {
        scopeNetLife {
            val data = versionApi()
            // Versions compare part by part as numbers, missing parts counting as zero.
            if (isNewerVersion(data.versionNumber, SystemUtil.getVerName())) {
                showTipDialog("发现新版本\nv${data.versionNumber}\n${data.details}") {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.downloadLink)))
                }
            } else {
                toast("已经是最新版本")
            }
        }
    }

    /**
     * Splits both strings on dots and converts each part with toInt, so any non-numeric part
     * throws NumberFormatException. Example: remote "1.10" and local "1.9.5" give [1,10] against
     * [1,9,5]; index 0 ties, and at index 1 10 > 9, so the result is true. Equal versions such as
     * "2.0" and "2" reach the end and return false.
     */
    private fun isNewerVersion(remote: String, local: String): Boolean {
        val r = remote.split(".").map { it.toInt() }
        val l = local.split(".").map { it.toInt() }
        for (i in 0 until maxOf(r.size, l.size)) {
            val a = r.getOrElse(i) { 0 }
            val b = l.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        return false
    }

}
