/*
 * Shows one health video's detail page with a list of sport videos below it. initView reads the
 * stored userId and the intent's "id", queries the collected state, and builds the list adapter.
 * initData fetches the list, and onResume fetches the video detail each time the screen comes
 * back. The detail response fills the header views and is kept in dataBean; the play, like and
 * share actions need dataBean and do nothing while it is still null. Clicks on back, play, like,
 * share and store all reach onViewClicked, which dispatches on the view id.
 */
package com.landemex.activity.new_3.yangsheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.api.ComHttpCon;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.domain.health.HealthVideoDetial;
import com.landemex.domain.health.SportVideoBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.new_3.FolderTextView;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class JkjtDetialAct extends NewBaseAct {


    @InjectView(R.id.iv_back)
    LinearLayout ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @InjectView(R.id.iv_bg)
    ImageView ivBg;
    @InjectView(R.id.iv_play)
    ImageView ivPlay;
    @InjectView(R.id.tv_dec)
    FolderTextView tvDec;
    @InjectView(R.id.tv_play_num)
    TextView tvPlayNum;
    @InjectView(R.id.iv_store)
    ImageView ivStore;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.nesteScrll)
    NestedScrollView nesteScrll;
    private String userId;
    /**
     * The whole parsed detail response; dataBean holds its data part.
     */
    private HealthVideoDetial bean;
    private String id;
    /**
     * Null until the first detail response with data arrives; the click handlers test it before
     * use.
     */
    private HealthVideoDetial.DataBean dataBean;
    /**
     * The adapter is given this list itself, so appending here and calling notifyDataSetChanged
     * updates the rows.
     */
    private List<SportVideoBean.DataBean> list = new ArrayList<>();
    private BaseAdapter<SportVideoBean.DataBean> adapter;

    /**
     * Set on the first like tap, so only one like request is sent per instance of this screen,
     * whatever its response.
     */
    private boolean iszan = false;
    private UMShareListener umShareListener;

    @Override
    public void initView() {
        // userId and id are read first because isStore and the later requests send both; the
        // intent must carry extras here, or getExtras returns null.
        userId = PreferencesManager.getInstance().getString("userId");
        id = getIntent().getExtras().getString("id");
        isStore();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Each row shows the title, up to three labels and the picture.
        adapter = new BaseAdapter<SportVideoBean.DataBean>(this, list, R.layout.item_sport) {

            @Override
            protected void onBindData(BaseHolder holder, SportVideoBean.DataBean bean, int position) {
                holder.setText(R.id.tv_name, bean.title);
                // A null label list hides the whole label row; a non-null one shows the row and
                // picks how many of tv1, tv2 and tv3 to fill.
                if (bean.labelArg != null) {
                    holder.getView(R.id.ll_label).setVisibility(View.VISIBLE);
                    if (bean.labelArg.size() == 0) {
                        holder.getView(R.id.tv1).setVisibility(View.GONE);
                        holder.getView(R.id.tv2).setVisibility(View.GONE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                    } else if (bean.labelArg.size() == 1) {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.GONE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                        holder.setText(R.id.tv1, bean.labelArg.get(0));
                    } else if (bean.labelArg.size() == 2) {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                        holder.setText(R.id.tv1, bean.labelArg.get(0));
                        holder.setText(R.id.tv2, bean.labelArg.get(1));
                    } else {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv3).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv1, bean.labelArg.get(0));
                        holder.setText(R.id.tv2, bean.labelArg.get(1));
                        holder.setText(R.id.tv3, bean.labelArg.get(2));
                    }
                } else {
                    holder.getView(R.id.ll_label).setVisibility(View.GONE);
                }
                ImageView view = holder.getView(R.id.iv);

                // The picture goes through glideRadiusLoader with the arguments 10 and 10 into the
                // row image.
                GlideImgManager.glideRadiusLoader(JkjtDetialAct.this, bean.picture, 10, 10, view);

            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).id);
                jumpAct(SportDetialAct.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the player reloads the title, the description,
        // and the play and like counts.
        getVideoInfo();
    }

    private void getVideoInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Posts {"id": id}; an empty body or a response without data leaves the header unchanged,
        // and a failure is ignored.
        OkHttpManager.postAsyncJson(Api.HealthVideoDetialUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                if (!TextUtils.isEmpty(result)) {
                    bean = new Gson().fromJson(result, HealthVideoDetial.class);
                    if (bean != null && bean.getData() != null) {
                        dataBean = bean.getData();
                        tvTitle.setText(dataBean.title);
                        tvDec.setText(dataBean.lessionDescribe);
                        // The play count is shown with the suffix 次播放; for example, 12 becomes
                        // "12次播放".
                        tvPlayNum.setText(dataBean.playNumber + "次播放");
                        // The like count is shown as plain text; zan later shows this same loaded
                        // number plus one.
                        tv_zan_num.setText(dataBean.pressNumber + "");
                        GlideImgManager.glideLoader(JkjtDetialAct.this, dataBean.picture, 0, 0, ivBg);
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    @Override
    public void initData() {
        // The list is loaded here once rather than in onResume, since each load appends to list.
        getVideoData();
    }

    private void isStore() {
        // Sends userId, id and the type "6" to ask whether the item is collected; it is also
        // called again after a store tap to refresh the icon.
        ComHttpCon.isStore(userId, id, "6", new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject object = new JSONObject(result);
                // Only code 0 changes the icon, and any other code or a failure keeps the current
                // image; collected 0 picks answer_store, and any other value picks answer_store_s.
                if (object != null && object.optInt("code") == 0) {
                    if (object.optJSONObject("data").optInt("collected") == 0) {
                        //未收藏
                        ivStore.setImageResource(R.drawable.answer_store);
                    } else {
                        //已收藏
                        ivStore.setImageResource(R.drawable.answer_store_s);

                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    private void zan() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // Sends dataBean.id from the detail response, not the intent id; callers check that
        // dataBean is non-null first.
        map.put("id", dataBean.id);
        OkHttpManager.postAsyncJson(Api.HealthVideoZanUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                if (!TextUtils.isEmpty(result)) {
                    ComResult comResult = new Gson().fromJson(result, ComResult.class);
                    // Any parsed response shows its msg and sets the count to pressNumber + 1,
                    // computed from the loaded value and not from the text on screen; for example,
                    // 7 becomes 8.
                    if (comResult != null) {
                        toast(comResult.msg);
                        tv_zan_num.setText((dataBean.pressNumber + 1) + "");
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    private void play() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("id", dataBean.id);
        // Reports a play of dataBean.id for userId; the response is only logged and parsed.
        OkHttpManager.postAsyncJson(Api.HealthVideoPlayUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                if (!TextUtils.isEmpty(result)) {
                    ComResult comResult = new Gson().fromJson(result, ComResult.class);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    private void getVideoData() {
        Map<String, Object> map = new HashMap<>();
        // Sends userId under the "id" key, together with like set to 1.
        map.put("id", userId);
        map.put("like", 1);
        OkHttpManager.postAsyncJson(Api.SportVideoListUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                if (!TextUtils.isEmpty(result)) {
                    SportVideoBean bean = new Gson().fromJson(result, SportVideoBean.class);
                    // Rows are added only for code 0 with a non-empty data list, and they are
                    // appended after any rows already there.
                    if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        list.addAll(bean.data);
                        adapter.notifyDataSetChanged();

                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_play, R.id.iv_zan, R.id.iv_share, R.id.iv_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play:
                // Nothing happens until the detail has loaded.
                if (dataBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", dataBean.title);
                bundle.putString("url", dataBean.url);
                // Opens ComWebAct with the video's title and url, then reports the play without
                // waiting for the page.
                jumpAct(ComWebAct.class, bundle);
                play();
                break;
            case R.id.iv_zan:
                // Guarded by iszan, so repeat taps do nothing; the flag is set before any
                // response, so a failed request still blocks further likes.
                if (!iszan && dataBean != null) {
                    zan();
                    iszan = true;
                }
                break;
            case R.id.iv_share:
                if (dataBean != null) {
                    initShare();
                }
                break;
            case R.id.iv_store:
                // Sends store_cancle with the intent id and type "6". On code 0 it shows the
                // server message and calls isStore, so the icon follows the server state. A
                // non-zero code, an empty body or a network failure each show the same retry
                // toast.
                ComHttpCon.store_cancle(userId, id, "6", new OkHttpManager.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        if (!TextUtils.isEmpty(result)) {
                            ComResult comResult = new Gson().fromJson(result, ComResult.class);
                            if (comResult != null && comResult.code == 0) {
                                ToastUtil.showToast(comResult.msg);
                                isStore();
                            } else {
                                ToastUtil.showToast("收藏失败，稍后再试");
                            }
                        } else {
                            ToastUtil.showToast("收藏失败，稍后再试");
                        }
                    }

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        ToastUtil.showToast("收藏失败，稍后再试");
                    }
                });


                break;
        }
    }

    private void initShare() {
        // UMeng and the QQ, QZone and WeChat keys are set up on each share tap, before the
        // ShareAction is built.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                // Logs a fixed tag when a share finishes; the start, error and cancel callbacks do
                // nothing.
                Log.e("aaa", "(InquiryRecordActivity.java:136)" + 1);
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {

            }
        };
        // Shares a web link built from the video's url, title and description.
        UMWeb web = new UMWeb(dataBean.url);
        web.setTitle(dataBean.title);
        web.setDescription(dataBean.lessionDescribe);

        // Opens the share panel with only QQ, QZone, WeChat and WeChat Moments as targets.
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(umShareListener).open();

    }

    @Override
    public int getLayout() {
        return R.layout.act_jkjt_d;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, which uses them to complete shares made
        // through the QQ or WeChat apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
