/*
 * Shows a three-column grid of recipes fetched page by page from the server, with a left-hand list
 * of meal categories that filters the grid. Category taps, load-more scrolls, initNet and each
 * resume all lead to getShipu. It posts the page number, a page size of 20 and an optional meal
 * filter, then appends the parsed results to list. pageNum, type and currPosint are shared between
 * the click handlers and the request, and requestSeq tags each request so only the newest response
 * touches the screen. Tapping a recipe opens its detail page in ComWebAct.
 */
package com.landemex.abfragment.new_4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class YinShiPuChildFrag extends BaseFragment {
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    @InjectView(R.id.recycler_left)
    RecyclerView recyclerLeft;
    @InjectView(R.id.iv_top)
    ImageView ivTop;
    private BaseAdapter<ShiPuBean.DataBean> adapter;

    private String userId;
    /**
     * Category labels for the left list; initData must fill them before the type adapter binds,
     * and the click handler maps each label to a filter value.
     */
    private ArrayList<String> foodTypes = new ArrayList<>();
    private BaseAdapter<String> typeAdapter;
    /**
     * Backing data for the recipe grid; getShipu empties it on a first-page request and appends
     * each later page to it.
     */
    private List<ShiPuBean.DataBean> list = new ArrayList<>();
    private int pageNum = Api.InitPageNum;
    /**
     * Incremented once per getShipu call; each callback compares its captured value against this
     * field and ignores itself if a newer request has started.
     */
    private int requestSeq;
    /**
     * Meal filter sent as threeMeals; empty means the first category is selected and the parameter
     * is left out.
     */
    private String type = "";
    /**
     * Index of the highlighted category row; it starts at 0, which matches the empty default of
     * type.
     */
    private int currPosint=0;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_list_ys;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        userId = PreferencesManager.getInstance().getString("userId");
        foodTypes.add("推荐");
        foodTypes.add("早餐");
        foodTypes.add("午餐");
        foodTypes.add("晚餐");
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        initType();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new BaseAdapter<ShiPuBean.DataBean>(getActivity(), list, R.layout.item_new_ys) {
            @Override
            protected void onBindData(BaseHolder holder, ShiPuBean.DataBean item, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(getActivity(), item.picture, 10,0, imageView);
                holder.setText(R.id.tv, item.name);
            }
        };
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off, which is why onRefresh below is left empty; paging only
        // moves forward through onLoadMore.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Advances before fetching; if that page fails, requestFailure steps pageNum back
                // so the next scroll retries it. Example: from the first page, load-more moves to
                // first+1, and a failure returns it to the first page.
                pageNum++;
                getShipu();
            }
        });
        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // Builds the detail URL from the stored userId and the tapped item's id; position
                // indexes list directly.
                bundle.putString("url", Api.ShiPuDetial
                        + "userId=" + userId
                        + "&cookbookId=" + list.get(position).id
                        + "&type=1");
                bundle.putString("title", list.get(position).name);
                bundle.putString("type","2");
                bundle.putString("id",list.get(position).id);
                startActivity(ComWebAct.class, bundle);
            }
        });
    }

    @Override
    protected void initNet() {
        super.initNet();
        getShipu();
    }

    private void initType() {
        recyclerLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        typeAdapter = new BaseAdapter<String>(getActivity(), foodTypes, R.layout.item_food_type) {
            @Override
            protected void onBindData(BaseHolder holder, String item, int position) {
                holder.setText(R.id.tv, item);
                RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.l_root);
                View view = holder.getView(R.id.v);
                // Only the selected row shows its indicator view and a white background; every
                // other row hides the indicator and uses color_f2.
                if (position == currPosint) {
                    view.setVisibility(View.VISIBLE);
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    view.setVisibility(View.GONE);
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_f2));
                }
            }
        };
        recyclerLeft.setAdapter(typeAdapter);
        typeAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                currPosint = position;
                // Rebinds every row so the highlight moves from the old row to the new one.
                typeAdapter.notifyDataSetChanged();
                // Maps the tapped label to the filter: the first label gives an empty type, and
                // the next three give 0, 1 and 2.
                switch (foodTypes.get(position)) {
                    case "推荐":
                        type = "";
                        break;
                    case "早餐":
                        type = "0";
                        break;
                    case "午餐":
                        type = "1";
                        break;
                    case "晚餐":
                        type = "2";
                        break;
                }
                // A new category always restarts at the first page, which makes getShipu clear the
                // old results.
                pageNum = Api.InitPageNum;
                getShipu();
            }
        });
        Glide.with(getActivity()).load(R.drawable.dayfoodbg).into(ivTop);
    }

    /**
     * 获取食谱
     */
    private void getShipu() {
        // A first-page request shows the loading view and empties list, so its results replace the
        // old ones instead of being appended.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
            list.clear();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        PageBean domain = new PageBean();
        domain.pageNum = "" + pageNum;
        domain.pageSize = "20";
        map.put("domain", domain);
        // The filter is sent only when a category other than the first is chosen.
        if (!TextUtils.isEmpty(type)) {
            map.put("threeMeals", type);
        }
        // If initNet and onResume, or several quick taps, each start a request, only the reply
        // matching the latest number is applied.
        final int seq = ++requestSeq;
        OkHttpManager.postAsyncJson(Api.ShiPuUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Also returns early once the fragment has left its activity or its views were
                // cleared. A failed first page shows the error view; a failed later page undoes
                // the increment made in onLoadMore.
                if (seq != requestSeq || getActivity() == null || recyclerView == null) return;
                recyclerView.loadMoreComplete();
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (seq != requestSeq || getActivity() == null || recyclerView == null) return;
                LogUtils.e(result);
                recyclerView.loadMoreComplete();
                xLoadingView.showContent();
                if (!TextUtils.isEmpty(result)) {
                    ShiPuBean bean = new Gson().fromJson(result.toString(), ShiPuBean.class);
                    // When the stored isP flag is false, the parsed page is discarded and a
                    // message is shown instead; the flag defaults to true when it was never saved.
                    SharedPreferences preferences = getActivity().getSharedPreferences("psdd.txt", Context.MODE_PRIVATE);
                    Boolean isP = preferences.getBoolean("isP", true);
                    if (!isP) {
                        xLoadingView.showNoSc("客官，请在设置中打开个性化设置哦");
                        return;
                    }
                    // Appends only a successful, non-empty page. An empty reply on the first page
                    // shows a no-recipes message; on later pages it shows a toast that there is
                    // nothing more.
                    if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        list.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showNoSc("客官，没有适合您的食谱哦");
                        } else
                            showToast("没有更多数据....");
                    }
                } else
                    xLoadingView.showError();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetches the first page again on every resume, using the current type.
        pageNum = Api.InitPageNum;
        getShipu();
    }
}
