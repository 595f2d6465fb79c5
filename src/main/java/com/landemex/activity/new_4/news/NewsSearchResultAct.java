/*
 * Shows a paged list of news matching a keyword, first the one passed in the launching intent and
 * then any the user submits. The search button and the keyboard search action both reset to the
 * first page and call getData, which posts the keyword and page and appends the parsed items to
 * newsList, the list the adapter draws from. pageNum and requestSeq are shared between these
 * triggers and the async callbacks, which use them to pick loading, empty or error states and to
 * ignore superseded replies.
 */
package com.landemex.activity.new_4.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_3.web.NewsDetialWebAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.PageBean;
import com.landemex.domain.home.HealthFiveNews;
import com.landemex.utils.GlideImgManager;
import com.landemex.utils.SoftKeyboardUtil;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class NewsSearchResultAct extends NewBaseAct {

    @InjectView(R.id.et_key)
    EditText etKey;
    @InjectView(R.id.tv_search)
    TextView tvSearch;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    private String userId;

    /**
     * The adapter was built on this list, so getData changes it in place: it clears it for a
     * first-page request and appends each page after that.
     */
    private List<HealthFiveNews.DataBean> newsList = new ArrayList<>();
    private BaseAdapter<HealthFiveNews.DataBean> jkzxAdapter;

    private String key;
    /**
     * Page the next or in-flight request asks for. Load-more raises it before requesting, and a
     * failed later page lowers it again.
     */
    private int pageNum = Api.InitPageNum;
    /**
     * Counter stamped on each request so that callbacks can tell whether a newer request has since
     * been sent.
     */
    private int requestSeq;

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        // The launching intent must carry extras with this key. It becomes the active search term
        // and only the field's hint, so the field's text stays empty until the user types.
        key = getIntent().getExtras().getString("key");
        etKey.setHint(key);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        jkzxAdapter = new BaseAdapter<HealthFiveNews.DataBean>(this, newsList, R.layout.item_ys_jkzx) {
            @Override
            protected void onBindData(BaseHolder holder, HealthFiveNews.DataBean bean, int position) {
                ImageView view = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideRadiusLoader(NewsSearchResultAct.this, bean.thumbnail, 12, 12, view);
                holder.setText(R.id.tv_title, bean.title);
                holder.setText(R.id.tv_dec, bean.summary);
                // Labels arrive as one ';'-separated string. One part fills only the first tag,
                // and two or more fill the first two: "a;b;c" shows a and b and drops c. With no
                // labels, both tags are hidden.
                if (!TextUtils.isEmpty(bean.labels)) {
                    String[] ss = bean.labels.split(";");
                    if (ss.length == 1) {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                        holder.setText(R.id.tv_label1, ss[0]);
                    } else {
                        holder.getView(R.id.tv_label1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_label2).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_label1, ss[0]);
                        holder.setText(R.id.tv_label2, ss[1]);
                    }
                } else {
                    holder.getView(R.id.tv_label1).setVisibility(View.GONE);
                    holder.getView(R.id.tv_label2).setVisibility(View.GONE);
                }
                // The count is concatenated onto an empty string so that a text value, not an int,
                // is passed to setText.
                holder.setText(R.id.tv_look_num, "" + bean.readNum);
            }
        };
        recyclerView.setAdapter(jkzxAdapter);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(1);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = Api.InitPageNum;
                getData(key);
            }

            @Override
            public void onLoadMore() {
                // Advance first so getData asks for the next page; if that fails, the failure
                // callback steps back so the next load-more retries it.
                pageNum++;
                getData(key);
            }
        });

        jkzxAdapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.NewsDetialUrl + newsList.get(position).id);
                bundle.putString("title", newsList.get(position).title);
                bundle.putString("id", newsList.get(position).id);
                jumpAct(NewsDetialWebAct.class, bundle);

            }
        });
    }

    @Override
    public void initData() {
        // Loads the first page for the key that initView read from the intent, so initView must
        // already have run.
        getData(key);
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even when the field is blank, and then nothing
                // happens. Other actions return false so their default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text replaces the stored key so that later load-more pages keep
                    // using it.
                    String key = etKey.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        // a new search starts again from the first page
                        NewsSearchResultAct.this.key = key;
                        pageNum = Api.InitPageNum;
                        getData(key);
                        SoftKeyboardUtil.hideSoftKeyboard(NewsSearchResultAct.this);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.act_news_search_result;
    }


    @OnClick({R.id.back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_search:
                String keys = etKey.getText().toString().trim();
                if (TextUtils.isEmpty(keys)) {
                    ToastUtil.showToast("\u8bf7\u8f93\u5165\u5173\u952e\u8bcd");
                } else {
                    // a new search starts again from the first page
                    key = keys;
                    pageNum = Api.InitPageNum;
                    getData(keys);
                    SoftKeyboardUtil.hideSoftKeyboard(this);
                }
                break;
        }
    }

    private void getData(String key) {
        Map<String, Object> map = new HashMap<>();
        PageBean bean = new PageBean();
        bean.pageNum = pageNum + "";
        bean.pageSize = "10";
        map.put("domain", bean);
        map.put("title", key);
        // A first-page request wipes the current rows and shows the loading view. Later pages keep
        // the rows and append to them.
        if (pageNum == Api.InitPageNum) {
            xLoadingView.showLoading();
            newsList.clear();
        }
        // Searching "a" and then "b" quickly stamps requests 1 and 2. If the reply to 1 arrives
        // last, its seq no longer equals requestSeq, so it is dropped and cannot append stale rows
        // or change the state.
        final int seq = ++requestSeq;
        OkHttpManager.postAsyncJson(Api.NewsListByKey, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                if (seq != requestSeq) {
                    return;
                }
                // pageNum is read when the reply arrives. On the first page the error view is
                // shown. A later page, say 3, drops back to 2, so the next load-more asks for 3
                // again.
                if (pageNum == Api.InitPageNum) {
                    xLoadingView.showError();
                } else {
                    pageNum--;
                    hideMode();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (seq != requestSeq) {
                    return;
                }
                hideMode();
                if (!TextUtils.isEmpty(result)) {
                    HealthFiveNews bean1 = new Gson().fromJson(result, HealthFiveNews.class);
                    // Rows are added only for code 0 with a non-empty data list. Anything else
                    // counts as no results: the empty view on the first page, a toast on later
                    // pages.
                    if (bean1 != null && bean1.code == 0 && bean1.data != null && bean1.data.size() > 0) {
                        newsList.addAll(bean1.data);
                        jkzxAdapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == Api.InitPageNum) {
                            xLoadingView.showEmpty("\u6ca1\u6709\u76f8\u5173\u6570\u636e...", R.drawable.no_data);
                        } else {
                            ToastUtil.showToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e....");
                        }
                    }
                } else {
                    // An empty response body is handled like a failure and shows the error view.
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * Returns the loading view to its content and ends both list indicators. The null checks cover
     * fields that reset has already cleared.
     */
    private void hideMode() {
        if (xLoadingView != null) {
            xLoadingView.showContent();
        }

        if (recyclerView != null) {
            recyclerView.loadMoreComplete();
            recyclerView.refreshComplete();
        }
    }
}
