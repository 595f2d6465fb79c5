/*
 * Drives a settings screen: it shows the app's version name and image-cache size, and keeps a
 * switch state persisted in SharedPreferences. Each row click goes to another screen, a web page,
 * a confirmation dialog, an update check or a share panel. onCreate sets the layout, wires the
 * switch and two policy rows by hand, then calls ButterKnife.inject so that the annotated fields
 * and the onViewClicked routing exist before the toolbar and text views are filled. The update
 * path runs getUpdate, compareVersion, showApkDialog and updateDiy in that order, with localver
 * from onCreate as the local side of the comparison. userId, read once in onCreate, is appended to
 * the address and invite URLs.
 */
package com.landemex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.R;
import com.landemex.activity.new_3.mine.AccountMangerAct;
import com.landemex.activity.new_3.mine.UserInfoAct;
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.api.Api;
import com.landemex.common.HProgressDialogUtils;
import com.landemex.common.MyApplication;
import com.landemex.common.OkHttpManager;
import com.landemex.common.SystemManager;
import com.landemex.common.UpdateAppHttpUtil;
import com.landemex.domain.VersionBean;
import com.landemex.utils.GlideCacheUtil;
import com.suke.widget.SwitchButton;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class NewSettingAct extends FastBaseActivity {
    /**
     * Filled by ButterKnife.inject in onCreate. These fields are null before that call and again
     * after the generated reset.
     */
    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.toolBar_top_right)
    ImageView toolBarTopRight;
    @InjectView(R.id.tv_huanqun)
    TextView tv_huanqun;
    @InjectView(R.id.tv_new)
    TextView tv_new;

    /**
     * Read once in onCreate and concatenated into URLs. A null value would appear in them as the
     * text null.
     */
    private String userId;
    /**
     * Replaced with a new listener each time initShare runs.
     */
    private UMShareListener umShareListener;

    /**
     * Log tag used by the download callbacks in updateDiy.
     */
    private String TAG = "ssassada";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_setting);

        // Reads key isP from the preferences file psdd.txt in private mode. The default is true,
        // so the switch starts checked when nothing has been saved yet.
        SwitchButton switchButton = (SwitchButton) findViewById(R.id.switch_button);
        //用我们保存数据的方法取出我们保存的数据
        boolean islikeMusic = getSharedPreferences("psdd.txt", 0).getBoolean("isP", true);
        switchButton.setChecked(islikeMusic);
        //当点击按钮的时候
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            // Writes the new state back to the same file and key. Both branches together store
            // exactly isChecked, and apply saves it asynchronously.
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                //初始化SharedPreferences的时候要加上一个文件名,
                if (!isChecked) {
                    getSharedPreferences("psdd.txt", 0).edit().putBoolean("isP", false).apply();
                } else {
                    getSharedPreferences("psdd.txt", 0).edit().putBoolean("isP", true).apply();
                }
            }
        });


        // These two rows are bound with findViewById, not ButterKnife, so they can be wired before
        // inject runs.
        agreement = (RelativeLayout) findViewById(R.id.rl_agreement);
        policy = (RelativeLayout) findViewById(R.id.rl_policy);

        // Both rows open ComWebAct with a title and a url extra. The only differences between them
        // are the title text and the Api constant passed as the url.
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("title", "用户协议");
                b.putString("url", Api.UserAgreement);
                Intent intent = new Intent(NewSettingAct.this, ComWebAct.class);
                intent.putExtras(b);
                startActivity(intent);
            }
        });

        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("title", "隐私政策");
                b.putString("url", Api.RegXieYi);
                Intent intent = new Intent(NewSettingAct.this, ComWebAct.class);
                intent.putExtras(b);
                startActivity(intent);
            }
        });


        userId = PreferencesManager.getInstance().getString("userId");
        // Must come after setContentView, which inflates the views it looks up. It must also come
        // before the next lines, which dereference toolBarTopName, toolBarTopRight and tv_new;
        // moving it later would throw NullPointerException.
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.0f).init();
        toolBarTopName.setText("系统设置");
        toolBarTopRight.setVisibility(View.GONE);

        // For example "1.2.10". getUpdate compares the server's versionNumber against this value,
        // so the update check relies on onCreate having run first.
        localver = MyApplication.getPackageInfo(this).versionName;

        tv_new.setText(localver);

        // The size string is shown as returned. The clear-cache action later overwrites it with
        // 0KB without measuring the cache again.
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(NewSettingAct.this);
        LogUtils.e("cacheSize>>>" + cacheSize);
        tv_huanqun.setText(cacheSize);

    }

    private String localver;
    private RelativeLayout agreement;
    private RelativeLayout policy;

    @OnClick({R.id.rl_family, R.id.toolBar_top_left, R.id.tv_exit, R.id.rl_cler,
            R.id.rl_about, R.id.rl_new, R.id.rl_address, R.id.rl_yjfk, R.id.rl_kf, R.id.rl_up_pwd})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. An id listed in @OnClick that has no case here
        // makes the switch do nothing.
        switch (view.getId()) {
            case R.id.rl_up_pwd:
                startActivity(new Intent(this, UserInfoAct.class));
                break;
            case R.id.toolBar_top_left:
                finish();
                break;
            case R.id.rl_family:
                startActivity(new Intent(this, AccountMangerAct.class));
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutAct.class));
                break;
            case R.id.rl_new://版本更新
                getUpdate();
                break;
            case R.id.rl_address:
                //地址管理
                Bundle b = new Bundle();
                // Builds the URL by plain concatenation, ShopUrl + userId + AddressUrl + userId,
                // so the user id appears twice. Only a url extra is passed, no title.
                b.putString("url", Api.ShopUrl + userId + Api.AddressUrl + userId);
                Intent i = new Intent(this, ComNoHeadWebAct.class);
                i.putExtras(b);
                startActivity(i);
                break;
            case R.id.rl_kf:

                initShare();

                break;
            case R.id.rl_cler:
                // The image disk cache is cleared only from the positive button. The label is then
                // set to 0KB directly, and the negative button does nothing beyond dismissing the
                // dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("您确定要清除缓存吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        GlideCacheUtil.getInstance().clearImageDiskCache(NewSettingAct.this);
                        tv_huanqun.setText("0KB");
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create();
                builder.show();

                break;
            case R.id.tv_exit:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("您舍得离开吗？");
                // Logging out first marks the user logged out in preferences and blanks phyName,
                // then hands over to SystemManager.loginout.
                builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        PreferencesManager.getInstance().putBoolean("isLogin", false);
                        PreferencesManager.getInstance().putString("phyName", "");
                        SystemManager.getInstance().loginout();
                    }
                });
                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder1.create();
                builder1.show();
                break;
        }
    }

    /**
     * Posts type 1 as JSON to VersionUrl and parses the reply with Gson. Only a non-null bean with
     * code 0 reaches the version comparison, and an empty reply shows a toast. requestFailure has
     * an empty body, so a network error shows nothing to the user.
     */
    private void getUpdate() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        OkHttpManager.postAsyncJson(Api.VersionUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    VersionBean versionBean = new Gson().fromJson(result, VersionBean.class);
                    if (versionBean != null) {
                        if (versionBean.code == 0) {
                            String version = versionBean.data.versionNumber;
                            String newVersion = version.replaceAll("\\.", "");
                            String oldVersion = localver.replaceAll("\\.", "");

                            Log.e("ss", oldVersion + "--" + newVersion);

                            // A positive result means the server version is newer. With server
                            // "1.10.0" and local "1.9.2", the first parts are equal and 10 > 9
                            // gives 1, so the dialog opens. An equal or older server version shows
                            // the up-to-date toast instead.
                            if (compareVersion(version, localver) > 0) {
                                //有新版本，提示升级
                                showApkDialog(version, versionBean.data.details, versionBean.data.downloadLink);
                            } else {
                                ToastUtil.showToast("已经是最新版本");
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast("服务器异常，稍后再试");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * Compares dotted versions numerically, part by part, and treats a missing part as 0. So "1.2"
     * against "1.2.0" gives 0, and "1.2" against "1.10" gives -1 because 2 < 10, where a string
     * comparison would put "1.2" last. A part that is not a number makes Integer.parseInt throw
     * NumberFormatException, and trim only allows surrounding spaces.
     */
    private int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private void showApkDialog(String version, String msg, final String downUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("发现新版本");
        // The text joins v plus the version and msg with a literal backslash-n. The replace then
        // turns every backslash-n into a real newline, including any inside msg. For version 2.0
        // and details "a\nb" written with a literal backslash, the dialog shows three lines.
        String s = "v" + version + "\\n" + msg;
        builder.setMessage(s.replace("\\n", "\n"));
        builder.setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Only this button starts the download, and downUrl is passed through unchanged.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                updateDiy(downUrl);
            }
        });
        builder.show();
    }

    public void updateDiy(String apkUrl) {
        UpdateAppBean updateAppBean = new UpdateAppBean();
        //设置 apk 的下载地址
        updateAppBean.setApkFileUrl(apkUrl);

        String targetPath = "";
        // Uses external storage when it is mounted or not removable, and the app's internal cache
        // directory otherwise.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ||
                !Environment.isExternalStorageRemovable()) {
            //优先保存在SD卡中
            try {
                // getExternalCacheDir can return null. The resulting exception is caught and
                // targetPath stays empty, so the check below falls back to the public Downloads
                // directory.
                targetPath = getExternalCacheDir().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(targetPath)) {
                targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
        } else {
            //保存在手机内存中
            targetPath = getCacheDir().getAbsolutePath();
        }
        // The library downloads the file through UpdateAppHttpUtil into targetPath.
        updateAppBean
                .setHttpManager(new UpdateAppHttpUtil())
                .setTargetPath(targetPath);
        UpdateAppManager
                .download(NewSettingAct.this, updateAppBean, new DownloadService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        HProgressDialogUtils.showHorizontalProgressDialog(NewSettingAct.this, "下载进度", false);
                        Log.d(TAG, "onStart() called");
                    }

                    @Override
                    public void onProgress(float progress, long totalSize) {
                        // Scales progress by 100 and rounds it for the dialog, so 0.375 becomes
                        // 38.
                        HProgressDialogUtils.setProgress(Math.round(progress * 100));
                        Log.d(TAG, "onProgress() called with: progress = [" + progress + "], totalSize = [" + totalSize + "]");
                    }

                    @Override
                    public void setMax(long totalSize) {
                        Log.d(TAG, "setMax() called with: totalSize = [" + totalSize + "]");
                    }

                    @Override
                    public boolean onFinish(File file) {
                        // The progress dialog is dismissed on both finish and error, so it does
                        // not stay open once the download ends either way.
                        HProgressDialogUtils.cancel();
                        Log.d(TAG, "onFinish() called with: file = [" + file.getAbsolutePath() + "]");
                        return true;
                    }

                    @Override
                    public void onError(String msg) {
                        HProgressDialogUtils.cancel();
                        Log.e(TAG, "onError() called with: msg = [" + msg + "]");
                    }

                    @Override
                    public boolean onInstallAppAndAppOnForeground(File file) {
                        Log.d(TAG, "onInstallAppAndAppOnForeground() called with: file = [" + file + "]");
                        return false;
                    }
                });
    }

    /**
     * 弹出分享面板，分享邀请链接
     */
    private void initShare() {
        // The share SDK and the two share platforms are configured again on every click of this
        // row, just before the panel opens.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE,
                "");
        //微信设置
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
        //QQ设置
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");
        // The panel lists these four targets in this order.
        SHARE_MEDIA[] share_medias = {SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};
        umShareListener = new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Only a successful share is logged. The cancel, error and start callbacks have
                // empty bodies.
                Log.e("aaa", "(InquiryRecordActivity.java:136)" + 1);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                //分享取消
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                //分享错误
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
        };
        // The shared link ends with userId, so each user's share carries their own id.
        UMWeb umWeb = new UMWeb(Api.InvitedFriendUrl + userId);
        umWeb.setTitle("膳食一度");    //标题
        umWeb.setDescription("膳食一度是您膳食养生的必备神器!");
        new ShareAction(this)
                .setDisplayList(share_medias)
                .withMedia(umWeb)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * Passes every activity result on to UMShareAPI, so the share SDK can handle the results of
     * activities it started while sharing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(NewSettingAct.this).onActivityResult(requestCode, resultCode, data);
    }
}
