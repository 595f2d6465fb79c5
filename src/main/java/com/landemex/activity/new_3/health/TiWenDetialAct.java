/*
 * Shows one body temperature reading handed in through the intent extras, then fetches advice text
 * for its result code. initView fills the value, time and result image from the extras and stores
 * the code in result, which getData later sends to the server; the returned suggestion is written
 * to tvSjfx.
 */
package com.landemex.activity.new_3.health;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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

public class TiWenDetialAct extends NewBaseAct {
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
     * Read from the extras in initView and sent by getData; getInt yields 0 when the key is
     * absent.
     */
    private int result;

    @Override
    public void initView() {
        tvTitle.setText("体温数据");
        Bundle bundle = getIntent().getExtras();
        // Needs non-null extras; a missing "result" key reads as 0 and so selects tiwen_1.
        result = bundle.getInt("result");
        String value = bundle.getString("value");
        String time = bundle.getString("time");
        SpannableString spannableString = new SpannableString("体温值:  " + value + "  °c");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.new_zhuti));
        // The span runs from index 4, the first space after the four-character label, to length -
        // 2, just before "°c". For value "36.5" the text is 14 characters long, and indices 4..12
        // cover "  36.5  ", so only the padded number is coloured and enlarged.
        spannableString.setSpan(colorSpan, 4, spannableString.length() - 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second argument true makes 18 a size in dp rather than pixels.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(18, true); // 将字体变大
        spannableString.setSpan(absoluteSizeSpan, 4, spannableString.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvSzy.setText(spannableString);
        tvTime.setText(time);
        // Only tvSzy carries the reading; the other two value rows are hidden.
        tvXl.setVisibility(View.GONE);
        tvSsy.setVisibility(View.GONE);
        // Codes 0 to 5 map in order to tiwen_1..tiwen_6; any other value leaves the image as the
        // layout set it.
        switch (result) {
            case 0:
                ivResult.setImageResource(R.drawable.tiwen_1);
                break;
            case 1:
                ivResult.setImageResource(R.drawable.tiwen_2);
                break;
            case 2:
                ivResult.setImageResource(R.drawable.tiwen_3);
                break;
            case 3:
                ivResult.setImageResource(R.drawable.tiwen_4);
                break;
            case 4:
                ivResult.setImageResource(R.drawable.tiwen_5);
                break;
            case 5:
                ivResult.setImageResource(R.drawable.tiwen_6);
                break;
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.act_xy_detial;
    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("title", "bt");
        map.put("result", result);
        OkHttpManager.postAsyncJson(Api.HealthResultSugess, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("服务器异常，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {

                // The parameter result shadows the int field, so inside this callback result is
                // the response text, not the code.
                if (!TextUtils.isEmpty(result)) {
                    HealthTestResultBean bean = new Gson().fromJson(result, HealthTestResultBean.class);
                    // A non-zero code or missing data leaves tvSjfx unchanged with no message;
                    // only an empty body shows the error toast.
                    if (bean != null && bean.code == 0 && bean.data != null) {
                        tvSjfx.setText(bean.data.suggest);
                    }
                } else {
                    ToastUtil.showToast("服务器异常，稍后再试");
                }
            }
        });

    }

}
