/*
 * Account-management screen that shows whether the signed-in user has a phone number and a WeChat
 * account bound. From it the user can change the phone or password, bind or unbind WeChat, or
 * deregister through Api.LogoutUser. The user id read from preferences in initView goes into the
 * profile request and the deregistration request. getUserInfo fetches the profile, caches it in
 * userinfo and fills the two status rows; it runs again on every resume, after an unbind reply and
 * on each WeChat-bind event. Deregistration is a chain of two dialogs, a confirmation and then a
 * password check, ending in logout.
 */
package com.landemex.activity.new_3.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.landemex.activity.LoginActivity;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.UpdataPwdActivity;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.common.SystemManager;
import com.landemex.domain.ComResult;
import com.landemex.domain.mine.UserInfo;
import com.landemex.even.WxBingEvent;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountMangerAct extends NewBaseAct {


    @InjectView(R.id.iv_back)
    LinearLayout ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_wx)
    TextView tvWx;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Read once in initView; getUserInfo and logout send it, and it also salts the password check
     * in jump2.
     */
    private String userId;

    @Override
    public int getLayout() {
        return R.layout.act_manger_account;
    }

    /**
     * Registers with EventBus here, and onDestroy unregisters, so WxBingEvent posts reach
     * onGetMessage only while the screen exists.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("账号管理");
        userId = PreferencesManager.getInstance().getString("userId");

        getUserInfo();

        // 注销入口，设置监听
        RelativeLayout tv_zx_pwd = (RelativeLayout)this.findViewById(R.id.tv_zx_pwd);
        tv_zx_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jump1();
            }
        });
    }

    /**
     * First deregistration step: a non-cancelable confirmation dialog. OK closes it and opens the
     * password dialog, while the return button only closes it.
     */
    private void jump1() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_logout, null);
        builder.setView(view);
        builder.setCancelable(false);
        builder.create();
        android.support.v7.app.AlertDialog dialog = builder.show();
        // Clearing the decor background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().getDecorView().setBackground(null);
        TextView but_ok = view.findViewById(R.id.but_ok);
        TextView but_return = view.findViewById(R.id.but_return);
        but_ok.setOnClickListener(v -> {
            dialog.dismiss();
            jump2();
        });
        but_return.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Second deregistration step: asks for the password and calls logout only when its hash
     * matches the one stored on the device.
     */
    private void jump2() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_zx, null);
        builder.setView(view);
        builder.setCancelable(false);
        builder.create();
        android.support.v7.app.AlertDialog dialog = builder.show();
        dialog.getWindow().getDecorView().setBackground(null);
        TextView but_ok = view.findViewById(R.id.but_ok);
        TextView but_return = view.findViewById(R.id.but_return);

        // The stored value is read once, when the dialog opens, so every OK press in this dialog
        // compares against the same string.
        SharedPreferences share = this.getSharedPreferences("psd.txt",MODE_PRIVATE);
        String pswd = share.getString("passwd","YOUR_DEFAULT_PASSWORD");

        but_ok.setOnClickListener(v -> {
            TextView textView = view.findViewById(R.id.pswd);
            String mPswId = textView.getText().toString().trim();
            // 确定
            if (pswd.equals(LoginActivity.pswdHash(mPswId, userId))) {
                logout();
            } else {
                Toast.makeText(this,"密码错误",Toast.LENGTH_SHORT).show();
            }
        });
        but_return.setOnClickListener(v -> {
            // 取消
            dialog.dismiss();
        });
    }

    /**
     * The user id goes in the ids query parameter, and the JSON body is an empty map.
     */
    private void logout() {
        Map<String, Object> params = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.LogoutUser + "?ids=" + userId, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("注销失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    ComResult comResult = new Gson().fromJson(result, ComResult.class);
                    // Only code 0 counts as success. A null parse result, any other code or an
                    // empty reply all show the same failure toast.
                    if (comResult != null && comResult.code == 0) {
                        ToastUtil.showToast(comResult.msg);
                        ToastUtil.showToast("注销成功，请退出");
                        // Clears the local login flag and the stored phyName, then hands off to
                        // SystemManager.loginout.
                        PreferencesManager.getInstance().putBoolean("isLogin", false);
                        PreferencesManager.getInstance().putString("phyName","");
                        SystemManager.getInstance().loginout();
                    } else {
                        ToastUtil.showToast("注销失败，稍后再试");
                    }
                } else {
                    ToastUtil.showToast("注销失败，稍后再试");
                }
            }
        });
    }


    @Override
    public void initData() {

    }

    /**
     * Null until the first profile reply with code 0 and non-null data arrives. The WeChat and
     * phone branches of onViewClicked return early while it is null.
     */
    private UserInfo.DataBean userinfo;

    /**
     * Posts {"id": userId} and applies the reply only when it parses, has code 0 and carries data.
     * Failures and other codes leave the rows and userinfo as they were.
     */
    private void getUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        OkHttpManager.postAsyncJson(Api.UserInfoUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    UserInfo userInfo = new Gson().fromJson(result.toString(), UserInfo.class);
                    if (null != userInfo) {
                        if (userInfo.code == 0) {
                            if (null != userInfo.data) {
                                userinfo = userInfo.data;
                                // An empty phone shows a bind prompt ("去绑定") in the row instead of
                                // a number.
                                if (TextUtils.isEmpty(userinfo.phone)) {
                                    tvPhone.setText("去绑定");
                                } else {
                                    tvPhone.setText(userinfo.phone);
                                }
                                // isBind 0 is the only value shown as unbound; any other value
                                // shows "已绑定".
                                if (userinfo.isBind == 0) {
                                    tvWx.setText("去绑定");
                                } else {
                                    tvWx.setText("已绑定");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread and re-fetches the profile, so the WeChat row changes once the bind
     * flow posts its event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(WxBingEvent event) {
        if (event != null) {
            getUserInfo();
        }

    }

    /**
     * Re-fetching here means that after returning from UpdatePhoneAct or the WeChat app, the rows
     * show the server's current values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Handles the four ids that the view injector wires up, choosing the branch by the clicked
     * view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_wx, R.id.tv_phone, R.id.tv_up_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wx:
                if (userinfo == null) {
                    return;
                }
                // A phone number must be bound before WeChat can be bound or unbound; without it
                // the branch only shows a toast.
                if (TextUtils.isEmpty(userinfo.phone)) {
                    toast("您还没有绑定手机号");
                    return;
                }
                if (userinfo.isBind == 0) {
                    // The IWXAPI is created once and reused on later clicks, but registerApp is
                    // called on every bind attempt.
                    if (api == null) {
                        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
                    }
                    api.registerApp("YOUR_WX_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo asks WeChat for authorization with access to the user's
                    // profile. The state string is sent back with the response.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                    // Records "1" under the "wx" key each time an authorization request is sent.
                    PreferencesManager.getInstance().putString("wx", "1");
                } else {
                    // Already bound (isBind not 0): asks for confirmation, and only the positive
                    // button calls removeWx.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("确定解除吗？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            removeWx();
                            dialog.dismiss();
                        }
                    });
                    // The built dialog is kept in the dialog field.
                    dialog = builder.create();
                    dialog.show();
                }
                break;
            case R.id.tv_phone:
                if (userinfo == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // UpdatePhoneAct always receives a string: the current phone, or "无" when none is
                // bound.
                bundle.putString("phone", TextUtils.isEmpty(userinfo.phone) ? "无" : userinfo.phone);
                jumpAct(UpdatePhoneAct.class, bundle);
                break;
            case R.id.tv_up_pwd:
                jumpAct(UpdataPwdActivity.class);
                break;
        }
    }

    private AlertDialog dialog;
    private IWXAPI api;

    /**
     * Reached only through the unbind confirmation, which needs userinfo to be non-null, so
     * userinfo.id is available. The profile's id is sent here, not userId.
     */
    private void removeWx() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userinfo.id);
        OkHttpManager.postAsyncJson(Api.RemoveWx, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("修改失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    ComResult comResult = new Gson().fromJson(result, ComResult.class);
                    // Shows the server's msg and refreshes the profile whatever the code is, so
                    // the WeChat row shows whatever state the server now reports.
                    if (comResult != null) {
                        ToastUtil.showToast(comResult.msg);
                        getUserInfo();
                    }
                } else {
                    ToastUtil.showToast("修改失败，稍后再试");
                }
            }
        });
    }
}
