/*
 * Loads the interest list from the server, shows it as a tappable list, and sends the chosen
 * interests with the stored user's profile. Each tap on an item flips its choose flag and rebuilds
 * `like` from every chosen model. The submit button only unlocks once at least three items are
 * chosen. After a non-null update result, it opens the main screen and closes itself.
 */
package com.landemex.ui.login

import android.annotation.SuppressLint
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.LikeListBean
import com.landemex.api.getLikeListApi
import com.landemex.api.upUserInfoApi
import com.landemex.databinding.ActivitySelectLikeBinding
import com.landemex.ui.main.MainActivity
import com.landemex.ui.selectLikeAdapter
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.string

class SelectLikeActivity : BaseActivity<ActivitySelectLikeBinding>() {

    /**
     * Holds the interestId of each chosen item as text; tapping rebuilds it from the chosen
     * models, so repeat taps add no duplicates.
     */
    var like: ArrayList<String> = ArrayList()

    override fun getViewBinding(): ActivitySelectLikeBinding =
        ActivitySelectLikeBinding.inflate(layoutInflater)

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView() {
        binding.run {
            scopeNetLife {
                // The `!!` makes a null list from the API throw inside the network scope rather
                // than show an empty list.
                val likeData: List<LikeListBean> = getLikeListApi()!!
                likeRe.selectLikeAdapter().apply {
                    onClick(R.id.im) {
                        // Cleared first because the loop below re-adds every chosen id, not only
                        // the one just tapped.
                        like.clear()
                        getModel<LikeListBean>().choose = !getModel<LikeListBean>().choose
                        notifyDataSetChanged()
                        (models as MutableList<LikeListBean>).filter { bean -> bean.choose }.forEach {
                            like.add("${it.interestId}")
                        }

                        // With two items chosen the button stays unselected and disabled; choosing
                        // a third makes it selected and enabled.
                        submit.isSelected = (models as MutableList<LikeListBean>).filter { bean -> bean.choose }.size >= 3
                        submit.isEnabled = (models as MutableList<LikeListBean>).filter { bean -> bean.choose }.size >= 3

                        // The label shows the submit text at three or more choices, and otherwise
                        // a prompt asking for at least three.
                        submit.text = if ((models as MutableList<LikeListBean>).filter { bean -> bean.choose }.size >= 3) {
                            "提交"
                        } else {
                            "最少选择3个兴趣"
                        }
                    }
                }.models = likeData
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            submit.onClick {
                getProgress(this@SelectLikeActivity)


                // The `!!` throws if no user is stored; only the interests are new, and the other
                // fields are resent as stored.
                val bean = UserManager.get()!!
                scopeNetLife {
                    val upInfoB = upUserInfoApi(bean.id, bean.nickname, bean.birthday, bean.sex.toString(), like.string(), bean.avatar)
                    // A null result leaves the user on this screen.
                    if (upInfoB != null) {
                        start(MainActivity::class.java)
                        finish()
                    }
                }
            }
        }
    }
}
