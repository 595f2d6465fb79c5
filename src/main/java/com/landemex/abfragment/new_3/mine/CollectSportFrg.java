/*
 * Shows the user's collected sport items as a paged, pull-to-refresh list and opens a detail
 * screen when a row is tapped. initData reads the stored userId, initView builds the adapter over
 * the fragment's own list and hooks up refresh, load-more and click, and getData posts one page
 * request whose callbacks append to that same list. pageNum is the shared cursor: resume and
 * refresh reset it to the first page, load-more advances it, and a failed later page steps it
 * back. A first-page request clears the list before it is sent, so later pages accumulate below
 * it.
 */
package com.landemex.abfragment.new_3.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.pririfen.common.PreferencesManager;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.new_3.yangsheng.SportDetialAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.mine.collect.CollectSportBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 描述：我的收藏 运动收藏
 */

public class CollectSportFrg extends BaseFragment {
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    /**
     * Built in initView; the code changes list in place and then calls notifyDataSetChanged, and
     * never hands the adapter new data.
     */
    private BaseAdapter<CollectSportBean.DataBean> adapter;
    /**
     * Rows shown by the adapter, which the click handler reads by position; cleared only when a
     * first page is requested.
     */
    private List<CollectSportBean.DataBean> list = new ArrayList<>();
    /**
     * Page cursor sent in each request; getData treats Api.InitPageNum as the first page.
     */
    private int pageNum = Api.InitPageNum;
    /**
     * Read once in initData from preferences and sent as userId with every request.
     */
    private String userId;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_list;
    }

    /**
     * Reloads from the first page on every resume, so the list is cleared first.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = Api.InitPageNum;
        getData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userId = PreferencesManager.getInstance().getString("userId");
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Binds one collected sport per row of item_day_sancan, the same row layout DaySancanFrag
        // uses, with the play icon shown on every row. Each label branch sets the visibility of
        // all three tag views because a reused holder may still carry an earlier item's state.
        adapter = new BaseAdapter<CollectSportBean.DataBean>(getActivity(), list, R.layout.item_day_sancan) {
            @Override
            protected void onBindData(BaseHolder holder, CollectSportBean.DataBean item, int position) {
                holder.setText(R.id.tv_name, item.title);
                // At most three labels are shown. A longer list shows only its first three, and a
                // null labelArg hides the three tag views.
                if (item.labelArg != null) {
                    if (item.labelArg.size() == 0) {
                        holder.getView(R.id.tv1).setVisibility(View.GONE);
                        holder.getView(R.id.tv2).setVisibility(View.GONE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                    } else if (item.labelArg.size() == 1) {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.GONE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                        holder.setText(R.id.tv1, item.labelArg.get(0));
                    } else if (item.labelArg.size() == 2) {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                        holder.setText(R.id.tv1, item.labelArg.get(0));
                        holder.setText(R.id.tv2, item.labelArg.get(1));
                    } else {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv3).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv1, item.labelArg.get(0));
                        holder.setText(R.id.tv2, item.labelArg.get(1));
                        holder.setText(R.id.tv3, item.labelArg.get(2));
                    }
                } else {
                    holder.getView(R.id.tv1).setVisibility(View.GONE);
                    holder.getView(R.id.tv2).setVisibility(View.GONE);
                    holder.getView(R.id.tv3).setVisibility(View.GONE);
                }
                holder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
                ImageView imageView = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(getActivity(), item.picture, 12,12, imageView);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshProgressStyle(1);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over at the first page; getData then clears the list.
                pageNum = Api.InitPageNum;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Advances the cursor before the request. For example, with pages N and N+1 shown,
                // a failed N+2 request puts pageNum back to N+1, so the next load-more sends N+2
                // again.
                pageNum++;
                getData();
            }
        });

        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // position is used directly as an index into list, and only the item's id is
                // passed on to SportDetialAct, under the key id.
                CollectSportBean.DataBean dataBean = list.get(position);
                Bundle b = new Bundle();
                b.putString("id", dataBean.id);
                startActivity(SportDetialAct.class, b);
            }
        });
    }

    /**
     * Builds the body from userId, type fixed at "0" and a PageBean with the current pageNum and a
     * page size of 10, then posts it as JSON to Api.MyStoreUrl. Callers set pageNum first. On the
     * first page it touches xLoadingView and adapter without null checks, so it needs initView to
     * have run.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("type", "0");
        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        pageBean.pageSize = "10";
        params.put("domain", pageBean);
        // The first page replaces old rows by clearing here, and the adapter is notified at once.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
            list.clear();
            adapter.notifyDataSetChanged();
        }
        OkHttpManager.postAsyncJson(Api.MyStoreUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Only a failed first page shows the error view; a failed later page is asked
                // again on the next load-more.
                hideMode();
                if (pageNum > Api.InitPageNum) {
                    pageNum--;
                } else if (xLoadingView != null) {
                    xLoadingView.showError();
                }

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // Ends the spinners and shows content before the body is examined, so the branches
                // below only have to swap in the empty view, a toast or the error view.
                hideMode();
                if (!TextUtils.isEmpty(result)) {
                    CollectSportBean bean = new Gson().fromJson(result, CollectSportBean.class);
                    // A page counts as data only when code is 0 and data has at least one entry.
                    // Any other answer is treated as no data: the empty view on the first page,
                    // and on a later page only a toast, with pageNum left where it is.
                    if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        list.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("暂时还没有收藏");
                        } else {
                            showToast("没有更多数据....");
                        }
                    }
                } else {
                    // An empty body shows the error view, whatever the page.
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * Returns both views to their idle state, with content visible and the recycler's refresh and
     * load-more indicators ended. The null checks let it run after the view fields have been set
     * to null, as the ViewInjector's reset does.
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
