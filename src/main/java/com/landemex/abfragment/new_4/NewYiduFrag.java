/*
 * Shows a screen with a title, an image banner, a category menu and a paged list of items, each
 * filled from its own JSON POST with a callback. initView wires the banner and the list to the
 * fragment's own lists, bannerList and zsList, so the network callbacks only append to those lists
 * and then tell the views to refresh. initNet starts three requests: banner images, menu
 * categories (which build the menu once they arrive) and the first list page. Further pages load
 * when the NestedScrollView reaches its bottom; pageNum, isLoading and hasMore are shared between
 * the scroll listener and the list callbacks. Taps on the banner, list or menu open a web page
 * whose URL is built from the tapped entry.
 */
package com.landemex.abfragment.new_4;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.home.CommonKVBean;
import com.landemex.domain.home.YiduBanner;
import com.landemex.domain.home.ZhaoShangListBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.utils.ViewUtils;
import com.landemex.view.banner.Banner;
import com.landemex.view.banner.holder.CustomViewHolder3;
import com.landemex.view.banner.listener.OnBannerClickListener;
import com.landemex.view.transformerslayout.TransformersLayout;
import com.landemex.view.transformerslayout.TransformersOptions;
import com.landemex.view.transformerslayout.holder.Holder;
import com.landemex.view.transformerslayout.holder.TransformersHolderCreator;
import com.landemex.view.transformerslayout.listener.OnTransformersItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class NewYiduFrag extends BaseFragment {
    @InjectView(R.id.iv_back)
    LinearLayout ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.banner)
    Banner banner;
    @InjectView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.nesteScrll)
    NestedScrollView nesteScrll;
    /**
     * Backs the banner: this same list is handed to setPages in initBanner, later filled by
     * getBannerData, and indexed by banner clicks.
     */
    private List<YiduBanner.DataBean> bannerList = new ArrayList<>();
    /**
     * Page number sent to the list endpoint. It equals Api.InitPageNum for the first page, the
     * scroll listener raises it by one per page, and a failed later page lowers it back.
     */
    private int pageNum = Api.InitPageNum;
    /**
     * Set while a list request is in flight, so repeated scroll events at the bottom do not start
     * more requests.
     */
    private boolean isLoading = false;
    /**
     * Becomes false once a page comes back with no items or a non-zero code, which stops further
     * scroll loads until a first-page load resets it.
     */
    private boolean hasMore = true;
    /**
     * Items shown in the list. The adapter reads this list directly, so it is only changed in
     * place and each change is followed by notifyDataSetChanged.
     */
    private List<ZhaoShangListBean.DataBean> zsList = new ArrayList<>();
    private BaseAdapter<ZhaoShangListBean.DataBean> zsAdapter;

    @Override
    protected void initTitle() {
        super.initTitle();
        tvTitle.setText("一度空间");
        ivBack.setVisibility(View.GONE);
    }

    @Override
    protected void initView(View fatherView) {
        super.initView(fatherView);

        initBanner();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row shows only the item's thumbnail image.
        zsAdapter = new BaseAdapter<ZhaoShangListBean.DataBean>(getActivity(), zsList, R.layout.item_zs) {
            @Override
            protected void onBindData(BaseHolder holder, ZhaoShangListBean.DataBean dataBean, int position) {
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(getActivity(), dataBean.thumbnail, 12, 0, iv);

            }
        };
        recyclerView.setAdapter(zsAdapter);
        zsAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The click position indexes zsList, which matches the row because the adapter was
                // built on this same list. The URL carries type=1 plus the item's id and title.
                ZhaoShangListBean.DataBean dataBean = zsList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.BaseWebUrl + "/investment/#/?type=1&id=" + dataBean.id + "&title=" + dataBean.title);
                startActivity(ComNoHeadWebAct.class, bundle);
            }
        });

        // Load the next page once the scroll view reaches its bottom
        nesteScrll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom test: the scroll offset must equal the content height minus the viewport
                // height. For example, content 3000 px tall in a 1200 px view fires at scrollY
                // 1800, and only when no load is running and more pages remain.
                if (!isLoading && hasMore && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Raised before the request so getData asks for the next page; requestFailure
                    // undoes this.
                    pageNum++;
                    getData();
                }
            }
        });

    }

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_yidu;
    }

    @Override
    protected void initNet() {
        super.initNet();
        // Each request reports through its own callback and touches separate state, so the order
        // in which they complete does not matter.
        getBannerData();
        getType();
        getData();
    }

    private void getBannerData() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("type", 1);
        OkHttpManager.postAsyncJson(Api.YiduBannerUrl, mMap, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    YiduBanner yiduBanner = new Gson().fromJson(result, YiduBanner.class);
                    if (yiduBanner != null && yiduBanner.code == 0 && yiduBanner.data != null && yiduBanner.data.size() > 0) {
                        bannerList.addAll(yiduBanner.data);
                        // update receives the same list instance that setPages was given, now
                        // holding the fetched items.
                        banner.update(bannerList);
                    }
                }
            }
        });
    }

    private void getData() {
        Map<String, Object> mMap = new HashMap<>();
        // Page number and size go as strings inside a "domain" object, with ten items per page.
        PageBean page = new PageBean();
        page.pageNum = pageNum + "";
        page.pageSize = "10";
        mMap.put("domain", page);

        // Only a first-page load starts over: it empties the list and restores hasMore, so a
        // reload from Api.InitPageNum does not append duplicates.
        if (pageNum == Api.InitPageNum) {
            zsList.clear();
            hasMore = true;
        }
        // Cleared again at the start of both callbacks.
        isLoading = true;
        OkHttpManager.postAsyncJson(Api.YiduZhaoShangListUrl, mMap, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                isLoading = false;
                // Rolls back the scroll listener's increment so the same page is asked for next
                // time; the first page is never lowered below Api.InitPageNum.
                if (pageNum > Api.InitPageNum) {
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                isLoading = false;
                if (!TextUtils.isEmpty(result)) {
                    ZhaoShangListBean zsListBean = new Gson().fromJson(result, ZhaoShangListBean.class);
                    // A page counts as data only when it parses, has code 0 and a non-empty data
                    // array; anything else ends paging.
                    if (zsListBean != null && zsListBean.code == 0 && zsListBean.data != null && zsListBean.data.size() > 0) {
                        zsList.addAll(zsListBean.data);
                        zsAdapter.notifyDataSetChanged();
                    } else {
                        // The toast appears only when the very first page is empty. Later empty
                        // pages just stop paging without a message.
                        if (pageNum == Api.InitPageNum) {
                            ToastUtil.showToast("没有相关数据....");
                        }
                        hasMore = false;
                    }
                }
            }
        });
    }

    private void initBanner() {
        // The banner starts with the still-empty bannerList; getBannerData fills it later and
        // calls update. The click handler reads bannerList rather than the datas argument, so both
        // must stay the same list.
        banner.setPages(bannerList, new CustomViewHolder3())
                .setBannerStyle(0)
                .setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(List datas, int position) {
                        YiduBanner.DataBean dataBean = bannerList.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", Api.BaseWebUrl + "/investment/#/?type=1&id=" + dataBean.id + "&title=" + dataBean.title);
                        startActivity(ComNoHeadWebAct.class, bundle);
                    }
                })
                .start();
    }

    private void getType() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("type", "aim_content_type");
        OkHttpManager.postAsyncJson(Api.CommonDict, mMap, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                CommonKVBean commonKVBean = new Gson().fromJson(result, CommonKVBean.class);
                if (commonKVBean != null && commonKVBean.code == 0 && commonKVBean.data != null && commonKVBean.data.size() > 0) {
                    // Each dictionary entry becomes one menu item: dictValue is its id, dictLabel
                    // its text, and its icon is picked by dictValue from "1" to "12". Any other
                    // value gets no icon set here.
                    List<Nav> list = new ArrayList<>();
                    for (int i = 0; i < commonKVBean.data.size(); i++) {
                        CommonKVBean.DataBean dataBean = commonKVBean.data.get(i);
                        Nav nav = new Nav();
                        nav.id = dataBean.dictValue;
                        nav.text = dataBean.dictLabel;
                        switch (dataBean.dictValue) {
                            case "1":
                                nav.icon = R.drawable.yd_yinshi;
                                break;
                            case "2":
                                nav.icon = R.drawable.yd_zhiye;
                                break;
                            case "3":
                                nav.icon = R.drawable.yd_yangsheng;
                                break;
                            case "4":
                                nav.icon = R.drawable.yd_zhineng;
                                break;
                            case "5":
                                nav.icon = R.drawable.yd_lvyou;
                                break;
                            case "6":
                                nav.icon = R.drawable.yd_sheji;
                                break;
                            case "7":
                                nav.icon = R.drawable.yd_wenchuang;
                                break;
                            case "8":
                                nav.icon = R.drawable.yd_dingzhi;
                                break;
                            case "9":
                                nav.icon = R.drawable.yd_gongyi;
                                break;
                            case "10":
                                nav.icon = R.drawable.yd_hulianwang;
                                break;
                            case "11":
                                nav.icon = R.drawable.yd_eshang;
                                break;
                            case "12":
                                nav.icon = R.drawable.yd_jiaoyu;
                                break;
                        }
                        list.add(nav);
                    }
                    // The menu is built only after categories arrive, so a failed or empty
                    // response leaves rlMenu without a menu.
                    initMenu(list);
                }
            }
        });
    }

    private void initMenu(List<Nav> list) {
        // A new TransformersLayout is created on each call and added to rlMenu at the end.
        TransformersLayout header = new TransformersLayout<Nav>(getActivity());
        // lines is set to 2 and spanCount to 5, with paging off. The scroll bar sizes are given in
        // dp and converted to pixels; the corner radius is half of 4 dp, that is 2 dp.
        TransformersOptions options = new TransformersOptions.Builder()
                .lines(2)
                .spanCount(5)
                .pagingMode(false)
                .scrollBarThumbColor(getResources().getColor(R.color.new_zhuti))
                .scrollBarWidth(ViewUtils.dip2px(getActivity(), 80))
                .scrollBarHeight(ViewUtils.dip2px(getActivity(), 6))
                .scrollBarRadius(ViewUtils.dip2px(getActivity(), 4) / 2.0F)
                .scrollBarTopMargin(ViewUtils.dip2px(getActivity(), 7))
                .scrollBarTrackColor(getResources().getColor(R.color.color_f2))
                .build();
        header.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        // The tapped item is read back from the layout's own data list. The URL
                        // uses type=0 with the category's id and label, unlike the banner and list
                        // links, which use type=1.
                        Nav nav = (Nav) header.getDataList().get(position);
                        bundle.putString("url", Api.BaseWebUrl + "/investment/#/?type=0&id=" + nav.id + "&title=" + nav.text);
                        startActivity(ComNoHeadWebAct.class, bundle);
                    }
                }).load(list, new TransformersHolderCreator<Nav>() {
            @Override
            public Holder<Nav> createHolder(View itemView) {
                return new NavAdapterViewHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_nav_list;
            }
        });

        rlMenu.addView(header);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay resumes only when the banner exists, reports isPrepare and is not already
        // started, so repeated onStart calls do not start it twice.
        if (banner != null && banner.isPrepare()) {
            //开始轮播
            if (!banner.isStart())
                banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: autoplay stops while the fragment is stopped, and only if it is
        // running.
        if (banner != null && banner.isPrepare()) {
            //结束轮播
            if (banner.isStart())
                banner.stopAutoPlay();
        }
    }

}
