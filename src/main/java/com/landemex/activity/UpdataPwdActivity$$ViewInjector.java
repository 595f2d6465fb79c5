/*
 * Binds UpdataPwdActivity's nine view fields from the layout and attaches click listeners to five
 * views: the commit text, the three eye icons and the toolbar's left view. Each listener forwards
 * to the single onViewClicked, which tells the views apart by id. reset nulls the nine fields but
 * leaves the listeners on the views.
 */
package com.landemex.activity;

import android.view.View;

import butterknife.ButterKnife;

public class UpdataPwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.UpdataPwdActivity target, Object source) {
    View view;
    target.toolBarTopName = (android.widget.TextView) finder.findRequiredView(source, R.id.toolBar_top_name, "field 'toolBarTopName'");
    // The descriptive text names the field and method in the error that findRequiredView raises
    // when the view is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClicked'");
    target.tv_commit = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          // Forwards the tapped view itself so onViewClicked can switch on its id.
          target.onViewClicked(v);
        }
      });
    target.toolBarTopRight = (android.widget.ImageView) finder.findRequiredView(source, R.id.toolBar_top_right, "field 'toolBarTopRight'");
    target.oldPwdTxt = (android.widget.EditText) finder.findRequiredView(source, R.id.old_pwd_txt, "field 'oldPwdTxt'");
    view = finder.findRequiredView(source, R.id.iv_old, "field 'ivOld' and method 'onViewClicked'");
    target.ivOld = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    target.newPwdTxt = (android.widget.EditText) finder.findRequiredView(source, R.id.new_pwd_txt, "field 'newPwdTxt'");
    view = finder.findRequiredView(source, R.id.iv_new, "field 'ivNew' and method 'onViewClicked'");
    target.ivNew = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    target.new_pwd_once_txt = (android.widget.EditText) finder.findRequiredView(source, R.id.new_pwd_once_txt, "field 'new_pwd_once_txt'");
    view = finder.findRequiredView(source, R.id.iv_new1, "field 'ivNew1' and method 'onViewClicked'");
    target.ivNew1 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    // The left toolbar view is looked up only to attach the listener; no field stores it, so reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.toolBar_top_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Reverses the field assignments of inject, with one null for each of the nine fields.
   */
  public static void reset(com.landemex.activity.UpdataPwdActivity target) {
    target.toolBarTopName = null;
    target.tv_commit = null;
    target.toolBarTopRight = null;
    target.oldPwdTxt = null;
    target.ivOld = null;
    target.newPwdTxt = null;
    target.ivNew = null;
    target.new_pwd_once_txt = null;
    target.ivNew1 = null;
  }
}
