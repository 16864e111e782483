package com.selvizo.nudges.widget.tooltip.constant;

/**
 * Enum which defines where to align the tooltip
 * in respect to its anchor view.
 */
public enum Align {
    /**
     * START and END are measured against the anchor view.
     */
    START,
    CENTER,
    END
}
