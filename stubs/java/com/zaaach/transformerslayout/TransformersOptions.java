/* Stand-in for TransformersLayout (not served by the registries): only the members this app calls. */
package com.zaaach.transformerslayout;

/** Grid and scroll bar settings for a TransformersLayout. Sizes are in pixels; 0 means a default. */
public class TransformersOptions {

    int lines = 2;
    int spanCount = 5;
    boolean pagingMode;
    int scrollBarWidth;
    int scrollBarHeight;
    float scrollBarRadius;
    int scrollBarTopMargin;
    boolean scrollBarThumbFixedMode;
    int scrollBarThumbWidth;
    int scrollBarTrackColor = 0xFFE5E5E5;
    int scrollBarThumbColor = 0xFF3868FF;

    TransformersOptions() {
    }

    public static class Builder {
        private final TransformersOptions mOptions = new TransformersOptions();

        /** Rows of cells. */
        public Builder lines(int lines) {
            mOptions.lines = Math.max(1, lines);
            return this;
        }

        /** Cells across one screen width. */
        public Builder spanCount(int spanCount) {
            mOptions.spanCount = Math.max(1, spanCount);
            return this;
        }

        /** Whether scrolling settles on whole screen widths. */
        public Builder pagingMode(boolean pagingMode) {
            mOptions.pagingMode = pagingMode;
            return this;
        }

        public Builder scrollBarWidth(int width) {
            mOptions.scrollBarWidth = width;
            return this;
        }

        public Builder scrollBarHeight(int height) {
            mOptions.scrollBarHeight = height;
            return this;
        }

        public Builder scrollBarRadius(float radius) {
            mOptions.scrollBarRadius = radius;
            return this;
        }

        public Builder scrollBarTopMargin(int margin) {
            mOptions.scrollBarTopMargin = margin;
            return this;
        }

        /** When true the thumb has the fixed scrollBarThumbWidth, else a width in proportion to the content. */
        public Builder scrollBarThumbFixedMode(boolean fixed) {
            mOptions.scrollBarThumbFixedMode = fixed;
            return this;
        }

        public Builder scrollBarThumbWidth(int width) {
            mOptions.scrollBarThumbWidth = width;
            return this;
        }

        public Builder scrollBarTrackColor(int color) {
            mOptions.scrollBarTrackColor = color;
            return this;
        }

        public Builder scrollBarThumbColor(int color) {
            mOptions.scrollBarThumbColor = color;
            return this;
        }

        public TransformersOptions build() {
            return mOptions;
        }
    }
}
