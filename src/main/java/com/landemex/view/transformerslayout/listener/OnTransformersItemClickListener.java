package com.landemex.view.transformerslayout.listener;

/** A tap on a cell of TransformersLayout: its position in the data list. */
public interface OnTransformersItemClickListener {
    void onItemClick(int position);
}
