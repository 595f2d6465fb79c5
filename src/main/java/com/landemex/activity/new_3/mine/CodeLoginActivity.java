/*
 * Logs a user in with a phone number and an SMS code. initView builds a 60-second countdown that
 * locks the code button. getYzm checks the phone format and posts a send-SMS request, and json
 * starts that countdown only when the server answers with code 0. The finish button calls
 * authLogin, which posts the account and code with loginType 3 and passes the returned token to
 * login. login fetches the user info with that token, stores the login state in
 * PreferencesManager, and opens one of two screens. The timer field is shared: initView creates
 * it, json starts it, and onDestroy cancels it.
 */
package com.landemex.activity.new_3.mine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.pririfen.util.ValidateUtil;
import com.pririfen.widget.TitleEditText;
import com.google.gson.Gson;
import com.landemex.activity.LoginActivity;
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

import org.json.JSONObject;

public class CodeLoginActivity extends NewBaseAct {


    /**
     * ButterKnife fills these fields through CodeLoginActivity$$ViewInjector, so they must stay
     * non-private and keep their ids in step with the layout.
     */
    @InjectView(R.id.actionbar_center_txt)
    TextView actionbarCenterTxt;
    @InjectView(R.id.forget_phone_txt)
    TitleEditText forgetPhoneTxt;
    @InjectView(R.id.forget_new_code_txt)
    TitleEditText forgetNewCodeTxt;
    @InjectView(R.id.forget_code_btn)
    Button forgetCodeBtn;


    @Override
    public int getLayout() {
        // This layout must contain the four injected ids and the three click-only ids, or
        // injection fails.
        return R.layout.act_login_code;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        actionbarCenterTxt.setText("验证码登录");

        //验证码
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                forgetCodeBtn.setTextColor(getResources().getColor(R.color.zhuti));
                // Re-disabling the button on each tick keeps it locked for the whole countdown,
                // even though the success callback enabled it again.
                forgetCodeBtn.setEnabled(false);
                forgetCodeBtn.setText(millisUntilFinished / 1000 + "s");

            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button's colour, enabled state and label are
                // restored so a new code can be requested.
                forgetCodeBtn.setTextColor(getResources().getColor(R.color.grey_word));
                forgetCodeBtn.setEnabled(true);
                forgetCodeBtn.setText("获取验证码");

            }
        };

        // Both inputs use the plain text class, so the keyboard is not limited to digits.
        forgetPhoneTxt.setInputType(InputType.TYPE_CLASS_TEXT);
        forgetNewCodeTxt.setInputType(InputType.TYPE_CLASS_TEXT);

    }


    /**
     * A single handler serves all four ids, and the switch picks the action from the clicked
     * view's id.
     */
    @OnClick({R.id.actionbar_left_img, R.id.forget_code_btn, R.id.forget_finish_btn, R.id.tv_pwd_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actionbar_left_img:
                finish();
                break;
            case R.id.forget_code_btn:
                getYzm();
                break;
            case R.id.forget_finish_btn:
                // The phone field is sent as the account and the code field as the credential,
                // with login type 3.
                authLogin(forgetPhoneTxt.getText().toString(),forgetNewCodeTxt.getText().toString(),3);
                break;
            case R.id.tv_pwd_login:
                // finish follows the jump, so back does not return to this screen.
                jumpAct(LoginActivity.class);
                finish();
                break;

        }
    }


    /**
     * 获取验证码
     */
    private void getYzm() {
        // The phone format is checked before any network call; an invalid number only shows a
        // toast.
        if (!ValidateUtil.isMobile(forgetPhoneTxt.getText().toString())) {
            ToastUtil.showToast("手机号格式不正确！");
            return;
        }
        // The button is disabled while the request is in flight so repeated taps do not send it
        // twice. Both callbacks enable it again.
        forgetCodeBtn.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", forgetPhoneTxt.getText().toString());
        map.put("type", 2);
        OkHttpManager.postAsyncJson(Api.SendSms, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                forgetCodeBtn.setEnabled(true);
                json(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                if (forgetCodeBtn != null) {
                    forgetCodeBtn.setEnabled(true);
                }
                ToastUtil.showToast("获取验证码失败，稍后请重试！");

            }
        });
    }

    /**
     * There are three outcomes. An empty body or a null parse shows a generic failure toast. Code
     * 0 shows success and starts the countdown. Any other code shows the server's msg.
     */
    private void json(String result) {
        Log.e("aaa", "(RegisterActivity.java:178)" + result);
        if (!TextUtils.isEmpty(result)) {
            ComResult comResult = new Gson().fromJson(result, ComResult.class);
            if (comResult != null) {
                if (comResult.code == 0) {
                    ToastUtil.showToast("发送成功");
                    // requestSuccess has just enabled the button, so it is disabled again here
                    // before timer.start() takes over its state.
                    forgetCodeBtn.setEnabled(false);
                    // Relies on initView having created the timer. The countdown starts only after
                    // the server accepts the send.
                    timer.start();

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
     * Shared by initView, json and onDestroy.
     */
    private CountDownTimer timer;

    /**
     * 登录
     */
    private void authLogin(String phone,String pwd,int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("credential", pwd);
        map.put("loginType", type);
        OkHttpManager.postAsyncJson(Api.LoginUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    // getInt("code") throws if code is missing or not a number. requestSuccess is
                    // declared to throw Exception, so the error leaves this callback.
                    JSONObject job = new JSONObject(result);
                    String msg = job.optString("msg");
                    if (job.getInt("code") == 0) {
                        // Reads the token from the data object and starts the second request with
                        // it.
                        String data = job.optJSONObject("data").optString("token");
                        //token
                        login(data);//登录

                    } else {
                        ToastUtil.showToast(msg);
                    }

                } else {
                    ToastUtil.showToast("登录失败，稍后再试");

                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("登录失败，稍后再试");
            }
        });

    }

    /**
     * 获取用户的token值 登录
     */
    private void login(String token) {
        HashMap<String, Object> map = new HashMap<>();
        // The body is empty, and the token is sent as the value of the Authorization header.
        OkHttpManager.postAsyncJsonHeader(Api.LoginInfoUrl, map, "Authorization", token, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    LoginBean loginBean = new Gson().fromJson(result, LoginBean.class);
                    // Login counts as successful only when the body parses and its code is 0;
                    // anything else shows a failure toast.
                    if (loginBean!=null&&loginBean.code==0){
                        ToastUtil.showToast("登录成功");
                        // CoinJlAct reads "userId" back to load its records.
                        PreferencesManager.getInstance().putBoolean("isLogin", true);
                        PreferencesManager.getInstance().putString("userId", loginBean.data.id);
                        PreferencesManager.getInstance().putString("userFid", loginBean.data.fid);
                        // An empty phyName sends the user to XXKActivity without storing it.
                        // Otherwise phyName is saved and MainAct opens.
                        if (TextUtils.isEmpty(loginBean.data.phyName)){
                            startActivity(new Intent(CodeLoginActivity.this, XXKActivity.class));
                        }else {
                            PreferencesManager.getInstance().putString("phyName", loginBean.data.phyName);
                            startActivity(new Intent(CodeLoginActivity.this, MainAct.class));
                        }
                        // finish runs after either startActivity, so this screen leaves the back
                        // stack once login succeeds.
                        finish();
                    }else {
                        ToastUtil.showToast("登录失败，稍后再试");

                    }

                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("登录失败，稍后再试");
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone. The field is nulled before super.onDestroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
