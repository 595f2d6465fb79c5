/*
 * Binds the widgets of NewSettingAct's inflated layout to its fields and routes clicks from ten
 * views to that activity's single click handler. inject looks up each id in source through the
 * finder, casts the result to the field's type and stores it on the target. Each clickable view
 * gets its own listener, and every listener forwards the clicked View to target.onViewClicked,
 * which then branches on the view's id. reset is the counterpart that drops the four field
 * references again.
 */
package com.landemex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;

public class NewSettingAct$$ViewInjector {
    /**
     * Must run after the target's layout has been set, because findRequiredView fails for any id
     * that source does not contain. The quoted text names the field or method so that this failure
     * message says which binding was missing.
     */
    public static void inject(ButterKnife.Finder finder, final NewSettingAct target, Object source) {
        // The cast is to the declared field type, so a layout that gives this id to a different
        // widget class throws ClassCastException here rather than later.
        target.toolBarTopName = (TextView) finder.findRequiredView(source, R.id.toolBar_top_name, "field 'toolBarTopName'");
        target.toolBarTopRight = (ImageView) finder.findRequiredView(source, R.id.toolBar_top_right, "field 'toolBarTopRight'");
        target.tv_huanqun = (TextView) finder.findRequiredView(source, R.id.tv_huanqun, "field 'tv_huanqun'");
        target.tv_new = (TextView) finder.findRequiredView(source, R.id.tv_new, "field 'tv_new'");
        // One local is reused for every click target, because these views only need a listener
        // attached and are not kept as fields.
        View view;
        // The toolbar's left view shares a handler with the settings rows. onViewClicked tells
        // them apart only by id, and for this id it finishes the activity.
        view = finder.findRequiredView(source, R.id.toolBar_top_left, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_family, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_up_pwd, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_kf, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_yjfk, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_new, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_cler, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        // Last of the ten click bindings. The ids bound here and the ids listed in the @OnClick
        // annotation on onViewClicked are the same ten views.
        view = finder.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
    }

    /**
     * Only the four fields are set back to null. The click listeners attached in inject stay on
     * their views.
     */
    public static void reset(NewSettingAct target) {
        target.toolBarTopName = null;
        target.toolBarTopRight = null;
        target.tv_huanqun = null;
        target.tv_new = null;
    }
}
