/*
 * Builds a tabbed screen of hot question labels: initNet posts an empty request for the label
 * list, and each returned label adds a title and a HotAnswerChildFragment for its id. Once all
 * labels are collected, initTab connects the pager and tab strip after a 300 ms delay, so the tabs
 * appear only after a successful reply. The add icon opens AddQuestionActivity.
 */
package com.landemex.abfragment.new_3.yangsheng.answer;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.AddQuestionActivity;
import com.landemex.adpter.VPAdapter;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.home.HotAnswerLableBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class HotAnswerFragment extends BaseFragment {


    @InjectView(R.id.tab)
    SlidingTabLayout tab;
    @InjectView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * Titles and fragments are appended in the same loop and order, so tab i is labelled by
     * titleList entry i and shows mFragments entry i; both lists only grow.
     */
    private List<String> titleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_hot_answer;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    /**
     * mFragments must be filled before this runs, since the adapter is built over it; the page
     * listener moves the tab and the tab listener moves the page, keeping the two selections in
     * step.
     */
    private void initTab(final String[] strings) {
        viewpage.setAdapter(new VPAdapter(getChildFragmentManager(), mFragments));
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The off-screen limit equals the tab count, so each child page stays alive once created
        // and keeps its loaded list when swiped away.
        viewpage.setOffscreenPageLimit(strings.length);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The titles must match the adapter's page count in number and order, which holds because
        // both come from the same loop in getTabData.
        tab.setViewPager(viewpage, strings);

    }

    @Override
    protected void initNet() {
        super.initNet();
        getTabData();
    }

    private void getTabData() {
        HashMap<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.HotAnswerLableUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String json) throws Exception {
                if (!TextUtils.isEmpty(json)) {
                    HotAnswerLableBean hotAnswerLableBean = new Gson().fromJson(json, HotAnswerLableBean.class);
                    // Tabs are built only for a zero code with at least one label; any other reply
                    // leaves the screen without tabs.
                    if (hotAnswerLableBean != null && hotAnswerLableBean.code == 0 && hotAnswerLableBean.data != null && hotAnswerLableBean.data.size() > 0) {
                        for (int i = 0; i < hotAnswerLableBean.data.size(); i++) {
                            HotAnswerLableBean.DataBean dataBean = hotAnswerLableBean.data.get(i);
                            titleList.add(dataBean.label);
                            mFragments.add(HotAnswerChildFragment.newInstance(dataBean.id));
                        }
                        // The titles are copied into a final array so the delayed task can capture
                        // it and pass it to initTab as a String[].
                        final String[] strings = new String[titleList.size()];
                        titleList.toArray(strings);
                        // initTab runs 300 ms later through the Handler created here instead of
                        // directly inside the callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initTab(strings);
                            }
                        }, 300);
                    }
                }
            }
        });
    }


    /**
     * Bound to the add icon by the click listener the injector attaches.
     */
    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        startActivity(AddQuestionActivity.class);
    }
}
