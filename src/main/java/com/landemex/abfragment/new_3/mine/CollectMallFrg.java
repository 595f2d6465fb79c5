/*
 * Shows the user's stored shops as a paged list of name-and-logo rows with pull-to-refresh and
 * load-more. initData supplies userId, initView wires the adapter, the loading listener and the
 * click handler, and getData posts a type "5" page request whose callback appends rows or sets
 * xLoadingView to its empty or error state. pageNum is reset to Api.InitPageNum by onResume and
 * onRefresh, which clears the list, advanced by onLoadMore and stepped back when a load-more
 * fails. Tapping a row opens ComNoHeadWebAct on a shop URL built from userId and the row's id.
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
import com.landemex.domain.mine.collect.CollectMall;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class CollectMallFrg extends BaseFragment {


    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    private String userId;
    /**
     * Shared with the adapter by reference and changed only in place, each change followed by
     * notifyDataSetChanged.
     */
    private List<CollectMall.DataBean> list = new ArrayList<>();
    private BaseAdapter<CollectMall.DataBean> adapter;
    /**
     * Page to request next; Api.InitPageNum marks a first-page load that replaces the list.
     */
    private int pageNum=Api.InitPageNum;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_list;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume refetches from the first page, discarding rows loaded earlier.
        pageNum=Api.InitPageNum;
        getData();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);

        userId = PreferencesManager.getInstance().getString("userId");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Rows use item_mystore_mall and show shopName with shopLogo loaded into the iv view with
        // rounded corners.
        adapter = new BaseAdapter<CollectMall.DataBean>(getActivity(), list, R.layout.item_mystore_mall) {
            @Override
            protected void onBindData(BaseHolder holder, CollectMall.DataBean dataBean, int position) {

                holder.setText(R.id.tv_name,dataBean.shopName);

                ImageView iv=(ImageView)holder.getView(R.id.iv);

                GlideImgManager.glideRadiusLoader(getActivity(), dataBean.shopLogo, 10,0, iv);

            }
        };


        recyclerView.setAdapter(adapter);

        recyclerView.setRefreshProgressStyle(1);
        recyclerView.setLoadingMoreProgressStyle(1);


        // Refresh restarts at the first page; load-more asks for the next, e.g. InitPageNum+1
        // after the first load.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum=Api.InitPageNum;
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

                Bundle bds = new Bundle();
                // The URL is Api.ShopUrl, then userId, then Api.ShopDUrl, then the tapped row's
                // id, joined with no separators added here.
                bds.putString("url", Api.ShopUrl+userId+Api.ShopDUrl+list.get(position).id);
                startActivity(ComNoHeadWebAct.class, bds);
            }
        });




    }



    private void getData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        // Type "5" tells this list apart from the other stored-item lists on the same endpoint;
        // pages are ten items, with pageNum sent as a string.
        params.put("type", "5");


        PageBean pagebean=new PageBean();
        pagebean.pageNum=pageNum+"";
        pagebean.pageSize="10";
        params.put("domain",pagebean);



        // A first-page request shows the loading view and clears the list before the call, so
        // refreshed results never follow stale rows.
        if(pageNum==Api.InitPageNum){

            xLoadingView.showLoading();
            list.clear();
            adapter.notifyDataSetChanged();
        }

        OkHttpManager.postAsyncJson(Api.MyStoreUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

                // hideMode runs first so the indicators stop on failure too.
                hideMode();
                // A failed load-more rolls pageNum back, e.g. 3 to 2, so the next attempt repeats
                // that page; a failed first page shows the error view.
                if(pageNum!=Api.InitPageNum){
                    pageNum--;
                }else if(xLoadingView!=null){
                    xLoadingView.showError();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {

                hideMode();

                if(!TextUtils.isEmpty(result)){

                    //1:将json解析成实体类
                    Gson gson=new Gson();
                    CollectMall beans=gson.fromJson(result,CollectMall.class);

                    // A null object, non-zero code or empty data means no results: the empty view
                    // on the first page, a toast on later pages while loaded rows stay.
                    if(beans==null||beans.code!=0||beans.data==null||beans.data.size()<=0){

                        if(pageNum==Api.InitPageNum){
                            xLoadingView.showEmpty("暂时还没有收藏");
                        }else{
                            showToast("没有更多数据....");
                        }

                    }else{

                        list.addAll(beans.data);
                        adapter.notifyDataSetChanged();
                    }


                }else{

                    // An empty body shows the error view for any page.
                    xLoadingView.showError();
                }

            }

        });
    }


    /**
     * Restores the content view and completes both refresh and load-more, skipping views that
     * reset has already set to null.
     */
    private void hideMode(){

        if (xLoadingView!=null){
            xLoadingView.showContent();
        }
        if (recyclerView!=null){
            recyclerView.loadMoreComplete();
            recyclerView.refreshComplete();
        }

    }





}
