/*
 * Shows one sport video and lets the user act on it, using the "id" extra and the stored user id.
 * initData fires three independent requests (detail, favourite state and other videos) whose
 * replies can arrive in any order. Only the detail reply fills bean, and every button except back
 * waits for bean to be non-null. Liking and favouriting go through the server, then update the
 * shown count or re-read the favourite icon. Tapping one of the other videos opens another
 * instance of this screen with that video's id.
 */
package com.landemex.activity.new_3.yangsheng;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.api.ComHttpCon;
import com.landemex.api.SportInfoBean;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.domain.health.SportVideoBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.new_3.FolderTextView;
import com.pririfen.common.PreferencesManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * One sport video (extra "id"): picture, plays, likes and description; play opens the video's page,
 * and it can be liked once, kept among the favourites (kind "0") and shared. Other sport videos are
 * listed below.
 */
public class SportDetialAct extends NewBaseAct {

    /** Favourite kind of a sport video. */
    private static final String TYPE = "0";

    private TextView tvTitle;
    private TextView tvPlayNum;
    private TextView tvZanNum;
    private ImageView ivStore;
    /**
     * Id of the shown video, taken from the launching extras; also used to leave this video out of
     * the list of others.
     */
    private String id;
    private String userId;
    /**
     * Detail from the server. It stays null until getDetail succeeds, and while it is null
     * onViewClicked ignores every button except back.
     */
    private SportInfoBean bean;
    /**
     * Set on the first like tap and never cleared, so at most one like request is sent per screen
     * instance.
     */
    private boolean zanSent;
    private final List<SportVideoBean.DataBean> list = new ArrayList<>();
    private BaseAdapter<SportVideoBean.DataBean> adapter;

    @Override
    public int getLayout() {
        return R.layout.act_jkjt_d;
    }

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        // Requires extras with an "id" entry, because getExtras returns null when the intent
        // carries none.
        id = getIntent().getExtras().getString("id");
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvPlayNum = (TextView) findViewById(R.id.tv_play_num);
        tvZanNum = (TextView) findViewById(R.id.tv_zan_num);
        ivStore = (ImageView) findViewById(R.id.iv_store);
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        // One listener serves all five buttons, and onViewClicked chooses the action by view id.
        for (int viewId : new int[]{R.id.iv_back, R.id.iv_play, R.id.iv_zan, R.id.iv_share, R.id.iv_store}) {
            findViewById(viewId).setOnClickListener(clicks);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<SportVideoBean.DataBean>(this, list, R.layout.item_sport) {
            @Override
            protected void onBindData(BaseHolder holder, SportVideoBean.DataBean item, int position) {
                holder.setText(R.id.tv_name, item.title);
                holder.getView(R.id.ll_label).setVisibility(View.GONE);
                ImageView iv = holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(SportDetialAct.this, item.picture, 10, 0, iv);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).id);
                // Opens the tapped video in another SportDetialAct, passing only its id.
                jumpAct(SportDetialAct.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        // The three requests are sent together and none of them waits for another's reply.
        getDetail();
        isStore();
        getOthers();
    }

    private void getDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkHttpManager.postAsyncJson(Api.SportDetialUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                toast("请求网络失败，请重试！");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // The reply is parsed as a generic ComResult whose data is a SportInfoBean.
                ComResult<SportInfoBean> r = new Gson().fromJson(result, new TypeToken<ComResult<SportInfoBean>>() {
                }.getType());
                // A missing body, a non-zero code or missing data all end here. The server's msg
                // is shown when it has one; otherwise the generic network error is shown.
                if (r == null || r.code != 0 || r.data == null) {
                    toast(r != null && !TextUtils.isEmpty(r.msg) ? r.msg : "请求网络失败，请重试！");
                    return;
                }
                // Kept for the buttons: play and share read its url and title, and the like count
                // builds on its likeNum.
                bean = r.data;
                tvTitle.setText(bean.getTitle());
                ((FolderTextView) findViewById(R.id.tv_dec)).setText(bean.getSportDescribe());
                // Example: a play number of 120 shows as "120次播放".
                tvPlayNum.setText(bean.getPlayNumber() + "次播放");
                tvZanNum.setText(bean.getLikeNum() + "");
                GlideImgManager.glideLoader(SportDetialAct.this, bean.getPicture(), 0, 0, (ImageView) findViewById(R.id.iv_bg));
            }
        });
    }

    private void isStore() {
        ComHttpCon.isStore(userId, id, TYPE, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject object = new JSONObject(result);
                // Only a reply with code 0 and a data object changes the icon; anything else
                // leaves it unchanged.
                if (object.optInt("code") == 0 && object.optJSONObject("data") != null) {
                    // A collected value of 0 shows answer_store; any other value shows
                    // answer_store_s.
                    ivStore.setImageResource(object.optJSONObject("data").optInt("collected") == 0
                            ? R.drawable.answer_store : R.drawable.answer_store_s);
                }
            }
        });
    }

    private void getOthers() {
        Map<String, Object> map = new HashMap<>();
        // Sends the user id under "id". Items in the reply are filtered below before they are
        // shown.
        map.put("id", userId);
        OkHttpManager.postAsyncJson(Api.SportVideoListUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                SportVideoBean others = new Gson().fromJson(result, SportVideoBean.class);
                if (others != null && others.code == 0 && others.data != null) {
                    for (SportVideoBean.DataBean item : others.data) {
                        // Leaves out the video already shown on this screen, matched by id.
                        if (!item.id.equals(id)) {
                            // Appends without clearing; getOthers runs once per screen, from
                            // initData.
                            list.add(item);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void zan() {
        Map<String, Object> map = new HashMap<>();
        // The like names the user under "id" and the video under "otherId".
        map.put("id", userId);
        map.put("otherId", id);
        OkHttpManager.postAsyncJson(Api.SportZanUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                ComResult comResult = new Gson().fromJson(result, ComResult.class);
                if (comResult == null) {
                    return;
                }
                if (comResult.code == 0) {
                    // The shown count is the detail's likeNum plus one, not a fresh read; bean is
                    // non-null here because zan is only reached after the bean check. Example: a
                    // likeNum of 7 shows as "8".
                    tvZanNum.setText((bean.getLikeNum() + 1) + "");
                    toast("点赞成功");
                } else {
                    // A refusal shows the server's own msg.
                    toast(comResult.msg);
                }
            }
        });
    }

    private void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (bean == null) {
            // the detail has not arrived yet
        } else if (viewId == R.id.iv_play) {
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.getTitle());
            bundle.putString("url", bean.getUrl());
            jumpAct(ComWebAct.class, bundle);
        } else if (viewId == R.id.iv_zan) {
            // The flag is set before sending, so repeated quick taps still send a single like.
            if (!zanSent) {
                zanSent = true;
                zan();
            }
        } else if (viewId == R.id.iv_store) {
            // Sends the favourite change for this video and kind. On success the state is read
            // again through isStore, so the icon follows the server's reply instead of an assumed
            // new value.
            ComHttpCon.store_cancle(userId, id, TYPE, new OkHttpManager.DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    toast("收藏失败，稍后再试");
                }

                @Override
                public void requestSuccess(String result) throws Exception {
                    ComResult comResult = new Gson().fromJson(result, ComResult.class);
                    if (comResult != null && comResult.code == 0) {
                        isStore();
                    } else {
                        toast("收藏失败，稍后再试");
                    }
                }
            });
        } else if (viewId == R.id.iv_share) {
            // The shared link is the video's own url, with its title and description as the card
            // text.
            UMWeb web = new UMWeb(bean.getUrl());
            web.setTitle(bean.getTitle());
            web.setDescription(bean.getSportDescribe());
            // The share sheet offers four targets: QQ, QQ Zone, WeChat and WeChat Moments.
            new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .open();
        }
    }
}
