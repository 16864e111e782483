/*
 * Holds one reminder message: its text and an int type meant to be one of the ReminderType
 * constants, as plain mutable fields with no checks.
 */
package com.selvizo.widgetbusiness.operationedittext;

public class ReminderInfo {
    private int reminderType;
    private String content;

    public int getReminderType() {
        return reminderType;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
