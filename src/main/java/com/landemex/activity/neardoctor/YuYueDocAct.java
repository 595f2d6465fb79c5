/*
 * Books an appointment in two chained requests. commit checks the patient's name and phone, then
 * posts the time, name and phone to the booking address ending in the doctor number. Only when
 * that reply has code 0 and a data object does record post the returned reservation id with the
 * user, hospital, photo, doctor and time to a second address. Only when that second reply has code
 * 0 does the result screen open with the time, hospital and doctor, and this screen close.
 */
package com.landemex.activity.neardoctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.landemex.activity.R;
import com.landemex.bean.neardoc.DocDetial;
import com.landemex.common.ConnectionOK;
import com.landemex.common.ImageLoadUtils;
import com.landemex.common.OkHttpManager;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 预约医生: books the doctor ("docbean", whose number is "hosp_id") at the chosen time ("yy_time",
 * "yyyy-MM-dd HH:mm:ss") for the patient named here. The hospital service records the appointment,
 * the app's server keeps it among the user's appointments, and the result screen shows it.
 */
public class YuYueDocAct extends FastBaseActivity {

    private EditText etName;
    private EditText etPhone;
    /**
     * The doctor from the intent; when it is null the labels stay as the layout has them and
     * commit sends nothing.
     */
    private DocDetial.DataBean doc;
    /**
     * Shown as is and sent unchanged in both requests.
     */
    private String time;
    private String docId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_yuyue_doc);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();
        ((TextView) findViewById(R.id.toolBar_top_name)).setText("预约医生");
        findViewById(R.id.toolBar_top_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        time = getIntent().getStringExtra("yy_time");
        doc = (DocDetial.DataBean) getIntent().getSerializableExtra("docbean");
        docId = getIntent().getStringExtra("hosp_id");
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        ((TextView) findViewById(R.id.tv_time)).setText(time);
        // The photo field holds a path that is joined to the image base address; an empty path
        // leaves the head image as the layout has it.
        if (doc != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(doc.getName());
            ((TextView) findViewById(R.id.tv_job)).setText(doc.getPosition());
            ((TextView) findViewById(R.id.tv_hosp)).setText(doc.getHospital());
            ((TextView) findViewById(R.id.tv_money)).setText(doc.getReserve_money());
            if (!TextUtils.isEmpty(doc.getPhoto())) {
                ImageLoadUtils.loadImageUrlByNormal(this, ConnectionOK.BASE_SANRONG_IMG + doc.getPhoto(), (ImageView) findViewById(R.id.iv_head));
            }
        }
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入就诊人姓名");
            return;
        }
        // Only the length is checked after trimming: any 11-character entry passes whatever its
        // characters, and a 10-character one is refused.
        if (phone.length() != 11) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        // record reads doc's fields, so nothing is sent without a doctor.
        if (doc == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("resident_time", time);
        params.put("name", name);
        params.put("phone", phone);
        // The doctor number is appended to the address, not sent as a parameter.
        OkHttpManager.postAsync(ConnectionOK.YUYUE_DOC + docId, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject json = new JSONObject(result);
                JSONObject data = json.optJSONObject("data");
                // A missing code counts as -1, that is, failure. The server's msg is shown when
                // present, otherwise a generic failure text.
                if (json.optInt("code", -1) != 0 || data == null) {
                    ToastUtil.showToast(TextUtils.isEmpty(json.optString("msg")) ? "预约失败，请重试！" : json.optString("msg"));
                    return;
                }
                // A missing id in data becomes 0 through optInt and is still forwarded.
                record(data.optInt("id"));
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("请求网络失败，请重试！");
            }
        });
    }

    /** Keeps the appointment among the user's own (the list of 预约记录), then shows the result. */
    private void record(int reservationId) {
        // String and int values go in one map, which is posted as JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", PreferencesManager.getInstance().getString("userId"));
        map.put("id", reservationId);
        map.put("hospitalName", doc.getHospital());
        map.put("picture", doc.getPhoto());
        map.put("residentDoctor", doc.getName());
        map.put("residentTime", time);
        OkHttpManager.postAsyncJson(ConnectionOK.YUYUE_DOC1, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // Only code 0 goes on to the result screen; any other code, or a missing one,
                // keeps the user on this form with a toast.
                if (new JSONObject(result).optInt("code", -1) != 0) {
                    ToastUtil.showToast("预约失败，请重试！");
                    return;
                }
                Intent intent = new Intent(YuYueDocAct.this, YuYueResultAct.class);
                intent.putExtra("time", time);
                intent.putExtra("hosp", doc.getHospital());
                intent.putExtra("doc", doc.getName());
                startActivity(intent);
                // Finishing here means going back from the result screen does not return to the
                // filled-in form.
                finish();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("请求网络失败，请重试！");
            }
        });
    }
}
