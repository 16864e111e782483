/*
 * Holds how message reminders are grouped; showMode starts null, and the two constants name the
 * values the comment lists, with no check in the setter.
 */
package com.selvizo.widgetbusiness.propertybean;

public class MessageBean {
    //消息提醒模式;groupByState以状态分组，groupByType以消息类型分组
    private String showMode;
    public final static String GROUP_BY_STATE = "groupByState";
    public final static String GROUP_BY_TYPE = "groupByType";

    public String getShowMode() {
        return showMode;
    }

    public void setShowMode(String showMode) {
        this.showMode = showMode;
    }
}
