/*
 * Password-reset screen where the user enters a phone number, an SMS code and a new password
 * twice. getYzm checks the phone and requests a code. json handles that reply and, on code 0,
 * starts a 60-second countdown that keeps the code button disabled. comit validates the code, the
 * password rule and the repeat in order. It then calls findPwd, which on success posts a
 * RegSucessEven with the phone and new password over EventBus and closes the screen. onDestroy
 * cancels the countdown.
 */
package com.landemex.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.util.AppUtil;
import com.pririfen.util.ToastUtil;
import com.pririfen.util.ValidateUtil;
import com.pririfen.widget.TitleEditText;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.R;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.even.RegSucessEven;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码重置
 */
public class ForgetPwdActivity extends FastBaseActivity {
    private Button getyzm_btn;
    private Button comit_btn;
    private String validateCode;
    private CountDownTimer timer;
    /**
     * Phone, code, new password and repeated password inputs; only xmm_edt has a show/hide toggle.
     */
    private TitleEditText phone_edt, yzm_edt, xmm_edt, xmm_edt1;
    private ImageView iv_new;
    /**
     * True while xmm_edt shows plain text; it starts false, so the password is masked.
     */
    private boolean new_idshow = false;
    private ImageView actionbar_left_img;
    private TextView actionbar_center_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foget_pwd_layout);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();
        initView();
    }

    public void initView() {
        phone_edt = (TitleEditText) findViewById(R.id.forget_phone_txt);
        yzm_edt = (TitleEditText) findViewById(R.id.forget_new_code_txt);
        xmm_edt = (TitleEditText) findViewById(R.id.forget_new_pwd_txt);
        xmm_edt1 = (TitleEditText) findViewById(R.id.forget_new_pwd_txt1);
        iv_new = (ImageView) findViewById(R.id.iv_new);
        getyzm_btn = (Button) findViewById(R.id.forget_code_btn);
        comit_btn = (Button) findViewById(R.id.forget_finish_btn);
        actionbar_left_img = (ImageView) findViewById(R.id.actionbar_left_img);
        actionbar_center_txt = (TextView) findViewById(R.id.actionbar_center_txt);
        actionbar_center_txt.setText("找回密码");
        getyzm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getYzm();

            }
        });
        iv_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the field between masked and plain and swaps the eye icon to
                // match.
                if (new_idshow) {
                    xmm_edt.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    new_idshow = false;
                    iv_new.setImageResource(R.drawable.ic_biyan);
                } else {
                    xmm_edt.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    new_idshow = true;
                    iv_new.setImageResource(R.drawable.ic_zhengyan);
                }
            }
        });

        comit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comit();
            }
        });
        actionbar_left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Counts down 60 s in 1 s steps. Each tick disables the button and shows whole seconds
        // left, e.g. 45000 ms shows "45s". onFinish re-enables it with its normal label.
        timer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                getyzm_btn.setTextColor(getResources().getColor(R.color.zhuti));
                getyzm_btn.setEnabled(false);
                getyzm_btn.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getyzm_btn.setTextColor(getResources().getColor(R.color.grey_word));
                getyzm_btn.setEnabled(true);
                getyzm_btn.setText("获取验证码");
            }
        };
        // Both the phone and code fields use a plain text input type.
        phone_edt.setInputType(InputType.TYPE_CLASS_TEXT);
        yzm_edt.setInputType(InputType.TYPE_CLASS_TEXT);

    }

    private void getYzm() {
        // Stops with a toast before any network call when ValidateUtil.isMobile rejects the phone.
        if (!ValidateUtil.isMobile(phone_edt.getText().toString())) {
            ToastUtil.showToast("手机号格式不正确！");

            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone_edt.getText().toString());
        map.put("type", 1);
        OkHttpManager.postAsyncJson(Api.SendSms, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("获取验证码失败，稍后请重试！");
            }

            @Override
            public void requestSuccess(String s) throws Exception {
                json(s);
            }
        });
    }


    /**
     * Handles the code-request reply. The countdown starts only on code 0, so a failed request
     * leaves the button usable. Other codes show the server's msg, and an empty or
     * unparsable-to-null reply shows a generic failure.
     */
    private void json(final String json) {
        Log.e("aaa", "(RegisterActivity.java:178)" + json);
        if (!TextUtils.isEmpty(json)) {
            ComResult comResult = new Gson().fromJson(json, ComResult.class);
            if (comResult != null) {
                if (comResult.code == 0) {
                    ToastUtil.showToast("发送成功");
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
     * Two lookaheads reject all-digit and all-letter strings, and the rest allows 6 to 15 letters
     * or digits. For example "abc123" passes, while "123456" (digits only) and "abc12" (5
     * characters) fail.
     */
    String reg = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$";

    public void comit() {
        // Checks run in order, and the first failing one shows its toast and returns.
        if (TextUtils.isEmpty(yzm_edt.getText().toString())) {
            ToastUtil.showToast("请输入验证码!");
            return;
        }

        if (AppUtil.isEmpty(xmm_edt.getText())) {
            ToastUtil.showToast("新密码不能为空!");
            return;
        }
        if (!xmm_edt.getText().toString().matches(reg)) {
            ToastUtil.showToast("密码必须是6-15位字母数字组合");
            return;
        }
        // The two password fields must match exactly, with case and spaces counting.
        if (!xmm_edt.getText().toString().equals(xmm_edt1.getText().toString())) {
            ToastUtil.showToast("两次输入的密码不一致!");
            return;
        }

        findPwd();
    }

    /**
     * Posts phone, new password and code. The server's msg is shown whatever its code, and only
     * code 0 posts the event and finishes. An empty reply or a network failure shows a generic
     * failure.
     */
    private void findPwd() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone_edt.getText().toString());
        map.put("password", xmm_edt.getText().toString());
        map.put("code", yzm_edt.getText().toString());
        OkHttpManager.postAsyncJson(Api.FindPwdUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("找回失败，稍后再试");
            }

            @Override
            public void requestSuccess(String s) throws Exception {
                if (!TextUtils.isEmpty(s)) {
                    ComResult comResult = new Gson().fromJson(s, ComResult.class);
                    if (comResult != null) {
                        ToastUtil.showToast(comResult.msg);
                        if (comResult.code == 0) {
                            // Account and password are read from the inputs when the reply
                            // arrives, not when the request was sent.
                            RegSucessEven even = new RegSucessEven();
                            even.account = phone_edt.getText().toString();
                            even.pwd = xmm_edt.getText().toString();
                            EventBus.getDefault().post(even);
                            finish();
                        }

                    }
                } else {
                    ToastUtil.showToast("找回失败，稍后再试");
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after destroy, and the null
        // marks the timer as gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
