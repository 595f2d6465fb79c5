/*
 * Shows the user's question-and-answer earnings: it fills the toolbar, builds a two-page tab pager
 * of QuestionMoneyFragment instances, then asks the server for the coin total and writes it into
 * tvMoney. All of this happens in initView, which also fires the request. The pager adapter reads
 * the activity's fragments and title arrays, so both must be filled before the adapter is
 * attached.
 */
package com.landemex.activity;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.landemex.R;
import com.landemex.abfragment.my.QuestionMoneyFragment;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class QuestionMoneyActivity extends NewBaseAct {

    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.toolBar_top_right)
    ImageView toolBarTopRight;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tabLayout)
    TabLayout tabLayout;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;

    private Fragment[] fragments = null;
    /**
     * Tab labels, read by position in getPageTitle, so they stay in the same order and count as
     * fragments.
     */
    private String[] title = {"我的提问", "我的回答"};
    private String userId;

    @Override
    public int getLayout() {
        return R.layout.act_qm;
    }

    @Override
    public void initView() {
        // userId is read once here and is the only parameter the earnings request sends.
        userId = PreferencesManager.getInstance().getString("userId");
        toolBarTopName.setText("问答收益");
        toolBarTopRight.setVisibility(View.GONE);
        // Page 0 is built with argument "0" and page 1 with "1", matching the first and second
        // titles.
        fragments = new Fragment[]{new QuestionMoneyFragment().newInstance("0"), new QuestionMoneyFragment().newInstance("1")};
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        request();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.toolBar_top_left)
    public void onViewClicked() {
        finish();
    }
    private class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the prebuilt instances, so position must be 0 or 1.
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }


        /**
         * 指定tab名
         */
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

    }

    private void request(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);

        OkHttpManager.postAsyncJson(Api.AnswerCoinNumUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String response) throws Exception {
                LogUtils.e("问答收益="+response);
                ComResult comResult = new Gson().fromJson(response, ComResult.class);
                // Only code 0 updates the figure, with the coin unit appended; any other code or a
                // null parse leaves tvMoney as it was, with no message.
                if(comResult!=null&&comResult.code==0){
                    tvMoney.setText(comResult.data + "食币");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Only transport failures reach here; a reply with a non-zero code gives no toast.
                ToastUtil.showToast("网络错误，请重试！");
            }
        });
    }
}
