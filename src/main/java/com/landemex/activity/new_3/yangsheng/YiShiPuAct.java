/*
 * Lists recipes for the logged-in user one page at a time. initData asks for the first page,
 * onLoadMore raises pageNum and asks again, and each reply appends to list. The header shows the
 * constitution name stored in preferences. A tapped recipe opens the shared web screen with a
 * detail url built from the user id and the recipe id.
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
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.home.ShiPuBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;
import com.pririfen.common.PreferencesManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 宜食谱: the recipes that suit the user's constitution, all meals, ten a page (more load at the
 * list's end); a recipe opens its detail page.
 */
public class YiShiPuAct extends NewBaseAct {

    private XRecyclerView recyclerView;
    private XLoadingView xLoadingView;
    private final List<ShiPuBean.DataBean> list = new ArrayList<>();
    private BaseAdapter<ShiPuBean.DataBean> adapter;
    /**
     * Page last requested. It equals Api.InitPageNum only on the first load, which decides between
     * the full-screen states and a toast.
     */
    private int pageNum = Api.InitPageNum;
    /**
     * Read once in initView; both the list request and the detail url use it.
     */
    private String userId;

    @Override
    public int getLayout() {
        return R.layout.act_yishipu;
    }

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        ((TextView) findViewById(R.id.tv_title)).setText("宜食谱");
        ((TextView) findViewById(R.id.tv_tz)).setText(PreferencesManager.getInstance().getString("phyName"));
        ((TextView) findViewById(R.id.tv_dec)).setText("适合您体质的食谱");
        // Hides the header views iv and iv_right, which this screen does not use.
        findViewById(R.id.iv).setVisibility(View.GONE);
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = (XRecyclerView) findViewById(R.id.recyclerView);
        xLoadingView = (XLoadingView) findViewById(R.id.xLoadingView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<ShiPuBean.DataBean>(this, list, R.layout.item_new_sp) {
            @Override
            protected void onBindData(BaseHolder holder, ShiPuBean.DataBean item, int position) {
                holder.setText(R.id.tv_name, item.name);
                holder.getView(R.id.ll_label).setVisibility(View.GONE);
                ImageView iv = holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(YiShiPuAct.this, item.picture, 10, 0, iv);
            }
        };
        recyclerView.setAdapter(adapter);
        // Only loading more is wired up; pull-to-refresh is off, so onRefresh stays empty.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page; if the request fails, pageNum is lowered back.
                pageNum++;
                getShipu();
            }
        });
        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // Example: userId u1 and recipe id 42 give Api.ShiPuDetial followed by
                // "userId=u1&cookbookId=42&type=1". Api.ShiPuDetial must therefore already end
                // where the query begins.
                bundle.putString("url", Api.ShiPuDetial + "userId=" + userId + "&cookbookId=" + list.get(position).id + "&type=1");
                bundle.putString("title", list.get(position).name);
                bundle.putString("type", "2");
                bundle.putString("id", list.get(position).id);
                jumpAct(ComWebAct.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        getShipu();
    }

    private void getShipu() {
        // Only the first page covers the screen with the loading view; later pages use the footer
        // spinner.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
        }
        Map<String, Object> map = new HashMap<>();
        // The user id goes under "id", and the page is sent as a "domain" object with string
        // fields.
        map.put("id", userId);
        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        pageBean.pageSize = "10";
        map.put("domain", pageBean);
        // 3: every meal (0, 1 and 2 are breakfast, lunch and dinner)
        map.put("threeMeals", 3);
        OkHttpManager.postAsyncJson(Api.ShiPuUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // The footer spinner is ended on failure too, so a later scroll can try again.
                recyclerView.loadMoreComplete();
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    // Undoes onLoadMore's increment so the same page is asked for next time; a
                    // failed first page shows the error view instead.
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                recyclerView.loadMoreComplete();
                // Any reply, even one with no rows, swaps the loading view for the list.
                xLoadingView.showContent();
                // An empty body becomes null instead of being parsed, so it takes the no-data
                // branches.
                ShiPuBean bean = TextUtils.isEmpty(result) ? null : new Gson().fromJson(result, ShiPuBean.class);
                // Rows are kept only when code is 0 and the page is non-empty. Example: an empty
                // later page shows the "no more" toast and leaves list as it was.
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
