/*
 * Screen for changing the user's bound phone number in two steps: request an SMS code for the new
 * number, then submit the number, the code and the stored user id. onCreate inflates the layout,
 * injects the views and then builds the 60-second countdown that locks the get-code view. A
 * successful SMS reply starts that countdown and onDestroy cancels it. Clicks from back, get-code
 * and save all arrive in onViewClicked, and save copies the inputs into fields that update then
 * sends.
 */
package com.landemex.activity.new_3.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.pririfen.util.ValidateUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.activity.R;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class UpdatePhoneAct extends FastBaseActivity {

    /**
     * Created in initView and cleared in onDestroy, so it is null before setup and after teardown.
     */
    private CountDownTimer timer;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.ty_old_phone)
    TextView tyOldPhone;
    @InjectView(R.id.et_new_phone)
    EditText etNewPhone;
    @InjectView(R.id.tv_get_code)
    TextView tvGetCode;
    @InjectView(R.id.et_code)
    EditText etCode;
    private String userId;
    private String code;
    private String newPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before inject, which looks the views up in it, and initView
        // must follow inject because it writes to the injected fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_update_phone);
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).init();
        initView();
    }

    private void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        // The old number is read from the launching intent's extras under the key phone; it is
        // only shown and is never sent.
        String oldPhone = getIntent().getExtras().getString("phone");
        tyOldPhone.setText(oldPhone);
        tvTitle.setText("修改手机号");
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(R.color.new_zhuti));
        // Ticks once a second for 60 seconds. Each tick shows the whole seconds left by integer
        // division (45300 ms shows 45s) and keeps the view disabled, so no second code can be
        // requested until onFinish re-enables it.
        timer = new CountDownTimer(60000, 1000) {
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

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                getYzm();
                break;
            case R.id.tv_right:
                // The code is checked before the phone, so with both empty only the code prompt
                // shows. The values stay in fields for update to read.
                code = etCode.getText().toString();
                newPhone = etNewPhone.getText().toString();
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

    private void getYzm() {
        // The number is checked with ValidateUtil.isMobile before any request is built, so a badly
        // formed number never reaches the SMS endpoint.
        if (!ValidateUtil.isMobile(etNewPhone.getText().toString())) {
            ToastUtil.showToast("手机号格式不正确！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", etNewPhone.getText().toString());
        map.put("type", 3);
        OkHttpManager.postAsyncJson(Api.SendSms, map, new OkHttpManager.DataCallBack() {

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
     * Only a parsed reply with code 0 starts the countdown, and any other code shows the server's
     * msg. An empty reply, or one Gson parses to null, shows the generic failure toast. The null
     * check skips start when onDestroy has already cleared the timer.
     */
    private void json(String result) {
        Log.e("aaa", "(RegisterActivity.java:178)" + result);
        if (!TextUtils.isEmpty(result)) {
            ComResult comResult = new Gson().fromJson(result, ComResult.class);
            if (comResult != null) {
                if (comResult.code == 0) {
                    ToastUtil.showToast("发送成功");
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
     * Sends the newPhone and code captured by the save click, together with the userId read in
     * initView.
     */
    private void update() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", newPhone);
        map.put("code", code);
        map.put("id", userId);
        OkHttpManager.postAsyncJson(Api.UpdatePhoneUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // Any parsed reply shows the server's msg. Only code 0 finishes the screen.
                if (!TextUtils.isEmpty(result)) {
                    ComResult comResult = new Gson().fromJson(result, ComResult.class);
                    if (comResult != null) {
                        ToastUtil.showToast(comResult.msg, 2000);
                        if (comResult.code == 0) {
                            finish();
                        }
                    }
                } else {
                    ToastUtil.showToast("修改失败，稍后再试");
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("修改失败，稍后再试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from writing to the views of a
        // finished screen. Nulling the field lets json skip start for late replies.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
