/*
 * Binds the fields of BingAdapter.ViewHolder to views found by id in a row view, and clears them
 * again. inject fails through findRequiredView if any of the four ids is absent, and the quoted
 * field name appears in the message. reset nulls the same four fields.
 */
package com.landemex.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;
import com.landemex.utils.MyFrontTextView;

public class BingAdapter$ViewHolder$$ViewInjector {
  /**
   * ButterKnife.inject(holder, view) reaches this method with the row view as source, so each cast
   * must match the widget type that the row layout declares.
   */
  public static void inject(ButterKnife.Finder finder, final BingAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.channel_line, "field 'channelLine'");
    target.channelLine = (MyFrontTextView) view;
    view = finder.findRequiredView(source, R.id.channel_group_name, "field 'channelGroupName'");
    target.channelGroupName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.channel_gridview_item2, "field 'channelGridviewItem2'");
    target.channelGridviewItem2 = (TextView) view;
  }

  public static void reset(BingAdapter.ViewHolder target) {
    target.channelLine = null;
    target.channelGroupName = null;
    target.ll = null;
    target.channelGridviewItem2 = null;
  }
}
