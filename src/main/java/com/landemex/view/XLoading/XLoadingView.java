package com.landemex.view.XLoading;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * State view of a list or page: loading, content, empty, error, or "nothing suitable" (showNoSc).
 * Views placed inside it in a layout are the content: they show only in the content state. When it
 * holds no content of its own (it lies over the content), it hides itself in the content state.
 */
public class XLoadingView extends FrameLayout {

    private static final String EMPTY_TEXT = "暂无数据";
    private static final String ERROR_TEXT = "网络异常，请稍后重试";

    private final ProgressBar loading;
    private final LinearLayout message;
    private final ImageView messageImage;
    private final TextView messageText;

    public XLoadingView(Context context) {
        this(context, null);
    }

    public XLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loading = new ProgressBar(context);
        message = new LinearLayout(context);
        message.setOrientation(LinearLayout.VERTICAL);
        message.setGravity(Gravity.CENTER);
        messageImage = new ImageView(context);
        messageText = new TextView(context);
        messageText.setTextColor(Color.parseColor("#999999"));
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageText.setGravity(Gravity.CENTER);
        message.addView(messageImage, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        message.addView(messageText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        loading.setVisibility(GONE);
        message.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureStateViews();
    }

    /** The state views go after the content views of the layout. */
    private void ensureStateViews() {
        if (loading.getParent() == null) {
            addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }

    /** Shows either a state view or (state null) the content. */
    private void show(View state) {
        ensureStateViews();
        boolean hasContent = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == loading || child == message) {
                continue;
            }
            hasContent = true;
            child.setVisibility(state == null ? VISIBLE : GONE);
        }
        loading.setVisibility(state == loading ? VISIBLE : GONE);
        message.setVisibility(state == message ? VISIBLE : GONE);
        setVisibility(state == null && !hasContent ? GONE : VISIBLE);
    }

    private void showMessage(String text, int image) {
        messageText.setText(text);
        if (image != 0) {
            messageImage.setImageResource(image);
            messageImage.setVisibility(VISIBLE);
        } else {
            messageImage.setImageDrawable(null);
            messageImage.setVisibility(GONE);
        }
        show(message);
    }

    public void showLoading() {
        show(loading);
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        showMessage(EMPTY_TEXT, 0);
    }

    public void showEmpty(String text) {
        showMessage(text, 0);
    }

    public void showEmpty(String text, @DrawableRes int image) {
        showMessage(text, image);
    }

    public void showError() {
        showMessage(ERROR_TEXT, 0);
    }

    /** Nothing suits the user's settings (a message, no picture). */
    public void showNoSc(String text) {
        showMessage(text, 0);
    }
}
