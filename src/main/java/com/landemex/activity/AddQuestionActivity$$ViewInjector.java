/*
 * Binds the seven views of the question-posting screen, found through ButterKnife's Finder in the
 * given source, onto the activity's fields. It wires clicks on the exit, commit and label text
 * views to the activity's one onClick method. inject has to run after the layout is in place so
 * every id can be found. reset sets each field inject assigned back to null, so the activity stops
 * holding those views.
 */
package com.landemex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;

public class AddQuestionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.AddQuestionActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field and method
    // in that failure message. The view is then both stored and given a listener.
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onClick'");
    // The cast throws ClassCastException if the layout puts a different widget type under this id.
    target.tv_exit = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Every bound click goes to the same target.onClick, which tells the views apart by id.
          target.onClick(p0);
        }
      });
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
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_desc, "field 'et_desc'");
    target.et_desc = (EditText) view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_label, "field 'll_label'");
    target.ll_label = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tv_label' and method 'onClick'");
    target.tv_label = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the fields inject set; listeners stay on the views themselves.
   */
  public static void reset(com.landemex.activity.AddQuestionActivity target) {
    target.tv_exit = null;
    target.tv_commit = null;
    target.et_title = null;
    target.et_desc = null;
    target.recyclerView = null;
    target.ll_label = null;
    target.tv_label = null;
  }
}
