/*
 * Shows a paged, pull-to-refresh list of the user's collected CollectShiCai items, and tapping a
 * row opens a web detail page. initData reads userId from preferences. initView wires the layout
 * manager, the adapter and the loading listener. Every resume, refresh or load-more goes through
 * getData, which shares the pageNum counter. getData posts userId, type "1" and a PageBean to
 * Api.MyStoreUrl, and its callbacks append rows or switch xLoadingView between the loading,
 * content, empty and error states. The adapter, the network callbacks and the click handler all
 * share the one list instance, so notifyDataSetChanged is enough to redraw the rows.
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
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.mine.collect.CollectShiCai;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class CollectShiPinFrg extends BaseFragment {

    /**
     * Filled in and cleared by CollectShiPinFrg$$ViewInjector, so this field and xLoadingView must
     * stay non-private for that class to assign them.
     */
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    private BaseAdapter<CollectShiCai.DataBean> adapter;
    /**
     * The adapter renders this exact instance. getData clears it for the first page and appends
     * later pages to it, and the click handler indexes into it by position.
     */
    private List<CollectShiCai.DataBean> list = new ArrayList<>();

    /**
     * Holds the page to request. It is reset on resume and refresh, incremented on load-more, and
     * decremented again when a later page fails.
     */
    private int pageNum = Api.InitPageNum;

    private String userId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read here and reused in every request body and in each detail URL.
        userId = PreferencesManager.getInstance().getString("userId");
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_list;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning from a detail page fetches again from the first
        // page.
        pageNum = Api.InitPageNum;
        getData();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Each row shows the item name and a rounded image from dataBean.image. The ll_label block
        // of the shared row layout is hidden on every bind.
        adapter = new BaseAdapter<CollectShiCai.DataBean>(getActivity(), list, R.layout.item_day_sancan) {
            @Override
            protected void onBindData(BaseHolder holder, final CollectShiCai.DataBean dataBean, int position) {
                holder.setText(R.id.tv_name, dataBean.name);
                holder.getView(R.id.ll_label).setVisibility(View.GONE);
                ImageView imageView=(ImageView)holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(getActivity(),dataBean.image,12,12,imageView);
            }

        };
        recyclerView.setAdapter(adapter);

        recyclerView.setRefreshProgressStyle(1);
        recyclerView.setLoadingMoreProgressStyle(1);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to the first page makes getData show the loader and clear the list
                // before fetching.
                pageNum = Api.InitPageNum;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Example: if pageNum is InitPageNum + 1, this requests InitPageNum + 2. If that
                // request fails, pageNum drops back to InitPageNum + 1, so the next load-more asks
                // for the same page again.
                pageNum++;
                getData();
            }
        });


        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                Bundle bundle = new Bundle();
                // The detail URL is built from userId and the tapped item's foodId, with position
                // used directly as an index into list.
                bundle.putString("url", Api.ShiCaiDetial + "userId=" + userId + "&foodId="
                        + list.get(position).foodId+"&type=0");
                bundle.putString("title", list.get(position).name);
                // ComNoHeadWebAct receives the type "1" and the foodId as id, together with the
                // url and the title.
                bundle.putString("type", "1");
                bundle.putString("id", list.get(position).foodId);
                startActivity(ComNoHeadWebAct.class, bundle);
            }
        });


    }

    /**
     * Sends one page request whose body holds userId, type "1" and a domain PageBean. That
     * PageBean carries pageNum as a string and a fixed pageSize of "10".
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", "1");
        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        pageBean.pageSize = "10";
        map.put("domain", pageBean);
        // Only a first-page request shows the loader and empties the list beforehand, so old rows
        // never mix with the fresh first page. Later pages keep the existing rows and append to
        // them.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
            list.clear();
            adapter.notifyDataSetChanged();
        }
        OkHttpManager.postAsyncJson(Api.MyStoreUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // hideMode stops both the refresh and the load-more indicator, whichever one
                // started this call.
                hideMode();
                // A failed later page undoes the increment made by onLoadMore. A failed first page
                // shows the error view over the already-cleared list.
                if (pageNum != Api.InitPageNum) {
                    pageNum--;
                } else if (xLoadingView != null) {
                    xLoadingView.showError();
                }
            }

            @Override
            public void requestSuccess(String data) throws Exception {
                hideMode();
                if (!TextUtils.isEmpty(data)) {
                    CollectShiCai shiCai = new Gson().fromJson(data, CollectShiCai.class);
                    // A body counts as data only if it parses, has code 0 and has a non-null data
                    // field. Anything else takes the same path as an empty page.
                    if (shiCai != null && shiCai.code == 0 && shiCai.data != null) {
                        // Example: a later page that returns 0 items shows a toast and leaves
                        // pageNum unchanged. An empty first page shows the empty view instead.
                        if (shiCai.data.size() > 0) {
                            list.addAll(shiCai.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (pageNum == Api.InitPageNum) {
                                if (xLoadingView != null) xLoadingView.showEmpty("暂时还没有收藏");
                            } else {
                                showToast("没有更多数据....");
                            }
                        }
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            if (xLoadingView != null) xLoadingView.showEmpty("暂时还没有收藏");
                        } else {
                            showToast("没有更多数据....");
                        }
                    }
                } else {
                    // A null or empty response body shows the error view whatever page was
                    // requested.
                    if (xLoadingView != null) xLoadingView.showError();
                }

            }
        });
    }

    /**
     * Ends any running refresh or load-more animation and shows the content. The null checks cover
     * the state after the injector's reset has cleared these fields.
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
