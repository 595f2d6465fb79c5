package com.landemex.activity.new_3.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_4.MainAct;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.ui.web.AndroidInterfaceWeb;
import com.pririfen.common.PreferencesManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * One news article (extras "url", "title" and the article's "id") under a title bar with sharing, and
 * a comment box below: a sent comment is posted for the article and the page reloads its comments.
 */
public class NewsDetialWebAct extends NewBaseAct implements AndroidInterfaceWeb.WebJsInterfaceCallback {

    private AgentWeb mAgentWeb;
    private EditText etComment;
    private String title;
    private String url;
    private String id;
    private String userId;

    @Override
    public int getLayout() {
        return R.layout.act_com_web;
    }

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        title = bundle.getString("title");
        id = bundle.getString("id");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        etComment = (EditText) findViewById(R.id.et_comment);
        findViewById(R.id.ll_comment).setVisibility(View.VISIBLE);
        View ivShare = findViewById(R.id.iv_share);
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShare(title, "资讯详情", url);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mAgentWeb.back()) {
                    finish();
                }
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    toast("请输入评论内容");
                    return;
                }
                sendComment(content);
            }
        });
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((FrameLayout) findViewById(R.id.container), new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.xloading_error_view, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterfaceWeb(mAgentWeb, this, this));
    }

    @Override
    public void initData() {
    }

    private void sendComment(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("contentId", id);
        map.put("content", content);
        OkHttpManager.postAsyncJson(Api.NewsCommentUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                toast("评论失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                ComResult comResult = new Gson().fromJson(result, ComResult.class);
                if (comResult != null && comResult.code == 0) {
                    etComment.setText("");
                    toast("评论成功");
                    mAgentWeb.getJsAccessEntrace().quickCallJs("getCommentList(\"refresh\")");
                } else {
                    toast(comResult != null && !TextUtils.isEmpty(comResult.msg) ? comResult.msg : "评论失败，稍后再试");
                }
            }
        });
    }

    private void initShare(String title1, String desc, String url1) {
        UMWeb web = new UMWeb(url1);
        web.setTitle(title1);
        web.setDescription(desc);
        new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .open();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void jump(String url) {
    }

    @Override
    public void finishAct() {
        finish();
    }

    @Override
    public void jumpMain() {
        jumpAct(MainAct.class);
        finish();
    }

    /** "标题#描述#链接" from the page. */
    @Override
    public void share(String shareData) {
        if (!TextUtils.isEmpty(shareData)) {
            String[] split = shareData.split("#");
            if (split.length >= 3) {
                initShare(split[0], split[1], split[2]);
            }
        }
    }

    @Override
    public void setTitleBg(String bgColor) {
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.clearWebCache();
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
