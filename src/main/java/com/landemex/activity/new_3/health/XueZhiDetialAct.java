/*
 * Shows one blood lipid reading from the launching Intent, labelled according to its type code,
 * and then fetches advice for that type and result level. initView maps the type code to a label,
 * builds the value row and stores type and level in fields. initData calls getData, which sends
 * both and shows the reply's advice in tvSjfx. The back icon finishes the activity.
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
 * 生化详情
 */
public class XueZhiDetialAct extends NewBaseAct {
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
     * Type code string from the extras. It chooses the label and is sent to the server alongside
     * the level.
     */
    private String type;
    /**
     * Result level from the extras. It picks the image and is sent by getData.
     */
    private int result;
    /**
     * Label chosen from type. Its length sets where the coloured span starts.
     */
    String name;

    @Override
    public void initView() {
        tvTitle.setText("生化数据");
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The caller must supply "result", "type", "value" and "time". A missing "result" reads as
        // 0.
        result = extras.getInt("result");
        type = extras.getString("type");
        String sugar = extras.getString("value");
        String time = extras.getString("time");
        // Only codes "0" to "3" assign a label to name.
        switch (type) {
            case "0":
                name = "血总胆固醇";
                break;
            case "1":
                name = "血甘油三酯";
                break;
            case "2":
                name = "血高密度脂蛋白胆固醇";
                break;
            case "3":
                name = "血低密度脂蛋白胆固醇";
                break;
        }
        // The row is the label, a colon, two spaces, the value and "  mmol/L". The span starts at
        // name.length()+1, the first space after the colon, and ends at length-6, before the unit.
        // For example, a five-char label with value "4.2" gives length 19 and a span from 6 to 13.
        SpannableString spannableString = new SpannableString(name + ":  " + sugar + "  mmol/L");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_zhuti)), name.length() + 1, spannableString.length() - 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//改变部分文字的颜色
        // Size 18 in dip, because the second argument is true.
        spannableString.setSpan(new AbsoluteSizeSpan((int) 18, true), name.length() + 1, spannableString.length() - 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//改变部分文字的字号
        tvSzy.setText(spannableString);
        tvTime.setText(time);
        tvXl.setVisibility(View.GONE);
        tvSsy.setVisibility(View.GONE);
        // The mapping is not in order: level 0 selects xuezhi_2, 1 selects xuezhi_3, 2 selects
        // xuezhi_1 and 3 selects xuezhi_4. Other levels keep the layout's image.
        switch (result) {
            case 0:
                ivResult.setImageResource(R.drawable.xuezhi_2);
                break;
            case 1:
                ivResult.setImageResource(R.drawable.xuezhi_3);
                break;
            case 2:
                ivResult.setImageResource(R.drawable.xuezhi_1);
                break;
            case 3:
                ivResult.setImageResource(R.drawable.xuezhi_4);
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
     * Reads type and result, both set in initView, so it must run after initView. It posts title
     * "bio" with both fields to HealthResultSugess.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("title", "bio");
        params.put("type", type);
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
                        // Advice is shown only for code 0 with data present. Any other code leaves
                        // tvSjfx unchanged and shows no toast.
                        if (bean.code == 0) {
                            if (bean.data != null) {
                                tvSjfx.setText(bean.data.suggest);
                            }
                        }
                    }
                } else {
                    // An empty reply gets the same toast as a failed request.
                    ToastUtil.showToast("服务器异常，稍后再试");
                }
            }
        });

    }

    /**
     * All four detail screens inflate this same layout and hide or fill its rows in their own
     * initView.
     */
    @Override
    public int getLayout() {
        return R.layout.act_xy_detial;
    }


}
