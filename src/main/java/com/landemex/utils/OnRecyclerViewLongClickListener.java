package com.landemex.utils;

import android.view.View;

/** A long press on a list row; the row's view is passed. */
public interface OnRecyclerViewLongClickListener {
    void onItemLongClickListener(View view);
}
