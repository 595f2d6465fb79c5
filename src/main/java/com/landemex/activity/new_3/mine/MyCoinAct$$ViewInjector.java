/*
 * Binds MyCoinAct's layout to its fields and click handling. The title, the record button, the
 * coin count text and the coupon grid are looked up by id. Six controls, the record button among
 * them, forward their clicks to the one onViewClicked method, which tells them apart by view id.
 */
package com.landemex.activity.new_3.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class MyCoinAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.mine.MyCoinAct target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, naming the field or
    // method in the message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // tv_right is both stored in a field and given a click listener, so one lookup serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sb_num, "field 'tv_sb_num'");
    target.tv_sb_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    // The remaining four ids are only clickable; no field keeps them, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_yuedu, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_gz, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_zs, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked) {
          target.onViewClicked(clicked);
        }
      });
  }

  /**
   * Drops the four view fields; listeners set in inject stay on their views.
   */
  public static void reset(com.landemex.activity.new_3.mine.MyCoinAct target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.tv_sb_num = null;
    target.recyclerView = null;
  }
}
