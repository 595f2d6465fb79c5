/*
 * Answer-earnings screen that shows a title and a vertical XRecyclerView built from a local list.
 * It is filled with three fixed strings in initView, and each row inflates item_answer_coin
 * without binding any data. No request is made and initData is empty. Pull-to-refresh ends itself
 * after a fixed delay, loading more is disabled, and onDestroy releases the list view.
 */
package com.landemex.activity.new_3.mine;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.view.XLoading.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class AnswerCoinAct extends NewBaseAct {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_coin)
    TextView tvCoin;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;


    /**
     * Each entry becomes one row of item_answer_coin; nothing else in this class adds to or
     * removes from it.
     */
    private List<Object> list = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.act_answer_coin;
    }

    @Override
    public void initView() {
        tvTitle.setText("问答收益");

        // Three entries give three rows. onBindData ignores the entity, so each row shows its
        // layout exactly as inflated.
        list.add("asda");
        list.add("asda");
        list.add("asda");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        BaseAdapter adapter = new BaseAdapter<Object>(this, list, R.layout.item_answer_coin) {
            @Override
            protected void onBindData(BaseHolder holder, Object entity, int position) {
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshProgressStyle(ProgressStyle.SquareSpin);//设置样式
        // With loading more off, onLoadMore is never expected to do anything, which is why it is
        // empty.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Ends the refresh animation 2000 ms after the pull. The null check covers the
                // case where onDestroy has already run and nulled recyclerView before the delay
                // elapses.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != recyclerView) {
                            recyclerView.refreshComplete();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
            }
        });
    }


    @Override
    public void initData() {
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * destroy lets XRecyclerView release its resources. Nulling the field afterwards is what the
     * pending refresh runnable checks for.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != recyclerView) {
            recyclerView.destroy();
            recyclerView = null;
        }
    }
}
