/*
 * Shows the user's coin balance and a two-column grid of coupons that can be bought with coins,
 * plus links to records, rules, a shop page and other screens. initData fires two independent
 * requests: one fills qlists, the list the grid adapter reads, and the other writes the balance
 * into tv_sb_num. Tapping a coupon's exchange button calls changeCoin with that coupon's amount,
 * and the server's message is shown. Only a zero result code triggers a fresh balance request, so
 * the displayed balance changes only after the server confirms.
 */
package com.landemex.activity.new_3.mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_3.health.HealthNewsAct;
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.activity.new_3.yangsheng.answer.AnswerJxListAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.domain.mine.CoinQuanList;
import com.landemex.domain.mine.MineGoldNum;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class MyCoinAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.tv_sb_num)
    TextView tv_sb_num;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseAdapter<CoinQuanList.DataBean> adapter;
    private String userId;
    /**
     * Backing list shared with the adapter; getListData only appends to it and then notifies the
     * adapter.
     */
    List<CoinQuanList.DataBean> qlists = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("我的食币");
        tvRight.setText("记录");
        userId = PreferencesManager.getInstance().getString("userId");
        // Two columns, so coupons are laid out in pairs per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new BaseAdapter<CoinQuanList.DataBean>(this, qlists, R.layout.item_coin_exchange_new) {
            @Override
            protected void onBindData(BaseHolder holder, final CoinQuanList.DataBean bean, int position) {
                holder.setText(R.id.tv_money, bean.amount + "");
                holder.setText(R.id.tv_menu, bean.name);
                holder.setText(R.id.tv_dec, bean.note);
                // The coin price is the amount times 50; for example, an amount of 10 shows
                // "500食币". The exchange request sends the amount, not this price.
                holder.setText(R.id.tv_need_sb, bean.amount * 50 + "食币");
                holder.getView(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // bean is final, so each row's button sends its own coupon's amount as the
                        // count.
                        changeCoin(bean.amount + "");
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getListData();
        // The two requests are independent and may complete in either order.
        getGoldNum();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_yuedu, R.id.tv_gz, R.id.ll_shop, R.id.ll_zs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                jumpAct(CoinJlAct.class);
                break;
            case R.id.ll_yuedu:
                jumpAct(HealthNewsAct.class);
                break;
            case R.id.tv_gz:
                Bundle bundle = new Bundle();
                bundle.putString("title", "食币规则");
                bundle.putString("url", Api.CoinRuleYi);
                jumpAct(ComWebAct.class, bundle);
                break;
            case R.id.ll_shop:
                Bundle shopBundle = new Bundle();
                // The shop URL embeds the user id twice: once after Api.ShopUrl and once after
                // Api.ShopClassUrl.
                shopBundle.putString("url", Api.ShopUrl + userId+Api.ShopClassUrl+userId);
                jumpAct(ComNoHeadWebAct.class, shopBundle);
                break;
            case R.id.ll_zs:
                jumpAct(AnswerJxListAct.class);
                break;
        }
    }


    /**
     * 获取可用食币
     */
    private void getGoldNum() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        OkHttpManager.postAsyncJson(Api.MineGoldNum, map, new OkHttpManager.DataCallBack() {
            // A failed balance request does nothing, leaving the previous text in tv_sb_num.
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String json) throws Exception {
                LogUtils.e(json);
                if (!TextUtils.isEmpty(json)) {
                    MineGoldNum numServer = new Gson().fromJson(json, MineGoldNum.class);
                    // Only a zero code with a data object updates the balance; anything else
                    // leaves the view as it was.
                    if (numServer != null && numServer.code == 0) {
                        if (numServer.data != null) {
                            MineGoldNum.DataBean sbBean = numServer.data;
                            tv_sb_num.setText(sbBean.goldTotal + "");
                        }
                    }
                }
            }
        });
    }


    /**
     * 查询数据列表
     */
    private void getListData() {
        // Sends an empty map, so this request carries no user id.
        HashMap<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.CoinQuanList, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String json) throws Exception {
                LogUtils.e(json);
                if (!TextUtils.isEmpty(json)) {
                    CoinQuanList quanList = new Gson().fromJson(json, CoinQuanList.class);
                    if (quanList != null && quanList.code == 0) {
                        // A missing or empty list leaves the grid empty with no message.
                        if (quanList.data != null && quanList.data.size() > 0) {
                            qlists.addAll(quanList.data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }


    /**
     * 兑换食币
     */
    private void changeCoin(String mon) {
        Map<String, Object> map = new HashMap<>();
        // The user id goes under the key "id" here, unlike "userId" in the balance request, and
        // the amount goes under "count".
        map.put("id", userId);
        map.put("count", mon);
        OkHttpManager.postAsyncJson(Api.CoinChange, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                toast("兑换失败，稍后重试");
            }

            @Override
            public void requestSuccess(String json) throws Exception {
                // An empty body or a network failure shows a failure toast.
                if (!TextUtils.isEmpty(json)) {
                    ComResult result = new Gson().fromJson(json, ComResult.class);
                    if (result != null) {
                        // The server's msg is shown for success and failure codes alike.
                        toast(result.msg);
                        if (result.code == 0) {
                            // Refreshing the balance is the only follow-up; the coupon list is not
                            // reloaded.
                            getGoldNum();
                        }
                    }
                } else {
                    toast("兑换失败，稍后重试");
                }
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.act_my_coin;
    }
}
