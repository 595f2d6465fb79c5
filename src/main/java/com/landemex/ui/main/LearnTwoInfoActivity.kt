/*
 * Shows the detail of one item whose id comes from the intent: initView keeps that id and starts
 * three separate network calls, for the detail, for a list bound by threeAdapter, and for the
 * collected state of sc. The detail call fills bean, which every click handler except back reads,
 * so those handlers expect it to have loaded. The image and the list rows open WebTitleActivity
 * with a title and url.
 */
package com.landemex.ui.main

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.SportInfoBean
import com.landemex.api.cancelStoreApi
import com.landemex.api.isStoreApi
import com.landemex.api.sportDetail
import com.landemex.api.threeInfo
import com.landemex.api.zanApi
import com.landemex.databinding.ActivityLearnTwoInfoBinding
import com.landemex.ui.threeAdapter
import com.landemex.ui.dialog.ShareDialog
import com.landemex.ui.web.WebTitleActivity
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.disable
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class LearnTwoInfoActivity : BaseActivity<ActivityLearnTwoInfoBinding>() {
    var bean: SportInfoBean? = null
    /**
     * Set from the intent; getData assigns the same id again once the detail arrives.
     */
    var mId: String = ""
    private var adapter: BindingAdapter? = null
    override fun getViewBinding(): ActivityLearnTwoInfoBinding =
        ActivityLearnTwoInfoBinding.inflate(layoutInflater)

    override fun initView() {
        mId = getIntentString("id").pk()
        getData(mId)
        adapter = binding.list.threeAdapter().apply {
            onClick(R.id.itemLearn) {
                start(WebTitleActivity::class.java) {
                    putExtra("title", getModel<SportInfoBean>().title)
                    putExtra("url", getModel<SportInfoBean>().url)
                }
            }
        }
        scopeNetLife {
            // Rows read their model as SportInfoBean when itemLearn is clicked.
            adapter!!.models = threeInfo()
        }
        scopeNetLife {
            val data = isStoreApi(mId, "0")
            binding.sc.isSelected = data!!.collected == 1
        }
    }

    private fun getData(id: String) {
        scopeNetLife {
            bean = sportDetail(id)!!
            bean?.apply {
                mId = id
                binding.title.text = title
                binding.im.load(picture)
                binding.name.text = sportDescribe
                // Appends the play-count suffix to amount, so 120 shows as "120次播放".
                binding.play.text = "${amount}次播放"
                binding.zan.text = likeNum.toString()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.back.onClick {
            finish()
        }
        binding.im.onClick {
            start(WebTitleActivity::class.java) {
                putExtra("title", bean!!.title)
                putExtra("url", bean!!.url)
            }
        }
        binding.zan.onClick {
            scopeNetLife {
                zanApi(mId)
                // The new count is worked out from the loaded likeNum, not from a server reply, so
                // 7 shows as 8; the view is then disabled.
                binding.zan.text = (bean!!.likeNum + 1).toString()
                binding.zan.disable()
            }
        }
        binding.sc.onClick {
            scopeNetLife {
                val share = cancelStoreApi(bean!!.id, "0")
                // A null result leaves sc unchanged; any other result flips its selection.
                if (share != null) {
                    binding.sc.isSelected = !binding.sc.isSelected
                }
            }
        }

        binding.share.onClick {
            val bottomDialog =
                ShareDialog.newInstance(this)
            // The link carries bean's url, title and description, with a bundled logo as its
            // thumbnail.
            val web = UMWeb(bean!!.url)
            web.title = bean!!.title
            web.setThumb(UMImage(this, R.drawable.logo1))
            web.description = bean!!.sportDescribe
            bottomDialog.setShareLink(web)
            bottomDialog.setListener {
                toast("分享成功")
            }
            bottomDialog.show(supportFragmentManager, "dialog")
        }

    }
}
