/*
 * Binds UserInfoAct's six view fields to views found in source and sends clicks from six views to
 * the single onViewClicked, which branches on the clicked view's id. Each lookup is required, so
 * inject only works once the layout holding all these ids is in source. reset nulls the six
 * fields; the listeners stay attached to their views.
 */
package com.landemex.activity.new_3.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class UserInfoAct$$ViewInjector {
  /**
   * Lookups run in a fixed order, each reusing the local view variable. A missing id stops the
   * injection, with the quoted description naming what needed that view.
   */
  public static void inject(ButterKnife.Finder finder, final UserInfoAct target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_nick_name, "field 'etNickName'");
    target.etNickName = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday'");
    target.tv_birthday = (TextView) view;
    // tvPhone is both a field and a click source, so it is cast and stored before its listener is
    // attached.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // iv_back, rl_head, rl_sex, rl_bir and tv_save are click sources only, so no field holds them
    // and reset has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_bir, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
  }

  /**
   * Only fields are cleared here; the anonymous listeners still hold target for as long as their
   * views keep them.
   */
  public static void reset(UserInfoAct target) {
    target.tvTitle = null;
    target.ivHead = null;
    target.etNickName = null;
    target.tvSex = null;
    target.tv_birthday = null;
    target.tvPhone = null;
  }
}
