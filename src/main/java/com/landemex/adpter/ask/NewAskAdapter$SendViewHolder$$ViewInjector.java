/*
 * Finds the four widgets of a send row by id and casts them into NewAskAdapter.SendViewHolder: the
 * head image, content text, progress bar and failure image. Each lookup is required, so a layout
 * that lacks any of these ids fails on inject with the field name. reset sets all four back to
 * null.
 */
package com.landemex.adpter.ask;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;

public class NewAskAdapter$SendViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewAskAdapter.SendViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_send_head, "field 'iv_send_head'");
    target.iv_send_head = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_send_content, "field 'tv_send_content'");
    target.tv_send_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.iv_failure, "field 'iv_failure'");
    target.iv_failure = (ImageView) view;
  }

  public static void reset(NewAskAdapter.SendViewHolder target) {
    target.iv_send_head = null;
    target.tv_send_content = null;
    target.progressBar = null;
    target.iv_failure = null;
  }
}
