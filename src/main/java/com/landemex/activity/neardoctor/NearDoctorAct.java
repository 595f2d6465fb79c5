/*
 * Lists the doctors of one hospital, whose id arrives as a string extra named "id". request
 * fetches Near_Doc plus that id and parses the reply into NearDoctor. The rows are appended to the
 * list the adapter shares, and XLoadingView switches between the content, empty and error states.
 * Tapping a row opens DoctorDetialAct with that doctor's id as a string. The same layout as
 * NearHosptailAct is used, with the ll section hidden.
 */
package com.landemex.activity.neardoctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.adpter.neardoc.NearDoctorAdapter;
import com.landemex.bean.neardoc.NearDoctor;
import com.landemex.common.ConnectionOK;
import com.landemex.common.OkHttpManager;
import com.landemex.utils.OnRecyclerViewClickListener;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class NearDoctorAct extends FastBaseActivity {
    @InjectView(R.id.toolBar_top_left)
    ImageView toolBarTopLeft;
    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    @InjectView(R.id.ll)
    LinearLayout ll;

    private NearDoctorAdapter adapter;
    /**
     * The adapter holds this same list, so rows are changed in place and then announced with
     * notifyDataSetChanged rather than by handing over a new list.
     */
    private List<NearDoctor.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_near_hosptial);
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();

        toolBarTopName.setText("医生");

        ll.setVisibility(View.GONE);

        Intent intent = getIntent();
        String hid = intent.getStringExtra("id");

        // Paging and pull-to-refresh are off, so the list is filled only by the single request
        // made in onCreate.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NearDoctorAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view) {
                // The code treats adapter position 1 as list index 0; tapping the third data row
                // gives position 3 and reads list.get(2).
                int pos = recyclerView.getChildAdapterPosition(view);
                Intent intent = new Intent(NearDoctorAct.this, DoctorDetialAct.class);
                // Concatenating with an empty string sends the numeric id as a String extra.
                intent.putExtra("id", list.get(pos - 1).getId() + "");
                startActivity(intent);
            }
        });

        request(hid);
    }

    @OnClick(R.id.toolBar_top_left)
    public void onViewClicked() {
        finish();
    }

    private void request(String id) {
        // Emptying the list first keeps results from piling onto earlier rows, although the
        // adapter is only notified when new rows arrive.
        list.clear();
        OkHttpManager.getInstance().getAsync(ConnectionOK.Near_Doc + id, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // Content is shown first, and may then be replaced by the empty or error state
                // below.
                xLoadingView.showContent();
                LogUtils.e("附近医生=" + result);
                Gson gson = new Gson();
                NearDoctor doctor = gson.fromJson(result, NearDoctor.class);
                // A non-zero code shows the error state, while code 0 with null or empty data
                // shows the empty message instead.
                if (doctor.getCode() == 0) {
                    if (doctor.getData() != null && doctor.getData().size() > 0) {
                        list.addAll(doctor.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        xLoadingView.showEmpty("没有医生，换个医院试试吧");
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
