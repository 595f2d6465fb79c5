/*
 * Shows every question label the server returns in a three-column grid and lets the user toggle
 * them. The earlier choices are read from the intent before the request, so when the labels arrive
 * each one's isSelect flag is set by matching its id against them. Taps flip the same flag on the
 * shared labels list, and the confirm button collects the flagged ones. The adapter holds that
 * same list object, so changing labels and notifying the adapter is all the grid needs.
 */
package com.landemex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.adpter.home.AddQuestionLabelAdapter;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.health.AnswerLableBean;
import com.landemex.utils.OnRecyclerViewClickListener;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.util.ToastUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * Picks the labels of a new question from all question labels. The labels chosen before come in as
 * "selectLabel" and show chosen; a tap chooses or unchooses one, and 确定 hands the chosen ones back as
 * "label" with the result code AddQuestionActivity.RESULT_CODE.
 */
public class QuestionLabelActivity extends FastBaseActivity {

    private RecyclerView recyclerView;
    private final List<AnswerLableBean.DataBean> labels = new ArrayList<>();
    private AddQuestionLabelAdapter adapter;
    /**
     * Labels chosen before, taken from the intent; it may be null, which isSelected treats as
     * nothing chosen.
     */
    private List<AnswerLableBean.DataBean> selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_question_label);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();
        // Read before getLabels runs, so the response can mark the earlier choices.
        selected = (List<AnswerLableBean.DataBean>) getIntent().getSerializableExtra("selectLabel");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects in grid order; an empty choice keeps the screen open with a toast
                // instead of returning a result.
                ArrayList<AnswerLableBean.DataBean> chosen = new ArrayList<>();
                for (AnswerLableBean.DataBean label : labels) {
                    if (label.isSelect) {
                        chosen.add(label);
                    }
                }
                if (chosen.isEmpty()) {
                    ToastUtil.showToast("请至少选择一个标签");
                    return;
                }
                Intent data = new Intent();
                // ArrayList is Serializable, so the cast only picks the putExtra overload.
                data.putExtra("label", (Serializable) chosen);
                setResult(AddQuestionActivity.RESULT_CODE, data);
                finish();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AddQuestionLabelAdapter(this, labels);
        adapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view) {
                // A negative position means the view is no longer bound to an item, so the tap is
                // ignored.
                int position = recyclerView.getChildAdapterPosition(view);
                if (position >= 0) {
                    labels.get(position).isSelect = !labels.get(position).isSelect;
                    adapter.notifyItemChanged(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        getLabels();
    }

    private void getLabels() {
        OkHttpManager.postAsyncJson(Api.HotAnswerLableUrl, new HashMap<String, Object>(), new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // An empty body, a code other than 0 or missing data counts as failure and leaves
                // the current grid as it is.
                AnswerLableBean bean = TextUtils.isEmpty(result) ? null : new Gson().fromJson(result, AnswerLableBean.class);
                if (bean == null || bean.code != 0 || bean.data == null) {
                    ToastUtil.showToast("请求网络失败，请重试！");
                    return;
                }
                for (AnswerLableBean.DataBean label : bean.data) {
                    label.isSelect = isSelected(label.id);
                }
                // Cleared and refilled in place rather than replaced, because the adapter keeps
                // this same list object.
                labels.clear();
                labels.addAll(bean.data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("请求网络失败，请重试！");
            }
        });
    }

    /**
     * Linear search over the earlier choices by id; entries with a null id never match. E.g.
     * earlier ids "3" and "7": label "7" comes back selected, label "5" does not.
     */
    private boolean isSelected(String id) {
        if (selected != null) {
            for (AnswerLableBean.DataBean label : selected) {
                if (label.id != null && label.id.equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }
}
