/*
 * Shows one question's detail screen. On start it fetches the question and its stored state for
 * type "3", fills the header, text and up to three label tabs, then sets up a paged answer list
 * that loads through questionAnsInfo. The share button builds a web link from the current user and
 * question ids and opens a share dialog. The click handlers open the answer screen with the id and
 * title, or send the store request and flip the selected state.
 */
package com.landemex.ui.main

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.page
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.cancelStoreApi
import com.landemex.api.isStoreApi
import com.landemex.api.questionAnsInfo
import com.landemex.api.questionInfo
import com.landemex.databinding.ActivityQuestionInfoBinding
import com.landemex.ui.dialog.ShareDialog
import com.landemex.ui.questionAnsAdapter
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class QuestionInfo : BaseActivity<ActivityQuestionInfoBinding>() {
    private lateinit var refreshLayout: PageRefreshLayout
    /**
     * Holds the intent extra "id" after pk; getData and the click handlers read it, so it must be
     * set first.
     */
    var mId = ""
    override fun getViewBinding(): ActivityQuestionInfoBinding {
        return ActivityQuestionInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mId = pk(getIntentString("id"))
        val binding = getBinding()
        scopeNetLife {
            val bean = questionInfo(mId)!!
            //问题是否收藏
            val isSc = isStoreApi(mId, "3")
            binding.sc.isSelected = isSc!!.collected==1
            binding.title.text = bean.accUserQuestion.content
            binding.info.text = bean.accUserQuestion.description
            binding.header.load(bean.avatar)
            binding.name.text = bean.nickName
            binding.time.text = bean.accUserQuestion.crtTime
            // Labels fill the tabs in order. tab1 is never made visible here, and a list of zero
            // or more than three labels sets no tab text.
            when (bean.labelList.size) {
                1 -> binding.tab1.text = bean.labelList[0]
                2 -> {
                    binding.tab1.text = bean.labelList[0]
                    binding.tab2.visible()
                    binding.tab2.text = bean.labelList[1]
                }
                3 -> {
                    binding.tab1.text = bean.labelList[0]
                    binding.tab2.visible()
                    binding.tab2.text = bean.labelList[1]
                    binding.tab3.visible()
                    binding.tab3.text = bean.labelList[2]
                }
            }
            binding.ansList.questionAnsAdapter()
            // The lambda runs with the layout as receiver, which lets getData read its page index;
            // autoRefresh below starts the first load.
            refreshLayout = binding.ansList.page().onRefresh {
                getData()
            }
            refreshLayout.setEmptyLayout(R.layout.layout_common_empty)
            refreshLayout.autoRefresh()

            binding.share.onClick {
                val user = UserManager.get()!!
                val dialog: ShareDialog = ShareDialog.newInstance(this@QuestionInfo)
                val web =
                    UMWeb("https://h5.app.example/answer/index.html?userId=${user.id}&questionId=${bean.accUserQuestion.id}")
                web.title = bean.accUserQuestion.content
                web.setThumb(UMImage(mContext!!, R.drawable.logo1))
                web.description = bean.accUserQuestion.description
                dialog.setShareLink(web)
                dialog.setListener { mContext!!.toast("分享成功") }
                dialog.show(supportFragmentManager, "dialog")

            }


        }
    }
    /**
     * Written as an extension so index and addData come from the refresh layout, and each result
     * is appended as the next page.
     */
    fun PageRefreshLayout.getData() {
        scopeNetLife {
            addData(questionAnsInfo(index, mId))
        }
    }

    override fun onClick() {
        super.onClick()
        val binding = getBinding()
        binding.back.onClick {
            finish()
        }
        binding.answer.onClick {
            start(AnswerActivity::class.java) {
                putExtra("id", mId)
                putExtra("title", binding.title.text.toString())
            }
        }
        binding.sc.onClick {
            scopeNetLife {
               cancelStoreApi(mId,"3")
                // The toggle runs only after cancelStoreApi returns inside the coroutine, so a
                // request that throws leaves the icon unchanged.
                binding.sc.isSelected = !binding.sc.isSelected
            }

        }
    }
}
