/*
 * Screen for choosing a user's conditions across three pager pages. It first fetches the disease
 * list, and only when that succeeds does it find the pager, build the pages and hook up the radio
 * group and the save text. The radio group and the pager each drive the other, and both paths go
 * through setTextColor and hide the save text on page 0 but show it on pages 1 and 2. Pages 1 and
 * 2 receive the shared id lists mbIdsList and cjbIdsList. Tapping save merges those lists and
 * posts them with the intent's id, and a reply with code 0 sends the pager back to page 0 after a
 * short delay.
 */
package com.landemex.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.domain.health.DisListBean;
import com.landemex.jbtl.BKFragment;
import com.landemex.jbtl.Fragment1;
import com.landemex.jbtl.Fragment2;
import com.landemex.jbtl.MyFragmentPagerAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class SetBodyTestActivity extends FragmentActivity {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    public TextView tvRight;
    private Context ctx;
    private RadioGroup group;
    private RadioButton btn0, btn1, btn2;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragmentList;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Passed to Fragment1 in InitViewPager; the save click reads its contents at tap time and adds
     * them after cjbIdsList's.
     */
    private ArrayList<String> mbIdsList = new ArrayList<>();//每一项对应的 字符串id
    /**
     * Passed to Fragment2; its entries come first in the list sent on save.
     */
    private ArrayList<String> cjbIdsList = new ArrayList<>();//每一项对应的 字符串id
    /**
     * Reused buffer for the save request, cleared and refilled on every tap of save so entries
     * from earlier taps do not pile up.
     */
    private List<String> diseaseIds = new ArrayList<>();
    private java.util.List<DisListBean.DataBean.ChronicDiseaseBean> chronicDisease;
    private List<DisListBean.DataBean.NormalDiseaseBean> normalDisease;
    private ArrayList<String> mbList;
    private ArrayList<String> cjbList;
    /**
     * The intent's id is given to BKFragment and sent as the id on save, while the list fetch
     * sends userId instead.
     */
    private String id;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages take this screen's lists in their constructors and are made anew once the
        // disease list loads, so the pages Android saved (rotation, restore) are not brought back.
        super.onCreate(null);
        // Must come before setContentView, since Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.body_test_set_layout);
        userId = PreferencesManager.getInstance().getString("userId");
        // Runs after setContentView so the annotated views exist to be bound; tvTitle and tvRight
        // stay null until then.
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).init();
        ctx = this;
        // The group gets its listener only after the list loads, so a tap before then does not
        // move the pager.
        group = ((RadioGroup) findViewById(R.id.group));
        btn0 = ((RadioButton) findViewById(R.id.btn0));
        btn1 = ((RadioButton) findViewById(R.id.btn1));
        btn2 = ((RadioButton) findViewById(R.id.btn2));
        id = getIntent().getStringExtra("id");
        // Both list extras fall back to empty lists when absent, so the fragments built later
        // never receive null.
        cjbList = (ArrayList<String>) getIntent().getSerializableExtra("cjbList");
        if (cjbList == null) {
            cjbList = new ArrayList<>();
        }
        mbList = (ArrayList<String>) getIntent().getSerializableExtra("mbList");
        if (mbList == null) {
            mbList = new ArrayList<>();
        }
        // The rest of the screen is set up from this request's success callback.
        getDisList();

    }

    /**
     * Posts userId and builds the screen only on a code-0 reply with data; an empty body, a
     * non-zero code or a failed request leaves the pager unset and the title text untouched.
     */
    private void getDisList() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        OkHttpManager.postAsyncJson(Api.DistenseListUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    DisListBean disListBean = gson.fromJson(s, DisListBean.class);
                    if (disListBean != null && disListBean.code == 0 && disListBean.data != null) {
                        DisListBean.DataBean data = disListBean.data;
                        chronicDisease = data.chronicDisease;
                        normalDisease = data.normalDisease;
                        // findViews must run first because it assigns viewPager, which
                        // InitViewPager uses at once.
                        findViews();
                        InitViewPager();
                        // Registered before the clicks below so that the check change from
                        // performClick reaches the listener and moves the pager.
                        group.setOnCheckedChangeListener(new checkChageListner());
                        // The num extra picks the opening page: 1 or 2 clicks that tab, while 0, a
                        // missing extra or any other value stays on the page 0 set by
                        // InitViewPager.
                        int intExtra = getIntent().getIntExtra("num", 0);
                        switch (intExtra) {
                            case 1:
                                btn1.performClick();
                                break;
                            case 2:
                                btn2.performClick();
                                break;
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * Sets the header texts, colors tab 0 as selected and looks up the pager; it is called only
     * after the list loads.
     */
    private void findViews() {
        tvTitle.setText("病症调理");
        tvRight.setTextColor(getResources().getColor(R.color.new_zhuti));
        tvRight.setText("保存");
        setTextColor(0);
        viewPager = ((ViewPager) findViewById(R.id.view_pager));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Greys all three tabs, then makes the one at position black; for example, position 1 gives
     * grey, black, grey, and a value outside 0 to 2 leaves all three grey.
     */
    private void setTextColor(int position) {
        btn0.setTextColor(Color.parseColor("#cdcdcd"));
        btn1.setTextColor(Color.parseColor("#cdcdcd"));
        btn2.setTextColor(Color.parseColor("#cdcdcd"));
        switch (position) {
            case 0:
                btn0.setTextColor(Color.parseColor("#000000"));
                break;
            case 1:
                btn1.setTextColor(Color.parseColor("#000000"));
                break;
            case 2:
                btn2.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }

    // RadioGroup监听器
    public class checkChageListner implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.btn0:
                    setTextColor(0);
                    viewPager.setCurrentItem(0);
                    tvRight.setVisibility(View.GONE);
                    break;

                case R.id.btn1:
                    setTextColor(1);
                    viewPager.setCurrentItem(1);
                    tvRight.setVisibility(View.VISIBLE);
                    break;

                case R.id.btn2:
                    setTextColor(2);
                    tvRight.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(2);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Keeps the radio group in step when the user swipes; only onPageSelected acts.
     */
    public class pageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * This method will be invoked when the current page is scrolled, either as part
         * of a programmatically initiated smooth scroll or a user initiated touch scroll.
         *
         * @param position             Position index of the first page currently being displayed.
         *                             Page position+1 will be visible if positionOffset is nonzero.
         * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
         * @param positionOffsetPixels Value in pixels indicating the offset from position.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * This method will be invoked when a new page becomes selected. Animation is not
         * necessarily complete.
         * <p>
         * position==当前页面编号
         */
        @Override
        public void onPageSelected(int position) {
            // setChecked on a button that is not yet checked also fires checkChageListner, which
            // sets the same page and colors again.
            switch (position) {
                case 0:
                    btn0.setChecked(true);
                    setTextColor(0);
                    tvRight.setVisibility(View.GONE);
                    break;
                case 1:
                    btn1.setChecked(true);
                    setTextColor(1);
                    tvRight.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    btn2.setChecked(true);
                    setTextColor(2);
                    tvRight.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Builds the pages in the fixed order BKFragment, Fragment1, Fragment2, so pager positions 0,
     * 1 and 2 match btn0, btn1 and btn2 and the switch cases in both listeners.
     */
    public void InitViewPager() {
        fragmentList = new ArrayList<Fragment>();
        BKFragment bkFragment = new BKFragment(id);
        Fragment1 fragment1 = new Fragment1(ctx, chronicDisease, mbList, mbIdsList);
        Fragment2 fragment2 = new Fragment2(ctx, normalDisease, cjbList, cjbIdsList);
        fragmentList.add(bkFragment);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);


        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        myFragmentPagerAdapter.setFragments(fragmentList);
        viewPager.setAdapter(myFragmentPagerAdapter);

        viewPager.setCurrentItem(0);
        // Attached after setCurrentItem(0), so this first positioning does not pass through
        // pageChangeListener.
        viewPager.setOnPageChangeListener(new pageChangeListener());

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: cjbIdsList [a] and mbIdsList [b, c] give [a, b, c]; duplicates across
                // the two lists are kept, and two empty lists send an empty disease list.
                diseaseIds.clear();
                for (String string : cjbIdsList) {
                    diseaseIds.add(string);
                }
                for (String string : mbIdsList) {
                    diseaseIds.add(string);
                }
                commit(diseaseIds);
            }
        });
    }

    /**
     * Waits 500 ms, then returns to page 0 and asks the adapter to refresh; it is called only
     * after a save that replies with code 0.
     */
    public void tiaozhuan() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(0);
                myFragmentPagerAdapter.notifyDataSetChanged();
            }
        }, 500);
    }

    /**
     * Sends the intent's id with the merged list. A code-0 reply triggers tiaozhuan before the
     * server message is toasted, any reply with a body toasts its msg whatever the code, an empty
     * body shows nothing, and a failed request toasts its own message.
     */
    private void commit(List<String> diseaseIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("disease", diseaseIds);
        OkHttpManager.postAsyncJson(Api.UpdateUserAttribute, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    ComResult comResult = gson.fromJson(s.toString(), ComResult.class);
                    if (comResult != null) {
                        if (comResult.code == 0) {
                            tiaozhuan();
                        }
                        ToastUtil.showToast(comResult.msg);
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("保存失败");
            }
        });
    }
}
