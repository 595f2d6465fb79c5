/*
 * Binds the eight views that XueYangDetialAct uses and sends back-icon clicks to the activity's
 * onViewClicked. reset releases the view references afterwards. inject sets the fields directly,
 * so they must remain visible to this package.
 */
package com.landemex.activity.new_3.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class XueYangDetialAct$$ViewInjector {
  /**
   * Every id is required. If a view is absent from the layout, findRequiredView fails and names
   * the field in the quoted text.
   */
  public static void inject(ButterKnife.Finder finder, final XueYangDetialAct target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.ivResult = (ImageView) finder.findRequiredView(source, R.id.iv_result, "field 'ivResult'");
    target.tvSsy = (TextView) finder.findRequiredView(source, R.id.tv_ssy, "field 'tvSsy'");
    target.tvSzy = (TextView) finder.findRequiredView(source, R.id.tv_szy, "field 'tvSzy'");
    target.tvXl = (TextView) finder.findRequiredView(source, R.id.tv_xl, "field 'tvXl'");
    target.tvSjfx = (TextView) finder.findRequiredView(source, R.id.tv_sjfx, "field 'tvSjfx'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvType = (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    // No field holds the back icon. Its listener calls onViewClicked on each click.
    finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Sets the eight view fields back to null but does not remove the back icon's listener.
   */
  public static void reset(XueYangDetialAct target) {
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
