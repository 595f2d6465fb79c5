/*
 * Password change screen with three password fields, each paired with an eye icon that toggles
 * between masked and plain text, plus a back view and a commit text, all routed through
 * onViewClicked. On commit the three texts are copied into jmm, xmm and qrmm, and commitData
 * validates them. update then posts the old value, the new value and the stored userId, and shows
 * the server's message as a toast.
 */
package com.landemex.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.AppUtil;
import com.pririfen.util.ToastUtil;
import com.pririfen.util.ValidateUtil;
import com.pririfen.widget.TitleEditText;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Description:修改密码界面
 */

public class UpdataPwdActivity extends FastBaseActivity {
    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.tv_commit)
    TextView tv_commit;
    @InjectView(R.id.toolBar_top_right)
    ImageView toolBarTopRight;
    @InjectView(R.id.old_pwd_txt)
    EditText oldPwdTxt;
    @InjectView(R.id.iv_old)
    ImageView ivOld;
    @InjectView(R.id.new_pwd_txt)
    EditText newPwdTxt;
    @InjectView(R.id.iv_new)
    ImageView ivNew;
    @InjectView(R.id.new_pwd_once_txt)
    EditText new_pwd_once_txt;
    @InjectView(R.id.iv_new1)
    ImageView ivNew1;
    private TitleEditText yspwd;
    private TitleEditText newpwd;
    private TitleEditText repwd;
    private Button qrbtn;
    /**
     * Each flag records whether its field is shown in plain text; all start false, so the first
     * tap on an icon switches its field to plain text.
     */
    private boolean old_idshow = false;
    private boolean new_idshow = false;
    private boolean new_idshow1 = false;
    private String xmm;
    private String jmm;
    private String userId;
    private String qrmm;
    /**
     * The lookaheads reject all-digit and all-letter values, and the rest must be 6 to 15 ASCII
     * letters or digits; for example, abc123 passes, 123456 and abcdef fail, ab12 is too short,
     * and abc_123 fails on the underscore.
     */
    String reg = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_pwd_layout_new);
        ButterKnife.inject(this);
        toolBarTopName.setText("修改密码");
        toolBarTopRight.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).init();
        // Read once here and sent as id by update.
        userId= PreferencesManager.getInstance().getString("userId");
    }

    /**
     * Checks run in this order, and each stops at its own toast: empty, length, same as old,
     * pattern, confirmation. The length check gives a length-only message before the stricter pattern.
     */
    private void commitData() {

        if (AppUtil.isEmpty(jmm) || AppUtil.isEmpty(xmm)) {
            ToastUtil.showToast("请输入原始密码或新密码!");
            return;
        }

        if (!ValidateUtil.checkLength(xmm, 6, 15)) {
            ToastUtil.showToast("请输入6-15字符");
            return;
        }
        // Compared exactly, so a new value that differs from the old one only in letter case
        // passes this check.
        if (jmm.equals(xmm)) {
            ToastUtil.showToast("新密码不能跟原密码相同!");
            return;
        }

        if(!xmm.matches(reg)){
            ToastUtil.showToast("密码必须是6-15位字母数字组合");
            return;
        }

        // The confirmation is checked last; for example, new abc123 with confirmation abc124
        // passes every earlier check and stops here.
        if (!xmm.equals(qrmm)) {
            ToastUtil.showToast("两次输入的新密码不一致!");
            return;
        }

        update();
    }

    /**
     * Sends jmm as password and xmm as newPassword with the user id. On a non-empty reply the
     * server's msg is shown whatever its code, and the fields are not cleared and the screen stays
     * open.
     */
    private void update() {
        Map<String, Object> params = new HashMap<>();
        params.put("password",jmm);
        params.put("newPassword",xmm);
        params.put("id",userId);

        OkHttpManager.postAsyncJson(Api.UpdatePwdUrl,params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("修改失败，稍后再试");
            }

            @Override
            public void requestSuccess(String s) throws Exception {
                if(!TextUtils.isEmpty(s)){
                    Gson gson = new Gson();
                    ComResult complain = gson.fromJson(s, ComResult.class);
                    if(complain!=null){
                        ToastUtil.showToast(complain.msg);
                    }
                }else{
                    ToastUtil.showToast("修改失败，稍后再试");
                }
            }
        });

    }

    @OnClick({R.id.toolBar_top_left, R.id.iv_old, R.id.iv_new, R.id.iv_new1, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_old:
                // Each eye-icon case flips its own flag and swaps the field's transformation
                // method and icon together, so icon and field change as a pair.
                if (old_idshow) {
                    // 设置EditText文本为隐藏的
                    oldPwdTxt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    old_idshow = false;
                    ivOld.setImageResource(R.drawable.ic_biyan);
                } else {
                    //设置EditText文本为可见的
                    oldPwdTxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    old_idshow = true;
                    ivOld.setImageResource(R.drawable.ic_zhengyan);
                }
                break;
            case R.id.iv_new:
                if (new_idshow) {
                    // 设置EditText文本为隐藏的
                    newPwdTxt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    new_idshow = false;
                    ivNew.setImageResource(R.drawable.ic_biyan);
                } else {
                    //设置EditText文本为可见的
                    newPwdTxt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    new_idshow = true;
                    ivNew.setImageResource(R.drawable.ic_zhengyan);
                }
                break;
            case R.id.iv_new1:
                if (new_idshow1) {
                    // 设置EditText文本为隐藏的
                    new_pwd_once_txt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    new_idshow1 = false;
                    ivNew1.setImageResource(R.drawable.ic_biyan);
                } else {
                    //设置EditText文本为可见的
                    new_pwd_once_txt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    new_idshow1 = true;
                    ivNew1.setImageResource(R.drawable.ic_zhengyan);
                }
                break;
            // Closes the screen without sending anything.
            case R.id.toolBar_top_left:
                finish();
                break;
            case R.id.tv_commit:
                // All three fields are read at tap time, so commitData always checks the current text.
                xmm = newPwdTxt.getText().toString();
                qrmm = new_pwd_once_txt.getText().toString();
                jmm = oldPwdTxt.getText().toString();
                commitData();
                break;

        }
    }


}
