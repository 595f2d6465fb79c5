/*
 * Binds the views and click handlers of NewMineFrag. inject looks up ten label and image views in
 * source through the finder and stores them in the fragment's fields. It then attaches a listener
 * to sixteen clickable views, and every listener forwards to the single target.onViewClicked,
 * which tells the views apart by id. reset sets the ten view fields back to null. The description
 * string passed to findRequiredView names the field or method, so a missing id is reported under
 * that name.
 */
package com.landemex.abfragment.new_4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;

public class NewMineFrag$$ViewInjector {
  /**
   * source is the object the finder searches, such as the fragment's root view. target is final so
   * the anonymous listeners below can capture it and reach the same fragment instance on each
   * click.
   */
  public static void inject(ButterKnife.Finder finder, final com.landemex.abfragment.new_4.NewMineFrag target, Object source) {
    // Each cast assumes the layout's view under that id has the field's type; a different widget
    // type throws ClassCastException here, during binding, before any later line runs.
    target.ivHead = (ImageView) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.tvNick = (TextView) finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
    target.tvSbNum = (TextView) finder.findRequiredView(source, R.id.tv_sb_num, "field 'tvSbNum'");
    target.tvYhqNum = (TextView) finder.findRequiredView(source, R.id.tv_yhq_num, "field 'tvYhqNum'");
    target.tvStoreNum = (TextView) finder.findRequiredView(source, R.id.tv_store_num, "field 'tvStoreNum'");
    target.tv_dfk_num = (TextView) finder.findRequiredView(source, R.id.tv_dfk_num, "field 'tv_dfk_num'");
    target.tv_dfh_num = (TextView) finder.findRequiredView(source, R.id.tv_dfh_num, "field 'tv_dfh_num'");
    target.tv_dhh_num = (TextView) finder.findRequiredView(source, R.id.tv_dhh_num, "field 'tv_dhh_num'");
    target.tv_pj_num = (TextView) finder.findRequiredView(source, R.id.tv_pj_num, "field 'tv_pj_num'");
    target.tv_family_bj = (TextView) finder.findRequiredView(source, R.id.tv_family_bj, "field 'tv_family_bj'");
    // The listener keeps a reference to target; onViewClicked must have a case for this id in its
    // switch, or the click does nothing.
    finder.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            // p0 is the clicked view itself; its getId() selects the branch in onViewClicked.
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.iv_set, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.ll_sb, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.ll_yhq, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    // tv_all is bound only as a click target, not stored in a field; onViewClicked sends it to the
    // order page with type=0.
    finder.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.ll_dfk, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.ll_dfh, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.ll_dsh, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.ll_dpj, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    // ll_jtcy is the one click whose result depends on earlier network state, since onViewClicked
    // reads the stored user info for it.
    finder.findRequiredView(source, R.id.ll_jtcy, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.ll_fxyj, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.ll_wdsy, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    finder.findRequiredView(source, R.id.ll_yjfk, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
    // This is the last of the sixteen bindings, and it is the one entry whose web URL in
    // onViewClicked does not include userId.
    finder.findRequiredView(source, R.id.ll_zxkf, "method 'onViewClicked'").setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0
          ) {
            target.onViewClicked(p0);
          }
        });
  }

  /**
   * Only the ten view fields are cleared; the click listeners stay on the views, which keep a
   * reference to the fragment for as long as those views exist.
   */
  public static void reset(com.landemex.abfragment.new_4.NewMineFrag target) {
    target.ivHead = null;
    target.tvNick = null;
    target.tvSbNum = null;
    target.tvYhqNum = null;
    target.tvStoreNum = null;
    target.tv_dfk_num = null;
    target.tv_dfh_num = null;
    target.tv_dhh_num = null;
    target.tv_pj_num = null;
    target.tv_family_bj = null;
  }
}
