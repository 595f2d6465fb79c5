/*
 * Shows a paged list of sport items that can be filtered by four category ids picked in a tab
 * dialog. initView loads the tab groups in a network scope and wires the "more" button to open the
 * dialog. It then sets up the paged list, whose refresh calls getData with the current filter
 * fields. Confirming the dialog overwrites tz, rq, lil and jb and refreshes the list. Tapping an
 * item opens its detail screen with the item's id.
 */
package com.landemex.ui.main

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.page
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.SportBean
import com.landemex.api.learnTwoTab
import com.landemex.api.sportApi
import com.landemex.databinding.ActivityLearnTwoBinding
import com.landemex.ui.sportAdapter
import com.landemex.ui.dialog.showTabDialog
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start

class LearnTwoActivity : BaseActivity<ActivityLearnTwoBinding>() {

    lateinit var refreshLayout: PageRefreshLayout

    override fun getViewBinding(): ActivityLearnTwoBinding {
        return ActivityLearnTwoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        scopeNetLife {
            val list = learnTwoTab()
            binding.more.onClick {
                // Clears every choose flag before each opening, so the dialog starts with nothing
                // selected.
                list!!.forEach {
                    it.list.forEach { it.choose = false }
                }
                showTabDialog(list!!) {
                    // All four filters are reset first, so a group with nothing chosen sends an
                    // empty id. If several items in one group are chosen, the last one in list
                    // order wins.
                    tz = ""
                    rq = ""
                    lil = ""
                    jb = ""
                    it.forEach {
                        when (it.title) {
                            "体质" -> {
                                it.list.forEach {
                                    if (it.choose) {
                                        tz = it.id
                                    }
                                }
                            }
                            "人群" -> {
                                it.list.forEach {
                                    if (it.choose) {
                                        rq = it.id
                                    }
                                }
                            }

                            "理疗" -> {
                                it.list.forEach {
                                    if (it.choose) {
                                        lil = it.id
                                    }
                                }
                            }
                            "病症" -> {
                                it.list.forEach {
                                    if (it.choose) {
                                        jb = it.id
                                    }
                                }
                            }
                        }
                    }
                    // refreshLayout is assigned synchronously later in initView, so it is already
                    // set by the time a user can confirm the dialog.
                    refreshLayout.refresh()
                }
            }
        }

        binding.list.sportAdapter().onClick(R.id.imLearn) {
            start(LearnTwoInfoActivity::class.java) {
                putExtra("id", getModel<SportBean>().id)
            }
        }
        // Each refresh or page load calls getData with this layout, which supplies the page index
        // and receives the data.
        refreshLayout = binding.list.page().onRefresh {
            getData(this)
        }
        refreshLayout.setEmptyLayout(R.layout.layout_common_empty)
        refreshLayout.autoRefresh()
    }

    /**
     * Filter ids are empty strings until chosen in the dialog and are read on every page load.
     */
    var tz: String = ""
    var rq: String = ""
    var lil: String = ""
    var jb: String = ""

    private fun getData(refreshLayout: PageRefreshLayout) {
        refreshLayout.scopeNetLife {
            // refreshLayout.index gives the page number for this request, sent along with the
            // current four filter ids.
            val listData = sportApi(
                refreshLayout.index,
                tz,
                rq,
                lil,
                jb
            )
            refreshLayout.addData(listData)
        }

    }

    override fun onClick() {
        super.onClick()
        binding.back.onClick {
            finish()
        }
        binding.search.onClick {
            start(SearchActivity::class.java) {
                putExtra("type", 3)
            }
        }
    }
}
