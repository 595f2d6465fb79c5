/*
 * Shows, in a vertical list, the family members of the family id saved in preferences, and lets
 * the user make another member the active user. initView reads the saved ids and builds an adapter
 * over the shared list field. getList, run on every resume, clears that list, posts the family id
 * and refills the list from the JSON reply, moving the loading view between loading, content,
 * empty and error. Confirming a switch saves the member's id as userId, opens either a
 * constitution-test web page or the main screen, posts a UserChangeEven and closes this screen.
 */
package com.landemex.activity.new_3.mine.family;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.SetBodyTestActivity;
import com.landemex.activity.new_3.web.ComNoHeadWebAct;
import com.landemex.activity.new_4.MainAct;
import com.landemex.adpter.new_3.BaseAdapter;
import com.landemex.adpter.new_3.BaseHolder;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.mine.FamilyListBean;
import com.landemex.even.UserChangeEven;
import com.landemex.utils.GlideImgManager;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class AddFamilyListAct extends NewBaseAct {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.tv_add_b)
    TextView tvAddB;
    /**
     * Given to the adapter in initView; getList clears and refills this same instance and then
     * calls notifyDataSetChanged, instead of assigning a new list.
     */
    private List<FamilyListBean.DataBean> list=new ArrayList<>();
    private BaseAdapter<FamilyListBean.DataBean> adapter;
    private String userId;
    /**
     * Holds the most recently built switch dialog; each tap on a switch view replaces it.
     */
    private AlertDialog dialog;
    private String userFid;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    @Override
    public int getLayout() {
        return R.layout.act_add_family_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Read once here: userId picks which row hides its switch view, and userFid is the id
        // getList posts. getList also needs the adapter built below, so it relies on initView
        // having run first.
        userId = PreferencesManager.getInstance().getString("userId");
        userFid = PreferencesManager.getInstance().getString("userFid");
        tvTitle.setText("添加家人");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseAdapter<FamilyListBean.DataBean>(this, list, R.layout.item_family) {
            @Override
            protected void onBindData(BaseHolder holder, final FamilyListBean.DataBean o, final int position) {
                // Labels read relationship, name and phone; the values come straight from the
                // bean.
                holder.setText(R.id.tv_gx,"家人关系："+o.relationshipTypeName);
                holder.setText(R.id.tv_name,"家人姓名："+o.nickname);
                holder.setText(R.id.tv_phone,"电话："+o.phone);
                // An empty or null constitution name shows 无 ("none").
                holder.setText(R.id.tv_tz,"家人体质："+(TextUtils.isEmpty(o.phyName)?"无":o.phyName));
                // A sex of 1 shows 男 (male); every other value shows 女.
                holder.setText(R.id.tv_sex,"性别："+(o.sex==1?"男":"女"));
                final TextView tvCjb = (TextView) holder.getView(R.id.tv_cjb);
                final TextView tvMb = (TextView) holder.getView(R.id.tv_mb);
                TextView tvJc = (TextView) holder.getView(R.id.tv_jc);
                ImageView iv = (ImageView) holder.getView(R.id.iv);
                GlideImgManager.glideCircleLoader(AddFamilyListAct.this, o.avatar, 0, 0, iv);
                // A null normalDisease list counts as empty. Names A and B give "常见病:  A  B  ",
                // with two spaces after each name.
                ArrayList<String> cjbList=new ArrayList<>();
                if(o.normalDisease!=null){
                    for (FamilyListBean.DataBean.NormalDiseaseBean str:o.normalDisease){
                        cjbList.add(str.name);
                    }
                }
                String ydszStr="";
                if(cjbList==null||cjbList.size()==0){
                    tvCjb.setText("常见病:   无");
                }else{
                    for (String str:cjbList){
                        ydszStr+=str+"  ";
                    }
                    tvCjb.setText("常见病:  "+ydszStr);
                }
                // Chronic diseases follow the same rule: null counts as empty, and each name is
                // followed by two spaces.
                ArrayList<String> mbList=new ArrayList<>();
                if(o.chronicDisease!=null){
                    for (FamilyListBean.DataBean.ChronicDiseaseBean str:o.chronicDisease){
                        mbList.add(str.name);
                    }
                }
                String mbStr="";
                if(mbList==null||mbList.size()==0){
                    tvMb.setText("慢病:   无");
                }else{
                    for (String str:mbList){
                        mbStr+=str+"  ";
                    }
                    tvMb.setText("慢病:  "+mbStr);
                }

                // The row of the member who is already active hides its switch view. Rows are
                // reused, so both branches set visibility, or a hidden view could carry over to
                // another member's row.
                if(userId.equals(o.id)){
                    tvJc.setVisibility(View.GONE);
                }else{
                    tvJc.setVisibility(View.VISIBLE);
                    tvJc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            AlertDialog.Builder builder=new AlertDialog.Builder(AddFamilyListAct.this);
                            builder.setTitle("确定切换吗？");
                            // This 确定 ("confirm") button is registered as the negative button and
                            // carries out the switch; the positive 取消 button only dismisses the
                            // dialog.
                            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Saves the new active id before navigating or posting the
                                    // event, so code that reads userId afterwards gets this
                                    // member.
                                    PreferencesManager.getInstance().putString("userId",o.id);
                                    // A member with no constitution name is sent to the test page.
                                    // For id 42 and no phyId, the url is Api.TzTest +
                                    // "42&phyId=&type=1".
                                    if(TextUtils.isEmpty(o.phyName)){
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", Api.TzTest+o.id+"&phyId="+(TextUtils.isEmpty(o.phyId)?"":o.phyId)+"&type=1");
                                        bundle.putString("title", "体质测试");
                                        jumpAct(ComNoHeadWebAct.class, bundle);
                                    }else{
                                        jumpAct(MainAct.class);
                                    }

                                    // Posts the change with staus 1 on the default EventBus.
                                    UserChangeEven userChangeEven=new UserChangeEven();
                                    userChangeEven.staus=1;
                                    EventBus.getDefault().post( userChangeEven);
                                    toast("切换成功");

                                    dialog.dismiss();
                                    // Closes this list after the switch, so the back stack does
                                    // not return to a list that still treats the old user as
                                    // active.
                                    finish();

                                }
                            });
                            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            // Stored in the field, then shown.
                            dialog = builder.create();
                            dialog.show();
                        }
                    });
                }

            }
        };
        recyclerView.setAdapter(adapter);
        // Paging and pull-to-refresh are both off, so the list reloads only through getList on
        // resume.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
    }

    /**
     * 设置点击事件
     * @param mbList
     * @param ydszList
     */
    private void setCilck(final ArrayList<String> mbList, final ArrayList<String> ydszList, TextView tvYdj, TextView tvMb, TextView tvTz, final String id, final String phyId){
        tvYdj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddFamilyListAct.this, SetBodyTestActivity.class);
                intent.putExtra("num",1);
                intent.putExtra("id",id);
                intent.putExtra("cjbList",ydszList);
                intent.putExtra("mbList",mbList);
                startActivity(intent);
            }
        });
        tvMb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddFamilyListAct.this, SetBodyTestActivity.class);
                intent.putExtra("num",2);
                intent.putExtra("id",id);
                intent.putExtra("cjbList",ydszList);
                intent.putExtra("mbList",mbList);
                startActivity(intent);
            }
        });
        tvTz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.TzTest+id+"&phyId="+(TextUtils.isEmpty(phyId)?"":phyId)+"&type=1");
                bundle.putString("title", "体质测试");
                jumpAct(ComNoHeadWebAct.class, bundle);
            }
        });
    }

    private void getList(){
        // Empties the list and notifies the adapter before sending the request, so no stale rows
        // stay on screen while it is pending.
        xLoadingView.showLoading();
       list.clear();
       adapter.notifyDataSetChanged();
        Map<String,Object> params=new HashMap<>();
        params.put("id",userFid);
        OkHttpManager.postAsyncJson(Api.MyFamilyListUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On a network failure the list stays empty and the error view is shown.
                xLoadingView.showError();
            }

            @Override
            public void requestSuccess(String str) throws Exception {
                LogUtils.e(str);
                // Switches to content first; the branches below then either fill the rows or
                // replace the content with the empty state.
                xLoadingView.showContent();
                if(!TextUtils.isEmpty(str)){
                    FamilyListBean familyListBean=new Gson().fromJson(str,FamilyListBean.class);
                    // Rows are added only when code is 0 and data is non-null and non-empty. A
                    // null bean, a non-zero code or null or empty data all show "你还没添加家人" ("no
                    // family added yet").
                    if(familyListBean!=null&&familyListBean.code==0&&familyListBean.data!=null&&familyListBean.data.size()>0){
                        list.addAll(familyListBean.data);
                        adapter.notifyDataSetChanged();
                    }else{
                        xLoadingView.showEmpty("你还没添加家人",R.drawable.no_data);

                    }
                }else{

                    // An empty response body is treated as an error, not as an empty list.
                    xLoadingView.showError();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on each resume, so returning from FamilyInfoAct or from a switch flow shows
        // the current members.
        getList();

    }


    @OnClick({R.id.iv_back, R.id.tv_add_b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_b:
                // Opens the add-member screen without extras; the new member appears when onResume
                // reloads the list.
                jumpAct(FamilyInfoAct.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the list view and drops the reference; the null check guards against a view
        // that was never bound.
        if (recyclerView != null) {
            recyclerView.destroy();
            recyclerView = null;
        }
    }
}
