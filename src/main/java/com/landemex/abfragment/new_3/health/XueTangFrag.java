/*
 * Shows a paged list of records for the stored userId, with pull-to-refresh and load-more. Each
 * row shows a date split over two lines and eight sugar values. initData reads userId, and
 * initView builds a vertical list whose adapter is backed by the shared list. onResume and
 * pull-to-refresh set pageNum back to 0, onLoadMore increments it, and each then calls getData.
 * getData posts the page request, and its callback appends the rows, shows an empty or error
 * state, or rolls pageNum back after a failed load-more.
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
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.health.HealthXueTangRecordBean;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class XueTangFrag extends BaseFragment
{

    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    /**
     * Backing data for the adapter, which is built over this same instance. getData clears it and
     * its callback appends to it, and each change is followed by notifyDataSetChanged so the rows
     * match.
     */
    private List<HealthXueTangRecordBean.DataBean> list = new ArrayList<>();
    private BaseAdapter<HealthXueTangRecordBean.DataBean> adapter;

    /**
     * Zero-based index of the page requested next. The value 0 marks a fresh load, which clears
     * the list and shows the loading view.
     */
    private int pageNum = 0;
    private String userId;

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);
        // getData sends this value as the "id" field of every request.
        userId = PreferencesManager.getInstance().getString("userId");
    }

    @Override
    protected Object getContentLayout()
    {
        return R.layout.frg_xt_list;
    }

    @Override
    protected void initView(View view)
    {
        super.initView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseAdapter<HealthXueTangRecordBean.DataBean>(getActivity(), list, R.layout.item_xuetang)
        {

            @Override
            protected void onBindData(BaseHolder holder, HealthXueTangRecordBean.DataBean dataBean, int position)
            {
                String day = dataBean.day;
                // The date is split into two lines: characters 0–3 on the first and 5–9 on the
                // second. A value shaped like YYYY-MM-DD gives the year above MM-DD, so day must
                // be at least ten characters long.
                holder.setText(R.id.tv_time, day.substring(0, 4) + "\n" + day.substring(5, 10));
                // Cells tv_1 to tv_8 show the sugar value at indexes 0 to 7 of hmtDetBsList. A
                // cell shows "0" when the list is null or that entry is null. A non-null list is
                // read at all eight indexes, so it is expected to hold at least eight entries.
                holder.setText(R.id.tv_1, dataBean.hmtDetBsList == null || dataBean.hmtDetBsList.get(0) == null ? "0" : "" + dataBean.hmtDetBsList.get(0).sugar);
                holder.setText(R.id.tv_2, dataBean.hmtDetBsList == null || dataBean.hmtDetBsList.get(1) == null ? "0" : "" + dataBean.hmtDetBsList.get(1).sugar);
                holder.setText(R.id.tv_3, dataBean.hmtDetBsList == null || dataBean.hmtDetBsList.get(2) == null ? "0" : "" + dataBean.hmtDetBsList.get(2).sugar);
                holder.setText(R.id.tv_4, dataBean.hmtDetBsList == null || dataBean.hmtDetBsList.get(3) == null ? "0" : "" + dataBean.hmtDetBsList.get(3).sugar);
                holder.setText(R.id.tv_5, dataBean.hmtDetBsList == null || dataBean.hmtDetBsList.get(4) == null ? "0" : "" + dataBean.hmtDetBsList.get(4).sugar);
                holder.setText(R.id.tv_6, dataBean.hmtDetBsList == null || dataBean.hmtDetBsList.get(5) == null ? "0" : "" + dataBean.hmtDetBsList.get(5).sugar);
                holder.setText(R.id.tv_7, dataBean.hmtDetBsList == null || dataBean.hmtDetBsList.get(6) == null ? "0" : "" + dataBean.hmtDetBsList.get(6).sugar);
                holder.setText(R.id.tv_8, dataBean.hmtDetBsList == null || dataBean.hmtDetBsList.get(7) == null ? "0" : "" + dataBean.hmtDetBsList.get(7).sugar);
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
                // Refresh restarts at page 0, so getData clears the rows before the new first page
                // arrives.
                pageNum = 0;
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

            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads from the first page on every resume, replacing the loaded rows.
        pageNum = 0;
        getData();
    }

    private void getData()
    {
        // Request body: "id" holds the user id, and "domain" holds a PageBean whose page index and
        // page size of 30 are sent as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        pageBean.pageSize = "30";
        map.put("domain", pageBean);
        // Only a first-page load clears the rows and shows the loading view. Later pages are
        // appended below the existing rows.
        if (pageNum == 0)
        {
            xLoadingView.showLoading();
            list.clear();
            adapter.notifyDataSetChanged();
        }
        OkHttpManager.postAsyncJson(Api.HealthXueTangRecord, map, new OkHttpManager.DataCallBack()
        {
            @Override
            public void requestFailure(Request request, IOException e)
            {
                // hideMode runs first on every outcome, so the refresh or load-more indicator
                // always stops.
                hideMode();
                // A failed load-more undoes the increment, so the next attempt asks for the same
                // page. For example, pageNum 3 fails and goes back to 2, and the next onLoadMore
                // requests 3 again. A failed first page shows the error view instead.
                if (pageNum > 0)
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
                    HealthXueTangRecordBean xueTangRecordBean = new Gson().fromJson(result, HealthXueTangRecordBean.class);
                    // Rows are appended only when the parsed code is 0 and data is non-empty.
                    // Every other parsed result counts as no data.
                    if (xueTangRecordBean != null && xueTangRecordBean.code == 0&&xueTangRecordBean.data!=null&&xueTangRecordBean.data.size()>0)
                    {
                        list.addAll(xueTangRecordBean.data);
                        adapter.notifyDataSetChanged();
                    } else
                    {
                        // No data on the first page shows the empty view with the no_data
                        // drawable. No data on a later page only shows a toast, and pageNum keeps
                        // the requested value.
                        if (pageNum == 0)
                        {
                            if (xLoadingView != null) xLoadingView.showEmpty("暂无记录...", R.drawable.no_data);
                        } else
                        {
                            showToast("没有更多数据....");
                        }
                    }
                } else
                {
                    // An empty response body shows the error view whatever page was requested, and
                    // pageNum is left unchanged.
                    if (xLoadingView != null) xLoadingView.showError();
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
