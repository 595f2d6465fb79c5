/*
 * Lists the signed-in user's appointments. request posts the stored user id as JSON, and a reply
 * with code 0 replaces the contents of the list the adapter shares; the empty notice is then shown
 * or hidden by the new size. Tapping a row opens the detail screen with that appointment's id. A
 * failed or rejected request keeps whatever the list showed before and shows a toast.
 */
package com.landemex.activity.neardoctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.activity.R;
import com.landemex.adpter.neardoc.YuyueJiluAdapter;
import com.landemex.bean.neardoc.YuyueJLBean;
import com.landemex.common.ConnectionOK;
import com.landemex.common.OkHttpManager;
import com.landemex.utils.OnRecyclerViewClickListener;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 预约记录: the user's doctor appointments; one opens its details (its number goes as the int "id").
 */
public class YuYueJLAct extends FastBaseActivity {

    private RecyclerView recyclerView;
    private TextView tvEmpty;
    /**
     * Shared with the adapter, so it is cleared and refilled in place, never replaced.
     */
    private final List<YuyueJLBean.DataBean> beans = new ArrayList<>();
    private YuyueJiluAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_yuyue_jl);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();
        ((TextView) findViewById(R.id.toolBar_top_name)).setText("预约记录");
        findViewById(R.id.toolBar_top_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YuyueJiluAdapter(this, beans);
        adapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view) {
                int position = recyclerView.getChildAdapterPosition(view);
                // A view no longer bound to an item gives -1; such taps are dropped so that
                // beans.get is never called with it.
                if (position < 0) {
                    return;
                }
                Intent intent = new Intent(YuYueJLAct.this, JLResultAct.class);
                intent.putExtra("id", beans.get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        request();
    }

    private void request() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", PreferencesManager.getInstance().getString("userId"));
        OkHttpManager.postAsyncJson(ConnectionOK.YUYUE_JL, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // An empty body maps to null, so it takes the failure path instead of being
                // parsed.
                YuyueJLBean bean = TextUtils.isEmpty(result) ? null : new Gson().fromJson(result, YuyueJLBean.class);
                if (bean == null || bean.getCode() != 0) {
                    ToastUtil.showToast("请求网络失败，请重试！");
                    return;
                }
                beans.clear();
                // A code 0 reply with null or empty data clears the list, and the empty notice
                // then shows.
                if (bean.getData() != null) {
                    beans.addAll(bean.getData());
                }
                adapter.notifyDataSetChanged();
                // Set after every successful reply, so the notice follows the latest result, not
                // the first one.
                tvEmpty.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On a network failure tvEmpty keeps its previous visibility.
                ToastUtil.showToast("请求网络失败，请重试！");
            }
        });
    }
}
