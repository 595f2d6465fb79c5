/*
 * Shows a paged list of the user's temperature records fetched from the server, colors each row by
 * its result code, and opens a detail screen on tap. initData reads userId, and every request
 * sends it. initView builds the adapter over list. getData runs from onResume, pull-to-refresh and
 * load-more, posts a page request and fills that same list. pageNum is the shared cursor: it goes
 * back to the first page, moves forward for more, and steps back when a later page fails. The
 * loading view moves between its loading, content, empty and error states as requests start and
 * finish.
 */
package com.landemex.abfragment.new_3.health;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.InjectView;

import com.pririfen.common.PreferencesManager;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.new_3.health.TiWenDetialAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.health.HealthTiWenRecordBean;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 体温记录列表
 */
public class TiWenFrag extends BaseFragment {
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    private BaseAdapter<HealthTiWenRecordBean.DataBean> adapter;
    /**
     * Passed to the adapter. getData clears it and appends to it, each time followed by
     * notifyDataSetChanged, and item clicks read it by position.
     */
    private List<HealthTiWenRecordBean.DataBean> list = new ArrayList<>();
    private String userId;
    /**
     * Page cursor for the next request. The value Api.InitPageNum marks the first page, which
     * getData treats as a fresh load.
     */
    private int pageNum = Api.InitPageNum;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read once here; each getData request sends this id.
        userId = PreferencesManager.getInstance().getString("userId");

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        //初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseAdapter<HealthTiWenRecordBean.DataBean>(getActivity(), list, R.layout.item_xueyang) {
            @Override
            protected void onBindData(BaseHolder viewHolder, HealthTiWenRecordBean.DataBean info, int layoutPositio) {
                viewHolder.setText(R.id.tv_time, info.crtTime);
                viewHolder.setText(R.id.tv_result, info.resultName);
                // The unit is fixed rather than taken from the record, so a value of "36.5"
                // displays as "36.5℃".
                viewHolder.setText(R.id.tv_value, info.value + "℃");
                // Every row gets the same type label, not one from its record.
                viewHolder.setText(R.id.tv_type, "平均体温");
                View result = viewHolder.getView(R.id.tv_result);
                View line_result = viewHolder.getView(R.id.line);
                int res = info.result;
                // Codes 0 to 5 each pick their own background for both the result label and the
                // line. The order differs from the biochemical list: code 0 uses shap_health_1
                // here. Any other code leaves both backgrounds unchanged.
                switch (res) {
                    case 0:
                        result.setBackgroundResource(R.drawable.shap_health_1);
                        line_result.setBackgroundResource(R.drawable.shap_health_1);
                        break;
                    case 1:
                        result.setBackgroundResource(R.drawable.shap_health_2);
                        line_result.setBackgroundResource(R.drawable.shap_health_2);
                        break;
                    case 2:
                        result.setBackgroundResource(R.drawable.shap_health_3);
                        line_result.setBackgroundResource(R.drawable.shap_health_3);
                        break;
                    case 3:
                        result.setBackgroundResource(R.drawable.shap_health_4);
                        line_result.setBackgroundResource(R.drawable.shap_health_4);
                        break;
                    case 4:
                        result.setBackgroundResource(R.drawable.shap_health_5);
                        line_result.setBackgroundResource(R.drawable.shap_health_5);
                        break;
                    case 5:
                        result.setBackgroundResource(R.drawable.shap_health_6);
                        line_result.setBackgroundResource(R.drawable.shap_health_6);
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshProgressStyle(1);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page, which makes getData clear the list before
                // refilling it.
                pageNum = Api.InitPageNum;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Moves the cursor forward before fetching. requestFailure steps it back so that a
                // retry asks for the same page.
                pageNum++;
                getData();
            }
        });
        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                HealthTiWenRecordBean.DataBean report = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("result", report.result);
                // Unlike the biochemical list, no type is passed, and value is turned into text by
                // appending an empty string.
                bundle.putString("value", report.value + "");
                bundle.putString("time", report.crtTime);
                startActivity(TiWenDetialAct.class, bundle);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, starting again from the first page.
        pageNum = Api.InitPageNum;
        getData();

    }

    /**
     * 获取数据
     */
    private void getData() {
        // The request body holds the user id and a PageBean under "domain". The page number and
        // the fixed page size of 10 are both sent as strings, so pageNum 2 is sent as "2".
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("id", userId);
        PageBean pageBean = new PageBean();
        pageBean.pageNum = "" + pageNum;
        pageBean.pageSize = "10";
        parameters.put("domain", pageBean);
        // Only a first-page load shows the spinner and empties the list. So a refresh replaces the
        // rows, while load-more appends to them.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
            list.clear();
            adapter.notifyDataSetChanged();
        }
        OkHttpManager.postAsyncJson(Api.HealthTiWenecord, parameters, new OkHttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                // hideMode first ends any running refresh or load-more animation. A failed later
                // page moves pageNum back, from 2 to 1 for example when 1 is the first page, so
                // the next load-more asks for 2 again. A failed first page shows the error state;
                // the null check covers the field being cleared by reset first.
                hideMode();
                if (pageNum > Api.InitPageNum) {
                    pageNum--;
                } else if (xLoadingView != null) {
                    xLoadingView.showError();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                hideMode();
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    HealthTiWenRecordBean healthXueYangRecordBean = gson.fromJson(result, HealthTiWenRecordBean.class);
                    // Rows are appended only when code is 0 and data is non-empty. Any other reply
                    // counts as no data: the first page shows the empty state, and a later page
                    // shows a toast without moving pageNum back.
                    if (healthXueYangRecordBean != null && healthXueYangRecordBean.code == 0 &&
                            healthXueYangRecordBean.data != null && healthXueYangRecordBean.data.size() > 0) {
                        list.addAll(healthXueYangRecordBean.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("暂无记录...", R.drawable.no_data);
                        } else {
                            showToast("没有更多数据....");
                        }
                    }
                } else {
                    // An empty response body shows the error state, whatever the page.
                    xLoadingView.showError();
                }
            }

        });

    }

    /**
     * Returns the loading view to its content state and stops both the refresh and the load-more
     * indicators. Each field is null-checked because callbacks can arrive after reset has cleared
     * it.
     */
    private void hideMode() {
        if (xLoadingView != null) {
            xLoadingView.showContent();
        }
        if (recyclerView != null) {
            recyclerView.loadMoreComplete();
            recyclerView.refreshComplete();
        }

    }
}
