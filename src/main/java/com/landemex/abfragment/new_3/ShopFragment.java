/*
 * Shop screen: it hosts a web page inside an AgentWeb placed in the container and sizes a spacer
 * view to the status bar height. The page address is Api.ShopUrl plus the userId read in initData.
 * initView registers this fragment with EventBus, builds the AgentWeb and exposes a script object
 * to the page. That object calls back into jump and share. Later lifecycle methods use mAgentWeb,
 * so they depend on initView having created it. A UserChangeEven reloads the page for the newly
 * stored user.
 */
package com.landemex.abfragment.new_3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pririfen.common.PreferencesManager;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.ui.web.AndroidInterfaceWeb;
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.api.Api;
import com.landemex.even.UserChangeEven;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城页面
 */
public class ShopFragment extends BaseFragment implements AndroidInterfaceWeb.WebJsInterfaceCallback {
    @InjectView(R.id.container)
    FrameLayout container;
    /**
     * This spacer takes the status bar height in initView. The field named view is shadowed by
     * initView's parameter there, which is why that code writes this.view.
     */
    @InjectView(R.id.view)
    View view;

    /**
     * This is created only in initView. onPause, onResume, onDestroyView, load and onGetMessage
     * all dereference it.
     */
    private AgentWeb mAgentWeb;
    private String userId;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_shop;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userId = PreferencesManager.getInstance().getString("userId");

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        // The cast assumes the spacer's parent is a LinearLayout. With any other parent,
        // getLayoutParams returns another type and the cast throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) this.view.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = ViewUtils.getStatusBarHeight(getActivity());// 控件的高设成状态栏高度
        this.view.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        mAgentWeb = AgentWeb.with(this)//传入Fragment
                .setAgentWebParent(container, new FrameLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 FrameLayout ， 那么需要传入FrameLayout.LayoutParams ,如果父控件为RelativeLayout ， 那么需要传入RelativeLayout.LayoutParams ,如果为LinearLayout , 需要传入LinearLayout.LayoutParams .. 以此类推.
                .useDefaultIndicator(-1, 3)//设置进度条颜色与高度，-1为默认值，高度为3，单位为dp。
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setMainFrameErrorView(R.layout.xloading_error_view, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(Api.ShopUrl + userId);
        // Script in the page can reach this object as "android". Since the fragment is passed as
        // the callback, calls from the page arrive at jump, share and the empty methods below.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterfaceWeb(mAgentWeb, getActivity(),this));

    }


    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(UserChangeEven event) {
        // The id is read again from preferences, and the page already shown is reloaded as
        // Api.ShopUrl + the new id. ThreadMode.MAIN runs this on the UI thread, which the WebView
        // requires.
        if (event != null) {
            userId = PreferencesManager.getInstance().getString("userId");
            mAgentWeb.getWebCreator().getWebView().loadUrl(Api.ShopUrl + userId);
        }
    }

    @Override
    public void onPause() {
        // The web view is paused before the fragment's own pause.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    //加载角标
    private void load() {
        // This calls the page's loadLength() function. What it returns or changes is up to the
        // page's script.
        mAgentWeb.getJsAccessEntrace().quickCallJs("loadLength()");
    }


    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        // The script call is repeated on every resume, after the web view itself has resumed.
        load();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here balances the registration in initView. EventBus throws if the same
        // subscriber registers twice, so a recreated view would fail without it.
        EventBus.getDefault().unregister(this);
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
        // This nulls container and view through ShopFragment$$ViewInjector.reset.
        ButterKnife.reset(this);
    }

    /**
     * setTitleBg, finishAct and jumpMain are callbacks from the page that do nothing on this
     * screen.
     */
    @Override
    public void setTitleBg(String s) {

    }

    @Override
    public void finishAct() {

    }

    @Override
    public void jumpMain() {

    }

    @Override
    public void jump(String s) {
        Bundle bundle=new Bundle();
        // The page fragment s follows a "#". For example, s "cart" gives Api.ShopUrl + userId +
        // "#cart". head_color passes a color resource id, not a color value.
        bundle.putString("url",Api.ShopUrl + userId+"#"+s);
        bundle.putInt("head_color", R.color.new_zhuti);
        startActivity(ComNoHeadWebAct.class,bundle);
    }

    @Override
    public void share(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            String[] split = msg.split("#");
            initShare(split[0], split[1], split[2]);
        }
    }


    private void initShare(String shareTitle, String shareTips, String url) {
        // The share SDK and the platform keys are configured again on every share, before the
        // ShareAction below is built.
        UMConfigure.init(getActivity(), "YOUR_UMENG_APP_KEY", "umeng", 1, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //分享回调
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
        web.setTitle(shareTitle);//标题
        web.setDescription(shareTips);//描述
        ShareAction ups = new ShareAction(getActivity()); //Activity 当前activity
        // The share panel offers exactly these four targets.
        ups.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        ups.withMedia(web).setCallback(umShareListener).open();
    }


    private UMShareListener umShareListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities opened during a share are forwarded to UMShareAPI so that it can
        // finish the share and call umShareListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
