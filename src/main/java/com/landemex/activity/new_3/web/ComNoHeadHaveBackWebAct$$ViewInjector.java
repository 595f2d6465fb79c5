/*
 * Binds the views of a ComNoHeadHaveBackWebAct layout to its fields and sends clicks on its three
 * buttons to that activity's onViewClicked. inject must run before the activity touches any of
 * these fields, and reset undoes the field bindings.
 */
package com.landemex.activity.new_3.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class ComNoHeadHaveBackWebAct$$ViewInjector {
    /**
     * Each id is looked up in source through finder. The description string names the field or
     * method, so the error for a missing id says what needed it. Both image buttons are stored and
     * share one handler, which tells them apart by view id.
     */
    public static void inject(ButterKnife.Finder finder, final ComNoHeadHaveBackWebAct target, Object source) {
        View view;
        target.container = (FrameLayout) finder.findRequiredView(source, R.id.container, "field 'container'");
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right1, "field 'ivRight1' and method 'onViewClicked'");
        target.ivRight1 = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The back button is wired to the handler but never stored in a field, so reset has
        // nothing to clear for it.
        finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nulls the four stored view references only; the click listeners stay attached to the views
     * themselves.
     */
    public static void reset(ComNoHeadHaveBackWebAct target) {
        target.container = null;
        target.view = null;
        target.ivRight = null;
        target.ivRight1 = null;
    }
}
