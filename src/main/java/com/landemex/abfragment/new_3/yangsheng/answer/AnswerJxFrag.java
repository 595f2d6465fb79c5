/*
 * Shows a paged vertical list of answer items, fetched by posting JSON to
 * Api.RecomdJxAnswerListUrl together with the sign argument. newInstance stores sign in the
 * arguments and initData reads it back. initView wires an adapter over the shared list plus a
 * load-more listener, and initNet fetches the first page. Each load-more raises pageNum and calls
 * getListData, whose callback appends results to list or, on failure, rolls pageNum back. Loading,
 * empty and error screens apply only to the first page; later pages report through the list footer
 * or a toast.
 */
package com.landemex.abfragment.new_3.yangsheng.answer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.pririfen.util.LogUtils;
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
import com.landemex.domain.home.HomeAnswerBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class AnswerJxFrag extends BaseFragment {
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    private BaseAdapter<HomeAnswerBean.DataBean> adapter;
    /**
     * Backing list shared with the adapter; pages are appended in order and it is never cleared
     * here, so click positions index straight into it.
     */
    private List<HomeAnswerBean.DataBean> list = new ArrayList<>();
    /**
     * Page to request next; a value equal to Api.InitPageNum is treated as the first page and
     * switches on the full-screen loading states.
     */
    private int pageNum = Api.InitPageNum;
    private String sign;
    protected Object getContentLayout() {
        return R.layout.frg_list;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments() must be non-null, which newInstance guarantees; sign is then sent with
        // every list request.
        sign =this.getArguments().getString("sign");
    }

    public static AnswerJxFrag newInstance(String sign){
        AnswerJxFrag jxFrag=new AnswerJxFrag();
        Bundle bundle=new Bundle();
        bundle.putString("sign",sign);
        jxFrag.setArguments(bundle);
        return jxFrag;
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new BaseAdapter<HomeAnswerBean.DataBean>(getActivity(),list,R.layout.item_answer_jx) {
            @Override
            protected void onBindData(BaseHolder holder, HomeAnswerBean.DataBean item, int position) {
                ImageView headImg=(ImageView) holder.getView(R.id.iv_pub_head);
                GlideImgManager.glideCircleLoader(getActivity(),item.avatar,0,0,headImg);
                holder.setText(R.id.tv_nick,item.nickName);
                holder.setText(R.id.tv_title,item.content);
                holder.setText(R.id.tv_time,item.crtTime);
                // Joins the two counts into one line, e.g. answerNum 5 and collectNum 2 give "5讨论
                // ▪ 2收藏".
                holder.setText(R.id.tv_store_num,item.answerNum+"讨论 ▪ "+item.collectNum+"收藏");
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingMoreProgressStyle(1);
        // Only load-more paging is used here, which is why onRefresh below is left empty.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Advance before fetching; requestFailure undoes this, so a failed load of page
                // n+1 leaves pageNum at n and the next load-more asks for n+1 again.
                pageNum+=1;
                getListData();
            }
        });
        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle=new Bundle();
                // The clicked item's id goes to the detail screen under questionId.
                bundle.putString("questionId",list.get(position).id);
                startActivity(AnswerDetialAct.class,bundle);
            }
        });
    }

    @Override
    protected void initNet() {
        super.initNet();
        getListData();
    }

    private void getListData() {
        // Only the first page covers the list with the loading view; later pages rely on the
        // load-more footer instead.
        if (pageNum==Api.InitPageNum){
            xLoadingView.showLoading();
        }
        Map<String,Object> map=new HashMap<>();
        PageBean bean=new PageBean();
        bean.pageNum=pageNum+"";
        // Page size is fixed at 10, and both paging values travel as strings inside the object
        // placed under domain.
        bean.pageSize="10";
        map.put("domain",bean);
        map.put("sign",sign);
        OkHttpManager.postAsyncJson(Api.RecomdJxAnswerListUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A first-page failure replaces the list with the error view; on a later page the
                // footer is stopped and the page number restored for a retry.
                if (pageNum==Api.InitPageNum){
                    xLoadingView.showError();
                }else {
                    recyclerView.loadMoreComplete();
                    pageNum-=1;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                // The footer and loading view are reset first whatever the outcome; the empty and
                // error branches below may then switch the loading view again.
                recyclerView.loadMoreComplete();
                xLoadingView.showContent();
                if (!TextUtils.isEmpty(result)){
                    Gson gson=new Gson();
                    HomeAnswerBean answerBean=gson.fromJson(result,HomeAnswerBean.class);
                    // A batch is appended only if it decoded, has code 0 and holds at least one
                    // item; anything else counts as no data.
                    if (answerBean!=null&&answerBean.code==0&&answerBean.data!=null&&answerBean.data.size()>0){
                        list.addAll(answerBean.data);
                        adapter.notifyDataSetChanged();
                    }else {
                        // No data on the first page means an empty screen; on a later page it
                        // marks the end, so only a toast is shown and pageNum stays advanced.
                        if (pageNum==Api.InitPageNum){
                            xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                        }else {
                            showToast("没有更多数据....");
                        }
                    }
                }else {
                    // An empty response body shows the error view even when earlier pages are
                    // already on screen.
                    xLoadingView.showError();
                }
            }
        });
    }

}
