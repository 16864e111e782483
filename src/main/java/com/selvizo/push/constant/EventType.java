/*
 * Holds a single event-name constant whose value equals its field name.
 */
package com.selvizo.push.constant;

public class EventType {

    /**
     * 弹出 通知弹窗
     */
    public static final String PUSH_NOTIFICATION_DIALOG = "PUSH_NOTIFICATION_DIALOG";
}
