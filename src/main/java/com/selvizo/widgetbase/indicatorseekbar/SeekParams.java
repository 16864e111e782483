package com.selvizo.widgetbase.indicatorseekbar;

/**
 * State of an IndicatorSeekBar when it is read or reports a change.
 */
public class SeekParams {

    public IndicatorSeekBar seekBar;
    /**
     * The progress rounded to a whole number.
     */
    public int progress;
    public float progressFloat;
    /**
     * True when the change comes from the user's touch.
     */
    public boolean fromUser;
    /**
     * Index of the tick the thumb is on; -1 without ticks.
     */
    public int thumbPosition;
    /**
     * Text of that tick (the custom tick text when set), or null without ticks.
     */
    public String tickText;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
