/*
 * names is built from normalDiseaseList in list order, so a label's index is its bean's index, and
 * that index maps each chosen label back to its id and name. The views are set up lazily in
 * onFragmentFirstVisible. setupLabels preselects the saved names, and then syncSelection rewrites
 * selCjbList and selCjbIdsList from the labels' selection, once after setup and again after every
 * tap. A tap also hides the hint text and posts the tapped disease's id. The answer replaces the
 * contents of detail, the list shown through BingAdapter.
 */
package com.landemex.jbtl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.landemex.R;
import com.landemex.adpter.BingAdapter;
import com.landemex.api.Api;
import com.landemex.bean.ApiJBXQ;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.health.DisListBean;
import com.landemex.sousuo.LabelsView;
import com.landemex.utils.BaseFragment;
import com.pririfen.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * The common-disease page of the disease screen, the twin of Fragment1 (chronic diseases): up to five
 * of the diseases can be chosen, the names chosen before ("selCjbList") start chosen, and the caller's
 * lists of chosen names and ids are kept up to date in place. A tapped disease shows its details.
 */
@SuppressLint("ValidFragment")
public class Fragment2 extends BaseFragment {

    private final List<DisListBean.DataBean.NormalDiseaseBean> normalDiseaseList;
    private final List<String> selCjbList;
    private final List<String> selCjbIdsList;
    private final List<ApiJBXQ.Detail> detail = new ArrayList<>();
    private View view;
    private LabelsView labelsView;
    private TextView text;
    private BingAdapter bingAdapter;

    public Fragment2(Context context, List<DisListBean.DataBean.NormalDiseaseBean> normalDiseaseList, ArrayList<String> selCjbList, ArrayList<String> selCjbIdsList) {
        // A null disease list becomes an empty one, so the label loop needs no null check. The two
        // selection lists are kept as given and must be non-null, because setupLabels and
        // syncSelection use them directly.
        this.normalDiseaseList = normalDiseaseList != null ? normalDiseaseList : new ArrayList<DisListBean.DataBean.NormalDiseaseBean>();
        this.selCjbList = selCjbList;
        this.selCjbIdsList = selCjbIdsList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment1 layout; the ids labels, text and rc are read from it.
        view = inflater.inflate(R.layout.fragment1, container, false);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        labelsView = (LabelsView) view.findViewById(R.id.labels);
        text = (TextView) view.findViewById(R.id.text);
        text.setText("请选择您的常见病，保存后会根据您的病症推荐适合您的食材和食谱");
        // detail is handed to the adapter once; loadDiseaseDetail refills this same list and then
        // notifies the adapter.
        bingAdapter = new BingAdapter(getActivity(), detail);
        ((CustomListView) view.findViewById(R.id.rc)).setAdapter(bingAdapter);
        setupLabels();
    }

    private void setupLabels() {
        ArrayList<String> names = new ArrayList<>();
        for (DisListBean.DataBean.NormalDiseaseBean bean : normalDiseaseList) {
            names.add(bean.name);
        }
        labelsView.setLabels(names);
        labelsView.setSelectType(LabelsView.SelectType.MULTI);
        labelsView.setMaxSelect(5);
        // The array is sized for the case where every saved name is found. n counts only the names
        // that are, and copyOf trims the rest. Saved names [A, X], with X no longer offered, give
        // chosen = [index of A] and n = 1.
        int[] chosen = new int[selCjbList.size()];
        int n = 0;
        for (String name : selCjbList) {
            // indexOf matches the first label with this name. A saved name that is not offered is
            // dropped, so syncSelection then removes it from the caller's lists.
            int i = names.indexOf(name);
            if (i >= 0) {
                chosen[n++] = i;
            }
        }
        // With MULTI and a maximum of 5, only the first five names found are selected; later ones
        // are left out.
        labelsView.setSelects(java.util.Arrays.copyOf(chosen, n));
        // Runs once here so the caller's lists match the labels before any tap, with unknown or
        // excess saved names removed.
        syncSelection();
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, String labelText, int position) {
                text.setVisibility(View.GONE);
                // LabelsView has already toggled the selection before calling this listener, so
                // syncSelection sees the tap's result. The detail request is sent whether the tap
                // selected the label, deselected it, or was refused at the limit.
                loadDiseaseDetail(normalDiseaseList.get(position).id);
                syncSelection();
            }
        });
    }

    /** Rewrites the caller's lists from the labels chosen now. */
    private void syncSelection() {
        selCjbIdsList.clear();
        selCjbList.clear();
        // Positions come back in ascending order, so both lists follow label order rather than tap
        // order and stay paired index by index.
        for (int i : labelsView.getSelectLabels()) {
            selCjbIdsList.add(normalDiseaseList.get(i).id);
            selCjbList.add(normalDiseaseList.get(i).name);
        }
    }

    private void loadDiseaseDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        // The request body is a map with the single key id.
        map.put("id", id);
        OkHttpManager.postAsyncJson(Api.DistenseDetialUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                ApiJBXQ bean = new Gson().fromJson(result, ApiJBXQ.class);
                // If parsing yields null, nothing changes and the old details stay.
                if (bean == null) {
                    return;
                }
                // A non-zero code shows the server's message and keeps the old details.
                if (bean.code != 0) {
                    ToastUtil.showToast(bean.msg);
                    return;
                }
                detail.clear();
                if (bean.data != null) {
                    for (ApiJBXQ.Detail d : bean.data) {
                        // Entries whose content is null or empty are left out.
                        if (d.content != null && !d.content.isEmpty()) {
                            detail.add(d);
                        }
                    }
                }
                bingAdapter.notifyDataSetChanged();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On failure the list is emptied, so details of the previously tapped disease do
                // not stay on screen.
                detail.clear();
                bingAdapter.notifyDataSetChanged();
                ToastUtil.showToast("获取病症详情失败，请检查网络");
            }
        });
    }
}
