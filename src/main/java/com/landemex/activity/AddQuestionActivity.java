/*
 * Screen for posting a question with a title, an optional description, at most one picture and at
 * least one label. The picture comes from PictureSelector and returns through onActivityResult
 * with request code 188. It is uploaded right away, and the value the server returns is kept in
 * picture. Labels come from QuestionLabelActivity, which answers with RESULT_CODE; that result
 * rebuilds the label views and labelIdS. Commit checks the title and labels, then addQuestion
 * posts userId, description, content, picture and labelIdS as JSON. Upload and post are both
 * asynchronous, so commit sends whatever picture holds at that moment.
 */
package com.landemex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.R;
import com.landemex.adpter.img.FullyGridLayoutManager;
import com.landemex.adpter.img.GridImageAdapter;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;
import com.landemex.domain.health.AnswerLableBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 发表提问
 */
public class AddQuestionActivity extends FastBaseActivity {
    /**
     * These package-private fields are filled by the view injector during ButterKnife.inject and
     * stay null before that.
     */
    @InjectView(R.id.tv_exit)
    TextView tv_exit;
    @InjectView(R.id.tv_commit)
    TextView tv_commit;
    @InjectView(R.id.et_title)
    EditText et_title;
    @InjectView(R.id.et_desc)
    EditText et_desc;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.ll_label)
    LinearLayout ll_label;
    @InjectView(R.id.tv_label)
    TextView tv_label;
    private GridImageAdapter adapter;
    /**
     * One list is shared by the grid adapter, the preview and the picker's preselection;
     * onActivityResult replaces it with the picker's result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int themeId = R.style.picture_default_style;
    private AlertDialog dialog;
    private List<String> labelList;
    /**
     * Labels last returned by the label screen, or null before the first return; they are sent
     * back as "selectLabel" so that screen sees the current choice.
     */
    private List<AnswerLableBean.DataBean> labelList1;
    /**
     * The label screen is started with REQUEST_CODE, but only the returned RESULT_CODE is checked
     * when its answer comes back.
     */
    public static int REQUEST_CODE = 1111;
    public static int RESULT_CODE = 2222;
    private String content;
    private String description;
    private String userId;

    /**
     * Value returned by the image upload; it is reset to null whenever a new image is picked and
     * sent unchanged by addQuestion.
     */
    private String picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.inject, which looks the views up in it,
        // and inject must precede initView, which uses recyclerView.
        setContentView(R.layout.activity_add_question);
        userId = PreferencesManager.getInstance().getString("userId");
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();
        initView();
    }

    private void initView() {
        labelList = new ArrayList<>();
        // Fills labelList with eight entries, "问答0" through "问答7".
        for (int i = 0; i < 8; i++) {
            labelList.add("问答" + i);
        }
        //设置4列
        FullyGridLayoutManager manager = new FullyGridLayoutManager(AddQuestionActivity.this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(AddQuestionActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        // A one-image limit in the grid, matching maxSelectNum(1) in the picker.
        adapter.setSelectMax(1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectList, so nothing happens while the list is empty.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The case bodies treat 1 as an image (preview of the whole list from
                    // position), 2 as video and 3 as audio. Any other value does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(AddQuestionActivity.this).themeStyle(themeId).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            PictureSelector.create(AddQuestionActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(AddQuestionActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens an image-only gallery limited to one picture, with camera, preview and
            // compression. The current selectList is passed in as already chosen. The result comes
            // back with code 188, which onActivityResult checks.
            PictureSelector.create(AddQuestionActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(themeId)
                    .maxSelectNum(1)
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)// glide 加载宽高
                    .selectionMedia(selectList)// 传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);//结果回调onActivityResult code
        }
    };

    /**
     * Dispatches by view id; this method is wired by the view injector as well as the annotation.
     */
    @OnClick({R.id.tv_exit, R.id.tv_commit, R.id.tv_label})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exit:
                showDialog();
                break;
            case R.id.tv_commit:
                // Title and description are copied into fields here so addQuestion reads the
                // values from the moment of commit.
                content = et_title.getText().toString();
                description = et_desc.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("标题不能为空");
                    return;
                }
                // labelIdS is filled only from the label screen's result, so commit is refused
                // until labels have been chosen there.
                if (labelIdS.size() == 0) {
                    ToastUtil.showToast("请至少选择一个标签");
                    return;
                }
                addQuestion();
                break;
            case R.id.tv_label:
                Intent intent = new Intent(this, QuestionLabelActivity.class);
                intent.putExtra("selectLabel", (Serializable) labelList1);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    /**
     * Label ids in the order the label screen returned them; they are cleared and refilled on each
     * return and sent as the labelId list.
     */
    private List<String> labelIdS = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker branch needs RESULT_OK and request code 188. The label branch needs only
        // resultCode RESULT_CODE, whatever the request code.
        if (resultCode == RESULT_OK) {// 图片选择
            if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data);
                // Clears the previous upload result before the new upload starts, so an old value
                // is not posted with a new image while the upload is pending.
                picture = null;
                upLoadPic(selectList.get(0).getPath());
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        } else if (resultCode == RESULT_CODE) {
            // Unchecked cast of the "label" extra, which must be present in data for the loop
            // below.
            labelList1 = (List<AnswerLableBean.DataBean>) data.getSerializableExtra("label");
            labelIdS.clear();
            JSONArray idStr = new JSONArray();
            // Old label views are removed so the row shows only the latest selection.
            ll_label.removeAllViews();
            for (int i = 0; i < labelList1.size(); i++) {
                LogUtils.e("labelList==" + labelList1.get(i).label);
                View labelView = LayoutInflater.from(this).inflate(R.layout.text_label, null);
                TextView tv_l = (TextView) labelView.findViewById(R.id.tv_label);
                // setMargins takes pixels, so each label gets a 15-pixel right margin on its inner
                // text view.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 15, 0);
                tv_l.setLayoutParams(params);
                tv_l.setText(labelList1.get(i).label);
                ll_label.addView(labelView);
                idStr.add(labelList1.get(i).id);
                labelIdS.add(labelList1.get(i).id);
            }
        }
    }

    /**
     * Posts the question map as JSON. Only a non-empty reply that parses with code 0 counts as
     * success: it shows the review notice and closes the screen. Any other reply, or a network
     * failure, shows the same failure toast.
     */
    private void addQuestion() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("description", description);
        map.put("content", content);
        map.put("picture", picture);
        // The list of ids is put in the map as is, so it goes out as the labelId collection.
        map.put("labelId", labelIdS);
        OkHttpManager.postAsyncJson(Api.QuestionWriteUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("添加失败，稍后再试");
            }

            @Override
            public void requestSuccess(String s) throws Exception {
                if (!TextUtils.isEmpty(s)) {
                    ComResult comResult = new Gson().fromJson(s, ComResult.class);
                    if (comResult != null && comResult.code == 0) {
                        ToastUtil.showToast("正在审核，请稍后...");
                        finish();
                    } else {
                        ToastUtil.showToast("添加失败，稍后再试");
                    }
                } else {
                    ToastUtil.showToast("添加失败，稍后再试");
                }
            }
        });

    }

    /**
     * Uploads the file at path. picture is set only when the reply parses with code 0 and a
     * non-empty data value, which is expected to be a string. Otherwise a failure toast is shown
     * and picture stays null.
     */
    private void upLoadPic(String path) {
        OkHttpManager.upLoadPic(path, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("上传图片失败稍后再试");
            }

            @Override
            public void requestSuccess(String s) throws Exception {
                if (!TextUtils.isEmpty(s)) {
                    ComResult comResult = new Gson().fromJson(s.toString(), ComResult.class);
                    if (comResult != null && comResult.code == 0 && !TextUtils.isEmpty((CharSequence) comResult.data)) {
                        picture = (String) comResult.data;
                    } else {
                        ToastUtil.showToast("上传图片失败稍后再试");
                    }
                } else {
                    ToastUtil.showToast("上传图片失败稍后再试");
                }
            }
        });
    }

    /**
     * Confirms leaving: the negative "放弃" button finishes the activity, and the positive "继续提问"
     * button only dismisses the dialog. The created dialog is kept in the dialog field.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("放弃提问？");
        builder.setMessage("");
        builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton("继续提问", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
    }
}
