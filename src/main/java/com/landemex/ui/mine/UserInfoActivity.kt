/*
 * Shows the signed-in user's profile and lets them edit the avatar, nickname, sex and birthday.
 * Each picker writes its result into the shared UserBean `u` and updates the matching row. A new
 * avatar is uploaded as soon as it is picked, and only its URL is kept in `u`. The edited profile
 * is sent to the server only when `sure` is tapped.
 */
package com.landemex.ui.mine

import com.drake.net.utils.scopeNetLife
import com.landemex.api.UserBean
import com.landemex.api.upUserInfoApi
import com.landemex.api.upload
import com.landemex.databinding.ActivityUserInfoBinding
import com.landemex.utils.LunarUtils
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.ext.showInputDialog
import com.pelsafen.extension.imagePick
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.sexPickView
import com.pelsafen.extension.timePickView
import com.pelsafen.extension.toast

class UserInfoActivity : BaseTitleActivity<ActivityUserInfoBinding>() {
    /**
     * `!!` throws here if UserManager has no user when the activity is created.
     */
    var u: UserBean = UserManager.get()!!

    override fun title() = "个人设置"

    override fun getViewBinding() = ActivityUserInfoBinding.inflate(layoutInflater)

    override fun initView() {
        binding.header.load(u.avatar)
        binding.set2.setRightText(u.nickname)
        binding.set3.setRightText(
            when {
                u.sex == 1 -> "男"
                u.sex == 2 -> "女"
                else -> {
                    "未知"
                }
            }
        )
        // Shows only the first 10 characters of the birthday, so it must hold at least 10
        // characters. For example, "1990-05-12 08:00" is shown as "1990-05-12".
        binding.set4.setRightText(
            u.birthday.substring(
                0,
                10
            )
        )
    }

    override fun onClick() {
        super.onClick()
        binding.set1.onClick {
            imagePick(false, 1) {
                // The progress indicator is hidden in `finally`, so it closes whether the upload
                // succeeds or fails.
                getProgress(this@UserInfoActivity)
                scopeNetLife {
                    val path = it[0].path
                    val l = upload(path = path).data!!
                    val url = l[0]
                    u.avatar = url
                    binding.header.load(url)
                }.finally {
                    hindProgress()
                }
            }
        }
        binding.set2.onClick {
            showInputDialog("请输入昵称", maxLength = 8) {
                u.nickname = it
                binding.set2.setRightText(it)
            }
        }
        binding.set3.onClick {
            sexPickView {
                binding.set3.setRightText(it)
                // Any choice other than "男" is stored as 2.
                u.sex = if (it == "男") 1 else 2
            }
        }
        binding.set4.onClick {
            timePickView {
                u.birthday = "$it:00"
                val premise = it.substring(0, 10).split("-")
                val convertSolarToLunar = LunarUtils.getLunar(
                    premise[0].toInt(),
                    premise[1].toInt(),
                    premise[2].toInt()
                )
                // The last three characters must trim to the hour. For example, "1990-05-12 08"
                // gives " 08", which becomes 8, while the first ten characters give the date
                // passed to getLunar.
                val h = it.substring(it.length - 3, it.length)
                val s = LunarUtils.getH(h.trim().toInt())
                binding.set4.setRightText("$it:00 ($convertSolarToLunar$s)")
            }
        }
        binding.sure.onClick {
            scopeNetLife {
                val r = upUserInfoApi(
                    id = u.id,
                    nickname = u.nickname,
                    birthday = u.birthday,
                    sex = u.sex.toString(),
                    interestIds = pk(u.interestIds),
                    avatarUrl = u.avatar
                )
                // The success toast appears only when the API returns a non-null result.
                if (r != null) {
                    toast("保存成功")
                }
            }
        }
    }
}
