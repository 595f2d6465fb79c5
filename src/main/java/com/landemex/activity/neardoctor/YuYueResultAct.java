/*
 * Shows the outcome of an appointment. The activity binds its views, wires the back icon to
 * finish, and copies the time, hospital and doctor extras from the intent that launched it into
 * three text views. Callers must supply these extras under the keys time, hosp and doc.
 */
package com.landemex.activity.neardoctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pririfen.common.FastBaseActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.landemex.activity.R;

public class YuYueResultAct extends FastBaseActivity {

    @InjectView(R.id.toolBar_top_left)
    ImageView toolBarTopLeft;
    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.tv_hops)
    TextView tvHops;
    @InjectView(R.id.tv_doc)
    TextView tvDoc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_yy_result);
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();

        // Back is wired here by hand, because the injector for this screen binds views only.
        toolBarTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolBarTopName.setText("预约结果");

        // A missing extra yields null, which leaves that text view empty.
        String date = getIntent().getStringExtra("time");
        String hospitalName = getIntent().getStringExtra("hosp");
        String doctorName = getIntent().getStringExtra("doc");

        tvDoc.setText(doctorName);
        tvHops.setText(hospitalName);
        tvTime.setText(date);
    }
}
