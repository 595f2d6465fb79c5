/*
 * Shows the detail screen for one health lesson. initView reads the "id" extra and calls getData,
 * which starts three separate network coroutines: one fills the header from healthDetail, one
 * fills the related list from threeInfo, and one sets the collect icon from isStoreApi. onClick
 * wires the back, web, like, collect and share controls. Most of these read the shared bean field,
 * so they rely on the detail request having completed. Tapping a related item opens this same
 * activity again with that item's id.
 */
package com.landemex.ui.main

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.HealthInfoBean
import com.landemex.api.SportInfoBean
import com.landemex.api.cancelStoreApi
import com.landemex.api.healthDetail
import com.landemex.api.isStoreApi
import com.landemex.api.threeInfo
import com.landemex.api.zanJtApi
import com.landemex.databinding.ActivityLearnOneInfoBinding
import com.landemex.ui.dialog.ShareDialog
import com.landemex.ui.threeAdapter
import com.landemex.ui.web.WebTitleActivity
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.disable
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class LearnOneInfoActivity: BaseActivity<ActivityLearnOneInfoBinding>() {

    /**
     * Filled by the detail request in getData and read by the click handlers.
     */
    var bean: HealthInfoBean? = null
    var mId = ""

    private var adapter: BindingAdapter? = null

    override fun getViewBinding() = ActivityLearnOneInfoBinding.inflate(layoutInflater)

    override fun initView() {
        mId = getIntentString("id").pk()
        getData(mId)
        // The adapter is kept in a field so that the threeInfo coroutine in getData can set its
        // models.
        binding.list.threeAdapter().apply {
            onClick(R.id.itemLearn){
                start(LearnOneInfoActivity::class.java) {
                    putExtra("id", (getModel<SportInfoBean>()).id)
                }
            }
        }.also { adapter = it }
    }
    private fun getData(id: String) {
        scopeNetLife {
            // The result is non-null asserted, so a null detail throws inside this scope before
            // any header view is set.
            bean = healthDetail(id)!!
            bean?.apply {
                mId = id
                binding.title.text = title
                binding.im.load(picture)
                binding.name.text = lessionDescribe
                // The play count is shown with a fixed suffix, for example 120 becomes "120次播放".
                binding.play.text = "${playNumber}次播放"
                binding.zan.text = pressNumber.toString()
            }
        }
        scopeNetLife {
            val list = threeInfo()

            adapter!!.setModels(list)
        }
        scopeNetLife {
            val b = isStoreApi(id,"0")
            // The collect icon is selected only when collected equals 1.
            binding.sc.isSelected = b!!.collected == 1
        }
    }


    override fun onClick() {
        super.onClick()

        binding.back.onClick { finish() }
        binding.im.onClick {
            start(WebTitleActivity::class.java) {
                putExtra("title", bean!!.title)
                putExtra("url", bean!!.url)
            }
        }
        binding.zan.onClick {
            scopeNetLife {
                zanJtApi(mId)
                // The count is raised locally, so 41 shows as 42, and the button is then disabled
                // to block a second tap.
                binding.zan.text = (bean!!.pressNumber + 1).toString()
                binding.zan.disable()
            }
        }
        binding.sc.onClick {
            scopeNetLife {
                // The icon state flips only when this call returns a non-null result.
                cancelStoreApi(bean!!.id,"6")?.let {
                    binding.sc.isSelected = !binding.sc.isSelected
                }
            }
        }
        binding.share.onClick {
            val dialog = ShareDialog.newInstance(this@LearnOneInfoActivity)
            // The shared link uses the lesson url, title and description, with the app logo as its
            // thumbnail.
            val web = UMWeb(bean!!.url)
            web.title = bean!!.title
            web.setThumb(UMImage(this, R.drawable.logo1))
            web.description = bean!!.lessionDescribe
            dialog.setShareLink(web)
            dialog.setListener {
                toast("分享成功")
            }
            dialog.show(supportFragmentManager,"dialog")
        }
    }
}
