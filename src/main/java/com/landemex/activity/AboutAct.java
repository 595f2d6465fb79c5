/*
 * Shows a static About screen: it titles the shared toolbar, hides the toolbar's right icon and
 * closes the activity when the left toolbar button is tapped.
 */
package com.landemex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.FastBaseActivity;
import com.landemex.R;

public class AboutAct extends FastBaseActivity {

    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.toolBar_top_right)
    ImageView toolBarTopRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about);

        // Must run after setContentView, since injection looks the views up in the layout that was
        // just set.
        ButterKnife.inject(this);
        toolBarTopName.setText("关于");
        toolBarTopRight.setVisibility(View.GONE);
    }


    @OnClick(R.id.toolBar_top_left)
    public void onViewClicked() {
        finish();
    }
}
