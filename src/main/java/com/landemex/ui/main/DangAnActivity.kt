/*
 * Shows a health-records screen with five tabbed pages in a view pager, titled from nameList. Page
 * 2 is an XtFragment; every other page is a TabFragment that loads a paged list for its type and
 * opens HealthInfoActivity with the tapped record's values. The activity keeps the current page
 * index in p, and the input button passes it to HealthInputActivity as "type" along with a
 * matching title. The add-device button only shows a toast.
 */
package com.landemex.ui.main

import androidx.core.os.bundleOf
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.TwListBean
import com.landemex.api.XYaListBean
import com.landemex.api.XYangListBean
import com.landemex.api.XzListBean
import com.landemex.api.getTwListApi
import com.landemex.api.getXYaListApi
import com.landemex.api.getXYangListApi
import com.landemex.api.getXzListApi
import com.landemex.databinding.ActivityDangAnBinding
import com.landemex.ui.fragment.XtFragment
import com.landemex.ui.twListAdapter
import com.landemex.ui.xyListAdapter
import com.landemex.ui.xyangListAdapter
import com.landemex.ui.xzListAdapter
import com.pelsafen.base.BaseListFragment
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.base.databinding.LayoutCommonListBinding
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.start
import com.pelsafen.extension.toast

class DangAnActivity:BaseTitleActivity<ActivityDangAnBinding>() {

    /**
     * Index of the page last reported by the page-change listener; it starts at 0 and is read only
     * when the input button is tapped.
     */
    var p = 0
    /**
     * The order of these titles fixes each page's index, which is the type value that both
     * TabFragment and the input screen switch on.
     */
    val nameList = arrayListOf("血压","血氧","血糖","生化","体温")

    override fun getViewBinding(): ActivityDangAnBinding {
       return ActivityDangAnBinding.inflate(layoutInflater)
    }

    override fun initView() =binding.run {

        // Fragments are added in title order, so a page's index always equals its title's index.
        viewPager.fragmentAdapter(supportFragmentManager, nameList){ list ->
            nameList.forEachIndexed { index, _ ->
                // the third tab (blood sugar) uses its own fragment
                if (index==2){
                    list.add(XtFragment())
                }else{
                    list.add(TabFragment(index))
                }
            }
        }.pageChangedListener {
            p = it
            tabs.setViewPager(viewPager)
        }
        // The pager opens on page 1, and the tab strip's current tab is then set to 0 through
        // runOnUiThread.
        viewPager.currentItem = 1
        // With five pages, a limit of 4 on each side keeps every page's fragment alive once it has
        // been created.
        viewPager.offscreenPageLimit = 4

        runOnUiThread {
            tabs.currentTab = 0
        }
   }

    override fun onClick()=binding.run {
        super.onClick()
        numInput.onClick {
            // Titles map p values 0 to 4, and any other value gets the temperature title; for
            // example, p = 3 gives "输入血脂".
            start(HealthyInputActivity::class.java) {
                putExtra("type",p)
                putExtra("title",when (p) {
                    0 -> { "输入血压"}
                    1 -> { "输入血氧"}
                    2 -> { "输入血糖"}
                    3 -> { "输入血脂"}
                    else -> { "输入体温"}
                })
            }
        }
        addDevice.onClick {
            toast("暂无设备")
        }
    }

    class TabFragment():BaseListFragment(){
        /**
         * Storing type in arguments lets the value survive recreation, which goes through the
         * no-arg constructor.
         */
        constructor(type:Int):this(){ arguments = bundleOf("type" to type) }
        /**
         * Read on every access; requireArguments throws if the fragment was built without the type
         * bundle.
         */
        val type get() = requireArguments().getInt("type")

        override fun initView() {
            super.initView()
            // Type 2 has no branch, so no adapter or click handler is bound for it.
            when (type) {
                0 -> {
                    binding.recyclerView.xyListAdapter().onClick(R.id.itemXya){
                        val model = getModel<XYaListBean>()
                        start(HealthInfoActivity::class.java) {
                            // The title code tells HealthInfoActivity which record kind it gets;
                            // high, low and heartRate go as strings in num1 to num3.
                            putExtra("title","bp")
                            putExtra("num1",model.high.toString())
                            putExtra("num2",model.low.toString())
                            putExtra("num3",model.heartRate.toString())
                            putExtra("result",model.result)
                            putExtra("time",model.crtTime)
                        }
                    }
                }
                1 -> {
                    binding.recyclerView.xyangListAdapter().onClick(R.id.itemXyang){
                        val model = getModel<XYangListBean>()
                        start(HealthInfoActivity::class.java) {
                            putExtra("title","sp")
                            // Only num2 carries a reading here, while num1 and num3 are left
                            // unset.
                            putExtra("num2",model.oxygen.toString())
                            putExtra("result",model.result)
                            putExtra("time",model.crtTime)
                        }
                    }
                }
                3 -> {
                    binding.recyclerView.xzListAdapter().onClick(R.id.itemXz){
                        val model = getModel<XzListBean>()
                        start(HealthInfoActivity::class.java) {
                            putExtra("title","bio")
                            // Biochemistry records also pass their own type so the detail screen
                            // can tell the sub-kinds apart.
                            putExtra("type",model.type)
                            putExtra("num2",model.value)
                            putExtra("result",model.result)
                            putExtra("time",model.crtTime)
                        }
                    }
                }
                4 -> {
                    binding.recyclerView.twListAdapter().onClick(R.id.itemTw){
                        val model = getModel<TwListBean>()
                        start(HealthInfoActivity::class.java) {
                            putExtra("title","bt")
                            putExtra("num2",model.value)
                            putExtra("result",model.result)
                            putExtra("time",model.crtTime)
                        }
                    }
                }
            }
        }

        override fun onResume() {
            super.onResume()
            // The list reloads on every resume, so records entered or viewed elsewhere show up
            // when the user comes back.
            binding.refreshLayout.autoRefresh()
        }

        override fun PageRefreshLayout.getData() {
            // The request is tied to the fragment's lifecycle, and each response for the current
            // page index is appended with addData.
            scopeNetLife {
                // Type 2 requests nothing, matching the missing adapter branch above.
                when (type) {
                    0 -> {
                        addData(getXYaListApi(index))
                    }
                    1 -> {
                        addData(getXYangListApi(index))
                    }
                    3 -> {
                        addData(getXzListApi(index))
                    }
                    4 -> {
                        addData(getTwListApi(index))
                    }
                }
            }
        }
    }


    override fun title()="健康检测"

}
