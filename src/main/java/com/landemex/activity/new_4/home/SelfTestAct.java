/*
 * Shows a health self-test screen with a profile header, a horizontal list of health videos and a
 * vertical list of recommended answers, plus entries that open the related editors and tests.
 * initView reads the bound views, so binding must have run first; it also takes the user ids from
 * preferences and builds both list adapters. initData then fires three asynchronous posts, whose
 * callbacks fill the shared lists and notify the adapters, and onResume refetches the profile each
 * time the screen comes back. The profile held in data and the label object held in bean are read
 * later by onViewClicked, so clicks made before those responses arrive see null and take the
 * fallback branches.
 */
package com.landemex.activity.new_4.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.SetBodyTestActivity;
import com.landemex.activity.new_3.health.HealthTestAct;
import com.landemex.activity.new_3.health.SportVideoAct;
import com.landemex.activity.new_3.health.TeShuPersonAct;
import com.landemex.activity.new_3.mine.BingPhoneAct;
import com.landemex.activity.new_3.mine.UserInfoAct;
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.activity.new_3.yangsheng.HealthJtAct;
import com.landemex.activity.new_3.yangsheng.JkjtDetialAct;
import com.landemex.activity.new_3.yangsheng.answer.AnswerDetialAct;
import com.landemex.activity.new_4.HotAnswerAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.health.HealthInfoBean;
import com.landemex.domain.home.HealthSixVideo;
import com.landemex.domain.home.HomeAnswerBean;
import com.landemex.domain.home.HotAnswerLableBean;
import com.landemex.utils.GlideCircleTransform;
import com.landemex.utils.GlideImgManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 健康自测
 */
public class SelfTestAct extends NewBaseAct {


    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.iv_arrow_down)
    ImageView iv_arrow_down;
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
    @InjectView(R.id.recipe_hot_answer)
    RecyclerView recipeHotAnswer;
    @InjectView(R.id.recipe_jkjt)
    RecyclerView recipe_jkjt;
    @InjectView(R.id.tv_family_bj)
    TextView tv_family_bj;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Adapter over haList; getListData appends to that list and then notifies this adapter.
     */
    private BaseAdapter<HomeAnswerBean.DataBean> haAdapter;
    private List<HomeAnswerBean.DataBean> haList = new ArrayList<>();
    /**
     * Label data from getTabData, stored without a status check; it stays null until that response
     * arrives and is handed on unchanged to HotAnswerAct.
     */
    private HotAnswerLableBean bean;
    /**
     * Adapter over videoList; getVideoList fills that list and then notifies this adapter.
     */
    private BaseAdapter<HealthSixVideo.DataBean> ysktAdapter;
    private List<HealthSixVideo.DataBean> videoList = new ArrayList<>();
    /**
     * Starts at Api.InitPageNum; getVideoList empties videoList only while pageNum still equals
     * that value.
     */
    private int pageNum = Api.InitPageNum;
    /**
     * Last profile loaded by getUserInfo; null until the first successful reply, which is why the
     * click handlers check it before reading from it.
     */
    private HealthInfoBean.DataBean data;
    private String userId;
    /**
     * Compared with userId in initView to decide whether tv_family_bj is shown.
     */
    private String userFid;
    /**
     * Disease names from the last profile. getUserInfo rebuilds both lists on each success, and
     * the tv_cjb and tv_mb dialogs pass them to SetBodyTestActivity as mbList and cjbList.
     */
    private ArrayList<String> chronicDisease;
    private ArrayList<String> normalDisease;


    @Override
    public int getLayout() {
        return R.layout.act_self_test;
    }

    /**
     * Reads both ids from preferences and sets up the two lists. The adapters built here must
     * exist before any initData response calls notifyDataSetChanged on them.
     */
    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        userFid = PreferencesManager.getInstance().getString("userFid");
        tvTitle.setText("健康测评");
        // The label is shown only when the stored ids differ. INVISIBLE rather than GONE keeps the
        // label's space in the layout, so the header does not shift between the two cases.
        if (!userId.equals(userFid)) {
            tv_family_bj.setVisibility(View.VISIBLE);
        } else {
            tv_family_bj.setVisibility(View.INVISIBLE);
        }
        initHotAnswer();
        initYskt();
    }

    /**
     * Refetches the profile on every resume, so the header shows the server's current profile
     * after returning from the editors opened in onViewClicked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    /**
     * The three requests do not depend on each other and their callbacks may arrive in any order;
     * each one writes only its own list or field.
     */
    @Override
    public void initData() {

        getListData();
        getVideoList();
        getTabData();
    }

    /**
     * 初始化视频列表
     */
    private void initYskt() {
        // Turning off nested scrolling keeps this list out of nested-scroll handoff with any
        // enclosing scroller.
        recipe_jkjt.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recipe_jkjt.setLayoutManager(manager);
        // The adapter receives videoList itself, and getVideoList later fills that same list
        // object before notifying.
        ysktAdapter = new BaseAdapter<HealthSixVideo.DataBean>(this, videoList,
                R.layout.item_ys_yskt) {
            @Override
            protected void onBindData(BaseHolder holder,
                                      HealthSixVideo.DataBean bean, int position) {
                ImageView view = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(SelfTestAct.this, bean.picture, 10, 0, view);
                holder.setText(R.id.tv_name, bean.title);

            }

        };
        recipe_jkjt.setAdapter(ysktAdapter);
        ysktAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The position indexes videoList directly, and the selected video's id goes to the
                // detail screen under "id".
                HealthSixVideo.DataBean bean = videoList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.id);
                jumpAct(JkjtDetialAct.class, bundle);
            }
        });
    }

    /**
     * Posts an empty body for the video list and appends a successful reply to videoList.
     */
    private void getVideoList() {
        // While pageNum is at its initial value the list is emptied first, so a reload replaces
        // the items instead of adding to them.
        if (pageNum == Api.InitPageNum) {
            videoList.clear();
        }
        HashMap<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.HealthVideoSixUrl, map,
                new OkHttpManager.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        if (!TextUtils.isEmpty(result)) {
                            HealthSixVideo bean = new Gson().fromJson(result,
                                    HealthSixVideo.class);
                            // Only a reply with code 0 and at least one item changes the list. A
                            // null bean, a non-zero code or an empty data list leaves the current
                            // items as they are, and requestFailure ignores network errors.
                            if (bean != null && bean.code == 0 && bean.data != null
                            && bean.data.size() >0) {
                                videoList.addAll(bean.data);
                                ysktAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {

                    }
                });

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Posts the stored userId. On a code-0 reply it keeps the profile in data and fills every
        // header field from it; the disease lists built here are what the tv_cjb and tv_mb dialogs
        // forward.
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        OkHttpManager.postAsyncJson(Api.HealthArrtInfo, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    HealthInfoBean bean = new Gson().fromJson(result, HealthInfoBean.class);
                    if (bean != null && bean.code == 0 && bean.data != null) {
                        data = bean.data;
                        // With no avatar URL, the image view keeps whatever it already shows.
                        // Otherwise Glide crops the image to a circle and shows the default
                        // drawable while loading and on error.
                        if (!TextUtils.isEmpty(data.avatar)) {
                            RequestOptions options = new RequestOptions();
                            options.transform(new GlideCircleTransform(SelfTestAct.this));
                            options.error(R.drawable.fa_renwu);
                            options.placeholder(R.drawable.fa_renwu);
                            Glide.with(SelfTestAct.this).load(data.avatar).apply(options).into(ivHead);
                        }
                        if (!TextUtils.isEmpty(data.nickname)) {
                            tvNick.setText(data.nickname);
                        } else {
                            tvNick.setText("无昵称");
                        }
                        tvTz.setText(TextUtils.isEmpty(data.phyName) ? "无" : data.phyName);

                        //存体质名字
                        PreferencesManager.getInstance().putString("phyName", data.phyName);

                        // A sex of 1 or 2 maps to one of the two labels; any other value shows the
                        // prompt text instead.
                        if (data.sex == 1) {
                            tvSex.setText("男");
                        } else if (data.sex == 2) {
                            tvSex.setText("女");
                        } else {
                            tvSex.setText("性别:   +");
                        }
                        // An empty name shows the tap-to-choose placeholder. A name containing 都不是
                        // ("none of these") is checked next and also replaced by the placeholder,
                        // overriding the name set here.
                        tvTsrq.setText(TextUtils.isEmpty(data.specialTypeName) ? "无（点击选择）" : data
                                .specialTypeName);
                        if (!TextUtils.isEmpty(data.specialTypeName)) {
                            if (data.specialTypeName.contains("都不是")) {
                                tvTsrq.setText("无（点击选择）");
                            }
                        }
                        //常见病
                        normalDisease = new ArrayList<>();
                        // A null list from the server becomes an empty list, so normalDisease is
                        // never null after a successful load.
                        if (data.normalDisease != null) {
                            for (HealthInfoBean.DataBean.NormalDiseaseBean diseaseBean : data.normalDisease) {
                                normalDisease.add(diseaseBean.name);
                            }
                        }
                        // Each name is followed by two spaces, including the last: ["A", "B"]
                        // gives "A  B  ". An empty list shows the placeholder instead.
                        String s1 = "";
                        if (normalDisease != null && normalDisease.size() != 0) {
                            for (String s : normalDisease) {
                                s1 = s1 + s + "  ";
                            }
                            tvCjb.setText(s1);
                        } else {
                            tvCjb.setText("无（点击选择）");
                        }
                        //慢病
                        chronicDisease = new ArrayList<>();
                        // Built the same way as normalDisease, from the chronic list, and joined
                        // into tvMb below.
                        if (data.chronicDisease != null) {
                            for (HealthInfoBean.DataBean.ChronicDiseaseBean diseaseBean : data
                                    .chronicDisease) {
                                chronicDisease.add(diseaseBean.name);
                            }
                        }
                        String s2 = "";
                        if (chronicDisease != null && chronicDisease.size() != 0) {
                            for (String s : chronicDisease) {
                                s2 = s2 + s + "  ";
                            }
                            tvMb.setText(s2);
                        } else {
                            tvMb.setText("无（点击选择）");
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
     * 初始化热门答记
     */
    private void initHotAnswer() {
        // Same nested-scrolling setting as the video list, but this list runs vertically.
        recipeHotAnswer.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recipeHotAnswer.setLayoutManager(manager);
        haAdapter = new BaseAdapter<HomeAnswerBean.DataBean>(this, haList,
                R.layout.item_answer_home) {
            @Override
            protected void onBindData(BaseHolder holder, HomeAnswerBean.DataBean bean, int position) {
                // With answerNum 3 and collectNum 5 the counts line reads "3讨论 ▪ 5收藏". tv_look_num
                // is made visible on every bind, whatever state the recycled row had, and it holds
                // the creation time.
                holder.setText(R.id.tv_title, bean.content);
                holder.getView(R.id.tv_look_num).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_look_num, bean.crtTime);
                holder.setText(R.id.tv_store_num, bean.answerNum + "讨论 ▪ " + bean.collectNum + "收藏");

            }

        };
        recipeHotAnswer.setAdapter(haAdapter);
        haAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // The answer's id goes to the detail screen under questionId; the position indexes
                // haList directly.
                bundle.putString("questionId", haList.get(position).id);
                jumpAct(AnswerDetialAct.class, bundle);
            }
        });
    }
    /**
     * Keeps the parsed label data in bean without checking its code. An empty or failed reply
     * leaves bean unchanged, which means null if no reply has arrived yet.
     */
    private void getTabData() {
        HashMap<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.HotAnswerLableUrl, map,
                new OkHttpManager.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        if (!TextUtils.isEmpty(result)) {
                            bean = new Gson().fromJson(result,
                                    HotAnswerLableBean.class);
                        }
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {

                    }
                });

    }
    /**
     * 获取答记列表
     */
    private void getListData() {
        // Asks for page 1 with 10 items, sent as strings inside domain, along with sign 0. haList
        // is cleared before the call; a code-0 reply with items refills it and notifies haAdapter.
        Map<String, Object> map = new HashMap<>();
        haList.clear();

        PageBean bean = new PageBean();
        bean.pageNum = "1";
        bean.pageSize = "10";
        map.put("domain", bean);
        map.put("sign", 0);
        OkHttpManager.postAsyncJson(Api.RecomdJxAnswerListUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    HomeAnswerBean bean = new Gson().fromJson(result, HomeAnswerBean.class);
                    if (bean != null && bean.code == 0 && bean.data != null && bean
                            .data.size() > 0) {
                        haList.addAll(bean.data);
                        haAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * Tracks whether llSel is expanded. It starts false, so the first ll_iv click shows the panel.
     */
    private boolean isShow = false;

    /**
     * A single handler for the eleven ids wired up in the injector; the clicked view's id picks
     * the branch.
     */
    @OnClick({R.id.iv_back, R.id.iv_head, R.id.ll_iv, R.id.ll_jkbg, R.id.rl_jkjc, R.id.rl_ydll, R.id.tv_cjb, R.id.tv_mb, R.id.tv_tsrq, R.id.tv_more_hot_answer, R.id.tv_more_jkjt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head:
                jumpAct(UserInfoAct.class);
                break;
            case R.id.ll_iv:
                // Flips isShow and updates the arrow icon and the panel visibility together, so
                // the up arrow shows exactly while the panel is visible.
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
                // The dialog cannot be cancelled, so only its two buttons close it. Clearing the
                // window's decor background leaves only the inflated layout's own drawing visible.
                AlertDialog.Builder builder=new AlertDialog.Builder(SelfTestAct.this);
                final View dialogView = LayoutInflater.from(SelfTestAct.this).inflate(R.layout.dialog_gather, null);
                builder.setView(dialogView);
                builder.setCancelable(false);
                builder.create();
                final AlertDialog dialog = builder.show();
                dialog.getWindow().getDecorView().setBackground(null);
                TextView okButton = (TextView) dialogView.findViewById(R.id.but_ok);
                TextView cancelButton = (TextView) dialogView.findViewById(R.id.but_return);
                //体质测评
                okButton.setOnClickListener(dismissView -> {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    // phyId falls back to an empty string before the profile loads. With userId
                    // "42" and no phyId, the URL ends in "42&phyId=&type=1".
                    String phyId = (data == null || TextUtils.isEmpty(data.phyId)) ? "" : data.phyId;
                    bundle.putString("url", Api.TzTest + userId + "&phyId=" + phyId + "&type=1");
                    bundle.putString("title", "体质测试");
                    Log.d("url",Api.TzTest + userId + "&phyId=" + phyId + "&type=1");
                    jumpAct(ComNoHeadWebAct.class,bundle);

                });

                cancelButton.setOnClickListener(dismissView -> {
                    dialog.dismiss();

                });
                break;
            // While data is null (profile not loaded) the click does nothing. With no phone number
            // on record it opens phone binding; otherwise it opens the health test.
            case R.id.rl_jkjc:
                //判断绑定手机号
                if (data == null) {
                    break;
                }
                if (TextUtils.isEmpty(data.phone)) {
                    jumpAct(BingPhoneAct.class);
                    return;
                }
                jumpAct(HealthTestAct.class);
                break;
            case R.id.rl_ydll:
                // Passes whatever tvTz currently shows, which is "无" when the profile has no
                // constitution name.
                Bundle bundle = new Bundle();
                bundle.putString("tz", tvTz.getText().toString());
                jumpAct(SportVideoAct.class, bundle);
                break;
            case R.id.tv_cjb:
                // Same non-cancelable dialog as ll_jkbg, built from the same layout with its
                // background cleared.
                AlertDialog.Builder builder2=new AlertDialog.Builder(SelfTestAct.this);
                final View dialogView2 = LayoutInflater.from(SelfTestAct.this).inflate(R.layout.dialog_gather, null);
                builder2.setView(dialogView2);
                builder2.setCancelable(false);
                builder2.create();
                final AlertDialog dialog2 = builder2.show();
                dialog2.getWindow().getDecorView().setBackground(null);
                TextView okButton3 = (TextView) dialogView2.findViewById(R.id.but_ok);
                TextView cancelButton3 = (TextView) dialogView2.findViewById(R.id.but_return);
                //常见病设置
                okButton3.setOnClickListener(dismissView -> {
                    // Inside the lambda, this is the activity, because a lambda has no this of its
                    // own. num is 2 here and 1 from tv_mb. Both lists are sent, and null ones are
                    // first replaced by empty lists, so the list extras are never null.
                    dialog2.dismiss();
                    Intent intent2 = new Intent(this, SetBodyTestActivity.class);
                    intent2.putExtra("num", 2);
                    if (normalDisease == null) {
                        normalDisease = new ArrayList<>();
                    }
                    if (chronicDisease == null) {
                        chronicDisease = new ArrayList<>();
                    }
                    intent2.putExtra("id", userId);
                    intent2.putExtra("cjbList", normalDisease);
                    intent2.putExtra("mbList", chronicDisease);
                    startActivity(intent2);
                });

                cancelButton3.setOnClickListener(dismissView -> {
                    dialog2.dismiss();

                });
                break;
            case R.id.tv_mb:
                AlertDialog.Builder builder1=new AlertDialog.Builder(SelfTestAct.this);
                final View dialogView1 = LayoutInflater.from(SelfTestAct.this).inflate(R.layout.dialog_gather, null);
                builder1.setView(dialogView1);
                builder1.setCancelable(false);
                builder1.create();
                final AlertDialog dialog1 = builder1.show();
                dialog1.getWindow().getDecorView().setBackground(null);
                TextView okButton2 = (TextView) dialogView1.findViewById(R.id.but_ok);
                TextView cancelButton2= (TextView) dialogView1.findViewById(R.id.but_return);
                //慢病设置
                okButton2.setOnClickListener(dismissView -> {
                    // Same setup as the tv_cjb confirm, differing only in num 1.
                    dialog1.dismiss();
                    Intent intent1 = new Intent(this, SetBodyTestActivity.class);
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
                });

                cancelButton2.setOnClickListener(dismissView -> {
                    dialog1.dismiss();

                });
                break;
            case R.id.tv_tsrq:
                AlertDialog.Builder builder3=new AlertDialog.Builder(SelfTestAct.this);
                final View dialogView3 = LayoutInflater.from(SelfTestAct.this).inflate(R.layout.dialog_gather, null);
                builder3.setView(dialogView3);
                builder3.setCancelable(false);
                builder3.create();
                final AlertDialog dialog3 = builder3.show();
                dialog3.getWindow().getDecorView().setBackground(null);
                TextView okButton4 = (TextView) dialogView3.findViewById(R.id.but_ok);
                TextView cancelButton4= (TextView) dialogView3.findViewById(R.id.but_return);
                //特殊人群选择
                okButton4.setOnClickListener(dismissView -> {
                    // An existing specialTypeName is passed on, including one containing 都不是 that
                    // the header shows as the placeholder. Otherwise the screen opens without
                    // extras.
                    dialog3.dismiss();
                    Bundle bundle3 = new Bundle();
                    if (data != null && !TextUtils.isEmpty(data.specialTypeName)) {
                        bundle3.putString("specialTypeName", data.specialTypeName);
                        jumpAct(TeShuPersonAct.class, bundle3);
                    } else {
                        jumpAct(TeShuPersonAct.class);
                    }
                });

                cancelButton4.setOnClickListener(dismissView -> {
                    dialog3.dismiss();

                });
                break;
            case R.id.tv_more_hot_answer:
                Bundle bundle1 = new Bundle();
                // bean may still be null if getTabData has not answered yet; it is put into the
                // bundle unchanged.
                bundle1.putSerializable("typeBean", bean);
                jumpAct(HotAnswerAct.class, bundle1);
                break;
            case R.id.tv_more_jkjt:
                jumpAct(HealthJtAct.class);
                break;
        }
    }

    /**
     * Shows a dialog from the logout layout; both of its buttons only dismiss it.
     */
    private void jump1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SelfTestAct.this);
        final View dialogView = LayoutInflater.from(SelfTestAct.this).inflate(R.layout.dialog_logout, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        builder.create();
        final AlertDialog dialog = builder.show();
        dialog.getWindow().getDecorView().setBackground(null);
        TextView okButton = (TextView) dialogView.findViewById(R.id.but_ok);
        TextView cancelButton = (TextView) dialogView.findViewById(R.id.but_return);
        okButton.setOnClickListener(dismissView -> {
            dialog.dismiss();

        });
        cancelButton.setOnClickListener(dismissView -> {
            dialog.dismiss();

        });
    }


}
