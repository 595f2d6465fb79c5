/*
 * Home screen fragment that shows the signed-in user's avatar and name, an auto-playing banner, up
 * to five dietary guides and a paged news list, and routes taps to other screens. initView wires
 * the banner, both list adapters, the scroll-driven top bar and the event-bus observers. onResume
 * then reloads user info while isRefresh is set, and getData_2 fills the guide and news lists.
 * isRefresh is shared state that several click handlers and the "upFood3" event set, so coming
 * back to this screen triggers a reload. page holds the next news page; pull-to-refresh resets it
 * and load-more keeps it, both going through getData_2.
 */
package com.landemex.ui.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.FoodUp
import com.landemex.api.GuidBigBean
import com.landemex.api.MainBannerBean
import com.landemex.api.MainNewsBean
import com.landemex.api.UserUp
import com.landemex.api.crowdListApi
import com.landemex.api.mainBannerApi
import com.landemex.api.mainGuidApi
import com.landemex.api.mainNewsApi
import com.landemex.api.userInfoApi
import com.landemex.databinding.FragmentMainBinding
import com.landemex.ui.guidAdapter
import com.landemex.ui.main.Banner1Activity
import com.landemex.ui.main.ChooseCrowdActivity
import com.landemex.ui.main.GuidInfoActivity
import com.landemex.ui.main.GuidMoreActivity
import com.landemex.ui.main.HealthyActivity
import com.landemex.ui.main.LearnActivity
import com.landemex.ui.main.LearnThreeActivity
import com.landemex.ui.main.LearnTwoActivity
import com.landemex.ui.main.MainActivity
import com.landemex.ui.main.MyBingActivity
import com.landemex.ui.main.NewMoreActivity
import com.landemex.ui.main.SearchActivity
import com.landemex.ui.mine.AddFamilyActivity
import com.landemex.ui.mine.UserInfoActivity
import com.landemex.ui.newsAdapter
import com.landemex.ui.web.WebActivity
import com.landemex.ui.web.WebNewsActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.extension.visible
import com.pelsafen.groupavatars.utils.DisplayUtils
import com.pelsafen.utils.LiveDataBus
import com.pelsafen.utils.SPUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 首页
 */
class MainFragment : BaseFragment<FragmentMainBinding>(), OnRefreshLoadMoreListener {
    /**
     * Starts true so the first onResume loads everything, and it is cleared there before
     * reloading.
     */
    private var isRefresh = true
    /**
     * Next news page to request, where 1 means the list is replaced rather than appended.
     */
    private var page = 1
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainBinding {
        return FragmentMainBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // Reads from UserManager rather than the posted UserUp value, so UserManager must already
        // hold the updated user when "userUp" fires.
        LiveDataBus.get().with("userUp", UserUp::class.java).observe(this) {
            Log.e("Song", "头像地址${UserManager.get()!!.avatar}")
            binding.ivHead.load(UserManager.get()!!.avatar)
            binding.tvNick.text = UserManager.get()!!.nickname + " " + UserManager.get()!!.phyName
        }

        // Paints the header from the cached user at once, before the network reload in onResume
        // replaces it.
        Log.e("Song", "头像地址${UserManager.get()!!.avatar}")
        binding.ivHead.load(UserManager.get()!!.avatar)
        binding.tvNick.text = UserManager.get()!!.nickname + " " + UserManager.get()!!.phyName
        // The fragment itself is the listener, so pull-down calls onRefresh and pull-up calls
        // onLoadMore.
        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding.swipeRefreshLayout.setPrimaryColorsId(R.color.color_top)


        binding.banner.setAutoPlayAble(true)
        binding.banner.setAdapter(BGABanner.Adapter<ImageView, MainBannerBean> { banner, itemView, model, position ->
            val data = model!!
            itemView!!.load(data.imageUrl)
            itemView.onClick {
                // sort picks the action: 0 opens the web view with the user id, the item's name as
                // shopId and the stored TOKEN, 1 opens Banner1Activity, and any other value does
                // nothing on tap.
                when (data.sort) {
                    0 -> {
                        val token = SPUtil.get("TOKEN", "")
                        start<WebActivity> {
                            putExtra(
                                "url",
                                "http://203.0.113.10/#/pages_shopping/order-list/order-list?userId=${UserManager.get()!!.id}#/pages/shop/detail/goodsinfo1?shopId=${data.name}&type=1&token=$token"
                            )
                        }
                    }
                    1 -> {
                        start<Banner1Activity>()
                    }
                }
            }
        })

        // Runs in a lifecycle-bound scope, so the request is dropped if the fragment goes away
        // first.
        scopeNetLife {
            val data = mainBannerApi("1")
            binding.banner.setData(data!!, null)
        }


        // Tapping a news item opens its web page by id and passes the title and id along.
        val adapter = binding.newsList.newsAdapter().apply {
            onClick(R.id.itemNew) {
                start<WebNewsActivity> {
                    putExtra("title", getModel<MainNewsBean>().title)
                    putExtra("url", "https://h5.news-site.example/news/index.html?id=${getModel<MainNewsBean>().id}")
                    putExtra("id", getModel<MainNewsBean>().id)
                }
            }
        }

        // Kept in a field so getData_2 can set models later, which means getData_2 must not run
        // before initView.
        this.adapter = adapter


        val adapterGuid = binding.guidList.guidAdapter().apply {
            onClick(R.id.itemGuid) {
                start<GuidInfoActivity> {
                    putExtra("id", getModel<GuidBigBean>().dietaryId)
                }
            }
        }

        this.adapterGuid = adapterGuid

        // Shows lTop1 once scrollY passes the pixel value of 98dp and hides it again when scrolled
        // back above that point.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > DisplayUtils.dip2px(activity, 98f)) {
                binding.lTop1.visible()
            } else {
                binding.lTop1.gone()
            }
        }
        // Only marks the flag, and the actual reload waits for the next onResume.
        LiveDataBus.get().with("upFood3", FoodUp::class.java).observe(this) {
            isRefresh = true
        }
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request starts, so another onResume during the request
        // does not start a second reload.
        if (isRefresh) {
            isRefresh = false
            page = 1
            scopeNetLife {
                // getData_2 runs only when user info comes back non-null, so a null result leaves
                // the guide and news lists unloaded.
                userInfoApi(UserManager.get()!!.id)?.let {
                    UserManager.save(it)
                    binding.ivHead.load(it.avatar)
                    binding.tvNick.text = it.nickname + " " + it.phyName
                    getData_2()
                }
            }
            // Posts to "upFood1" and "upFood2" on every reload so their observers can refresh too.
            LiveDataBus.get().with("upFood1", FoodUp::class.java).postValue(FoodUp(true))
            LiveDataBus.get().with("upFood2", FoodUp::class.java).postValue(FoodUp(true))
        }

    }

    /**
     * Accumulates news across pages, and this same list instance becomes the adapter's models.
     */
    var data = arrayListOf<MainNewsBean>()
    var adapter: BindingAdapter? = null
    var adapterGuid: BindingAdapter? = null

    /**
     * Guides are requested again on every call, load-more included, before the news page.
     */
    private fun getData_2() {
        scopeNetLife {
            val list = mainGuidApi()
            // An empty guide list leaves the previously shown guides in place.
            if (list!!.isNotEmpty()) {
                // show at most the first five guides
                adapterGuid!!.models = list.subList(0, minOf(5, list.size))
            }

            val data2 = mainNewsApi(page, "")
            // For example, after three loaded pages page is 4. A pull-down resets it to 1, clears
            // data here, and page becomes 2 if the first page has items.
            if (page == 1) {
                binding.swipeRefreshLayout.finishRefresh()
                data.clear()
            } else {
                binding.swipeRefreshLayout.finishLoadMore()
            }
            // page advances only after a non-empty result, so an empty page is requested again on
            // the next load-more.
            if (!data2.isNullOrEmpty()) page += 1
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.finishLoadMore()
            data.addAll(data2!!)
            adapter!!.models = data
        }.finally {
            if (it != null) {
                binding.swipeRefreshLayout.finishRefresh()
                binding.swipeRefreshLayout.finishLoadMore()
            }
        }
    }


    /**
     * Handlers that open screens which may change user or health data set isRefresh first, so the
     * data reloads on return.
     */
    override fun onClick() {
        super.onClick()
        binding.ivHead.onClick {
            start<UserInfoActivity>()
        }

        binding.search.onClick {
            start<SearchActivity> {
                putExtra("type", 1)
            }
        }
        binding.search1.onClick {
            start<SearchActivity> {
                putExtra("type", 1)
            }
        }
        binding.tvFamily.onClick {
            isRefresh = true
            start<AddFamilyActivity>()
        }

        binding.t2.onClick {
            isRefresh = true
            start<HealthyActivity>()
        }

        binding.guidMore.onClick {
            start<GuidMoreActivity>()
        }
        binding.newMore.onClick {
            start<NewMoreActivity>()
        }
        // Switches MainActivity to tab 2, and the cast requires the host activity to be
        // MainActivity.
        binding.image.onClick {
            (requireActivity() as MainActivity).setTab(2, 0)
        }
        binding.jkjt.onClick {
            start<LearnActivity>()
        }
        binding.ydll.onClick {
            start<LearnTwoActivity>()
        }
        binding.jkq.onClick {
            start<LearnThreeActivity>()
        }
        // Fetches the crowd list first and opens the result page only after it returns, passing
        // the user id, phyId through pk() and the authorization token.
        binding.tz.onClick {
            isRefresh = true
            scopeNetLife {
                val data = crowdListApi()
                val id = UserManager.get()!!.id
                start<WebActivity> {
                    putExtra(
                        "url",
                        "http://203.0.113.10/#/pages_my/phy-result/phy-result?userId=$id&phyId=${data!!.phyId.pk()}&token=${UserManager.get()!!.authorization}"
                    )
                    putExtra("title", "体质测试")
                }
            }
        }
        // Opens MyBingActivity with type 1, and the next handler opens the same screen with type
        // 2.
        binding.mb.onClick {
            isRefresh = true
            start<MyBingActivity> {
                putExtra("type", 1)
            }
        }
        binding.cjb.onClick {
            isRefresh = true
            start<MyBingActivity> {
                putExtra("type", 2)
            }
        }
        binding.rq.onClick {
            isRefresh = true
            start<ChooseCrowdActivity>()
        }
        // Switches to tab 1 with sub-index 0, and the next handler uses sub-index 1.
        binding.llSc.onClick {
            (requireActivity() as MainActivity).setTab(1, 0)
        }
        binding.llSp.onClick {
            (requireActivity() as MainActivity).setTab(1, 1)
        }

    }

    /**
     * Resetting page makes getData_2 clear and replace the news list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData_2()
    }

    /**
     * Keeps the current page, so the results are appended to data.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getData_2()
    }
}
