/*
 * Builds a dialog from one layout resource. The Builder collects the settings, and builder()
 * passes them to the private constructor, which inflates the layout and applies the settings to
 * the window once. Callers then reach views through getView and use the usual Dialog calls to show
 * it.
 */
package com.landemex.view.new_3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog showing one layout, placed and sized by its Builder: gravity, padding (dp) around the
 * content, width and height in pixels (or -1 match parent, -2 wrap content), window animation style,
 * and whether a touch outside closes it.
 */
public class BaseDialog extends android.app.Dialog {

    private final View view;

    private BaseDialog(Builder b) {
        super(b.context);
        // The title feature must be dropped before setContentView; asking for it after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout size attributes are dropped and the window
        // width and height below set the size.
        view = LayoutInflater.from(b.context).inflate(b.viewId, null);
        setContentView(view);
        setCanceledOnTouchOutside(b.touchCanceled);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show and keeps the
            // padding area see-through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The builder's padding is in dp and is converted to pixels here; 16 at density 3
            // gives 48px.
            window.getDecorView().setPadding(dp(b, b.left), dp(b, b.top), dp(b, b.right), dp(b, b.bottom));
            WindowManager.LayoutParams params = window.getAttributes();
            // Pixel sizes as given, or -1 for match parent and -2 for wrap content; both default
            // to wrap content.
            params.width = b.width;
            params.height = b.height;
            params.gravity = b.gravity;
            window.setAttributes(params);
            // 0 means no animation style was set, which leaves the window's default.
            if (b.animation != 0) {
                window.setWindowAnimations(b.animation);
            }
        }
    }

    private static int dp(Builder b, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, b.context.getResources().getDisplayMetrics());
    }

    /** A view of the dialog's layout. */
    public View getView(@IdRes int id) {
        return view.findViewById(id);
    }

    /** Closes the dialog (as dismiss). */
    public void close() {
        dismiss();
    }

    public static class Builder {
        private final Context context;
        private int viewId;
        private int left, top, right, bottom;
        private int gravity = Gravity.CENTER;
        private int animation;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * By default a touch outside the window closes the dialog.
         */
        private boolean touchCanceled = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Needed before builder(), because the constructor inflates this resource.
         */
        public Builder setViewId(@LayoutRes int viewId) {
            this.viewId = viewId;
            return this;
        }

        public Builder setPaddingdp(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAnimation(@StyleRes int animation) {
            this.animation = animation;
            return this;
        }

        public Builder setWidthHeightpx(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder isOnTouchCanceled(boolean touchCanceled) {
            this.touchCanceled = touchCanceled;
            return this;
        }

        /**
         * Each call makes a new dialog from the current settings, and it stays hidden until show()
         * is called.
         */
        public BaseDialog builder() {
            return new BaseDialog(this);
        }
    }
}
