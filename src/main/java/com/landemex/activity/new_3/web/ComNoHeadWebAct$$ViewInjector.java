/*
 * Binds the container and status-bar spacer views of a ComNoHeadWebAct layout to its fields, and
 * reset clears both. No click listeners are attached.
 */
package com.landemex.activity.new_3.web;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class ComNoHeadWebAct$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, ComNoHeadWebAct target, Object source) {
        target.container = (FrameLayout) finder.findRequiredView(source, R.id.container, "field 'container'");
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    }

    public static void reset(ComNoHeadWebAct target) {
        target.container = null;
        target.view = null;
    }
}
