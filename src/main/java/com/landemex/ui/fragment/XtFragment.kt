/*
 * Shows a paged list of daily blood-sugar readings, where each row has eight tappable columns. On
 * the first initView it sets up the PageRefreshLayout and points its refresh callback at getData,
 * which asks getXtListApi for the page matching the layout's index. It then attaches the adapter,
 * whose click handlers open HealthInfoActivity with the tapped reading. A refresh is requested
 * both during setup and again in every onResume.
 */
package com.landemex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.XTListBean
import com.landemex.api.getXtListApi
import com.landemex.databinding.FragmentXtBinding
import com.landemex.ui.main.HealthInfoActivity
import com.landemex.ui.xtListAdapter
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.start

class XtFragment : BaseFragment<FragmentXtBinding>() {
    /**
     * Cleared on the first initView, so the setup block runs only once for each instance of this
     * fragment.
     */
    private var isFirst = true

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentXtBinding {
        // Inflated without a parent, so the root view is not attached to any container here.
        return FragmentXtBinding.inflate(layoutInflater)
    }

    override fun initView() {
        if (isFirst) {
            isFirst = false
            binding.apply {
                // Shown by the layout when a loaded page leaves the list with no rows.
                refreshLayout.setEmptyLayout(R.layout.layout_common_empty)
                refreshLayout.setEnableRefresh(true)
                refreshLayout.setEnableLoadMore(true)
                // The receiver here is the PageRefreshLayout itself, so getData can read its
                // current page index from it.
                refreshLayout.onRefresh {
                    getData(this)
                }
                // Starts the first load right away instead of waiting for the user to pull down.
                refreshLayout.autoRefresh()
                // Each column opens the detail page for the matching reading of that day
                XTDataList.adapter = xtListAdapter(XTDataList).apply {
                    // Column n maps to hmtDetBsList[n - 1], so tv_1 reads index 0 and tv_8 reads
                    // index 7. Tapping column n needs the row's list to hold at least n entries.
                    onClick(R.id.tv_1) {
                        // getModel returns the XTListBean bound to the row that was tapped.
                        val item = getModel<XTListBean>()

                        // A null sugar marks a slot with no reading, and then the tap does
                        // nothing. Otherwise the detail page gets the title "bs", the value as
                        // text in num2, the result and the row's day.
                        if (item.hmtDetBsList[0].sugar != null) {
                            start(HealthInfoActivity::class.java) {
                                putExtra("title", "bs")
                                putExtra("num2", item.hmtDetBsList[0].sugar.toString())
                                putExtra("result", item.hmtDetBsList[0].result)
                                putExtra("time", item.day)
                            }
                        }
                    }
                    // Same as tv_1, but it reads the second slot, index 1.
                    onClick(R.id.tv_2) {
                        val item = getModel<XTListBean>()
                        if (item.hmtDetBsList[1].sugar != null) {
                            start(HealthInfoActivity::class.java) {
                                putExtra("title", "bs")
                                putExtra("num2", item.hmtDetBsList[1].sugar.toString())
                                putExtra("result", item.hmtDetBsList[1].result)
                                putExtra("time", item.day)
                            }
                        }
                    }
                    onClick(R.id.tv_3) {
                        val item = getModel<XTListBean>()
                        if (item.hmtDetBsList[2].sugar != null) {
                            start(HealthInfoActivity::class.java) {
                                putExtra("title", "bs")
                                putExtra("num2", item.hmtDetBsList[2].sugar.toString())
                                putExtra("result", item.hmtDetBsList[2].result)
                                putExtra("time", item.day)
                            }
                        }
                    }
                    onClick(R.id.tv_4) {
                        val item = getModel<XTListBean>()
                        if (item.hmtDetBsList[3].sugar != null) {
                            start(HealthInfoActivity::class.java) {
                                putExtra("title", "bs")
                                putExtra("num2", item.hmtDetBsList[3].sugar.toString())
                                putExtra("result", item.hmtDetBsList[3].result)
                                putExtra("time", item.day)
                            }
                        }
                    }
                    // Same pattern again, with slot index 4.
                    onClick(R.id.tv_5) {
                        val item = getModel<XTListBean>()
                        if (item.hmtDetBsList[4].sugar != null) {
                            start(HealthInfoActivity::class.java) {
                                putExtra("title", "bs")
                                putExtra("num2", item.hmtDetBsList[4].sugar.toString())
                                putExtra("result", item.hmtDetBsList[4].result)
                                putExtra("time", item.day)
                            }
                        }
                    }
                    onClick(R.id.tv_6) {
                        val item = getModel<XTListBean>()
                        if (item.hmtDetBsList[5].sugar != null) {
                            start(HealthInfoActivity::class.java) {
                                putExtra("title", "bs")
                                putExtra("num2", item.hmtDetBsList[5].sugar.toString())
                                putExtra("result", item.hmtDetBsList[5].result)
                                putExtra("time", item.day)
                            }
                        }

                    }
                    // The seventh column reads slot index 6 and builds the same extras as the
                    // other columns.
                    onClick(R.id.tv_7) {
                        val item = getModel<XTListBean>()

                        if (item.hmtDetBsList[6].sugar != null) {
                            start(HealthInfoActivity::class.java) {
                                putExtra("title", "bs")
                                putExtra("num2", item.hmtDetBsList[6].sugar.toString())
                                putExtra("result", item.hmtDetBsList[6].result)
                                putExtra("time", item.day)
                            }
                        }

                    }
                    // The last column reads slot index 7, so it needs eight entries in
                    // hmtDetBsList.
                    onClick(R.id.tv_8) {
                        val item = getModel<XTListBean>()

                        if (item.hmtDetBsList[7].sugar != null) {
                            start(HealthInfoActivity::class.java) {
                                putExtra("title", "bs")
                                putExtra("num2", item.hmtDetBsList[7].sugar.toString())
                                putExtra("result", item.hmtDetBsList[7].result)
                                putExtra("time", item.day)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Fetches the page numbered by the layout's current index and adds it to the list through that
     * same layout. Only onRefresh calls this method.
     */
    private fun getData(model: PageRefreshLayout) {
        // The request runs in a network scope started from the layout view, not from the fragment.
        model.scopeNetLife {
            model.addData(getXtListApi(model.index))

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list whenever the fragment comes back to the foreground, for example after
        // returning from HealthInfoActivity.
        binding.refreshLayout.autoRefresh()
    }

}
