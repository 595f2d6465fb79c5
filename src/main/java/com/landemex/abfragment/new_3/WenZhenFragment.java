/*
 * Consultation screen. Its three tappable entries each open a separate activity through an
 * explicit Intent. ButterKnife binds the toolbar and the clicks, and initView reads the stored
 * userId from preferences.
 */
package com.landemex.abfragment.new_3;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.landemex.R;
import com.landemex.abfragment.BaseFragment;
import com.landemex.activity.NewSmartAskActivity;
import com.landemex.activity.neardoctor.NearHosptailAct;
import com.landemex.activity.neardoctor.NearYaoDianAct;

/**
 * 问诊 Fragment
 */

public class WenZhenFragment extends BaseFragment {
    @InjectView(R.id.toolBar)
    Toolbar toolBar;
    private String userId;

    @Override
    protected Object getContentLayout() {
        return R.layout.fragment_ask_about;
    }



    @Override
    protected void initView(View view) {
        super.initView(view);
        userId= PreferencesManager.getInstance().getString("userId");
    }

    @OnClick({R.id.ll_smart_ask,R.id.ll_near_doc,R.id.ll_yyjl})
    public void onViewClicked(View view) {
        // Any id other than these three does nothing. Each case starts its activity with a plain
        // Intent that carries no extras.
        switch (view.getId()) {
            case R.id.ll_smart_ask://智能问诊
                startActivity(new Intent(getActivity(), NewSmartAskActivity.class));
                break;
            case R.id.ll_near_doc://附近医院
                startActivity(new Intent(getActivity(), NearHosptailAct.class));
                break;
            case R.id.ll_yyjl://附近药店
                startActivity(new Intent(getActivity(), NearYaoDianAct.class));
                break;
        }
    }

}
