/*
 * Binds the doctor-detail views onto DoctorDetialAct's fields and wires the toolbar's left icon to
 * the activity's onViewClicked; reset nulls the same fields. inject resolves each id in source
 * through ButterKnife's finder and casts it to the field's declared type.
 */
package com.landemex.activity.neardoctor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class DoctorDetialAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.neardoctor.DoctorDetialAct target, Object source) {
    View view;
    // Required lookup: if the id is missing from source, ButterKnife reports this description,
    // which names both the field and the click method.
    view = finder.findRequiredView(source, R.id.toolBar_top_left, "field 'toolBarTopLeft' and method 'onViewClicked'");
    target.toolBarTopLeft = (ImageView) view;
    // The listener goes on the same view just stored as toolBarTopLeft, so a tap on the back icon
    // reaches target.onViewClicked.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.toolBar_top_name, "field 'toolBarTopName'");
    target.toolBarTopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
    target.tvJob = (TextView) view;
    view = finder.findRequiredView(source, R.id.tV_hosptial_name, "field 'tVHosptialName'");
    target.tVHosptialName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_gh_money, "field 'tvGhMoney'");
    target.tvGhMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_dec, "field 'tvDec'");
    target.tvDec = (TextView) view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  /**
   * Clears only the fields; the click listener set in inject stays on the view itself.
   */
  public static void reset(com.landemex.activity.neardoctor.DoctorDetialAct target) {
    target.toolBarTopLeft = null;
    target.toolBarTopName = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvJob = null;
    target.tVHosptialName = null;
    target.tvTime = null;
    target.tvGhMoney = null;
    target.tvDec = null;
    target.recyclerView = null;
  }
}
