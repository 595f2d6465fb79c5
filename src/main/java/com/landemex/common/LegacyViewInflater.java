package com.landemex.common;

import android.content.Context;
import android.support.v7.app.AppCompatViewInflater;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * Build glue, not app logic: the view inflater of the theme AppTheme.Legacy, for the old
 * android.support.v7 activities. This app also carries androidx appcompat; both libraries ship
 * same-named decor layouts (abc_screen_simple, abc_screen_toolbar, ...) and the resource table keeps
 * androidx's copy, whose class names a support activity cannot use. This maps those androidx class
 * names back to their android.support twins; every other name takes the normal way.
 */
public class LegacyViewInflater extends AppCompatViewInflater {
    private static final String[][] MAP = {
            {"androidx.appcompat.widget.", "android.support.v7.widget."},
            {"androidx.appcompat.view.menu.", "android.support.v7.view.menu."},
            {"androidx.appcompat.app.", "android.support.v7.app."},
            {"androidx.appcompat.view.", "android.support.v7.view."},
            {"androidx.core.widget.", "android.support.v4.widget."},
    };

    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        for (String[] m : MAP) {
            if (name.startsWith(m[0])) {
                String legacy = m[1] + name.substring(m[0].length());
                try {
                    Constructor<? extends View> c = context.getClassLoader().loadClass(legacy).asSubclass(View.class)
                            .getConstructor(Context.class, AttributeSet.class);
                    return c.newInstance(context, attrs);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
