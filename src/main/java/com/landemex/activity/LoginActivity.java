/*
 * Drives sign-in by phone number and password, by QQ authorization, and by a WeChat authorization
 * request. The password button and the QQ listener both call authLogin, which posts the account,
 * credential and login type. A reply with code 0 passes its token to login, which fetches the
 * account info with that token as the Authorization header. On success, login stores the login
 * flag and user id, then either opens XXKActivity when the account has no phyName, or saves a
 * password hash and phyName and opens MainAct. The pswd field is written by the login button and
 * read only later, in login's reply handler.
 */
package com.landemex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.AppUtil;
import com.pririfen.util.DialogUtil;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.pririfen.util.ValidateUtil;
import com.pririfen.widget.TitleEditText;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.activity.new_3.mine.CodeLoginActivity;
import com.landemex.activity.new_4.MainAct;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.loginreg.LoginBean;
import com.landemex.even.RegSucessEven;
import com.landemex.xxk.XXKActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.qq.tencent.IUiListener;
import com.umeng.qq.tencent.Tencent;
import com.umeng.qq.tencent.UiError;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends FastBaseActivity {

    private TitleEditText username, password;
    private SharedPreferences shared;
    private Tencent mTencent;
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    /**
     * Password typed at the last login click. It is kept in a field because login() hashes it
     * after both asynchronous replies arrive, and it is still null when only QQ has been used.
     */
    private String pswd;
    public static final String NEED_DELETE = "need_delete";
    private Context context;

    private ImageButton weixin;
    private ImageButton qq;
    /**
     * Created on the first WeChat click and reused on later clicks.
     */
    private IWXAPI api;
    private boolean isLogIned = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the starting intent carries need_delete set to true, the base class's
        // destoryActivitys(null) runs before super.onCreate.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            boolean needDelete = extras.getBoolean(NEED_DELETE);
            if (needDelete) {
                destoryActivitys(null);
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        context = this;
        initView();
        initTitle("登录");
        // Overrides whatever input type the layout gives the account field, so it accepts plain
        // text.
        username.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public void initView() {
        // Registering here lets onGetMessage receive RegSucessEven; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        username = findViewById(R.id.login_username_titleedit);
        password = findViewById(R.id.login_password_titleedit);
        weixin = findViewById(R.id.ib_weixin);
        qq = findViewById(R.id.ib_qq);
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (api == null) {
                    api = WXAPIFactory.createWXAPI(LoginActivity.this, "YOUR_WECHAT_APP_ID", true);
                }
                // registerApp runs on every click, not only when the api object is first created.
                api.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                // Marks "wx" as "0" as soon as the request is sent, whatever the outcome of the
                // authorization.
                PreferencesManager.getInstance().putString("wx", "0");
            }
        });

        // The same mListener instance goes to both mTencent.login and onActivityResultData, so
        // results routed through onActivityResult reach LogInListener.
        mTencent = Tencent.createInstance(QQ_APP_ID, getApplicationContext());
        mListener = new LogInListener();
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTencent.login(LoginActivity.this, "all", mListener);
            }
        });
        Button btn = (Button) findViewById(R.id.login_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                String uname = LoginActivity.this.username.getText().toString();
                pswd = LoginActivity.this.password.getText().toString();
                // Checks run in order: empty account, then non-mobile account, then empty
                // password. The first failure shows its toast and stops, so authLogin runs only
                // when all three pass.
                if (AppUtil.isEmpty(uname)) {
                    ToastUtil.showToast("请输入手机号！");
                    return;
                }

                if (!ValidateUtil.isMobile(uname)) {
                    ToastUtil.showToast("用户名请输入正确的手机号！");
                    return;
                }
                if (AppUtil.isEmpty(pswd)) {
                    ToastUtil.showToast("密码不能为空！");
                } else {
                    LogUtils.d(uname);
                    // Login type 0 sends the phone number with the plain password as the
                    // credential.
                    authLogin(uname, pswd, 0);
                }
            }
        });

        TextView tv_reg = (TextView) findViewById(R.id.tv_reg);
        tv_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this,
                        RegisterActivity.class);
                startActivity(intent);

            }
        });

        View btn_reg = findViewById(R.id.register_btn);
        btn_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this,
                        CodeLoginActivity.class);
                startActivity(intent);
            }
        });
        Button forgetpw = (Button) findViewById(R.id.login_forgetpw_btn);
        forgetpw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Delivered on the main thread, so the fields can be filled with the registered account and
     * password directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RegSucessEven info) {
        if (info != null) {
            username.setText(info.account);
            password.setText(info.pwd);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to the Tencent SDK, which reports through mListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, mListener);

    }

    private LogInListener mListener;

    private class LogInListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            Toast.makeText(LoginActivity.this, "授权成功！", Toast.LENGTH_LONG).show();
            // A missing openid, access_token or expires_in makes getString throw, which ends in
            // the retry toast without calling authLogin.
            JSONObject jb = (JSONObject) o;

            String openID, access_token, expires_in;
            try {
                openID = jb.getString("openid");
                access_token = jb.getString("access_token");
                expires_in = jb.getString("expires_in");
                mTencent.setAccessToken(access_token, expires_in);
                mTencent.setOpenId(openID);
                // QQ logins use type 2, with the openid as the account and an empty credential.
                authLogin(openID, "", 2);
            } catch (JSONException e) {
                ToastUtil.showToast("拉取信息失败，请重新登录");
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(LoginActivity.this, "授权出错！", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(LoginActivity.this, "授权取消！", Toast.LENGTH_LONG).show();
        }
    }

    private void authLogin(String uname, String pwd, int type) {
        // The request body has three keys: account, credential and loginType. For example, a
        // password login of "13800000000" sends loginType 0 with the typed password.
        Map<String, Object> getParams = new HashMap<>();
        getParams.put("account", uname);
        getParams.put("credential", pwd);
        getParams.put("loginType", type);
        OkHttpManager.postAsyncJson(Api.LoginUrl, getParams, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println(Api.LoginUrl);
                e.printStackTrace();
                ToastUtil.showToast("登录失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // An empty body counts as a failure; otherwise the reply's code decides the
                // outcome.
                if (TextUtils.isEmpty(result)) {
                    ToastUtil.showToast("登录失败，稍后再试");
                } else {
                    JSONObject json = new JSONObject(result);
                    String msg = json.optString("msg");
                    // getInt throws when "code" is absent, so that exception leaves requestSuccess
                    // instead of showing a toast.
                    int code = json.getInt("code");
                    if (code == 0) {//成功
                        JSONObject jsonObject = json.optJSONObject("data");
                        String token = jsonObject.optString("token");
                        // Only data.token is carried forward; it becomes the Authorization header
                        // in login.
                        login(token);
                    } else {
                        ToastUtil.showToast(msg);
                    }
                }
            }
        });
    }

    /** The password as psd.txt keeps it: PBKDF2, salted with the user's id; null if it can't be made. */
    public static String pswdHash(String pswd, String userId) {
        try {
            // Runs 10000 iterations and produces 160 bits, that is 20 bytes. Base64 with NO_WRAP
            // turns those into a single 28-character line. The salt is the user id's bytes in the
            // platform default charset.
            PBEKeySpec spec = new PBEKeySpec(pswd.toCharArray(), userId.getBytes(), 10000, 160);
            return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null password or user id, yields null, and that null is
            // what gets stored under "passwd".
            return null;
        }
    }

    /**
     * The argument is the token from authLogin, sent with an empty JSON body.
     */
    private void login(String uname) {
        // The loading dialog is dismissed in both callbacks. An empty successful reply only
        // dismisses it and shows no message.
        DialogUtil.showLoadingDialog();
        HashMap<String, Object> getParams = new HashMap<>();
        OkHttpManager.postAsyncJsonHeader(Api.LoginInfoUrl, getParams, "Authorization", uname, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("登录失败，稍后再试");
                DialogUtil.dismiss();

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                DialogUtil.dismiss();
                if (!TextUtils.isEmpty(result)) {
                    LoginBean bean = new Gson().fromJson(result, LoginBean.class);
                    // A null bean or a non-zero code gives the generic failure toast and leaves
                    // the activity open.
                    if (null != bean && bean.code == 0) {
                        ToastUtil.showToast("登录成功");
                        PreferencesManager.getInstance().putBoolean("isLogin", true);
                        // userId and userFid are both set to the same data.id.
                        PreferencesManager.getInstance().putString("userId", bean.data.id);
                        PreferencesManager.getInstance().putString("userFid", bean.data.id);
                        // An account without phyName goes to XXKActivity, and neither the password
                        // hash nor phyName is saved on that branch.
                        if (TextUtils.isEmpty(bean.data.phyName)) {
                            Intent intent = new Intent(LoginActivity.this, XXKActivity.class);
                            startActivity(intent);
                        } else {
                            // Mode 0 is Context.MODE_PRIVATE. The hash is salted with the id just
                            // returned, so it changes if the id changes.
                            SharedPreferences.Editor spEditor = LoginActivity.this.getSharedPreferences("psd.txt", 0).edit();
                            spEditor.putString("passwd", pswdHash(pswd, bean.data.id));
                            spEditor.apply();
                            PreferencesManager.getInstance().putString("phyName", bean.data.phyName);
                            Intent intent1 = new Intent(LoginActivity.this, MainAct.class);
                            startActivity(intent1);
                        }
                        // Runs on both branches, so the login screen closes after any successful
                        // info reply.
                        finish();
                    } else {
                        ToastUtil.showToast("登录失败，稍后再试");
                    }
                }
            }
        });
    }
}
