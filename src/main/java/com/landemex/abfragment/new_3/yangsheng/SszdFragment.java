/*
 * Shows a diet screen: a banner, a horizontal list of RecomdPhyBean recipes and a two-column grid
 * of RecomdSolorBean recipes that loads more pages when the scroll view reaches its bottom.
 * initView builds both adapters over the fragment's own lists; initNet and pull-to-refresh start
 * the three loaders, and each loader posts JSON through OkHttpManager and appends the parsed data
 * to its list in the callback. The shared pageNum decides whether a loader clears its list first,
 * and tjGeneration lets grid callbacks drop replies that predate the latest restart. Item taps
 * open ComWebAct with a detail URL, and header taps open other activities through onViewClicked.
 */
package com.landemex.abfragment.new_3.yangsheng;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.google.gson.Gson;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.YYDZDActivity;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.activity.new_3.yangsheng.DaySancanAct;
import com.landemex.activity.new_3.yangsheng.YiShiPuAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.home.BannerBean;
import com.landemex.domain.home.RecomdPhyBean;
import com.landemex.domain.home.RecomdSolorBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.banner.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class SszdFragment extends BaseFragment {
     @InjectView(R.id.banner)
     Banner banner;
     @InjectView(R.id.ll_day_sc)
     LinearLayout llDaySc;

     /**
      * Filled in parallel by getBannerData: bannerUrlList holds each entry's image URL in the same
      * order as bannerList.
      */
     private List<BannerBean.DataBean> bannerList = new ArrayList<>();
     private List<String> bannerUrlList = new ArrayList<>();
     @InjectView(R.id.nesteScrll)
     NestedScrollView nestedSV;
     @InjectView(R.id.swipeRefreshLayout)
     SwipeRefreshLayout swipeRefreshLayout;
     @InjectView(R.id.recipe_tz)
     RecyclerView recipeTz;
     @InjectView(R.id.recipe_jq)
     RecyclerView recipeJq;

     /**
      * The adapter is built over recomdPhyLists itself, so loaders change that list in place and
      * then notify the adapter; assigning a new list would leave the adapter showing the old one.
      */
     private BaseAdapter<RecomdPhyBean.DataBean> tzAdapter;
     private List<RecomdPhyBean.DataBean> recomdPhyLists = new ArrayList<>();

     /**
      * Same arrangement for the grid: jqAdapter reads recomdSolorLists directly, and item clicks
      * index into it by position.
      */
     private BaseAdapter<RecomdSolorBean.DataBean> jqAdapter;
     private List<RecomdSolorBean.DataBean> recomdSolorLists = new ArrayList<>();


     /**
      * Read from preferences in initData, then sent as the "id" request parameter and placed in
      * detail URLs.
      */
     private String userId;
     /**
      * Page of the grid list. getBannerData and getTzShipu also compare it with Api.InitPageNum to
      * decide whether to clear their lists.
      */
     private int pageNum = Api.InitPageNum;
     /**
      * Bumped each time the grid list restarts from its first page, so replies to older
      * requests can be told apart.
      */
     private int tjGeneration;

     @Override
     protected Object getContentLayout() {
          return R.layout.frg_sszd;
     }

     @Override
     protected void initData(Bundle savedInstanceState) {
          super.initData(savedInstanceState);
          userId = PreferencesManager.getInstance().getString("userId");
     }

     @Override
     protected void initView(View view) {
          super.initView(view);
          nestedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
               @Override
               public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Child 0 is the scrolled content; the bottom is reached when scrollY equals
                    // content height minus viewport height. For example, with content 3000 and
                    // viewport 1000, reaching scrollY 2000 moves pageNum from InitPageNum to
                    // InitPageNum+1 and appends that page.
                    View childAt = v.getChildAt(0);
                    if (scrollY == childAt.getMeasuredHeight() - v.getMeasuredHeight()) {
                         // Incremented before the request so the request carries the new page; a
                         // failed request for that page steps it back.
                         pageNum++;
                         getTjShipu();
                    }
                    if (scrollY < 0) {
                         swipeRefreshLayout.setRefreshing(true);
                    }
               }
          });
          swipeRefreshLayout.setColorSchemeResources(R.color.new_zhuti);
          // Both adapters must exist before any loader runs, because the loaders call
          // notifyDataSetChanged on them.
          initTztj();
          initJqsp();
          swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
               @Override
               public void onRefresh() {
                    // Each loader clears its own list on the first page before requesting again,
                    // so a refresh replaces rather than appends.
                    pageNum = Api.InitPageNum;
                    // pageNum is reset before these calls so every loader sees the first page and
                    // clears its list.
                    getTjShipu();
                    getBannerData();
                    getTzShipu();
                    // The spinner is hidden right away, not when replies arrive, because the
                    // requests are asynchronous.
                    swipeRefreshLayout.setRefreshing(false);
               }
          });
     }

     //节气食谱
     private void initJqsp() {
          // With its own nested scrolling off, the grid scrolls only as part of the outer
          // NestedScrollView, whose bottom check drives paging.
          recipeJq.setNestedScrollingEnabled(false);
          recipeJq.setLayoutManager(new GridLayoutManager(getActivity(), 2));
          jqAdapter = new BaseAdapter<RecomdSolorBean.DataBean>(getActivity(), recomdSolorLists, R.layout.item_ys_jqsp) {
               @Override
               protected void onBindData(BaseHolder holder, RecomdSolorBean.DataBean recomdSolorBean, int position) {
                    ImageView iv = (ImageView) holder.getView(R.id.iv);
                    GlideImgManager.glideRadiusLoader(SszdFragment.this.getActivity(), recomdSolorBean.picture, 10, 0, iv);
                    holder.setText(R.id.tv_name, recomdSolorBean.name);
                    // Labels are filled only for a non-empty stmName: one name sets tv_label1, two
                    // or more set tv_label1 and tv_label2, and further names are ignored.
                    if (recomdSolorBean.stmName != null && !recomdSolorBean.stmName.isEmpty()) {
                         if (recomdSolorBean.stmName.size() == 1) {
                              holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                              holder.setText(R.id.tv_label1, recomdSolorBean.stmName.get(0));
                         } else {
                              holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                              holder.getView(R.id.tv_label2).setVisibility(View.VISIBLE);
                              holder.setText(R.id.tv_label1, recomdSolorBean.stmName.get(0));
                              holder.setText(R.id.tv_label2, recomdSolorBean.stmName.get(1));
                         }
                    }
               }
          };
          recipeJq.setAdapter(jqAdapter);
          jqAdapter.setItemClickListener(new OnRecyclerClickListener() {
               @Override
               public void onItemClickListener(View view, int position) {
                    Bundle bundle = new Bundle();
                    // The position indexes recomdSolorLists, the same list the adapter binds, so
                    // the clicked row and the URL's cookbookId match.
                    bundle.putString("url", Api.ShiPuDetial + "userId=" + userId + "&cookbookId=" + recomdSolorLists.get(position).id + "&type=1");
                    bundle.putString("title", recomdSolorLists.get(position).name);
                    bundle.putString("type", "2");
                    bundle.putString("id", recomdSolorLists.get(position).id);
                    startActivity(ComWebAct.class, bundle);
               }
          });
     }

     //体质推荐
     private void initTztj() {
          recipeTz.setNestedScrollingEnabled(false);
          LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
          layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
          recipeTz.setLayoutManager(layoutManager);
          tzAdapter = new BaseAdapter<RecomdPhyBean.DataBean>(getActivity(), recomdPhyLists, R.layout.item_ys_tztj) {
               @Override
               protected void onBindData(BaseHolder holder, RecomdPhyBean.DataBean recomdPhyBean, int position) {
                    ImageView iv = (ImageView) holder.getView(R.id.iv);
                    GlideImgManager.glideRadiusLoader(SszdFragment.this.getActivity(), recomdPhyBean.picture, 10, 0, iv);
                    holder.setText(R.id.tv_name, recomdPhyBean.name);
                    holder.setText(R.id.tv_tz, recomdPhyBean.phyName);
               }
          };
          recipeTz.setAdapter(tzAdapter);
          tzAdapter.setItemClickListener(new OnRecyclerClickListener() {
               @Override
               public void onItemClickListener(View view, int position) {
                    Bundle bundle = new Bundle();
                    // Builds the same detail bundle as the grid, using the tapped entry from
                    // recomdPhyLists.
                    bundle.putString("url", Api.ShiPuDetial + "userId=" + userId + "&cookbookId=" + recomdPhyLists.get(position).id + "&type=1");
                    bundle.putString("title", recomdPhyLists.get(position).name);
                    bundle.putString("type", "2");
                    bundle.putString("id", recomdPhyLists.get(position).id);
                    startActivity(ComWebAct.class, bundle);
               }
          });
     }

     @Override
     protected void initNet() {
          super.initNet();
          // The first load runs with pageNum at its initial value, so each loader starts from an
          // empty list.
          getBannerData();
          getTjShipu();
          getTzShipu();
     }

     @OnClick({R.id.ll_day_sc, R.id.ll_ysc, R.id.ll_ysp, R.id.tv_more_yskt})
     public void onViewClicked(View view) {
          // ll_ysp and tv_more_yskt both open YiShiPuAct.
          switch (view.getId()) {
               case R.id.ll_day_sc:
                    startActivity(DaySancanAct.class);
                    break;
               case R.id.ll_ysc:
                    startActivity(YYDZDActivity.class);
                    break;
               case R.id.ll_ysp:
                    startActivity(YiShiPuAct.class);
                    break;
               case R.id.tv_more_yskt:
                    startActivity(YiShiPuAct.class);
                    break;
          }
     }

     private void getBannerData() {
          //请求Banner
          if (pageNum == Api.InitPageNum) {
               bannerList.clear();
               bannerUrlList.clear();
          }
          Map<String, Object> params = new HashMap<>();
          params.put("type", 1);
          OkHttpManager.postAsyncJson(Api.BannerUrl, params, new OkHttpManager.DataCallBack() {
               @Override
               public void requestFailure(Request request, IOException e) {
               }

               @Override
               public void requestSuccess(String result) throws Exception {
                    if (!TextUtils.isEmpty(result)) {
                         BannerBean bannerBean = new Gson().fromJson(result, BannerBean.class);
                         // Only code 0 with non-empty data is used: entries are appended to both
                         // banner lists before initBanner runs.
                         if (bannerBean != null && bannerBean.getCode() == 0) {
                              if (bannerBean.getData() != null && bannerBean.getData().size() > 0) {
                                   bannerList.addAll(bannerBean.getData());
                                   for (int i = 0; i < bannerBean.getData().size(); i++) {
                                        bannerUrlList.add(bannerBean.getData().get(i).getImageUrl());
                                   }
                                   initBanner();
                              }
                         }
                    }
               }
          });
     }

     private void getTjShipu() {
          // Only the first page empties the list, and later pages are appended by the callback.
          // The clear is synchronous, and the adapter is told at once so it stops showing the
          // old rows.
          if (pageNum == Api.InitPageNum) {
               // Each restart bumps the generation. For example, if a page-2 request is sent at
               // generation 1 and a refresh then moves the generation to 2, that late reply fails
               // the check in requestSuccess and is dropped.
               tjGeneration++;
               recomdSolorLists.clear();
               // The adapter is notified right after the synchronous clear so it does not keep
               // binding rows that are gone.
               jqAdapter.notifyDataSetChanged();
          }
          // Captures the generation and page at send time so the callbacks can compare them with
          // the values current when the reply arrives.
          final int generation = tjGeneration;
          final int requestPage = pageNum;
          Map<String, Object> params = new HashMap<>();
          params.put("id", userId);
          PageBean pageBean = new PageBean();
          pageBean.pageNum = pageNum + "";
          pageBean.pageSize = "10";
          params.put("domain", pageBean);
          OkHttpManager.postAsyncJson(Api.RecomSolarUrl, params, new OkHttpManager.DataCallBack() {
               @Override
               public void requestFailure(Request request, IOException e) {
                    // The page is rolled back only if no restart or newer page request has
                    // happened and the page is not the first one. For example, a failed
                    // InitPageNum+1 request returns pageNum to InitPageNum, so the next bottom
                    // scroll asks for the same page again.
                    if (generation == tjGeneration && requestPage == pageNum && requestPage != Api.InitPageNum) {
                         pageNum--;
                         showToast("加载失败，请重试");
                    }
               }

               @Override
               public void requestSuccess(String result) throws Exception {
                    if (generation != tjGeneration) {
                         return;
                    }
                    // Empty bodies, a non-zero code or unparsable results leave the list as it is.
                    if (!TextUtils.isEmpty(result)) {
                         RecomdSolorBean recomdSolorBean = new Gson().fromJson(result, RecomdSolorBean.class);
                         if (recomdSolorBean != null && recomdSolorBean.code == 0) {
                              if (recomdSolorBean.data != null && recomdSolorBean.data.size() > 0) {
                                   recomdSolorLists.addAll(recomdSolorBean.data);
                                   jqAdapter.notifyDataSetChanged();
                              } else {
                                   // This test reads the current pageNum, not requestPage, so the
                                   // toast appears only for later pages.
                                   if (pageNum != Api.InitPageNum) {
                                        showToast("没有更多数据....");
                                   }
                              }
                         }
                    }
               }
          });
     }

     private void getTzShipu() {
          // Clears when pageNum is at the first page, then always requests page "1" of size 10, so
          // this list has no paging of its own.
          if (pageNum == Api.InitPageNum) {
               recomdPhyLists.clear();
               tzAdapter.notifyDataSetChanged();
          }
          Map<String, Object> params = new HashMap<>();
          params.put("id", userId);
          PageBean pageBean = new PageBean();
          pageBean.pageNum = "1";
          pageBean.pageSize = "10";
          params.put("domain", pageBean);
          OkHttpManager.postAsyncJson(Api.RecomPhyUrl, params, new OkHttpManager.DataCallBack() {
               @Override
               public void requestFailure(Request request, IOException e) {
               }

               @Override
               public void requestSuccess(String result) throws Exception {
                    if (!TextUtils.isEmpty(result)) {
                         RecomdPhyBean recomdPhyBean = new Gson().fromJson(result, RecomdPhyBean.class);
                         if (recomdPhyBean != null && recomdPhyBean.code == 0) {
                              if (recomdPhyBean.data != null && recomdPhyBean.data.size() > 0) {
                                   // Rows are appended to the list, which was already cleared on
                                   // first-page calls, and the horizontal adapter is redrawn.
                                   recomdPhyLists.addAll(recomdPhyBean.data);
                                   tzAdapter.notifyDataSetChanged();
                              }
                         }
                    }
               }
          });
     }

     private void initBanner() {
     }
}
