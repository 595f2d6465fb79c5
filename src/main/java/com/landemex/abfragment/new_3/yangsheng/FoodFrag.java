/*
 * Shows a paged, pull-to-refresh list of foods for the category id passed to newInstance, and
 * opens a food's detail page in ComNoHeadWebAct when it is tapped. initData reads that id and the
 * stored userId, initView builds the adapter and the refresh, load-more and click handlers, and
 * initNet loads the first page through getData. pageNum is the shared page cursor: refresh resets
 * it and clears list, load-more advances it, and a later page that fails, returns an empty body or
 * cannot be parsed steps it back.
 */
package com.landemex.abfragment.new_3.yangsheng;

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
import com.landemex.domain.home.FoodBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 描述：食材
 */

public class FoodFrag extends BaseFragment {
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    private BaseAdapter<FoodBean.DataBean.FoodListBean> adapter;
    private List<FoodBean.DataBean.FoodListBean> list = new ArrayList<>();
    /**
     * Category id from the arguments, sent as typeId.
     */
    private String id;
    /**
     * Page cursor; Api.InitPageNum marks the first page, which clears list before the request.
     */
    private int pageNum = Api.InitPageNum;
    private String userId;

    /**
     * Stores id under the key id; initData reads it back from the arguments.
     */
    public static FoodFrag newInstance(String id) {
        FoodFrag foodFrag = new FoodFrag();
        Bundle args = new Bundle();
        args.putString("id", id);
        foodFrag.setArguments(args);
        return foodFrag;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        userId = PreferencesManager.getInstance().getString("userId");
        id = getArguments().getString("id");
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_list;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Binds one food per row of indexes_item_yycfb: the image, name, phyName, and weight
        // followed by unit, with the fixed text /100克 after it.
        adapter = new BaseAdapter<FoodBean.DataBean.FoodListBean>(getActivity(), list, R.layout.indexes_item_yycfb) {
            @Override
            protected void onBindData(BaseHolder holder, FoodBean.DataBean.FoodListBean item, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.img_item);
                GlideImgManager.glideRadiusLoader(getActivity(), item.image, 5, 0,imageView);
                holder.setText(R.id.text_title, item.name);
                holder.setText(R.id.text_tz, item.phyName);
                holder.setText(R.id.text_qianka, item.weight + item.unit);
                holder.setText(R.id.text_ke, "/100克");
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshProgressStyle(1);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over at the first page; getData clears the list before
                // requesting.
                pageNum = Api.InitPageNum;
                getData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getData();
            }
        });

        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle b = new Bundle();
                // The detail URL is Api.ShiCaiDetial plus userId and foodId as query values. The
                // title, type "1" and the food id go to ComNoHeadWebAct as extras.
                b.putString("url", Api.ShiCaiDetial + "userId=" + userId + "&foodId=" + list.get(position).foodId);
                b.putString("title", list.get(position).name);
                b.putString("type", "1");
                b.putString("id", list.get(position).foodId);
                startActivity(ComNoHeadWebAct.class, b);
            }
        });
    }

    @Override
    protected void initNet() {
        super.initNet();
        getData();
    }


    /**
     * Posts typeId, userId and a PageBean with the current pageNum and a size of 10 to
     * Api.FoodListByTypeUrl. On the first page it shows the loading view and empties list and the
     * adapter before the request, so the new first page replaces the old rows.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", id);
        params.put("userId", userId);
        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        pageBean.pageSize = "10";
        params.put("domain", pageBean);
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
            list.clear();
            adapter.notifyDataSetChanged();
        }
        OkHttpManager.postAsyncJson(Api.FoodListByTypeUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                hideMode();
                // A later page undoes its increment so the next load-more retries it; a first page
                // shows the error view instead.
                if (pageNum > Api.InitPageNum) {
                    pageNum--;
                } else if (xLoadingView != null) {
                    xLoadingView.showError();
                }

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                hideMode();
                if (!TextUtils.isEmpty(result)) {
                    // Parsing sits inside a try, so a body Gson cannot read is handled like no
                    // data instead of leaving the callback as an exception.
                    try {
                        FoodBean bean = new Gson().fromJson(result, FoodBean.class);
                        // No code field is checked here: any non-empty foodList is appended.
                        if (bean != null && bean.data != null && bean.data.foodList != null && bean.data.foodList.size() > 0) {
                            list.addAll(bean.data.foodList);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (pageNum == Api.InitPageNum) {
                                xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                            } else {
                                showToast("没有更多数据....");
                            }
                        }
                    }catch (Exception e){
                        // A later page that fails to parse steps pageNum back. If pageNum was N+1
                        // it returns to N, and the next load-more sends N+1 again.
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                        } else {
                            pageNum--;
                            showToast("没有更多数据....");
                        }
                    }

                } else {
                    // An empty body also undoes a later page's increment, and it shows the error
                    // view on any page.
                    if (pageNum > Api.InitPageNum) {
                        pageNum--;
                    }
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * Ends both loading indicators and shows content. The null checks let the network callbacks
     * call it after the view fields have been set to null, as the ViewInjector's reset does.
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
