/*
 * Shows one question with its author and labels, plus a paged list of answers, and lets the user
 * save, share or answer it. initView reads the question id and user id and sets up the list with
 * pull-to-refresh and load-more. initData requests the question detail and the saved flag, and
 * onResume reloads the first answer page each time the screen comes back. The shared pageNum
 * decides whether a response replaces the list (first page) or is appended to it. The detail
 * response cached in answerDetialBean is what the share and answer buttons read.
 */
package com.landemex.activity.new_3.yangsheng.answer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.AddAnswerActivity;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.api.Api;
import com.landemex.api.ComHttpCon;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.domain.PageBean;
import com.landemex.domain.home.AnswerDetialBean;
import com.landemex.domain.home.AnswerDetialListBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;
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

public class AnswerDetialAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.iv_pub_head)
    ImageView ivPubHead;
    @InjectView(R.id.iv_store)
    ImageView iv_store;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.tv_type1)
    TextView tvType1;
    @InjectView(R.id.tv_type2)
    TextView tvType2;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    /**
     * Backing list handed to the adapter; page one clears it, later pages append to it, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<AnswerDetialListBean.DataBean> list = new ArrayList<>();
    private BaseAdapter<AnswerDetialListBean.DataBean> adapter;
    private String questionId;
    /**
     * Current answer page; it starts at Api.InitPageNum, grows by one per load-more and drops back
     * by one when that load fails.
     */
    private int pageNum = Api.InitPageNum;
    //友盟回调
    private UMShareListener umShareListener;
    /**
     * Stays null until the detail request returns; share and add-answer taps do nothing while it
     * or its data is missing.
     */
    private AnswerDetialBean answerDetialBean;
    private String userId;

    @Override
    public int getLayout() {
        return R.layout.act_answer_detial;
    }

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        // The launching intent must carry a questionId extra; every request on this screen sends
        // it.
        questionId = getIntent().getExtras().getString("questionId");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseAdapter<AnswerDetialListBean.DataBean>(this, list, R.layout.item_ys_answer_detial) {
            @Override
            protected void onBindData(BaseHolder holder, AnswerDetialListBean.DataBean data, int pos) {
                holder.setText(R.id.tv_nick, data.nickname);
                holder.setText(R.id.tv_content, data.content);
                ImageView view = holder.getView(R.id.iv);
                ImageView iv_zhang = holder.getView(R.id.iv_zhang);
                // The badge shows only when toped equals 1 and is hidden for any other value, so a
                // recycled row never keeps a badge from an earlier item.
                iv_zhang.setVisibility(data.toped == 1 ? View.VISIBLE : View.GONE);
                GlideImgManager.glideCircleLoader(AnswerDetialAct.this, data.avatar, 0, 0, view);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshProgressStyle(1);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at the first page, which makes getAnswerListData clear the list
                // before reloading.
                pageNum = Api.InitPageNum;
                getAnswerListData();
            }

            @Override
            public void onLoadMore() {
                // Advance first so the request asks for the next page; a failed request undoes
                // this step.
                pageNum++;
                getAnswerListData();
            }
        });
    }

    @Override
    public void initData() {
        getAnswerInfo();
        isStore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one on every resume, so the list also reflects answers added in
        // another screen after returning here.
        pageNum = Api.InitPageNum;
        getAnswerListData();
    }

    //是否收藏
    private void isStore() {
        // Asks whether the user has saved this question, sending "3" as the item type; the toggle
        // call below sends the same type. A failure is ignored and leaves the icon as it was.
        ComHttpCon.isStore(userId, questionId, "3", new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject object = new JSONObject(result);
                if (object != null && object.optInt("code") == 0) {
                    JSONObject data = object.optJSONObject("data");
                    int collected = data.optInt("collected");
                    //0是未收藏，1是已收藏
                    if (collected == 0) {
                        iv_store.setImageResource(R.drawable.answer_store);
                    } else {
                        iv_store.setImageResource(R.drawable.answer_store_s);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_store, R.id.tv_add, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_store:
                // On success the server message is toasted and isStore runs again, so the icon
                // follows the server's state instead of being flipped locally. An empty body shows
                // a failure toast, and a non-zero code does nothing.
                ComHttpCon.store_cancle(userId, questionId, "3", new OkHttpManager.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {

                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            ComResult bean = gson.fromJson(result, ComResult.class);
                            if (bean != null && bean.code == 0) {
                                ToastUtil.showToast(bean.msg);
                                isStore();
                            }
                        } else {
                            ToastUtil.showToast("收藏失败，稍后再试");
                        }
                    }
                });
                break;
            case R.id.iv_share:
                //分享
                if (answerDetialBean == null || answerDetialBean.data == null) {
                    break;
                }
                AnswerDetialBean.DataBean.AccUserQuestionBean accUserQuestion = answerDetialBean.data.accUserQuestion;
                if (accUserQuestion != null) {
                    // The link appends the user id and the question id to Api.ShareQuestionUrl;
                    // for userId "42" and id "7" the URL ends in "42&questionId=7".
                    initShare(accUserQuestion.content, accUserQuestion.description, Api.ShareQuestionUrl + userId + "&questionId=" + accUserQuestion.id);
                }
                break;
            case R.id.tv_add:
                if (answerDetialBean == null || answerDetialBean.data == null
                        || answerDetialBean.data.accUserQuestion == null) {
                    break;
                }
                // AddAnswerActivity receives the question text as "title" and its id as "id".
                Bundle bundle = new Bundle();
                bundle.putString("title", answerDetialBean.data.accUserQuestion.content);
                bundle.putString("id", answerDetialBean.data.accUserQuestion.id);
                jumpAct(AddAnswerActivity.class, bundle);
                break;
        }

    }

    //获取列表数据
    private void getAnswerListData() {
        // Request body: the question id plus a nested domain object holding the page number as a
        // string and a fixed page size of 10.
        Map<String, Object> map = new HashMap<>();
        map.put("questionId", questionId);
        PageBean bean = new PageBean();
        bean.pageNum = pageNum + "";
        bean.pageSize = "10";
        map.put("domain", bean);
        // Page one shows the loading view and empties the list before the request goes out, so a
        // refresh never mixes old and new rows.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
            list.clear();
            adapter.notifyDataSetChanged();
        }
        OkHttpManager.postAsyncJson(Api.AnswerDetialListUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // pageNum is read again when the response arrives. A first-page failure shows the
                // error view, while a failed later page only steps pageNum back so the next
                // load-more asks for the same page.
                hideMode();
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // hideMode runs first so that an empty or error state set below replaces the
                // content view.
                hideMode();
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    AnswerDetialListBean bean1 = gson.fromJson(result, AnswerDetialListBean.class);
                    // Any non-empty page is appended. An empty or unsuccessful page shows the
                    // empty view on page one and a toast on later pages, and pageNum is left
                    // unchanged.
                    if (bean1 != null && bean1.code == 0 && bean1.data != null && bean1.data.size() > 0) {
                        list.addAll(bean1.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                        } else {
                            toast("没有更多数据....");
                        }
                    }
                } else {
                    // An empty body shows the error view, whatever the page.
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * Returns the loading view to its content state and stops both the refresh and load-more
     * spinners. The null checks cover fields that the injector's reset has cleared.
     */
    private void hideMode() {
        if (xLoadingView != null)
            xLoadingView.showContent();
        if (recyclerView != null) {
            recyclerView.loadMoreComplete();
            recyclerView.refreshComplete();
        }
    }


    //获取详情
    private void getAnswerInfo() {
        Map<String, Object> map = new HashMap<>();
        // "id" carries the current user id, not the question id; the question id goes under its
        // own key.
        map.put("id", userId);
        map.put("questionId", questionId);
        OkHttpManager.postAsyncJson(Api.AnswerDetialUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    // The parsed bean is stored even when code is non-zero, and share and
                    // add-answer then read its data if it is present.
                    answerDetialBean = gson.fromJson(result, AnswerDetialBean.class);
                    if (answerDetialBean != null && answerDetialBean.code == 0 && answerDetialBean.data != null) {
                        AnswerDetialBean.DataBean data = answerDetialBean.data;
                        AnswerDetialBean.DataBean.AccUserQuestionBean accUserQuestion = data.accUserQuestion;
                        if (accUserQuestion != null) {
                            tvTitle.setText(accUserQuestion.content);
                            if (!TextUtils.isEmpty(accUserQuestion.description)) {
                                tvContent.setVisibility(View.VISIBLE);
                                tvContent.setText(accUserQuestion.description);
                            } else {
                                tvContent.setVisibility(View.GONE);
                            }

                            GlideImgManager.glideCircleLoader(AnswerDetialAct.this, data.avatar, 0, 0, ivPubHead);
                            tvTime.setText(accUserQuestion.crtTime);
                            tvName.setText(data.nickName);
                            // Up to two labels are shown in order and unused slots are hidden, so
                            // a third or later label is not displayed. A null labelList leaves
                            // both views as they were.
                            if (data.labelList != null) {
                                if (data.labelList.size() == 0) {
                                    tvType1.setVisibility(View.GONE);
                                    tvType2.setVisibility(View.GONE);
                                } else if (data.labelList.size() == 1) {
                                    tvType1.setVisibility(View.VISIBLE);
                                    tvType2.setVisibility(View.GONE);
                                    tvType1.setText(data.labelList.get(0));
                                } else {
                                    tvType1.setVisibility(View.VISIBLE);
                                    tvType2.setVisibility(View.VISIBLE);
                                    tvType1.setText(data.labelList.get(0));
                                    tvType2.setText(data.labelList.get(1));
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    //分享
    private void initShare(String title, String description, String url) {
        // Registers the share SDK and the Weixin and QQ platforms on each call, then opens a share
        // panel limited to the four listed platforms, showing a web link card. The listener only
        // logs a successful result.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Log.e("aaa", "(InquiryRecordActivity.java:136)" + 1);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        };
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(description);
        new ShareAction(AnswerDetialAct.this)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(umShareListener)
                .open();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so it receives the outcome of the platform screen
        // it opened while sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
