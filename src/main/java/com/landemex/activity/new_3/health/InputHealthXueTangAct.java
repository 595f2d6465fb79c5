/*
 * Collects one blood-sugar reading plus the time of day it was taken, posts both, and then opens
 * the blood-sugar detail screen with the reply. initView builds eight time-point chips in a
 * four-column grid backed by lists. Tapping a chip makes it the only selected entry and stores its
 * position in timeType. The confirm tap requires both a non-empty value and a chosen chip before
 * addXueTang sends the request. isSel, timeType, sugar and posting are shared between the tap
 * handlers and the network callback.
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
import com.landemex.domain.SelectTBean;
import com.landemex.domain.health.HealthTestResult;
import com.landemex.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class InputHealthXueTangAct extends NewBaseAct {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.et_xt)
    EditText etXt;

    /**
     * Each entry's isSel flag drives its highlighted look in onBindData, and at most one flag is
     * true after a tap.
     */
    private List<SelectTBean<String>> lists = new ArrayList<>();
    private String userId, sugar;
    /**
     * timeType is the tapped position, 0 to 7, following the order in which initView adds the
     * labels.
     */
    private int timeType;
    private boolean posting;
    /**
     * isSel becomes true on the first chip tap and stays true for the life of the screen. timeType
     * alone records which chip is current.
     */
    private boolean isSel = false;

    @Override
    public int getLayout() {
        return R.layout.act_input_health_xuetang;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        tvTitle.setText("输入血糖");

        // Order matters here: the list index is what gets sent as timeType, so inserting a label
        // shifts the code of every label after it.
        lists.add(new SelectTBean("凌晨"));
        lists.add(new SelectTBean("空腹"));
        lists.add(new SelectTBean("早饭后"));
        lists.add(new SelectTBean("午饭前"));
        lists.add(new SelectTBean("午饭后"));
        lists.add(new SelectTBean("晚饭前"));
        lists.add(new SelectTBean("晚饭后"));
        lists.add(new SelectTBean("睡前"));
        // With 4 columns, the eight labels fill two rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        BaseAdapter adapter = new BaseAdapter<SelectTBean<String>>(InputHealthXueTangAct.this, lists, R.layout.item_health_xt_select) {
            @Override
            protected void onBindData(BaseHolder baseHolder, SelectTBean<String> t, int position) {
                baseHolder.setText(R.id.tv, t.data);
                TextView view = (TextView) baseHolder.getView(R.id.tv);
                if (t.isSel) {
                    // Every bind sets both the background and the text colour explicitly. Holders
                    // are recycled and would otherwise keep the look of the item they showed
                    // before.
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
            public void onItemClickListener(View v, int data) {
                // Clearing all flags first keeps a single chip selected. For example, tapping
                // position 2 after position 0 leaves only index 2 highlighted and sets timeType to
                // 2.
                setInit();
                lists.get(data).isSel = true;
                isSel = true;
                timeType = data;
                // A full refresh rebinds every chip, so the old selection also loses its
                // highlight.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);

    }

    private void setInit() {
        for (SelectTBean<String> list : lists) {
            list.isSel = false;
        }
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
                sugar = etXt.getText().toString();
                // The value is checked before the time point, so an empty field shows its message
                // even when no chip is chosen.
                if (TextUtils.isEmpty(sugar)) {
                    toast("请输入");
                    return;
                }
                if (!isSel) {
                    toast("请选择时间点");
                    return;
                }
                addXueTang();
                break;
        }
    }

    private void addXueTang() {

        Map map = new HashMap<>();
        map.put("user_id", userId);
        map.put("sugar", sugar);
        map.put("deviceType", "0");
        map.put("terminal", "1");
        // timeType is sent as a string, e.g. 2 becomes "2".
        map.put("timeType", timeType + "");

        // Further taps are ignored until a reply arrives, so the sugar field stays as posted.
        posting = true;
        OkHttpManager.postAsyncJson(Api.AddXueTangUrl, map, new OkHttpManager.DataCallBack() {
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
                HealthTestResult data = new Gson().fromJson(result, HealthTestResult.class);
                // Malformed JSON throws out of requestSuccess. A null result or a non-zero code
                // shows a failure toast and keeps the screen open.
                if (null != data && data.code == 0) {
                    ToastUtil.showToast(data.msg);
                    Bundle bundle = new Bundle();
                    // The reply's integer result, the posted text and a time read when the reply
                    // arrives are passed on to XueTangDetialAct.
                    bundle.putInt("result", data.data);
                    bundle.putString("sugar", sugar);
                    bundle.putString("time", Utils.getCurrentTime());
                    jumpAct(XueTangDetialAct.class, bundle);
                    finish();
                } else {
                    ToastUtil.showToast("添加失败，稍后再试");
                }

            }
        });
    }
}
