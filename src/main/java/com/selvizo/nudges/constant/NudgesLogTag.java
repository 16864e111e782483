/*
 * Log tag strings, each marking one area of the nudges code in log output; most end with a colon,
 * so message text can be appended right after the tag.
 */
package com.selvizo.nudges.constant;

/**
 * @ClassName NudgesLogTag
 * @Description Nudges LogTag
 */
public class NudgesLogTag {

    public static final String NUDGES_VIEW_FREQUENCY ="NUDGES_FREQUENCY:" ;
    public static final String NUDGES_VIEW_CEE_PLAT_FREQUENCY="NUDGES_VIEW_CEE_PLAT_FREQUENCY:";
    public static final String NUDGES_VIEW ="NUDGES_VIEW:" ;
    public static final String NUDGES_DB="NUDGES_DB:";
    /**
     * This is the one tag with no trailing colon, so appended text runs straight on from the tag
     * name.
     */
    public static final String NUDGES_VIEW_TOOLTIPS="NUDGES_TOOLTIPS";
    public static final String NUDGES_WORK_MANAGER="NUDGES_WORK_MANAGER:";
    public static final String NUDGES_FIND_PAGE_VIEW="NUDGES_FIND_PAGE_VIEW:";
    public static final String NUDGES_CONFIG="NUDGES_CONFIG:";
    public static final String NUDGES_WS="NUDGES_WS:";
    public static final String NUDGES_ERROR="NUDGES_ERROR:";
}
