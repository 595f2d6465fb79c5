/*
 * Shows one doctor's profile and schedule and starts an appointment at a chosen time. onCreate
 * reads the doctor id from the intent and sets up the schedule list, then request fetches the
 * detail by that id and fills the header views and the shared timeBeans list. Tapping a schedule
 * row opens a time picker. A time inside that row's start-to-end range is sent to YuYueDocAct
 * together with the row's date, the doctor data and the id.
 */
package com.landemex.activity.neardoctor;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.activity.R;
import com.landemex.adpter.neardoc.DoctorTimeAdapter;
import com.landemex.bean.neardoc.DocDetial;
import com.landemex.common.ConnectionOK;
import com.landemex.common.ImageLoadUtils;
import com.landemex.common.OkHttpManager;
import com.landemex.utils.OnRecyclerViewClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Request;

/**
 * 医生详情
 */

public class DoctorDetialAct extends FastBaseActivity {

    @InjectView(R.id.toolBar_top_left)
    ImageView toolBarTopLeft;
    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_job)
    TextView tvJob;
    @InjectView(R.id.tV_hosptial_name)
    TextView tVHosptialName;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.tv_gh_money)
    TextView tvGhMoney;
    @InjectView(R.id.tv_dec)
    TextView tvDec;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;//排班信息

    private String id;//医生id
    private DoctorTimeAdapter timeAdapter;
    /**
     * Schedule rows shown by timeAdapter, which holds this same list. request appends to it, and
     * the picker reads each row's bounds from it by adapter position.
     */
    private List<DocDetial.ShiftTimeBean> timeBeans = new ArrayList<>();

    /**
     * Set only when the detail request succeeds with code 0 and non-null data. Until then it is
     * null and is passed to YuYueDocAct as null.
     */
    private DocDetial.DataBean data;//医生数据
    /**
     * Last accepted picked time, formatted as HH:mm:00.
     */
    private String time;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_doctor_detial);
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();
        toolBarTopName.setText("医生详情");
        id = getIntent().getStringExtra("id");
        initData();
        request(id);//请求网络
    }


    private void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        timeAdapter = new DoctorTimeAdapter(this, timeBeans);
        recyclerView.setAdapter(timeAdapter);
        timeAdapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view) {
                // Adapter position of the tapped row, used later to look up that row's bounds and
                // date in timeBeans.
                int position = recyclerView.getChildAdapterPosition(view);
                Calendar calendar = Calendar.getInstance();
                showTimePickerDialog(calendar, position);
            }
        });

    }

    // Show a time picker dialog.
    public void showTimePickerDialog(Calendar calendar, final int position) {
        // A 24-hour picker that opens at the current hour and minute; nothing is checked until the
        // user confirms a time.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Log.e("hourOfDay", hourOfDay + "");
                Log.e("minute", minute + "");
                String starttime = timeBeans.get(position).getStarttime();
                String endtime = timeBeans.get(position).getEndtime();
                // Bounds are split on colons and only the first two parts are read, so 08:30 and
                // 08:30:00 both give hour 8 and minute 30. A bound without a colon counts as whole
                // hours.
                String[] s1 = starttime.split(":");
                String[] s2 = endtime.split(":");
                // Compares as minutes since midnight. With bounds 08:30 and 12:00 the range is 510
                // to 720, so 12:00 (720) passes and 12:01 (721) is rejected; both ends are
                // inclusive.
                int picked = hourOfDay * 60 + minute;
                int start = Integer.parseInt(s1[0]) * 60 + (s1.length > 1 ? Integer.parseInt(s1[1]) : 0);
                int end = Integer.parseInt(s2[0]) * 60 + (s2.length > 1 ? Integer.parseInt(s2[1]) : 0);
                if (picked < start) {
                    ToastUtil.showToast("不在坐诊时间段");
                    return;
                } else if (picked > end) {
                    ToastUtil.showToast("不在坐诊时间段");
                    return;
                }
                // Zero-pad hour and minute to HH:mm:00
                time = (hourOfDay < 10 ? "0" : "") + hourOfDay + ":" + (minute < 10 ? "0" : "") + minute + ":00";
                Intent intent = new Intent(DoctorDetialAct.this, YuYueDocAct.class);
                // yy_time joins the row's date and the padded time with a space; for example, 9:05
                // gives the date followed by 09:05:00.
                intent.putExtra("yy_time", timeBeans.get(position).getDate() + " " + time);
                intent.putExtra("docbean", data);
                // The doctor id read in onCreate is passed under the key hosp_id.
                intent.putExtra("hosp_id", id);
                startActivity(intent);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }


    @OnClick(R.id.toolBar_top_left)
    public void onViewClicked() {
        finish();
    }

    private void request(String id) {
        OkHttpManager okHttpManager = OkHttpManager.getInstance();
        // The doctor id is appended directly to the detail URL constant.
        okHttpManager.getAsync(ConnectionOK.Near_Doc_Detial + id, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String json) throws Exception {
                LogUtils.e("医生详情=" + json);
                DocDetial docDetial = new Gson().fromJson(json, DocDetial.class);

                // This endpoint signals success with code 0. Any other code, or null data, leaves
                // the views untouched and shows no message.
                if (docDetial.getCode() == 0) {//请求成功
                    if (docDetial.getData() != null) {
                        data = docDetial.getData();
                        tvName.setText(data.getName());
                        tvJob.setText(data.getPosition());
                        // The photo is a path joined to the image base URL. An empty or null path
                        // skips loading and leaves ivHead as it was.
                        if (!TextUtils.isEmpty(data.getPhoto())) {
                            ImageLoadUtils.loadImageUrlByNormal(DoctorDetialAct.this, ConnectionOK.BASE_SANRONG_IMG + data.getPhoto(), ivHead);
                        }
                        tvGhMoney.setText(data.getReserve_money());
                        tvDec.setText(data.getWork_abstract());
                        tVHosptialName.setText(data.getHospital());
                        if (docDetial.getShift_time() != null && docDetial.getShift_time().size() > 0) {//适配数据
                            // Appends to timeBeans; request runs once, from onCreate, so rows are
                            // not duplicated.
                            timeBeans.addAll(docDetial.getShift_time());
                            timeAdapter.notifyDataSetChanged();
                        }

                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure only shows a toast, and the views keep their layout contents.
                ToastUtil.showToast("请求网络失败，请重试！");
            }
        });

    }
}
