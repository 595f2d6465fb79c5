/*
 * Shows a paged list of health news fetched from the server and opens a detail web screen when an
 * item is tapped. initView builds the adapter over newsList and the loading listener, and initData
 * makes the first getData call. Each getData posts the current pageNum with a page size of 10. Its
 * callbacks append to the shared newsList, step pageNum back on failure and reset the loading
 * indicators through hideMode. pageNum is the shared cursor: load-more increments it before
 * fetching, refresh resets it, and a value equal to Api.InitPageNum marks a first-page load.
 */
package com.landemex.activity.new_3.health;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_3.web.NewsDetialWebAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.home.HealthFiveNews;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class HealthNewsAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.recyclerView)
    XRecyclerView recipeJkzx;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    private BaseAdapter<HealthFiveNews.DataBean> jkzxAdapter;
    private int pageNum = Api.InitPageNum;
    /**
     * The same list object the adapter reads from; getData clears it and appends to it in place
     * and never replaces it, so the adapter keeps seeing current data.
     */
    private List<HealthFiveNews.DataBean> newsList = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("健康资讯");
        recipeJkzx.setLayoutManager(new LinearLayoutManager(this));
        jkzxAdapter = new BaseAdapter<HealthFiveNews.DataBean>(this, newsList, R.layout.item_ys_jkzx) {
            @Override
            protected void onBindData(BaseHolder holder, HealthFiveNews.DataBean bean, int pos) {
                ImageView view = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(HealthNewsAct.this, bean.thumbnail, 12, 12, view);
                holder.setText(R.id.tv_title, bean.title);
                holder.setText(R.id.tv_dec, bean.summary);
                // Labels arrive as one string split on ";". A single part fills only the first
                // label. Two or more parts fill both labels from the first two parts, so "A;B;C"
                // shows A and B and drops C.
                if (!TextUtils.isEmpty(bean.labels)) {
                    String[] split = bean.labels.split(";");
                    if (split.length == 1) {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                        holder.setText(R.id.tv_label1, split[0]);
                    } else {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_label1, split[0]);
                        holder.setText(R.id.tv_label2, split[1]);
                    }
                } else {
                    holder.getView(R.id.tv_label1).setVisibility(View.GONE);
                    holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                }
                // Appending an empty string turns readNum into text before it is set.
                holder.setText(R.id.tv_look_num, bean.readNum + "");
            }
        };
        recipeJkzx.setAdapter(jkzxAdapter);
        recipeJkzx.setPullRefreshEnabled(false);
        recipeJkzx.setLoadingMoreProgressStyle(1);
        recipeJkzx.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = Api.InitPageNum;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before fetching; if that request fails, requestFailure decrements it
                // so the next load-more asks for the same page again, e.g. page 3 fails, pageNum
                // falls back to 2, and the next load-more retries 3.
                pageNum++;
                getData();
            }
        });

        jkzxAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int positon) {
                Bundle bundle = new Bundle();
                // The detail URL is Api.NewsDetialUrl followed by the item id; title and id are
                // also passed on for the detail screen.
                bundle.putString("url", Api.NewsDetialUrl + newsList.get(positon).id);
                bundle.putString("title", newsList.get(positon).title);
                bundle.putString("id", newsList.get(positon).id);
                jumpAct(NewsDetialWebAct.class, bundle);
            }
        });
    }


    private void getData() {
        Map<String, Object> map = new HashMap<>();
        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        pageBean.pageSize = "10";
        map.put("domain", pageBean);
        // First page: show the loading state and drop the old list
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
            newsList.clear();
        }
        OkHttpManager.postAsyncJson(Api.HealthNewsUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed first page replaces the content with the error view; a failed later
                // page steps pageNum back and only resets the footer and loading state.
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    pageNum--;
                    hideMode();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // Runs before parsing, so the loading view and the load-more footer are reset
                // whatever the reply contains.
                hideMode();
                if (!TextUtils.isEmpty(result)) {
                    HealthFiveNews bean = new Gson().fromJson(result, HealthFiveNews.class);
                    // Anything other than code 0 with a non-empty data list counts as no data: an
                    // empty first page shows the empty view, and a later page only shows a toast.
                    if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        newsList.addAll(bean.data);
                        jkzxAdapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                        } else {
                            toast("没有更多数据....");
                        }
                    }
                    return;
                }
                // Reached only when the reply body is empty.
                xLoadingView.showError();
            }
        });
    }

    private void hideMode() {
        // The null checks matter because onDestroy nulls recipeJkzx, and a request callback can
        // still arrive after that.
        if (xLoadingView != null) {
            xLoadingView.showContent();
        }
        if (recipeJkzx != null) {
            recipeJkzx.loadMoreComplete();
            recipeJkzx.refreshComplete();
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public int getLayout() {
        return R.layout.act_list;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the list view and nulls the field, which hideMode checks before touching it.
        if (recipeJkzx != null) {
            recipeJkzx.destroy();
            recipeJkzx = null;
        }
    }

}
