/*
 * Shows the details of one booking. The booking id comes in as an int extra named "id" and is sent
 * as an asynchronous GET through OkHttpManager. The JSON reply is parsed with Gson into
 * YuYueDetial, and its doctor name, time and four yes/no flags fill the injected text views. The
 * callback writes to those fields, so onCreate must set the layout and inject the views before
 * request runs. The toolbar's back image closes the screen.
 */
package com.landemex.activity.neardoctor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.activity.R;
import com.landemex.bean.neardoc.YuYueDetial;
import com.landemex.common.ConnectionOK;
import com.landemex.common.OkHttpManager;

import java.io.IOException;

import okhttp3.Request;

public class JLResultAct extends FastBaseActivity {


    @InjectView(R.id.toolBar_top_left)
    ImageView toolBarTopLeft;
    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.tv_doc_name)
    TextView tvDocName;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.tv_doc_issee)
    TextView tvDocIssee;
    @InjectView(R.id.tv_doc_ishandle)
    TextView tvDocIshandle;
    @InjectView(R.id.tv_doc_isoutdate)
    TextView tvDocIsoutdate;
    @InjectView(R.id.tv_doc_iscancle)
    TextView tvDocIscancle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_jl_result);

        Intent intent = getIntent();
        // A missing extra yields 0, and that 0 is still sent as the id.
        int id = intent.getIntExtra("id", 0);

        // Injection must come before the toolbar text and request, because both use the injected
        // fields.
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();

        toolBarTopName.setText("预约详情");


        request(id);
    }

    @OnClick(R.id.toolBar_top_left)
    public void onViewClicked() {
        finish();
    }

    private void request(int reqId) {
        // The id is appended straight to the path, so id 42 requests YUYUE_RESULT followed by
        // "42".
        OkHttpManager.getInstance().getAsync(ConnectionOK.YUYUE_RESULT + reqId, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("附近医院=" + result);
                Gson gson = new Gson();
                YuYueDetial detials = gson.fromJson(result, YuYueDetial.class);

                // Only code 0 fills the views; any other code shows the same toast as a network
                // failure, and the views keep their layout text.
                if (detials.getCode() == 0) {
                    YuYueDetial.DataBean data = detials.getData();
                    tvDocName.setText(data.getResident_doctor());
                    // Turns an ISO-style time into display form by replacing "T" with a space and
                    // dropping "Z", so "T09:30:00Z" becomes " 09:30:00".
                    String time = data.getResident_time().replace("T", " ").replace("Z", "");
                    tvTime.setText(time);

                    // Only the value 1 counts as seen; every other value shows the not-seen text.
                    if (data.getIs_see() == 1) {
                        tvDocIssee.setText("已看");
                    } else {
                        tvDocIssee.setText("未看");
                    }

                    if (data.getIs_handle() == 1) {
                        tvDocIshandle.setText("已处理");
                    } else {
                        tvDocIshandle.setText("未处理");
                    }

                    if (data.getIs_cancle() == 1) {
                        tvDocIscancle.setText("未取消");
                    } else {
                        tvDocIscancle.setText("已取消");
                    }

                    if (data.getIs_outdate() == 1) {
                        tvDocIsoutdate.setText("已过期");
                    } else {
                        tvDocIsoutdate.setText("未过期");
                    }

                } else {
                    ToastUtil.showToast("请求网络失败，请重试！");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("请求网络失败，请重试！");
            }
        });
    }
}
