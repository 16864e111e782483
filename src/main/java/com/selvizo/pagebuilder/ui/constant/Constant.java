/*
 * Groups the string and int constants used for page layout: background types, directions, floor
 * style keys, sliding effects and default side margins.
 */
package com.selvizo.pagebuilder.ui.constant;

/**
 * 页面常量
 */

public class Constant {

    public static final String BG_TYPE_COLOR = "Color";
    public static final String BG_TYPE_IMAGE = "Image";
    /**
     * DIRECTION_LEFT and DIRECTION_RIGHT have the same text as FLOOR_STYLE_LEFT and
     * FLOOR_STYLE_RIGHT ("L" and "R"), so the string alone can't tell which set a value belongs
     * to.
     */
    public static final String DIRECTION_LEFT = "L";
    public static final String DIRECTION_RIGHT = "R";
    public static final String DIRECTION_UP = "U";
    public static final String DIRECTION_DOWN = "D";

    /**
     * Compare these with equals, not ==. Strings parsed at run time are separate objects even when
     * their text matches.
     */
    public static final String KEY_IMMERSIVE = "IE";
    public static final String KEY_INF = "INF";
    /**
     * 楼层样式R1C1
     */
    public static final String KEY_R1C1 = "R1C1";
    /**
     * 楼层样式R1C2
     */
    public static final String KEY_R1C2 = "R1C2";
    /**
     * 楼层样式R1C3
     */
    public static final String KEY_R1C3 = "R1C3";
    /**
     * 楼层样式R1C4
     */
    public static final String KEY_R1C4 = "R1C4";
    /**
     * 楼层样式R2C2
     */
    public static final String KEY_R2C2 = "R2C2";
    /**
     * 楼层样式L1R2
     */
    public static final String KEY_L1R2 = "L1R2";
    /**
     * 楼层样式L2R1
     */
    public static final String KEY_L2R1 = "L2R1";
    /**
     * Matching with equals is case-sensitive, so a lowercase "y" matches neither KEY_Y nor KEY_N.
     */
    public static final String KEY_N = "N";
    public static final String KEY_Y = "Y";
    /**
     * 楼层样式L
     */
    public static final String FLOOR_STYLE_LEFT = "L";
    /**
     * 楼层样式R
     */
    public static final String FLOOR_STYLE_RIGHT = "R";
    /**
     * 楼层样式T
     */
    public static final String FLOOR_STYLE_TOP = "T";
    /**
     * 滑动缩放效果
     */
    public static final String SLIDING_EFFECT_ZOOMIN = "1";
    /**
     * 左右点击，没有动画
     */
    public static final String SLIDING_EFFECT_NONE = "0";

    /**
     * 左边距 12dp
     */
    public static final int MARGIN_START = 12;
    /**
     * 右边距 12dp
     */
    public static final int MARGIN_END = 12;

}
