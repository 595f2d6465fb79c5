/*
 * Shows the stored user's coin records as a list that grows page by page. initView reads the
 * userId that CodeLoginActivity saved and binds an adapter over the shared list. It turns off
 * pull-to-refresh, so only load-more adds rows. initData loads the first page. Each load-more
 * raises pageNum before calling getList, and a failed later page lowers it again. The full-screen
 * loading view is used only for the first page.
 */
package com.landemex.activity.new_3.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.mine.CoinJlList;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class CoinJlAct extends NewBaseAct {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    @Override
    public int getLayout() {
        return R.layout.act_list;
    }

    private BaseAdapter<CoinJlList.DataBean> adapter;
    private List<CoinJlList.DataBean> list = new ArrayList<>();

    /**
     * Comparing pageNum with Api.InitPageNum is how getList and its callbacks tell the first page
     * from later ones.
     */
    private int pageNum = Api.InitPageNum;
    private String userId;

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        tvTitle.setText("食币记录");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseAdapter<CoinJlList.DataBean>(this, list, R.layout.item_answer_coin) {
            @Override
            protected void onBindData(BaseHolder holder, CoinJlList.DataBean data, int position) {
                holder.setText(R.id.tv_title, data.detail);
                holder.setText(R.id.tv_time, data.crtTime);
                // Type 0 shows a plus sign and any other type a minus, so type 1 with num 5 shows
                // "-5".
                holder.setText(R.id.tv_num, (data.type==0?"+":"-")+data.num);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingMoreProgressStyle(1);
        // Refresh is off, so rows are only ever appended and never cleared.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Raised before the request. requestFailure lowers it again for pages after the
                // first.
                pageNum++;
                getList();
            }
        });
    }

    private void getList() {
        // Only the first page covers the screen with the loading view; later pages rely on the
        // list's load-more footer.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        PageBean bean = new PageBean();
        // The page number is sent as a string and the page size is fixed at 10.
        bean.pageNum = pageNum + "";
        bean.pageSize = "10";
        map.put("domain", bean);
        OkHttpManager.postAsyncJson(Api.CoinListUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Ends the load-more footer whether or not the request succeeded.
                recyclerView.loadMoreComplete();
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    // For example, if page 3 fails, pageNum goes back to 2, so the next load-more
                    // asks for page 3 again.
                    pageNum--;
                }
            }


            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                recyclerView.loadMoreComplete();
                // Content is shown first; the empty and error branches below switch the view when
                // they apply.
                xLoadingView.showContent();
                if (!TextUtils.isEmpty(result)) {
                    CoinJlList rs = new Gson().fromJson(result, CoinJlList.class);
                    // Rows are appended only for code 0 with a non-empty data list, and
                    // notifyDataSetChanged redraws the whole list.
                    if (rs != null && rs.code == 0 && rs.data != null && rs.data.size() > 0) {
                        list.addAll(rs.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            // An empty first page shows the empty state; an empty later page only
                            // shows a toast.
                            xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                        } else {
                            toast("没有更多数据....");
                        }
                    }
                } else {
                    // An empty body shows the error view, whichever page was requested.
                    xLoadingView.showError();
                }

            }

        });


    }

    @Override
    public void initData() {
        // Loads the first page. It needs the userId, adapter and views that initView sets up.
        getList();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the list view and nulls it before super.onDestroy.
        if (recyclerView != null){
            recyclerView.destroy();
            recyclerView = null;
        }
        super.onDestroy();
    }
}
