/*
 * Shows five health measurement pages in a ViewPager under a tab strip, and opens the matching
 * manual input screen for the page in view. initView fills titles and fragments in the same order
 * and hands the fragments to VPAdapter. It then builds a CommonNavigator whose tabs read from
 * titles, and ViewPagerHelper.bind keeps the strip in step with swipes. onViewClicked depends on
 * that shared order, mapping pager index 0 to 4 onto the input activities.
 */
package com.landemex.activity.new_3.health;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.landemex.abfragment.new_3.health.ShengHuaFrag;
import com.landemex.abfragment.new_3.health.TiWenFrag;
import com.landemex.abfragment.new_3.health.XueTangFrag;
import com.landemex.abfragment.new_3.health.XueYaFrag;
import com.landemex.abfragment.new_3.health.XueYangFrag;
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

public class HealthTestAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    private VPAdapter vpAdapter;
    /**
     * Index i of titles labels index i of fragments and of the input-screen switch in
     * onViewClicked, so all three must change together.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Written on tab clicks but overwritten from the pager before it is used, so it never drives
     * navigation on its own.
     */
    private int currentIndex = 0;

    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayout() {
        return R.layout.act_healht_new_test;
    }

    @Override
    public void initView() {
        tvTitle.setText("健康检测");
        titles.add("血压");
        titles.add("血氧");
        titles.add("血糖");
        titles.add("生化");
        titles.add("体温");

        fragments.add(new XueYaFrag());
        fragments.add(new XueYangFrag());
        fragments.add(new XueTangFrag());
        fragments.add(new ShengHuaFrag());
        fragments.add(new TiWenFrag());

        vpAdapter = new VPAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(vpAdapter);
        // A limit of 4 on either side with five pages keeps every fragment alive, so switching
        // tabs does not recreate them.
        viewpager.setOffscreenPageLimit(4);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titles, not fragments; the two agree only because initView
                // adds five of each.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black33));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.new_zhuti));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                // Each tab takes a fifth of the screen width so all five fit across without
                // scrolling, e.g. a 1080-wide screen gives 216 per tab.
                colorTransitionPagerTitleView.setWidth(ScreenUtils.getScreenWidth(HealthTestAct.this) / 5);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpager.setCurrentItem(index);
                        currentIndex = index;
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of following
                // the title width; dip2px turns 41 and 2 dp into pixels for the current density.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.new_zhuti));
                indicator.setLineWidth(MyFormatUtils.dip2px(HealthTestAct.this, 41));
                indicator.setLineHeight(MyFormatUtils.dip2px(HealthTestAct.this, 2));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Without this binding the tab colours and underline would not follow swipes of the pager.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_sd_input, R.id.tv_add_sb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sd_input:
                // Open the manual input screen matching the selected tab
                currentIndex = viewpager.getCurrentItem();
                switch (currentIndex) {
                    case 0:
                        jumpAct(InputHealthXueYaAct.class);
                        break;
                    case 1:
                        jumpAct(InputHealthXueYangAct.class);
                        break;
                    case 2:
                        jumpAct(InputHealthXueTangAct.class);
                        break;
                    case 3:
                        jumpAct(InputHealthShengHuaAct.class);
                        break;
                    case 4:
                        jumpAct(InputHealthTiWenAct.class);
                        break;
                }
                break;
            case R.id.tv_add_sb:
                // This button only shows a toast.
                toast("正在开发中...");
                break;
        }
    }
}
