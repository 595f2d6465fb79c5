/*
 * Profile screen: it shows the user's avatar, nickname, and coupon, coin and favourites counts,
 * and opens the related pages on tap. initView reads the stored userId once. Every onResume then
 * sends two asynchronous POSTs, and their success callbacks fill the injected views. onViewClicked
 * maps each bound id either to an activity or to a web page whose address is an Api constant
 * joined with userId. Failed requests are ignored, so the views keep whatever they showed before.
 */
package com.landemex.abfragment.new_3;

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
import com.landemex.domain.mine.UserInfo;
import com.landemex.utils.GlideCircleTransform;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 我的 Fragment
 */
public class MineFragment extends BaseFragment {

    /**
     * The injected fields are package-private so that MineFragment$$ViewInjector, in the same
     * package, can assign them and null them again.
     */
    @InjectView(R.id.head_iv)
    ImageView headIv;
    @InjectView(R.id.tv_quan_num)
    TextView tvQuanNum;
    @InjectView(R.id.tv_sb_num)
    TextView tvSbNum;
    @InjectView(R.id.tv_nick)
    TextView tv_nick;
    @InjectView(R.id.tv_store_num)
    TextView tvStoreNum;

    /**
     * userId is assigned only in initView, so every request and page link uses the id that was
     * stored when the view was created.
     */
    private String userId;
    @Override
    protected Object getContentLayout() {
        // The layout resource id is returned as an Object, as BaseFragment's getContentLayout
        // signature requires.
        return R.layout.frg_mine;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The value is read from preferences under the key "userId". Both requests and several of
        // the page addresses append it.
        userId= PreferencesManager.getInstance().getString("userId");

    }

    @Override
    protected void initNet() {
        super.initNet();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run again on every resume, so the counts and profile refresh after the
        // user returns from any page opened by onViewClicked.
        getGoldNum();
        getUserInfo();
    }

    @OnClick({R.id.head_iv, R.id.iv_set, R.id.ll_yhq, R.id.ll_sb, R.id.ll_shapcar, R.id.ll_store,
            R.id.ll_order, R.id.ll_mgs, R.id.ll_fxyj, R.id.ll_wdsy, R.id.ll_jtcy, R.id.ll_zxkf, R.id.ll_yjfk})
    public void onViewClicked(View view) {
        // Each case starts a page. An id with no case does nothing.
        switch (view.getId()) {
            case R.id.head_iv:
                startActivity(UserInfoAct.class);
                break;
            case R.id.iv_set://设置
                startActivity(NewSettingAct.class);
                break;
            case R.id.ll_yhq:
                Bundle bundle=new Bundle();
                // The user id is appended straight to the prefix. For example, userId "42" gives
                // Api.YouHuiQuan followed by "42".
                bundle.putString("url",Api.YouHuiQuan+userId);
                bundle.putString("title","我的优惠券");
                startActivity(ComWebAct.class,bundle);
                break;
            case R.id.ll_sb:
                startActivity(MyCoinAct.class);
                break;
            case R.id.ll_shapcar://购物车
                Bundle bundle1=new Bundle();
                // The user id appears twice: Api.ShopUrl + userId, then Api.ShopCarUrl + userId.
                // For "42" that is ShopUrl, "42", ShopCarUrl, "42".
                bundle1.putString("url",Api.ShopUrl+userId+Api.ShopCarUrl+userId);
                startActivity(ComNoHeadWebAct.class,bundle1);
                break;
            case R.id.ll_store:
                startActivity(MyStoreAct.class);
                break;
            case R.id.ll_order:
                Bundle bundle2=new Bundle();
                // This is built the same way as the cart address, but with Api.OrderUrl in the
                // middle.
                bundle2.putString("url",Api.ShopUrl+userId+Api.OrderUrl+userId);
                startActivity(ComNoHeadWebAct.class,bundle2);
                break;
            case R.id.ll_mgs:
                startActivity(MsgAct.class);
                break;
            case R.id.ll_fxyj:
                startActivity(InvitedFriendAct.class);
                break;
            case R.id.ll_wdsy:
                startActivity(QuestionMoneyActivity.class);
                break;
            case R.id.ll_jtcy:
                startActivity(AddFamilyListAct.class);
                break;
            case R.id.ll_zxkf:
                Bundle bundle3=new Bundle();
                bundle3.putString("title","在线客服");
                // The customer-service address is a constant with no user id, unlike the other web
                // entries.
                bundle3.putString("url",Api.KeFuUrl);
                startActivity(ComWebAct.class,bundle3);
                break;
            case R.id.ll_yjfk:
                Bundle bundle4=new Bundle();
                bundle4.putString("title","意见反馈");
                // This opens the headless web activity but still passes a title, along with the
                // feedback address ending in userId.
                bundle4.putString("url",Api.YiJianFanKui+userId);
                startActivity(ComNoHeadWebAct.class,bundle4);
                break;
        }
    }

    /**
     * This holds the data of the last successful profile response. It is written only by
     * getUserInfo's callback.
     */
    private UserInfo.DataBean data;

    /**
     * This posts {"id": userId} to Api.UserInfoUrl. The views change only when the response is
     * non-empty, parses, has code 0 and has non-null data.
     */
    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);

        OkHttpManager.postAsyncJson(Api.UserInfoUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    UserInfo userInfo = new Gson().fromJson(result.toString(), UserInfo.class);
                    if (userInfo != null) {
                        if (userInfo.code == 0 && userInfo.data != null) {
                            data = userInfo.data;
                            if (!TextUtils.isEmpty(data.avatar)) {
                                RequestOptions options = new RequestOptions();
                                // The circular transform and the same drawable, used as both
                                // placeholder and error image, keep the avatar slot filled while
                                // loading and on failure.
                                options.transform(new GlideCircleTransform(getActivity()));
                                options.error(R.drawable.fa_renwu);
                                options.placeholder(R.drawable.fa_renwu);
                                // The avatar loads only when the address is non-empty. Otherwise
                                // headIv keeps whatever image it already shows.
                                Glide.with(getActivity()).load(data.avatar).apply(options).into(headIv);
                            }
                            // An empty or null nickname shows the fixed fallback label instead.
                            tv_nick.setText(TextUtils.isEmpty(data.nickname)?"昵称":data.nickname);
                        }
                    }
                }
            }

            // A network failure is ignored without any message, so the counts and profile stay as
            // they were.
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * 我的金币优惠券
     */
    private void getGoldNum() {
        // This request sends the key "userId", whereas getUserInfo sends the same value under
        // "id".
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);

        OkHttpManager.postAsyncJson(Api.MineGoldNum, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // The raw response body is logged before parsing.
                LogUtils.e(result);
                if (!TextUtils.isEmpty(result)) {
                    MineGoldNum goldNum = new Gson().fromJson(result, MineGoldNum.class);
                    if (goldNum != null) {
                        if (goldNum.code == 0 && goldNum.data != null) {
                            MineGoldNum.DataBean dataBean = goldNum.data;
                            // Each number becomes text by appending "". For example, a couponTotal
                            // of 5 is shown as "5".
                            tvQuanNum.setText(dataBean.couponTotal + "");

                            tvStoreNum.setText(dataBean.collectTotal+ "");

                            tvSbNum.setText( dataBean.goldTotal+"");
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }


}
