/*
 * Binds the news screen's views into a NewsAct. The title text, right icon, indicator and pager
 * are stored in the target's fields. Both the right icon and the back button get listeners that
 * forward to onViewClicked, which decides what to do from the view id. reset nulls the four stored
 * references but leaves the listeners in place.
 */
package com.landemex.activity.new_4.news;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsAct$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewsAct target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    // iv_right is both kept as a field and given a click listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = (MagicIndicator) view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) view;
    // The back button is only wired for clicks and is not stored, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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

  public static void reset(NewsAct target) {
    target.tvTitle = null;
    target.ivRight = null;
    target.magicIndicator = null;
    target.viewpager = null;
  }
}
