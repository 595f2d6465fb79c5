/*
 * Callback for a long press on a row, given the view and its position.
 */
package com.landemex.adpter.new_3;

import android.view.View;

public interface OnRecyclerLongClickListener {

    void onItemLongClickListener(View view,int position);

}
