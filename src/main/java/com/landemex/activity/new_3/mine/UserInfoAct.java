/*
 * Profile settings screen that loads the user's avatar, nickname, sex, birthday and phone from the
 * server, lets the user edit them and posts them back on save. getUserInfo fills the views and the
 * shared fields headPath and phone, then sets infoLoaded, which save requires before it sends
 * anything. Picking an avatar goes from camera or gallery with request code 188 to
 * onActivityResult, then compression, then upLoadPic, which stores the returned URL in headPath.
 * Only a later save sends that URL. Sex and birthday are edited through dialogs that write
 * straight into their text views, and save reads them back from there.
 */
package com.landemex.activity.new_3.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.domain.mine.UserInfo;
import com.landemex.utils.DatePickerDialog;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.new_3.BaseDialog;
import com.landemex.xxk.DateUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserInfoAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_head)
    ImageView ivHead;
    @InjectView(R.id.et_nick_name)
    EditText etNickName;
    @InjectView(R.id.tv_sex)
    TextView tvSex;
    @InjectView(R.id.tv_birthday)
    TextView tv_birthday;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Read from preferences in initView and sent as id by the load and save requests.
     */
    private String userId;
    /**
     * Local path of the picked image, kept so that a failed compression can upload the
     * uncompressed file.
     */
    private String path;
    /**
     * Raw phone from the loaded profile, possibly empty, handed to UpdatePhoneAct. tvPhone shows a
     * placeholder instead when it is empty.
     */
    private String phone;
    private String nickName;
    private String sex;
    private String birthday;
    /**
     * Avatar URL sent as avatarUrl on save. It starts as the loaded one and is replaced by a
     * successful upload.
     */
    private String headPath;
    /**
     * False until a profile load succeeds with data. Save refuses to run while it is false and
     * retries the load, so the contents of unloaded views are not sent.
     */
    private boolean infoLoaded;


    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        tvTitle.setText("个人设置");
    }

    /**
     * Opens a date picker preselected from date, passing its first three entries minus one as the
     * year, month and day selections. The maximums come from DateUtil's current year and today's
     * date. A chosen date is written to tv_birthday as zero-padded yyyy-MM-dd.
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {//设置选中的事件
            @Override
            public void onDateSelected(int[] date) {//date是年月日数组
                // Single digits gain a leading zero, so {1990, 3, 7} becomes 1990-03-07, while
                // values of 10 and above stay as they are.
                String month = date[1] > 9 ? date[1] + "" : "0" + date[1];
                String day = date[2] > 9 ? date[2] + "" : "0" + date[2];
                String birth = date[0] + "-" + month + "-" + day;
                tv_birthday.setText(birth + "");
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1)//设置选中的年份索引
                .setSelectMonth(date.get(1) - 1)//设置选中的月份索引
                .setSelectDay(date.get(2) - 1);//设置选中的天索引
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        builder.create().show();
    }

    @Override
    public void initData() {
        getUserInfo();
    }

    @OnClick({R.id.iv_back, R.id.rl_head, R.id.rl_sex, R.id.rl_bir, R.id.tv_phone, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_head:
                showPhotoDialog(Gravity.BOTTOM, R.style.Bottom_Top_aniamtion);
                break;
            case R.id.rl_sex:
                showSexDialog(Gravity.CENTER, R.style.Left_Right_aniamtion);
                break;
            case R.id.rl_bir:
                // The picker always opens at the fixed start 1990-01-01, not at the birthday
                // already shown.
                showDateDialog(DateUtil.getDateForString("1990-01-01"));
                break;
            case R.id.tv_phone:
                Bundle bundle = new Bundle();
                // An empty phone is passed on as the placeholder 无, so UpdatePhoneAct has text to
                // show.
                bundle.putString("phone", TextUtils.isEmpty(phone) ? "无" : phone);
                jumpAct(UpdatePhoneAct.class, bundle);
                break;
            case R.id.tv_save:
                // Without a loaded profile, save shows the load-failure toast and starts another
                // load instead of sending.
                if (!infoLoaded) {
                    toast("获取用户信息失败稍后再试");
                    getUserInfo();
                    break;
                }
                nickName = etNickName.getText().toString();
                // Any text other than 男 maps to 2, so 男 sends 1 and 女 sends 2.
                sex = "男".equals(tvSex.getText().toString()) ? "1" : "2";
                // Sent as shown, except that the placeholder set in getUserInfo goes as empty.
                birthday = tv_birthday.getText().toString();
                if ("请选择".equals(birthday)) {
                    birthday = "";
                }
                upUserInfo();
                break;
        }
    }

    /**
     * center and left_right_aniamtion are simply the gravity and animation passed to the dialog
     * builder.
     */
    private void showSexDialog(int center, int left_right_aniamtion) {
        BaseDialog dialog = new BaseDialog.Builder(this).setViewId(R.layout.sex_choose_dialog)//设置dialogview
                .setPaddingdp(50, 0, 50, 0)//设置边距dp
                .setGravity(center)//居中
                .setAnimation(left_right_aniamtion)//设置动画
                .setWidthHeightpx(-1, -2)//设置宽高像素
                .isOnTouchCanceled(true)
                .builder();
        dialog.show();
        // The current choice is checked before the listener is set, so that this preselection does
        // not fire the listener and dismiss the dialog at once. Any text other than 男 preselects
        // rb_nv.
        RadioGroup view = (RadioGroup) dialog.getView(R.id.sex_rg);
        String checkSex = tvSex.getText().toString();
        if ("男".equals(checkSex)) {
            view.check(R.id.rb_nan);
        } else {
            view.check(R.id.rb_nv);
        }
        view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_nan:
                        tvSex.setText("男");
                        break;
                    case R.id.rb_nv:
                        tvSex.setText("女");
                        break;
                }
                // Any change of selection closes the dialog, so each opening allows one pick.
                dialog.dismiss();
            }
        });
    }

    private void showPhotoDialog(int gravity, int animation) {
        BaseDialog dialog = new BaseDialog.Builder(UserInfoAct.this).setViewId(R.layout.photo_choose_dialog)//设置dialogview
                .setPaddingdp(15, 0, 15, 0)//设置边距dp
                .setGravity(gravity)
                .setAnimation(animation)//设置动画
                .setWidthHeightpx(-1, -2)//设置宽高像素
                .isOnTouchCanceled(true)
                .builder();
        dialog.show();
        // Camera and gallery both use request code 188, which onActivityResult matches. The
        // gallery is limited to a single image and shows no camera tile.
        dialog.getView(R.id.tv_pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(UserInfoAct.this)
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(188);
                dialog.close();
            }
        });
        dialog.getView(R.id.tv_xc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(UserInfoAct.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .isCamera(false)
                        .forResult(188);
                dialog.close();
            }
        });
        dialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 188 is handled, and a null media list ends the handling
        // here.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> images;
            switch (requestCode) {
                case 188:
                    images = PictureSelector.obtainMultipleResult(data);
                    if (images == null) {
                        return;
                    }
                    // The first picked item is shown at once as a preview in ivHead, before
                    // compression and upload finish.
                    path = images.get(0).getPath();
                    GlideImgManager.glideLoader(this.getApplicationContext(), path, R.drawable.my_head, R.drawable.my_head, ivHead, 0);

                    // Luban skips compressing files under 100 KB. If compression fails, the picked
                    // file is uploaded as is.
                    Luban.with(this).load(path).ignoreBy(100).setCompressListener(new OnCompressListener() {

                        @Override
                        public void onSuccess(File file) {
                            // This local shadows the path field; onError below reaches the field
                            // through UserInfoAct.this to upload the original file.
                            String path = file.getPath();
                            upLoadPic(path);
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            upLoadPic(UserInfoAct.this.path);
                        }

                    }).launch();

                    break;


            }
        }
    }

    /**
     * On code 0 with non-null data, fills every profile view, copies avatar and phone into fields
     * and sets infoLoaded. Any other reply changes nothing and shows no message; only a transport
     * failure shows a toast.
     */
    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        OkHttpManager.postAsyncJson(Api.UserInfoUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    UserInfo userInfo = new Gson().fromJson(result.toString(), UserInfo.class);
                    if (userInfo != null) {
                        if (userInfo.code == 0) {
                            UserInfo.DataBean data = userInfo.data;
                            if (data != null) {
                                if (!TextUtils.isEmpty(data.avatar)) {
                                    // An empty avatar leaves the current image in place, but
                                    // headPath is still set to that empty value.
                                    GlideImgManager.glideCircleLoader(UserInfoAct.this, data.avatar, 0, 0, ivHead);
                                }
                                headPath = data.avatar;
                                tvPhone.setText(TextUtils.isEmpty(data.phone) ? "请绑定" : data.phone);
                                // A set birthday is cut to its first ten characters, so a value
                                // starting 1990-03-07 becomes 1990-03-07. An empty one shows 请选择,
                                // which save turns back into an empty string.
                                tv_birthday.setText(TextUtils.isEmpty(data.birthday) ? "请选择" : (data.birthday.substring(0, 10)));
                                phone = data.phone;
                                // Only sex 1 shows 男; any other value shows 女.
                                tvSex.setText(data.sex == 1 ? "男" : "女");
                                etNickName.setText(data.nickname);
                                infoLoaded = true;
                            }
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                toast("获取用户信息失败稍后再试");
            }
        });
    }

    /**
     * Sends the values copied by the save click plus headPath, and realname always goes empty. The
     * server's msg is shown for any parsed reply, whatever its code, and the screen stays open.
     */
    private void upUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("realname", "");
        map.put("nickname", nickName);
        map.put("birthday", birthday);
        map.put("sex", sex);
        map.put("avatarUrl", headPath);
        OkHttpManager.postAsyncJson(Api.UpUserInfoUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    ComResult comResult = new Gson().fromJson(result.toString(), ComResult.class);
                    if (comResult != null) {
                        toast(comResult.msg);
                    }
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                toast("保存失败稍后再试");
            }
        });
    }

    /**
     * headPath changes only when the upload reply has code 0 and non-empty string data. Every
     * other outcome shows the same failure toast and keeps the previous URL.
     */
    private void upLoadPic(String path) {
        OkHttpManager.upLoadPic(path, new OkHttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    ComResult comResult = new Gson().fromJson(result.toString(), ComResult.class);
                    if (comResult != null) {
                        if (comResult.code == 0) {
                            if (!TextUtils.isEmpty((CharSequence) comResult.data)) {
                                headPath = (String) comResult.data;
                            } else {
                                toast("上传图片失败稍后再试");
                            }
                        } else {
                            toast("上传图片失败稍后再试");
                        }
                    } else {
                        toast("上传图片失败稍后再试");
                    }
                } else {
                    toast("上传图片失败稍后再试");
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                toast("上传图片失败稍后再试");
            }
        });
    }

    /**
     * Layout id for this screen, supplied through the NewBaseAct override.
     */
    @Override
    public int getLayout() {
        return R.layout.act_user_info;
    }

}
