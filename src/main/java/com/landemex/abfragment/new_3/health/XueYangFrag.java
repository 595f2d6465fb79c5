/*
 * Shows a paged list of records for the stored userId, with pull-to-refresh and load-more. Each
 * row shows time, result name and the oxygen value with a percent sign, coloured by the numeric
 * result. Tapping a row opens XueYangDetialAct with that row's values. onResume and
 * pull-to-refresh set pageNum back to Api.InitPageNum, onLoadMore increments it, and getData posts
 * the request. Its callback appends rows, shows an empty or error state, or steps pageNum back
 * after a failed load-more.
 */
package com.landemex.abfragment.new_3.health;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;

import butterknife.InjectView;

import com.pririfen.common.PreferencesManager;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.new_3.health.XueYangDetialAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.health.HealthXueYangRecordBean;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class XueYangFrag extends BaseFragment
{

    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    /**
     * Backing data for the adapter, which is built over this same instance. The click listener
     * reads rows from it by position.
     */
    private List<HealthXueYangRecordBean.DataBean> list = new ArrayList<>();
    private BaseAdapter<HealthXueYangRecordBean.DataBean> adapter;
    /**
     * Index of the page requested next. Api.InitPageNum is the first-page value that makes getData
     * clear the rows. The field is public, so other code can also change it.
     */
    public int pageNum = Api.InitPageNum;
    private String userId;

    @Override
    protected Object getContentLayout()
    {
        return R.layout.frg_list;
    }

    @Override
    protected void initView(View view)
    {
        super.initView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseAdapter<HealthXueYangRecordBean.DataBean>(getActivity(), list, R.layout.item_xueyang)
        {
            @Override
            protected void onBindData(BaseHolder holder, HealthXueYangRecordBean.DataBean dataBean, int position)
            {
                holder.setText(R.id.tv_time, dataBean.crtTime);
                holder.setText(R.id.tv_result, dataBean.resultName);
                // For example, an oxygen value of 97 is shown as "97%".
                holder.setText(R.id.tv_value, dataBean.oxygen + "%");
                View tv_result = holder.getView(R.id.tv_result);
                View view = holder.getView(R.id.line);

                // The mapping is 0 to shap_health_1, 1 to shap_health_3 and 2 to shap_health_2.
                // The same drawable goes on both the label and the line view. Any other value sets
                // no background.
                switch (dataBean.result)
                {
                    case 0:
                        tv_result.setBackgroundResource(R.drawable.shap_health_1);
                        view.setBackgroundResource(R.drawable.shap_health_1);
                        break;
                    case 1:
                        tv_result.setBackgroundResource(R.drawable.shap_health_3);
                        view.setBackgroundResource(R.drawable.shap_health_3);
                        break;
                    case 2:
                        tv_result.setBackgroundResource(R.drawable.shap_health_2);
                        view.setBackgroundResource(R.drawable.shap_health_2);
                        break;
                }
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshProgressStyle(1);//设置下拉刷新Item
        recyclerView.setLoadingMoreProgressStyle(1);//设置上拉加载更多Item
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener()
        {
            @Override
            public void onRefresh()
            {
                // Refresh resets to the first page, which makes getData clear the current rows.
                pageNum = Api.InitPageNum;
                getData();
            }

            @Override
            public void onLoadMore()
            {
                // The page index is advanced before the request is sent. If the request fails, the
                // failure callback steps it back.
                pageNum++;
                getData();
            }

        });
        adapter.setItemClickListener(new OnRecyclerClickListener()
        {
            @Override
            public void onItemClickListener(View view, int position)
            {
                // The clicked position indexes list directly. result is passed as an int, oxygen
                // as a string, and crtTime under the key "time".
                HealthXueYangRecordBean.DataBean dataBean = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("result",dataBean.result);
                bundle.putString("oxygen",dataBean.oxygen+"");
                bundle.putString("time",dataBean.crtTime);
                startActivity(XueYangDetialAct.class,bundle);
            }

        });
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);
        userId = PreferencesManager.getInstance().getString("userId");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads from the first page on every resume, replacing the loaded rows.
        pageNum = Api.InitPageNum;
        getData();
    }

    private void getData()
    {
        // Request body: "id" holds the user id, and "domain" holds a PageBean whose page index and
        // page size of 10 are sent as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        pageBean.pageSize = "10";
        map.put("domain", pageBean);
        // Only a first-page load clears the rows and shows the loading view. Later pages are
        // appended.
        if (pageNum == Api.InitPageNum)
        {
            xLoadingView.showLoading();
            list.clear();
            adapter.notifyDataSetChanged();
        }
        OkHttpManager.postAsyncJson(Api.HealthXueYangRecord, map, new OkHttpManager.DataCallBack()
        {
            @Override
            public void requestFailure(Request request, IOException e)
            {
                // hideMode runs first on every outcome, so the refresh or load-more indicator
                // always stops.
                hideMode();
                // A failed later page undoes the increment, so the next load-more requests the
                // same page again. A failed first page shows the error view.
                if (pageNum > Api.InitPageNum)
                {
                    pageNum--;
                } else if (xLoadingView != null)
                {
                    xLoadingView.showError();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception
            {
                hideMode();
                if (!TextUtils.isEmpty(result))
                {
                    HealthXueYangRecordBean xueYangRecordBean = new Gson().fromJson(result, HealthXueYangRecordBean.class);
                    // Rows are appended only when the parsed code is 0 and data is non-empty.
                    // Every other parsed result counts as no data.
                    if (xueYangRecordBean != null && xueYangRecordBean.code == 0&&xueYangRecordBean.data!=null&&xueYangRecordBean.data.size()>0)
                    {
                        list.addAll(xueYangRecordBean.data);
                        adapter.notifyDataSetChanged();
                    } else
                    {
                        // No data on the first page shows the empty view with the no_data
                        // drawable. No data on a later page shows a toast, and pageNum keeps the
                        // requested value.
                        if (pageNum == Api.InitPageNum)
                        {
                            xLoadingView.showEmpty("暂无记录...", R.drawable.no_data);
                        } else
                        {
                            showToast("没有更多数据....");
                        }
                    }
                } else
                {
                    // An empty response body shows the error view whatever page was requested, and
                    // pageNum is left unchanged.
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * 隐藏显示的其它视图控件
     */
    private void hideMode()
    {
        // Switches the loading view back to content so the list is visible.
        if (xLoadingView != null)
        {
            xLoadingView.showContent();
        }
        if (recyclerView != null)
        {
            // Both indicators are completed because the callback does not record whether refresh
            // or load-more started the request.
            recyclerView.loadMoreComplete();
            recyclerView.refreshComplete();
        }
    }

}
