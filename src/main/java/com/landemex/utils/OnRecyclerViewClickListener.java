package com.landemex.utils;

import android.view.View;

/** A click on a list row; the row's view is passed. */
public interface OnRecyclerViewClickListener {
    void onItemClickListener(View view);
}
