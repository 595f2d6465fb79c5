/*
 * Lets the user pick up to five chronic diseases from labels and shows the details of the last
 * label clicked. The selected-name and selected-id lists passed to the constructor are shared with
 * the caller. The fragment clears and refills them in place, so the caller reads the current
 * selection from them. On first visibility it builds a coloured hint, attaches a BingAdapter over
 * the detail list to the injected rc view, and sets up the labels. Each label click posts that
 * disease's id, and the response replaces the detail entries and refreshes the adapter.
 */
package com.landemex.jbtl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landemex.R;
import com.landemex.adpter.BingAdapter;
import com.landemex.api.Api;
import com.landemex.bean.ApiJBXQ;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.health.DisListBean;
import com.landemex.sousuo.LabelsView;
import com.landemex.utils.BaseFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

@SuppressLint("ValidFragment")
public class Fragment1 extends BaseFragment {
    private ExpandableListView mExpandableListView;
    private ExpandableListViewAdapter mExpandableListViewAdapter;
    private int  intgroupCount;
    private View view;
    private List<ApiJBXQ.Detail> detail =new ArrayList<>();
    private  BingAdapter bingAdapter;
    private  Context context;
    private LabelsView labelsView;
    private TextView text;
    private ArrayList<Integer> selectLabels;
    List<DisListBean.DataBean.ChronicDiseaseBean> chronicDiseaseList;
    List<String> selMbList;
    List<String> selMbIdsList;
    /**
     * selMbIdsList must be non-null because it is cleared unconditionally. selMbList may be null,
     * and then names are not written back.
     */
    public Fragment1(Context context, List<DisListBean.DataBean.ChronicDiseaseBean> chronicDiseaseList, List<String> selMbList, ArrayList<String> selMbIdsList) {
        this.context = context;
        this.chronicDiseaseList = chronicDiseaseList;
        this.selMbList = selMbList;
        this.selMbIdsList = selMbIdsList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment1, container, false);
        // This fills rc through the injector, so it must run before onFragmentFirstVisible uses
        // rc.
        ButterKnife.inject(this, view);
        return view;
    }



    @Override
    protected void onFragmentFirstVisible() {


        labelsView= (LabelsView)view .findViewById(R.id.labels);
        text = (TextView) view.findViewById(R.id.text);
        // The four segments alternate black and the theme colour. Each start index is the builder
        // length before its append and each end is the length after it, so each span covers
        // exactly its own segment.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int start0 = 0;
        int end0 = start0;
        spannableStringBuilder.append("请选择您的病情，保存我的病症后，");
        end0 = spannableStringBuilder.length();

        int start1 = 0;
        int end1 = start1;
        start1 = spannableStringBuilder.length();
        spannableStringBuilder.append("膳食一度");
        end1 = spannableStringBuilder.length();

        int start2 = 0;
        int end2 = start2;
        start2 = spannableStringBuilder.length();
        spannableStringBuilder.append("会根据您的病症，去推荐适合您的");
        end2 = spannableStringBuilder.length();

        int start3 = 0;
        int end3 = start3;
        start3 = spannableStringBuilder.length();
        spannableStringBuilder.append("食材和食谱");
        end3 = spannableStringBuilder.length();

        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color
                        .parseColor("#000000")), start0, end0,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.new_zhuti)), start1, end1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color
                        .parseColor("#000000")), start2, end2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.new_zhuti)), start3, end3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        text.setText(spannableStringBuilder);
        mExpandableListView = (ExpandableListView)view. findViewById(R.id.expandableListView);
        bingAdapter = new BingAdapter(getActivity(),detail);
        // The adapter holds the same detail list that parseDetailResponse clears and refills, so
        // calling notifyDataSetChanged is enough to redraw it.
        rc.setAdapter(bingAdapter);
        setupLabels();
    }


    private void setupLabels() {
        // Labels follow chronicDiseaseList order, so a label position is also an index into that
        // list; the id lookups below depend on this.
        ArrayList<String> data = new ArrayList<>();
        for(int i=0;i<chronicDiseaseList.size();i++){
            data.add(chronicDiseaseList.get(i).name);
        }
        labelsView.setLabels(data);

        labelsView.setSelectType(LabelsView.SelectType.MULTI);
        labelsView.setMaxSelect(5);
        if (selMbList != null) {
            if (selMbList.size() > 0) {
                int[] defData = new int[selMbList.size()];
                int count = 0;
                // Maps each preselected name to its label index. With duplicate names the last
                // match wins, and unknown names are dropped. For example, names ["A","C"] over
                // labels ["A","B","C"] give defData [0,2] and count 2, while ["X"] gives count 0
                // and an empty selection.
                for (int i = 0; i < selMbList.size(); i++) {
                    int match = -1;
                    for (int j = 0; j < data.size(); j++) {
                        if (selMbList.get(i).equals(data.get(j))) {
                            match = j;
                        }
                    }
                    if (match >= 0) {
                        defData[count++] = match;
                    }

                }
                // copyOf trims the unused tail of defData left by the dropped names.
                labelsView.setSelects(Arrays.copyOf(defData, count));
            }
        }

        // Syncs the id list with the initial selection, even when no label was preselected.
        selectLabels = labelsView.getSelectLabels();
        selMbIdsList.clear();
        for (int i = 0; i < selectLabels.size(); i++) {
            selMbIdsList.add(chronicDiseaseList.get(selectLabels.get(i)).id);
        }
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, String labelText, int position) {

                text.setVisibility(View.GONE);

                // The detail is fetched for the clicked label whether the click selected or
                // deselected it.
                loadDiseaseDetail(chronicDiseaseList.get(position).id);
                // Both shared lists are rebuilt from the whole current selection, rather than only
                // adding or removing the clicked label.
                selectLabels = labelsView.getSelectLabels();
                selMbIdsList.clear();
                for (int i = 0; i < selectLabels.size(); i++) {
                    selMbIdsList.add(chronicDiseaseList.get(selectLabels.get(i)).id);
                }
                if (selMbList != null) {
                    selMbList.clear();

                    for (int i = 0; i < selectLabels.size(); i++) {
                        String name = chronicDiseaseList.get(selectLabels.get(i)).name;
                        selMbList.add(name);
                    }
                }

            }
        });
    }
    private void loadDiseaseDetail(String id) {
        Map<String,Object> verificationMap=new HashMap<>();
        verificationMap.put("id",  id);
        OkHttpManager.postAsyncJson(Api.DistenseDetialUrl, verificationMap, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.e("aaa","(Fragment1.java:220)"+result);
                // A null body is ignored, so the current details stay on screen.
                if (result == null) return;
                parseDetailResponse(result);

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Clearing the list and notifying the adapter removes the previous disease's
                // details, so they are not shown after a failed request.
                detail.clear();
                bingAdapter.notifyDataSetChanged();
                ToastUtil.showToast("获取病症详情失败，请检查网络");
            }
        });
    }

    private void parseDetailResponse(String info) {
        // Clearing before parsing makes each response replace the list instead of appending to it.
        detail.clear();
        Gson gson=new Gson();
        ApiJBXQ userBean= gson.fromJson(info,new TypeToken<ApiJBXQ>() {}.getType());
        if(userBean.code==0){

            for (ApiJBXQ.Detail detail1 : userBean.data) {
                // Keeps only entries whose content is neither the empty string nor null.
                if(!"".equals(detail1.content)){
                    if(detail1.content != null){
                        detail.add(detail1);
                    }

                }


            }
            bingAdapter.notifyDataSetChanged();
        }else {
            ToastUtil.showToast(userBean.msg);
        }
    }

    /**
     * Set by ButterKnife.inject in onCreateView and set back to null by reset in onDestroyView.
     */
    @InjectView(R.id.rc)
    CustomListView rc;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }
}
