/*
 * Shows food categories as swipeable pages, each reachable from a horizontal navigation bar, a
 * ViewPager and a drop-down popup. onCreate wires the action-bar buttons and the navigation bar,
 * then getData fetches the category list. Only after the list arrives does initView build the
 * channels, the popup items and one FoodFrag per category. All three are built on the same index,
 * so a selection made in any of them moves the pager and the navigation bar together.
 */
package com.landemex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pririfen.common.FastBaseActivity;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.abfragment.new_3.yangsheng.FoodFrag;
import com.landemex.activity.new_3.yangsheng.SearchAct;
import com.landemex.adpter.VPAdapter;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.home.FoodTypeBean;
import com.landemex.indicator.gj.ActionItem;
import com.landemex.indicator.gj.Channel;
import com.landemex.indicator.gj.HorizontalNavigationBar;
import com.landemex.indicator.gj.MyHorizontalNavigationBar;
import com.landemex.indicator.gj.TitlePopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Request;

public class YYDZDActivity extends FastBaseActivity implements HorizontalNavigationBar.OnHorizontalNavigationSelectListener {

    /**
     * fanhui closes the screen and souuso opens SearchAct. img opens the category popup, but only
     * once initView has run.
     */
    private ImageView fanhui, souuso;
    private ImageButton img;
    private TitlePopup titlePopup;
    private MyHorizontalNavigationBar mHorizontalNavigationBar;
    /**
     * Category list from the server. Index i here is channel i, popup item i and page i, so all
     * three must be built from it in the same order.
     */
    private ArrayList<FoodTypeBean.DataBean> data = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();
    @InjectView(R.id.vp)
    ViewPager vp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yydzd);
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();
        fanhui = findViewById(R.id.actionbar_left_img);
        souuso = findViewById(R.id.actionbar_right_btn);
        img = findViewById(R.id.img);
        mHorizontalNavigationBar = findViewById(R.id.horizontal_navigation);
        mHorizontalNavigationBar.setChannelSplit(true);
        mHorizontalNavigationBar.addOnHorizontalNavigationSelectListener(this);
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        souuso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SearchAct.class);
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {
        // An empty body map, posted as JSON, because the category request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.FoodTypeUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // A null result leaves the screen without pages, and so does a parsed response
                // whose data is null.
                if (result == null) {
                    return;
                }
                FoodTypeBean bean = new Gson().fromJson(result, FoodTypeBean.class);
                if (bean.data != null) {
                    // Appends, so running getData twice would duplicate categories and pages;
                    // onCreate calls it once.
                    data.addAll(bean.data);
                    initView();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                Toast.makeText(YYDZDActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initView() {
        ArrayList<Channel> channelBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Channel channelBean = new Channel();
            channelBean.setChannelName(data.get(i).name);
            channelBeans.add(channelBean);
        }
        mHorizontalNavigationBar.setItems(channelBeans);
        // Starts on the first category, matching the ViewPager's default page 0.
        mHorizontalNavigationBar.setCurrentChannelItem(0);
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < data.size(); i++) {
            titlePopup.addAction(new ActionItem(this, data.get(i).name));
            fragments.add(FoodFrag.newInstance(data.get(i).id));

        }
        VPAdapter adapter = new VPAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        // Keeps every category page alive off screen, so no page's view is destroyed while swiping
        // between categories.
        vp.setOffscreenPageLimit(data.size());
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the navigation bar so its highlight follows the pager.
                mHorizontalNavigationBar.setCurrentChannelItem(position);
                titlePopup.getAction(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                titlePopup.show(view);
            }
        });
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {

            @Override
            public void onItemClick(ActionItem item, int position) {
                // Popup picks set both widgets directly. setCurrentItem also fires onPageSelected,
                // which sets the bar again to the same position.
                vp.setCurrentItem(position);
                mHorizontalNavigationBar.setCurrentChannelItem(position);
            }
        });


    }


    @Override
    public void select(int position) {
        // Called when a channel in the navigation bar is chosen. Moving the pager then triggers
        // onPageSelected, which sets the bar to the same item.
        titlePopup.getAction(position);
        vp.setCurrentItem(position);
    }
}
