/*
 * Binds the views of AccountMangerAct's layout to its fields and routes their clicks to the
 * activity. inject looks up each view by id, casts it to the field's type and, for the back
 * button, WeChat row, phone row and password row, installs a listener that passes the clicked View
 * to onViewClicked. reset clears the fields again.
 */
package com.landemex.activity.new_3.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class AccountMangerAct$$ViewInjector {
    /**
     * findRequiredView gets a description naming the field and method. ButterKnife uses it in the
     * exception it throws when the id is absent from the source.
     */
    public static void inject(ButterKnife.Finder finder, final AccountMangerAct target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
        target.tvWx = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The password row gets a click listener only, since the activity declares no field for
        // it.
        view = finder.findRequiredView(source, R.id.tv_up_pwd, "method 'onViewClicked'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls only the fields that inject assigned; the click listeners installed on the views stay
     * in place.
     */
    public static void reset(AccountMangerAct target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.tvWx = null;
        target.tvPhone = null;
    }
}
