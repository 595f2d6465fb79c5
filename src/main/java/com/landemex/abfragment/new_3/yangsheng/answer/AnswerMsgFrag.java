/*
 * Lists the current user's own questions or own replies, chosen by the type argument. "0" builds a
 * question adapter over qbeans; any other value builds a reply adapter over abeans, and only the
 * chosen list and adapter are created. initData reads userId from preferences and type from the
 * arguments, initView builds the adapter and paging listener, and initNet requests the first page.
 * request posts userId, the page and type to Api.AnswerCoinUrl, then decodes the reply into the
 * bean that matches type and appends its items to the active list. hideMode resets the loading
 * view, footer and refresh spinner after each response.
 */
package com.landemex.abfragment.new_3.yangsheng.answer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.new_3.yangsheng.answer.AnswerDetialAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.bean.my.MyAnswer;
import com.landemex.bean.my.MyQuestionBean;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class AnswerMsgFrag extends BaseFragment {
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    /**
     * Selects the list mode; initView and request both call type.equals, so initData must have set
     * it before either runs.
     */
    private String type;
    private BaseAdapter<MyQuestionBean.DataBean> questionAdapter;
    private BaseAdapter<MyAnswer.DataBean> answerAdapter;
    /**
     * Only one of qbeans and abeans is created, depending on type; the other stays null, so each
     * is touched only inside its own type branch.
     */
    private List<MyQuestionBean.DataBean> qbeans;
    private List<MyAnswer.DataBean> abeans;
    /**
     * Next page to request; Api.InitPageNum marks the first page and enables the full-screen
     * loading states.
     */
    private int pageNum=Api.InitPageNum;
    protected Object getContentLayout() {
        return R.layout.frg_list;
    }

    private String userId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // userId comes from saved preferences rather than the arguments and is sent with every
        // request.
        userId= PreferencesManager.getInstance().getString("userId");
        type=this.getArguments().getString("type");
    }

    /**
     * Builds a separate fragment whose arguments carry type; the instance this is called on is
     * left unchanged.
     */
    public AnswerMsgFrag newInstance(String type){
        AnswerMsgFrag fragement=new AnswerMsgFrag();
        Bundle  bundle=new Bundle();
        bundle.putString("type",type);
        fragement.setArguments(bundle);
        return fragement;
   }

    @Override
    protected void initView(View view) {
        super.initView(view);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only "0" selects the question list; every other value, not just one specific code, falls
        // to the reply list.
        if (type.equals("0")) {
            /**
             *  我的提问
             */
            qbeans=new ArrayList<>();
            questionAdapter = new BaseAdapter<MyQuestionBean.DataBean>(getActivity(), qbeans, R.layout.item_hd_msg) {
                @Override
                protected void onBindData(BaseHolder holder, MyQuestionBean.DataBean item, int position) {
                    holder.setText(R.id.tv_name,item.nickName);
                    holder.setText(R.id.tv_nik,"我的提问：");
                    holder.setText(R.id.tv_time,item.crtTime);
                    holder.setText(R.id.tv_title,item.content);
                    holder.setText(R.id.tv_dec,item.description);
                    holder.setText(R.id.tv_content,"回复你："+item.replyContent);
                    ImageView headImg= (ImageView) holder.getView(R.id.iv_pub_head);
                    GlideImgManager.glideCircleLoader(getActivity(),item.avatar,0,0,headImg);
                }
            };
            recyclerView.setAdapter(questionAdapter);
            questionAdapter.setItemClickListener(new OnRecyclerClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    Bundle bundle=new Bundle();
                    // Opens the detail screen for the clicked question; both modes pass the item
                    // id under the same questionId key.
                    bundle.putString("questionId",qbeans.get(position).id);
                    Intent intent=new Intent(getActivity(),AnswerDetialAct.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }else {
            /**
             *  我的回复
             */
            abeans=new ArrayList<>();
             answerAdapter=new BaseAdapter<MyAnswer.DataBean>(getActivity(),abeans,R.layout.item_hd_msg1) {
                 @Override
                 protected void onBindData(BaseHolder holder, MyAnswer.DataBean item, int position) {
                     holder.setText(R.id.tv_name,item.nickname);
                     holder.setText(R.id.tv_time,item.crtTime);
                     holder.setText(R.id.tv_nik,"发起提问：");
                     holder.setText(R.id.tv_title,item.content);
                     holder.setText(R.id.tv_dec,item.description);
                     holder.setText(R.id.tv_content,"你的回复："+item.answer);
                     ImageView headImg= (ImageView) holder.getView(R.id.iv_pub_head);
                     GlideImgManager.glideCircleLoader(getActivity(),item.avatar,0,0,headImg);
                 }
             };
            answerAdapter.setItemClickListener(new OnRecyclerClickListener() {
                @Override
                public void onItemClickListener(View view, int position) {
                    Bundle bundle=new Bundle();
                    bundle.putString("questionId",abeans.get(position).id);
                    Intent intent=new Intent(getActivity(),AnswerDetialAct.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            recyclerView.setAdapter(answerAdapter);
        }
       recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
           @Override
           public void onRefresh() {
               // Refresh restarts at the first page, which also brings back the full-screen
               // loading view in request.
               pageNum= Api.InitPageNum;
               request();
           }

           @Override
           public void onLoadMore() {
                // Advance before requesting; a failed response steps pageNum back, so the same
                // page is asked for again next time.
                pageNum+=1;
                request();
           }
       });
    }

    @Override
    protected void initNet() {
        super.initNet();
        request();
    }

    private void request(){
        if (pageNum==Api.InitPageNum){
            xLoadingView.showLoading();
        }
        Map<String,Object> map=new HashMap<>();
        PageBean bean=new PageBean();
        bean.pageNum=pageNum+"";
        bean.pageSize="10";
        map.put("domain",bean);
        map.put("userId",userId);
        // The mode string is sent as sign, while the type field is always sent as "0".
        map.put("sign",type);
        map.put("type","0");
        OkHttpManager.postAsyncJson(Api.AnswerCoinUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A first-page failure shows the error view; a later-page failure restores the
                // page number and stops the footer through hideMode.
                if (pageNum==Api.InitPageNum){
                    xLoadingView.showError();
                }else {
                    pageNum-=1;
                    hideMode();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // Runs for every response that arrives, stopping both spinners and showing
                // content; the empty or error branches below may then change the loading view
                // again.
                hideMode();
                if (!TextUtils.isEmpty(result)){
                    Gson gson=new Gson();
                    // The same check on type as in initView picks the bean class, so the decoded
                    // items always match the element type of the list that was created.
                    if (type.equals("0")){
                        // 我的提问
                        MyQuestionBean questionBean=gson.fromJson(result,MyQuestionBean.class);
                        // Items are appended only when the decoded data list is non-empty; a
                        // missing or empty list counts as no data.
                        if (questionBean!=null&&questionBean.data!=null&&questionBean.data.size()>0){
                            qbeans.addAll(questionBean.data);
                           questionAdapter.notifyDataSetChanged();
                        }else {
                            // No data on the first page shows the empty screen; on a later page it
                            // marks the end, so only a toast appears and pageNum stays advanced.
                            if (pageNum==Api.InitPageNum){
                                xLoadingView.showEmpty("暂时还没有消息哦", R.drawable.no_data);
                            }else {
                                ToastUtil.showToast("没有更多数据...");
                            }

                        }
                    }else {
                            MyAnswer myAnswer=gson.fromJson(result,MyAnswer.class);
                        if (myAnswer!=null&&myAnswer.data!=null&&myAnswer.data.size()>0){
                            abeans.addAll(myAnswer.data);
                            answerAdapter.notifyDataSetChanged();
                        }else {
                            if (pageNum==Api.InitPageNum){
                                xLoadingView.showEmpty("暂时还没有消息哦", R.drawable.no_data);
                            }else {
                                ToastUtil.showToast("没有更多数据...");
                            }
                        }
                    }
                }else {
                    // An empty body shows the error view on any page, even over items already
                    // listed.
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * The null checks let this run even after reset has set the injected views back to null.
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
