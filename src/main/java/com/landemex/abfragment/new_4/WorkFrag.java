/*
 * Shows a searchable list of staff records: pressing the keyboard's search key posts the typed
 * name to the employee query endpoint, and the reply fills a vertical list. The editor listener
 * calls search, which empties the shared list, sends the request and, on success, appends the
 * parsed records before notifying the adapter. The loading view switches between content, empty
 * and error states along the way. Paging and pull-to-refresh are turned off, so a new search is
 * the only way the rows change.
 */
package com.landemex.abfragment.new_4;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.home.WorkerBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 工作人员信息
 */
public class WorkFrag extends BaseFragment {
    @InjectView(R.id.et_key)
    EditText etKey;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private BaseAdapter<WorkerBean.DataBean> adapter;
    /**
     * The adapter is built over this same list object, so rows change only when this list is
     * changed and the adapter is then notified.
     */
    private List<WorkerBean.DataBean> list = new ArrayList<>();
    private int pageNum = Api.InitPageNum;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_work;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed. Any other editor action returns false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)   //判断是否是“搜索”键
                {
                    String s = etKey.getText().toString().trim();
                    // Input that is blank after trimming, such as "  ", sends nothing, but the
                    // search key press is still consumed.
                    if (!TextUtils.isEmpty(s)) {
                        search(s);
                    }
                    return true;
                }

                return false;
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseAdapter<WorkerBean.DataBean>(getActivity(), list, R.layout.item_work) {
            @Override
            protected void onBindData(BaseHolder holder, WorkerBean.DataBean bean, int position) {
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideLoader(getActivity(), bean.picture, 10, 0, iv);
                holder.setText(R.id.tv_name, "姓名：" + bean.name);
                holder.setText(R.id.tv_work, "职务：" + bean.duty);
                holder.setText(R.id.tv_bm, "部门：" + bean.department);
                holder.setText(R.id.tv_work_num, "工号：" + bean.jobNumber);
                holder.setText(R.id.tv_phone, "电话：" + bean.phone);
                holder.setText(R.id.tv_arae, "区域：" + bean.area);
                // The supervision number is wrapped in markers, so supPhone 12345 shows as
                // >>监督电话12345<<.
                holder.setText(R.id.tv_jd_phone, ">>监督电话" + bean.supPhone + "<<");

            }
        };
        recyclerView.setAdapter(adapter);
        // With both gestures off, the list's load-more and refresh callbacks never fire.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        // Switches the loading view to its content state so the empty list is visible before any
        // search.
        hideMode();
    }


    @Override
    protected void initNet() {
        super.initNet();
    }

    private void search(String s) {
        // Each search replaces the earlier results instead of appending to them. The adapter is
        // notified when the old rows are cleared and again when new rows arrive.
        list.clear();
        adapter.notifyDataSetChanged();
        Map<String, Object> params = new HashMap<>();
        params.put("name", s);
        OkHttpManager.postAsyncJson(Api.SelecteEmployee, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                xLoadingView.showError();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // Content is shown first so that an earlier error or empty state is cleared. The
                // empty branch below may replace it again.
                hideMode();
                if (!TextUtils.isEmpty(result)) {
                    WorkerBean workerBean = new Gson().fromJson(result, WorkerBean.class);
                    // Rows are added only when the server reports code 0 with at least one record.
                    // A null parse, any other code or an empty data list all lead to the "try
                    // another word" hint.
                    if (workerBean != null && workerBean.code == 0
                            && workerBean.data != null
                            && workerBean.data.size() > 0
                            ) {
                        list.addAll(workerBean.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        xLoadingView.showEmpty("换个词试试吧...", R.drawable.no_data);
                    }
                } else {
                    // An empty response body counts as an error, not as zero results.
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * 显示内容
     */
    private void hideMode() {
        // The null check covers calls that arrive after reset has cleared the injected views.
        if (xLoadingView != null) {
            xLoadingView.showContent();
        }
    }
}
