/*
 * Binds the detail screen's views into AnswerDetialAct's fields and sends taps on four views to
 * its single onViewClicked handler. inject looks up each view in source by resource id, casts it
 * to the field's type and stores it. reset later sets every stored field to null. The iv_store
 * view is both stored and given a listener, while iv_back, tv_add and iv_share only get listeners
 * and are kept in no field.
 */
package com.landemex.activity.new_3.yangsheng.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.view.XLoading.XLoadingView;

public class AnswerDetialAct$$ViewInjector {
    /**
     * Every lookup goes through findRequiredView, which in ButterKnife fails with the given
     * description when the id is absent from source, so the layout must contain all of these ids.
     * target is final because the anonymous listeners capture it.
     */
    public static void inject(ButterKnife.Finder finder, final AnswerDetialAct target, Object source) {
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.ivPubHead = (ImageView) finder.findRequiredView(source, R.id.iv_pub_head, "field 'ivPubHead'");
        View view;
        // One lookup serves both the field and the listener, so the same ImageView that shows the
        // saved state also receives the tap.
        view = finder.findRequiredView(source, R.id.iv_store, "field 'iv_store' and method 'onViewClicked'");
        target.iv_store = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvType1 = (TextView) finder.findRequiredView(source, R.id.tv_type1, "field 'tvType1'");
        target.tvType2 = (TextView) finder.findRequiredView(source, R.id.tv_type2, "field 'tvType2'");
        target.recyclerView = (XRecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.xLoadingView = (XLoadingView) finder.findRequiredView(source, R.id.xLoadingView, "field 'xLoadingView'");
        // This view is only wired to the handler and never stored, so reset has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Clears only the ten stored fields; the click listeners stay attached to the views.
     */
    public static void reset(AnswerDetialAct target) {
        target.tvTitle = null;
        target.tvContent = null;
        target.ivPubHead = null;
        target.iv_store = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvType1 = null;
        target.tvType2 = null;
        target.recyclerView = null;
        target.xLoadingView = null;
    }
}
