/*
 * Lets a signed-in user bind a new phone number using an SMS code. Taps arrive through
 * onViewClicked. The get-code button runs getYzm, which checks the number's format and posts it;
 * json then reads the reply and, only when the server returns code 0, starts a 60-second countdown
 * that disables the button. The save button captures the code and number, and update posts them
 * with the user id read in initView, closing the screen on success. initView, json and onDestroy
 * share the timer field.
 */
package com.landemex.activity.new_3.mine;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.pririfen.util.ValidateUtil;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * @desc: 绑定手机号
 */
public class BingPhoneAct extends NewBaseAct {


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


    @Override
    public int getLayout() {
        return R.layout.act_bing_phone;
    }

    @Override
    public void initView() {
        // userId is read once, when the screen is built, so update sends the value stored at that
        // moment even if preferences change later.
        userId = PreferencesManager.getInstance().getString("userId");
        tvTitle.setText("绑定手机号");
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(R.color.new_zhuti));

        // Counts down 60 seconds in 1-second ticks. Integer division truncates, so 59,400 ms left
        // shows as "59s". The button stays disabled from the first tick until onFinish re-enables
        // it.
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

            // Save checks only that the fields are not empty, and checks the code first, so with
            // both blank only the code prompt appears. The number's format is checked only in
            // getYzm.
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

        // A bad format returns before any request is sent, so no countdown can start for it.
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
     * Handles the SMS reply by parsing it into ComResult. Code 0 shows success and starts the
     * countdown. Any other code shows the server's msg. An empty body or a null parse result shows
     * the generic retry message.
     */
    private void json(String result) {
        Log.e("aaa", "(RegisterActivity.java:178)" + result);
        if (!TextUtils.isEmpty(result)) {
            ComResult comResult = new Gson().fromJson(result, ComResult.class);
            if (comResult != null) {
                if (comResult.code == 0) {
                    ToastUtil.showToast("发送成功");
                    // onDestroy sets the field to null, so a reply that arrives after the screen
                    // is gone does not start a countdown.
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
     * Sends the values captured by the last save tap instead of re-reading the inputs, so it
     * depends on onViewClicked having set newPhone and code first.
     */
    private void update() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", newPhone);
        params.put("code", code);
        params.put("id", userId);

        OkHttpManager.postAsyncJson(Api.BinghPhoneUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("绑定失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    ComResult comResult = new Gson().fromJson(result, ComResult.class);
                    if (comResult != null) {
                        // Any parsed reply shows its msg; only code 0 closes the screen.
                        ToastUtil.showToast(comResult.msg, 2000);
                        if (comResult.code == 0) {
                            finish();
                        }
                    } else {
                        ToastUtil.showToast("绑定失败，稍后再试");
                    }
                } else {
                    ToastUtil.showToast("绑定失败，稍后再试");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick calls from updating the views after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
