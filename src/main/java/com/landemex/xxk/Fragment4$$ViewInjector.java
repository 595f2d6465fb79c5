/*
 * Assigns Fragment4's llMs and iv_tx from a source view by id, and sets both back to null in
 * reset, which ButterKnife.reset in Fragment4.onDestroyView reaches.
 */
package com.landemex.xxk;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.landemex.R;

// Generated code from Butter Knife. Do not modify!
public class Fragment4$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Fragment4 target, Object source) {
    target.llMs = (LinearLayout) finder.findRequiredView(source, R.id.ll_ms, "field 'llMs'");
    target.iv_tx = (ImageView) finder.findRequiredView(source, R.id.iv_tx, "field 'iv_tx'");
  }

  public static void reset(Fragment4 target) {
    target.llMs = null;
    target.iv_tx = null;
  }
}
