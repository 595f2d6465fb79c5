/*
 * Binds the views of a HealthFragment and wires its clicks by looking each id up in the source
 * through the Butter Knife finder. inject stores eight views in the fragment's package-visible
 * fields and attaches a listener to ten views. Each listener passes the clicked view to
 * target.onViewClicked, which switches on its id. reset clears those same eight fields so the
 * fragment no longer holds the views; ids that only got a listener have nothing to clear.
 */
package com.landemex.abfragment.new_3;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;

public class HealthFragment$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, whose description string names the field and method
   * it serves and is used in the library's message when the id is missing. The views are cast
   * straight to TextView, ImageView or RecyclerView, so the layout must use matching types.
   */
  public static void inject(ButterKnife.Finder finder, final HealthFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // tv_tz, recipeTz and recipeJq are only stored in fields and get no click handler.
    target.tv_tz = (TextView) finder.findRequiredView(source, R.id.tv_tz, "field 'tv_tz'");
    view = finder.findRequiredView(source, R.id.tv_cjb, "field 'tvCjb' and method 'onViewClicked'");
    target.tvCjb = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mb, "field 'tvMb' and method 'onViewClicked'");
    target.tvMb = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tsrq, "field 'tvTsrq' and method 'onViewClicked'");
    target.tvTsrq = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.recipeTz = (RecyclerView) finder.findRequiredView(source, R.id.recipe_tz, "field 'recipeTz'");
    target.recipeJq = (RecyclerView) finder.findRequiredView(source, R.id.recipe_jq, "field 'recipeJq'");
    // From here on the views are not kept in a field. Only their clicks reach onViewClicked, which
    // is why they have no entry in reset.
    view = finder.findRequiredView(source, R.id.ll_jkbg, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_jkjc, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_ydll, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_jkzx, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls exactly the eight fields that inject assigned; the listeners set on the views are left
   * in place.
   */
  public static void reset(HealthFragment target) {
    target.tvSex = null;
    target.tv_tz = null;
    target.tvCjb = null;
    target.tvMb = null;
    target.iv_menu = null;
    target.tvTsrq = null;
    target.recipeTz = null;
    target.recipeJq = null;
  }
}
