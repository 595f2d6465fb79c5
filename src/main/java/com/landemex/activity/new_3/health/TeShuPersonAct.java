/*
 * Lets the user pick one special population group from a server-supplied list and save it to their
 * profile. initView reads the previously chosen label from the intent, initData builds the adapter
 * and fetches the list, and the fetch pre-checks any item whose label matches. A tap clears every
 * selection, checks the tapped row and records its value in specialType, which the save button
 * then posts; with nothing selected, saving only shows a prompt.
 */
package com.landemex.activity.new_3.health;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.domain.SelectTBean;
import com.landemex.domain.health.SpecilPersonBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class TeShuPersonAct extends NewBaseAct {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseAdapter<SelectTBean<SpecilPersonBean.DataBean>> adapter;
    /**
     * Each entry wraps one server item with an isSel flag; the adapter reads the flags to pick the
     * checked or unchecked icon.
     */
    private List<SelectTBean<SpecilPersonBean.DataBean>> lists = new ArrayList<>();
    private String userId;
    /**
     * dictValue of the selected item; set on a tap, or when an item starts pre-checked
     * from specialTypeName.
     */
    private String specialType;//当前选择的特殊人群
    /**
     * Label passed in by the caller; it stays null when the intent has no extras, and then no item
     * starts checked.
     */
    private String specialTypeName;

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        tvTitle.setText("特殊人群");
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(R.color.new_zhuti));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            specialTypeName = bundle.getString("specialTypeName");
        }
    }

    @Override
    public void initData() {
        //初始化列表

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseAdapter<SelectTBean<SpecilPersonBean.DataBean>>(this, lists, R.layout.item_tsrq) {
            @Override
            protected void onBindData(BaseHolder holder, SelectTBean<SpecilPersonBean.DataBean> bean, int position) {
                // The row shows dictLabel, while dictValue is what gets saved.
                holder.setText(R.id.tv_name, bean.data.dictLabel);
                ImageView iamgView = (ImageView) holder.getView(R.id.iv);
                if (bean.isSel) {
                    iamgView.setImageResource(R.drawable.right_lv);
                } else {
                    iamgView.setImageResource(R.drawable.icon_wei_xuan);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                /**
                 * 获取当前点击的是哪一个
                 */
                setInit();
                // Clearing all flags first leaves only the tapped row selected: with row 0
                // pre-checked, tapping row 2 unchecks row 0, checks row 2 and sets specialType to
                // row 2's dictValue.
                lists.get(position).isSel = true;
                specialType = lists.get(position).data.dictValue;
                adapter.notifyDataSetChanged();
            }
        });
        getSpeclieList();
    }

    private void setInit() {
        for (SelectTBean<SpecilPersonBean.DataBean> selectTBean : lists) {
            selectTBean.isSel = false;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_teshuperson;
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // TextUtils.isEmpty covers both null and "", so saving is refused until a row has
                // been tapped or pre-checked.
                if (TextUtils.isEmpty(specialType)) {
                    toast("请选择");
                }else{
                    updataSpeciel();
                }

                break;
        }
    }

    private void getSpeclieList() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        OkHttpManager.postAsyncJson(Api.SpecilPersonUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On failure only a toast is shown; lists stays empty and nothing retries the
                // fetch.
                toast("网络请求失败，请稍后重试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    SpecilPersonBean bean = new Gson().fromJson(result.toString(), SpecilPersonBean.class);
                    // A non-zero code or empty data leaves the list unchanged with no message.
                    if (bean != null && bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        // Rows are appended in server order. A label equal to specialTypeName
                        // starts checked and sets specialType; if several labels match, each is
                        // checked and specialType keeps the last one's value.
                        for (SpecilPersonBean.DataBean beans : bean.data) {
                            if (beans.dictLabel.equals(specialTypeName)) {
                                lists.add(new SelectTBean(true, beans));
                                specialType = beans.dictValue;
                            } else {
                                lists.add(new SelectTBean(beans));
                            }

                        }
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    private void updataSpeciel() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("specialType", specialType);
        // The body holds just the user id and the chosen dictValue.
        OkHttpManager.postAsyncJson(Api.UpdateUserAttribute, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                toast("保存失败，请稍后重试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    ComResult comResult = new Gson().fromJson(result.toString(), ComResult.class);
                    // The server's msg is shown as-is whether or not the update succeeded; the
                    // screen stays open either way.
                    if (comResult != null) {
                        toast(comResult.msg);
                    }
                }
            }
        });
    }
}
