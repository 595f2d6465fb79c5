/*
 * Binds the appointment-result screen's five views. inject finds each required view by id in
 * source and casts it into the matching target field, failing with the given description if one is
 * absent; reset nulls the same fields. No click handler is wired here, so the activity sets its
 * own.
 */
package com.landemex.activity.neardoctor;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class YuYueResultAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.neardoctor.YuYueResultAct target, Object source) {
    target.toolBarTopLeft = (ImageView) finder.findRequiredView(source, R.id.toolBar_top_left, "field 'toolBarTopLeft'");
    target.toolBarTopName = (TextView) finder.findRequiredView(source, R.id.toolBar_top_name, "field 'toolBarTopName'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvHops = (TextView) finder.findRequiredView(source, R.id.tv_hops, "field 'tvHops'");
    target.tvDoc = (TextView) finder.findRequiredView(source, R.id.tv_doc, "field 'tvDoc'");
  }

  public static void reset(com.landemex.activity.neardoctor.YuYueResultAct target) {
    target.toolBarTopLeft = null;
    target.toolBarTopName = null;
    target.tvTime = null;
    target.tvHops = null;
    target.tvDoc = null;
  }
}
