/*
 * String codes "1" to "11", one for each nudge kind, from walkthroughs and tooltips to rating,
 * forms, video and FOMO tags. Compare them whole with equals, since "1" is a prefix of "10" and
 * "11".
 */
package com.selvizo.nudges.repository.constant;

public class NudgesType {
    public static final String WALK_THROUGH = "1";
    public static final String TOOLTIPS = "2";
    public static final String FUNNEL_REMINDERS = "3";
    public static final String FLOATING_ACTIONS = "4";
    public static final String HOT_SPOTS = "5";
    public static final String SPOTLIGHT = "6";
    public static final String NPS = "7";
    public static final String RATE = "8";
    public static final String FORMS = "9";
    public static final String VIDEO = "10";
    public static final String FOMO_TAGS = "11";
}
