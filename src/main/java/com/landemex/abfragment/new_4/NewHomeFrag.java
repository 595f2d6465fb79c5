/*
 * Runs the home screen: initView wires a scroll-linked top bar, pull-to-refresh, the banner and
 * three RecyclerViews whose adapters wrap the fragment's own lists. initNet then starts
 * independent asynchronous POSTs whose callbacks parse JSON with Gson and either append into those
 * lists and notify the adapters, or load images straight into injected ImageViews. onResume
 * re-reads userId and reloads the profile header and message dot. Click handlers read the same
 * lists and profile to build web URLs or pick an activity, so what they do depends on which
 * replies have arrived.
 */
package com.landemex.abfragment.new_4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pririfen.common.PreferencesManager;
import com.google.gson.Gson;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.new_3.mine.BingPhoneAct;
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.activity.new_3.web.NewsDetialWebAct;
import com.landemex.activity.new_3.yangsheng.SearchAct;
import com.landemex.activity.new_3.yangsheng.SolorCookBookAct;
import com.landemex.activity.new_3.yangsheng.YiShiPuAct;
import com.landemex.activity.new_3.yangsheng.msg.MsgAct;
import com.landemex.activity.new_4.MainAct;
import com.landemex.activity.new_4.home.SelfTestAct;
import com.landemex.activity.new_4.home.WenzhenAct;
import com.landemex.activity.new_4.news.NewsAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.home.BannerBean;
import com.landemex.domain.home.CommonKVBean;
import com.landemex.domain.home.CurrentSolorBean;
import com.landemex.domain.home.GoodsList;
import com.landemex.domain.home.HealthFiveNews;
import com.landemex.domain.home.NewThreeMsg;
import com.landemex.domain.home.RecomdPhyBean;
import com.landemex.domain.mine.UserInfo;
import com.landemex.utils.GlideCircleTransform;
import com.landemex.utils.GlideImgManager;
import com.landemex.utils.ViewUtils;
import com.landemex.view.banner.Banner;
import com.landemex.view.banner.holder.CustomViewHolder;
import com.landemex.view.banner.listener.OnBannerClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

//首页
public class NewHomeFrag extends BaseFragment {
    /**
     * Vertical list of health news rows, filled from newsList through jkzxAdapter.
     */
    @InjectView(R.id.recipe_jkzs)
    RecyclerView recipeJkzs;
    @InjectView(R.id.l_top1)
    LinearLayout l_top1;
    /**
     * Outer scroll container whose vertical offset decides whether l_top1 is shown; the inner
     * RecyclerViews have nested scrolling turned off so scroll gestures go to this view.
     */
    @InjectView(R.id.nesteScrll)
    NestedScrollView nesteScrll;
    @InjectView(R.id.recipe_sstj)
    RecyclerView recipeSstj;
    @InjectView(R.id.banner)
    Banner banner;
    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.tv_nick)
    TextView tvNick;
    @InjectView(R.id.tv_tz)
    TextView tvTz;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * ivMgsD and ivMgsD1 are shown or hidden together by getMsg.
     */
    @InjectView(R.id.iv_mgs_d)
    ImageView ivMgsD;
    @InjectView(R.id.recipe_yidu_shop)
    RecyclerView recipeYiduShop;
    @InjectView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.iv_mgs_d1)
    ImageView ivMgsD1;
    /**
     * ivShop1 to ivShop3 show the first three entries of goodsRenQiList and ivShop4 to ivShop6
     * those of goodsShanSHiList; onViewClicked maps each slot back to the same list index.
     */
    @InjectView(R.id.iv_shop1)
    ImageView ivShop1;
    @InjectView(R.id.iv_shop2)
    ImageView ivShop2;
    @InjectView(R.id.iv_shop_3)
    ImageView ivShop3;
    @InjectView(R.id.iv_shop4)
    ImageView ivShop4;
    @InjectView(R.id.iv_shop5)
    ImageView ivShop5;
    @InjectView(R.id.iv_shop6)
    ImageView ivShop6;
    /**
     * Grid adapter over goodsYiduList; it is built in initYiDusp and notified by getYiduShop, so
     * it is null until initView has run.
     */
    private BaseAdapter<GoodsList.DataBean> jkspAdapter;
    /**
     * Profile from the last successful getUserInfo; it stays null until then, and onViewClicked
     * ignores ll_wz clicks while it is null.
     */
    private UserInfo.DataBean data;
    /**
     * Filled by getRenQiShop, getShanShiShop and getYiduShop respectively, through addAll on each
     * reply that has items.
     */
    private List<GoodsList.DataBean> goodsRenQiList = new ArrayList<>();
    private List<GoodsList.DataBean> goodsShanSHiList = new ArrayList<>();
    private List<GoodsList.DataBean> goodsYiduList = new ArrayList<>();
    private String userId;
    /**
     * This starts at Api.InitPageNum, and a pull-to-refresh sets it back to Api.InitPageNum.
     */
    private int pageNum = Api.InitPageNum;
    /**
     * Shared with ssAdapter; getTzShipu clears and refills it in place, and the item click handler
     * reads ids and names from it by position.
     */
    List<RecomdPhyBean.DataBean> foodList = new ArrayList<>();
    /**
     * Shared with jkzxAdapter; getNewsList clears it on the first page and appends to it, and the
     * item click handler reads ids and titles by position.
     */
    private  List<HealthFiveNews.DataBean> newsList = new ArrayList<>();
    private BaseAdapter<HealthFiveNews.DataBean> jkzxAdapter;
    /**
     * Handed to the banner at setup and passed again with banner.update after every change;
     * onBannerClick indexes it by the clicked position.
     */
    private List<BannerBean.DataBean> bannerList = new ArrayList<>();
    private BaseAdapter<RecomdPhyBean.DataBean> ssAdapter;
    /**
     * Set by getCurrent and passed as-is to SolorCookBookAct from a banner click, so it is null if
     * that reply has not arrived or was empty.
     */
    private CurrentSolorBean solorBean;
    /**
     * Categories from getNewsType, handed to NewsAct by both news entry points; it is empty until
     * that reply arrives.
     */
    private ArrayList<CommonKVBean.DataBean> newsTypeList = new ArrayList<>();

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_home;
    }

    /**
     * Creates the adapters and banner setup that the request callbacks later notify or update, so
     * none of those requests may start before this runs. userId is read first because the item
     * click handlers build URLs from it.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        // Read from preferences here and again in onResume, so a change of user while the fragment
        // is paused is picked up before the profile reload.
        userId = PreferencesManager.getInstance().getString("userId");
        initJkzx();
        initTjss();
        // i1 is the new vertical scroll offset. The bar becomes visible only once the offset
        // strictly exceeds 68 converted through ViewUtils.dip2px, and an offset equal to that
        // value still hides it. The conversion runs again on every scroll event.
        nesteScrll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                if (i1 > ViewUtils.dip2px(getActivity(), 68)) {
                    l_top1.setVisibility(View.VISIBLE);
                } else {
                    l_top1.setVisibility(View.GONE);
                }
            }
        });
        initBanner();
        // A refresh reloads only the banner, news and recipe sections. The profile, message dot,
        // shop slots, seasonal data and news types keep their previous content.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back on the first page, getBannerData and getNewsList clear their lists before
                // they request again.
                pageNum = Api.InitPageNum;
                // These calls only start asynchronous requests, so the setRefreshing(false) below
                // hides the spinner right away rather than when the replies arrive.
                getBannerData();
                getNewsList();
                getTzShipu();
                // 收起下拉刷新进度
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Still inside initView, so jkspAdapter exists before any getYiduShop callback notifies
        // it.
        initYiDusp();
    }

    /**
     * Starts eight requests with no ordering between their callbacks. getCurrent's result is read
     * only later from a banner click, and getNewsType's only from the news entry points.
     */
    @Override
    protected void initNet() {
        super.initNet();
        getNewsList();
        getTzShipu();
        getBannerData();
        getCurrent();
        getRenQiShop();
        getShanShiShop();
        getYiduShop();
        getNewsType();
    }

    /**
     * getUserInfo and getMsg depend on the current userId, so they run on every resume instead of
     * once in initNet.
     */
    @Override
    public void onResume() {
        super.onResume();
        userId = PreferencesManager.getInstance().getString("userId");
        getUserInfo();
        getMsg();
    }

    /*
 获取当季食疗列表
 */
    private void getCurrent() {
        // Sends an empty body. Any non-empty reply replaces solorBean without the code == 0 check
        // the other loaders make.
        HashMap<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.GetSolorCurrentUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    solorBean = gson.fromJson(result, CurrentSolorBean.class);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    private void getMsg() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        OkHttpManager.postAsyncJson(Api.NewThreeMsgUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    NewThreeMsg bean = new Gson().fromJson(result.toString(), NewThreeMsg.class);
                    if (bean != null && bean.code == 0 && bean.data != null) {
                        // readOrNotGoldHome 0 shows both dots and any other value hides them with
                        // INVISIBLE, which keeps their layout space. A failed reply or one with a
                        // non-zero code leaves the dots as they were.
                        if (bean.data.readOrNotGoldHome == 0) {
                            ivMgsD.setVisibility(View.VISIBLE);
                            ivMgsD1.setVisibility(View.VISIBLE);
                        } else {
                            ivMgsD.setVisibility(View.INVISIBLE);
                            ivMgsD1.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /*
   首页banner接口
   */
    private void getBannerData() {
        // The list is cleared only on the first page. On any other the response is appended to
        // the existing entries.
        if (pageNum == Api.InitPageNum) {
            // Emptying the banner before the request means it shows nothing until a reply with at
            // least one item arrives, and it stays empty if that reply fails.
            bannerList.clear();
            banner.update(bannerList);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        OkHttpManager.postAsyncJson(Api.BannerUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    BannerBean bean = new Gson().fromJson(result, BannerBean.class);
                    if (bean != null && bean.getCode() == 0
                            && bean.getData() != null
                            && bean.getData().size() > 0) {
                        // Appends, then passes the whole list again, so the banner shows every
                        // entry gathered since the last clear.
                        bannerList.addAll(bean.getData());
                        banner.update(bannerList);
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * Configures the banner once, with bannerList as its page source and a delay of 3000 between
     * pages, and starts it; later data arrives through banner.update. The click listener reads
     * bannerList rather than the list argument it receives, so positions are taken to match.
     */
    private void initBanner() {
        //设置播放时间间隔
        banner.setAutoPlay(true)
                .setPages(bannerList, new CustomViewHolder())
                .setDelayTime(3000)
                .setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(List list, int position) {
                        BannerBean.DataBean bannerBean = bannerList.get(position);
                        // Sort 0 opens a shop detail page in ComNoHeadWebAct, keyed by the entry's
                        // name; any other sort opens SolorCookBookAct with solorBean. With userId
                        // "42" and name "abc" the URL is Api.ShopUrl + "42" + Api.ShopDetialUrl +
                        // "abc&type=1".
                        if (bannerBean.getSort() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", Api.ShopUrl + userId + Api.ShopDetialUrl + bannerBean.name+"&type=1");
                            startActivity(ComNoHeadWebAct.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", solorBean);
                            startActivity(SolorCookBookAct.class, bundle);
                        }

                    }
                })
                .start();


    }

    //开始轮播
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        if (banner != null && banner.isPrepare() && !banner.isStart()) {
            // The checks skip a banner not yet injected or not prepared, and keep startAutoPlay
            // from being called while it is already playing; onStop mirrors them before stopping.
            banner.startAutoPlay();
        }
    }

    //结束轮播
    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        if (banner != null && banner.isPrepare() && banner.isStart()) {
            banner.stopAutoPlay();
        }
    }

    /**
     * Sets up the horizontal recipe row. Nested scrolling is off so the row leaves vertical
     * scrolling to nesteScrll.
     */
    private void initTjss() {
        recipeSstj.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recipeSstj.setLayoutManager(manager);
        ssAdapter = new BaseAdapter<RecomdPhyBean.DataBean>(getActivity(), foodList, R.layout.item_ys_tztj) {
            @Override
            protected void onBindData(BaseHolder baseHolder, RecomdPhyBean.DataBean dataBean, int position) {
                ImageView iv = (ImageView) baseHolder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(getActivity(), dataBean.picture, 10, 0, iv);
                baseHolder.setText(R.id.tv_name,dataBean.name);
                baseHolder.setText(R.id.tv_tz,dataBean.phyName);
            }
        };
        recipeSstj.setAdapter(ssAdapter);
        ssAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // With userId "42" and item id "7" this is Api.ShiPuDetial followed by
                // "userId=42&cookbookId=7&type=1".
                bundle.putString("url", Api.ShiPuDetial +
                        "userId=" + userId + "&cookbookId=" + foodList.get(position).id +"&type=1");
                bundle.putString("title", foodList.get(position).name);
                bundle.putString("type", "2");
                bundle.putString("id", foodList.get(position).id);
                startActivity(ComWebAct.class, bundle);
            }
        });
    }

    /*
  获取体质食谱数据
  */
    private void getTzShipu() {
        // Clears the row before the request and notifies at once, so the empty row is drawn while
        // waiting. The body always asks for page 1 with 6 items, independent of pageNum, so each
        // call starts from an empty row.
        foodList.clear();
        ssAdapter.notifyDataSetChanged();
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        PageBean bean = new PageBean();
        bean.pageNum = "1";
        bean.pageSize = "6";
        map.put("domain", bean);
        OkHttpManager.postAsyncJson(Api.RecomPhyUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {

                if (!TextUtils.isEmpty(result)) {
                    RecomdPhyBean bean = new Gson().fromJson(result, RecomdPhyBean.class);
                    if (bean != null && bean.code == 0
                            &&bean.data!=null
                            && bean.data.size() > 0) {
                        foodList.addAll(bean.data);
                        ssAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    private void initJkzx() {
        recipeJkzs.setNestedScrollingEnabled(false);
        recipeJkzs.setLayoutManager(new LinearLayoutManager(getActivity()));
        jkzxAdapter = new BaseAdapter<HealthFiveNews.DataBean>(getActivity(), newsList, R.layout.item_ys_jkzx_home) {
            @Override
            protected void onBindData(BaseHolder baseHolder, HealthFiveNews.DataBean dataBean, int position) {
                ImageView iv = (ImageView) baseHolder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(getActivity(), dataBean.thumbnail, 12, 12, iv);
                baseHolder.setText(R.id.tv_title, dataBean.title);
                baseHolder.setText(R.id.tv_dec, dataBean.summary);
                // For labels "a;b;c", split gives three parts and the else branch shows only "a"
                // and "b". For "a" or "a;" it gives one part, because split drops trailing empty
                // strings, and tv_label2 is hidden. Each branch sets both visibilities because
                // holders are reused across rows.
                if (!TextUtils.isEmpty(dataBean.labels)) {
                    String s[] = dataBean.labels.split(";");
                    if (s.length == 1) {
                        baseHolder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        baseHolder.getView(R.id.tv_label2).setVisibility(View.GONE);
                        baseHolder.setText(R.id.tv_label1, s[0]);
                    } else {
                        baseHolder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        baseHolder.getView(R.id.tv_label2).setVisibility(View.VISIBLE);
                        baseHolder.setText(R.id.tv_label1, s[0]);
                        baseHolder.setText(R.id.tv_label2, s[1]);
                    }
                } else {
                    baseHolder.getView(R.id.tv_label1).setVisibility(View.GONE);
                    baseHolder.getView(R.id.tv_label2).setVisibility(View.GONE);
                }
                // Concatenation with "" turns readNum into its text form before it is set.
                baseHolder.setText(R.id.tv_look_num, "" + dataBean.readNum);
            }
        };
        recipeJkzs.setAdapter(jkzxAdapter);
        jkzxAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail URL is Api.NewsDetialUrl followed directly by the item id; for id
                // "15" it ends in "15".
                bundle.putString("url", Api.NewsDetialUrl+newsList.get(position).id);
                bundle.putString("title", newsList.get(position).title);
                bundle.putString("id", newsList.get(position).id);
                startActivity(NewsDetialWebAct.class, bundle);
            }
        });
    }
    /*
 获取健康资讯列表
 */
    private void getNewsList() {
        // The list is emptied only when pageNum equals Api.InitPageNum. The body then sends
        // pageNum as a string with page size 6, so pageNum 2 goes out as pageNum "2" and pageSize
        // "6".
        if (pageNum == Api.InitPageNum) {
            newsList.clear();
            jkzxAdapter.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        PageBean bean = new PageBean();
        bean.pageNum = "" + pageNum;
        bean.pageSize = "6";
        map.put("domain", bean);
        OkHttpManager.postAsyncJson(Api.HealthNewsUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    HealthFiveNews bean = gson.fromJson(result, HealthFiveNews.class);
                    if (bean != null && bean.code == 0
                            && bean.data != null
                            && bean.data.size() > 0) {
                        newsList.addAll(bean.data);
                        jkzxAdapter.notifyDataSetChanged();
                    } else {
                        // A reply without items leaves the list untouched and shows the toast
                        // unless pageNum is 0; an empty reply string shows nothing at all.
                        if (pageNum != 0) {
                            showToast("没有更多数据....");
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

/*
   获取人气爆款数据
   */
    private void getRenQiShop() {
        // Items are appended to goodsRenQiList, and the first three images, when present with a
        // non-empty url, are loaded into ivShop1 to ivShop3. With two items only ivShop1 and
        // ivShop2 change and ivShop3 keeps its previous image.
        HashMap<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.RenQiShop, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    GoodsList bean = new Gson().fromJson(result, GoodsList.class);
                    if (bean != null && bean.code == 0
                            && bean.data != null
                            && bean.data.size() > 0) {
                        goodsRenQiList.addAll(bean.data);
                        if (bean.data.get(0) != null && !TextUtils.isEmpty(bean.data.get(0).url)) {
                            GlideImgManager.glideRadiusLoader(getActivity(),
                                    bean.data.get(0).url, 12, 0, ivShop1);
                        }
                        // The size() > 1 and size() > 2 checks guard get(1) and get(2), so a
                        // shorter reply loads only the slots it has.
                        if (bean.data.size() > 1 && bean.data.get(1) != null && !TextUtils.isEmpty(bean.data.get(1).url)) {
                            GlideImgManager.glideRadiusLoader(getActivity(), bean.data.get(1).url,
                                    12, 0, ivShop2);
                        }
                        if (bean.data.size() > 2 && bean.data.get(2) != null && !TextUtils.isEmpty(bean.data.get(2).url)) {
                            GlideImgManager.glideRadiusLoader(getActivity(), bean.data.get(2).url,
                                    12, 0, ivShop3);
                        }
                    }
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });


    }
    /*
获取膳食商品爆款数据
*/
    private void getShanShiShop() {
        // Uses the same endpoint as getYiduShop but with type "1"; its first three items go to
        // ivShop4 to ivShop6 by the same rules as getRenQiShop.
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("type", "1");
        OkHttpManager.postAsyncJson(Api.ShanShiShop, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    GoodsList bean = new Gson().fromJson(result, GoodsList.class);
                    if (bean != null && bean.code == 0
                            && bean.data != null
                            && bean.data.size() > 0) {
                        goodsShanSHiList.addAll(bean.data);
                        if (bean.data.get(0) != null && !TextUtils.isEmpty(bean.data.get(0).url)) {
                            GlideImgManager.glideRadiusLoader(getActivity(),
                                    bean.data.get(0).url, 12, 0, ivShop4);
                        }
                        if (bean.data.size() > 1 && bean.data.get(1) != null && !TextUtils.isEmpty(bean.data.get(1).url)) {
                            GlideImgManager.glideRadiusLoader(getActivity(), bean.data.get(1).url,
                                    12, 0, ivShop5);
                        }
                        if (bean.data.size() > 2 && bean.data.get(2) != null && !TextUtils.isEmpty(bean.data.get(2).url)) {
                            GlideImgManager.glideRadiusLoader(getActivity(), bean.data.get(2).url,
                                    12, 0, ivShop6);
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });


    }

    //易度商城数据
    private void getYiduShop() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("type", "2");
        // Same endpoint as getShanShiShop with type "2"; every returned item goes into the grid
        // instead of fixed image slots.
        OkHttpManager.postAsyncJson(Api.ShanShiShop, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    GoodsList bean = new Gson().fromJson(result, GoodsList.class);
                    if (bean != null && bean.code == 0
                            && bean.data != null
                            && bean.data.size() > 0) {
                        goodsYiduList.addAll(bean.data);
                        jkspAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * Two-column grid of shop items. A tap opens the item's shop page with the same URL shape as
     * the banner's sort 0 case, keyed by the item id instead of a name.
     */
    private void initYiDusp() {
        recipeYiduShop.setNestedScrollingEnabled(false);
        recipeYiduShop.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        jkspAdapter = new BaseAdapter<GoodsList.DataBean>(getActivity(), goodsYiduList, R.layout.item_ys_jksp) {
            @Override
            protected void onBindData(BaseHolder baseHolder, GoodsList.DataBean dataBean, int position) {
                ImageView iv = (ImageView) baseHolder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(getActivity(), dataBean.url, 10, 0, iv);
                baseHolder.setText(R.id.tv_name, dataBean.name);
                // The price follows a ￥ sign, so a price of 12.5 shows as "￥12.5".
                baseHolder.setText(R.id.tv_price, "￥" + dataBean.price);
            }
        };
        recipeYiduShop.setAdapter(jkspAdapter);
        jkspAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("url",
                        Api.ShopUrl + userId + Api.ShopDetialUrl + goodsYiduList.get(position).id+"&type=1");
                startActivity(ComNoHeadWebAct.class, bundle);
            }
        });
    }

    /*
 获取个人信息
 */
    private void getUserInfo() {
        // Refreshes the header from the user record and keeps it in data for later clicks. A reply
        // with a non-zero code or no data leaves the previous header and data in place.
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        OkHttpManager.postAsyncJson(Api.UserInfoUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    UserInfo bean = new Gson().fromJson(result.toString(), UserInfo.class);
                    if (bean != null && bean.code == 0) {
                        if (bean.data != null) {
                            data = bean.data;
                            if (!TextUtils.isEmpty(data.avatar)) {
                                // The avatar is cropped to a circle, with the same drawable shown
                                // while loading and on error. An empty avatar leaves whatever
                                // ivHead showed before.
                                RequestOptions options = new RequestOptions();
                                options.transform(new GlideCircleTransform(getActivity()));
                                options.error(R.drawable.fa_renwu);
                                options.placeholder(R.drawable.fa_renwu);
                                Glide.with(getActivity()).load(data.avatar).apply(options)
                                        .into(ivHead);
                            }
                            if (!TextUtils.isEmpty(data.nickname)) {
                                tvNick.setText(data.nickname);
                            } else {
                                tvNick.setText("无昵称");
                            }
                            // The fallback texts keep the header from going blank. phyName is
                            // stored in preferences as received, empty or not, replacing any
                            // earlier value.
                            tvTz.setText(TextUtils.isEmpty(data.phyName) ? "无" : data.phyName);
                            PreferencesManager.getInstance().putString("phyName", data.phyName);
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with tel:<num> filled in and leaves placing the call to
     * the user, so no call permission is needed.
     */
    public void callPhone(String num) {
        Intent mIntent = new Intent(Intent.ACTION_DIAL);
        mIntent.setData(Uri.parse("tel:" + num));
        startActivity(mIntent);
    }

    /**
     * Single dispatcher for every bound id. It switches on view.getId() and does nothing for ids
     * that have no case.
     */
    @OnClick({R.id.iv_head, R.id.ll_user_info, R.id.ll_search, R.id.iv_msg, R.id.ll_self_test,
            R.id.ll_shop,
            R.id.ll_yidu, R.id.ll_wz, R.id.ll_news, R.id.tv_more_sstj, R.id.tv_more_jksp,
            R.id.tv_more_yidu_shop, R.id.tv_more_jkzs, R.id.tv_phone,
            R.id.iv_shop1, R.id.iv_shop2, R.id.iv_shop_3, R.id.iv_shop4, R.id.iv_shop5, R.id.iv_shop6,R.id.ll_search1,R.id.iv_msg1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                callPhone("4000000000");
                break;
            //自助检测
            case R.id.iv_head:
                startActivity(SelfTestAct.class);
                break;
            case R.id.ll_user_info:
                startActivity(SelfTestAct.class);
                break;
            case R.id.ll_search:
                startActivity(SearchAct.class);
                break;
            case R.id.ll_search1:
                startActivity(SearchAct.class);
                break;
            case R.id.iv_msg1:
                startActivity(MsgAct.class);
                break;
            case R.id.iv_msg:
                startActivity(MsgAct.class);
                break;
            case R.id.ll_self_test:
                startActivity(SelfTestAct.class);
                break;
            case R.id.ll_shop:
                ((MainAct) getActivity()).setTabSelection(2);
                break;
            case R.id.ll_yidu:
                ((MainAct) getActivity()).setTabSelection(3);
                break;
            case R.id.ll_wz:
                // Nothing happens until getUserInfo has stored data. A user without a phone number
                // goes to BingPhoneAct first; others go straight to WenzhenAct.
                if (data == null) {
                    break;
                }
                if (TextUtils.isEmpty(data.phone)) {
                    startActivity(BingPhoneAct.class);
                } else {
                    startActivity(WenzhenAct.class);
                }
                break;
            //健康资讯更多
            case R.id.tv_more_jkzs:
                // newsTypeList is passed as filled so far, which is empty if getNewsType has not
                // returned yet.
                Bundle bundle = new Bundle();
                bundle.putSerializable("typelist",newsTypeList);
                startActivity(NewsAct.class,bundle);
                break;
            //四时调理更多
            case R.id.tv_more_sstj:
                startActivity(YiShiPuAct.class);
                break;
            //膳食更多
            case R.id.tv_more_jksp:
                Bundle bundle1 = new Bundle();
                // Both more-links open the same shop home path, differing only in type=1 here and
                // type=2 below, with head_color set to the theme color resource.
                bundle1.putString("url", Api.ShopUrl + userId + "#/pages/shop/index/home1?type=1");
                bundle1.putInt("head_color", R.color.new_zhuti);
                startActivity(ComNoHeadWebAct.class, bundle1);
                break;
            //易度更多
            case R.id.tv_more_yidu_shop:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", Api.ShopUrl + userId + "#/pages/shop/index/home1?type=2");
                bundle2.putInt("head_color", R.color.new_zhuti);
                startActivity(ComNoHeadWebAct.class, bundle2);
                break;
            case R.id.ll_news:
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("typelist",newsTypeList);
                startActivity(NewsAct.class,bundle3);
                break;


            // Each shop slot is ignored until its source list holds an entry at that index;
            // iv_shop_3, for example, needs goodsRenQiList.size() >= 3 and opens index 2.
            case R.id.iv_shop1:
                if (goodsRenQiList.size() >= 1) {
                    Bundle shop1 = new Bundle();
                    shop1.putString("url",
                            Api.ShopUrl + userId + Api.ShopDetialUrl + goodsRenQiList.get(0).id+"&type=1");
                    startActivity(ComNoHeadWebAct.class, shop1);
                }
                break;
            case R.id.iv_shop2:
                if (goodsRenQiList.size() >= 2) {
                    Bundle shop2 = new Bundle();
                    shop2.putString("url",
                            Api.ShopUrl + userId + Api.ShopDetialUrl + goodsRenQiList.get(1).id+"&type=1");
                    startActivity(ComNoHeadWebAct.class, shop2);
                }
                break;
            case R.id.iv_shop_3:
                if (goodsRenQiList.size() >= 3) {
                    Bundle shop3 = new Bundle();
                    shop3.putString("url",
                            Api.ShopUrl + userId + Api.ShopDetialUrl + goodsRenQiList.get(2).id+"&type=1");
                    startActivity(ComNoHeadWebAct.class, shop3);
                }
                break;
            case R.id.iv_shop4:
                if (goodsShanSHiList.size() >= 1) {
                    Bundle shop5 = new Bundle();
                    shop5.putString("url",
                            Api.ShopUrl + userId + Api.ShopDetialUrl + goodsShanSHiList.get(0).id+"&type=1");
                    startActivity(ComNoHeadWebAct.class, shop5);
                }
                break;
            case R.id.iv_shop5:
                if (goodsShanSHiList.size() >= 2) {
                    Bundle shop6 = new Bundle();
                    shop6.putString("url",
                            Api.ShopUrl + userId + Api.ShopDetialUrl + goodsShanSHiList.get(1).id+"&type=1");
                    startActivity(ComNoHeadWebAct.class, shop6);
                }
                break;
            case R.id.iv_shop6:
                if (goodsShanSHiList.size() >= 3) {
                    Bundle shop7 = new Bundle();
                    shop7.putString("url",
                            Api.ShopUrl + userId + Api.ShopDetialUrl + goodsShanSHiList.get(2).id+"&type=1");
                    startActivity(ComNoHeadWebAct.class, shop7);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the dictionary entries of type "app_news_type" into newsTypeList for NewsAct. A
     * non-zero code or empty data leaves the list as it is.
     */
    private void getNewsType() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "app_news_type");
        OkHttpManager.postAsyncJson(Api.CommonDict, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                CommonKVBean bean = new Gson().fromJson(result, CommonKVBean.class);
                if (bean != null && bean.code == 0
                        && bean.data != null
                        && bean.data.size() > 0) {
                    newsTypeList.addAll(bean.data);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }
}
