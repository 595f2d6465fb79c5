/*
 * Lets the user enter one blood-oxygen saturation value, post it, and then opens the oxygen detail
 * screen with the reply. It reuses the temperature screen's single-value layout, which initView
 * relabels with an oxygen title, label and percent unit. The confirm tap stores the text in oxygen
 * and calls addXueYang only when it is not empty. The callback clears posting. On a zero reply
 * code, it forwards the server's result, the posted value and a time string before closing.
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

public class InputHealthXueYangAct extends NewBaseAct {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.et_ssy)
    EditText etSsy;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * oxygen is written by the confirm tap and read again inside the callback when the bundle is
     * built.
     */
    private String userId, oxygen;
    private boolean posting;

    @Override
    public int getLayout() {
        return R.layout.act_input_health;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");

        tvTitle.setText("输入血氧");
        tvName.setText("血氧饱和度");
        // Only the visible unit changes; the typed number is sent without any percent sign, e.g.
        // "98".
        tvUnit.setText("%");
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
                // The field is etSsy because the shared layout names it so. Unlike the temperature
                // screen, this one sets no hint.
                oxygen = etSsy.getText().toString();
                if (TextUtils.isEmpty(oxygen)) {
                    toast("请输入");
                    return;
                }
                addXueYang();
                break;
        }
    }
    private void addXueYang() {{

            Map<String, Object> map = new HashMap<>();
            map.put("user_id", userId);
            // The request carries four entries: the user id, the typed text under oxygen, and the
            // fixed deviceType and terminal values.
            map.put("oxygen", oxygen);
            map.put("deviceType", "0");
            map.put("terminal", "1");

            // Further taps are ignored until a reply arrives, so the oxygen field stays as posted.
            posting = true;
            OkHttpManager.postAsyncJson(Api.AddXueYangUrl, map, new OkHttpManager.DataCallBack() {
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
                    // Malformed JSON throws out of requestSuccess. A null result or a non-zero
                    // code shows a failure toast and keeps the screen open.
                    HealthTestResult data = new Gson().fromJson(result, HealthTestResult.class);
                    if (null != data && data.code == 0) {
                        ToastUtil.showToast(data.msg);
                        Bundle bundle = new Bundle();
                        // result is the reply's integer data. time is taken when the reply
                        // arrives, not when the user tapped confirm.
                        bundle.putInt("result", data.data);
                        bundle.putString("oxygen",oxygen);
                        bundle.putString("time", Utils.getCurrentTime());
                        jumpAct(XueYangDetialAct.class, bundle);
                        finish();
                    } else {
                        ToastUtil.showToast("添加失败，稍后再试");
                    }
                }
            });
        }
    }
}
