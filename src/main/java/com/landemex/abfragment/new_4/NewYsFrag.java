/*
 * Builds a screen from the stored user's profile, five RecyclerView lists and two banner lists,
 * each filled by its own OkHttpManager.postAsyncJson request whose reply is parsed with Gson.
 * initView builds each list's adapter over a list field. initNet and pull-to-refresh start all the
 * loaders, and onResume reruns the profile, message and recipe loaders. List loaders clear their
 * list first, some only when pageNum equals Api.InitPageNum, then append the reply's items and
 * notify the adapter. Each @OnClick view goes through onViewClicked, which switches on the id to
 * open a screen, often with a Bundle built from data loaded earlier.
 */
package com.landemex.abfragment.new_4;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.google.gson.Gson;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.SetBodyTestActivity;
import com.landemex.activity.new_3.health.HealthNewsAct;
import com.landemex.activity.new_3.health.HealthTestAct;
import com.landemex.activity.new_3.health.SportVideoAct;
import com.landemex.activity.new_3.health.TeShuPersonAct;
import com.landemex.activity.new_3.mine.UserInfoAct;
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.activity.new_3.web.NewsDetialWebAct;
import com.landemex.activity.new_3.yangsheng.HealthJtAct;
import com.landemex.activity.new_3.yangsheng.JkjtDetialAct;
import com.landemex.activity.new_3.yangsheng.SearchAct;
import com.landemex.activity.new_3.yangsheng.YiShiPuAct;
import com.landemex.activity.new_3.yangsheng.answer.AnswerDetialAct;
import com.landemex.activity.new_3.yangsheng.msg.MsgAct;
import com.landemex.activity.new_4.HotAnswerAct;
import com.landemex.activity.new_4.MainAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.health.HealthInfoBean;
import com.landemex.domain.home.BannerBean;
import com.landemex.domain.home.CurrentSolorBean;
import com.landemex.domain.home.GoodsList;
import com.landemex.domain.home.HealthFiveNews;
import com.landemex.domain.home.HealthSixVideo;
import com.landemex.domain.home.HomeAnswerBean;
import com.landemex.domain.home.HotAnswerLableBean;
import com.landemex.domain.home.NewThreeMsg;
import com.landemex.domain.home.RecomdPhyBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.banner.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class NewYsFrag extends BaseFragment {
    @InjectView(R.id.banner)
    Banner banner;
    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;
    @InjectView(R.id.iv_mgs_d)
    ImageView iv_mgs_d;
    @InjectView(R.id.tv_nick)
    TextView tvNick;
    @InjectView(R.id.tv_sex)
    TextView tvSex;
    @InjectView(R.id.tv_tz)
    TextView tvTz;
    @InjectView(R.id.tv_cjb)
    TextView tvCjb;
    @InjectView(R.id.tv_mb)
    TextView tvMb;
    @InjectView(R.id.tv_tsrq)
    TextView tvTsrq;
    @InjectView(R.id.ll_sel)
    LinearLayout llSel;
    @InjectView(R.id.tv1)
    TextView tv1;
    @InjectView(R.id.tv2)
    TextView tv2;
    @InjectView(R.id.recipe_sstj)
    RecyclerView recipeSstj;
    @InjectView(R.id.recipe_hot_answer)
    RecyclerView recipeHotAnswer;
    @InjectView(R.id.recipe_jksp)
    RecyclerView recipeJksp;
    @InjectView(R.id.recipe_jkzs)
    RecyclerView recipeJkzs;
    @InjectView(R.id.recipe_jkjt)
    RecyclerView recipe_jkjt;
    @InjectView(R.id.nesteScrll)
    NestedScrollView nesteScrll;
    @InjectView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.tv_family_bj)
    TextView tv_family_bj;
    /**
     * Each adapter is created once in its init method over the list field of the same item type
     * below. Loaders therefore change that list in place and then notify the adapter, rather than
     * replacing the list.
     */
    private BaseAdapter<RecomdPhyBean.DataBean> ssAdapter;
    private BaseAdapter<HomeAnswerBean.DataBean> haAdapter;
    private BaseAdapter<HealthFiveNews.DataBean> jkzxAdapter;
    private BaseAdapter<HealthSixVideo.DataBean> ysktAdapter;
    private BaseAdapter<GoodsList.DataBean> jkspAdapter;
    /**
     * Parsed reply of getTabData, handed unchanged to HotAnswerAct by the tv_more_hot_answer case.
     * It stays null until that reply arrives, so the extra can be null.
     */
    private HotAnswerLableBean bean;
    /**
     * getBannerData, getJksp, getVideoList and getNewsList compare this with Api.InitPageNum to
     * decide whether to clear their list first. getNewsList also sends it as the page number.
     */
    private int pageNum = Api.InitPageNum;
    /**
     * getBannerData appends to bannerList and bannerUrlList together, so index i of bannerUrlList
     * holds the image URL of item i of bannerList.
     */
    private List<BannerBean.DataBean> bannerList = new ArrayList<>();
    private List<String> bannerUrlList = new ArrayList<>();
    List<RecomdPhyBean.DataBean> foodList = new ArrayList<>();
    private List<HomeAnswerBean.DataBean> haList = new ArrayList<>();
    private List<HealthFiveNews.DataBean> newsList = new ArrayList<>();
    private List<HealthSixVideo.DataBean> videoList = new ArrayList<>();
    private List<GoodsList.DataBean> goodsList = new ArrayList<>();
    /**
     * Whole parsed reply of getCurrent, stored whatever its code.
     */
    private CurrentSolorBean solorBean;
    /**
     * Read in initData and again in onResume. It is sent with the message, user-info and recipe
     * requests and built into the web URLs opened from clicks.
     */
    private String userId;
    /**
     * Latest record from getUserInfo. The ll_jkbg and tv_tsrq cases read phyId and specialTypeName
     * from it, and both handle it being null.
     */
    private HealthInfoBean.DataBean data;
    /**
     * Disease names rebuilt by every successful getUserInfo reply. They are null before that, and
     * the tv_cjb and tv_mb cases replace null with empty lists before sending both.
     */
    private ArrayList<String> normalDisease;
    private ArrayList<String> chronicDisease;
    /**
     * Whether llSel is expanded, starting false. The ll_iv case flips it together with the arrow
     * icon.
     */
    private boolean isShow = false;
    /**
     * Read from preferences in onResume and compared with userId.
     */
    private String userFid;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_new_ys;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read once here; onResume reads it again before each round of requests it sends.
        userId = PreferencesManager.getInstance().getString("userId");
    }

    @Override
    protected void initNet() {
        super.initNet();
        // getJksp, getVideoList, getTzShipu, getListData and getNewsList call notifyDataSetChanged
        // on adapters that initView creates, so this must not run before initView.
        getBannerData();
        getUserInfo();
        getTzShipu();
        getNewsList();
        getListData();
        getVideoList();
        getJksp();
        getTabData();
        getCurrent();
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // The adapters built by these five calls must exist before any loader runs, including
        // those started by the refresh listener below, since the loaders notify them.
        initTjss();
        initHotAnswer();
        initJkzx();
        initYskt();
        initJksp();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page makes getBannerData and the other loaders clear their lists
                // before refetching.
                pageNum = Api.InitPageNum;
                getBannerData();
                getNewsList();
                getTzShipu();
                getListData();
                getUserInfo();
                getVideoList();
                getJksp();
                getTabData();
                getCurrent();
                // The refresh indicator is turned off as soon as the loader calls return, not when
                // their replies arrive.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so the three requests below and later clicks use the id
        // currently stored.
        userId = PreferencesManager.getInstance()
                .getString("userId");
        getUserInfo();
        getMsg();
        getTzShipu();
        userFid = PreferencesManager.getInstance().getString("userFid");
        // userId must be non-null here, since equals is called on it. A match sets INVISIBLE,
        // which hides tv_family_bj but keeps its layout space.
        if(!userId.equals(userFid)){
            tv_family_bj.setVisibility(View.VISIBLE);
        }else{
            tv_family_bj.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.iv_head, R.id.iv_msg, R.id.ll_iv, R.id.ll_jkbg, R.id.rl_jkjc, R.id.rl_ydll, R.id.tv_cjb, R.id.tv_mb, R.id.tv_tsrq, R.id.tv_more_sstj,
            R.id.tv_more_hot_answer, R.id.tv_more_jksp, R.id.ll_search, R.id.tv_more_jkjt, R.id.tv_more_jkzs})
    public void onViewClicked(View view) {
        // Ids without a case do nothing. Several cases pass data loaded earlier, which may still
        // be null or show fallback text if its reply has not arrived.
        switch (view.getId()) {
            case R.id.iv_head:
                startActivity(UserInfoAct.class);
                break;
            case R.id.iv_msg:
                startActivity(MsgAct.class);
                break;
            case R.id.ll_iv:
                // The collapsed state uses arrow_d and removes llSel with GONE; the expanded state
                // uses arrow_u and shows llSel.
                if (isShow) {
                    isShow = false;
                    iv_arrow_down.setImageResource(R.drawable.arrow_d);
                    llSel.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    iv_arrow_down.setImageResource(R.drawable.arrow_u);
                    llSel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_jkbg:
                Bundle b = new Bundle();
                // An empty phyId is sent when no record is loaded. For userId "42" and data null,
                // the text after Api.TzTest is 42&phyId=&type=1.
                b.putString("url", Api.TzTest + userId + "&phyId=" + (data == null || TextUtils.isEmpty(data.phyId) ? "" : data.phyId) + "&type=1");
                b.putString("title", "体质测试");
                startActivity(ComNoHeadWebAct.class, b);
                break;
            case R.id.ll_search:
                startActivity(SearchAct.class);
                break;
            case R.id.rl_jkjc:
                startActivity(HealthTestAct.class);
                break;
            case R.id.rl_ydll:
                Bundle bb = new Bundle();
                // Passes the text tvTz currently shows, which getUserInfo sets to phyName or
                // fallback text, rather than a value taken from data.
                bb.putString("tz", tvTz.getText().toString());
                startActivity(SportVideoAct.class, bb);
                break;
            case R.id.tv_cjb:
                // This case and tv_mb differ only in the num extra, 2 here and 1 there. Both send
                // the same id and both disease lists.
                Intent mIntent = new Intent(getActivity(), SetBodyTestActivity.class);
                mIntent.putExtra("num", 2);
                // The lists stay null until getUserInfo succeeds, so empty ones are put in place
                // and the extras are never null.
                if (normalDisease == null) {
                    normalDisease = new ArrayList<>();
                }
                if (chronicDisease == null) {
                    chronicDisease = new ArrayList<>();
                }
                mIntent.putExtra("id", userId);
                mIntent.putExtra("cjbList", normalDisease);
                mIntent.putExtra("mbList", chronicDisease);
                startActivity(mIntent);
                break;
            case R.id.tv_mb:
                Intent mbIntent = new Intent(getActivity(), SetBodyTestActivity.class);
                mbIntent.putExtra("num", 1);
                if (normalDisease == null) {
                    normalDisease = new ArrayList<>();
                }
                if (chronicDisease == null) {
                    chronicDisease = new ArrayList<>();
                }
                mbIntent.putExtra("id", userId);
                mbIntent.putExtra("cjbList", normalDisease);
                mbIntent.putExtra("mbList", chronicDisease);
                startActivity(mbIntent);
                break;
            case R.id.tv_tsrq:
                Bundle bundle = new Bundle();
                // The specialTypeName extra is only added when data has a non-empty one; otherwise
                // TeShuPersonAct opens without a Bundle.
                if (data == null || TextUtils.isEmpty(data.specialTypeName)) {
                    startActivity(TeShuPersonAct.class);
                } else {
                    bundle.putString("specialTypeName", data.specialTypeName);
                    startActivity(TeShuPersonAct.class, bundle);
                }
                break;
            case R.id.tv_more_sstj:
                startActivity(YiShiPuAct.class);
                break;
            case R.id.tv_more_jksp:
                ((MainAct) getActivity()).setTabSelection(2);
                break;
            case R.id.tv_more_jkzs:
                startActivity(HealthNewsAct.class);
                break;
            case R.id.tv_more_jkjt:
                startActivity(HealthJtAct.class);
                break;
            case R.id.tv_more_hot_answer:
                Bundle b2 = new Bundle();
                b2.putSerializable("typeBean", bean);
                startActivity(HotAnswerAct.class, b2);
                break;
        }
    }

    /**
     * 获取消息
     */
    private void getMsg() {
        Map<String, Object> params = new HashMap<>();
        // Asks for the message state of the current userId; the reply only drives the iv_mgs_d
        // indicator.
        params.put("userId", userId);
        OkHttpManager.postAsyncJson(Api.NewThreeMsgUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    NewThreeMsg bean = new Gson().fromJson(result.toString(), NewThreeMsg.class);
                    // An empty result, a nonzero code or null data leaves iv_mgs_d as it was. Any
                    // readOrNotGoldHome value other than 0 hides the indicator with INVISIBLE.
                    if (bean != null && bean.code == 0) {
                        if (bean.data != null) {
                            if (bean.data.readOrNotGoldHome == 0) {//通知是否已读 0为未读
                                iv_mgs_d.setVisibility(View.VISIBLE);
                            } else {
                                iv_mgs_d.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    private void getTabData() {
        HashMap<String, Object> pramas = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.HotAnswerLableUrl, pramas, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    // Stored whatever its code. The field is read only by the tv_more_hot_answer
                    // case.
                    NewYsFrag.this.bean = new Gson().fromJson(result, HotAnswerLableBean.class);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    /**
     * 获取首页banner
     */
    private void getBannerData() {
        // Cleared only on the first page; otherwise new items are appended after the old ones.
        if (pageNum == Api.InitPageNum) {
            bannerList.clear();
            bannerUrlList.clear();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        OkHttpManager.postAsyncJson(Api.BannerUrl, params, new OkHttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    BannerBean bean = new Gson().fromJson(result, BannerBean.class);
                    if (bean != null && bean.getCode() == 0) {
                        // Only a reply with at least one item changes the lists. URLs are added in
                        // item order, so both lists stay index-aligned.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            bannerList.addAll(bean.getData());
                            for (int i = 0; i < bean.getData().size(); i++) {
                                bannerUrlList.add(bean.getData().get(i)
                                        .getImageUrl());
                            }
                            initBanner();
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    private void getCurrent() {
        HashMap<String, Object> pramas = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.GetSolorCurrentUrl, pramas, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    NewYsFrag.this.solorBean = new Gson().fromJson(result, CurrentSolorBean.class);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    private void initBanner() {
    }

    private void getUserInfo() {
        Map<String, Object> param = new HashMap<>();
        // The record is requested for userId under the key id.
        param.put("id", userId);
        OkHttpManager.postAsyncJson(Api.HealthArrtInfo, param, new OkHttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    HealthInfoBean bean = new Gson().fromJson(result, HealthInfoBean.class);
                    // A nonzero code or null data leaves data and every profile view unchanged.
                    if (bean != null && bean.code == 0) {
                        if (bean.data != null) {
                            data = bean.data;
                            // The avatar is loaded only when non-empty, so an earlier image stays
                            // when the reply has none.
                            if (!TextUtils.isEmpty(data.avatar)) {
                                GlideImgManager.glideCircleLoader(getActivity(), data.avatar, 0, 0, ivHead);
                            }
                            if (!TextUtils.isEmpty(data.nickname)) {
                                tvNick.setText(data.nickname);
                            } else {
                                tvNick.setText("无昵称");
                            }
                            tvTz.setText(TextUtils.isEmpty(data.phyName) ? "无" : data.phyName);
                            // phyName is written to preferences whether or not it is empty.
                            PreferencesManager.getInstance().putString("phyName", data.phyName);
                            // Sex codes 1 and 2 have their own labels; any other value, such as 0,
                            // shows the prompt text.
                            if (data.sex == 1) {
                                tvSex.setText("男");
                            } else if (data.sex == 2) {
                                tvSex.setText("女");
                            } else {
                                tvSex.setText("性别:   +");
                            }
                            tvTsrq.setText(TextUtils.isEmpty(data.specialTypeName) ? "无（点击选择）" : data.specialTypeName);
                            // A name containing the literal checked here gets the same fallback
                            // text, overriding what the line above set.
                            if (!TextUtils.isEmpty(data.specialTypeName) && data.specialTypeName.contains("都不是")) {
                                tvTsrq.setText("无（点击选择）");
                            }
                            // Rebuilt from scratch on each successful reply, so names from an
                            // earlier reply never linger in the lists the tv_cjb and tv_mb cases
                            // send.
                            normalDisease = new ArrayList<>();
                            if (data.normalDisease != null) {
                                for (HealthInfoBean.DataBean.NormalDiseaseBean bean1 : data.normalDisease) {
                                    normalDisease.add(bean1.name);
                                }
                            }
                            String str = "";
                            if (normalDisease == null || normalDisease.size() == 0) {
                                tvCjb.setText("无（点击选择）");
                            } else {
                                // Each name is followed by two spaces, so ["A", "B"] becomes "A  B
                                // " with a trailing gap; tvMb below is joined the same way.
                                for (String name : normalDisease) {
                                    str += name + "  ";
                                }
                                tvCjb.setText(str);
                            }
                            chronicDisease = new ArrayList<>();
                            if (data.chronicDisease != null) {
                                for (HealthInfoBean.DataBean.ChronicDiseaseBean bean2 : data.chronicDisease) {
                                    chronicDisease.add(bean2.name);
                                }
                            }
                            String str2 = "";
                            if (chronicDisease == null || chronicDisease.size() == 0) {
                                tvMb.setText("无（点击选择）");
                            } else {
                                for (String name : chronicDisease) {
                                    str2 += name + "  ";
                                }
                                tvMb.setText(str2);
                            }
                        }
                    }
                }
            }
        });
    }

    private void initJksp() {
        // Nested scrolling is turned off so the outer nesteScrll handles scroll gestures; the
        // other four lists do the same.
        recipeJksp.setNestedScrollingEnabled(false);
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recipeJksp.setLayoutManager(llManager);
        // Bound to goodsList, which getJksp fills. Each row loads item.url with rounded corners
        // and prefixes the price with ￥.
        jkspAdapter = new BaseAdapter<GoodsList.DataBean>(getActivity(), goodsList, R.layout.item_ys_jksp) {
            @Override
            protected void onBindData(BaseHolder holder, GoodsList.DataBean item, int position) {
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(NewYsFrag.this.getActivity(), item.url, 10, 0, iv);
                holder.setText(R.id.tv_name, item.name);
                holder.setText(R.id.tv_price, "￥" + item.price);
            }
        };
        recipeJksp.setAdapter(jkspAdapter);
        jkspAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                Bundle bu = new Bundle();
                // position indexes goodsList, the adapter's own list, so it matches the tapped
                // row. For id "7" the URL is Api.ShopUrl + userId + Api.ShopDetialUrl + "7".
                bu.putString("url", Api.ShopUrl + userId + Api.ShopDetialUrl + goodsList.get(position).id);
                startActivity(ComNoHeadWebAct.class, bu);
            }
        });
    }

    private void getJksp() {
        if (pageNum == Api.InitPageNum) {
            goodsList.clear();
            // Notifying right after the clear keeps the RecyclerView in step with its emptied list
            // until the reply arrives.
            jkspAdapter.notifyDataSetChanged();
        }
        HashMap<String, Object> pramas = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.RenQiShop, pramas, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    GoodsList bean = new Gson().fromJson(result, GoodsList.class);
                    if (bean != null && bean.code == 0) {
                        // An empty reply or one with a nonzero code leaves the list as it is,
                        // which after a clear means it stays empty.
                        if (bean.data != null && bean.data.size() > 0) {
                            goodsList.addAll(bean.data);
                            jkspAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    private void initYskt() {
        recipe_jkjt.setNestedScrollingEnabled(false);
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recipe_jkjt.setLayoutManager(llManager);
        // recipe_jkjt shows videoList through ysktAdapter, and getVideoList fills that list.
        ysktAdapter = new BaseAdapter<HealthSixVideo.DataBean>(getActivity(), videoList, R.layout.item_ys_yskt) {
            @Override
            protected void onBindData(BaseHolder holder, HealthSixVideo.DataBean item, int position) {
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(NewYsFrag.this.getActivity(), item.picture, 10, 0, iv);
                holder.setText(R.id.tv_name, item.title);
            }
        };
        recipe_jkjt.setAdapter(ysktAdapter);
        ysktAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Opens JkjtDetialAct with only the tapped item's id.
                HealthSixVideo.DataBean item = videoList.get(position);
                Bundle b = new Bundle();
                b.putString("id", item.id);
                startActivity(JkjtDetialAct.class, b);
            }
        });
    }

    private void getVideoList() {
        // Follows the same clear-then-append rule as getJksp, here for videoList.
        if (pageNum == Api.InitPageNum) {
            videoList.clear();
            ysktAdapter.notifyDataSetChanged();
        }
        HashMap<String, Object> pramas = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.HealthVideoSixUrl, pramas, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    HealthSixVideo bean = new Gson().fromJson(result, HealthSixVideo.class);
                    if (bean != null && bean.code == 0) {
                        if (bean.data != null && bean.data.size() > 0) {
                            videoList.addAll(bean.data);
                            ysktAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    private void initTjss() {
        recipeSstj.setNestedScrollingEnabled(false);
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recipeSstj.setLayoutManager(llManager);
        // Bound to foodList, which getTzShipu fills. Each row shows the picture, name and phyName.
        ssAdapter = new BaseAdapter<RecomdPhyBean.DataBean>(getActivity(), foodList, R.layout.item_ys_tztj) {
            @Override
            protected void onBindData(BaseHolder holder, RecomdPhyBean.DataBean item, final int position) {
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(NewYsFrag.this.getActivity(), item.picture, 10, 0, iv);
                holder.setText(R.id.tv_name, item.name);
                holder.setText(R.id.tv_tz, item.phyName);
            }
        };
        recipeSstj.setAdapter(ssAdapter);
        ssAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                Bundle bundle = new Bundle();
                // The URL carries userId, the recipe id as cookbookId and type=1, while the
                // Bundle's own type extra is "2". For userId "42" and id "9", the URL ends in
                // userId=42&cookbookId=9&type=1.
                bundle.putString("url", Api.ShiPuDetial + "userId=" + userId + "&cookbookId=" + foodList.get(position).id + "&type=1");
                bundle.putString("title", foodList.get(position).name);
                bundle.putString("type", "2");
                bundle.putString("id", foodList.get(position).id);
                startActivity(ComWebAct.class, bundle);
            }
        });
    }

    private void getTzShipu() {
        // Cleared on every call regardless of pageNum, since this list always shows page 1. It
        // also runs from onResume, so a reply replaces the list rather than adding to it.
        foodList.clear();
        ssAdapter.notifyDataSetChanged();
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        PageBean bean = new PageBean();
        // Always requests page 1 with 6 items, independent of pageNum.
        bean.pageNum = "1";
        bean.pageSize = "6";
        params.put("domain", bean);
        OkHttpManager.postAsyncJson(Api.RecomPhyUrl, params, new OkHttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    RecomdPhyBean bean = new Gson().fromJson(result,
                            RecomdPhyBean.class);
                    if (bean != null && bean.code == 0) {
                        if (bean.data != null && bean.data.size() > 0) {
                            // Clearing again here makes each reply replace the list. If initNet
                            // and onResume both start this request, the list holds only the items
                            // of the reply handled last.
                            foodList.clear();
                            foodList.addAll(bean.data);
                            ssAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    private void initHotAnswer() {
        recipeHotAnswer.setNestedScrollingEnabled(false);
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        // Unlike the three horizontal lists, this one stacks answers vertically.
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        recipeHotAnswer.setLayoutManager(llManager);
        haAdapter = new BaseAdapter<HomeAnswerBean.DataBean>(getActivity(), haList, R.layout.item_answer_home) {
            @Override
            protected void onBindData(BaseHolder holder, HomeAnswerBean.DataBean item, int position) {
                holder.setText(R.id.tv_title, item.content);
                // tv_look_num is made visible on every bind and shows crtTime rather than a count.
                holder.getView(R.id.tv_look_num).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_look_num, item.crtTime);
                // answerNum 3 and collectNum 5 give "3讨论 ▪ 5收藏".
                holder.setText(R.id.tv_store_num, item.answerNum + "讨论 ▪ " + item.collectNum + "收藏");
            }
        };
        recipeHotAnswer.setAdapter(haAdapter);
        haAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("questionId", haList.get(position).id);
                startActivity(AnswerDetialAct.class, bundle);
            }
        });

    }

    private void getListData() {
        Map<String, Object> params = new HashMap<>();
        // Cleared on every call, independent of pageNum. The request is fixed at page 1 with 3
        // items and sign 0.
        haList.clear();
        haAdapter.notifyDataSetChanged();
        PageBean bean = new PageBean();
        bean.pageNum = "1";
        bean.pageSize = "3";
        params.put("domain", bean);
        params.put("sign", 0);
        OkHttpManager.postAsyncJson(Api.RecomdJxAnswerListUrl, params, new OkHttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    HomeAnswerBean bean = new Gson().fromJson(result, HomeAnswerBean.class);
                    if (bean != null && bean.code == 0) {
                        if (bean.data != null && bean.data.size() > 0) {
                            haList.addAll(bean.data);
                            haAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    private void initJkzx() {
        recipeJkzs.setNestedScrollingEnabled(false);
        // A LinearLayoutManager with no orientation set lays out vertically.
        recipeJkzs.setLayoutManager(new LinearLayoutManager(getActivity()));
        jkzxAdapter = new BaseAdapter<HealthFiveNews.DataBean>(getActivity(), newsList, R.layout.item_ys_jkzx_home) {
            @Override
            protected void onBindData(BaseHolder holder, HealthFiveNews.DataBean item, int position) {
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(NewYsFrag.this.getActivity(), item.thumbnail, 12, 12, iv);
                holder.setText(R.id.tv_title, item.title);
                holder.setText(R.id.tv_dec, item.summary);
                if (!TextUtils.isEmpty(item.labels)) {
                    // split drops trailing empty parts, so "a;" gives one label. "a;b;c" shows a
                    // and b and ignores c, and ";b" shows an empty first label beside b.
                    String[] strings = item.labels.split(";");
                    if (strings.length == 1) {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                        holder.setText(R.id.tv_label1, strings[0]);
                    } else {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_label1, strings[0]);
                        holder.setText(R.id.tv_label2, strings[1]);
                    }
                } else {
                    holder.getView(R.id.tv_label1).setVisibility(View.GONE);
                    holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_look_num, item.readNum + "");
            }
        };
        recipeJkzs.setAdapter(jkzxAdapter);
        jkzxAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                Bundle b = new Bundle();
                b.putString("url", Api.NewsDetialUrl + newsList.get(position).id);
                b.putString("title", newsList.get(position).title);
                b.putString("id", newsList.get(position).id);
                startActivity(NewsDetialWebAct.class, b);
            }
        });

    }

    private void getNewsList() {
        // The list is cleared only when pageNum equals Api.InitPageNum. pageNum is then sent as a
        // string, 2 as "2", with 5 items per page.
        if (pageNum == Api.InitPageNum) {
            newsList.clear();
            jkzxAdapter.notifyDataSetChanged();
        }
        Map<String, Object> params = new HashMap<>();
        PageBean bean = new PageBean();
        bean.pageNum = pageNum + "";
        bean.pageSize = "5";
        params.put("domain", bean);
        OkHttpManager.postAsyncJson(Api.HealthNewsUrl, params, new OkHttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    HealthFiveNews bean = new Gson().fromJson(result, HealthFiveNews.class);
                    // A reply with a nonzero code or no items shows the no-more-data toast unless
                    // pageNum is 0. An empty result body shows nothing.
                    if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        newsList.addAll(bean.data);
                        jkzxAdapter.notifyDataSetChanged();
                    } else if (pageNum != 0) {
                        showToast("没有更多数据....");
                    }
                }
            }
        });

    }
}
