/*
 * Shows a paged, load-more list of sport videos for the current user together with a live step
 * count. initView builds the adapter over the shared list, initData fetches the first page, and
 * each load-more scroll bumps pageNum and fetches again, with the network callbacks appending to
 * list and refreshing the adapter. Separately, every onResume binds and starts StepService, whose
 * connection writes the current count into tvStep and registers a callback for later updates;
 * onDestroy unbinds if the last bind call returned true.
 */
package com.landemex.activity.new_3.health;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_3.yangsheng.SportDetialAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.health.SportVideoBean;
import com.landemex.step.UpdateUiCallBack;
import com.landemex.step.service.StepService;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class SportVideoAct extends NewBaseAct {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_tz)
    TextView tvTz;
    @InjectView(R.id.tv_step)
    TextView tvStep;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private BaseAdapter<SportVideoBean.DataBean> adapter;
    /**
     * Backs the adapter directly; pages are only ever appended to it, so it grows across load-more
     * calls and is never cleared.
     */
    private List<SportVideoBean.DataBean> list = new ArrayList<>();
    private String userId;
    /**
     * Page to request next; the comparisons against Api.InitPageNum decide whether loading, error
     * and empty states cover the whole screen or only show a toast.
     */
    private int pageNum = Api.InitPageNum;
    /**
     * Result of the latest bindService call, checked in onDestroy before unbinding.
     */
    private boolean isBind = false;

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        // Expects the launching intent to carry extras with a "tz" string; getExtras() returns
        // null when there are none, and this line would then throw.
        String tz = getIntent().getExtras().getString("tz");
        tvTz.setText(tz);
        tvTitle.setText("运动理疗");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseAdapter<SportVideoBean.DataBean>(this, list, R.layout.item_sport) {
            @Override
            protected void onBindData(BaseHolder holder, SportVideoBean.DataBean bean, int position) {
                holder.setText(R.id.tv_name, bean.title);
                // A null labelArg hides the whole label row; otherwise up to three labels fill
                // tv1..tv3 in order and the unused ones are hidden, so a list of five labels shows
                // only its first three.
                if (bean.labelArg != null) {
                    holder.getView(R.id.ll_label).setVisibility(View.VISIBLE);
                    if (bean.labelArg.size() == 0) {
                        holder.getView(R.id.tv1).setVisibility(View.GONE);
                        holder.getView(R.id.tv2).setVisibility(View.GONE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                    } else if (bean.labelArg.size() == 1) {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.GONE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                        holder.setText(R.id.tv1, bean.labelArg.get(0));
                    } else if (bean.labelArg.size() == 2) {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv3).setVisibility(View.GONE);
                        holder.setText(R.id.tv1, bean.labelArg.get(0));
                        holder.setText(R.id.tv2, bean.labelArg.get(1));
                    } else {
                        holder.getView(R.id.tv1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv3).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv1, bean.labelArg.get(0));
                        holder.setText(R.id.tv2, bean.labelArg.get(1));
                        holder.setText(R.id.tv3, bean.labelArg.get(2));
                    }
                } else {
                    holder.getView(R.id.ll_label).setVisibility(View.GONE);
                }
                final ImageView view = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(SportVideoAct.this, bean.picture, 10, 10, view);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingMoreProgressStyle(1);
        // Pull-to-refresh is switched off, which is why onRefresh is left empty; only load-more
        // drives paging.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so it asks for the next page, e.g. InitPageNum +
                // 1 on the first scroll. An empty page does not roll it back.
                pageNum++;
                getVideoList();
            }
        });
        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // The position indexes list directly; the chosen video's id goes to SportDetialAct
                // under the key "id".
                SportVideoBean.DataBean bean  = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id",bean.id);
               jumpAct(SportDetialAct.class,bundle);
            }
        });
    }

    private void getVideoList() {
        // Only the first page covers the screen with the loading view; later pages rely on the
        // list's own load-more indicator.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        PageBean bean = new PageBean();
        // PageBean takes both values as strings, so pageNum is concatenated into text; the page
        // size is fixed at ten items per request.
        bean.pageNum = "" + pageNum;
        bean.pageSize = "10";
        map.put("domain", bean);
        OkHttpManager.postAsyncJson(Api.SportVideoListUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // loadMoreComplete runs first on both the failure and success paths, so the
                // load-more indicator stops whatever the outcome.
                recyclerView.loadMoreComplete();
                // A failed later page steps pageNum back, so the next scroll retries the same
                // page: a request for InitPageNum + 1 fails, pageNum falls back to InitPageNum,
                // and the next onLoadMore asks for InitPageNum + 1 again. A failed first page
                // shows the error view instead.
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                recyclerView.loadMoreComplete();
                xLoadingView.showContent();
                if (!TextUtils.isEmpty(result)) {
                    SportVideoBean bean = new Gson().fromJson(result, SportVideoBean.class);
                    // A page counts as data only when code is 0 and data is non-empty; anything
                    // else is treated as no data, which on the first page becomes the empty view
                    // and on later pages a toast.
                    if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        list.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                        } else {
                            toast("没有更多数据....");
                        }
                    }
                } else {
                    // An empty response body shows the error view whatever page was asked for.
                    xLoadingView.showError();
                }
            }
        });
    }

    @Override
    public void initData() {
        getVideoList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding happens in onResume, so it is repeated on every return to the screen;
        // startService also starts the service as a started service, so it does not depend on this
        // binding alone.
        setupService();
    }

    @Override
    public int getLayout() {
        return R.layout.act_sport_video;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    private void setupService() {
        Intent intent = new Intent(this, StepService.class);
        isBind = this.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        startService(intent);
    }

    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to StepService.StepBinder; the service's current count is shown
            // at once, and the registered callback pushes later counts into tvStep.
            StepService stepService = ((StepService.StepBinder) iBinder).getService();
            // Both writes skip a null tvStep, which is the state the view field is in after reset.
            if (tvStep != null) {
                tvStep.setText(stepService.getStepCount() + "");
            }
            stepService.registerCallback(new UpdateUiCallBack() {
                @Override
                public void updateUi(int stepCount) {
                    if (tvStep != null) {
                        tvStep.setText(stepCount + "");
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy() is called on the XRecyclerView before the field is dropped; unbinding follows
        // only when the recorded bindService call returned true.
        if (recyclerView != null) {
            recyclerView.destroy();
            recyclerView = null;
        }
        if (isBind) {
            this.unbindService(conn);
        }
    }
}
