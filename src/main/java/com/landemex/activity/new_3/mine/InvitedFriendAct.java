/*
 * Shows the current user's invite records as a paged list and opens a share sheet for an invite
 * link. initView wires the list and its load-more listener, and initData requests the first page.
 * Each later scroll to the bottom increments pageNum and requests the next page, whose rows are
 * appended to lpuBeans, the list the adapter draws from. The shared pageNum decides whether a
 * result goes through the full-screen loading view (first page) or a toast, and it is rolled back
 * when a later page fails. onActivityResult passes share results on to UMShareAPI.
 */
package com.landemex.activity.new_3.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.mine.InviteFriendBean;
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

public class InvitedFriendAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    /**
     * Read once in initView from preferences; sent with every list request and appended to the
     * invite link.
     */
    private String userId;
    private List<InviteFriendBean.DataBean> lpuBeans = new ArrayList<>();
    private BaseAdapter<InviteFriendBean.DataBean> adapter;
    /**
     * Page last requested; starts at Api.InitPageNum, moves forward on each load-more and steps
     * back when a later page fails.
     */
    private int pageNum = Api.InitPageNum;
    private UMShareListener umShareListener;
    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        tvTitle.setText("分享有奖");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseAdapter<InviteFriendBean.DataBean>(this, lpuBeans, R.layout.item_invite_friend) {
            @Override
            protected void onBindData(BaseHolder holder, InviteFriendBean.DataBean bean, int position) {
                holder.setText(R.id.tv_phone, bean.phone);
                // Takes the first ten characters of crtTime, so a value shorter than ten
                // characters throws while the row is bound.
                holder.setText(R.id.tv_time, bean.crtTime.substring(0, 10));
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingMoreProgressStyle(1);
        // Only load-more paging is used; nothing here clears lpuBeans, so rows accumulate for the
        // life of the screen.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so getDataList sends the next page;
                // requestFailure undoes it.
                pageNum++;
                getDataList();
            }
        });
    }

    @Override
    public void initData() {
        getDataList();
    }

    @OnClick({R.id.iv_back, R.id.ll_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_invite:
                initShare();
                break;
        }
    }

    /**
     * 查询邀请记录
     */
    private void getDataList() {
        // Only the first page covers the screen with the loading state; later pages show just the
        // list's load-more footer.
        if(pageNum == Api.InitPageNum){
            xLoadingView.showLoading();
        }
        Map<String, Object> map = new HashMap<>();
        PageBean pageBean = new PageBean();
        // Paging sits in a nested domain object with the number sent as a string and ten rows per
        // page; for example, the third request sends pageNum InitPageNum+2 and pageSize "10".
        pageBean.pageNum = pageNum + "";
        pageBean.pageSize = "10";
        map.put("domain", pageBean);
        map.put("userId", userId);
        OkHttpManager.postAsyncJson(Api.InviteFriendListUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // The load-more footer is ended on both outcomes so it stops spinning.
                recyclerView.loadMoreComplete();
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    // Rolls back the increment so the next load-more asks for the same page again.
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String json) throws Exception {
                LogUtils.e(json);
                recyclerView.loadMoreComplete();
                xLoadingView.showContent();
                if (!TextUtils.isEmpty(json)) {
                    InviteFriendBean bean = new Gson().fromJson(json, InviteFriendBean.class);
                    // A non-zero code, missing data or an empty page all count as no rows; rows
                    // are only appended to what is already shown.
                    if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        lpuBeans.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page means the user has no invites; an empty later page
                        // means the end of the list was reached.
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("暂无邀请记录,快去邀请好友吧", R.drawable.no_data);
                        } else {
                            toast("没有更多数据....");
                        }
                    }
                }else {
                    // An empty body shows the error state whatever page was asked for.
                    xLoadingView.showError();
                }
            }
        });
    }



    /*分享*/
    private void initShare(){
        // The share SDK and the WeChat and QQ platforms are configured on every tap, before the
        // share sheet is built.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                Log.e("aaa", "(InquiryRecordActivity.java:136)" + 1);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };
        // The shared link is the invite URL with the user id appended; a null userId would append
        // the text "null".
        UMWeb umWeb = new UMWeb(Api.InvitedFriendUrl + userId);
        umWeb.setTitle("膳食一度");
        umWeb.setDescription("膳食一度是您膳食养生的必备神器!");
        // Opens a picker limited to QQ, QQ Zone, WeChat and WeChat Moments; the listener only logs
        // when a share result comes back.
        new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(umWeb)
                .setCallback(umShareListener).open();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the share SDK receives the outcome of the share flow it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayout() {
        return R.layout.act_invite_friend;
    }

}
