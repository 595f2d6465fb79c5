/*
 * Fills one menu item view with a Nav entry's text and icon resource. initView caches the two
 * child views by id, and onBind writes into them for each position.
 */
package com.landemex.abfragment.new_4;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.view.transformerslayout.holder.Holder;

import java.util.List;

public class NavAdapterViewHolder extends Holder<Nav> {
    private TextView text;
    private ImageView icon;

    NavAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override protected void initView(View itemView) {
        icon = (ImageView) itemView.findViewById(R.id.iv_menu_icon);
        text = (TextView) itemView.findViewById(R.id.tv_menu_text);
    }

    @Override
    public void onBind(Context context, List<Nav> data, @Nullable Nav itemData, int position) {
        // A null item skips binding, so the views keep whatever they showed before.
        if (itemData == null) return;
        text.setText(itemData.text);
        icon.setImageResource(itemData.icon);
    }
}
