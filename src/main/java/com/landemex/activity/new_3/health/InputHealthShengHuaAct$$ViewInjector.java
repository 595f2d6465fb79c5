/*
 * Binds InputHealthShengHuaAct's title, name label, list and input fields to views by id. Clicks
 * on the back and OK views go to onViewClicked with the clicked view, which branches on its id,
 * and reset nulls the four fields. A missing id fails its lookup with the quoted description.
 */
package com.landemex.activity.new_3.health;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class InputHealthShengHuaAct$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final InputHealthShengHuaAct target, Object source) {
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tv_name = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.etXt = (EditText) finder.findRequiredView(source, R.id.et_xt, "field 'etXt'");
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // OK shares the handler with back; onViewClicked tells them apart by id and, for OK, reads
        // the text from etXt bound above.
        view = finder.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    public static void reset(InputHealthShengHuaAct target) {
        target.tvTitle = null;
        target.tv_name = null;
        target.recyclerView = null;
        target.etXt = null;
    }
}
