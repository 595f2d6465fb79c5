/*
 * Registers a new account by phone number: the user requests an SMS code, fills in a nickname and
 * the password twice, and submits. onCreate runs initView, which finds the views and builds the
 * 60-second resend timer, before setUpView attaches the click handlers that use them. getYzm posts
 * the phone number and, through json, starts the timer only when the server answers code 0;
 * commitData checks the inputs in a fixed order and then reg posts them. On a successful
 * registration the account and password are published on the default EventBus and the screen
 * closes.
 */
package com.landemex.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.util.AppUtil;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.pririfen.util.ValidateUtil;
import com.pririfen.widget.TitleEditText;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.R;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.even.RegSucessEven;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends FastBaseActivity {
    private CountDownTimer timer;
    private ImageView actionbar_left_img;
    private TextView actionbar_center_txt;
    private TitleEditText username;
    private TitleEditText yzm;
    TitleEditText realname;
    private TitleEditText userpwd;
    private TitleEditText userpwd1;
    private Button yzm_btn;
    private Button registerBtn;
    private TextView zcxy_txt;
    private CheckBox checkBox;
    private ImageView iv_new;
    /**
     * True while the password field shows plain text; flipped by the eye icon.
     */
    private boolean new_idshow = false;
    private JSONObject objsession;
    private String sessionId;
    private String validateCode;
    /**
     * The lookaheads reject strings of only digits or only letters, and the body allows 6 to 15
     * ASCII letters or digits: "abc123" passes, "123456" and "abcdefgh" fail, and "ab12" is too
     * short.
     */
    String reg = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_layout);
        initView();
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();
        // Must come after initView, since the listeners it sets use the views found there.
        setUpView();
    }

    public void initView() {
        actionbar_left_img = (ImageView) findViewById(R.id.actionbar_left_img);
        actionbar_center_txt = (TextView) findViewById(R.id.actionbar_center_txt);
        actionbar_center_txt.setText("注册");
        yzm_btn = (Button) findViewById(R.id.register_getyzm);
        iv_new = (ImageView) findViewById(R.id.iv_new);
        registerBtn = (Button) findViewById(R.id.register_btn);
        username = (TitleEditText) findViewById(R.id.register_username);
        //密码
        userpwd = (TitleEditText) findViewById(R.id.register_password);
        userpwd1 = (TitleEditText) findViewById(R.id.register_confirm_password);
        yzm = (TitleEditText) findViewById(R.id.register_yzm);
        realname = (TitleEditText) findViewById(R.id.register_name);
        zcxy_txt = (TextView) findViewById(R.id.register_zcxy_txt);
        checkBox = (CheckBox) findViewById(R.id.register_master_protocol);
                actionbar_left_img.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        finish();
                    }
                });

                //显示隐藏密码
                iv_new.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        //隐藏密码
                        if (new_idshow) {
                            userpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            new_idshow = false;
                            iv_new.setImageResource(R.drawable.ic_biyan);
                        } else {//显示密码
                            userpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            new_idshow = true;
                            iv_new.setImageResource(R.drawable.ic_zhengyan);
                        }
                    }
                });

                // Counts down 60 seconds in 1-second ticks, so at 59000 ms remaining the button
                // reads "59s". It is built here but started only from json after a successful
                // send, and cancelled in onDestroy.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(final long millisUntilFinished) {
                        //防止限制之后误操作
                        yzm_btn.setTextColor(getResources().getColor(R.color.zhuti));
                        // Disabling the button for the countdown keeps another code request from
                        // being sent before the 60 seconds pass.
                        yzm_btn.setEnabled(false);
                        yzm_btn.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        yzm_btn.setTextColor(getResources().getColor(R.color.grey_word));
                        yzm_btn.setEnabled(true);
                        yzm_btn.setText("获取验证码");
                    }
                };
                // 1 is the value of InputType.TYPE_CLASS_TEXT, a plain text input.
                yzm.setInputType(1);
                username.setInputType(1);
    }

    public void setUpView() {
        yzm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getYzm();
            }
        });
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                commitData();
            }
        });

        zcxy_txt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The agreement opens in ComWebAct, which receives the title and url through the
                // extras bundle.
                Bundle bundle = new Bundle();
                bundle.putString("title", "注册协议");
                bundle.putString("url", Api.UserAgreement);

                Intent intent = new Intent(RegisterActivity.this, ComWebAct.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button's look and clickability follow the box only from its first change
                // onward; before that they come from the layout and setUpView.
                if (isChecked) {
                    LogUtils.e("选中");
                    registerBtn.setBackgroundResource(R.drawable.zhuti_yuanjiao);
                    registerBtn.setClickable(true);
                } else {
                    LogUtils.e("未选中");
                    registerBtn.setBackgroundResource(R.drawable.register_button_click);
                    registerBtn.setClickable(false);
                }
            }
        });
    }

    /**
     * The phone format is checked before any request, so a malformed number never reaches the
     * server; the fixed type value 0 is sent alongside it.
     */
    private void getYzm() {
        if (!ValidateUtil.isMobile(username.getText().toString())) {
            ToastUtil.showToast("手机号格式不正确！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", username.getText().toString());
        map.put("type", 0);

        OkHttpManager.postAsyncJson(Api.SendSms, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String response) throws Exception {
                json(response);

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("获取验证码失败，稍后请重试！");
            }
        });

    }

    /**
     * An empty body and a null parse both give the same generic failure toast; a parsed reply with
     * a non-zero code shows the server's own msg instead, and in none of these cases is the timer
     * started.
     */
    private void json(String response) {
        Log.e("aaa", "(RegisterActivity.java:178)" + response);
        if (!TextUtils.isEmpty(response)) {
            ComResult comResult = new Gson().fromJson(response, ComResult.class);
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
     * Each check returns on its first failure, so only one message shows at a time, in this order:
     * code, nickname, password, phone present, phone format, password pattern, matching
     * confirmation, nickname length.
     */
    public void commitData() {
// 检查输入内容
        if (AppUtil.isEmpty(yzm.getText().toString())) {
            ToastUtil.showToast("请输入验证码!");
            return;
        }
        if (AppUtil.isEmpty(realname.getText().toString())) {
            ToastUtil.showToast("昵称不能为空!");
            return;
        }
        if (AppUtil.isEmpty(userpwd.getText().toString())) {
            ToastUtil.showToast("密码不能为空!");
            return;
        }
        if (AppUtil.isEmpty(username.getText().toString())) {
            ToastUtil.showToast("手机号不能为空!");
            return;
        }
        if (!ValidateUtil.isMobile(username.getText().toString())) {
            ToastUtil.showToast("手机号格式不正确！");
            return;
        }

        if (!(userpwd.getText().toString().matches(reg))) {
            ToastUtil.showToast("密码必须是6-15位字母数字组合");
            return;
        }
        if (!userpwd.getText().toString().equals(userpwd1.getText().toString())) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        // A nickname of 8 or more characters is refused, so 7 is the longest accepted: "abcdefg"
        // passes and "abcdefgh" does not.
        if (realname.getText().toString().length() >= 8) {
            ToastUtil.showToast("昵称长度不能超过8个字符");
            return;
        }

        reg();
    }

    /**
     * Sends the nickname, phone, password and code as JSON fields; the callback reads the fields
     * again, so the event carries their text at the time the reply arrives.
     */
    private void reg() {
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", realname.getText().toString());
        map.put("phone", username.getText().toString());
        map.put("password", userpwd.getText().toString());
        map.put("code", yzm.getText().toString());

        OkHttpManager.postAsyncJson(Api.RegisterUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String response) throws Exception {
                if (!TextUtils.isEmpty(response)) {
                    ComResult comResult = new Gson().fromJson(response, ComResult.class);
                    if (comResult != null) {
                        // The server's msg is shown for any parsed reply, success or not; a null
                        // parse shows nothing.
                        ToastUtil.showToast(comResult.msg);
                        if (comResult.code == 0) {
                            RegSucessEven even = new RegSucessEven();
                            even.account = username.getText().toString();
                            even.pwd = userpwd.getText().toString();
                            // Any subscriber to RegSucessEven receives the new credentials before
                            // this screen closes.
                            EventBus.getDefault().post(even);
                            finish();
                        }

                    }
                } else {
                    ToastUtil.showToast("注册失败，稍后再试");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("注册失败，稍后再试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

}
