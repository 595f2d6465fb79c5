/*
 * Shows a banner carousel above a paged news list, and opens a detail web screen when a banner
 * page or a list row is tapped. initView wires the banner, the row adapter and the load-more
 * listener onto the injected views. initNet then starts two independent asynchronous POSTs: one
 * fills bannerList and the other fills newsList. pageNum is state shared by the load-more listener
 * and the list request's callbacks, and it decides which page is requested and whether a response
 * counts as the first page.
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
import com.landemex.domain.home.HealthFiveNews;
import com.landemex.domain.home.NewsBannerBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;
import com.landemex.view.banner.Banner;
import com.landemex.view.banner.Transformer;
import com.landemex.view.banner.holder.CustomViewHolder2;
import com.landemex.view.banner.listener.OnBannerClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class HotNewsFrag extends BaseFragment {

    @InjectView(R.id.banner)
    Banner banner;
    @InjectView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    /**
     * Positions passed to the banner click listener index into this list; this code only appends
     * to it and never clears it.
     */
    private List<NewsBannerBean.DataBean> bannerList = new ArrayList<NewsBannerBean.DataBean>();
    private List<HealthFiveNews.DataBean> newsList = new ArrayList<>();
    private BaseAdapter<HealthFiveNews.DataBean> jkzxAdapter;
    /**
     * A value equal to Api.InitPageNum marks a first-page request: getData then clears the list
     * and shows the loading view, and the callbacks show error or empty states instead of rolling
     * back.
     */
    private int pageNum = Api.InitPageNum;

    @Override protected Object getContentLayout() {
        return R.layout.frg_news;
    }

    @Override protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override protected void initView(View view) {
        super.initView(view);
        initBanner();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over newsList; getData appends to that list and then calls
        // notifyDataSetChanged, so rows are added without creating a new adapter.
        jkzxAdapter = new BaseAdapter<HealthFiveNews.DataBean>(getActivity(), newsList,
            R.layout.item_ys_jkzx) {
            @Override
            protected void onBindData(BaseHolder holder, HealthFiveNews.DataBean dataBean,
                int position) {
                ImageView view = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(HotNewsFrag.this.getActivity(), dataBean.thumbnail, 12, 12, view);
                holder.setText(R.id.tv_title, dataBean.title);
                holder.setText(R.id.tv_dec, dataBean.summary);
                // Labels arrive as one string split on semicolons, and at most two are shown:
                // "a;b;c" fills both labels with a and b and drops c, while "a;" splits to one
                // element because Java drops trailing empty strings, so only label1 is shown.
                if (!TextUtils.isEmpty(dataBean.labels)) {
                    String[] strs = dataBean.labels.split(";");
                    if (strs.length == 1) {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                        holder.setText(R.id.tv_label1, strs[0]);
                    } else {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_label1, strs[0]);
                        holder.setText(R.id.tv_label2, strs[1]);
                    }
                } else {
                    holder.getView(R.id.tv_label1).setVisibility(View.GONE);
                    holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                }
                // Concatenating with an empty string turns the read count into text for setText.
                holder.setText(R.id.tv_look_num, dataBean.readNum + "");
            }
        };
        recyclerView.setAdapter(jkzxAdapter);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override public void onRefresh() {
                // Resetting to the first page makes getData clear newsList before the new results
                // are appended.
                pageNum = Api.InitPageNum;
                getData();
            }

            @Override public void onLoadMore() {
                // pageNum is incremented before the request; a failed request moves it back, so
                // the next load-more asks for the same page again.
                pageNum++;
                getData();
            }
        });
        jkzxAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override public void onItemClickListener(View itemView, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.NewsDetialUrl + newsList.get(position).id);
                bundle.putString("title", newsList.get(position).title);
                bundle.putString("id", newsList.get(position).id);
                startActivity(NewsDetialWebAct.class, bundle);
            }
        });
    }

    private void initBanner() {
        // bannerList may still be empty here; getBannerData calls banner.update once pages arrive.
        banner.setPages(bannerList, new CustomViewHolder2())
            .setBannerStyle(0)
            .setBannerAnimation(Transformer.Scale)
           .setOnBannerClickListener(new OnBannerClickListener() {
               @Override public void onBannerClick(List list, int position) {
                   Bundle bundle = new Bundle();
                   bundle.putString("url", Api.NewsDetialUrl + bannerList.get(position).id);
                   bundle.putString("title", bannerList.get(position).title);
                   bundle.putString("id", bannerList.get(position).id);
                   startActivity(NewsDetialWebAct.class, bundle);
               }
           })
            .start();
    }

    @Override protected void initNet() {
        super.initNet();
        getBannerData();
        getData();
    }

    private void getBannerData() {
        HashMap<String, Object> params = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.NewsBannerUrl, params, new OkHttpManager.DataCallBack() {
            // Failures are ignored, and the banner keeps whatever pages it already had.
            @Override public void requestFailure(Request request, IOException e) {
            }

            @Override public void requestSuccess(String result) throws Exception {
                if (TextUtils.isEmpty(result)) return;
                NewsBannerBean bannerBean = new Gson().fromJson(result, NewsBannerBean.class);
                // Only a response with code 0 and a non-empty data list changes the banner;
                // anything else leaves it untouched.
                if (bannerBean != null&&bannerBean.code==0&&bannerBean.data!=null&&bannerBean.data.size()>0) {
                    bannerList.addAll(bannerBean.data);
                    banner.update(bannerList);
                }
            }
        });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<String, Object>();
        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        pageBean.pageSize = "10";
        // Paging goes in a PageBean under the "domain" key, with the page number and a fixed page
        // size of 10 both sent as strings.
        params.put("domain", pageBean);
        // For the first page the old rows are cleared before the request goes out, so the list is
        // empty while the loading view shows.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
            newsList.clear();
        }
        OkHttpManager.postAsyncJson(Api.NewsListByTuJian, params,
            new OkHttpManager.DataCallBack() {
                @Override public void requestFailure(Request request, IOException e) {
                    // Only a later page's failure is rolled back here: the rows already shown stay
                    // and just the load-more footer is ended, while a first-page failure falls
                    // through to the error view.
                    if (pageNum != Api.InitPageNum) {
                        pageNum--;
                        if (recyclerView != null) recyclerView.loadMoreComplete();
                        return;
                    }
                    xLoadingView.showError();
                }

                @Override public void requestSuccess(String result) throws Exception {
                    // This runs before any checks, so the loading view and load-more footer are
                    // always ended; any error or empty state set below then replaces the content
                    // view.
                    hideMode();
                    if (TextUtils.isEmpty(result)) {
                        xLoadingView.showError();
                        return;
                    }
                    HealthFiveNews fiveNews = new Gson().fromJson(result, HealthFiveNews.class);
                    if (fiveNews != null && fiveNews.code == 0
                        && fiveNews.data != null
                        && fiveNews.data.size() > 0) {
                        newsList.addAll(fiveNews.data);
                        jkzxAdapter.notifyDataSetChanged();
                    } else {
                        // No data on the first page means an empty screen; on a later page it only
                        // means the list has ended, which a toast reports.
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                        } else {
                            ToastUtil.showToast("没有更多数据....");
                        }
                    }
                }
            });
    }

    private void hideMode() {
        // The null checks cover callbacks that arrive after the injector's reset has cleared the
        // views.
        if (xLoadingView != null) xLoadingView.showContent();
        if (recyclerView != null) {
            recyclerView.loadMoreComplete();
            recyclerView.refreshComplete();
        }
    }

    /**
     * Autoplay resumes only when the banner is prepared and not already running; onStop below
     * stops it only when it is prepared and running.
     */
    @Override public void onStart() {
        super.onStart();
        //开始轮播
        if (banner != null && banner.isPrepare() && !banner.isStart()) banner.startAutoPlay();
    }

    @Override public void onStop() {
        super.onStop();
        //结束轮播
        if (banner != null && banner.isPrepare() && banner.isStart()) banner.stopAutoPlay();
    }
}
