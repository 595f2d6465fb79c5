/*
 * Finishes a third-party sign-in by binding a phone number and then logging the user in. initView
 * parses the account details passed in the "data" intent extra into jsonObject and sets up a
 * 60-second countdown for the code button. getYzm and json request an SMS code and start that
 * countdown when the server accepts. On save, update posts the number, the code and those account
 * fields. A code 0 reply yields a token, which login sends as the Authorization header to fetch
 * the user profile. login then stores the login flag and ids, opens the next screen and finishes
 * this one.
 */
package com.landemex.activity.new_3.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.DialogUtil;
import com.pririfen.util.ToastUtil;
import com.pririfen.util.ValidateUtil;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_4.MainAct;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.domain.loginreg.LoginBean;
import com.landemex.xxk.XXKActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 绑定手机号
 */
public class BingPhoneAct1 extends NewBaseAct {


    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.et_new_phone)
    EditText etNewPhone;
    @InjectView(R.id.tv_get_code)
    TextView tvGetCode;
    @InjectView(R.id.ty_pwd)
    EditText etPwd;
    @InjectView(R.id.et_code)
    EditText etCode;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    String reg = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$";
    private String newPhone;
    private String pwd;
    private CountDownTimer timer;
    private String userId;
    private String code;
    private JSONObject jsonObject;


    @Override
    public int getLayout() {
        return R.layout.act_bing_phone;
    }

    @Override
    public void initView() {

        // The extra should hold a JSON object as a string. A JSONException only prints its stack
        // trace, and setup continues.
        String data = getIntent().getStringExtra("data");
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        tvTitle.setText("绑定手机号");
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(R.color.new_zhuti));

        // Ticks once a second for 60 seconds. Integer division truncates, so 59,400 ms left shows
        // as "59s". onFinish restores the label and re-enables the button.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                tvGetCode.setTextColor(getResources().getColor(R.color.zhuti));
                tvGetCode.setEnabled(false);
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setTextColor(getResources().getColor(R.color.grey_word));
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        };
    }

    @Override
    public void initData() {
    }


    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_get_code:
                getYzm();
                break;

            // The code and number are only checked for being empty, code first. Their format is
            // not checked here.
            case R.id.tv_right:
                code = etCode.getText().toString();
                newPhone = etNewPhone.getText().toString();
                pwd = etPwd.getText().toString();

                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码！");
                    return;
                }

                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtil.showToast("请输入手机号！");
                    return;
                }

                update();

                break;
        }
    }


    //获取验证码
    private void getYzm() {

        // The number's format is checked only before requesting a code. A bad number returns
        // before any request is sent.
        if (!ValidateUtil.isMobile(etNewPhone.getText().toString())) {
            ToastUtil.showToast("手机号格式不正确！");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("phone", etNewPhone.getText().toString());
        params.put("type", 3);

        OkHttpManager.postAsyncJson(Api.SendSms, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                json(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("获取验证码失败，稍后请重试！");
            }
        });
    }

    /**
     * Parses the SMS reply into ComResult. Code 0 shows success and starts the countdown. Other
     * codes show the server's msg. An empty body or a null parse result shows the generic retry
     * message.
     */
    private void json(String result) {
        Log.e("aaa", "(RegisterActivity.java:178)" + result);
        if (!TextUtils.isEmpty(result)) {
            ComResult comResult = new Gson().fromJson(result, ComResult.class);
            if (comResult != null) {
                if (comResult.code == 0) {
                    ToastUtil.showToast("发送成功");
                    // onDestroy sets the field to null, so a reply that arrives late cannot start
                    // a countdown.
                    if (timer != null) {
                        timer.start();
                    }
                } else {
                    ToastUtil.showToast(comResult.msg);
                }
            } else {
                ToastUtil.showToast("获取验证码失败，稍后请重试！");
            }
        } else {
            ToastUtil.showToast("获取验证码失败，稍后请重试！");
        }
    }

    /**
     * Uses the values from the last save tap together with jsonObject from initView. The opt
     * getters send an empty string for any missing text key and 0 for a missing expiresIn, so
     * missing account fields do not stop the request.
     */
    private void update() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", newPhone);
        params.put("code", code);

        params.put("authRefreshToken", jsonObject.optString("authRefreshToken"));
        params.put("authToken", jsonObject.optString("authToken"));
        params.put("expiresIn", jsonObject.optInt("expiresIn"));
        params.put("gender", jsonObject.optString("gender"));
        params.put("icon", jsonObject.optString("icon"));
        params.put("loginId", jsonObject.optString("loginId"));
        params.put("name", jsonObject.optString("name"));
        params.put("openId", jsonObject.optString("openId"));
        params.put("scope", jsonObject.optString("scope"));
        params.put("unionId", jsonObject.optString("unionId"));


        OkHttpManager.postAsyncJson(Api.BinghPhoneUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("登录失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    // These locals hide the jsonObject and code fields, so the reply does not
                    // overwrite the stored account details or the entered code.
                    JSONObject jsonObject = new JSONObject(result);
                    String msg = jsonObject.optString("msg");
                    // Unlike optString, which is used for msg, getInt throws when code is missing
                    // or not a number, and the exception leaves this callback.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                        // Only the token from the reply's data object is passed on. login sends it
                        // as the Authorization header value.
                        String token = jsonObject1.optString("token");
                        login(token);
                    } else {
                        ToastUtil.showToast(msg);
                    }
                } else {
                    ToastUtil.showToast("登录失败，稍后再试");
                }
            }
        });
    }


    /**
     * Posts an empty body with the token header. The loading dialog shown first is dismissed on
     * failure, and on success before any parsing, so every response closes it.
     */
    private void login(String header) {
        DialogUtil.showLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        OkHttpManager.postAsyncJsonHeader(Api.LoginInfoUrl, params, "Authorization", header, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("登录失败，稍后再试");
                DialogUtil.dismiss();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                DialogUtil.dismiss();
                // An empty body only closes the dialog and shows no message. A non-zero code or
                // missing data shows the generic login-failure message.
                if (!TextUtils.isEmpty(result)) {
                    LoginBean bean = new Gson().fromJson(result, LoginBean.class);
                    if (bean != null && bean.code == 0) {
                        if (bean.data != null) {
                            ToastUtil.showToast("登录成功");
                            // Preferences are written before the next screen starts, so that
                            // screen can read the login flag and ids.
                            PreferencesManager.getInstance().putBoolean("isLogin", true);
                            PreferencesManager.getInstance().putString("userId", bean.data.id);
                            PreferencesManager.getInstance().putString("userFid", bean.data.fid);

                            // An empty phyName opens XXKActivity without storing the name.
                            // Otherwise the name is saved and MainAct opens. finish then removes
                            // this screen from the back stack.
                            if (TextUtils.isEmpty(bean.data.phyName)) {
                                startActivity(new Intent(BingPhoneAct1.this, XXKActivity.class));
                            } else {
                                PreferencesManager.getInstance().putString("phyName", bean.data.phyName);
                                startActivity(new Intent(BingPhoneAct1.this, MainAct.class));
                            }
                            finish();
                        } else {
                            ToastUtil.showToast("登录失败，稍后再试");
                        }
                    } else {
                        ToastUtil.showToast("登录失败，稍后再试");
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick calls from updating views after destruction.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
