/*
 * Binds the views of FamilyInfoAct's layout into its fields and wires their click listeners.
 * inject looks up each view by resource id through the Finder on source, casts it to the field's
 * type, and for clickable views installs a listener that forwards every click to
 * target.onViewClicked. reset nulls the same fields again. inject has to run after the layout
 * exists on source, because findRequiredView fails when an id is absent rather than returning
 * null.
 */
package com.landemex.activity.new_3.mine.family;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landemex.activity.R;

public class FamilyInfoAct$$ViewInjector
{
    /**
     * Lookups follow the field order of the activity, and each anonymous listener captures the
     * final target, so clicks always reach the activity that was injected. The third argument of
     * each lookup only describes the binding in the failure message when the id is missing.
     */
    public static void inject(ButterKnife.Finder finder, final FamilyInfoAct target, Object source)
    {
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // One local variable is reused for every view that needs both a field and a listener, so
        // the listener is attached to the very object just stored in the field.
        View view;
        view = finder.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onViewClicked'");
        target.profileImage = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sex_nan, "field 'tvSexNan' and method 'onViewClicked'");
        target.tvSexNan = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sex_nv, "field 'tvSexNv' and method 'onViewClicked'");
        target.tvSexNv = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.etName = (EditText) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_gx, "field 'etGx' and method 'onViewClicked'");
        // The cast is to TextView even though the id reads like an edit field, so the layout view
        // only needs to be a TextView or a subclass such as EditText.
        target.etGx = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_birthday, "field 'etBirthday' and method 'onViewClicked'");
        target.etBirthday = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.etPhone = (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etCode = (EditText) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.llYzm = (LinearLayout) finder.findRequiredView(source, R.id.ll_yzm, "field 'llYzm'");
        // The cast to View is a no-op; any found view fits this field.
        target.b_line = (View) finder.findRequiredView(source, R.id.b_line, "field 'b_line'");
        view = finder.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = (Button) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // The back button gets a listener but no field, so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only field references are dropped; the listeners installed by inject stay on the views
     * themselves and still point at the target.
     */
    public static void reset(FamilyInfoAct target)
    {
        target.tvTitle = null;
        target.profileImage = null;
        target.tvSexNan = null;
        target.tvSexNv = null;
        target.etName = null;
        target.etGx = null;
        target.etBirthday = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.llYzm = null;
        target.b_line = null;
        target.saveBtn = null;
    }
}
