package com.selvizo.nudges.widget.tooltip.constant;

/**
 * Enum which defines where to place the tooltip
 * in respect to its anchor view.
 */
public enum Position {
    /**
     * The side of the anchor view where the tooltip appears.
     */
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
