/*
 * Binds the views of JLResultAct's layout to its fields and routes clicks on the toolbar's left
 * image to the activity's onViewClicked, while reset clears those fields again. inject looks each
 * id up in the given source, so it only works once the layout has been set.
 */
package com.landemex.activity.neardoctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class JLResultAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JLResultAct target, Object source) {
    View view;
    // The quoted text names the field and the method that need this view; it is used in the error
    // that findRequiredView raises when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.toolBar_top_left, "field 'toolBarTopLeft' and method 'onViewClicked'");
    target.toolBarTopLeft = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.toolBar_top_name, "field 'toolBarTopName'");
    target.toolBarTopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_doc_name, "field 'tvDocName'");
    target.tvDocName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_doc_issee, "field 'tvDocIssee'");
    target.tvDocIssee = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_doc_ishandle, "field 'tvDocIshandle'");
    target.tvDocIshandle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_doc_isoutdate, "field 'tvDocIsoutdate'");
    target.tvDocIsoutdate = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_doc_iscancle, "field 'tvDocIscancle'");
    target.tvDocIscancle = (TextView) view;
  }

  /**
   * Nulls every field that inject assigned, so the activity stops holding the view references.
   */
  public static void reset(JLResultAct target) {
    target.toolBarTopLeft = null;
    target.toolBarTopName = null;
    target.tvDocName = null;
    target.tvTime = null;
    target.tvDocIssee = null;
    target.tvDocIshandle = null;
    target.tvDocIsoutdate = null;
    target.tvDocIscancle = null;
  }
}
