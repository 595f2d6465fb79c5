/*
 * Hosts the app's five main sections in one container and switches among them from a bottom bar.
 * setTabSelection hides every known section fragment, creates the chosen one on first use or shows
 * it again, and recolours the bar. onAttachFragment and the saved position let it reuse fragments
 * the system re-attaches after recreation. On creation it also registers a connectivity receiver,
 * starts the step-counting service and sets the push alias for the stored user id through a
 * handler that retries on timeout. Back presses need a second press within two seconds to exit.
 */
package com.landemex.activity.new_4;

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
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.abfragment.new_3.ShopFragment;
import com.landemex.abfragment.new_4.NewHomeFrag;
import com.landemex.abfragment.new_4.NewMineFrag;
import com.landemex.abfragment.new_4.NewSsFrag;
import com.landemex.abfragment.new_4.NewYiduFrag;
import com.landemex.activity.R;
import com.landemex.common.FastUtil;
import com.landemex.step.service.StepService;
import com.just.agentweb.AgentWebConfig;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Set;

public class MainAct extends FastBaseActivity {


    @InjectView(R.id.fragment_container)
    RelativeLayout fragmentContainer;
    @InjectView(R.id.iv_ys)
    ImageView ivYs;
    @InjectView(R.id.tv_ys)
    TextView tvYs;
    @InjectView(R.id.iv_ss)
    ImageView ivSs;
    @InjectView(R.id.tv_ss)
    TextView tvSs;
    @InjectView(R.id.iv_shop)
    ImageView ivShop;
    @InjectView(R.id.tv_shop)
    TextView tvShop;
    @InjectView(R.id.iv_wz)
    ImageView ivWz;
    @InjectView(R.id.tv_wz)
    TextView tvWz;
    @InjectView(R.id.iv_my)
    ImageView ivMy;
    @InjectView(R.id.tv_my)
    TextView tvMy;

    public static final String ALREAD_LOGIN = "alread_login";
    /**
     * Section fragments, created lazily by setTabSelection or picked up in onAttachFragment; null
     * means the section has not been added to this activity yet.
     */
    private Fragment ysFragment;
    private Fragment ydFragment;
    private Fragment ssFragment;
    private Fragment shopFragment;
    private Fragment mineFragment;
    private BroadcastReceiver netreceiver;
    private String userId;
    private int position = 0;//默认选中的tab
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; zero before any
     * press.
     */
    private long firstTime = 0;
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Keeps onResume from asking for permissions again each time the activity returns to the
     * foreground.
     */
    private boolean permissionsRequested = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_n_main);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.0f)
                .init();
        // The stored user id is read here, before setAlias sends it as the push alias.
        userId=PreferencesManager.getInstance().getString("userId");
        ButterKnife.inject(this);//在setContentView后调用
        initView();
        // Runs after injection because selecting a tab recolours the injected bar views; position
        // is still 0 here, so the first section opens.
        setTabSelection(position);//设置初始选中
        setupService();
        setAlias();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab index survives recreation so onRestoreInstanceState can reopen the same section.
        outState.putInt("position", position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt("position", position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // getInt yields 0 when the key is absent, so a bundle without it falls back to the first
        // section; otherwise the saved section replaces the one onCreate opened.
        position = savedInstanceState.getInt("position");//获得savedInstanceState 中的的状态
        setTabSelection(position);//选中当前的fragment
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (permissionsRequested) {
            return;
        }
        permissionsRequested = true;
        RxPermissions rxPermissions = new RxPermissions(this);
        // Requested once per activity instance. A single false means at least one of the four was not
        // granted, which shows the toast.
        rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA").subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    Toast.makeText(MainAct.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // When the activity is recreated, the fragment manager re-attaches the sections it had
        // added. Capturing them here stops setTabSelection from adding a second copy on top. Only
        // the first fragment of each type is kept.
        if (ysFragment == null && fragment instanceof NewHomeFrag) {
            ysFragment = fragment;
        }
        if (ydFragment == null && fragment instanceof NewYiduFrag) {
            ydFragment = fragment;
        }
        if (ssFragment == null && fragment instanceof NewSsFrag) {
            ssFragment = fragment;
        }
        if (shopFragment == null && fragment instanceof ShopFragment) {
            shopFragment = fragment;
        }
        if (mineFragment == null && fragment instanceof NewMineFrag) {
            mineFragment = fragment;
        }

    }

    /**
     * 开启计步服务
     */
    private void setupService() {
        Intent intent = new Intent(this, StepService.class);
        startService(intent);
    }

    /**
     * 隐藏所有 fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Hides each section that exists and commits this transaction on its own, separately from
        // the show or add that setTabSelection commits next.
        if (ysFragment != null) {
            transaction.hide(ysFragment);
        }
        if (ydFragment != null) {
            transaction.hide(ydFragment);
        }
        if (ssFragment != null) {
            transaction.hide(ssFragment);
        }
        if (shopFragment != null) {
            transaction.hide(shopFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        transaction.commit();
    }

    public void setTabSelection(int paramInt) {
        // The index is stored first so a later state save records the section now shown.
        this.position = paramInt;
        hideFragments(getSupportFragmentManager().beginTransaction());
        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Resets all five tabs to their unselected look so the case below only needs to highlight
        // one.
        setnormal();
        // Index to section: 0 ysFragment, 1 ssFragment, 2 shopFragment, 3 ydFragment (drawn with
        // the wz icon and label), 4 mineFragment. Each case adds its fragment with a tag on first
        // selection and only shows it afterwards. Any other index leaves every section hidden and
        // every tab in its normal look.
        switch (paramInt) {
            case 0:
                if (ysFragment == null) {
                    ysFragment = new NewHomeFrag();
                    localFragmentTransaction.add(R.id.fragment_container, ysFragment, "ysFragment");
                } else {
                    localFragmentTransaction.show(ysFragment);
                }
                ivYs.setImageResource(R.drawable.bnv_ys_s);
                tvYs.setTextColor(getResources().getColor(R.color.new_zhuti));
                break;
            case 1:
                if (ssFragment == null) {
                    ssFragment = new NewSsFrag();
                    localFragmentTransaction.add(R.id.fragment_container, ssFragment, "ssFragment");
                } else {
                    localFragmentTransaction.show(ssFragment);
                }
                tvSs.setTextColor(getResources().getColor(R.color.new_zhuti));
                ivSs.setImageResource(R.drawable.bnv_shanshi_s);
                break;
            case 2:
                if (shopFragment == null) {
                    shopFragment = new ShopFragment();
                    localFragmentTransaction.add(R.id.fragment_container, shopFragment, "shopFragment");
                } else {
                    localFragmentTransaction.show(shopFragment);
                }
                ivShop.setImageResource(R.drawable.bnv_shop_s);
                tvShop.setTextColor(getResources().getColor(R.color.new_zhuti));
                break;
            case 3:
                if (ydFragment == null) {
                    ydFragment = new NewYiduFrag();
                    localFragmentTransaction.add(R.id.fragment_container, ydFragment, "ydFragment");
                } else {
                    localFragmentTransaction.show(ydFragment);
                }
                ivWz.setImageResource(R.drawable.tab_yidu_s);
                tvWz.setTextColor(getResources().getColor(R.color.new_zhuti));
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new NewMineFrag();
                    localFragmentTransaction.add(R.id.fragment_container, mineFragment, "mineFragment");
                } else {
                    localFragmentTransaction.show(mineFragment);
                }
                ivMy.setImageResource(R.drawable.bnv_my_s);
                tvMy.setTextColor(getResources().getColor(R.color.new_zhuti));
                break;
        }
        localFragmentTransaction.commit();
    }


    /**
     * 初始化
     */
    private void initView() {
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // FastUtil.IsConnet supplies the receiver, which is registered here for connectivity
        // changes and unregistered in onDestroy.
        netreceiver = FastUtil.IsConnet(this);
        registerReceiver(netreceiver, localIntentFilter);
    }


    @Override
    protected void onDestroy() {
        // Unregisters the receiver from initView so it does not outlive the activity.
        if (netreceiver != null) {
            unregisterReceiver(netreceiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent) {
        // Double-press exit: a back release more than 2000 ms after the last prompt only shows the
        // prompt and is consumed. Example: a first press at 10000 ms with firstTime 0 prompts and
        // stores 10000. A press at 11500 (gap 1500) then clears the web disk cache and ends the
        // process, while a press at 13000 instead (gap 3000) would prompt again.
        if ((paramInt == KeyEvent.KEYCODE_BACK) && (paramKeyEvent.getAction() == KeyEvent.ACTION_UP)) {
            long l = System.currentTimeMillis();
            if (l - firstTime > 2000) {
                FastBaseActivity.destoryActivitys(FastBaseActivity.getCurrentActivity().getClass());
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = l;
                return true;
            }
            AgentWebConfig.clearDiskCache(this);
            exit();
            System.exit(0);
        }
        return super.onKeyUp(paramInt, paramKeyEvent);
    }

    /**
     * 设置jpush别名
     */
    private void setAlias() {
        // Routing through mHandler puts the first attempt and any timed-out retries on the same
        // path.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, userId));
    }

    private void setnormal() {
        ivYs.setImageResource(R.drawable.bnv_ys_n);
        tvMy.setTextColor(getResources().getColor(R.color.black33));
        tvYs.setTextColor(getResources().getColor(R.color.black33));
        tvShop.setTextColor(getResources().getColor(R.color.black33));
        tvSs.setTextColor(getResources().getColor(R.color.black33));
        tvWz.setTextColor(getResources().getColor(R.color.black33));
        ivSs.setImageResource(R.drawable.bnv_shanshi_n);
        ivShop.setImageResource(R.drawable.bnv_shop_n);
        ivWz.setImageResource(R.drawable.tab_yidu_n);
        ivMy.setImageResource(R.drawable.bnv_my_n);
    }

    /**
     * Only code 6002 is retried, by re-queuing the alias it was given one minute later. There is
     * no retry cap, so repeated timeouts keep scheduling attempts. Code 0 and every other code end
     * the cycle.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    break;
                case 6002:
                    // 超时，60秒后重试
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    break;
            }
        }
    };

    /**
     * Created during construction, so it runs on the thread that built the activity; msg.obj
     * carries the alias string, either the stored user id or the one handed back to
     * mAliasCallback.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
            }
        }
    };
    private void setanim(ImageView view){
        // Grows the icon from half to full size around its centre over 100 ms, as feedback on the
        // tapped tab.
        ScaleAnimation animation=new ScaleAnimation(0.5F,1F,0.5F,1F,Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    @OnClick({R.id.ll_ys, R.id.ll_ss, R.id.ll_shop, R.id.ll_wz, R.id.ll_my})
    public void onViewClicked(View view) {
        // Each container animates its own icon, then selects the matching index; ll_wz leads to
        // index 3.
        switch (view.getId()) {
            case R.id.ll_ys:
                setanim(ivYs);
                setTabSelection(0);
                break;
            case R.id.ll_ss:
                setanim(ivSs);
                setTabSelection(1);
                break;
            case R.id.ll_shop:
                setanim(ivShop);
                setTabSelection(2);
                break;
            case R.id.ll_wz:
                setanim(ivWz);
                setTabSelection(3);
                break;
            case R.id.ll_my:
                setanim(ivMy);
                setTabSelection(4);
                break;
        }
    }
}
