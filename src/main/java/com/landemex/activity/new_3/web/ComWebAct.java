/*
 * Hosts a web page in AgentWeb under a title bar. The bar's back button first steps back through
 * the page history and finishes the screen only when there is none. When the type and id extras
 * are both non-empty, share and favourite buttons appear and the server is asked whether the item
 * is already a favourite. Toggling calls the server and then asks again, so the star shows the
 * server's answer rather than a local flip. Through the object registered as "android", the page
 * can close the screen, go to the main screen, share, or tint the bar.
 */
package com.landemex.activity.new_3.web;

import android.graphics.Color;
import android.os.Bundle;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_4.MainAct;
import com.landemex.api.ComHttpCon;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.ui.web.AndroidInterfaceWeb;
import com.pririfen.common.PreferencesManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Request;

/**
 * A web page under a title bar. Extras: "url" (the page), "title" (the bar's text), and for a page
 * that can be kept among the favourites "type" (the favourite kind, "2" for a recipe) and "id" (the
 * item): then the bar also offers sharing and the favourite star.
 */
public class ComWebAct extends NewBaseAct implements AndroidInterfaceWeb.WebJsInterfaceCallback {

    private View titleBar;
    private TextView tvTitle;
    private ImageView ivStore;
    protected AgentWeb mAgentWeb;
    protected String title;
    protected String url;
    private String type;
    /**
     * The item id; together with type it decides whether share and favourite appear, and it names
     * the item in the favourite requests.
     */
    protected String id;
    protected String userId;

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
        type = bundle.getString("type");
        id = bundle.getString("id");
        titleBar = findViewById(R.id.ll_title_bar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivStore = (ImageView) findViewById(R.id.iv_store);
        tvTitle.setText(title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back() reports whether the web view could go back; only when it could not does
                // the screen close.
                if (!mAgentWeb.back()) {
                    finish();
                }
            }
        });
        // Both must be non-empty: an item with a type but no id gets neither button.
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(id)) {
            View ivShare = findViewById(R.id.iv_share);
            ivShare.setVisibility(View.VISIBLE);
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "2" shares with the recipe description; every other type shares with
                    // the ingredient one.
                    initShare(title, "2".equals(type) ? "食谱详情" : "食材详情", url);
                }
            });
            ivStore.setVisibility(View.VISIBLE);
            ivStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    store();
                }
            });
            // Asked once on open, so the star starts in the server's state.
            isStore();
        }
        // (-1, -1) is MATCH_PARENT in both directions. The page gets the default progress
        // indicator and an error layout for a failed main page, then url is loaded.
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

    /** Shows the star filled when the item is among the user's favourites. */
    private void isStore() {
        ComHttpCon.isStore(userId, id, type, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject object = new JSONObject(result);
                // collected 0 shows the empty star and any other value the filled one; a non-zero
                // code or missing data leaves the star as it was, and a network failure is silent.
                if (object.optInt("code") == 0 && object.optJSONObject("data") != null) {
                    ivStore.setImageResource(object.optJSONObject("data").optInt("collected") == 0
                            ? R.drawable.answer_store : R.drawable.answer_store_s);
                }
            }
        });
    }

    /** Adds the item to the favourites or removes it, then shows the state the server holds. */
    private void store() {
        ComHttpCon.store_cancle(userId, id, type, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                toast("收藏失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                ComResult comResult = new Gson().fromJson(result, ComResult.class);
                if (comResult != null && comResult.code == 0) {
                    // Instead of flipping the icon locally, the state is read back from the
                    // server, so the star matches what the server stored.
                    isStore();
                } else {
                    toast(comResult != null && !TextUtils.isEmpty(comResult.msg) ? comResult.msg : "收藏失败，稍后再试");
                }
            }
        });
    }

    protected void initShare(String title1, String desc, String url1) {
        UMWeb web = new UMWeb(url1);
        web.setTitle(title1);
        web.setDescription(desc);
        // Opens the share panel with four targets, sharing a web link with the given title and
        // description.
        new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .open();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view handles the key first, e.g. back through the page history; only a key it
        // does not handle reaches the activity.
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
            // Split on #: "A#B#C" gives title A, description B and link C. Fewer than three parts
            // shares nothing, and parts after the third are ignored.
            String[] split = shareData.split("#");
            if (split.length >= 3) {
                initShare(split[0], split[1], split[2]);
            }
        }
    }

    @Override
    public void setTitleBg(String bgColor) {
        titleBar.setBackgroundColor(Color.parseColor(bgColor));
    }

    @Override
    protected void onPause() {
        // The web lifecycle is forwarded so the page pauses and resumes together with the screen.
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
        // The cache is cleared and the web view destroyed before the activity's own teardown.
        mAgentWeb.clearWebCache();
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share library receives the results of the share screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
