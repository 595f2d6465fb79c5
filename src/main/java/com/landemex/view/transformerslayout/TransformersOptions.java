package com.landemex.view.transformerslayout;

/**
 * Settings of TransformersLayout: rows (lines), cells across the screen (spanCount), page-wise
 * snapping, and the look of the scroll bar under the cells.
 */
public class TransformersOptions {

    int lines;
    int spanCount;
    boolean pagingMode;
    int scrollBarThumbColor;
    int scrollBarTrackColor;
    int scrollBarWidth;
    int scrollBarHeight;
    float scrollBarRadius;
    int scrollBarTopMargin;

    private TransformersOptions(Builder b) {
        lines = b.lines;
        spanCount = b.spanCount;
        pagingMode = b.pagingMode;
        scrollBarThumbColor = b.scrollBarThumbColor;
        scrollBarTrackColor = b.scrollBarTrackColor;
        scrollBarWidth = b.scrollBarWidth;
        scrollBarHeight = b.scrollBarHeight;
        scrollBarRadius = b.scrollBarRadius;
        scrollBarTopMargin = b.scrollBarTopMargin;
    }

    public static class Builder {
        private int lines = 2;
        private int spanCount = 5;
        private boolean pagingMode;
        private int scrollBarThumbColor = 0xFF999999;
        private int scrollBarTrackColor = 0xFFEEEEEE;
        private int scrollBarWidth;
        private int scrollBarHeight;
        private float scrollBarRadius;
        private int scrollBarTopMargin;

        public Builder lines(int lines) {
            this.lines = lines;
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder pagingMode(boolean pagingMode) {
            this.pagingMode = pagingMode;
            return this;
        }

        public Builder scrollBarThumbColor(int color) {
            this.scrollBarThumbColor = color;
            return this;
        }

        public Builder scrollBarTrackColor(int color) {
            this.scrollBarTrackColor = color;
            return this;
        }

        public Builder scrollBarWidth(int width) {
            this.scrollBarWidth = width;
            return this;
        }

        public Builder scrollBarHeight(int height) {
            this.scrollBarHeight = height;
            return this;
        }

        public Builder scrollBarRadius(float radius) {
            this.scrollBarRadius = radius;
            return this;
        }

        public Builder scrollBarTopMargin(int margin) {
            this.scrollBarTopMargin = margin;
            return this;
        }

        public TransformersOptions build() {
            return new TransformersOptions(this);
        }
    }
}
