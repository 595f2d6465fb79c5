/*
 * Shows food grouped by category, with a left list of categories, a three-column grid of the
 * selected category's food and a header image for the chosen category. getData loads the
 * categories, and initType builds the left list and requests the selected category's first page.
 * getFoodData then fetches pages into the shared list, and load-more adds further pages. A
 * sequence counter drops replies that a later request has superseded, while pageNum and currPosint
 * carry the paging and selection state between these steps.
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
import com.landemex.domain.home.FoodTypeBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 饮食的二级页面
 */
public class YinShiChildFrag extends BaseFragment {
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    @InjectView(R.id.recycler_left)
    RecyclerView recyclerLeft;
    @InjectView(R.id.iv_top)
    ImageView ivTop;

    /**
     * Page index sent by getFoodData. It is reset to Api.InitPageNum for every category load and
     * advanced by load-more.
     */
    private int pageNum = Api.InitPageNum;
    /**
     * Incremented for each food request. A callback acts only if its captured value still equals
     * this field, so only the latest request updates the screen.
     */
    private int requestSeq;
    private BaseAdapter<FoodBean.DataBean.FoodListBean> adapter;
    private BaseAdapter<FoodTypeBean.DataBean> typeAdapter;
    private ArrayList<FoodTypeBean.DataBean> foodTypes = new ArrayList<>();
    private List<FoodBean.DataBean.FoodListBean> list = new ArrayList<>();
    /**
     * Index of the highlighted category in foodTypes. It survives category reloads and is clamped
     * to 0 when the new list is shorter.
     */
    private int currPosint = 0;
    private String type;
    /**
     * Category id sent as typeId by getFoodData.
     */
    private String id;
    /**
     * Read once in initData and used both in the food request and in the detail URL.
     */
    private String userId;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_list_ys;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userId = PreferencesManager.getInstance().getString("userId");
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseAdapter<FoodBean.DataBean.FoodListBean>(getActivity(), list, R.layout.item_new_ys) {
            @Override
            protected void onBindData(BaseHolder holder, FoodBean.DataBean.FoodListBean bean, int position) {
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideLoader(getActivity(), bean.image, 5, 0, iv);
                holder.setText(R.id.tv, bean.name);
            }
        };
        recyclerView.setAdapter(adapter);
        // The grid offers load-more only, and its refresh callback is empty.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Advances before fetching. The counter is rolled back if that page fails, not if it
                // comes back empty.
                pageNum++;
                getFoodData();
            }
        });
        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View contentView, int position) {
                Bundle bundle = new Bundle();
                // For example, userId 7 and foodId 42 give Api.ShiCaiDetial followed by
                // userId=7&foodId=42&type=1.
                String url = Api.ShiCaiDetial + "userId=" + userId + "&foodId=" + list.get(position).foodId+ "&type=1";
                bundle.putString("url", url);
                bundle.putString("title", list.get(position).name);
                bundle.putString("type", "1");
                bundle.putString("id", list.get(position).foodId);
                startActivity(ComNoHeadWebAct.class, bundle);
            }
        });
    }


    @Override
    protected void initNet() {
        super.initNet();
        // getData also runs on every onResume, so the categories and the selected category's food
        // reload each time the fragment resumes.
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // Posts an empty parameter map, so the category request carries no user or page fields.
        OkHttpManager.postAsyncJson(Api.FoodTypeUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                if (foodTypes.isEmpty()) {
                    xLoadingView.showError();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // An empty body is ignored, and a failed request shows the error view only when no
                // categories are loaded yet, so the left list keeps whatever it showed before.
                if (TextUtils.isEmpty(result)) return;
                FoodTypeBean typeBean = new Gson().fromJson(result, FoodTypeBean.class);
                if (typeBean != null && typeBean.data != null) {
                    // Each successful load replaces the categories and rebuilds the left list,
                    // which in turn reloads the food for the selected category.
                    foodTypes.clear();
                    foodTypes.addAll(typeBean.data);
                    initType();
                }
            }
        });
    }

    private void initType() {
        // The layout manager, adapter and click listener are created anew on every category load.
        recyclerLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        typeAdapter = new BaseAdapter<FoodTypeBean.DataBean>(getActivity(), foodTypes, R.layout.item_food_type) {
            @Override
            protected void onBindData(BaseHolder holder, FoodTypeBean.DataBean bean, int position) {
                holder.setText(R.id.tv, bean.name);
                RelativeLayout l_root = (RelativeLayout) holder.getView(R.id.l_root);
                View v = holder.getView(R.id.v);
                // Only the selected row shows the marker view on white. Every other row hides it
                // on the grey background.
                if (position == currPosint) {
                    v.setVisibility(View.VISIBLE);
                    l_root.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    v.setVisibility(View.GONE);
                    l_root.setBackgroundColor(getResources().getColor(R.color.color_f2));
                }
            }
        };
        recyclerLeft.setAdapter(typeAdapter);
        typeAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View contentView, int position) {
                // currPosint is updated before the adapter is notified, so onBindData redraws the
                // highlight on the tapped row.
                currPosint = position;
                typeAdapter.notifyDataSetChanged();
                FoodTypeBean.DataBean bean = foodTypes.get(position);
                GlideImgManager.glideRadiusLoader(getActivity(), bean.imageUrl, 10, 0, ivTop);
                // Resetting the page makes getFoodData clear the grid and show loading instead of
                // appending.
                pageNum = Api.InitPageNum;
                id = bean.id;
                getFoodData();
            }
        });
        // Nothing is loaded when the data list is empty.
        if (foodTypes.isEmpty()) return;
        // For example, if index 3 was selected and a reload returns only 2 categories, the
        // selection falls back to index 0.
        if (currPosint >= foodTypes.size()) currPosint = 0;
        FoodTypeBean.DataBean first = foodTypes.get(currPosint);
        GlideImgManager.glideRadiusLoader(getActivity(), first.imageUrl, 10, 0, ivTop);
        id = first.id;
        pageNum = Api.InitPageNum;
        getFoodData();
    }

    private void getFoodData() {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", id);
        params.put("userId", userId);
        PageBean pageBean = new PageBean();
        // Paging fields travel as strings inside a nested domain object, with 20 items per page.
        // After two load-more calls, pageNum is InitPageNum + 2.
        pageBean.pageNum = pageNum + "";
        pageBean.pageSize = "20";
        params.put("domain", pageBean);
        // Only the first page clears the list and shows the loading state. Later pages append
        // below the existing rows.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // For example, tapping category A sends seq 5 and tapping B sends seq 6. When A's reply
        // arrives, 5 no longer matches 6, so it is ignored and cannot mix A's food into B's grid.
        final int seq = ++requestSeq;
        OkHttpManager.postAsyncJson(Api.FoodListByTypeUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                if (seq != requestSeq) return;
                // On the first page a failure replaces the grid with the error view. On a later
                // page it stops the load-more spinner and steps pageNum back, so the next scroll
                // asks for the same page again.
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    recyclerView.loadMoreComplete();
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (seq != requestSeq) return;
                // Clears the loading and load-more indicators before any branch runs. The branches
                // below may still replace the content view with a hint.
                hideMode();
                if (!TextUtils.isEmpty(result)) {
                    try {
                        FoodBean bean = new Gson().fromJson(result, FoodBean.class);
                        SharedPreferences pref = getActivity().getSharedPreferences("psdd.txt", Context.MODE_PRIVATE);
                        String currentAb = "isP";
                        // The personalization flag defaults to true when it was never saved. When
                        // it is off, a prompt to enable it in settings is shown and the page's
                        // items are not added.
                        boolean isSex = pref.getBoolean(currentAb, true);//是否开启个性化设置
                        if (!Boolean.valueOf(isSex)) {
                            xLoadingView.showNoSc("客官，请在设置中打开个性化设置哦");
                        } else if (bean != null && bean.data != null
                                && bean.data.foodList != null && bean.data.foodList.size() > 0) {
                            list.addAll(bean.data.foodList);
                            adapter.notifyDataSetChanged();
                        } else if (pageNum == Api.InitPageNum) {
                            // An empty page shows a no-suitable-food hint on the first page and a
                            // no-more toast on later pages.
                            xLoadingView.showNoSc("客官，没有适合您的食材哦");
                        } else {
                            showToast("没有更多数据....");
                        }
                    } catch (Exception e) {
                        // A parse error or any other exception in the branches above is handled
                        // the same way as an empty page.
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showNoSc("客官，没有适合您的食材哦");
                        } else {
                            showToast("没有更多数据....");
                        }
                    }
                } else {
                    // An empty body shows the error view on any page, and pageNum stays advanced
                    // after a load-more.
                    xLoadingView.showError();
                }
            }

        });
    }

    private void hideMode() {
        if (xLoadingView != null) {
            xLoadingView.showContent();
        }
        // Both spinners are stopped, so a finished request never leaves the load-more or refresh
        // indicator running.
        if (recyclerView != null) {
            recyclerView.loadMoreComplete();
            recyclerView.refreshComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-reads the categories and, through initType, reloads only the first page
        // of the selected category, so pages added by load-more are dropped.
        getData();
    }
}
