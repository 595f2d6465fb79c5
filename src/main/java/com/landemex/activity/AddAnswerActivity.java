/*
 * Lets the user write an answer to one question and attach at most one image before sending it to
 * the server. The question's title and id arrive as intent extras. Picking an image through the
 * gallery returns via request code 188 and starts an immediate upload, and the returned path is
 * kept in picture. Commit checks that text was entered, then posts the user id, question id, text
 * and whatever picture holds at that moment; a code 0 reply closes the screen. The exit label asks
 * for confirmation before closing.
 */
package com.landemex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.R;
import com.landemex.adpter.img.FullyGridLayoutManager;
import com.landemex.adpter.img.GridImageAdapter;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class AddAnswerActivity extends FastBaseActivity {

    @InjectView(R.id.tv_exit)
    TextView tv_exit;
    @InjectView(R.id.tv_commit)
    TextView tv_commit;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.et_desc)
    EditText et_desc;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GridImageAdapter adapter;
    /**
     * Currently picked media; onActivityResult swaps in a new list, and both the preview click
     * handler and the picker read this field.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Picture style used by the gallery and the image preview; onCreate sets it before any click
     * can reach them.
     */
    private int themeId;
    private String title;
    private String id;
    private String userId;
    private String content;
    /**
     * Server path of the uploaded image, sent as-is with the answer; it is null while no upload
     * has succeeded for the current pick.
     */
    private String picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_answer);
        userId = PreferencesManager.getInstance().getString("userId");
        ButterKnife.inject(this);
        themeId = R.style.picture_default_style;
        //初始化沉浸式
        initImmersionBar();
        initView();
    }

    private void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).init();
    }

    private void initView() {
        // The launching intent must carry extras; getExtras returns null otherwise and the next
        // line fails.
        Bundle extras = getIntent().getExtras();
        title = extras.getString("title");
        id = extras.getString("id");
        tv_title.setText(title);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // Caps the grid at one image, matching maxSelectNum in the picker.
        adapter.setSelectMax(1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Ignores taps while nothing is selected. The stored mime type is turned into a
                // number that picks which preview opens, and any other value does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(AddAnswerActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AddAnswerActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AddAnswerActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * picture is set only when the response has code 0 and non-empty data. Otherwise it stays
     * null, as picking an image clears it before the upload starts.
     */
    private void upLoadPic(String path) {
        OkHttpManager.upLoadPic(path, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure only shows a toast; the image stays in the grid but is not
                // attached unless it is picked and uploaded again.
                ToastUtil.showToast("上传图片失败稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    ComResult comResult = new Gson().fromJson(result.toString(), ComResult.class);
                    if (comResult != null && comResult.code == 0 && !TextUtils.isEmpty((CharSequence) comResult.data)) {
                        picture = (String) comResult.data;
                    } else
                        ToastUtil.showToast("上传图片失败稍后再试");
                } else
                    ToastUtil.showToast("上传图片失败稍后再试");

            }
        });
    }

    /**
     * 添加照片点击
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Opens the gallery for images only, with selectList preselected; the result comes back
        // under request code 188, which onActivityResult handles.
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(AddAnswerActivity.this)
                    .openGallery(PictureMimeType.ofImage())// 仅图片
                    .theme(themeId)// 主题样式设置
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(2)// 多选
                    .previewImage(true)// 是否可预览图片 true or false
                    .previewVideo(false)// 是否可预览视频 true or false
                    .enablePreviewAudio(false) // 是否可播放音频 true or false
                    .isCamera(true)// 是否显示拍照按钮 ture or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)// int glide 加载宽高
                    .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);
        }
    };

    @OnClick({R.id.tv_commit, R.id.tv_exit})
    public void onClick(View v) {
        // Both labels share this handler; the view id chooses between confirming exit and
        // submitting.
        switch (v.getId()) {
            case R.id.tv_exit:
                showDialog();
                break;
            case R.id.tv_commit:
                content = et_desc.getText().toString();
                // Only a zero-length answer is rejected; whitespace-only text passes and is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("答案不能为空！");
                    return;
                }
                addAnswer();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 188:
                if (resultCode == RESULT_OK) {
                    // Replaces the list with the picker's result; with maxSelectNum 1, the first
                    // entry is the one chosen image.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Clears the previous path first, so an answer sent before the new upload
                    // finishes does not carry the old image.
                    picture = null;
                    upLoadPic(selectList.get(0).getPath());
                    // The adapter is given the new list because the field now points to a
                    // different object than the one set in initView.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    /**
     * 添加答案
     */
    private void addAnswer() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("questionId", id);
        map.put("content", content);
        // Null if no image was picked, or if its upload failed or has not finished yet; the key is
        // put into the map either way.
        map.put("picture", picture);


        OkHttpManager.postAsyncJson(Api.AnswerWriteUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("添加失败，稍后再试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {

                if (!TextUtils.isEmpty(result)) {
                    ComResult comResult = new Gson().fromJson(result.toString(), ComResult.class);
                    // Only code 0 counts as success; the screen then closes, and the toast says
                    // the answer is under review.
                    if (comResult != null && comResult.code == 0) {
                        ToastUtil.showToast("正在审核，请稍后...");
                        finish();
                    } else
                        ToastUtil.showToast("添加失败，稍后再试");
                } else
                    ToastUtil.showToast("添加失败，稍后再试");

            }
        });
    }


    /**
     * 弹出对话框 放弃回答
     */
    private void showDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否放弃回答？");
        builder.setMessage("");
        // The negative button closes the screen. The positive one has an empty handler, so it only
        // dismisses the dialog and the typed answer stays.
        builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.setPositiveButton("继续回答", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }
}
