/*
 * Form screen that either adds a family member or edits one passed in through the intent extras.
 * initView reads the stored user ids and the six built-in avatar drawables; when extras are
 * present it fills the form from the passed member, locks the phone field and hides the code row.
 * In both modes it then fetches the relationship dictionary for the picker. Every click goes
 * through onViewClicked, which sets sex, opens the date, relationship and avatar pickers, requests
 * an SMS code that starts a 60-second countdown, or validates and saves. Avatar uploads store the
 * returned URL in headPath, and a later save sends headPath together with sex and guanxi as they
 * stand at that moment.
 */
package com.landemex.activity.new_3.mine.family;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.pririfen.util.ValidateUtil;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.adpter.new_3.OnRecyclerClickListener;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.domain.mine.FamilyGxBean;
import com.landemex.domain.mine.FamilyListBean;
import com.landemex.utils.DatePickerDialog;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.new_3.BaseDialog;
import com.landemex.xxk.DataPickerDialog;
import com.landemex.xxk.DateUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 家庭成员编辑
 */
public class FamilyInfoAct extends NewBaseAct {
    /**
     * Local path of the last gallery pick, kept so the Luban error callback can upload the
     * uncompressed file.
     */
    private String path;
    /**
     * 1 or 2, set by the two sex buttons or by the loaded member; in add mode it stays at the int
     * default 0 until a button is tapped, and it is sent as is.
     */
    private int sex;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.profile_image)
    ImageView profileImage;
    @InjectView(R.id.tv_sex_nan)
    TextView tvSexNan;
    @InjectView(R.id.tv_sex_nv)
    TextView tvSexNv;
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_gx)
    TextView etGx;
    @InjectView(R.id.et_birthday)
    TextView etBirthday;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.et_code)
    EditText etCode;
    @InjectView(R.id.tv_get_code)
    TextView tvGetCode;
    @InjectView(R.id.ll_yzm)
    LinearLayout llYzm;
    @InjectView(R.id.b_line)
    View b_line;
    @InjectView(R.id.save_btn)
    Button saveBtn;
    /**
     * Drawable ids of the built-in avatars in grid order; grid position p matches drawable
     * head(p+1) and the uploaded file head(p+1).png.
     */
    private List<Integer> phptos = new ArrayList<>();
    /**
     * dictValue of the chosen relationship as a string; it stays null in add mode until a choice
     * is made, which blocks saving.
     */
    private String guanxi;
    private String birthday;
    private String phone;
    /**
     * Created in initData, started only after a successful SMS send, and cancelled and nulled in
     * onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Labels shown by the relationship picker, filled in the same loop as gxlist, which keeps the
     * full beans so that a label can be mapped back to its value.
     */
    private List<String> gxList = new ArrayList<>();
    private String code;
    private FamilyListBean.DataBean famliyBean;
    /**
     * Non-null means edit mode; save and the update response both branch on it.
     */
    private Bundle bundle;
    private String name;
    private String userId;
    /**
     * Sent as the id of the new member's owner in addFamily.
     */
    private String userFid;
    /**
     * Server URL from the last successful upload; it stays null until one succeeds, and it is sent
     * to the server even when null.
     */
    private String headPath;
    private List<FamilyGxBean.DataBean> gxlist = new ArrayList<>();


    @Override
    public int getLayout() {
        return R.layout.act_family_info;
    }

    @Override
    public void initView() {
        userId = PreferencesManager.getInstance().getString("userId");
        userFid = PreferencesManager.getInstance().getString("userFid");
        tvTitle.setText("家庭成员");
        phptos.add(R.drawable.head1);
        phptos.add(R.drawable.head2);
        phptos.add(R.drawable.head3);
        phptos.add(R.drawable.head4);
        phptos.add(R.drawable.head5);
        phptos.add(R.drawable.head6);

        //如果不为null  则为修改
        bundle = getIntent().getExtras();
        // Any extras at all switch to edit mode, and famliyBean is then expected under its key.
        if (bundle != null) {
            famliyBean = (FamilyListBean.DataBean) bundle.getSerializable("famliyBean");
            GlideImgManager.glideCircleLoader(this, famliyBean.avatar, 0, 0, profileImage);
            if (famliyBean.sex == 1) {
                sex = 1;
                tvSexNan.setBackgroundResource(R.drawable.fa_sex_bg_s);
                tvSexNv.setBackgroundResource(R.drawable.fa_sex_bg_n);
            } else {
                sex = 2;
                tvSexNan.setBackgroundResource(R.drawable.fa_sex_bg_n);
                tvSexNv.setBackgroundResource(R.drawable.fa_sex_bg_s);
            }

            etName.setText(famliyBean.nickname);
            etGx.setText(famliyBean.relationshipTypeName + "");
            // Seeding guanxi from the loaded member lets an edit pass the save check without
            // reopening the picker.
            guanxi = famliyBean.relationshipType + "";
            // Keeps the first ten characters, the year-month-day part; "1990-05-01 00:00:00"
            // becomes "1990-05-01". The stored value must be at least ten characters long.
            etBirthday.setText(famliyBean.birthday.substring(0, 10));
            etPhone.setText(famliyBean.phone);
            // The edit path sends neither phone nor code, so the phone field is locked and the
            // code row and its divider are hidden.
            etPhone.setEnabled(false);

            llYzm.setVisibility(View.GONE);
            b_line.setVisibility(View.GONE);

            saveBtn.setText("确定修改");
        }
        // Runs in both modes; until the response arrives the picker has an empty list to show.
        getGuanxi();
    }

    /**
     * Builds the picker from gxList on each open and always preselects the first entry. The chosen
     * label is mapped back to its dictValue by scanning gxlist; if several beans share the label
     * the last one wins, and if none matches, guanxi keeps its previous value while the text
     * changes.
     */
    private void showChooseGxDialog() {
        new DataPickerDialog.Builder(this)
                .setData(gxList)
                .setSelection(0)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String data, int position) {
                        etGx.setText(data);
                        for (FamilyGxBean.DataBean dataBean : gxlist) {
                            if (data.equals(dataBean.dictLabel)) {
                                guanxi = dataBean.dictValue + "";
                            }
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create()
                .show();

    }

    /**
     * Posts an empty body and appends the result to both lists; failures are ignored and leave the
     * picker empty. Since it appends, a second call would add duplicate entries, and it is only
     * called once from initView.
     */
    private void getGuanxi() {
        HashMap<String, Object> map = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.FamilyGxListUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {

                if (!TextUtils.isEmpty(result)) {
                    FamilyGxBean bean = new Gson().fromJson(result.toString(), FamilyGxBean.class);
                    if (bean != null) {
                        if (bean.code == 0) {
                            if (bean.data != null) {
                                gxlist.addAll(bean.data);
                                for (FamilyGxBean.DataBean dataBean : bean.data) {
                                    gxList.add(dataBean.dictLabel);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // 60000 ms in total with a tick every 1000 ms, so the label shows whole seconds left; at
        // 45300 ms it reads "45s". The button stays disabled while the countdown runs, and
        // onFinish enables it and restores the original label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setTextColor(getResources().getColor(R.color.zhuti));
                tvGetCode.setEnabled(false);
                tvGetCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setTextColor(getResources().getColor(R.color.grey_word));
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        };
    }


    /**
     * list holds year, month and day as returned by DateUtil.getDateForString, and each one is
     * passed to the builder minus one. The selection is formatted with month and day padded to two
     * digits: {1990, 3, 7} gives "1990-03-07", while 12 stays "12". The maximum is set from
     * today's year, month and day.
     */
    private void showDateDialog(List<Integer> list) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dateSelected) {
                String value = dateSelected[0] + "-" + (dateSelected[1] > 9 ? dateSelected[1] : ("0" + dateSelected[1]))
                        + "-" + (dateSelected[2] > 9 ? dateSelected[2] : ("0" + dateSelected[2]));
                etBirthday.setText(value + "");
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(list.get(0) - 1)
                .setSelectMonth(list.get(1) - 1)
                .setSelectDay(list.get(2) - 1);
        // The latest selectable date is today.
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        builder.create().show();


    }


    @OnClick({R.id.iv_back, R.id.save_btn, R.id.profile_image, R.id.tv_sex_nan, R.id.tv_sex_nv, R.id.et_birthday, R.id.et_gx, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.profile_image:
                showHeadDialog(Gravity.CENTER, R.style.Left_Right_aniamtion);
                break;
            case R.id.tv_sex_nan:
                sex = 1;
                tvSexNan.setBackgroundResource(R.drawable.fa_sex_bg_s);
                tvSexNv.setBackgroundResource(R.drawable.fa_sex_bg_n);

                break;
            case R.id.tv_sex_nv:
                sex = 2;
                tvSexNan.setBackgroundResource(R.drawable.fa_sex_bg_n);
                tvSexNv.setBackgroundResource(R.drawable.fa_sex_bg_s);
                break;
            case R.id.et_birthday:
                showDateDialog(DateUtil.getDateForString("1990-01-01"));
                break;
            case R.id.et_gx:
                //选择关系
                showChooseGxDialog();
                break;
            case R.id.tv_get_code:
                //发送验证码
                getYzm();
                break;
            case R.id.save_btn:

                // Save copies the texts into fields because addFamily and upUserInfo read them
                // from there, not from the views.
                phone = etPhone.getText().toString();

                birthday = etBirthday.getText().toString();
                name = etName.getText().toString();
                if (TextUtils.isEmpty(birthday) ||
                        TextUtils.isEmpty(phone) ||
                        TextUtils.isEmpty(guanxi) ||
                        TextUtils.isEmpty(name)) {
                    toast("请输入完整");
                    return;
                }
                // Only the length is checked here: exactly 11 characters, with no format test.
                if (phone.length() != 11) {
                    toast("请输入正确手机号");
                    return;
                }
                // Edit mode sends the loaded member's id, while add mode builds a new record.
                if (bundle != null) {
                    upUserInfo(famliyBean.id);
                } else {
                    addFamily();
                }

                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Only a RESULT_OK for request 188, the code that showHeadDialog passes to forResult, is
        // handled; everything else is ignored.
        switch (resultCode) {
            // 结果
            case RESULT_OK:
                switch (requestCode) {
                    case 188:
                        // 图片选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                        if (selectList != null) {
                            // Single selection mode means the first item is the pick.
                            path = selectList.get(0).getPath();
                            // The preview comes from the local file right away, before compression
                            // or upload finish.
                            GlideImgManager.glideCircleLoader(getApplicationContext(), path, R.drawable.my_head, R.drawable.my_head, profileImage);
                            // The Luban-compressed file is uploaded; Luban skips compression
                            // below 100 KB. If compression errors, the original file is uploaded
                            // instead.
                            Luban.with(this)
                                    .load(path)
                                    .ignoreBy(100)
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            //去上传
                                            upLoadPic(file.getPath());

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            upLoadPic(path);
                                        }
                                    }).launch();
                        }
                        break;
                    default:
                        break;
                }
                break;


            default:
                break;
        }
    }

    /**
     * Opens a dialog with a three-column grid of the built-in avatars and a gallery option.
     * Tapping the gallery closes the dialog and starts the picker, whose result comes back in
     * onActivityResult. Tapping a tile shows that drawable at once and uploads the matching file.
     */
    private void showHeadDialog(int gravity, int animation) {
        final BaseDialog dialog = new BaseDialog.Builder(this)
                .setViewId(R.layout.family_choose_dialog)
                //设置dialogpadding
                .setPaddingdp(23, 0, 23, 0)
                //设置显示位置
                .setGravity(gravity)
                //设置动画
                .setAnimation(animation)
                //设置dialog的宽高
                .setWidthHeightpx(-1, -2)
                //设置触摸dialog外围是否关闭
                .isOnTouchCanceled(true)
                .builder();
        dialog.show();
        RecyclerView view = (RecyclerView) dialog.getView(R.id.recyclerView);
        TextView tv_sel_photo = (TextView) dialog.getView(R.id.tv_sel_photo);
        tv_sel_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(FamilyInfoAct.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(false)
                        .forResult(188);
                dialog.dismiss();
            }
        });
        BaseAdapter<Integer> adapter = new BaseAdapter<Integer>(this, phptos, R.layout.item_head_family) {
            @Override
            protected void onBindData(BaseHolder holder, Integer integer, int position) {
                holder.setImageView(R.id.iv, integer);
            }
        };
        view.setLayoutManager(new GridLayoutManager(this, 3));
        view.setAdapter(adapter);

        adapter.setItemClickListener(new OnRecyclerClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                profileImage.setImageResource(phptos.get(position));
                dialog.dismiss();
                File externalFilesDir = getExternalFilesDir(null);
                // Uploads head(position+1).png from the app's external files directory, so
                // position 0 sends head1.png, which matches R.drawable.head1. That file has to
                // exist there already.
                upLoadPic(externalFilesDir + "/head" + (position + 1) + ".png");

            }
        });
    }

    /**
     * The parameter receives the member's id from famliyBean. name goes into both realname and
     * nickname, and avatarUrl is whatever headPath holds, which is null unless an upload succeeded
     * on this screen.
     */
    private void upUserInfo(String userFid) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userFid);
        map.put("realname", name);
        map.put("nickname", name);
        map.put("birthday", birthday);
        map.put("sex", sex);
        map.put("avatarUrl", headPath);
        map.put("relationshipType", guanxi);

        // Network failures are silent. On code 0 in edit mode the screen shows a toast and stays
        // open; any other code shows the server's msg.
        OkHttpManager.postAsyncJson(Api.UpUserInfoUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }


            @Override
            public void requestSuccess(String result) throws Exception {

                if (!TextUtils.isEmpty(result)) {
                    ComResult comBean = new Gson().fromJson(result.toString(), ComResult.class);
                    if (comBean != null) {
                        if (comBean.code == 0) {
                            if (bundle == null) {
                                toast("添加成功");
                                finish();
                            } else {
                                toast("修改成功");

                            }
                        } else {
                            toast(comBean.msg);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getYzm() {
        // The phone is checked with ValidateUtil.isMobile before any request is made, and the
        // response goes to json.
        if (!ValidateUtil.isMobile(etPhone.getText().toString())) {
            ToastUtil.showToast("手机号格式不正确！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", etPhone.getText().toString());
        map.put("type", 0);

        OkHttpManager.postAsyncJson(Api.SendSms, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("获取验证码失败，稍后请重试！");

            }


            @Override
            public void requestSuccess(String result) throws Exception {
                json(result);
            }
        });
    }


    /**
     * Starts the countdown only when code is 0. A non-zero code shows the server's msg, and an
     * empty body or a null parse result shows the generic failure. The null check on timer covers
     * the case where onDestroy has already cleared it.
     */
    private void json(String result) {
        if (!TextUtils.isEmpty(result)) {//成功
            ComResult comResult = new Gson().fromJson(result, ComResult.class);
            if (comResult != null) {
                if (comResult.code == 0) {
                    ToastUtil.showToast("发送成功");
                    if (timer != null) {
                        timer.start();
                    }
                } else {
                    ToastUtil.showToast(comResult.msg);
                }
            } else {
                ToastUtil.showToast("获取验证码失败，稍后请重试！");
            }
        } else {
            ToastUtil.showToast("获取验证码失败，稍后请重试！");
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise update the label after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    //添加家庭
    private void addFamily() {
        // Uses key names that differ from the update request (url, gender, relation) and also
        // sends phone; id here is the logged-in user's userFid, not a member id.
        Map<String, Object> map = new HashMap<>();

        map.put("nickname", name);
        map.put("url", headPath);

        map.put("gender", sex);
        map.put("phone", phone);
        map.put("birthday", birthday);
        map.put("relation", guanxi);
        map.put("id", userFid);
        OkHttpManager.postAsyncJson(Api.AddFamily, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("添加失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    // getInt requires a code field, and a missing one throws out of
                    // requestSuccess; msg is shown for any code, and the screen closes only on 0.
                    JSONObject object = new JSONObject(result);
                    String msg = object.optString("msg");
                    int code = object.getInt("code");
                    ToastUtil.showToast(msg);
                    if (code == 0) {
                        finish();
                    }


                } else {
                    ToastUtil.showToast("添加失败，稍后再试");
                }

            }
        });
    }

    /**
     * Uploads the file at path and, on code 0 with non-empty data, keeps the returned string in
     * headPath. The cast requires data to be a string. Every other outcome shows the same failure
     * toast and leaves headPath as it was, so a save made before the upload answers sends the
     * previous value.
     */
    private void upLoadPic(String path) {
        OkHttpManager.upLoadPic(path, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                toast("上传图片失败稍后再试");

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    ComResult result1 = new Gson().fromJson(result.toString(), ComResult.class);
                    if (result1 != null) {
                        if (result1.code == 0) {
                            if (!TextUtils.isEmpty((CharSequence) result1.data)) {
                                headPath = (String) result1.data;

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
        });
    }


}
