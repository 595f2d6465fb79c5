package com.landemex.view.transformerslayout.holder;

import android.view.View;

/** The cell layout of TransformersLayout and the holder that fills a cell made from it. */
public interface TransformersHolderCreator<T> {

    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
