/*
 * Binds the answer screen's five views by id and routes clicks on the exit and commit labels to
 * the target's onClick. The clicked view is passed along, so its id decides which of the two
 * actions runs. reset nulls all five fields.
 */
package com.landemex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;

public class AddAnswerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.AddAnswerActivity target, Object source) {
    View view;
    // One lookup serves both as the tv_exit field and as the click source; the label in the third
    // argument names both uses.
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onClick'");
    target.tv_exit = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Commit uses the same onClick as exit; only the view id passed as p0 tells them apart.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tv_title = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.et_desc = (EditText) finder.findRequiredView(source, R.id.et_desc, "field 'et_desc'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
  }

  public static void reset(com.landemex.activity.AddAnswerActivity target) {
    target.tv_exit = null;
    target.tv_commit = null;
    target.tv_title = null;
    target.et_desc = null;
    target.recyclerView = null;
  }
}
