/*
 * Provides a search screen whose behavior depends on the integer "type" intent extra (1 to 4).
 * Each type has its own result list and its own saved search history. initView builds only the
 * adapters for the current type and loads that type's history, plus hot search words for type 1,
 * while onClick wires the back, clear and search buttons. Every route into a search (the search
 * button, a history entry or a hot word) switches the visible panels and then calls getData.
 * getData records the term in history and fetches results into the type's adapter, relying on the
 * adapter that matches mType being non-null.
 */
package com.landemex.ui.main

import android.text.Editable
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.LearnInfoBean
import com.landemex.api.FoodMain
import com.landemex.api.MainNewsBean
import com.landemex.api.SportBean
import com.landemex.api.hotSearchApi
import com.landemex.api.learnSearchApi
import com.landemex.api.mainSearchApi
import com.landemex.api.sportSearchApi
import com.landemex.api.zxSearchApi
import com.landemex.databinding.ActivitySearchBinding
import com.landemex.ui.hotAdapter
import com.landemex.ui.mainSearchAdapter
import com.landemex.ui.newsAdapter
import com.landemex.ui.search1Adapter
import com.landemex.ui.search2Adapter
import com.landemex.ui.web.WebActivity
import com.landemex.ui.web.WebNewsActivity
import com.landemex.utils.Tool
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.AbsTextWatcher
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.splitArray
import com.pelsafen.extension.splitComma
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Hot-word list for type 1; it is created only in that branch of initView.
     */
    var adapter: BindingAdapter? = null
    /**
     * mainAdapter1 and mainAdapter2 hold the two halves of a type 1 result, and search1Adapter,
     * search2Adapter and search3Adapter serve types 2, 3 and 4. Only the ones for mType are
     * created; the rest stay null.
     */
    var mainAdapter1: BindingAdapter? = null
    var mainAdapter2: BindingAdapter? = null
    var search1Adapter: BindingAdapter? = null
    var search2Adapter: BindingAdapter? = null
    var search3Adapter: BindingAdapter? = null
    /**
     * History list, created for each type from 1 to 4 and filled from that type's own preference
     * key.
     */
    var hisAdapter: BindingAdapter? = null

    /**
     * Screen mode. A value outside 1 to 4 creates no adapters, and getData then neither saves
     * history nor sends a request.
     */
    var mType = 1


    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // Defaults to type 1 when the caller passes no "type" extra.
        mType = getIntentInt("type", 1)

        val bind = getBinding()

        // Ties control states to whether the box is empty. Empty text shows the history header and
        // list, hides the clear button and disables search, so the search button cannot fire with
        // an empty query. Any non-empty text hides the history, including text set in code by a
        // history or hot-word tap.
        bind.et.addTextChangedListener(object : AbsTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                bind.close.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                bind.search.isEnabled = s.toString().isNotEmpty()
                bind.tvHis.visibility = if (s.toString().isEmpty()) View.VISIBLE else View.GONE
                bind.hisList.visibility =
                    if (s.toString().isEmpty()) View.VISIBLE else View.GONE
            }
        })

        // The hot-word header and list are shown for type 1 only.
        bind.tvTab.visibility = if (mType == 1) View.VISIBLE else View.GONE
        bind.tabList.visibility = if (mType == 1) View.VISIBLE else View.GONE

        when (mType) {
            1 -> {

                // Tapping a history entry fills the box and then searches with the same string, so
                // the box and the results agree.
                hisAdapter = hotAdapter(bind.hisList).apply {
                    onClick(R.id.name) { ms, m ->
                        bind.et.setText(ms.model as CharSequence?)
                        if (mType == 1) {
                            bind.tvTab.gone()
                            bind.tabList.gone()
                            bind.mainView.visible()
                        } else {
                            bind.otherList.visible()
                        }
                        getData(ms.model as String)
                    }
                    // Once anything is saved, the stored string starts with a comma (an empty
                    // value becomes ",tea"), so blank entries are dropped before display.
                    setModels(SPUtil.getSp("his1", "").splitArray().filter { it.isNotEmpty() })
                }

                // Hot words go through the same search path as history entries; the panels are
                // switched before the text is set, which ends in the same state.
                adapter = hotAdapter(bind.tabList).apply {
                    onClick(R.id.name) { ms, m ->
                        if (mType == 1) {
                            bind.tvTab.gone()
                            bind.tabList.gone()
                            bind.mainView.visible()
                        } else {
                            bind.otherList.visible()
                        }
                        bind.et.setText(ms.model as CharSequence?)
                        getData(ms.model as String)
                    }
                }

                // Loads hot words asynchronously; an empty hotWords list returns early and leaves
                // the tab list without models.
                scopeNetLife {
                    val list = hotSearchApi()!!
                    if (list.hotWords.isEmpty()) return@scopeNetLife
                    adapter!!.setModels(list.hotWords)
                }


                // Food results open WebActivity. The URL is built by appending userId and id query
                // parameters to the base from Tool.getShiCaiDetail(), so a current user from
                // UserManager is needed when the item is tapped.
                mainAdapter1 = mainSearchAdapter(bind.mainList1).apply {
                    onClick(R.id.imSearch) { ms, m ->
                        start(WebActivity::class.java) {
                            putExtra("title", (ms.model as FoodMain).name)
                            putExtra("type", "2")
                            putExtra("id", (ms.model as FoodMain).id)
                            putExtra("url", Tool.getShiCaiDetail() + "userId=" + UserManager.get()!!.id + "&id=" + (ms.model as FoodMain).id)
                        }
                    }
                }

                // Recipe results use the same flow with the base from Tool.getShiPuDetail() and an
                // added "&type=1" parameter.
                mainAdapter2 = mainSearchAdapter(bind.mainList2).apply {
                    onClick(R.id.imSearch) { ms, m ->
                        start(WebActivity::class.java) {
                            putExtra("title", (ms.model as FoodMain).name)
                            putExtra("type", "2")
                            putExtra("id", (ms.model as FoodMain).id)
                            putExtra("url", Tool.getShiPuDetail() + "userId=" + UserManager.get()!!.id + "&id=" + (ms.model as FoodMain).id + "&type=1")
                        }
                    }
                }

            }

            2 -> {
                // Type 2 results open LearnOneInfoActivity with the tapped LearnInfoBean id.
                search1Adapter = search1Adapter(bind.otherList).apply {
                    onClick(R.id.itemSearch) { ms, m ->
                        start(LearnOneInfoActivity::class.java) {
                            putExtra("id", (ms.model as LearnInfoBean).id)
                        }
                    }
                }
                hisAdapter = hotAdapter(bind.hisList).apply {
                    onClick(R.id.name) { ms, m ->
                        if (mType == 1) {
                            bind.tvTab.gone()
                            bind.tabList.gone()
                            bind.mainView.visible()
                        } else {
                            bind.otherList.visible()
                        }
                        bind.et.setText(ms.model as CharSequence?)
                        getData(ms.model as String)
                    }
                    // Each type reads its own key, so histories of different types never mix.
                    setModels(SPUtil.getSp("his2", "").splitArray().filter { it.isNotEmpty() })
                }
            }

            3 -> {
                // Type 3 results open LearnTwoInfoActivity with the tapped SportBean id.
                search2Adapter = search2Adapter(bind.otherList).apply {
                    onClick(R.id.itemSearch) { ms, m ->
                        start(LearnTwoInfoActivity::class.java) {
                            putExtra("id", (ms.model as SportBean).id)
                        }
                    }
                }
                hisAdapter = hotAdapter(bind.hisList).apply {
                    onClick(R.id.name) { ms, m ->
                        if (mType == 1) {
                            bind.tvTab.gone()
                            bind.tabList.gone()
                            bind.mainView.visible()
                        } else {
                            bind.otherList.visible()
                        }
                        bind.et.setText(ms.model as CharSequence?)
                        getData(ms.model as String)
                    }
                    setModels(SPUtil.getSp("his3", "").splitArray().filter { it.isNotEmpty() })
                }
            }

            4 -> {
                // Type 4 news results open WebNewsActivity with the title, the item id and a news
                // page URL built from that id.
                search3Adapter = newsAdapter(bind.otherList).apply {
                    onClick(R.id.itemNew) { ms, m ->
                        start(WebNewsActivity::class.java) {
                            putExtra("title", (ms.model as MainNewsBean).title)
                            putExtra("url", "https://h5.health.example/news/index.html?id=" + (ms.model as MainNewsBean).id)
                            putExtra("id", (ms.model as MainNewsBean).id)
                        }
                    }
                }
                hisAdapter = hotAdapter(bind.hisList).apply {
                    onClick(R.id.name) { ms, m ->
                        if (mType == 1) {
                            bind.tvTab.gone()
                            bind.tabList.gone()
                            bind.mainView.visible()
                        } else {
                            bind.otherList.visible()
                        }
                        bind.et.setText(ms.model as CharSequence?)
                        getData(ms.model as String)
                    }
                    setModels(SPUtil.getSp("his4", "").splitComma())
                }
            }

        }


    }

    override fun onClick() {
        super.onClick()
        val bind = getBinding()
        bind.back.onClick {
            finish()
        }

        // Clearing resets the screen. Type 1 returns to hot words and hides the result panel;
        // other types hide their result list. The emptied text also brings the history back
        // through the text watcher.
        bind.close.onClick {
            bind.et.setText("")
            if (mType == 1) {
                bind.tvTab.visible()
                bind.tabList.visible()
                bind.mainView.gone()
            } else {
                bind.tvTab.gone()
                bind.tabList.gone()
                bind.otherList.gone()
            }
        }

        // The button is enabled only for non-empty text, so getData here always receives a
        // non-empty term.
        bind.search.onClick {
            if (mType == 1) {
                bind.tvTab.gone()
                bind.tabList.gone()
                bind.mainView.visible()
            } else {
                bind.otherList.visible()
            }
            getData(bind.et.text())
        }


    }

    /**
     * Records the term in history and then runs the search for the current type. History is
     * touched only for a non-empty name, but the request still runs with an empty one.
     */
    fun getData(name: String) {

        // Search history is kept per type as a comma-separated string
        if (name.isNotEmpty()) {

            when (mType) {
                1 -> {
                    // Duplicates are skipped, so a term already present changes neither the list
                    // nor storage. Otherwise the adapter gets the in-memory list plus the new
                    // term, and the stored string is extended rather than rewritten, e.g. ",tea"
                    // plus "rice" becomes ",tea,rice".
                    val hList = SPUtil.getSp("his1", "").splitArray()
                    if (!hList.contains(name)) {
                        hList.add(name)
                        hisAdapter!!.setModels(hList.filter { it.isNotEmpty() })
                        SPUtil.setSp("his1", SPUtil.getSp("his1", "") + "," + name)
                    }
                }

                2 -> {
                    // Same dedupe-and-append steps as type 1, against the type 2 key.
                    val hList = SPUtil.getSp("his2", "").splitArray()
                    if (!hList.contains(name)) {
                        hList.add(name)
                        hisAdapter!!.setModels(hList.filter { it.isNotEmpty() })
                        SPUtil.setSp("his2", SPUtil.getSp("his2", "") + "," + name)
                    }
                }

                3 -> {
                    // Same steps against the type 3 key.
                    val hList = SPUtil.getSp("his3", "").splitArray()
                    if (!hList.contains(name)) {
                        hList.add(name)
                        hisAdapter!!.setModels(hList.filter { it.isNotEmpty() })
                        SPUtil.setSp("his3", SPUtil.getSp("his3", "") + "," + name)
                    }
                }

                4 -> {
                    // Same steps against the type 4 key, which is read here with splitArray.
                    val hList = SPUtil.getSp("his4", "").splitArray()
                    if (!hList.contains(name)) {
                        hList.add(name)
                        hisAdapter!!.setModels(hList.filter { it.isNotEmpty() })
                        SPUtil.setSp("his4", SPUtil.getSp("his4", "") + "," + name)
                    }
                }

            }
        }

        val bind = getBinding()

        // The request runs in a coroutine. Results replace the adapter's models rather than adding
        // to them, so each search shows only its own results.
        scopeNetLife {
            if (mType == 1) {
                // Type 1 puts the query into the recipe section heading before fetching. One call
                // returns both foods and recipes, which fill the two separate lists.
                bind.sp.text = "食谱(为您推荐与${name}相关的做法)"
                val list = mainSearchApi(name)
                mainAdapter1!!.setModels(list!!.foods)
                mainAdapter2!!.setModels(list.recipes)
            } else if (mType == 2) {
                // Types 2 to 4 fill the single shared result list through their own adapter; if no
                // adapter was created for the type, the !! access fails.
                val list = learnSearchApi(name)
                search1Adapter!!.setModels(list)
            } else if (mType == 3) {
                val list = sportSearchApi(name)
                search2Adapter!!.setModels(list)
            } else if (mType == 4) {
                // Type 4 passes a fixed second argument of 1 to the news search.
                val list = zxSearchApi(name, 1)
                search3Adapter!!.setModels(list)
            }
        }

    }


}
