/*
 * Shows a paged list of the user's biochemical records fetched from the server, colors each row by
 * its result code, and opens a detail screen on tap. initData reads userId, and every request
 * sends it. initView builds the adapter over list. getData runs from onResume, pull-to-refresh and
 * load-more, posts a page request and fills that same list. pageNum is the shared cursor: it goes
 * back to the first page, moves forward for more, and steps back when a later page fails. The
 * loading view switches between its loading, content, empty and error states as requests start and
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
import com.landemex.activity.new_3.health.XueZhiDetialAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.health.HealthShengHuaRecordBean;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 生化记录列表
 */
public class ShengHuaFrag extends BaseFragment {
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    private BaseAdapter<HealthShengHuaRecordBean.DataBean> adapter;
    /**
     * Passed to the adapter. getData clears it and appends to it, each time followed by
     * notifyDataSetChanged, and item clicks read it by position.
     */
    private List<HealthShengHuaRecordBean.DataBean> list = new ArrayList<>();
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
        adapter = new BaseAdapter<HealthShengHuaRecordBean.DataBean>(getActivity(), list, R.layout.item_xueyang) {
            @Override
            protected void onBindData(BaseHolder viewHolder, HealthShengHuaRecordBean.DataBean info, int layoutPositio) {
                viewHolder.setText(R.id.tv_time, info.crtTime);
                viewHolder.setText(R.id.tv_result, info.resultName);
                // Value and unit are joined with no separator, so a value of "5.2" and a unit of
                // "mmol/L" display as "5.2mmol/L".
                viewHolder.setText(R.id.tv_value, info.value + info.unit);
                // Appending an empty string makes a null typeName display as the text "null"
                // instead of passing null.
                viewHolder.setText(R.id.tv_type, info.typeName + "");
                View result = viewHolder.getView(R.id.tv_result);
                View line_result = viewHolder.getView(R.id.line);
                int res = info.result;
                // The result code picks one background for both the result label and the line
                // beside it. Codes outside 0 to 3 leave both backgrounds unchanged.
                switch (res) {
                    case 0:
                        result.setBackgroundResource(R.drawable.shap_health_2);
                        line_result.setBackgroundResource(R.drawable.shap_health_2);
                        break;
                    case 1:
                        result.setBackgroundResource(R.drawable.shap_health_3);
                        line_result.setBackgroundResource(R.drawable.shap_health_3);
                        break;
                    case 2:
                        result.setBackgroundResource(R.drawable.shap_health_1);
                        line_result.setBackgroundResource(R.drawable.shap_health_1);
                        break;
                    case 3:
                        result.setBackgroundResource(R.drawable.shap_health_4);
                        line_result.setBackgroundResource(R.drawable.shap_health_4);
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
                HealthShengHuaRecordBean.DataBean report = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("result", report.result);
                // type is turned into text by appending an empty string, because the detail screen
                // receives it as a String.
                bundle.putString("type", report.type + "");
                bundle.putString("value", report.value);
                bundle.putString("time", report.crtTime);
                startActivity(XueZhiDetialAct.class, bundle);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every return to the screen, starting again from the first page.
        pageNum = Api.InitPageNum;
        getData();

    }

    /**
     * 获取数据
     */
    private void getData() {
        // The request body holds the user id and a PageBean under "domain". The page number and
        // the fixed page size of 10 are both sent as strings, so pageNum 3 is sent as "3".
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
        OkHttpManager.postAsyncJson(Api.HealthShengHuaRecord, parameters, new OkHttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                // hideMode first ends any running refresh or load-more animation. A failed later
                // page moves pageNum back, from 3 to 2 for example, so the next load-more asks for
                // 3 again, and the rows already shown stay. A failed first page shows the error
                // state; the null check covers the field being cleared by reset before this
                // callback arrives.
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
                    HealthShengHuaRecordBean healthXueYangRecordBean = gson.fromJson(result, HealthShengHuaRecordBean.class);
                    // Rows are appended only when code is 0 and data is non-empty. Any other reply
                    // counts as no data: the first page shows the empty state, and a later page
                    // shows a toast with pageNum left as it is.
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
