/*
 * Shows a small menu screen with a back button and three entries. Its title view is injected, and
 * all four clickable views share one click handler that switches on the view id. One entry opens
 * NearHosptailAct, one opens NearYaoDianAct, and one only shows a toast.
 */
package com.landemex.activity.new_4.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.util.ToastUtil;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.neardoctor.NearHosptailAct;
import com.landemex.activity.neardoctor.NearYaoDianAct;

public class WenzhenAct extends NewBaseAct {

    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayout() {
        return R.layout.act_wenzhen;
    }

    @Override
    public void initView() {
        // This assumes injection has already filled tvTitle; if it were still null, this call
        // would throw.
        tvTitle.setText("问诊");
    }

    @Override
    public void initData() {

    }


    /**
     * The ids listed here must match the ones wired in the injector. Any other id falls to the
     * empty default and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_yyjl, R.id.ll_smart_ask, R.id.ll_near_doc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_near_doc:
                startActivity(new Intent(this, NearHosptailAct.class));
                break;
            // This entry starts no screen; it only shows a toast message.
            case R.id.ll_smart_ask:
                ToastUtil.showToast("升级维护中...");
                break;
            case R.id.ll_yyjl:
                startActivity(new Intent(this, NearYaoDianAct.class));
                break;
            default:
        }
    }
}
