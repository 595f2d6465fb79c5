/*
 * Shows recipes suited to one solar term, passed in as a CurrentSolorBean, in a paged list that
 * grows by load-more. initView fills the header from that bean and builds the list and its
 * listeners, and initData requests the first page. getJqShipu posts the user id, page and term id,
 * then appends each non-empty page to list. It also drives the loading view: loading, error and
 * empty states apply to the first page, while later pages toast or roll back pageNum. Tapping a
 * recipe opens its detail URL in ComWebAct.
 */
package com.landemex.activity.new_3.yangsheng;

import android.os.Bundle;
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
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.home.CurrentSolorBean;
import com.landemex.domain.home.RecomdSolorBean;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class SolorCookBookAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_dec)
    TextView tv_dec;
    @InjectView(R.id.tv_tz)
    TextView tv_tz;

    @InjectView(R.id.iv_right)
    ImageView ivRight;
    @InjectView(R.id.iv)
    ImageView iv;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    /**
     * Page to request next. It starts at Api.InitPageNum, and getJqShipu compares against that
     * value to tell the first page from load-more.
     */
    private int pageNum = Api.InitPageNum;

    private BaseAdapter<RecomdSolorBean.DataBean> adapter;
    /**
     * The term from the intent; its data.name labels the header and its data.id is sent as stmId
     * on every page request.
     */
    private CurrentSolorBean bean;
    private List<RecomdSolorBean.DataBean> list = new ArrayList<>();
    private String userId;

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        // The intent must carry a CurrentSolorBean under "bean", since its fields are read at
        // once.
        bean = (CurrentSolorBean) getIntent().getExtras().getSerializable("bean");
        tvTitle.setText(bean.data.name + "节气养生");

        //适合进补的食谱   宜食
        tv_tz.setText(bean.data.name);
        tv_dec.setText("适合进补的食谱");
        GlideImgManager.glideLoader(this, bean.data.tpurl, 0, 0, iv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        adapter = new BaseAdapter<RecomdSolorBean.DataBean>(this, list, R.layout.item_new_sp) {
            @Override
            protected void onBindData(BaseHolder holder, RecomdSolorBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_name, dataBean.name);

                // The label row of item_new_sp is hidden for every recipe here.
                holder.getView(R.id.ll_label).setVisibility(View.GONE);

                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(SolorCookBookAct.this, dataBean.picture, 10, 0, iv);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingMoreProgressStyle(1);
        // Pull-to-refresh is off and onRefresh is empty, so the list only grows through load-more.
        recyclerView.setPullRefreshEnabled(false);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request and is put back when that page
                // fails or comes back empty, so the next load-more asks for it again.
                pageNum++;
                getJqShipu();
            }
        });
        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
                Bundle bundle = new Bundle();
                // position indexes list, the same list the adapter shows; type=1 in the URL and
                // type "2" in the bundle go to the detail page as given.
                bundle.putString("url", Api.ShiPuDetial + "userId=" + userId + "&cookbookId=" + list.get(position).id + "&type=1");
                bundle.putString("title", list.get(position).name);
                bundle.putString("type", "2");
                bundle.putString("id", list.get(position).id);
                jumpAct(ComWebAct.class, bundle);

            }
        });

    }

    @Override
    public void initData() {
        getJqShipu();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 节气适合食谱
     */
    private void getJqShipu() {
        // Only the first page shows the full loading view; later pages rely on the list's own
        // load-more indicator.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        PageBean pageBean = new PageBean();
        // pageNum and the size of 10 go as strings in a PageBean under "domain"; with InitPageNum
        // as N, the first load-more asks for page N+1.
        pageBean.pageNum = "" + pageNum;
        pageBean.pageSize = "10";
        map.put("domain", pageBean);
        map.put("stmId", bean.data.id);
        OkHttpManager.postAsyncJson(Api.RecomSolarUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A failure on the first page shows the error view; on a later page the loaded
                // list stays and the page number is put back.
                recyclerView.loadMoreComplete();
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    pageNum--;
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result.toString());
                // loadMoreComplete runs on every reply, so the load-more indicator always stops.
                // showContent runs before the body is checked and may be replaced below.
                recyclerView.loadMoreComplete();
                xLoadingView.showContent();
                if (!TextUtils.isEmpty(result)) {
                    RecomdSolorBean bean = new Gson().fromJson(result.toString(), RecomdSolorBean.class);
                    // A page counts only with code 0 and at least one item; its items are
                    // appended, so earlier pages stay in place.
                    if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        list.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        // With no items, the first page shows the empty view. On a later page,
                        // such as N+1, pageNum goes back to N, so the next load-more asks for N+1
                        // again.
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("没有相关数据...", R.drawable.no_data);
                        } else {
                            pageNum--;
                            toast("没有更多数据....");
                        }
                    }
                } else {
                    // An empty body rolls back a later page's number as a failure does, but shows
                    // the error view on any page.
                    if (pageNum != Api.InitPageNum) {
                        pageNum--;
                    }
                    xLoadingView.showError();
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.act_yishipu;
    }
}
