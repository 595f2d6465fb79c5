/*
 * Builds a tabbed news screen from a list of news types passed in the starting Intent. initView
 * fills two parallel lists: page titles and their fragments. The first entry is a fixed
 * recommended page, then comes one NewsFrag per passed type, and the last is a fixed staff page.
 * The fragments go to the ViewPager through VPAdapter, and a CommonNavigator draws one colored
 * title per entry in titles under a line indicator. ViewPagerHelper ties the indicator's scrolling
 * and selection to the pager. Because the navigator reads titles by index and the adapter reads
 * fragments by index, the two lists must stay the same length and in the same order. The right
 * icon opens NewsSearchAct, and back closes the screen.
 */
package com.landemex.activity.new_4.news;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.landemex.abfragment.new_4.HotNewsFrag;
import com.landemex.abfragment.new_4.NewsFrag;
import com.landemex.abfragment.new_4.WorkFrag;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.adpter.VPAdapter;
import com.landemex.domain.home.CommonKVBean;
import com.landemex.utils.MyFormatUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class NewsAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_right)
    ImageView ivRight;
    @InjectView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab labels; entry i labels the fragment at the same index in fragments.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Pages handed to VPAdapter, kept in step with titles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private VPAdapter vpAdapter;
    /**
     * News types read from the Intent extras; one tab is made from each entry.
     */
    private List<CommonKVBean.DataBean> typelist;


    @Override
    public int getLayout() {
        return R.layout.act_news;
    }

    @Override
    public void initView() {
        tvTitle.setText("健康资讯");
        ivRight.setImageResource(R.drawable.news_search);
        // The Intent must carry a serializable list under "typelist". If the extras or the list
        // are missing, the loop below throws a NullPointerException.
        typelist = (List<CommonKVBean.DataBean>) getIntent().getExtras().getSerializable("typelist");


        // The fixed first page is added before the typed pages. With three types, the layout is:
        // page 0 is the recommended page, pages 1 to 3 are the types, and page 4 is the staff
        // page.
        titles.add("推荐");
        fragments.add(new HotNewsFrag());
        // Each type adds its label and its fragment together, so the indexes of the two lists stay
        // aligned.
        for (int i = 0; i < typelist.size(); i++) {
            CommonKVBean.DataBean dataBean = typelist.get(i);
            titles.add(dataBean.dictLabel);

            fragments.add(NewsFrag.newInstance(dataBean));
        }

        titles.add("工作人员");
        fragments.add(new WorkFrag());


        vpAdapter = new VPAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(vpAdapter);
        // The offscreen limit equals the page count, so every page stays in memory once it is
        // created instead of being destroyed when swiped away.
        viewpager.setOffscreenPageLimit(titles.size());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The number of indicator titles comes from titles, so it matches the pager only
                // while both lists have the same size.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {


                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.black33));
                titleView.setSelectedColor(getResources().getColor(R.color.new_zhuti));

                titleView.setText(titles.get(index));
                titleView.setTextSize(15);

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpager.setCurrentItem(index);
                    }
                });


                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // MODE_EXACTLY draws the underline at the fixed width set below (17 dp converted
                // to pixels) instead of stretching it to the title's width.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(R.color.new_zhuti));
                linePagerIndicator.setLineWidth(MyFormatUtils.dip2px(NewsAct.this, 17));
                linePagerIndicator.setLineHeight(MyFormatUtils.dip2px(NewsAct.this, 2));
                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swiping
        // the pages moves the underline.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    public void initData() {

    }


    /**
     * Back closes the screen, and the right search icon opens NewsSearchAct.
     */
    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                jumpAct(NewsSearchAct.class);
                break;
            default:
        }
    }
}
