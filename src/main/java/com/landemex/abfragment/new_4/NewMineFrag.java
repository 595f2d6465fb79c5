/*
 * Shows the user's profile page and routes its entries to other screens. Each onResume rereads the
 * stored user and family ids, sets the family badge, and fires three asynchronous posts. These
 * fill the avatar and nickname, the coin, coupon and store totals, and the per-status order
 * badges. The user info response is kept in data, and the family-member click later reads it.
 * onViewClicked opens an activity for each bound view, building web URLs from userId for the
 * coupon, order and feedback pages.
 */
package com.landemex.abfragment.new_4;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.google.gson.Gson;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.NewSettingAct;
import com.landemex.activity.QuestionMoneyActivity;
import com.landemex.activity.new_3.mine.BingPhoneAct;
import com.landemex.activity.new_3.mine.InvitedFriendAct;
import com.landemex.activity.new_3.mine.MyCoinAct;
import com.landemex.activity.new_3.mine.MyStoreAct;
import com.landemex.activity.new_3.mine.UserInfoAct;
import com.landemex.activity.new_3.mine.family.AddFamilyListAct;
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.activity.new_3.yangsheng.msg.MsgAct;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.mine.MineGoldNum;
import com.landemex.domain.mine.OrderNumList;
import com.landemex.domain.mine.UserInfo;
import com.landemex.utils.GlideCircleTransform;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * The ten view fields are filled by NewMineFrag$$ViewInjector.inject and nulled by its reset, so
 * the requests and clicks below rely on them being bound.
 */
public class NewMineFrag extends BaseFragment {
    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.tv_nick)
    TextView tvNick;
    @InjectView(R.id.tv_sb_num)
    TextView tvSbNum;
    @InjectView(R.id.tv_yhq_num)
    TextView tvYhqNum;
    @InjectView(R.id.tv_store_num)
    TextView tvStoreNum;
    @InjectView(R.id.tv_dfk_num)
    TextView tv_dfk_num;
    @InjectView(R.id.tv_dfh_num)
    TextView tv_dfh_num;
    @InjectView(R.id.tv_dhh_num)
    TextView tv_dhh_num;
    @InjectView(R.id.tv_pj_num)
    TextView tv_pj_num;
    @InjectView(R.id.tv_family_bj)
    TextView tv_family_bj;
    /**
     * Holds the last user info with code 0. It stays null until such a response arrives and is not
     * cleared when a later request fails.
     */
    private UserInfo.DataBean data;
    /**
     * Both ids are reread from PreferencesManager on every onResume, and comparing them decides
     * the family badge and the family-member click path.
     */
    private String userId;
    private String userFid;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_new_my;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
    }

    @Override
    protected void initNet() {
        super.initNet();
    }

    @Override
    public void onResume() {
        super.onResume();
        userId = PreferencesManager.getInstance().getString("userId");
        userFid = PreferencesManager.getInstance().getString("userFid");

        // equals is called on userId, so the stored userId must be non-null. When the two ids
        // differ the badge shows; otherwise it is INVISIBLE and still takes up its space.
        if (!userId.equals(userFid)) {
            tv_family_bj.setVisibility(View.VISIBLE);
        } else {
            tv_family_bj.setVisibility(View.INVISIBLE);
        }
        // The three requests run asynchronously and may finish in any order. Each callback writes
        // only its own views, and getUserInfo also sets data.
        getGoldNum();
        getUserInfo();
        getOrderNums();
    }

    @OnClick({R.id.iv_msg, R.id.iv_set, R.id.ll_info, R.id.ll_store, R.id.ll_sb, R.id.ll_yhq, R.id.tv_all,
            R.id.ll_dfk, R.id.ll_dfh, R.id.ll_dsh, R.id.ll_dpj, R.id.ll_jtcy, R.id.ll_fxyj, R.id.ll_wdsy,
            R.id.ll_yjfk, R.id.ll_zxkf})
    public void onViewClicked(View view) {
        // Each branch that needs arguments builds its own Bundle under the keys "url" and "title".
        // An id not listed in the switch does nothing.
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_msg:
                startActivity(MsgAct.class);
                break;
            case R.id.iv_set:
                startActivity(NewSettingAct.class);
                break;
            case R.id.ll_info:
                startActivity(UserInfoAct.class);
                break;
            case R.id.ll_store:
                startActivity(MyStoreAct.class);
                break;
            case R.id.ll_sb:
                startActivity(MyCoinAct.class);
                break;
            case R.id.ll_yhq:
                bundle = new Bundle();
                // userId is appended directly to Api.YouHuiQuan, so with userId "42" the URL is
                // YouHuiQuan followed by "42".
                bundle.putString("url", Api.YouHuiQuan + userId);
                bundle.putString("title", "我的优惠券");
                startActivity(ComWebAct.class, bundle);
                break;
            case R.id.tv_all:
                bundle = new Bundle();
                // The order pages all use ShopUrl + userId + OrderUrl + userId + "&type=N". With
                // userId "42" this is ShopUrl + "42" + OrderUrl + "42&type=0". Only N differs
                // across the five order entries: 0 here and 1 to 4 below. No title is passed.
                bundle.putString("url", Api.ShopUrl + userId + Api.OrderUrl + userId + "&type=0");
                startActivity(ComNoHeadWebAct.class, bundle);
                break;
            case R.id.ll_dfh:
                // 待发货
                bundle = new Bundle();
                bundle.putString("url", Api.ShopUrl + userId + Api.OrderUrl + userId + "&type=2");
                startActivity(ComNoHeadWebAct.class, bundle);
                break;
            case R.id.ll_dfk: //待付款
                bundle = new Bundle();
                bundle.putString("url", Api.ShopUrl + userId + Api.OrderUrl + userId + "&type=1");
                startActivity(ComNoHeadWebAct.class, bundle);
                break;
            case R.id.ll_dsh: //待收货
                bundle = new Bundle();
                bundle.putString("url", Api.ShopUrl + userId + Api.OrderUrl + userId + "&type=3");
                startActivity(ComNoHeadWebAct.class, bundle);
                break;
            case R.id.ll_dpj: //待评价
                bundle = new Bundle();
                bundle.putString("url", Api.ShopUrl + userId + Api.OrderUrl + userId + "&type=4");
                startActivity(ComNoHeadWebAct.class, bundle);
                break;
            case R.id.ll_jtcy: //家庭成员
                // When the ids match, the phone in the last user info decides the target. An empty
                // phone opens BingPhoneAct, and a set phone opens the family list. If data is
                // still null, the click is dropped. When the ids differ, the family list opens
                // without checking data.
                if (userId.equals(userFid)) {
                    if (data == null) {
                        break;
                    }
                    if (TextUtils.isEmpty(data.phone)) {
                        startActivity(BingPhoneAct.class);
                    } else {
                        startActivity(AddFamilyListAct.class);
                    }
                } else {
                    startActivity(AddFamilyListAct.class);
                }
                break;
            case R.id.ll_fxyj: //邀请
                startActivity(InvitedFriendAct.class);
                break;
            case R.id.ll_wdsy:
                startActivity(QuestionMoneyActivity.class);
                break;
            case R.id.ll_yjfk:
                bundle = new Bundle();
                bundle.putString("title", "意见反馈");
                // userId is appended straight to Api.YiJianFanKui, and the title travels in the
                // same bundle.
                bundle.putString("url", Api.YiJianFanKui + userId);
                startActivity(ComNoHeadWebAct.class, bundle);
                break;
            case R.id.ll_zxkf:
                bundle = new Bundle();
                bundle.putString("title", "在线客服");
                // This URL is a fixed constant and, unlike the other web entries, carries no
                // userId.
                bundle.putString("url", Api.KeFuUrl);
                startActivity(ComWebAct.class, bundle);
                break;
        }
    }


    /**
     * Posts {"id": userId}, under the key "id" rather than "userId" as in the other two requests.
     * A failure is ignored, so the avatar and nickname keep what they showed before.
     */
    private void getUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        OkHttpManager.postAsyncJson(Api.UserInfoUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (TextUtils.isEmpty(result))
                    return;
                UserInfo userInfo = new Gson().fromJson(result.toString(), UserInfo.class);
                // Only a parsed response with code 0 and non-null data is used; anything else
                // leaves data and both views unchanged.
                if (userInfo != null && userInfo.code == 0 && userInfo.data != null) {
                    data = userInfo.data;
                    // With an empty avatar no load starts, so ivHead keeps its current image.
                    // Otherwise Glide crops the image to a circle and shows fa_renwu while loading
                    // and on error.
                    if (!TextUtils.isEmpty(data.avatar)) {
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.transform(new GlideCircleTransform(getActivity()));
                        requestOptions.error(R.drawable.fa_renwu);
                        requestOptions.placeholder(R.drawable.fa_renwu);
                        // 如果你觉得这样写不够方便也可以使用SimpleTarget来获取Bitmap.
                        Glide.with(getActivity()).load(data.avatar)
                                .apply(requestOptions)
                                .into(ivHead);
                    }
                    // An empty or null nickname shows the fixed placeholder text instead of a
                    // blank label.
                    tvNick.setText(TextUtils.isEmpty(data.nickname) ? "昵称" : data.nickname);
                }
            }
        });
    }

    /**
     * All four badges are hidden before the request, so a badge shows only if the latest response
     * lists its status. A failed or empty response leaves all four hidden.
     */
    private void getOrderNums() {
        tv_dfk_num.setVisibility(View.INVISIBLE);
        tv_dfh_num.setVisibility(View.INVISIBLE);
        tv_dhh_num.setVisibility(View.INVISIBLE);
        tv_pj_num.setVisibility(View.INVISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkHttpManager.postAsyncJson(Api.OrderNums, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (TextUtils.isEmpty(result))
                    return;
                OrderNumList orderNumList = new Gson().fromJson(result.toString(), OrderNumList.class);
                if (orderNumList != null && orderNumList.getData() != null && orderNumList.getData().size() > 0) {
                    List<OrderNumList.DataBean> dataBeans = orderNumList.getData();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        OrderNumList.DataBean bean = dataBeans.get(i);
                        // Statuses 0 to 3 fill the four badges, other values are skipped, and a
                        // repeated status overwrites the earlier count. These numbers are one
                        // lower than the URL type of the same row: status 1 fills tv_dfh_num,
                        // while ll_dfh opens type=2.
                        switch (bean.getStatus()) {
                            case 0:
                                tv_dfk_num.setVisibility(View.VISIBLE);
                                // nums + "" turns the count into its text form, so 3 becomes "3".
                                tv_dfk_num.setText(bean.nums + "");
                                break;
                            case 1:
                                tv_dfh_num.setVisibility(View.VISIBLE);
                                tv_dfh_num.setText(bean.nums + "");
                                break;
                            case 2:
                                tv_dhh_num.setVisibility(View.VISIBLE);
                                tv_dhh_num.setText(bean.nums + "");
                                break;
                            case 3:
                                tv_pj_num.setVisibility(View.VISIBLE);
                                tv_pj_num.setText(bean.nums + "");
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts {"userId": userId} to Api.MineGoldNum and logs the raw response before parsing it.
     */
    private void getGoldNum() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkHttpManager.postAsyncJson(Api.MineGoldNum, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                if (TextUtils.isEmpty(result))
                    return;
                MineGoldNum mineGoldNum = new Gson().fromJson(result, MineGoldNum.class);
                if (mineGoldNum != null && mineGoldNum.code == 0 && mineGoldNum.data != null) {
                    // This local data shadows the data field: it is the totals bean and leaves the
                    // stored user info untouched.
                    MineGoldNum.DataBean data = mineGoldNum.data;
                    // The totals are only overwritten, never hidden, so after a failed request the
                    // previous numbers stay on screen.
                    tvYhqNum.setText("" + data.couponTotal);
                    tvStoreNum.setText("" + data.collectTotal);
                    tvSbNum.setText("" + data.goldTotal);
                }
            }
        });
    }
}
