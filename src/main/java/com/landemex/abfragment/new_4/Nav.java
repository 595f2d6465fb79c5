package com.landemex.abfragment.new_4;

import android.support.annotation.DrawableRes;

/** One cell of the category menu: the category id, its name and its icon. */
public class Nav {
    public String id;
    public String text;
    @DrawableRes
    public int icon;
}
