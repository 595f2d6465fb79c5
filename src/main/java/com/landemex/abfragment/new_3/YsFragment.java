/*
 * Shows three pages in a swipeable pager with a tab strip above it, and opens a search or message
 * screen from two header views. initTitle fills titles and fragments in matching order, so the
 * title at index i labels the page at index i. initView reads both lists, so they must already be
 * filled when it runs. initView builds the pager adapter and the tab strip and binds them
 * together, so a swipe or a tab tap keeps both in step.
 */
package com.landemex.abfragment.new_3;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.abfragment.new_3.yangsheng.JkzsFragment;
import com.landemex.abfragment.new_3.yangsheng.SszdFragment;
import com.landemex.abfragment.new_3.yangsheng.answer.HotAnswerFragment;
import com.landemex.activity.new_3.yangsheng.SearchAct;
import com.landemex.activity.new_3.yangsheng.msg.MsgAct;
import com.landemex.adpter.VPAdapter;
import com.landemex.utils.MyFormatUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class YsFragment extends BaseFragment {
    @InjectView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Kept parallel to fragments; the navigator takes its tab count from this list's size and its
     * tab text by index.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private VPAdapter vpAdapter;

    @Override
    protected Object getContentLayout() {
        return R.layout.frg_ys;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Tabs follow insertion order, and each add here is matched by an add to fragments below,
        // so tab i opens page i.
        titles.add("膳食指导");
        titles.add("热门问答");
        titles.add("健康知识");
        fragments.add(new SszdFragment());
        fragments.add(new HotAnswerFragment());
        fragments.add(new JkzsFragment());

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Uses the child fragment manager because the pages live inside this fragment.
        vpAdapter = new VPAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(vpAdapter);
        // With three pages, a limit of 2 keeps every page alive once created: from page 0, pages 1
        // and 2 are both within two steps.
        viewpager.setOffscreenPageLimit(2);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() { //初始化指示器
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black33));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_bnv_s));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                // Each title takes a third of the screen width, so the three titles together span
                // it; on a 1080 px wide screen each title is 360 px.
                colorTransitionPagerTitleView.setWidth(ScreenUtils.getScreenWidth(getContext()) / 3);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) { //滑动的指示linear
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the line use the fixed width set below, not the width of the
                // title text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(R.color.color_bnv_s));
                linePagerIndicator.setLineWidth(MyFormatUtils.dip2px(getContext(), 70));
                linePagerIndicator.setLineHeight(MyFormatUtils.dip2px(getContext(), 2));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and page-change events to the indicator, so the line
        // follows swipes; taps reach the pager through the title click listeners instead.
        ViewPagerHelper.bind(magicIndicator, viewpager);

    }


    /**
     * The generated injector also wires these two ids and routes their clicks here. The switch
     * picks the screen from the clicked view's id, and any other id does nothing.
     */
    @OnClick({R.id.iv_msg, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                startActivity(SearchAct.class);
                break;
            case R.id.iv_msg:
                startActivity(MsgAct.class);
                break;
        }
    }
}
