package com.selvizo.widgetbase.indicatorseekbar;

/**
 * Progress changes and touch start / end of an IndicatorSeekBar.
 */
public interface OnSeekChangeListener {

    /**
     * The progress changed, by touch or from code.
     */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    /**
     * The user lifted the finger; the thumb has already snapped to its tick.
     */
    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
