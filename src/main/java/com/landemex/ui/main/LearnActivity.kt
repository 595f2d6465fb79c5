/*
 * Shows a banner and a paged set of learning lists, with one TabFragment per tab, each loading its
 * pages through learnApi. The activity fetches the tab names once, puts a filter tab at position
 * 0, and builds one fragment per name. The dialog behind the more button writes its choices into
 * the companion fields tz, rq, ty and jb. The activity then posts on the jtMsg LiveDataBus
 * channel, and each observing TabFragment refreshes so that getData reads those shared fields.
 * Skin registration in initView is paired with unregistration in onDestroy.
 */
package com.landemex.ui.main

import android.widget.ImageView
import androidx.core.os.bundleOf
import cn.bingoogolapple.bgabanner.BGABanner
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.landemex.R
import com.landemex.api.BusBean
import com.landemex.api.LearnInfoBean
import com.landemex.api.LearnNameBean
import com.landemex.api.MainBannerBean
import com.landemex.api.learnApi
import com.landemex.api.learnTab
import com.landemex.api.mainBannerApi
import com.landemex.databinding.ActivityLearnBinding
import com.landemex.ui.dialog.showTabDialog
import com.landemex.ui.learnAdapter
import com.pelsafen.base.BaseActivity
import com.pelsafen.base.BaseListFragment
import com.pelsafen.base.databinding.LayoutCommonListBinding
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.start
import com.pelsafen.utils.LiveDataBus
import com.zhy.changeskin.SkinManager

class LearnActivity : BaseActivity<ActivityLearnBinding>() {

    override fun getViewBinding(): ActivityLearnBinding =
        ActivityLearnBinding.inflate(layoutInflater)

    override fun initView() {
        SkinManager.getInstance().register(this)
        getBinding().run {
            getProgress(this@LearnActivity)
            scopeNetLife {
                val list = learnTab()
                // A null or empty tab response creates no fragments and sets no dialog handler on
                // the more button; the finally block still hides the progress.
                if (!list.isNullOrEmpty()) {
                    val list1 = ArrayList<String>()
                    // The filter entry is put first so that the fragment with p == 0 is the filter
                    // list. Its id is tz at request time, but that fragment later reads
                    // LearnActivity.tz directly.
                    list[0].list.add(0, LearnNameBean(tz, " 筛选 ", true))
                    for (item in list[0].list) {
                        list1.add(item.name)
                    }
                    viewPager.fragmentAdapter(
                        supportFragmentManager,
                        list1,
                    ) {
                        // Fragments are added in the same order as the titles in list1, so
                        // position i, title i and p == i line up, and each fragment gets that
                        // item's id as its type.
                        list[0].list.forEachIndexed { i, b ->
                            add(TabFragment(i, b.id))
                        }
                    }.pageChangedListener {
                        tabs.setViewPager(viewPager)
                    }
                    // The pager opens on the first category after the filter tab. An
                    // offscreenPageLimit of 1 keeps one neighbouring page alive on each side.
                    viewPager.setCurrentItem(1)
                    viewPager.offscreenPageLimit = 1

                    runOnUiThread {
                        tabs.currentTab = 0

                    }
                    more.onClick {
                        // The filter entry is removed before the list goes to the dialog, so it is
                        // not offered as a choice. On later clicks the first name differs, so
                        // nothing is removed, and fragments already created are unaffected.
                        if (list[0].list.firstOrNull()?.name == " 筛选 ") list[0].list.removeAt(0)
                        // Clearing every choose flag makes the dialog open with nothing selected
                        // each time.
                        list.forEach {
                            it.list.forEach { bean ->
                                bean.choose = false
                            }
                        }
                        showTabDialog(list) { data ->
                            tz = ""
                            // All filter fields are cleared first, so a group with no chosen entry
                            // sends an empty value.
                            rq = ""
                            ty = ""
                            ty = ""
                            jb = ""
                            data.forEach {
                                // Titles must match exactly, and any other title is ignored. If
                                // several entries in a group are chosen, the last one wins: with
                                // ids "3" and "5" both chosen, the field ends as "5".
                                when (it.title) {
                                    "人群" -> {
                                        it.list.forEach { beans ->
                                            if (beans.choose) {
                                                rq = beans.id
                                            }
                                        }
                                    }
                                    "体质" -> {
                                        it.list.forEach { beans ->
                                            if (beans.choose) {
                                                tz = beans.id
                                            }
                                        }
                                    }
                                    "病症" -> {
                                        it.list.forEach { beans ->
                                            if (beans.choose) {
                                                jb = beans.id
                                            }
                                        }
                                    }
                                    "调养" -> {
                                        it.list.forEach { beans ->
                                            if (beans.choose) {
                                                ty = beans.id
                                            }
                                        }
                                    }
                                }
                            }
                            //发送通知
                            LiveDataBus.get().with("jtMsg").value = BusBean(true)
                            runOnUiThread {
                                tabs.currentTab = 0
                            }
                        }
                    }
                }
            }.finally {
                // This runs after the tab request whether or not any tabs came back, or it failed.
                hindProgress()
            }
            banner.setAutoPlayAble(false)
            banner.setAdapter(BGABanner.Adapter<ImageView, MainBannerBean> { _, imageView, model, _ ->
                imageView!!.load(model!!.imageUrl)
            })
            // The banner request runs in its own scope, so the progress hidden in the first
            // scope's finally never waits for it.
            scopeNetLife {
                val list = mainBannerApi("4")
                banner.setData(list!!, null)


            }
        }
    }

    override fun onClick() {
        super.onClick()
        getBinding().run {
            back.onClick {
                finish()
            }
            search.onClick {
                start<SearchActivity> {
                    putExtra("type", 2)
                }
            }
            more.onClick {
            }
        }
    }


    /**
     * These fields hold filter state shared by the activity and every TabFragment. Being companion
     * fields, they outlive this activity instance and carry into a later LearnActivity in the same
     * process.
     */
    companion object {
        var tz = ""
        var rq = ""
        var ty = ""
        var jb = ""
    }

    /**
     * The empty primary constructor lets the fragment manager recreate the fragment. Position and
     * id therefore live in arguments, and the getters read them back on each access.
     */
    class TabFragment() :
        BaseListFragment() {
        constructor(p: Int, type: String) : this() { arguments = bundleOf("p" to p, "type" to type) }
        /**
         * requireArguments throws if the fragment was created only through the empty constructor.
         */
        val p get() = requireArguments().getInt("p")
        val type get() = requireArguments().getString("type")!!

        override fun initView() {
            super.initView()
            // Every TabFragment observes the same channel, so one dialog confirmation refreshes
            // all of their lists. With the fragment as lifecycle owner, observation ends when it
            // is destroyed.
            val jtMsg = LiveDataBus.get().with("jtMsg", BusBean::class.java)
            jtMsg.observe(this@TabFragment) {
                //刷新当前列表
                getBinding<LayoutCommonListBinding>().refreshLayout.refresh()
            }
            // Tapping an item opens the detail screen with the tapped model's id.
            getBinding<LayoutCommonListBinding>().recyclerView.learnAdapter().onClick(R.id.itemLearn) {
                start<LearnOneInfoActivity> { putExtra("id", getModel<LearnInfoBean>().id) }
            }
        }

        override fun PageRefreshLayout.getData() {
            scopeNetLife {
                // Category tabs put their own id in the first filter slot and ignore tz. For
                // example, tab 2 with id "7" calls learnApi(index, "7", rq, ty, jb).
                if (p != 0) {
                    this@getData.addData(
                        learnApi(
                            this@getData.index,
                            type,
                            LearnActivity.rq,
                            LearnActivity.ty,
                            LearnActivity.jb
                        )
                    )
                } else {
                    // The filter tab sends the current tz in that slot, so after the dialog sets
                    // the 体质 choice, its list uses that value together with rq, ty and jb.
                    val list = learnApi(
                        this@getData.index,
                        LearnActivity.tz,
                        LearnActivity.rq,
                        LearnActivity.ty,
                        LearnActivity.jb
                    )
                    // A null result only shows a toast and is still passed on to addData.
                    if (list == null) {
                        toast("暂无数据")
                    }
                    this@getData.addData(list)
                }

            }
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // This matches the register call at the start of initView.
        SkinManager.getInstance().unregister(this)
    }
}
