/*
 * Shows a health home screen with three parts: a header of the user's health attributes, a
 * horizontal row of recommended items and a short news list, each filled by an asynchronous JSON
 * POST through OkHttpManager. initView sets up the two RecyclerViews with adapters over the list
 * and foodList fields. initNet starts three requests whose success callbacks parse the reply with
 * Gson, then either append to those lists and notify the adapters or write the header. getUserInfo
 * also keeps the parsed record in data and the disease name lists, which onViewClicked reads to
 * build the Bundles and Intents for the screens it opens. Failed requests are ignored, so views
 * keep their previous content.
 */
package com.landemex.abfragment.new_3;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.google.gson.Gson;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.SetBodyTestActivity;
import com.landemex.activity.neardoctor.YuYueJLAct;
import com.landemex.activity.new_3.health.HealthNewsAct;
import com.landemex.activity.new_3.health.HealthTestAct;
import com.landemex.activity.new_3.health.SportVideoAct;
import com.landemex.activity.new_3.health.TeShuPersonAct;
import com.landemex.activity.new_3.mine.UserInfoAct;
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.activity.new_3.web.NewsDetialWebAct;
import com.landemex.activity.wenzhen.activity.InquiryRecordActivity;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.health.HealthInfoBean;
import com.landemex.domain.home.HealthFiveNews;
import com.landemex.domain.home.RecomdPhyBean;
import com.landemex.utils.GlideImgManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class HealthFragment extends BaseFragment {
    @InjectView(R.id.tv_sex)
    TextView tvSex;
    @InjectView(R.id.tv_tz)
    TextView tv_tz;
    @InjectView(R.id.tv_cjb)
    TextView tvCjb;
    @InjectView(R.id.tv_mb)
    TextView tvMb;
    @InjectView(R.id.iv_menu)
    ImageView iv_menu;
    @InjectView(R.id.tv_tsrq)
    TextView tvTsrq;
    @InjectView(R.id.recipe_tz)
    RecyclerView recipeTz;
    @InjectView(R.id.recipe_jq)
    RecyclerView recipeJq;
    /**
     * Read from PreferencesManager in initData. It is sent as "id" in two requests and also put
     * into URLs and Intent extras.
     */
    private String userId;
    /**
     * Shared with newsAdapter: getNewsList appends to it and the item click handler indexes it by
     * adapter position, so both must use this same list instance.
     */
    List<HealthFiveNews.DataBean> list = new ArrayList<HealthFiveNews.DataBean>();
    private BaseAdapter<HealthFiveNews.DataBean> newsAdapter;
    /**
     * Plays the same role for ssAdapter and is filled by getTzShipu.
     */
    List<RecomdPhyBean.DataBean> foodList = new ArrayList<RecomdPhyBean.DataBean>();
    private BaseAdapter<RecomdPhyBean.DataBean> ssAdapter;
    private PopupWindow popupWindow;
    /**
     * The last successful getUserInfo result. It stays null until the first one arrives, which is
     * why the ll and tv_tsrq branches test it before use.
     */
    private HealthInfoBean.DataBean data;
    /**
     * Disease names only, rebuilt from data on each successful getUserInfo. They are handed to
     * SetBodyTestActivity as "cjbList" (normalDisease) and "mbList" (chronicDisease).
     */
    private ArrayList<String> normalDisease;
    private ArrayList<String> chronicDisease;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_health;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        initTjss();
        initHotNews();
    }

    /**
     * Builds a vertical news list in recipeJq. Each row shows a local drawable that getNewsList
     * assigns, not an image from the reply, next to the item title.
     */
    private void initHotNews() {
        recipeJq.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recipeJq.setLayoutManager(manager);
        newsAdapter = new BaseAdapter<HealthFiveNews.DataBean>(getActivity(), list, R.layout.item_health_news) {
            @Override
            protected void onBindData(BaseHolder holder, HealthFiveNews.DataBean data, int position) {
                ImageView ivIcon = (ImageView) holder.getView(R.id.iv);
                ivIcon.setImageResource(data.drawbleId);
                holder.setText(R.id.tv_name, data.title);
            }
        };
        recipeJq.setAdapter(newsAdapter);
        newsAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View itemView, int pos) {
                Bundle bundle = new Bundle();
                // The tapped item's id is appended directly to Api.NewsDetialUrl and is also
                // passed on its own as "id", with the title as the page title.
                bundle.putString("url", Api.NewsDetialUrl + list.get(pos).id);
                bundle.putString("title", list.get(pos).title);
                bundle.putString("id", list.get(pos).id);
                startActivity(NewsDetialWebAct.class, bundle);
            }
        });
    }

    /**
     * Builds a horizontal row in recipeTz. Each card loads its picture URL through GlideImgManager
     * and shows the name and phyName.
     */
    private void initTjss() {
        recipeTz.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recipeTz.setLayoutManager(manager);
        ssAdapter = new BaseAdapter<RecomdPhyBean.DataBean>(getActivity(), foodList, R.layout.item_ys_tztj) {
            @Override
            protected void onBindData(BaseHolder holder, RecomdPhyBean.DataBean data, int position) {
                ImageView ivIcon = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(getActivity(), data.picture, 10, 0, ivIcon);
                holder.setText(R.id.tv_name, data.name);
                holder.setText(R.id.tv_tz, data.phyName);

            }
        };
        recipeTz.setAdapter(ssAdapter);
        ssAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View itemView, int pos) {
                Bundle bundle = new Bundle();
                // Example: userId "u1" and item id "42" give Api.ShiPuDetial +
                // "userId=u1&cookbookId=42&type=1". The Bundle's own "type" extra is "2", separate
                // from the type=1 in the query.
                bundle.putString("url", Api.ShiPuDetial + "userId=" + userId + "&cookbookId=" + foodList.get(pos).id + "&type=1");
                bundle.putString("title", foodList.get(pos).name);
                bundle.putString("type", "2");
                bundle.putString("id", foodList.get(pos).id);
                startActivity(ComWebAct.class, bundle);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Requests built later use whatever was stored under "userId" when this runs.
        userId = PreferencesManager.getInstance().getString("userId");
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.tv_sex, R.id.tv_cjb, R.id.tv_tsrq, R.id.tv_mb, R.id.ll, R.id.ll_jkbg, R.id.rl_jkjc, R.id.rl_ydll, R.id.tv_more_jkzx, R.id.iv_menu})
    public void onViewClicked(View view) {
        // Each of the ten ids in the @OnClick list has a case here. Each case opens another
        // screen, shows a message or opens a popup.
        switch (view.getId()) {
            case R.id.tv_sex:
                startActivity(UserInfoAct.class);
                break;
            case R.id.rl_ydll:
                Bundle bundle = new Bundle();
                // Passes the text currently shown in tv_tz, so before any getUserInfo success this
                // is whatever the layout holds.
                bundle.putString("tz", tv_tz.getText().toString());
                startActivity(SportVideoAct.class, bundle);
                break;
            case R.id.ll_jkbg:
                // Only shows a message; no screen is opened for this entry.
                showToast("开发中，敬请期待...");
                break;
            case R.id.rl_jkjc:
                startActivity(HealthTestAct.class);
                break;
            case R.id.ll:
                Bundle bundles = new Bundle();
                // Example: userId "u1" with no data yet gives Api.TzTest + "u1&phyId=&type=1";
                // once data.phyId is "3", it gives "u1&phyId=3&type=1". The null check on data
                // matters because this can be tapped before getUserInfo returns.
                bundles.putString("url", Api.TzTest + userId + "&phyId=" + ((data == null || TextUtils.isEmpty(data.phyId)) ? "" : data.phyId) + "&type=1");
                bundles.putString("title", "体质测试");
                startActivity(ComNoHeadWebAct.class, bundles);
                break;
            case R.id.tv_more_jkzx:
                startActivity(HealthNewsAct.class);
                break;
            case R.id.iv_menu://问诊记录
                // A new popup view and PopupWindow are built on every tap. The three entries
                // dismiss through the popupWindow field, which showPopu sets before any entry can
                // be tapped.
                View popView = View.inflate(getActivity(), R.layout.layout_popu_health, null);
                popView.findViewById(R.id.ll_wz).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(InquiryRecordActivity.class);
                        popupWindow.dismiss();
                    }
                });
                popView.findViewById(R.id.ll_yy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(YuYueJLAct.class);
                        popupWindow.dismiss();
                    }
                });
                popView.findViewById(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This entry only closes the popup.
                        popupWindow.dismiss();
                    }
                });
                showPopu(popView);
                break;
            case R.id.tv_tsrq:
                Bundle bd = new Bundle();
                // A non-empty specialTypeName is passed on; otherwise the screen opens without
                // extras.
                if (data != null && !TextUtils.isEmpty(data.specialTypeName)) {
                    bd.putString("specialTypeName", data.specialTypeName);
                    startActivity(TeShuPersonAct.class, bd);
                } else {
                    startActivity(TeShuPersonAct.class);
                }
                break;
            case R.id.tv_cjb:
                // tv_cjb and tv_mb open the same screen with the same extras and differ only in
                // "num": 2 here and 1 below. The lists are created empty when getUserInfo has not
                // yet succeeded, so the list extras are never null.
                Intent intent = new Intent(getActivity(), SetBodyTestActivity.class);
                intent.putExtra("num", 2);
                if (normalDisease == null) {
                    normalDisease = new ArrayList<>();
                }
                if (chronicDisease == null) {
                    chronicDisease = new ArrayList<>();
                }
                intent.putExtra("id", userId);
                intent.putExtra("cjbList", normalDisease);
                intent.putExtra("mbList", chronicDisease);
                startActivity(intent);
                break;
            case R.id.tv_mb:
                Intent intent1 = new Intent(getActivity(), SetBodyTestActivity.class);
                intent1.putExtra("num", 1);
                if (normalDisease == null) {
                    normalDisease = new ArrayList<>();
                }
                if (chronicDisease == null) {
                    chronicDisease = new ArrayList<>();
                }
                intent1.putExtra("id", userId);
                intent1.putExtra("cjbList", normalDisease);
                intent1.putExtra("mbList", chronicDisease);
                startActivity(intent1);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showPopu(View popView) {
        popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        // 设置点击窗口外边窗口消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(iv_menu, 0, 0);
    }

    @Override
    protected void initNet() {
        // Starts three independent requests. Their replies may arrive in any order, since each
        // callback touches only its own list or views.
        super.initNet();
        getUserInfo();
        getTzShipu();
        getNewsList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the header data again each time the fragment resumes, so the header shows the
        // server's current values when the user returns.
        getUserInfo();
    }

    /**
     * Asks for page 1 with a page size of 2.
     */
    private void getNewsList() {
        Map<String, Object> maps = new HashMap<>();
        PageBean pageBean = new PageBean();
        pageBean.pageNum = "1";
        pageBean.pageSize = "2";
        maps.put("domain", pageBean);
        OkHttpManager.postAsyncJson(Api.HealthNewsUrl, maps, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    HealthFiveNews newsBean = new Gson().fromJson(result, HealthFiveNews.class);
                    if (newsBean != null && newsBean.code == 0 && newsBean.data != null && newsBean.data.size() > 0) {
                        // Item 0 gets health_hot_news1 and item 1, if present, gets
                        // health_hot_news2; a one-item reply sets only the first. The items are
                        // appended to list rather than replacing it, and then the adapter is told
                        // to redraw.
                        newsBean.data.get(0).drawbleId = R.drawable.health_hot_news1;
                        if (newsBean.data.size() > 1) {
                            newsBean.data.get(1).drawbleId = R.drawable.health_hot_news2;
                        }
                        list.addAll(newsBean.data);
                        newsAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    private void getTzShipu() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", userId);
        PageBean pageBean = new PageBean();
        pageBean.pageNum = "1";
        // Asks for page 1 with a page size of 6, keyed by the user's id.
        pageBean.pageSize = "6";
        maps.put("domain", pageBean);
        OkHttpManager.postAsyncJson(Api.RecomPhyUrl, maps, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    RecomdPhyBean bean = new Gson().fromJson(result, RecomdPhyBean.class);
                    if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        // Appends to foodList. A reply that is empty, has a non-zero code or has
                        // no data leaves the row unchanged.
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

    /*
    健康参数
     */
    private void getUserInfo() {
        // Posts only the user id. A successful reply fills data, the header texts and both disease
        // lists, and stores phyName in preferences under "phyName".
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", userId);
        OkHttpManager.postAsyncJson(Api.HealthArrtInfo, maps, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    HealthInfoBean bean = new Gson().fromJson(result, HealthInfoBean.class);
                    if (bean != null && bean.code == 0 && bean.data != null) {
                        data = bean.data;
                        // An empty phyName shows "无" in tv_tz, but the raw value, even if empty,
                        // is what gets stored.
                        tv_tz.setText(TextUtils.isEmpty(data.phyName) ? "无" : data.phyName);
                        PreferencesManager.getInstance().putString("phyName", data.phyName);
                        // A sex of 1 or 2 picks one of the two labels; any other value, including
                        // 0, shows "+".
                        if (data.sex == 1) {
                            tvSex.setText("性别:   男");
                        } else if (data.sex == 2) {
                            tvSex.setText("性别:   女");
                        } else {
                            tvSex.setText("性别:   +");
                        }
                        tvTsrq.setText("特殊人群:   " + (TextUtils.isEmpty(data.specialTypeName) ? "+" : data.specialTypeName));
                        // A specialTypeName containing "都不是" also falls back to "+" and overwrites
                        // the text just set, so that value is shown the same way as an empty one.
                        if (!TextUtils.isEmpty(data.specialTypeName) && data.specialTypeName.contains("都不是")) {
                            tvTsrq.setText("特殊人群:   +");
                        }
                        // The list is replaced on every reply, and a null disease array yields an
                        // empty list.
                        normalDisease = new ArrayList<>();
                        if (data.normalDisease != null) {
                            for (HealthInfoBean.DataBean.NormalDiseaseBean d : data.normalDisease) {
                                normalDisease.add(d.name);
                            }
                        }
                        String cj = "";
                        // Each name is followed by two spaces, including the last: ["A","B"] gives
                        // "常见病:  A  B  ". An empty list shows "+" instead.
                        if (normalDisease == null || normalDisease.size() == 0) {
                            tvCjb.setText("常见病:   +");
                        } else {
                            for (String s : normalDisease) {
                                cj = cj + s + "  ";
                            }
                            tvCjb.setText("常见病:  " + cj);
                        }
                        chronicDisease = new ArrayList<>();
                        if (data.chronicDisease != null) {
                            for (HealthInfoBean.DataBean.ChronicDiseaseBean d : data.chronicDisease) {
                                chronicDisease.add(d.name);
                            }
                        }
                        String mb = "";
                        // Chronic names are joined into tvMb the same way, and an empty list shows
                        // "+".
                        if (chronicDisease == null || chronicDisease.size() == 0) {
                            tvMb.setText("慢病:   +");
                        } else {
                            for (String s : chronicDisease) {
                                mb = mb + s + "  ";
                            }
                            tvMb.setText("慢病:  " + mb);
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }
}
