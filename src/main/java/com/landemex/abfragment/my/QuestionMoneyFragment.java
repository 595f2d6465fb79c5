/*
 * Shows one of two paged lists, the user's questions when the "type" argument is "0" and answers
 * otherwise, filled from Api.AnswerCoinUrl. onCreateView binds the views, reads userId from
 * preferences and type from the arguments, then calls initData, which picks the matching list and
 * adapter and sends the first request. Load-more raises pageNum by one after a 1000 ms delay and
 * calls request again, which posts userId, type and the page as JSON and appends the parsed items
 * to the list the adapter shows. The shared pageNum decides whether results use the full-screen
 * loading, empty and error states or only a toast.
 */
package com.landemex.abfragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.R;
import com.landemex.activity.new_3.yangsheng.answer.AnswerDetialAct;
import com.landemex.adpter.my.MyAnswerAdapter;
import com.landemex.adpter.my.MyQuestionAdapter;
import com.landemex.api.Api;
import com.landemex.bean.my.MyAnswer;
import com.landemex.bean.my.MyQuestionBean;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.utils.OnRecyclerViewClickListener;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 悬赏问答收益
 * */
public class QuestionMoneyFragment extends Fragment {
    /**
     * Set by the generated injector during ButterKnife.inject in onCreateView; initData and
     * request need it set.
     */
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    /**
     * Read from the "userId" preference and sent with every request.
     */
    private String userId;
    private MyQuestionAdapter questionAdapter;
    private MyAnswerAdapter answerAdapter;
    /**
     * Only the list matching type is created, and the adapter is built on this same list, so
     * addAll followed by notifyDataSetChanged is how new pages appear.
     */
    private List<MyQuestionBean.DataBean> qbeans;
    private List<MyAnswer.DataBean> abeans;
    //0,提问   或者1回答
    private String type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection, null);
        ButterKnife.inject(this, view);
        userId = PreferencesManager.getInstance().getString("userId");
        // Needs arguments that hold "type", as newInstance puts them; initData and request both
        // compare this value with "0".
        type = getArguments().getString("type");
        // Must run after inject and after userId and type are set, because it uses recyclerView
        // and type and sends the first request at once.
        initData();
        return view;
    }
    /**
     * Builds a new fragment rather than setting up this one; the type travels in its arguments
     * bundle.
     */
    public QuestionMoneyFragment newInstance(String type) {
        QuestionMoneyFragment fragment = new QuestionMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    Handler handler = new Handler();
    /**
     * The page to request next: set back to InitPageNum on refresh, raised on load-more, lowered
     * again when a later page fails.
     */
    private int pageNum = Api.InitPageNum;

    private void initData() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = Api.InitPageNum;
                        request();
                        recyclerView.refreshComplete();

                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Moves on one page before requesting, so requestFailure can step back;
                        // e.g. InitPageNum+1 that fails returns to InitPageNum.
                        pageNum++;
                        request();
                        recyclerView.loadMoreComplete();
                    }
                }, 1000);
            }
        });
        // Turns off the pull-down gesture; load-more stays on.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only "0" gives the question list; any other value, "1" included, gives the answer list.
        if (type.equals("0")) {
            qbeans=new ArrayList<>();
            questionAdapter=new MyQuestionAdapter(getActivity(),qbeans);
            recyclerView.setAdapter(questionAdapter);
            questionAdapter.setItemClickListener(new OnRecyclerViewClickListener() {
                @Override
                public void onItemClickListener(View view) {
                    // Treats the adapter position as one ahead of the list index: tapping the
                    // first item gives position 1 and reads qbeans.get(0).
                    int position = recyclerView.getChildAdapterPosition(view);
                    Bundle bundle = new Bundle();
                    bundle.putString("questionId", qbeans.get(position-1).id);
                    Intent intent = new Intent(getActivity(), AnswerDetialAct.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else {
            abeans=new ArrayList<>();
            answerAdapter=new MyAnswerAdapter(getActivity(),abeans);
            recyclerView.setAdapter(answerAdapter);
            answerAdapter.setItemClickListener(new OnRecyclerViewClickListener() {
                @Override
                public void onItemClickListener(View view) {
                    int position = recyclerView.getChildAdapterPosition(view);
                    Bundle bundle = new Bundle();
                    // Answers open the same detail screen, keyed by the answer bean's id under
                    // "questionId".
                    bundle.putString("questionId", abeans.get(position-1).id);
                    Intent intent = new Intent(getActivity(), AnswerDetialAct.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
        request();
    }
    private void request() {
        // Only the first page covers the screen with the loading view; later pages keep the list
        // visible.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        // The list kind goes out as "sign", while "type" in the body is always "1".
        params.put("sign", type);
        PageBean pageBean = new PageBean();
        pageBean.pageNum = pageNum + "";
        // Each page asks for 10 items; page number and size go out as strings.
        pageBean.pageSize = "10";
        params.put("domain", pageBean);
        params.put("type","1");
        OkHttpManager.postAsyncJson(Api.AnswerCoinUrl, params, new OkHttpManager.DataCallBack(){
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("问答列表="+result);
                // Content is shown before parsing, so an empty first page then replaces it with
                // the empty view.
                xLoadingView.showContent();
                Gson gson = new Gson();
                if (type.equals("0")) {
                    MyQuestionBean myQuestionBean = gson.fromJson(result, MyQuestionBean.class);
                    // A null response, null data or an empty list counts as no data: on the first
                    // page this shows the empty view, on a later page a "no more data" toast, and
                    // pageNum stays raised, so after an empty InitPageNum+2 the next load-more
                    // asks for InitPageNum+3.
                    if (myQuestionBean != null && myQuestionBean.data != null && myQuestionBean.data.size() > 0) {
                        // New items are appended after those already loaded.
                        qbeans.addAll(myQuestionBean.data);
                        questionAdapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("暂无提问记录，快去发布问题吧", R.drawable.no_data);
                        } else {
                            ToastUtil.showToast("没有更多数据...");
                        }
                    }
                } else {
                    // Same handling as the question branch, but parsed as MyAnswer into abeans.
                    MyAnswer myAnswer = gson.fromJson(result, MyAnswer.class);
                    if (myAnswer != null && myAnswer.data != null && myAnswer.data.size() > 0) {
                        abeans.addAll(myAnswer.data);
                        answerAdapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("暂无回答记录，快去回答问题吧", R.drawable.no_data);
                        } else {
                            ToastUtil.showToast("没有更多数据...");
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("网络错误，请重试！");
                // Shown only when the first page fails; a failed later page is requested again on
                // the next load-more.
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    pageNum--;
                }
            }
        });
    }
}
