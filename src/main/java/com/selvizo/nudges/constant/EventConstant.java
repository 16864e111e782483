package com.selvizo.nudges.constant;

/**
 * @ClassName EventConstant
 * @Description Event
 */
public class EventConstant {
    //查询所有Nudges成功
    public static final String EVENT_NUDGES_QUERY_SUCCESS="EVENT_NUDGES_QUERY_SUCCESS";
}
