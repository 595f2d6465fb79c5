/*
 * Shows the user's saved items as seven swipeable pages with a scrolling tab strip above them.
 * initView fills two parallel lists, titles and fragments, whose positions must match, because the
 * tab at index i names the page at index i in the ViewPager. The tab strip reads its count from
 * titles. ViewPagerHelper moves the highlight as the pager scrolls, and tapping a tab sets the
 * pager's current item. initData is empty, so this screen itself loads no data.
 */
package com.landemex.activity.new_3.mine;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.landemex.abfragment.new_3.mine.CollectAnswerFrg;
import com.landemex.abfragment.new_3.mine.CollectJtFrg;
import com.landemex.abfragment.new_3.mine.CollectMallFrg;
import com.landemex.abfragment.new_3.mine.CollectShiPinFrg;
import com.landemex.abfragment.new_3.mine.CollectShiPuFrg;
import com.landemex.abfragment.new_3.mine.CollectShopFrg;
import com.landemex.abfragment.new_3.mine.CollectSportFrg;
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

public class MyStoreAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    private VPAdapter vpAdapter;
    /**
     * Tab labels, in the same order as fragments; adding a page needs an entry in both lists.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("我的收藏");
        titles.add("食品");
        titles.add("菜谱");
        titles.add("运动");
        titles.add("商品");
        titles.add("店铺");
        titles.add("问答");
        titles.add("讲堂");
        fragments.add(new CollectShiPinFrg());
        fragments.add(new CollectShiPuFrg());
        fragments.add(new CollectSportFrg());
        fragments.add(new CollectShopFrg());
        fragments.add(new CollectMallFrg());
        fragments.add(new CollectAnswerFrg());
        fragments.add(new CollectJtFrg());
        // The fragment list is complete before the adapter is set, so the pager starts with all
        // seven pages.
        vpAdapter = new VPAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(vpAdapter);
        // A limit of 7 with seven pages puts every page within range of any current page, so all
        // are created and kept rather than rebuilt on tab changes.
        viewpager.setOffscreenPageLimit(7);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, not fragments; the two sizes must stay equal or
                // a tab would point past the last page.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black33));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.new_zhuti));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                // Each tab is a fifth of the screen width, so about five fit and the seven-tab
                // strip overflows. For example, a 1080 px screen gives 216 px tabs and a 1512 px
                // strip.
                colorTransitionPagerTitleView.setWidth(ScreenUtils.getScreenWidth(MyStoreAct.this) / 5);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each tab's click jumps to its own page.
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, 41 dp, rather than the
                // tab's width, with a height of 2 dp.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(R.color.new_zhuti));
                linePagerIndicator.setLineWidth(MyFormatUtils.dip2px(MyStoreAct.this, 41));
                linePagerIndicator.setLineHeight(MyFormatUtils.dip2px(MyStoreAct.this, 2));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator makes the indicator follow the pager's scrolls and page
        // changes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.act_my_store;
    }

}
