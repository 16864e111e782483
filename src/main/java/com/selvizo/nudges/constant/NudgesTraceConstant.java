/*
 * Names for tracking events: three event names for a nudge being shown, being clicked and
 * receiving feedback, plus the property keys that go with those events. Event names are CamelCase
 * strings and property keys are camelCase strings.
 */
package com.selvizo.nudges.constant;

public class NudgesTraceConstant {
    public static final String EVENT_NAME_NUDGES_SHOW = "NudgeShow";
    public static final String EVENT_NAME_NUDGES_CLICK = "NudgeClick";
    public static final String EVENT_NAME_NUDGES_FEEDBACK = "NudgeFeedback";

    /**
     * The property keys are plain strings, so renaming a value here changes the key for every
     * event that uses the constant.
     */
    public static final String PROPERTY_NUDGES_NAME = "nudgesName";
    public static final String PROPERTY_NUDGES_ID= "nudgesId";
    public static final String PROPERTY_CAMPAIGN_CODE = "campaignCode";
    public static final String PROPERTY_BATCH_ID="batchId";
    public static final String PROPERTY_PAGE_NAME = "pageName";
    public static final String PROPERTY_SOURCE = "source";
    public static final String PROPERTY_JUMP_URL = "jumpUrl";
    public static final String PROPERTY_BUTTON_NAME = "buttonName";
    public static final String PROPERTY_OPTION = "option";
    public static final String PROPERTY_SCORE = "score";
    public static final String PROPERTY_THUMB_RESULT = "thumbResult";
    public static final String PROPERTY_INVOKE_ACTION = "invokeAction";
    public static final String PROPERTY_CONTACT_ID = "contactId";
    public static final String PROPERTY_IS_CLOSE = "isClose";
}
