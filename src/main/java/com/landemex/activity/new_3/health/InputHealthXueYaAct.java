/*
 * Collects a blood-pressure reading as three text values, high, low and heartRate, posts them
 * together, and then opens the blood-pressure detail screen with the reply. The confirm tap copies
 * the three fields and calls addXueYa only when none of them is empty. addXueYa sends the values
 * with the stored user id. On a zero reply code, the callback forwards the server's integer
 * result, the three values and a time string, then closes this screen. The posting flag blocks a
 * second request while one is outstanding.
 */
package com.landemex.activity.new_3.health;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.health.HealthTestResult;
import com.landemex.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class InputHealthXueYaAct extends NewBaseAct {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.et_ssy)
    EditText etSsy;
    @InjectView(R.id.et_szy)
    EditText etSzy;
    @InjectView(R.id.et_xl)
    EditText etXl;

    private String userId;
    /**
     * These hold the text read at the last confirm tap, and the callback reuses them when it
     * builds the bundle.
     */
    private String high, low, heartRate;
    private boolean posting;

    @Override
    public int getLayout() {
        return R.layout.act_input_health_xueya;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");

        tvTitle.setText("输入血压");
    }

    @OnClick({R.id.iv_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                if (posting) {
                    return;
                }
                high = etSsy.getText().toString();
                low = etSzy.getText().toString();
                heartRate = etXl.getText().toString();
                // All three fields are required. A single empty one, e.g. heartRate left blank
                // with 120 and 80 filled in, stops the post and shows the one shared message.
                if (TextUtils.isEmpty(high) || TextUtils.isEmpty(low) || TextUtils.isEmpty(heartRate)) {
                    toast("请输入");
                    return;
                }
                addXueYa();
                break;
        }
    }

    private void addXueYa() {

        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        // The values are sent as typed text, with no numeric parsing or range check here.
        map.put("high", high);
        map.put("low", low);
        map.put("heartRate", heartRate);
        map.put("deviceType", "0");
        map.put("terminal", "1");

        // Further taps are ignored until a reply arrives, so high, low and heartRate stay as
        // posted.
        posting = true;
        OkHttpManager.postAsyncJson(Api.AddXueYaUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                posting = false;
                ToastUtil.showToast("添加失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                posting = false;
                if (TextUtils.isEmpty(result)) {
                    ToastUtil.showToast("添加失败，稍后再试");
                    return;
                }
                // Malformed JSON throws out of requestSuccess. A null result or a non-zero code
                // shows a failure toast and keeps the screen open.
                HealthTestResult data = new Gson().fromJson(result, HealthTestResult.class);
                if (null != data && data.code == 0) {
                    ToastUtil.showToast(data.msg);
                    Bundle bundle = new Bundle();
                    // The keys high, low and heartRate match the request fields. result comes from
                    // the reply, and time is read when the reply arrives.
                    bundle.putInt("result", data.data);
                    bundle.putString("high", high);
                    bundle.putString("low", low);
                    bundle.putString("heartRate", heartRate);
                    bundle.putString("time", Utils.getCurrentTime());
                    jumpAct(XueYaDetialAct.class, bundle);
                    finish();
                } else {
                    ToastUtil.showToast("添加失败，稍后再试");
                }
            }
        });
    }
}
