/*
 * Shows one category of news as a paged list; the category is passed in through newInstance as a
 * serialized CommonKVBean.DataBean. initData reads that entry back, initNet loads the first page,
 * and XRecyclerView's load-more callback requests later pages. Each page is a POST whose flag is
 * the entry's dictValue. Results are appended to newsList, which the adapter reads directly, while
 * XLoadingView shows the loading, error or empty state for the first page and hideMode ends any
 * spinner. Tapping a row opens a detail web page for that article.
 */
package com.landemex.abfragment.new_4;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.new_3.web.NewsDetialWebAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.home.CommonKVBean;
import com.landemex.domain.home.HealthFiveNews;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class NewsFrag extends BaseFragment {

    @InjectView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Category whose dictValue is sent as the flag of every list request. It is set in initData,
     * which therefore has to run before getData.
     */
    private CommonKVBean.DataBean kvbean;
    private BaseAdapter<HealthFiveNews.DataBean> jkzxAdapter;
    private List<HealthFiveNews.DataBean> newsList = new ArrayList<>();
    /**
     * Current page: reset to Api.InitPageNum on refresh, raised by one on load-more, and lowered
     * again when a later page fails.
     */
    private int pageNum = Api.InitPageNum;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    /**
     * Stores the category in the fragment arguments under "kvbean", where initData reads it back.
     */
    public static NewsFrag newInstance(CommonKVBean.DataBean kvbean) {
        NewsFrag adsFrg = new NewsFrag();
        Bundle args = new Bundle();
        args.putSerializable("kvbean", kvbean);
        adsFrg.setArguments(args);
        return adsFrg;
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_news;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        kvbean = (CommonKVBean.DataBean) getArguments().getSerializable("kvbean");
    }

    @Override
    protected void initView(View fatherView) {
        super.initView(fatherView);
        rlBanner.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        jkzxAdapter = new BaseAdapter<HealthFiveNews.DataBean>(getActivity(), newsList, R.layout.item_ys_jkzx) {
            @Override
            protected void onBindData(BaseHolder holder, HealthFiveNews.DataBean dataBean, int position) {
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(getActivity(), dataBean.thumbnail, 12, 12, iv);
                holder.setText(R.id.tv_title, dataBean.title);
                holder.setText(R.id.tv_dec, dataBean.summary);
                // Labels are separated by ';'. One label shows only the first view, while two or
                // more show the first two and drop the rest, so "a;b;c" shows a and b. Each branch
                // sets both visibilities because rows are reused.
                if (!TextUtils.isEmpty(dataBean.labels)) {
                    String[] labels = dataBean.labels.split(";");
                    if (labels.length == 1) {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                        holder.setText(R.id.tv_label1, labels[0]);
                    } else {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_label1, labels[0]);
                        holder.setText(R.id.tv_label2, labels[1]);
                    }
                } else {
                    holder.getView(R.id.tv_label1).setVisibility(View.GONE);
                    holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_look_num, "" + dataBean.readNum);
            }
        };
        recyclerView.setAdapter(jkzxAdapter);
        // Pull-to-refresh is off, so pages are added only through load-more; onRefresh still
        // resets to the first page if it fires.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = Api.InitPageNum;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request so getData fetches the next page; requestFailure
                // lowers it back.
                pageNum++;
                getData();
            }
        });
        jkzxAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail URL is NewsDetialUrl with the article id appended; the title and id
                // travel as separate extras.
                bundle.putString("url", Api.NewsDetialUrl + newsList.get(position).id);
                bundle.putString("title", newsList.get(position).title);
                bundle.putString("id", newsList.get(position).id);
                startActivity(NewsDetialWebAct.class, bundle);
            }
        });
    }


    @Override
    protected void initNet() {
        super.initNet();
        getData();
    }

    private void getData() {
        Map<String, Object> mMap = new HashMap<>();
        PageBean pageBean = new PageBean();
        pageBean.pageNum = "" + pageNum;
        pageBean.pageSize = "10";
        mMap.put("domain", pageBean);
        // Reads dictValue from kvbean, so initData must have run first.
        mMap.put("flag", kvbean.dictValue);

        // A first-page load shows the loading view and empties the list, so a refresh replaces the
        // items instead of appending.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
            newsList.clear();
        }
        OkHttpManager.postAsyncJson(Api.NewsListByType, mMap, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed first page replaces the screen with the error view. A failed later page
                // only ends the load-more spinner and restores the previous page number.
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    hideMode();
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // Shows the content view and ends the spinner before the result is examined, so
                // each outcome below starts from the content state.
                hideMode();
                if (!TextUtils.isEmpty(result)) {
                    HealthFiveNews healthFiveNews = new Gson().fromJson(result, HealthFiveNews.class);
                    // Items are appended only when the body parses with code 0 and a non-empty
                    // data array. Otherwise the first page shows the empty view and a later page
                    // shows a toast.
                    if (healthFiveNews != null && healthFiveNews.code == 0 && healthFiveNews.data != null && healthFiveNews.data.size() > 0) {
                        newsList.addAll(healthFiveNews.data);
                        jkzxAdapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                        } else {
                            ToastUtil.showToast("没有更多数据....");
                        }
                    }
                } else {
                    // An empty response body is treated as an error, even on a later page.
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * Returns the screen to its content state and ends both XRecyclerView indicators. The null
     * checks cover callbacks that arrive after reset has cleared the view fields.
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
