/*
 * Shows the user's stored answers as a paged list with pull-to-refresh and load-more. initData
 * reads userId, initView wires the adapter, the loading listener and the click handler over the
 * shared list, and getData posts one page request whose callback appends rows or switches the
 * loading view to its empty or error state. pageNum is the shared cursor: onResume and onRefresh
 * reset it to Api.InitPageNum, which makes getData clear the list first, while onLoadMore advances
 * it and a failed load-more steps it back. Tapping a row opens AnswerDetialAct with that row's id.
 */
package com.landemex.abfragment.new_3.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.pririfen.common.PreferencesManager;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.new_3.yangsheng.answer.AnswerDetialAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.mine.collect.CollectAnswer;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class CollectAnswerFrg extends BaseFragment {


    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    private BaseAdapter<CollectAnswer.DataBean> adapter;
    /**
     * Backing list handed to the adapter by reference; getData clears and appends to it in place,
     * so each change is followed by notifyDataSetChanged.
     */
    private List<CollectAnswer.DataBean> list = new ArrayList<>();
    private String userId;
    /**
     * Page to request next; a value equal to Api.InitPageNum marks a first-page load that replaces
     * the list instead of appending to it.
     */
    private int pageNum=Api.InitPageNum;

    @Override

    protected Object getContentLayout() {

        return R.layout.frg_list;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume starts again from the first page, so getData empties the list and fetches it
        // anew.
        pageNum=Api.InitPageNum;
        getData();

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);

        // Read once here and sent with every page request from getData.
        userId = PreferencesManager.getInstance().getString("userId");


    }



    @Override
    protected void initView(View view) {
        super.initView(view);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Rows use item_day_sancan; onBindData fills the content text and between zero and three
        // label views.
        adapter = new BaseAdapter<CollectAnswer.DataBean>(getActivity(), list, R.layout.item_day_sancan) {

            @Override
            protected void onBindData(BaseHolder holder, CollectAnswer.DataBean dataBean, int position) {


                holder.setText(R.id.tv_name, dataBean.content);

                //标签
                if (dataBean.label != null) {

                    if (dataBean.label.size() == 0) {
                        holder.getView(R.id.tv1).setVisibility(View.GONE);
                        holder.getView(R.id.tv2).setVisibility(View.GONE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                    } else if (dataBean.label.size() == 1) {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.GONE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                        holder.setText(R.id.tv1, dataBean.label.get(0));

                    } else if (dataBean.label.size() == 2) {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                        holder.setText(R.id.tv1, dataBean.label.get(0));
                        holder.setText(R.id.tv2, dataBean.label.get(1));
                    } else {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv3).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv1, dataBean.label.get(0));
                        holder.setText(R.id.tv2, dataBean.label.get(1));
                        holder.setText(R.id.tv3, dataBean.label.get(2));
                    }


                } else {
                    holder.getView(R.id.tv1).setVisibility(View.GONE);
                    holder.getView(R.id.tv2).setVisibility(View.GONE);
                    holder.getView(R.id.tv3).setVisibility(View.GONE);
                }

                //白色空行
                RelativeLayout rl = (RelativeLayout) holder.getView(R.id.rl);
                // The rl spacer in the shared row layout is hidden for every item in this list.
                rl.setVisibility(View.GONE);


            }
        };


        recyclerView.setAdapter(adapter);

        recyclerView.setRefreshProgressStyle(1);
        recyclerView.setLoadingMoreProgressStyle(1);

        // Pull-down restarts from the first page; reaching the end asks getData for the next page,
        // e.g. InitPageNum+1 after the first load.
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
                // position indexes the same list the adapter renders, so the id belongs to the
                // tapped row; it is passed under the key questionId.
                bds.putString("questionId",list.get(position).id);

                startActivity(AnswerDetialAct.class,bds);

            }
        });


    }

    private void getData() {

        // The body carries userId, the type "3" that tells this list apart from the other
        // fragments posting to Api.MyStoreUrl, and a PageBean with string fields, e.g. page 2 of
        // ten items is sent as "2" and "10".
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        params.put("type", "3");

        PageBean pagebean=new PageBean();
        pagebean.pageNum=pageNum+"";
        pagebean.pageSize="10";
        params.put("domain",pagebean);


        // A first-page request shows the loading view and empties the list before the call, so a
        // refresh never shows old rows followed by new ones.
        if(pageNum==Api.InitPageNum){

            xLoadingView.showLoading();
            list.clear();
            adapter.notifyDataSetChanged();
        }

        OkHttpManager.postAsyncJson(Api.MyStoreUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

                // hideMode runs first so the refresh and load-more indicators stop whatever the
                // outcome.
                hideMode();
                // A failed load-more undoes the increment from onLoadMore so the next attempt asks
                // for the same page, e.g. pageNum 3 goes back to 2; a failed first page shows the
                // error view instead.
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
                    CollectAnswer beans=gson.fromJson(result,CollectAnswer.class);

                    // A null body, a non-zero code or no data all count as no results: on the
                    // first page the empty view is shown, on later pages only a toast appears and
                    // the loaded rows stay.
                    if(beans==null||beans.code!=0||beans.data==null||beans.data.size()<=0){

                        if(pageNum==Api.InitPageNum){
                            if(xLoadingView!=null) xLoadingView.showEmpty("暂时还没有收藏");
                        }else{
                            showToast("没有更多数据....");
                        }

                    }else{

                        // New rows are appended after those already loaded, in the order the
                        // server sent them.
                        list.addAll(beans.data);
                        adapter.notifyDataSetChanged();
                    }


                }else if(xLoadingView!=null){

                    // An empty response body shows the error view whichever page was requested.
                    xLoadingView.showError();
                }

            }

        });


    }


    /**
     * Switches the loading view back to content and ends both XRecyclerView indicators; the null
     * checks matter because a response can arrive after reset has cleared the views.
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
