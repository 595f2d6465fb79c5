/*
 * Lets the user type one body-temperature reading, post it, and then opens the temperature detail
 * screen with the reply. initView fills the shared single-value layout with temperature labels.
 * The confirm tap reads the field into value, checks that it is not empty and calls addTiWen. On a
 * zero reply code, addTiWen hands the server's integer result, the posted value and a time string
 * to TiWenDetialAct and then closes this screen. The posting flag is shared between the tap
 * handler and the callback.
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

public class InputHealthTiWenAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.et_ssy)
    EditText etSsy;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_unit)
    TextView tvUnit;

    @Override
    public int getLayout() {
        return R.layout.act_input_health;
    }

    @Override
    public void initData() {

    }

    /**
     * userId is read once in initView. value holds the text last read from etSsy, and the callback
     * reuses it when it builds the bundle.
     */
    private String userId, value;
    private boolean posting;

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        tvTitle.setText("输入体温");

        // The hint is only greyed text, so an untouched field still reads as empty and the confirm
        // tap rejects it.
        etSsy.setHint("37");
        tvName.setText("体温");
        tvUnit.setText("℃");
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
                // Only emptiness is checked, and the text goes into the request exactly as typed,
                // e.g. "37.5".
                value = etSsy.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    toast("请输入");
                    return;
                }
                addTiWen();
                break;
        }
    }

    private void addTiWen() {

        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        // deviceType "0" and terminal "1" are constants sent with every reading from this screen.
        map.put("deviceType", "0");
        map.put("terminal", "1");
        map.put("value", value);

        // The call is async; further taps are ignored until a reply arrives, so the value field
        // stays as posted.
        posting = true;
        OkHttpManager.postAsyncJson(Api.AddTiWenUrl, map, new OkHttpManager.DataCallBack() {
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
                // shows a failure message and leaves this screen open.
                HealthTestResult data = new Gson().fromJson(result, HealthTestResult.class);
                if (null != data && data.code == 0) {
                    ToastUtil.showToast(data.msg);
                    Bundle bundle = new Bundle();
                    // data.data is passed on as an int. The time is taken when the reply arrives,
                    // not when the user tapped confirm.
                    bundle.putInt("result", data.data);
                    bundle.putString("value", value);
                    bundle.putString("time", Utils.getCurrentTime());
                    jumpAct(TiWenDetialAct.class, bundle);
                    finish();
                } else {
                    ToastUtil.showToast("添加失败，稍后再试");
                }
            }
        });
    }
}
