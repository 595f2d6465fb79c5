/*
 * Binds the views of the profile screen's layout to MineFragment and sends taps on thirteen ids to
 * one handler. inject looks up each id in source through the finder, stores five of the views in
 * the fragment's fields, and gives every clickable view a listener that calls target.onViewClicked
 * with the tapped view. headIv is both stored and clickable. reset clears only the five stored
 * fields.
 */
package com.landemex.abfragment.new_3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.R;

public class MineFragment$$ViewInjector {
  /**
   * target is final because each anonymous listener captures it. The quoted string is used only to
   * describe the missing binding when findRequiredView cannot find the id, and ButterKnife then
   * throws instead of returning null.
   */
  public static void inject(ButterKnife.Finder finder, final MineFragment target, Object source) {
    View view;
    // The same looked-up view fills the headIv field and then receives a listener, so it is found
    // only once.
    view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
    target.headIv = (ImageView) view;
    // Every listener here forwards the clicked view unchanged. onViewClicked tells the cases apart
    // only by view.getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    // These four text views are only stored, with no click binding, so the fragment can write
    // counts and the nickname into them later.
    target.tvQuanNum = (TextView) finder.findRequiredView(source, R.id.tv_quan_num, "field 'tvQuanNum'");
    target.tvSbNum = (TextView) finder.findRequiredView(source, R.id.tv_sb_num, "field 'tvSbNum'");
    target.tv_nick = (TextView) finder.findRequiredView(source, R.id.tv_nick, "field 'tv_nick'");
    target.tvStoreNum = (TextView) finder.findRequiredView(source, R.id.tv_store_num, "field 'tvStoreNum'");
    // From here on the ids are bound for clicks only. The local view variable is reused, and no
    // field keeps these views.
    view = finder.findRequiredView(source, R.id.iv_set, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_yhq, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_sb, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_shapcar, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_mgs, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_fxyj, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_wdsy, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_jtcy, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_zxkf, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_yjfk, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Only the five stored fields are nulled. The click listeners stay attached to their views, and
   * those views keep a reference to target through them for as long as the views live.
   */
  public static void reset(MineFragment target) {
    target.headIv = null;
    target.tvQuanNum = null;
    target.tvSbNum = null;
    target.tv_nick = null;
    target.tvStoreNum = null;
  }
}
