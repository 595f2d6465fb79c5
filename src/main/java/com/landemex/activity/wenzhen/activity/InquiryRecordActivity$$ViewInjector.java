/*
 * Binds InquiryRecordActivity's list, title text and status view by id, and sends clicks on the
 * action bar's left image to the activity's onClick. reset clears the three fields but leaves the
 * listener attached.
 */
package com.landemex.activity.wenzhen.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landemex.activity.R;
import com.landemex.view.StatusViewLayout;

public class InquiryRecordActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final InquiryRecordActivity target, Object source) {
        View view;
        // Each lookup fails with its quoted description if the layout lacks that id.
        target.lvInqrecord = (PullToRefreshListView) finder.findRequiredView(source, R.id.lv_inqrecord, "field 'lvInqrecord'");
        target.actionbarCenterTxt = (TextView) finder.findRequiredView(source, R.id.actionbar_center_txt, "field 'actionbarCenterTxt'");
        target.stv = (StatusViewLayout) finder.findRequiredView(source, R.id.stv, "field 'stv'");
        // The left image is bound only for its click and gets no field.
        view = finder.findRequiredView(source, R.id.actionbar_left_img, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    public static void reset(InquiryRecordActivity target) {
        target.lvInqrecord = null;
        target.actionbarCenterTxt = null;
        target.stv = null;
    }
}
