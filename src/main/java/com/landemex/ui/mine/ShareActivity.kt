/*
 * Shows a share screen whose only action builds an invitation link from a fixed host, the shareUre
 * path and the current user's id. It wraps the link in a UMWeb with a title, logo thumbnail and
 * description, and shows it in ShareDialog, whose listener shows a toast.
 */
package com.landemex.ui.mine

import com.landemex.R
import com.landemex.databinding.ActivityShareBinding
import com.landemex.ui.dialog.ShareDialog
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.toast
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareActivity : BaseTitleActivity<ActivityShareBinding>() {
    /**
     * The path ends in "userId=", so the id is appended directly with no separator.
     */
    private var shareUre = "/regist/index.html?userId="
    override fun getViewBinding() = ActivityShareBinding.inflate(layoutInflater)
    override fun title() = "分享有奖"

    override fun initView() {

    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            share.onClick {
                // Requires a logged-in user; the !! throws if UserManager.get() returns null.
                val id = UserManager.get()!!.id
                val dialog = ShareDialog.newInstance(this@ShareActivity)
                val content = "https://h5.dietapp.example"+shareUre+id
                val web = UMWeb(content)
                web.setTitle("营养助手")
                web.setThumb(UMImage(mContext!!,R.drawable.logo1))
                web.setDescription("营养助手是您膳食养生的必备神器!")
                dialog.setShareLink(web)
                dialog.setListener {
                    toast(mContext!!,"分享成功")
                }
                dialog.show(supportFragmentManager,"dialog")
            }
        }
    }
}
