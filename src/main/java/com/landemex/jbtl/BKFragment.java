/*
 * Fetches one user's health attributes by the id given at construction and shows the names of
 * their normal and chronic diseases as read-only labels. lazyLoad finds the label view, empties
 * the collected names and starts an asynchronous POST. The success callback parses the JSON, fills
 * bdata and then calls loadLabels, which copies bdata into the label view.
 */
package com.landemex.jbtl;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.landemex.R;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.health.HealthInfoBean;
import com.landemex.sousuo.LabelsView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

@SuppressLint("ValidFragment")
public class BKFragment extends LazyLoadFragment {

	private LabelsView labelsView;
	private List<String> bdata = new ArrayList<String>();
	private ArrayList<HealthInfoBean.DataBean.NormalDiseaseBean> normalDisease;
	private ArrayList<HealthInfoBean.DataBean.ChronicDiseaseBean> chronicDisease;
	public String id;
	public BKFragment(String id){
		this.id = id;
	}

	@Override
	protected void lazyLoad() {
		labelsView = (LabelsView) findViewById(R.id.labels);
		// Emptying the list first keeps a repeated lazy load from appending the same names a
		// second time.
		bdata.clear();
		getUserInfo();
	}

	private void getUserInfo() {
		final Map<String, Object> map = new HashMap<>();
		map.put("id", id);
		map.put("imToken", "");
		OkHttpManager.postAsyncJson(Api.HealthArrtInfo, map, new OkHttpManager.DataCallBack() {
			@Override
			public void requestSuccess(String result) throws Exception {
				if (!TextUtils.isEmpty(result)) {
					Gson gson = new Gson();
					HealthInfoBean healthInfoBean = gson.fromJson(result, HealthInfoBean.class);
					if (healthInfoBean != null) {
						// Only a response with code 0 and a non-null data block fills the labels;
						// any other response leaves the view as it was.
						if(healthInfoBean.code == 0){
							if (healthInfoBean.data != null) {
								HealthInfoBean.DataBean dataBean = healthInfoBean.data;
								normalDisease = (ArrayList<HealthInfoBean.DataBean.NormalDiseaseBean>) dataBean.normalDisease;
								chronicDisease = (ArrayList<HealthInfoBean.DataBean.ChronicDiseaseBean>) dataBean.chronicDisease;
								if (normalDisease!=null){
									// Normal disease names are added before chronic ones, so the
									// labels show in that order; either list may be absent and is
									// then skipped.
									for (HealthInfoBean.DataBean.NormalDiseaseBean sDataBean:normalDisease) {
										bdata.add(sDataBean.name);

									}
								}
								if (chronicDisease!=null){
									for (HealthInfoBean.DataBean.ChronicDiseaseBean sDataBean:chronicDisease) {
										bdata.add(sDataBean.name);

									}
								}

								loadLabels();



							}
						}

					}
				}
			}

			@Override
			public void requestFailure(Request request, IOException e) {
			}
		});
	}
	private void loadLabels() {
		ArrayList<String> data = new ArrayList<>();
		for(int i=0;i<bdata.size();i++){
			data.add(bdata.get(i));
		}
		Log.e("aaa","(BKFragment.java:91)"+data);
		labelsView.setLabels(data);

		// NONE makes the labels display-only, so tapping them selects nothing.
		labelsView.setSelectType(LabelsView.SelectType.NONE);
	}



	@Override
	protected int setContentView() {
		return R.layout.fragment0;
	}
}
