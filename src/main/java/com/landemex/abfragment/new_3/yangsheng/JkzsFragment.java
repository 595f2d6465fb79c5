/*
 * Shows a banner image, a horizontal row of video items and a vertical, paged list of news items,
 * each filled from a JSON POST through OkHttpManager and parsed with Gson. initView wires the
 * lists, adapters and listeners, and initNet starts the video, news and banner requests. The reply
 * callbacks call notifyDataSetChanged on the adapters built in initYskt and initJkzx, so those
 * must exist before any reply lands. pageNum drives news paging: reaching the bottom of the
 * NestedScrollView advances it, and pull-to-refresh resets it to Api.InitPageNum. newsGeneration
 * lets replies for a list that has since been cleared be dropped.
 */
package com.landemex.abfragment.new_3.yangsheng;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.google.gson.Gson;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.new_3.web.NewsDetialWebAct;
import com.landemex.activity.new_3.yangsheng.HealthJtAct;
import com.landemex.activity.new_3.yangsheng.SolorCookBookAct;
import com.landemex.activity.new_3.yangsheng.VideoDetialAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.home.CurrentSolorBean;
import com.landemex.domain.home.HealthFiveNews;
import com.landemex.domain.home.HealthSixVideo;
import com.landemex.utils.GlideImgManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class JkzsFragment extends BaseFragment {
    @InjectView(R.id.iv_banner)
    ImageView ivBanner;
    @InjectView(R.id.recipe_yskt)
    RecyclerView recipeYskt;
    @InjectView(R.id.recipe_jkzx)
    RecyclerView recipeJkzx;
    @InjectView(R.id.nesteScrll)
    NestedScrollView nestedSV;
    @InjectView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private String userId;
    /**
     * videoList and newsList are changed in place with clear and addAll and are never reassigned.
     * The click listeners index them by adapter position, so they must match what the adapters
     * show.
     */
    private List<HealthSixVideo.DataBean> videoList = new ArrayList<>();
    private BaseAdapter<HealthSixVideo.DataBean> ysktAdapter;
    private List<HealthFiveNews.DataBean> newsList = new ArrayList<>();
    private BaseAdapter<HealthFiveNews.DataBean> jkzxAdapter;
    /**
     * pageNum is the news page index sent in each request. Both get methods also compare it with
     * Api.InitPageNum to decide whether to clear their list first.
     */
    private int pageNum = 0;
    /**
     * Bumped each time the news list restarts from its first page, so replies to older requests
     * can be told apart.
     */
    private int newsGeneration;
    /**
     * bean is the last parsed banner reply, set in getCurrent even when its code is not 0. It is
     * null until that reply arrives.
     */
    private CurrentSolorBean bean;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_jkzs;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userId = PreferencesManager.getInstance().getString("userId");
    }



    @Override
    protected void initView(View view) {
        super.initView(view);
        // This listener fires on every scroll change. When scrollY equals the content height minus
        // the viewport height, the view sits at its bottom, so the next news page is requested.
        // Example: 3000 px of content in a 1800 px viewport reaches the bottom at scrollY 1200.
        nestedSV.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                pageNum++;
                getNewsList();
            }
            if (scrollY<0){
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        initYskt();
        initJkzx();
        swipeRefreshLayout.setColorSchemeResources(R.color.new_zhuti);
        ivBanner.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            // bean is passed as it stands, so it can be null if the banner reply has not come back
            // yet.
            bundle.putSerializable("bean",bean);
            startActivity(SolorCookBookAct.class,bundle);
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // getVideoList and getNewsList clear their lists only when pageNum equals
            // Api.InitPageNum, so a refresh replaces the lists.
            pageNum=Api.InitPageNum;
            getNewsList();
            getVideoList();
            // The spinner is hidden right away and does not wait for either reply.
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void initYskt() {
        // Nested scrolling is disabled on the inner lists, so scroll gestures move the outer
        // NestedScrollView. That outer view's bottom check is what triggers paging.
        recipeYskt.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recipeYskt.setLayoutManager(manager);
        ysktAdapter = new BaseAdapter<HealthSixVideo.DataBean>(getActivity(), videoList, R.layout.item_ys_yskt) {
            @Override
            protected void onBindData(BaseHolder holder, HealthSixVideo.DataBean item, int pos) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(getActivity(), item.picture, 10, 0, imageView);
            }
        };
        recipeYskt.setAdapter(ysktAdapter);
        ysktAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // videoList.get(position) assumes the adapter position is a valid index into
                // videoList.
                HealthSixVideo.DataBean item = videoList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("title", item.title);
                bundle.putString("url", item.url);
                bundle.putString("pic", item.picture);
                bundle.putString("dec", item.lessionDescribe);
                startActivity(VideoDetialAct.class, bundle);
            }
        });
    }

    @Override
    protected void initNet() {
        super.initNet();
        getVideoList();
        getNewsList();
        getCurrent();
    }

    private void initJkzx() {
        recipeJkzx.setNestedScrollingEnabled(false);
        recipeJkzx.setLayoutManager(new LinearLayoutManager(getActivity()));
        jkzxAdapter = new BaseAdapter<HealthFiveNews.DataBean>(getActivity(), newsList, R.layout.item_ys_jkzx) {
            @Override
            protected void onBindData(BaseHolder holder, HealthFiveNews.DataBean item, int pos) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideLoader(getActivity(), item.thumbnail, 0, 0, imageView);
                holder.setText(R.id.tv_title, item.title);
                holder.setText(R.id.tv_dec, item.summary);
                // Labels are split on ';'. A single part fills only tv_label1. Two or more parts
                // fill both views, and anything after the second is ignored. Example: "a;b;c"
                // shows "a" and "b". "a;" splits to just ["a"] because String.split drops the
                // trailing empty part.
                if (!TextUtils.isEmpty(item.labels)) {
                    String[] labelS = item.labels.split(";");
                    if (labelS.length == 1) {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                        holder.setText(R.id.tv_label1, labelS[0]);
                    } else {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_label1, labelS[0]);
                        holder.setText(R.id.tv_label2, labelS[1]);
                    }
                } else {
                    // Every branch sets visibility on both labels, so a reused holder never keeps
                    // labels from an earlier item.
                    holder.getView(R.id.tv_label1).setVisibility(View.GONE);
                    holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                }
                // Concatenating with "" turns readNum into a String before it is passed to
                // setText.
                holder.setText(R.id.tv_look_num, "" + item.readNum);
            }
        };
        recipeJkzx.setAdapter(jkzxAdapter);
        jkzxAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                Bundle bundle = new Bundle();
                // The detail URL is Api.NewsDetialUrl with the item's id appended, and the id is
                // also passed on its own.
                bundle.putString("url", Api.NewsDetialUrl + newsList.get(position).id);
                bundle.putString("title", newsList.get(position).title);
                bundle.putString("id", newsList.get(position).id);
                startActivity(NewsDetialWebAct.class, bundle);
            }
        });
    }

    @OnClick(R.id.tv_more_yskt)
    public void onViewClicked() {
        startActivity(HealthJtAct.class);
    }

    private void getVideoList() {
        // The video request body is empty and carries no page. The list is cleared only when
        // pageNum equals Api.InitPageNum, so a call at any other page value appends the reply to
        // the items already shown.
        if (pageNum == Api.InitPageNum) {
            videoList.clear();
            ysktAdapter.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.HealthVideoSixUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    HealthSixVideo sixVideoBean = new Gson().fromJson(result, HealthSixVideo.class);
                    // A reply with a nonzero code, or with null or empty data, leaves the list as
                    // it is. Network failures are ignored.
                    if (sixVideoBean != null && sixVideoBean.code == 0 && sixVideoBean.data != null && sixVideoBean.data.size() > 0) {
                        videoList.addAll(sixVideoBean.data);
                        ysktAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    //健康资讯
    private void getNewsList() {
        if (pageNum == Api.InitPageNum) {
            // The generation is bumped before clearing. Requests already in flight then carry an
            // older number, and their callbacks drop the result instead of appending to the new
            // list.
            newsGeneration++;
            newsList.clear();
            jkzxAdapter.notifyDataSetChanged();
        }
        final int generation = newsGeneration;
        // generation and requestPage are captured for the callbacks, since pageNum and
        // newsGeneration can change before the reply arrives.
        final int requestPage = pageNum;
        Map<String, Object> map = new HashMap<>();
        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        // The page size is fixed at 10. Both values are sent as strings inside the "domain"
        // object.
        pageBean.pageSize = "10";
        map.put("domain", pageBean);
        OkHttpManager.postAsyncJson(Api.HealthNewsUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // Example: page 3 is requested under generation 1, and a refresh then moves the
                // generation to 2. The page-3 reply still carries 1 and is discarded, so it never
                // follows the refreshed first page.
                if (generation != newsGeneration) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    HealthFiveNews newsBean = new Gson().fromJson(result, HealthFiveNews.class);
                    if (newsBean != null && newsBean.code == 0 && newsBean.data != null && newsBean.data.size() > 0) {
                        newsList.addAll(newsBean.data);
                        jkzxAdapter.notifyDataSetChanged();
                    } else {
                        // An empty or unsuccessful reply shows the no-more-data toast only when
                        // pageNum is not 0. This reads the current pageNum, not requestPage.
                        if (pageNum != 0) showToast("没有更多数据....");
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // The page counter is stepped back only if the reply belongs to the current list,
                // pageNum has not moved since the request, and the page was past the initial one.
                // The next bottom scroll then asks for the same page again. Example: page 2 fails
                // while pageNum is still 2, so pageNum drops to 1 and the next scroll requests 2
                // again.
                if (generation == newsGeneration && requestPage == pageNum && requestPage > Api.InitPageNum) {
                    pageNum--;
                }
                // The failure toast is shown for every failed request, including stale ones whose
                // rollback was skipped.
                showToast("网络请求失败，请下拉刷新重试");
            }
        });
    }

    private void getCurrent() {
        Map<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.GetSolorCurrentUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    // bean is replaced by the parsed reply before its fields are checked, so a
                    // failed code still overwrites the earlier value.
                    bean = new Gson().fromJson(result, CurrentSolorBean.class);
                    if (bean != null && bean.code == 0 && bean.data != null && !TextUtils.isEmpty(bean.data.tpurl)) {
                        // The banner image is loaded only when tpurl is non-empty. Otherwise
                        // ivBanner keeps whatever image it already had.
                        GlideImgManager.glideLoader(getActivity(), bean.data.tpurl, 0, 0, ivBanner);
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }
}
