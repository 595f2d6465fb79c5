/*
 * Extends the web screen with a comment box and a share button, both shown whatever the type extra
 * holds. A non-empty comment is posted as JSON with the user id and the article id inherited from
 * the parent. On code 0 the box is cleared and the page's getCommentList function is called with
 * "refresh", so the comment list updates without reloading the page.
 */
package com.landemex.activity.new_3.web;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.landemex.activity.R;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * One news article (extras "url", "title" and the article's "id") in the web screen with sharing, and
 * a comment box below: a sent comment is posted for the article and the page reloads its comments.
 */
public class NewsDetialWebAct extends ComWebAct {

    private EditText etComment;

    @Override
    public void initView() {
        // The parent reads the extras and sets up the web view first; the title, url, id and
        // userId fields used below come from it.
        super.initView();
        etComment = (EditText) findViewById(R.id.et_comment);
        findViewById(R.id.ll_comment).setVisibility(View.VISIBLE);
        // Set up again here so sharing is offered even when the parent hides the button, and it
        // shares with the news description.
        View ivShare = findViewById(R.id.iv_share);
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShare(title, "资讯详情", url);
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etComment.getText().toString().trim();
                // The text is trimmed first, so a comment made only of spaces is refused.
                if (TextUtils.isEmpty(content)) {
                    toast("请输入评论内容");
                    return;
                }
                sendComment(content);
            }
        });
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
                    // Runs script in the loaded page, so the page has to define getCommentList.
                    mAgentWeb.getJsAccessEntrace().quickCallJs("getCommentList(\"refresh\")");
                } else {
                    toast(comResult != null && !TextUtils.isEmpty(comResult.msg) ? comResult.msg : "评论失败，稍后再试");
                }
            }
        });
    }

    /** The news page keeps the bar's own colour. */
    @Override
    public void setTitleBg(String bgColor) {
    }
}
