/*
 * Binds a Fragment1's rc field to the required CustomListView with id rc through ButterKnife's
 * Finder; reset clears it to null.
 */
package com.landemex.jbtl;

import android.view.View;

import butterknife.ButterKnife;

import com.landemex.R;

public class Fragment1$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Fragment1 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rc, "field 'rc'");
    target.rc = (CustomListView) view;
  }

  public static void reset(Fragment1 target) {
    target.rc = null;
  }
}
