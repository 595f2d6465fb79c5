/*
 * Hosts five tab screens in one container, switched by a radio group and a separate health image,
 * and on creation starts step counting, connectivity monitoring and push alias registration.
 * setTabSelection is the path every tab change takes: it records position, hides each fragment
 * that exists in one transaction, then adds or shows the chosen one in a second. The five fragment
 * fields are shared by setTabSelection, hideFragments and onAttachFragment, which refills them
 * when the fragment manager brings fragments back. The back key keeps its own timing state, and
 * alias registration loops between mHandler and mAliasCallback.
 */
package com.landemex.activity.new_3;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.abfragment.new_3.HealthFragment;
import com.landemex.abfragment.new_3.MineFragment;
import com.landemex.abfragment.new_3.ShopFragment;
import com.landemex.abfragment.new_3.WenZhenFragment;
import com.landemex.abfragment.new_3.YsFragment;
import com.landemex.activity.R;
import com.landemex.common.FastUtil;
import com.landemex.step.service.StepService;
import com.just.agentweb.AgentWebConfig;

import java.util.Set;

public class MainAct extends FastBaseActivity {
    @InjectView(R.id.fragment_container)
    RelativeLayout fragmentContainer;
    @InjectView(R.id.ll_bnv)
    public LinearLayout ll_bnv;
    @InjectView(R.id.ys_tab_radbtn)
    RadioButton ysTabRadbtn;
    @InjectView(R.id.wenzhen_tab_radbtn)
    RadioButton wenzhenTabRadbtn;
    @InjectView(R.id.health_tab_radbtn)
    RadioButton healthTabRadbtn;
    @InjectView(R.id.shangcheng_tab_radbtn)
    RadioButton shangchengTabRadbtn;
    @InjectView(R.id.my_tab_radbtn)
    RadioButton myTabRadbtn;
    @InjectView(R.id.main_radiogroup)
    RadioGroup mainRadiogroup;
    @InjectView(R.id.iv_health)
    public ImageView ivHealth;
    /**
     * One fragment per tab, created on first selection; null means not yet added, so
     * setTabSelection adds it once and only shows it afterwards.
     */
    private Fragment ysFragment;
    private Fragment wenZhenFragment;
    private Fragment healthFragment;
    private Fragment shopFragment;
    private Fragment mineFragment;

    public static final String ALREAD_LOGIN = "alread_login";
    private String userId;

    /**
     * Selected tab index, 0 to 4 in the order ys, wenzhen, health, shop, mine; starting at 2 opens
     * the health tab first.
     */
    private int position = 2;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always fall outside the 2000 ms window.
     */
    private long firstTime = 0;

    private static final int MSG_SET_ALIAS = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).init();
        userId = PreferencesManager.getInstance().getString("userId");
        // Injection must follow setContentView, and initListener and setTabSelection below use the
        // injected views, so this order has to stay.
        ButterKnife.inject(this);

        initView();
        initListener();
        setTabSelection(position);
        initUpdate();
        setupService();
        //极光推送设置别名
        setAlias();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected tab on ordinary recreation so onRestoreInstanceState can reopen it.
        outState.putInt("position", position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("position", position);
    }

    /**
     * Reselects the saved tab before the superclass restores view state; a bundle without the key
     * gives 0, the ys tab.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        position = savedInstanceState.getInt("position");
        setTabSelection(position);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * When fragments are re-attached after recreation, each is captured into its still-empty field
     * by type, so setTabSelection shows it instead of adding a second copy.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (ysFragment == null && fragment instanceof YsFragment) {
            ysFragment = fragment;
        }
        if (wenZhenFragment == null && fragment instanceof WenZhenFragment) {
            wenZhenFragment = fragment;
        }
        if (healthFragment == null && fragment instanceof HealthFragment) {
            healthFragment = fragment;
        }
        if (shopFragment == null && fragment instanceof ShopFragment) {
            shopFragment = fragment;
        }
        if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = fragment;
        }
    }


    private void initListener() {
        // Checking ys before the listener exists changes only the radio state;
        // setTabSelection(position) in onCreate then moves the check to the real tab.
        mainRadiogroup.check(R.id.ys_tab_radbtn);
        mainRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Only the health case also swaps the health image to its selected drawable;
                // setTabSelection restores the normal one for every other index.
                switch (checkedId) {
                    case R.id.health_tab_radbtn:
                        setTabSelection(2);
                        ivHealth.setImageResource(R.drawable.bnv_heal_s);
                        break;

                    case R.id.my_tab_radbtn:
                        setTabSelection(4);
                        break;
                    case R.id.shangcheng_tab_radbtn:
                        setTabSelection(3);
                        break;
                    case R.id.wenzhen_tab_radbtn:
                        setTabSelection(1);
                        break;
                    case R.id.ys_tab_radbtn:
                        setTabSelection(0);
                        break;
                }
            }
        });
    }

    private void setupService() {
        Intent intent = new Intent(this, StepService.class);
        startService(intent);
    }

    /**
     * Commits on its own, so the caller's add or show runs in a separate transaction committed
     * after this one.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (ysFragment != null) {
            transaction.hide(ysFragment);
        }
        if (wenZhenFragment != null) {
            transaction.hide(wenZhenFragment);
        }
        if (healthFragment != null) {
            transaction.hide(healthFragment);
        }
        if (shopFragment != null) {
            transaction.hide(shopFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        transaction.commit();
    }

    /**
     * setChecked on a button whose state changes fires the radio group listener, which calls this
     * method again with the same index. The nested call finds the button already checked, so
     * recursion stops there. At startup with i = 2, the nested call creates and adds
     * HealthFragment; the outer call then sees healthFragment non-null and only shows it.
     */
    public void setTabSelection(int i) {
        position = i;
        if (i != 2) {
            ivHealth.setImageResource(R.drawable.bnv_health_n);
        }
        hideFragments(getSupportFragmentManager().beginTransaction());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (i) {
            case 0:
                ysTabRadbtn.setChecked(true);
                if (ysFragment == null) {
                    ysFragment = new YsFragment();
                    transaction.add(R.id.fragment_container, ysFragment, "ysFragment");
                } else {
                    transaction.show(ysFragment);
                }
                break;
            case 1:
                wenzhenTabRadbtn.setChecked(true);
                if (wenZhenFragment == null) {
                    wenZhenFragment = new WenZhenFragment();
                    transaction.add(R.id.fragment_container, wenZhenFragment, "wenZhenFragment");
                } else {
                    transaction.show(wenZhenFragment);
                }
                break;
            case 2:
                healthTabRadbtn.setChecked(true);
                if (healthFragment == null) {
                    healthFragment = new HealthFragment();
                    transaction.add(R.id.fragment_container, healthFragment, "healthFragment");
                } else {
                    transaction.show(healthFragment);
                }
                break;
            case 3:
                shangchengTabRadbtn.setChecked(true);
                if (shopFragment == null) {
                    shopFragment = new ShopFragment();
                    transaction.add(R.id.fragment_container, shopFragment, "shopFragment");
                } else {
                    transaction.show(shopFragment);
                }
                break;
            case 4:
                myTabRadbtn.setChecked(true);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.fragment_container, mineFragment, "mineFragment");

                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // An index outside 0 to 4 matches no case, leaving every fragment hidden.
        transaction.commit();
    }

    private void initUpdate() {

    }

    private BroadcastReceiver netreceiver;

    /**
     * The connectivity receiver comes from FastUtil.IsConnet; onDestroy unregisters it when set.
     */
    private void initView() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netreceiver = FastUtil.IsConnet(this);
        registerReceiver(netreceiver, filter);

    }

    @Override
    protected void onDestroy() {
        if (netreceiver != null) {
            unregisterReceiver(netreceiver);
        }
        super.onDestroy();
    }

    /**
     * Checking the health button lets the radio group listener do the switch, so tapping the image
     * acts like tapping the health tab.
     */
    @OnClick(R.id.iv_health)
    public void onViewClicked() {
        mainRadiogroup.check(R.id.health_tab_radbtn);
    }

    /**
     * Two back releases within 2000 ms leave the app. A press at t = 10000 with firstTime 0 shows
     * the hint and stores 10000. A press at 11500 (1500 ms later) clears the web disk cache and
     * ends the process. A press at 12500 instead would show the hint again.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                destoryActivitys(FastBaseActivity.getCurrentActivity().getClass());
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consuming the event keeps the superclass from handling this back press.
                return true;
            } else {
                AgentWebConfig.clearDiskCache(this);
                exit();
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Goes through mHandler so the first attempt and the delayed retries share one path; the alias
     * is the userId read in onCreate.
     */
    private void setAlias() {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, userId));
    }

    /**
     * Code 0 ends the exchange, code 6002 requeues the same alias, and any other code only builds
     * a message string, with no retry.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    break;

                case 6002:
                    // 延迟 60 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(
                            mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
            }

        }

    };

    /**
     * Bound to the thread that constructs the activity, so every alias attempt, delayed ones
     * included, runs there. obj must be the alias string, and tags are passed as null.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // 调用 JPush 接口来设置别名。
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            mAliasCallback);
                    break;
            }
        }
    };
}
