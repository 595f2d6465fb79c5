/*
 * Binds the detail screen's views for ButterKnife. inject looks up each required id in source and
 * casts the view into the matching field on target. It gives the back, play, store, like and share
 * views a click listener that forwards to target.onViewClicked. The like and share views get a
 * listener but no field. reset nulls the ten bound fields and leaves the listeners on the views.
 */
package com.landemex.activity.new_3.yangsheng;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;
import com.landemex.view.new_3.FolderTextView;

public class JkjtDetialAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.landemex.activity.new_3.yangsheng.JkjtDetialAct target, Object source) {
    View view;
    // findRequiredView fails, naming this description string, when the id is absent, so the layout
    // must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (LinearLayout) view;
    // Each listener calls the same onViewClicked, which tells the views apart by their id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tv_zan_num = (TextView) finder.findRequiredView(source, R.id.tv_zan_num, "field 'tv_zan_num'");
    target.ivBg = (ImageView) finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    target.tvDec = (FolderTextView) finder.findRequiredView(source, R.id.tv_dec, "field 'tvDec'");
    target.tvPlayNum = (TextView) finder.findRequiredView(source, R.id.tv_play_num, "field 'tvPlayNum'");
    view = finder.findRequiredView(source, R.id.iv_store, "field 'ivStore' and method 'onViewClicked'");
    target.ivStore = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.nesteScrll = (NestedScrollView) finder.findRequiredView(source, R.id.nesteScrll, "field 'nesteScrll'");
    // No field is bound for iv_zan; only its click is wired, and the same holds for iv_share
    // below.
    view = finder.findRequiredView(source, R.id.iv_zan, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Only the view fields are cleared; the rest of target's state is left as it is.
   */
  public static void reset(com.landemex.activity.new_3.yangsheng.JkjtDetialAct target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_zan_num = null;
    target.ivBg = null;
    target.ivPlay = null;
    target.tvDec = null;
    target.tvPlayNum = null;
    target.ivStore = null;
    target.recyclerView = null;
    target.nesteScrll = null;
  }
}
