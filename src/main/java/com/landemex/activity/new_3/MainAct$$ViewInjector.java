/*
 * Copies the views of a MainAct layout into the activity's fields by resource id, and routes a
 * click on the health image to the activity's handler. reset clears the same nine fields so the
 * activity no longer holds those views.
 */
package com.landemex.activity.new_3;

import android.view.View;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class MainAct$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView. Its last argument names the field, or the field and
   * method, to report if source has no view with that id. The result is cast to the field's
   * declared widget type.
   */
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.MainAct target, Object source) {
    target.fragmentContainer = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.ll_bnv = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_bnv, "field 'll_bnv'");
    target.ysTabRadbtn = (android.widget.RadioButton) finder.findRequiredView(source, R.id.ys_tab_radbtn, "field 'ysTabRadbtn'");
    target.wenzhenTabRadbtn = (android.widget.RadioButton) finder.findRequiredView(source, R.id.wenzhen_tab_radbtn, "field 'wenzhenTabRadbtn'");
    target.healthTabRadbtn = (android.widget.RadioButton) finder.findRequiredView(source, R.id.health_tab_radbtn, "field 'healthTabRadbtn'");
    target.shangchengTabRadbtn = (android.widget.RadioButton) finder.findRequiredView(source, R.id.shangcheng_tab_radbtn, "field 'shangchengTabRadbtn'");
    target.myTabRadbtn = (android.widget.RadioButton) finder.findRequiredView(source, R.id.my_tab_radbtn, "field 'myTabRadbtn'");
    target.mainRadiogroup = (android.widget.RadioGroup) finder.findRequiredView(source, R.id.main_radiogroup, "field 'mainRadiogroup'");
    View view;
    // The health image is kept in a local so one lookup both fills ivHealth and receives the click
    // listener, which ignores the clicked view and calls target.onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_health, "field 'ivHealth' and method 'onViewClicked'");
    target.ivHealth = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  public static void reset(com.landemex.activity.new_3.MainAct target) {
    target.fragmentContainer = null;
    target.ll_bnv = null;
    target.ysTabRadbtn = null;
    target.wenzhenTabRadbtn = null;
    target.healthTabRadbtn = null;
    target.shangchengTabRadbtn = null;
    target.myTabRadbtn = null;
    target.mainRadiogroup = null;
    target.ivHealth = null;
  }
}
