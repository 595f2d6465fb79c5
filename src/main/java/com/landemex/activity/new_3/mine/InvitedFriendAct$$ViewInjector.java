/*
 * Connects the invited-friends screen to its layout. It looks up the title, list and loading views
 * by id and stores them in the activity's fields. Clicks on the back and invite controls go to the
 * activity's single onViewClicked handler, which switches on the clicked view's id.
 */
package com.landemex.activity.new_3.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.view.XLoading.XLoadingView;

public class InvitedFriendAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.mine.InvitedFriendAct target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text only names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
    target.xLoadingView = (XLoadingView) view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_invite, "method 'onViewClicked'");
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
   * Clears only the three view fields; the click listeners stay on their views.
   */
  public static void reset(com.landemex.activity.new_3.mine.InvitedFriendAct target) {
    target.tvTitle = null;
    target.recyclerView = null;
    target.xLoadingView = null;
  }
}
