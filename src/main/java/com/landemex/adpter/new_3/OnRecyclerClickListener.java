/*
 * Callback for a row tap, given the tapped view and its position.
 */
package com.landemex.adpter.new_3;

import android.view.View;

public interface OnRecyclerClickListener {

    void onItemClickListener(View view,int position);

}
