/*
 * Shows one label's questions as a vertical paged list that reloads from the first page on
 * pull-to-refresh and fetches the next page when scrolled to the end. newInstance stores the label
 * id in the arguments, initData reads it back, initView builds the adapter over ptList and the
 * loading listener, and initNet starts the first fetch. Pages of the list come through getPtData,
 * which posts the label id and page number and appends the returned items, so pageNum and ptList
 * are the state shared by the listener and the network callbacks. The first fetch needs ptadapter
 * built, since getPtData notifies it, and hideMode ends the spinners after each reply.
 */
package com.landemex.abfragment.new_3.yangsheng.answer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;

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

public class HotAnswerChildFragment extends BaseFragment {

    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    private RecyclerView recycler_hot;
    private BaseAdapter<HomeAnswerBean.DataBean> jxAdapter;
    private BaseAdapter<HomeAnswerBean.DataBean> ptadapter;
    /**
     * Label id read from the arguments under "lableId" and sent as "labelIds" in each request.
     */
    private String lableIds;
    private List<HomeAnswerBean.DataBean> jxList = new ArrayList<>();
    /**
     * Backing list of the main adapter; emptied when a fetch starts at the first page and extended
     * by each successful page, so click positions index into it.
     */
    private List<HomeAnswerBean.DataBean> ptList = new ArrayList<>();
    /**
     * Page to request next; starts at Api.InitPageNum, rises by one per load-more and drops back
     * by one when that request fails.
     */
    private int pageNum = Api.InitPageNum;
    private List<Integer> colors=new ArrayList<>();

    /**
     * The label id goes into the arguments so it is kept when the fragment is recreated; a
     * fragment built without this factory has no arguments, and initData would throw when reading
     * them.
     */
    public static HotAnswerChildFragment newInstance(String lableId) {
        HotAnswerChildFragment fragment = new HotAnswerChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lableId", lableId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        lableIds = getArguments().getString("lableId");
        colors.add(R.drawable.shape_green_5);
        colors.add(R.drawable.shape_orgenr_5);
        colors.add(R.drawable.shape_blue_5);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Each row shows the avatar cropped to a circle, nick name, content and time, plus a
        // footer from the answer and favorite counts, e.g. 3 and 5 give "3讨论 ▪ 5收藏".
        ptadapter = new BaseAdapter<HomeAnswerBean.DataBean>(getActivity(), ptList, R.layout.item_answer_jx) {
            @Override
            protected void onBindData(BaseHolder holder, HomeAnswerBean.DataBean item, int position) {
                ImageView view = (ImageView) holder.getView(R.id.iv_pub_head);
                GlideImgManager.glideCircleLoader(getActivity(), item.avatar, 0, 0, view);
                holder.setText(R.id.tv_nick, item.nickName);
                holder.setText(R.id.tv_title, item.content);
                holder.setText(R.id.tv_time, item.crtTime);
                holder.setText(R.id.tv_store_num, item.answerNum + "讨论 ▪ " + item.collectNum + "收藏");
            }
        };
        recyclerView.setAdapter(ptadapter);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setRefreshProgressStyle(1);
        // Refresh resets to the first page so getPtData clears the list before sending; load-more
        // advances the page first and relies on the failure callback to undo that step.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = Api.InitPageNum;
                getPtData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getPtData();
            }
        });
        ptadapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's id is passed to the detail screen under "questionId".
                bundle.putString("questionId", ptList.get(position).id);
                startActivity(AnswerDetialAct.class, bundle);
            }
        });
    }

    @Override
    protected void initNet() {
        super.initNet();
        // Content is shown at once; progress is shown only by the list's own refresh and load-more
        // spinners.
        xLoadingView.showContent();
        getPtData();
    }

    private void initJxList() {
        recycler_hot.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_hot.setLayoutManager(manager);
        jxAdapter = new BaseAdapter<HomeAnswerBean.DataBean>(getActivity(), jxList, R.layout.item_jx_answer) {
            @Override
            protected void onBindData(BaseHolder holder, HomeAnswerBean.DataBean item, int position) {
                holder.setText(R.id.tv_title, item.content);
                holder.setText(R.id.tv_store_num, item.answerNum + "讨论 ▪ " + item.collectNum + "收藏");
                LinearLayout view = (LinearLayout) holder.getView(R.id.l_root);
                int i = position % 3;
                if (i == 0) {
                    view.setBackground(getResources().getDrawable(R.drawable.shape_green_5));
                }
                if (i == 1) {
                    view.setBackground(getResources().getDrawable(R.drawable.shape_orgenr_5));
                }
                if ((i == 2)) {
                    view.setBackground(getResources().getDrawable(R.drawable.shape_blue_5));
                }
            }
        };
        recycler_hot.setAdapter(jxAdapter);
        jxAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("questionId", jxList.get(position).id);
                startActivity(AnswerDetialAct.class, bundle);
            }
        });
    }

    private void getJxData() {
        Map<String, Object> map = new HashMap<>();
        map.put("labelIds", lableIds);
        PageBean bean = new PageBean();
        bean.pageNum = "0";
        bean.pageSize = "10";
        map.put("domain", bean);
        OkHttpManager.postAsyncJson(Api.JxLableAnswerLableUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String json) throws Exception {
                if (!TextUtils.isEmpty(json)) {
                    HomeAnswerBean homeAnswerBean = new Gson().fromJson(json, HomeAnswerBean.class);
                    if (homeAnswerBean != null) {
                        if (homeAnswerBean.code == 0 && homeAnswerBean.data != null && homeAnswerBean.data.size() > 0) {
                            jxList.addAll(homeAnswerBean.data);
                            jxAdapter.notifyDataSetChanged();

                        }
                    }
                }
            }
        });
    }

    private void getPtData() {
        // A first-page request empties the list and refreshes the adapter before sending, so
        // refreshed results replace the old rows instead of being appended to them.
        if (pageNum == Api.InitPageNum) {
            ptList.clear();
            ptadapter.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("labelIds", lableIds);
        PageBean bean = new PageBean();
        // Page number and size go as strings inside a PageBean under "domain", with the size fixed
        // at 10.
        bean.pageNum = "" + pageNum;
        bean.pageSize = "10";
        map.put("domain", bean);
        OkHttpManager.postAsyncJson(Api.LableAnswerLableUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                hideMode();
                // Undo the increment from onLoadMore so the next load-more asks for the same page
                // again; e.g. a failure on InitPageNum+2 leaves the counter at InitPageNum+1,
                // while a failed first page leaves it unchanged.
                if (pageNum > Api.InitPageNum) {
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String json) throws Exception {
                hideMode();
                if (!TextUtils.isEmpty(json)) {
                    HomeAnswerBean homeAnswerBean = new Gson().fromJson(json, HomeAnswerBean.class);
                    // Rows are added only for a zero code with a non-empty list; any other reply
                    // leaves ptList as it is.
                    if (homeAnswerBean != null && homeAnswerBean.code == 0 && homeAnswerBean.data != null && homeAnswerBean.data.size() > 0) {
                        ptList.addAll(homeAnswerBean.data);
                        ptadapter.notifyDataSetChanged();

                    } else {
                        // On later pages an empty or rejected reply shows a "no more data" toast;
                        // on the first page the list simply stays empty.
                        if (pageNum != Api.InitPageNum) {
                            showToast("没有更多数据....");
                        }
                    }
                }
            }
        });
    }

    private void hideMode() {
        // The reply can arrive after reset has nulled the injected view, so the spinners are
        // stopped only while it is still set; both are ended because the same callbacks serve
        // refresh and load-more.
        if (recyclerView != null) {
            recyclerView.loadMoreComplete();
            recyclerView.refreshComplete();
        }
    }

}
