/*
 * Loads health lessons from the server one page at a time and appends each page to a single list
 * that the adapter draws. initData asks for the first page. Each time the list reaches its end,
 * onLoadMore raises pageNum and calls getData again, so pageNum always holds the page last asked
 * for. Replies only ever append, so a new page's rows follow the earlier ones. A tap reads the
 * lesson id from that same list by position.
 */
package com.landemex.activity.new_3.yangsheng;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.home.HealthVideoBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 健康讲堂: every health lesson, ten a page (more load at the list's end); a lesson opens its detail
 * screen.
 */
public class HealthJtAct extends NewBaseAct {

    private XRecyclerView recyclerView;
    private XLoadingView xLoadingView;
    /**
     * The adapter draws this list and the click listener indexes into it, so rows are added here
     * and then announced with notifyDataSetChanged.
     */
    private final List<HealthVideoBean.DataBean> list = new ArrayList<>();
    private BaseAdapter<HealthVideoBean.DataBean> adapter;
    /**
     * Holds the page last requested. Comparing it with Api.InitPageNum separates the first load
     * (full-screen loading, error and empty states) from later loads (footer spinner and toast
     * only).
     */
    private int pageNum = Api.InitPageNum;

    @Override
    public int getLayout() {
        return R.layout.act_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("健康讲堂");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = (XRecyclerView) findViewById(R.id.recyclerView);
        xLoadingView = (XLoadingView) findViewById(R.id.xLoadingView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row hides the label row, shows the play icon and loads the picture with a corner
        // radius of 10.
        adapter = new BaseAdapter<HealthVideoBean.DataBean>(this, list, R.layout.item_day_sancan) {
            @Override
            protected void onBindData(BaseHolder holder, HealthVideoBean.DataBean item, int position) {
                holder.setText(R.id.tv_name, item.title);
                holder.getView(R.id.ll_label).setVisibility(View.GONE);
                holder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
                ImageView iv = holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(HealthJtAct.this, item.picture, 10, 0, iv);
            }
        };
        recyclerView.setAdapter(adapter);
        // Only loading more is wired up; with pull-to-refresh off, onRefresh below is never needed
        // and stays empty.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request so getData sends the next page number; a
                // failed request lowers it again.
                pageNum++;
                getData();
            }
        });
        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).id);
                jumpAct(JkjtDetialAct.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Only the first page covers the screen with the loading view; later pages show just the
        // list's footer spinner.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
        }
        Map<String, Object> map = new HashMap<>();
        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        // Asks for ten rows per page, sent as strings inside a "domain" object.
        pageBean.pageSize = "10";
        map.put("domain", pageBean);
        OkHttpManager.postAsyncJson(Api.HealthVideoSixUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // The footer spinner is ended on failure too, so a later scroll to the end can ask
                // again.
                recyclerView.loadMoreComplete();
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    // Undoes the increment from onLoadMore so the next try asks for the same page
                    // again. On the first page the error view is shown instead and pageNum is left
                    // as it is.
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                recyclerView.loadMoreComplete();
                // Any reply, even one with no rows, swaps the loading view for the list.
                xLoadingView.showContent();
                // An empty body becomes null instead of being parsed, so it falls into the no-data
                // branches below.
                HealthVideoBean bean = TextUtils.isEmpty(result) ? null : new Gson().fromJson(result, HealthVideoBean.class);
                // Rows are kept only when code is 0 and the page has at least one item; anything
                // else counts as no data. Example: a later page that returns an empty data list
                // shows the "no more" toast and leaves list unchanged.
                if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                    list.addAll(bean.data);
                    adapter.notifyDataSetChanged();
                } else if (pageNum == Api.InitPageNum) {
                    xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                } else {
                    toast("没有更多数据....");
                }
            }
        });
    }
}
