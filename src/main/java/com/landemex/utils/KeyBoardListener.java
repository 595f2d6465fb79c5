/*
 * Shrinks an activity's content view while the soft keyboard takes space, for full-screen pages.
 * init hooks a global layout listener on the first child of android.R.id.content. Each layout pass
 * compares the bottom of the visible window with the last value it saw. Call init after
 * setContentView, since without a child it does nothing.
 */
package com.landemex.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen page (where adjustResize does not work) above the soft keyboard: when the
 * visible part of the window shrinks, the page's content is made as high as what is still visible.
 */
public class KeyBoardListener {

    private final Activity activity;
    private View content;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams params;

    private KeyBoardListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new listener, and nothing is shared between them.
     */
    public static KeyBoardListener getInstance(Activity activity) {
        return new KeyBoardListener(activity);
    }

    public void init() {
        FrameLayout frame = (FrameLayout) activity.findViewById(android.R.id.content);
        if (frame == null || frame.getChildCount() == 0) {
            return;
        }
        content = frame.getChildAt(0);
        if (!(content.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    private void resize() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom;
        // requestLayout below starts another layout pass, and this check stops that pass from
        // resizing again.
        if (usableHeight == usableHeightPrevious) {
            return;
        }
        int fullHeight = content.getRootView().getHeight();
        int keyboard = fullHeight - usableHeight;
        // A drop of more than a quarter of the root height counts as a keyboard. Root 2000 and
        // bottom 1200 give 800 > 500, so the height becomes 1200; a bottom of 1900 restores
        // MATCH_PARENT.
        if (keyboard > fullHeight / 4) {
            params.height = usableHeight;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        content.requestLayout();
        usableHeightPrevious = usableHeight;
    }
}
