/*
 * Shows two tabs of questions inside a ViewPager with a tab strip above it. Each tab is an
 * AnswerJxFrag created with "0" or "1", and the screen lets the user go back or open the
 * ask-question screen. initView fills the parallel titles and fragments lists, hands the fragments
 * to the pager and builds the strip from the titles. ViewPagerHelper.bind keeps the indicator in
 * step with swipes, and tab taps move the pager.
 */
package com.landemex.activity.new_3.yangsheng.answer;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.landemex.abfragment.new_3.yangsheng.answer.AnswerJxFrag;
import com.landemex.activity.AddQuestionActivity;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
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

public class AnswerJxListAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    /**
     * Tab labels; index i names fragment i, so both lists must be filled in the same order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private VPAdapter vpAdapter;


    @Override
    public void initData() {
    }

    @Override
    public int getLayout() {
        return R.layout.layout_vp_list;
    }

    @Override
    public void initView() {
        tvTitle.setText("问题精选");
        tvRight.setText("提问");
        titles.add("推荐");
        titles.add("精选");
        // The first tab's fragment gets "0" and the second gets "1", matching the order of the
        // titles above.
        fragments.add(AnswerJxFrag.newInstance("0"));
        fragments.add(AnswerJxFrag.newInstance("1"));
        vpAdapter = new VPAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(vpAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // getCount reads titles, so the strip shows exactly as many tabs as there are titles.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView ctPagerTitleView = new ColorTransitionPagerTitleView(context);
                ctPagerTitleView.setNormalColor(getResources().getColor(R.color.black33));
                ctPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_bnv_s));
                ctPagerTitleView.setText(titles.get(index));
                ctPagerTitleView.setTextSize(15f);
                // Each tab is half the screen width, so the two tabs together span the full width.
                ctPagerTitleView.setWidth(ScreenUtils.getScreenWidth(AnswerJxListAct.this) / 2);
                ctPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so each listener keeps its own tab position.
                        viewpager.setCurrentItem(index);
                    }
                });
                return ctPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 45dp width set below rather than at the
                // title's width. The line is 2dp high, and both sizes are converted to pixels for
                // the device density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.color_bnv_s));
                indicator.setLineWidth(MyFormatUtils.dip2px(AnswerJxListAct.this, 45f));
                indicator.setLineHeight(MyFormatUtils.dip2px(AnswerJxListAct.this, 2f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator so the underline follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Opens the ask-question screen with no extras.
                jumpAct(AddQuestionActivity.class);
                break;
        }
    }


}
