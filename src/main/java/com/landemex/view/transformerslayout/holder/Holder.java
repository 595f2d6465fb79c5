package com.landemex.view.transformerslayout.holder;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A cell of TransformersLayout: finds its views once (initView), then shows one item (onBind). */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void onBind(Context context, java.util.List<T> data, @Nullable T itemData, int position);
}
