/*
 * Lets the user pick a test type from a server list and post one measured value for it. initData
 * fetches the types into lists, which a two-column grid shows, and the first type becomes the
 * default. Tapping an item makes it the only selected one and sets type and the name label. On OK,
 * a non-empty etXt value is posted by addShengHua with the stored user id and chosen type, guarded
 * by posting. On success the result screen opens with the server's result, the type, the value and
 * the time, and this screen closes.
 */
package com.landemex.activity.new_3.health;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.health.HealthShengHuaType;
import com.landemex.domain.health.HealthTestResult;
import com.landemex.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 输入生化
 */
public class InputHealthShengHuaAct extends NewBaseAct {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.et_xt)
    EditText etXt;
    private BaseAdapter<HealthShengHuaType.DataBean> adapter;
    /**
     * Shared by the adapter and the callbacks: getShengHuaType appends to it, and item clicks flip
     * isSel on its entries.
     */
    private List<HealthShengHuaType.DataBean> lists = new ArrayList<>();
    private String userId;
    private String value;
    private String type;
    private String unit;
    /**
     * True from the moment a post starts until either callback runs; while it is true, OK taps
     * return early.
     */
    private boolean posting;

    @Override
    public int getLayout() {
        return R.layout.act_input_health_xuetang;
    }

    @Override
    public void initView() {
        tvTitle.setText("输入生化");
        // Read once here; addShengHua sends whatever this returned.
        userId = PreferencesManager.getInstance().getString("userId");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new BaseAdapter<HealthShengHuaType.DataBean>(this, lists, R.layout.item_health_xt_select) {
            @Override
            protected void onBindData(BaseHolder holder, HealthShengHuaType.DataBean bean, int pos) {
                holder.setText(R.id.tv, bean.dictLabel);
                TextView view = (TextView) holder.getView(R.id.tv);
                // Selection is kept on the bean itself, so the highlight survives rebinding as
                // item views are reused.
                if (bean.isSel) {
                    view.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_zhuti5));
                    view.setTextColor(getResources().getColor(R.color.white));
                } else {
                    view.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_dialog_wirte));
                    view.setTextColor(getResources().getColor(R.color.black33));
                }
            }
        };


        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Clearing every flag first leaves exactly one item selected; e.g. tapping item 2
                // after item 0 highlights only item 2 once notifyDataSetChanged redraws the grid.
                setInit();
                lists.get(position).isSel = true;
                // type holds the dictValue sent to the server, while dictLabel is only shown.
                type = lists.get(position).dictValue;
                tv_name.setText(lists.get(position).dictLabel);
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getShengHuaType();
    }

    // Clears the selection flag of every type
    private void setInit() {
        for (HealthShengHuaType.DataBean bean : lists) {
            bean.isSel = false;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // Drops taps while a post is pending, so one value is not sent twice.
                if (posting) {
                    return;
                }
                value = etXt.getText().toString();
                // Only emptiness is checked here; the text is sent to the server as typed.
                if (TextUtils.isEmpty(value)) {
                    toast("请输入");
                } else {
                    addShengHua();
                }
                break;
        }
    }

    private void addShengHua() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("type", type);
        map.put("deviceType", "0");
        map.put("terminal", "1");
        map.put("value", value);
        map.put("unit", "mmol/L");
        // Further taps on OK are ignored until a reply arrives, so the value stays as posted.
        posting = true;
        OkHttpManager.postAsyncJson(Api.AddShengHuaUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Cleared in both callbacks so OK works again after any reply.
                posting = false;
                ToastUtil.showToast("添加失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                posting = false;
                if (!TextUtils.isEmpty(result)) {
                    HealthTestResult bean = new Gson().fromJson(result, HealthTestResult.class);
                    if (bean != null && bean.code == 0) {
                        ToastUtil.showToast(bean.msg);
                        Bundle bundle = new Bundle();
                        // bean.data goes in as an int under "result"; type and value are the ones
                        // just posted.
                        bundle.putInt("result", bean.data);
                        bundle.putString("type", type);
                        bundle.putString("value", value);
                        bundle.putString("time", Utils.getCurrentTime());
                        jumpAct(XueZhiDetialAct.class, bundle);
                        // Finishing after the jump means going back from the result screen skips
                        // this form.
                        finish();
                    } else {
                        ToastUtil.showToast("添加失败，稍后再试");
                    }
                } else {
                    ToastUtil.showToast("添加失败，稍后再试");
                }
            }
        });
    }

    private void getShengHuaType() {
        HashMap<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.HealthShengHuaType, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("加载失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    HealthShengHuaType bean = new Gson().fromJson(result, HealthShengHuaType.class);
                    if (bean != null && bean.code == 0 && bean.data != null) {
                        // Appended, not replaced, so each call adds to what is already there; the
                        // shown code calls it once, from initData.
                        lists.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                        // The first type becomes the default for type and the name label, but
                        // isSel is not set here, so no grid item is highlighted until one is
                        // tapped.
                        if (!lists.isEmpty()) {
                            tv_name.setText(lists.get(0).dictLabel);
                            type = lists.get(0).dictValue;
                        }
                    }
                }
            }
        });
    }

}
