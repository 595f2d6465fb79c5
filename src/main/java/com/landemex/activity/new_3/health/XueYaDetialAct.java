/*
 * Shows one blood pressure reading taken from the launching Intent and then fetches advice text
 * for its result level. initView fills the systolic, diastolic, heart rate and time rows and keeps
 * the level in a field. initData calls getData, which posts that level and shows the reply's
 * advice in tvSjfx. All value rows of the shared layout are used here, and the back icon closes
 * the activity.
 */
package com.landemex.activity.new_3.health;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.health.HealthTestResultBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 血压详情
 */
public class XueYaDetialAct extends NewBaseAct {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_result)
    ImageView ivResult;
    @InjectView(R.id.tv_ssy)
    TextView tvSsy;
    @InjectView(R.id.tv_szy)
    TextView tvSzy;
    @InjectView(R.id.tv_xl)
    TextView tvXl;
    @InjectView(R.id.tv_sjfx)
    TextView tvSjfx;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.tv_type)
    TextView tvType;
    /**
     * Result level from the extras. It chooses one of six images and is sent to the server by
     * getData.
     */
    private int result;

    @Override
    public void initView() {
        tvTitle.setText("血压数据");
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The caller must supply "result", "high", "low", "time" and "heartRate". A missing
        // "result" reads as 0.
        result = extras.getInt("result");
        String SSY = extras.getString("high");
        String SZY = extras.getString("low");
        String time = extras.getString("time");
        String HeartRate = extras.getString("heartRate");
        // The prefix "收缩压:  " is six chars and the suffix "  mmhg" is six. The span covers index 4
        // up to length-4, which keeps the spaces but leaves out "mmhg". For example, SSY "120"
        // gives length 15 and a span from 4 to 11.
        SpannableString spannableString = new SpannableString("收缩压:  " + SSY + "  mmhg");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_zhuti)), 4, spannableString.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//改变部分文字的颜色
        // Size 15 in dip, because the second argument is true.
        spannableString.setSpan(new AbsoluteSizeSpan((int) 15, true), 4, spannableString.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//改变部分文字的字号
        tvSsy.setText(spannableString);
        // Same layout rule for the diastolic row. For example, SZY "80" gives length 14 and a span
        // from 4 to 10.
        SpannableString spannableString1 = new SpannableString("舒张压:  " + SZY + "  mmhg");
        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_zhuti)), 4, spannableString1.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//改变部分文字的颜色
        spannableString1.setSpan(new AbsoluteSizeSpan((int) 15, true), 4, spannableString1.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//改变部分文字的字号
        tvSzy.setText(spannableString1);
        tvTime.setText(time);
        // Heart rate is plain text, with no colour or size span.
        tvXl.setText("心率:  " + HeartRate + "  bpm");
        // Levels 0 to 5 select xueya_1 to xueya_6. Other values keep the layout's image.
        switch (result) {
            case 0:
                ivResult.setImageResource(R.drawable.xueya_1);
                break;
            case 1:
                ivResult.setImageResource(R.drawable.xueya_2);
                break;
            case 2:
                ivResult.setImageResource(R.drawable.xueya_3);
                break;
            case 3:
                ivResult.setImageResource(R.drawable.xueya_4);
                break;
            case 4:
                ivResult.setImageResource(R.drawable.xueya_5);
                break;
            case 5:
                ivResult.setImageResource(R.drawable.xueya_6);
                break;
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Uses the result field set in initView, so it must run after initView. It posts title "bp"
     * and the level to HealthResultSugess.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("title", "bp");
        params.put("result", result);
        OkHttpManager.postAsyncJson(Api.HealthResultSugess, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("服务器异常，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    HealthTestResultBean bean = gson.fromJson(result, HealthTestResultBean.class);

                    if (bean != null) {
                        // tvSjfx changes only when code is 0 and data is non-null. A non-zero code
                        // is silent.
                        if (bean.code == 0) {
                            if (bean.data != null) {
                                tvSjfx.setText(bean.data.suggest);
                            }
                        }
                    }
                } else {
                    // An empty body is reported with the same message as a failed request.
                    ToastUtil.showToast("服务器异常，稍后再试");
                }
            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.act_xy_detial;
    }


}
