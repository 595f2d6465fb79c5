/*
 * Builds three tabbed lists of meal recipes, one per MEALS entry. Each fragment is created with
 * its index as a string, which keeps the tab order and the meal codes 0, 1 and 2 aligned.
 */
package com.landemex.activity.new_3.yangsheng;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.landemex.abfragment.new_3.yangsheng.DaySancanFrag;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.adpter.VPAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日三餐: the suitable recipes of each meal, one tab each; the meal goes to the list as its
 * "threeMeals" code (0 breakfast, 1 lunch, 2 dinner).
 */
public class DaySancanAct extends NewBaseAct {

    /**
     * Tab titles; their order fixes each tab's code, so reordering them changes which meal each
     * tab asks for.
     */
    private static final String[] MEALS = {"早餐", "午餐", "晚餐"};

    @Override
    public int getLayout() {
        return R.layout.act_day_sancan;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < MEALS.length; i++) {
            fragments.add(DaySancanFrag.newInstance(String.valueOf(i)));
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpage);
        viewPager.setAdapter(new VPAdapter(getSupportFragmentManager(), fragments));
        // With the limit equal to the tab count, all three lists stay alive, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(MEALS.length);
        ((SlidingTabLayout) findViewById(R.id.tab)).setViewPager(viewPager, MEALS);
    }

    @Override
    public void initData() {
    }
}
