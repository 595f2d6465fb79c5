/*
 * Shows one blood glucose reading handed over in the launching Intent, then asks the server for
 * advice text about it. initView writes the extras into the views and keeps the result level in a
 * field. initData then calls getData, which posts that level and puts the reply's advice into
 * tvSjfx. Of the shared layout's value rows, only tvSzy is used; tvSsy and tvXl are hidden. The
 * back icon closes the activity.
 */
package com.landemex.activity.new_3.health;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
 * 血糖详情
 */
public class XueTangDetialAct extends NewBaseAct {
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
     * Result level read from the extras. It chooses the result image and is sent to the server by
     * getData.
     */
    private int result;

    @Override
    public void initView() {
        tvTitle.setText("血糖数据");
        Intent intent = getIntent();
        // The caller is expected to put "result", "sugar" and "time" in the extras. getInt gives 0
        // when "result" is absent.
        Bundle extras = intent.getExtras();
        result = extras.getInt("result");
        String bs = extras.getString("sugar");
        String time = extras.getString("time");
        // The prefix is six chars: three glyphs, the colon and two spaces. The suffix "  mmol/L"
        // is eight. The span runs from index 4 to length-6, so it covers the spaces around the
        // value but not the unit. For example, bs "5.6" gives length 17 and a span from 4 to 11.
        SpannableString spannableString = new SpannableString("血糖值:  " + bs + "  mmol/L");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_zhuti)), 4, spannableString.length() - 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//改变部分文字的颜色
        // The second argument true makes 18 a size in dip.
        spannableString.setSpan(new AbsoluteSizeSpan((int) 18, true), 4, spannableString.length() - 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//改变部分文字的字号
        tvSzy.setText(spannableString);
        tvTime.setText(time);
        // This reading has a single value, so the second value row and the heart rate row of the
        // shared layout are removed from view.
        tvXl.setVisibility(View.GONE);
        tvSsy.setVisibility(View.GONE);
        // Levels 0 to 3 select xuetang_1 to xuetang_4. Any other level leaves the image as the
        // layout set it.
        switch (result) {
            case 0:
                ivResult.setImageResource(R.drawable.xuetang_1);
                break;
            case 1:
                ivResult.setImageResource(R.drawable.xuetang_2);
                break;
            case 2:
                ivResult.setImageResource(R.drawable.xuetang_3);
                break;
            case 3:
                ivResult.setImageResource(R.drawable.xuetang_4);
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
     * Reads the result field, so it has to run after initView has filled it in. It posts title
     * "bs" plus that level to HealthResultSugess as JSON.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("title", "bs");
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
                        // Advice appears only when the body parses, code is 0 and data is present.
                        // Any other code leaves tvSjfx as it was, and no toast is shown.
                        if (bean.code == 0) {
                            if (bean.data != null) {
                                tvSjfx.setText(bean.data.suggest);
                            }
                        }
                    }
                } else {
                    // An empty body produces the same toast as a network failure.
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
