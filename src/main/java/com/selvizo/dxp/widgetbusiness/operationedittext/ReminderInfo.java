/*
 * Holds one reminder message: its text, plus a kind limited to the ReminderType constants by the
 * @ReminderType.Type annotation.
 */
package com.selvizo.dxp.widgetbusiness.operationedittext;

/**
 * description：ReminderInfo
 */
public class ReminderInfo {

    /**
     * 类型
     */

    private @ReminderType.Type
    int reminderType;

    /**
     * 文本
     */
    private String content;

    public int getReminderType() {
        return reminderType;
    }

    /**
     * The annotation lets lint flag ints other than NORMAL, SUCCESS or ERROR. Nothing checks the
     * value at run time.
     */
    public void setReminderType(@ReminderType.Type int reminderType) {
        this.reminderType = reminderType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
