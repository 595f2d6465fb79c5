/*
 * Shows a titled screen of answer categories as a swipeable tab strip, each tab backed by a child
 * fragment for one category id. initView sets the header texts and reads a serialized label bean
 * from the launching intent. initData then walks that bean's entries, filling the title list and
 * the fragment list in step, and hands the titles to initTab. initTab links the pager and the
 * sliding tab strip in both directions. getTabData can build the same lists from a JSON response
 * instead, and header clicks either open the question form or close the screen.
 */
package com.landemex.activity.new_4;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.landemex.abfragment.new_3.yangsheng.answer.HotAnswerChildFragment;
import com.landemex.activity.AddQuestionActivity;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.adpter.VPAdapter;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.home.HotAnswerLableBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class HotAnswerAct extends NewBaseAct {
    @InjectView(R.id.iv_back)
    LinearLayout ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.tab)
    SlidingTabLayout tab;
    @InjectView(R.id.viewpage)
    ViewPager viewpage;

    /**
     * Titles and fragments are parallel: entry i of each comes from the same label, so the tab at
     * position i shows the pager page at position i.
     */
    private List<String> titleList = new ArrayList();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private HotAnswerLableBean bean;

    @Override
    public int getLayout() {
        return R.layout.act_hot_answer;
    }

    @Override
    public void initView() {
        tvRight.setText("提问");
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("热门问答");
        // Expects the intent extras to hold a HotAnswerLableBean under the key typeBean; initData
        // depends on this field being set first.
        bean= (HotAnswerLableBean) getIntent().getExtras().getSerializable("typeBean");
    }

    @Override
    public void initData() {
        // With no bean or no data, no adapter or tab wiring happens and the screen stays empty
        // below the header.
        if(bean!=null&&bean.data!=null){
            for(int i=0;i<bean.data.size();i++){
                HotAnswerLableBean.DataBean data = bean.data.get(i);
                titleList.add(data.label);
                mFragments.add(HotAnswerChildFragment.newInstance(data.id));
            }
            // The tab strip takes a String array, so the titles are copied into one; three labels
            // give a length-3 array matching the three fragments.
            String[] stringarr = new String[titleList.size()];
            titleList.toArray(stringarr);
            initTab(stringarr);
        }
    }

    private void initTab(String[] stringarr) {
        viewpage.setAdapter((new VPAdapter(getSupportFragmentManager(), mFragments)));
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes pages.
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Setting the limit to the tab count keeps every category page alive; with four tabs, a
        // limit of 4 means no child page is dropped while swiping.
        viewpage.setOffscreenPageLimit(stringarr.length);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager; with onPageSelected this keeps both views on the
                // same index.
                viewpage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tab.setViewPager(viewpage, stringarr);
    }
    /**
     * Posts an empty JSON body to the label endpoint. When the response parses with code 0 and a
     * non-empty data list, it appends each label and its child fragment to the same lists initData
     * fills; it does not touch the pager or tab strip. Failures and empty responses leave the
     * lists unchanged.
     */
    private void getTabData() {
        final HashMap<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.HotAnswerLableUrl, map,
                new OkHttpManager.DataCallBack() {
                    @Override
                    public void requestSuccess(String result) throws Exception {
                        if (!TextUtils.isEmpty(result)) {
                            final HotAnswerLableBean bean = new Gson().fromJson(result, HotAnswerLableBean.class);
                            if (bean != null) {
                                if (bean.code == 0) {
                                    if (bean.data != null && bean.data.size() > 0) {
                                        for (int i = 0; i < bean.data.size(); i++) {
                                            final HotAnswerLableBean.DataBean data = bean.data.get(i);
                                            titleList.add(data.label);
                                            mFragments.add(HotAnswerChildFragment.newInstance(data.id));
                                        }
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                            }
                                        }, 300);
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
    @OnClick({R.id.tv_right, R.id.iv_back, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The right-hand text and the add button share one action: both open the question
            // form.
            case R.id.tv_right:
            case R.id.iv_add:
                jumpAct(AddQuestionActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
