/*
 * Shows a paged list of ShiPuBean entries for one type value and opens a tapped entry as a web
 * page. newInstance puts that type in the arguments, initData reads it together with the stored
 * userId, initView builds the adapter and the load-more and click handlers, and initNet requests
 * the first page through getShipu. Pull-to-refresh is switched off, so pageNum only grows:
 * load-more advances it, a failed later page steps it back, and each page's rows are appended to
 * list.
 */
package com.landemex.abfragment.new_3.yangsheng;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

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

/**
 * 描述：每天三餐
 */

public class DaySancanFrag extends BaseFragment {

    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    private String userId;

    private BaseAdapter<ShiPuBean.DataBean> adapter;
    /**
     * Rows bound by the adapter and read by position in the click handler; nothing in this class
     * clears it, so each successful page is appended.
     */
    private List<ShiPuBean.DataBean> list = new ArrayList<>();
    /**
     * Page cursor; nothing in this class resets it, since refresh is disabled.
     */
    private int pageNum = Api.InitPageNum;
    /**
     * Sent as threeMeals in each request; it comes only from the argument set by newInstance.
     */
    private String type;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_list;
    }

    /**
     * Stores type under the key type, where initData reads it back. A fragment created without
     * these arguments has null getArguments, and initData would then throw.
     */
    public static DaySancanFrag newInstance(String type) {
        DaySancanFrag daySancanFrag = new DaySancanFrag();
        Bundle args = new Bundle();
        args.putString("type", type);
        daySancanFrag.setArguments(args);
        return daySancanFrag;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userId = PreferencesManager.getInstance().getString("userId");
        type = getArguments().getString("type");
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Here a null label hides the whole ll_label container, so a non-null label has to set it
        // back to VISIBLE for a reused holder. At most the first three labels are shown, and each
        // branch sets all three tag views.
        adapter = new BaseAdapter<ShiPuBean.DataBean>(getActivity(), list, R.layout.item_day_sancan) {
            @Override
            protected void onBindData(BaseHolder holder, ShiPuBean.DataBean item, int position) {
                holder.setText(R.id.tv_name, item.name);
                if (item.label != null) {
                    holder.getView(R.id.ll_label).setVisibility(View.VISIBLE);
                    if (item.label.size() == 0) {
                        holder.getView(R.id.tv1).setVisibility(View.GONE);
                        holder.getView(R.id.tv2).setVisibility(View.GONE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                    } else if (item.label.size() == 1) {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.GONE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                        holder.setText(R.id.tv1, item.label.get(0));
                    } else if (item.label.size() == 2) {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                        holder.setText(R.id.tv1, item.label.get(0));
                        holder.setText(R.id.tv2, item.label.get(1));
                    } else {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv3).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv1, item.label.get(0));
                        holder.setText(R.id.tv2, item.label.get(1));
                        holder.setText(R.id.tv3, item.label.get(2));
                    }
                } else {
                    holder.getView(R.id.ll_label).setVisibility(View.GONE);
                }
                ImageView imageView = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideLoader(getActivity(), item.picture, 0,0, imageView);
            }
        };
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingMoreProgressStyle(1);
        // Refresh is turned off, which is why onRefresh below does nothing.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Next page; requestFailure steps pageNum back if this request fails.
                pageNum++;
                getShipu();
            }
        });

        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle b = new Bundle();
                // The URL is Api.ShiPuDetial followed by userId, cookbookId (the row's id) and
                // type=1 as query values. The title, type "2" and the id travel to ComWebAct as
                // separate extras.
                b.putString("url", Api.ShiPuDetial + "userId=" + userId + "&cookbookId=" + list.get(position).id + "&type=" + "1");
                b.putString("title", list.get(position).name);
                b.putString("type", "2");
                b.putString("id", list.get(position).id);
                startActivity(ComWebAct.class, b);
            }
        });
    }


    @Override
    protected void initNet() {
        super.initNet();
        getShipu();
    }


    /**
     * Posts id (set to userId), a PageBean with the current pageNum and a size of 10, and
     * threeMeals set to type to Api.ShiPuUrl. On the first page it shows the loading view but
     * leaves list untouched.
     */
    private void getShipu() {
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);

        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        pageBean.pageSize = "10";
        params.put("domain", pageBean);
        params.put("threeMeals", type);
        OkHttpManager.postAsyncJson(Api.ShiPuUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A null recyclerView means the view fields were already cleared, so the callback
                // stops before touching them.
                if (recyclerView == null) {
                    return;
                }
                recyclerView.loadMoreComplete();
                // A failed later page undoes the increment, so the next load-more asks for it
                // again; a failed first page shows the error view.
                if (pageNum > Api.InitPageNum) {
                    pageNum--;
                } else {
                    xLoadingView.showError();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                // Ends the load-more indicator and shows content first, so the branches below can
                // replace it with the empty view or the error view.
                recyclerView.loadMoreComplete();
                xLoadingView.showContent();
                if (!TextUtils.isEmpty(result)) {
                    ShiPuBean bean = new Gson().fromJson(result, ShiPuBean.class);
                    // Rows are appended only when code is 0 and data is non-empty. Otherwise the
                    // first page shows the empty view with the no_data image, and a later page
                    // only shows a toast, with pageNum unchanged.
                    if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        list.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                        } else {
                            showToast("没有更多数据....");
                        }
                    }
                } else {
                    // An empty body shows the error view on any page.
                    xLoadingView.showError();
                }
            }
        });
    }


}
