/*
 * Shows keyword search results as two three-column grids, one of foods and one of recipes, and
 * opens a web activity for a tapped item. initView reads the user id and the starting keyword and
 * builds both grids. initData runs the first search and listens for the keyboard's search action.
 * Each search, whether from that action or from the search text, clears both lists and posts the
 * keyword. A reply that belongs to the latest search fills the lists and toggles the section,
 * empty and content views. The adapters wrap foodlist and cooklist directly, so those lists are
 * the grids' data.
 */
package com.landemex.activity.new_3.yangsheng;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.home.SearchResultBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.utils.SoftKeyboardUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class SearchResultAct extends NewBaseAct {


    @InjectView(R.id.et_key)
    EditText etKey;
    @InjectView(R.id.tv_search)
    TextView tvSearch;
    @InjectView(R.id.recipe_sc)
    RecyclerView recipeSc;
    @InjectView(R.id.recipe_sp)
    RecyclerView recipeSp;
    @InjectView(R.id.ll_sc)
    LinearLayout tvSc;
    @InjectView(R.id.ll_sp)
    LinearLayout tvSp;
    @InjectView(R.id.ll_no)
    LinearLayout llNo;
    @InjectView(R.id.ll_content)
    LinearLayout ll_content;

    private BaseAdapter<SearchResultBean.DataBean.FoodsBean> scAdapter;
    private BaseAdapter<SearchResultBean.DataBean.RecipesBean> spAdapter;
    /**
     * Read once in initView and appended to every detail URL.
     */
    private String userId;
    private List<SearchResultBean.DataBean.FoodsBean> foodlist = new ArrayList<>();
    private List<SearchResultBean.DataBean.RecipesBean> cooklist = new ArrayList<>();
    /**
     * Counts searches so that only the reply to the latest one is applied.
     */
    private int searchSeq;


    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        // The passed keyword goes only into the hint and leaves the field empty, so pressing the
        // search text right away shows a toast instead of repeating this search.
        key = getIntent().getExtras().getString("key");
        etKey.setHint(key);

        // search notifies scAdapter and spAdapter, so both grids must be built here before
        // initData's first search.
        initSc();
        initSp();
    }

    private String key;

    @Override
    public void initData() {
        search(key);

        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action; a blank entry is swallowed without searching,
                // and other actions return false to keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String keyT = etKey.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyT)) {
                        search(keyT);
                        SoftKeyboardUtil.hideSoftKeyboard(SearchResultAct.this);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    private void initSc() {
        recipeSc.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(false);
        recipeSc.setHasFixedSize(true);
        recipeSc.setNestedScrollingEnabled(false);
        recipeSc.setLayoutManager(gridLayoutManager);
        scAdapter = new BaseAdapter<SearchResultBean.DataBean.FoodsBean>(this, foodlist, R.layout.item_search_result) {
            @Override
            protected void onBindData(BaseHolder holder, SearchResultBean.DataBean.FoodsBean foodsBean, int position) {

                holder.setText(R.id.tv_name, foodsBean.name);
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideCircleLoader(SearchResultAct.this, foodsBean.picture, 0, 0, iv);
            }
        };
        recipeSc.setAdapter(scAdapter);

        scAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
                //食材详情
                Bundle bundle = new Bundle();
                // Builds the food detail URL by appending query parameters to Api.ShiCaiDetial,
                // such as userId=U&foodId=F&type=0. The bundle type "1" marks a food, and position
                // indexes foodlist, the list the adapter shows.
                bundle.putString("url", Api.ShiCaiDetial + "userId=" + userId + "&foodId=" + foodlist.get(position).id + "&type=0");
                bundle.putString("title", foodlist.get(position).name);
                bundle.putString("type", "1");
                bundle.putString("id", foodlist.get(position).id);
                jumpAct(ComNoHeadWebAct.class, bundle);
            }
        });

    }

    private void initSp() {

        recipeSp.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(false);
        recipeSp.setHasFixedSize(true);
        recipeSp.setNestedScrollingEnabled(false);
        recipeSp.setLayoutManager(gridLayoutManager);
        // Mirrors initSc over cooklist. Only the click differs: the recipe URL uses cookbookId,
        // the bundle type is "2", and the page opens in ComWebAct instead of ComNoHeadWebAct.
        spAdapter = new BaseAdapter<SearchResultBean.DataBean.RecipesBean>(this, cooklist, R.layout.item_search_result) {
            @Override
            protected void onBindData(BaseHolder holder, SearchResultBean.DataBean.RecipesBean recipesBean, int position) {
                holder.setText(R.id.tv_name, recipesBean.name);
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideCircleLoader(SearchResultAct.this, recipesBean.picture, 0, 0, iv);
            }
        };
        recipeSp.setAdapter(spAdapter);

        spAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.ShiPuDetial + "userId=" + userId + "&cookbookId=" + cooklist.get(position).id + "&type=0");
                bundle.putString("title", cooklist.get(position).name);
                bundle.putString("type", "2");
                bundle.putString("id", cooklist.get(position).id);
                jumpAct(ComWebAct.class, bundle);
            }
        });

    }


    /**
     * Handles the back view and the search text; a blank search entry gives a toast and keeps the
     * current results.
     */
    @OnClick({R.id.back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_search:
                //搜索按钮
                String key = etKey.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    ToastUtil.showToast("请输入关键词");
                    return;
                }
                search(key);

                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
        }
    }

    private void search(String key) {
        // Both lists are emptied and the adapters notified before the request so each response
        // replaces the results instead of appending.
        cooklist.clear();
        foodlist.clear();
        scAdapter.notifyDataSetChanged();
        spAdapter.notifyDataSetChanged();
        // Pre-increment gives each request a fresh number that the callback keeps as seq.
        final int seq = ++searchSeq;

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", key);
        OkHttpManager.postAsyncJson(Api.SearchKeyUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // Drops stale replies: if "a" is sent as 1 and "b" as 2, a late reply for "a" sees
                // 1 != 2 and returns before touching the lists that "b" cleared.
                if (seq != searchSeq) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    SearchResultBean bean = new Gson().fromJson(result.toString(), SearchResultBean.class);
                    if (bean != null) {
                        // A nonzero code or null data leaves the lists empty, as search left them,
                        // and changes no visibility.
                        if (bean.code == 0) {
                            if (bean.data != null) {
                                // The no-results view needs both lists present and empty. Any
                                // other shape, including a null list, shows the content area, and
                                // each section's visibility is set below.
                                if (bean.data.foods != null && bean.data.foods.size() == 0 && bean.data.recipes != null && bean.data.recipes.size() == 0) {
                                    llNo.setVisibility(View.VISIBLE);
                                    ll_content.setVisibility(View.GONE);
                                } else {
                                    llNo.setVisibility(View.GONE);
                                    ll_content.setVisibility(View.VISIBLE);
                                }
                                // A section shows only when its list has items. For example, three
                                // foods and no recipes shows the food section with three cells and
                                // hides the recipe section.
                                if (bean.data.foods != null && bean.data.foods.size() > 0) {
                                    tvSc.setVisibility(View.VISIBLE);
                                    foodlist.addAll(bean.data.foods);
                                    scAdapter.notifyDataSetChanged();
                                } else {
                                    tvSc.setVisibility(View.GONE);
                                }

                                if (bean.data.recipes != null && bean.data.recipes.size() > 0) {
                                    tvSp.setVisibility(View.VISIBLE);
                                    cooklist.addAll(bean.data.recipes);
                                    spAdapter.notifyDataSetChanged();
                                } else {
                                    tvSp.setVisibility(View.GONE);
                                }


                            }
                        }
                    }
                } else {
                    // An empty reply body is treated as no results.
                    llNo.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.act_search_result;
    }
}
