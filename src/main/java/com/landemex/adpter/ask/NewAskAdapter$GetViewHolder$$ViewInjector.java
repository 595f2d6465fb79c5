/*
 * Fills the head image and content text of NewAskAdapter.GetViewHolder by id from a row view, and
 * reset nulls both. A missing id makes findRequiredView fail with the field name, and a widget of
 * another type fails the cast.
 */
package com.landemex.adpter.ask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;

public class NewAskAdapter$GetViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewAskAdapter.GetViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_get_head, "field 'iv_get_head'");
    target.iv_get_head = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_get_content, "field 'tv_get_content'");
    target.tv_get_content = (TextView) view;
  }

  public static void reset(NewAskAdapter.GetViewHolder target) {
    target.iv_get_head = null;
    target.tv_get_content = null;
  }
}
