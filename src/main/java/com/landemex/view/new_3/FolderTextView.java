package com.landemex.view.new_3;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The older screens' name for the same folding description view.
 */
public class FolderTextView extends com.landemex.view.FolderTextView {
    public FolderTextView(Context context) {
        super(context);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
