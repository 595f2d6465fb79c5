/*
 * Binds TiWenDetialAct's title, result image and six text views from source by resource id, and
 * makes iv_back call onViewClicked(). The activity's fields must be filled this way before its
 * initView reads them; reset sets all eight back to null.
 */
package com.landemex.activity.new_3.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class TiWenDetialAct$$ViewInjector {
  /**
   * Each lookup uses its string only to name the field or method in a failure message; the order
   * of the lookups has no effect on the result.
   */
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.health.TiWenDetialAct target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.ivResult = (ImageView) finder.findRequiredView(source, R.id.iv_result, "field 'ivResult'");
    target.tvSsy = (TextView) finder.findRequiredView(source, R.id.tv_ssy, "field 'tvSsy'");
    target.tvSzy = (TextView) finder.findRequiredView(source, R.id.tv_szy, "field 'tvSzy'");
    target.tvXl = (TextView) finder.findRequiredView(source, R.id.tv_xl, "field 'tvXl'");
    target.tvSjfx = (TextView) finder.findRequiredView(source, R.id.tv_sjfx, "field 'tvSjfx'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvType = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Only the fields are cleared; the iv_back listener is left in place.
   */
  public static void reset(com.landemex.activity.new_3.health.TiWenDetialAct target) {
    target.tvTitle = null;
    target.ivResult = null;
    target.tvSsy = null;
    target.tvSzy = null;
    target.tvXl = null;
    target.tvSjfx = null;
    target.tvTime = null;
    target.tvType = null;
  }
}
