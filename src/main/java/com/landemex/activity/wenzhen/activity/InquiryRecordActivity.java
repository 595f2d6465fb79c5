/*
 * Lists the user's inquiry records page by page, twenty at a time, in a pull-to-refresh list
 * backed by mlist. Pulling down clears the list and reloads page one, and pulling up asks for the
 * next page. Both run after a two-second delay and call initData, whose async callback appends the
 * results or shows an empty state through stv. Tapping a row opens that record's result screen by
 * its sid.
 */
package com.landemex.activity.wenzhen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landemex.activity.R;
import com.landemex.activity.WenZhenJlResultAct;
import com.landemex.activity.neardoctor.Save;
import com.landemex.activity.wenzhen.bean.InquiryRecordBean;
import com.landemex.adpter.InqRecordAdapter;
import com.landemex.common.ConnectionOK;
import com.landemex.common.OkHttpManager;
import com.landemex.view.StatusViewLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class InquiryRecordActivity extends FastBaseActivity implements PullToRefreshBase.OnRefreshListener2{
    @InjectView(R.id.actionbar_center_txt)
    TextView actionbarCenterTxt;
    private InqRecordAdapter mAdapter;
    @InjectView(R.id.lv_inqrecord)
    PullToRefreshListView lvInqrecord;
    @InjectView(R.id.stv)
    StatusViewLayout stv;
    /**
     * Rows shown by the adapter. Only the pull-down path clears it; each successful non-empty page
     * is appended.
     */
    ArrayList<InquiryRecordBean.ListBean> mlist = new ArrayList<>();
    /**
     * Current page, starting at 1. Pull-up raises it before requesting, and a failed request above
     * page one lowers it again.
     */
    int num = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_record);
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).init();
        lvInqrecord.setOnRefreshListener(this);
        // BOTH turns on pull-down refresh and pull-up load-more for the same list.
        lvInqrecord.setMode(PullToRefreshBase.Mode.BOTH);
        mAdapter = new InqRecordAdapter(mlist,this);
        lvInqrecord.setAdapter(mAdapter);
        actionbarCenterTxt.setText("\u95ee\u8bca\u5217\u8868");
        lvInqrecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(InquiryRecordActivity.this, WenZhenJlResultAct.class);
                // The position is shifted down by one before indexing mlist, matching the single
                // leading row that the pull-to-refresh list places ahead of the data.
                in.putExtra("sid", mlist.get(position-1).getSid());
                startActivity(in);
            }
        });
        initData(num);

    }

    /**
     * The num parameter is the page being requested and is captured by the callbacks. The field
     * with the same name is changed only through InquiryRecordActivity.this.
     */
    private void initData(final int num) {
        OkHttpManager.getInstance();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", PreferencesManager.getInstance().getString(Save.USERID));
        map.put("pageIndex", num + "");
        map.put("pageSize", "20");
        Log.e("aaa", "(InquiryRecordActivity.java:55)" + map.toString());
        OkHttpManager.postAsync(ConnectionOK.BASEURL + "app/sagment/getusersymptomlist", map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Page one is never rolled back. A failed later page lowers the field by one, say
                // 4 to 3, so the next pull-up asks for 4 again.
                if (num > 1) {
                    InquiryRecordActivity.this.num--;
                }
                ToastUtil.showToast("\u8bf7\u6c42\u5931\u8d25");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                stv.hideEmpty();
                Log.e("aaa", "(InquiryRecordActivity.java:62)" + result);

                InquiryRecordBean inquiryRecordBean = new Gson().fromJson(result, InquiryRecordBean.class);
                // Only code 200 counts as data. Any other code shows the no-records message, even
                // on later pages.
                if (inquiryRecordBean.getCode() == 200) {
                    List<InquiryRecordBean.ListBean> list = inquiryRecordBean.getList();
                    if (list.size() > 0) {
                        mlist.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page one means the user has no records. An empty later page
                        // only shows a toast, and num stays advanced.
                        if (num == 1) {
                            stv.showEmpty("\u60a8\u8fd8\u6ca1\u6709\u95ee\u8bca\u8bb0\u5f55\u54e6\uff01");
                        } else {
                            ToastUtil.showToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                        }
                    }
                } else {
                    stv.showEmpty("\u60a8\u8fd8\u6ca1\u6709\u95ee\u8bca\u8bb0\u5f55\u54e6\uff01");
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page resets to 1, and the rows are cleared and redrawn before page one is
                // requested, so the reply fills an empty list.
                num = 1;
                mlist.clear();
                mAdapter.notifyDataSetChanged();
                initData(num);
                // The refresh indicator is released as soon as the request is sent, not when the
                // reply arrives.
                lvInqrecord.onRefreshComplete();
            }
        }, 2000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取新数据
                num++;
                initData(num);
                lvInqrecord.onRefreshComplete();
            }
        }, 2000);
    }


    @OnClick(R.id.actionbar_left_img)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionbar_left_img:
                finish();
                break;
        }
    }
}
