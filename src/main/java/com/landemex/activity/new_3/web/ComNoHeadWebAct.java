/*
 * Shows a full-screen web page from an intent-supplied URL under a status-bar spacer whose colour
 * can be set by the launcher or by the page. After loading, initView registers an
 * AndroidInterfaceWeb under the name "android". The page can then close the screen, return to
 * MainAct, recolour the spacer or open the share panel through this activity's callbacks. Share
 * requests arrive as one '#'-separated string that is split into title, description and link for
 * the Umeng share panel.
 */
package com.landemex.activity.new_3.web;

import com.landemex.ui.web.AndroidInterfaceWeb;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.pririfen.common.PreferencesManager;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_4.MainAct;
import com.landemex.utils.KeyBoardListener;
import com.landemex.utils.ViewUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ComNoHeadWebAct extends NewBaseAct implements AndroidInterfaceWeb.WebJsInterfaceCallback {
    @InjectView(R.id.view)
    View view;
    @InjectView(R.id.container)
    FrameLayout container;
    private AgentWeb mAgentWeb;
    private String title;
    private String url;
    private UMShareListener umShareListener;
    private String type;
    private String id;
    private String userId;

    @Override
    public int getLayout() {
        return R.layout.act_com_nohead_web;
    }

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        url = bundle.getString("url");
        type = bundle.getString("type");
        id = bundle.getString("id");
        // Sizes the spacer to the status bar height. The cast requires the spacer's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = ViewUtils.getStatusBarHeight(this);
        view.setLayoutParams(params);
        // A value of 0 means the extra was not supplied. A colour resource id is applied only when
        // one was passed; otherwise the layout's own background stays.
        int head_color = bundle.getInt("head_color", 0);
        if (head_color != 0) {
            view.setBackgroundColor(getResources().getColor(bundle.getInt("head_color")));
        }
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(container, new FrameLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(-1, 3)//设置进度条颜色与高度
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setMainFrameErrorView(R.layout.xloading_error_view, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        KeyBoardListener.getInstance(this).init();
        // Registered under the name "android", so page scripts call android.share(...),
        // android.jumpMain() and the like. Each call passes through AndroidInterfaceWeb to the
        // callbacks below.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterfaceWeb(mAgentWeb, this, this));
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Replaces the window's systemUiVisibility with just these two flags. The navigation bar
        // is hidden, and with IMMERSIVE it stays hidden until the user swipes in from the edge.
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(attributes);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb consumes Back while the page has history; otherwise the activity's default
        // handling runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void jump(String url) {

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
        // Cached web data is cleared before the lifecycle call tears the web view down.
        mAgentWeb.clearWebCache();
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void finishAct() {
        finish();
    }

    @Override
    public void jumpMain() {
        // Finishing after the jump means Back from MainAct does not come back to this page.
        jumpAct(MainAct.class);
        finish();
    }

    /**
     * For "A#B#C", split gives three parts, and the share uses title A, description B and link C.
     * Empty input or fewer than three parts opens nothing, and parts after the third are ignored.
     * A '#' inside the title shifts every later field.
     */
    @Override
    public void share(String shareData) {
        if (!TextUtils.isEmpty(shareData)) {
            // 格式：标题#描述#链接
            String[] split = shareData.split("#");
            if (split.length >= 3) {
                initShare(split[0], split[1], split[2]);
            }
        }
    }

    @Override
    public void setTitleBg(String bgColor) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else.
        view.setBackgroundColor(Color.parseColor(bgColor));
    }

    /**
     * Title, description and link all come from the page rather than from the intent extras. Umeng
     * and the platform keys are configured again on each call before the panel opens.
     */
    private void initShare(String title1, String desc, String url1) {
        UMConfigure.init(this, "YOUR_UMENG_APPKEY"
                , "umeng"
                , UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Log.e("aaa", "(InquiryRecordActivity.java:136)1");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
        UMWeb web = new UMWeb(url1); //切记切记 这里分享的链接需要设置url
        web.setTitle(title1);//标题
        web.setDescription(desc);//描述
        new ShareAction(this).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(umShareListener)
                .open();

    }

    /**
     * Umeng needs the result of the QQ or WeChat screen that it launched in order to finish the
     * share and call umShareListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
