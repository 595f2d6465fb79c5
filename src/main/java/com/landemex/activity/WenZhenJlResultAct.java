/*
 * Shows one inquiry record's report as a list. onCreate wires the toolbar and list, then request
 * posts a signed query for the record id taken from the launching intent. The response fills the
 * list the adapter was built over, and the loading view moves between loading, content, empty and
 * error states as the request proceeds. md5 produces the hex digest used as the request signature.
 */
package com.landemex.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.neardoctor.Save;
import com.landemex.adpter.my.WenZhenResultAdapter;
import com.landemex.bean.smartask.WenZhenResultBean;
import com.landemex.common.OkHttpManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 问诊记录详情
 */

public class WenZhenJlResultAct extends FastBaseActivity {
    @InjectView(R.id.toolBar_top_left)
    ImageView toolBarTopLeft;
    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    /**
     * Backing data for adapter. The adapter receives this same list instance, so request changes
     * it in place and then notifies the adapter instead of replacing it.
     */
    private List<WenZhenResultBean.ListBean.ResultBean> list = new ArrayList<>();
    /**
     * Record id from the intent extra sid; it is null if the extra is missing and is sent to the
     * server as it is.
     */
    private String sid;
    private WenZhenResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_wzjl_result);
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();
        toolBarTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sid = getIntent().getStringExtra("sid");
        toolBarTopName.setText("问诊报告");
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WenZhenResultAdapter(this, list);
        recyclerView.setAdapter(adapter);
        request();
    }

    /**
     * 对字符串md5加密
     */
    public static String md5(String str) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("md5");
            byte[] bytes = md5.digest(str.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : bytes) {
                // Masking with 0xff maps a negative byte into 0..255. A single-digit result is
                // padded so each byte yields two hex characters, e.g. byte 10 gives a, padded to
                // 0a, which makes the digest 32 characters.
                int i = b & 0xff;
                String hexString = Integer.toHexString(i);
                if (hexString.length() == 1) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(hexString);
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only if the md5 algorithm is unavailable, in which case the caller sends an
        // empty sign.
        return "";
    }

    private void request() {
        list.clear();
        xLoadingView.showLoading();
        OkHttpManager okHttpManager = OkHttpManager.getInstance();
        String token = PreferencesManager.getInstance().getString(Save.TOKEN);
        String t = new Date().getTime() + "";
        Map<String, String> map = new HashMap<>();
        map.put("sid", sid);
        map.put("machineNo", "YOUR_MACHINE_NO");
        map.put("timestamp", t);
        // The sign is the md5 hex of the machine number, the millisecond timestamp and the stored
        // token, joined in that order. The same t value also goes out as timestamp.
        map.put("sign", md5("YOUR_MACHINE_NO" + t + token));
        // The base URL can be overridden with the system property ai.inquiry.base.url. The default
        // ends in a slash, so an override needs one too for the path to join correctly.
        okHttpManager.postAsync(System.getProperty("ai.inquiry.base.url", "http://openapi.ai-emma.com/") + "api/inquiry/history", map, new OkHttpManager
                .DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                // Content is shown before parsing and is then replaced by the empty or error state
                // if the payload does not qualify.
                xLoadingView.showContent();
                LogUtils.e("问诊结果=" + s);
                WenZhenResultBean bean = new Gson().fromJson(s, WenZhenResultBean.class);
                // Only code 200 counts as success. A non-empty result list is appended and shown,
                // and an empty or missing one shows the empty state.
                if (bean != null && bean.getCode() == 200) {
                    if (bean.getList() != null && bean.getList().getResult() != null && bean.getList().getResult().size() > 0) {
                        list.addAll(bean.getList().getResult());
                        adapter.notifyDataSetChanged();
                    } else {
                        xLoadingView.showEmpty();
                    }
                } else {
                    xLoadingView.showError();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("请求网络失败，请重试！");
                xLoadingView.showError();
            }
        });
    }
}
