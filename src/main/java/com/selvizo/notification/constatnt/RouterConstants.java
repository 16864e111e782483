/*
 * Route path strings for the notification screens, each built by appending a page name to one
 * shared prefix.
 */
package com.selvizo.notification.constatnt;

public class RouterConstants {
    public static final String notification_prefix = "/clp_notification/";
    public static final String scheme_host_notification = notification_prefix + "index";
    public static final String scheme_host_notification_detail = notification_prefix + "notification_detail";
}
