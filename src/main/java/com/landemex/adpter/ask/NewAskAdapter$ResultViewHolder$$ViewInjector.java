/*
 * Fills the single tv_result field of NewAskAdapter.ResultViewHolder by id from a row view and
 * fails if the id is absent. reset clears the field again.
 */
package com.landemex.adpter.ask;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;

public class NewAskAdapter$ResultViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewAskAdapter.ResultViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tv_result'");
    target.tv_result = (TextView) view;
  }

  public static void reset(NewAskAdapter.ResultViewHolder target) {
    target.tv_result = null;
  }
}
