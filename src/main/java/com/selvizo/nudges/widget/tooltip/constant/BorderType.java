/*
 * Border line styles the tooltip tag picks from when drawing its stroke.
 */
package com.selvizo.nudges.widget.tooltip.constant;

/**
 * 边框类型
 */
public enum BorderType {
    SOLID_LINE,
    DASH_LINE
}
