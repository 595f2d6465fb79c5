/*
 * Fills a SearchResultAct's view fields from a layout source and hooks up its clicks. inject looks
 * up each id with findRequiredView, casts the result to the field's type and stores it. It also
 * gives the search text and the back view listeners that forward to the activity's onViewClicked,
 * and reset later nulls the same fields. inject needs the layout already in place, since every id
 * is required, and the back view is only wired, never stored.
 */
package com.landemex.activity.new_3.yangsheng;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class SearchResultAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchResultAct target, Object source) {
    View view;
    target.etKey = (EditText) finder.findRequiredView(source, R.id.et_key, "field 'etKey'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.recipeSc = (RecyclerView) finder.findRequiredView(source, R.id.recipe_sc, "field 'recipeSc'");
    target.recipeSp = (RecyclerView) finder.findRequiredView(source, R.id.recipe_sp, "field 'recipeSp'");
    target.tvSc = (LinearLayout) finder.findRequiredView(source, R.id.ll_sc, "field 'tvSc'");
    target.tvSp = (LinearLayout) finder.findRequiredView(source, R.id.ll_sp, "field 'tvSp'");
    target.llNo = (LinearLayout) finder.findRequiredView(source, R.id.ll_no, "field 'llNo'");
    target.ll_content = (LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    // The back view is not kept in any field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
   * Drops the eight view references inject stored; the click listeners stay on the views
   * themselves.
   */
  public static void reset(SearchResultAct target) {
    target.etKey = null;
    target.tvSearch = null;
    target.recipeSc = null;
    target.recipeSp = null;
    target.tvSc = null;
    target.tvSp = null;
    target.llNo = null;
    target.ll_content = null;
  }
}
