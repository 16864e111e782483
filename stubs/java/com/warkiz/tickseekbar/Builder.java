/* Stand-in for TickSeekBar (not served by the registries): only the members this app calls. */
package com.warkiz.tickseekbar;

import android.content.Context;
import android.content.res.ColorStateList;

/** Settings for a TickSeekBar made in code; build() makes the bar. Sizes are in dp, text in sp. */
public class Builder {

    final Context context;
    boolean clearPadding;
    float min = 0;
    float max = 100;
    int tickMarksType;
    int tickTextsPosition;
    int thumbSizeDp = 14;
    int tickTextsSizeSp = 13;
    int trackProgressSizeDp = 2;
    int trackBackgroundSizeDp = 2;
    int tickCount;
    ColorStateList tickTextsColors;
    int trackProgressColor = 0xFF3868FF;
    int trackBackgroundColor = 0xFFD7D7D7;
    int thumbColor = 0xFF3868FF;

    Builder(Context context) {
        this.context = context;
    }

    /** Whether the bar starts with no padding. */
    public Builder clearPadding(boolean clearPadding) {
        this.clearPadding = clearPadding;
        return this;
    }

    public Builder min(float min) {
        this.min = min;
        return this;
    }

    public Builder max(float max) {
        this.max = max;
        return this;
    }

    /** 0 draws no tick marks; any other value draws a dot at each tick. */
    public Builder showTickMarksType(int type) {
        this.tickMarksType = type;
        return this;
    }

    /** 0: no tick texts, 1: above the track, 2: below the track. */
    public Builder showTickTextsPosition(int position) {
        this.tickTextsPosition = position;
        return this;
    }

    public Builder thumbSize(int sizeDp) {
        this.thumbSizeDp = sizeDp;
        return this;
    }

    public Builder tickTextsSize(int sizeSp) {
        this.tickTextsSizeSp = sizeSp;
        return this;
    }

    public Builder trackProgressSize(int sizeDp) {
        this.trackProgressSizeDp = sizeDp;
        return this;
    }

    public Builder trackBackgroundSize(int sizeDp) {
        this.trackBackgroundSizeDp = sizeDp;
        return this;
    }

    /** Ticks spread evenly from min to max; with two or more, progress snaps to them. */
    public Builder tickCount(int tickCount) {
        this.tickCount = tickCount;
        return this;
    }

    /**
     * Tick text colours by state: the tick under the thumb is drawn hovered, ticks before it
     * selected, the rest in the default state.
     */
    public Builder tickTextsColorStateList(ColorStateList colors) {
        this.tickTextsColors = colors;
        return this;
    }

    public Builder trackProgressColor(int color) {
        this.trackProgressColor = color;
        return this;
    }

    public Builder trackBackgroundColor(int color) {
        this.trackBackgroundColor = color;
        return this;
    }

    public Builder thumbColor(int color) {
        this.thumbColor = color;
        return this;
    }

    public TickSeekBar build() {
        return new TickSeekBar(this);
    }
}
