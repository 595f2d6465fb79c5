/*
 * Binds the bottom-navigation views of MainAct and sends taps on its five tab containers to
 * onViewClicked. inject looks up each required view by id and stores the container, the five icons
 * and the five labels into the target's fields. It then installs listeners on the five container
 * views that pass the tapped view along. reset nulls those eleven fields; the containers are never
 * stored, so their listeners are not touched there.
 */
package com.landemex.activity.new_4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class MainAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAct target, Object source) {
    View view;
    // Each lookup raises an error naming the field if the id is absent from the content view, so
    // the layout and the activity must declare the same ids.
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_ys, "field 'ivYs'");
    target.ivYs = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_ys, "field 'tvYs'");
    target.tvYs = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_ss, "field 'ivSs'");
    target.ivSs = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_ss, "field 'tvSs'");
    target.tvSs = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_shop, "field 'ivShop'");
    target.ivShop = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_wz, "field 'ivWz'");
    target.ivWz = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_wz, "field 'tvWz'");
    target.tvWz = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_my, "field 'ivMy'");
    target.ivMy = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_my, "field 'tvMy'");
    target.tvMy = (TextView) view;
    // The tab containers are bound only for clicks; onViewClicked tells them apart by view id, so
    // each listener passes the tapped view through unchanged.
    view = finder.findRequiredView(source, R.id.ll_ys, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_ss, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_wz, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_my, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Leaves the click listeners in place on the views; only the activity's field references are
   * dropped.
   */
  public static void reset(MainAct target) {
    target.fragmentContainer = null;
    target.ivYs = null;
    target.tvYs = null;
    target.ivSs = null;
    target.tvSs = null;
    target.ivShop = null;
    target.tvShop = null;
    target.ivWz = null;
    target.tvWz = null;
    target.ivMy = null;
    target.tvMy = null;
  }
}
