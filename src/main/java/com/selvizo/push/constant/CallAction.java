/*
 * String codes for the callAction extra, which NotificationSchemaActivity compares to choose its
 * handling.
 */
package com.selvizo.push.constant;

public class CallAction {

    public static final String OPEN_APP = "1";

    public static final String OPEN_APP_PAGE = "2";

    public static final String OPEN_WEB = "3";

    public static final String COPY_TEXT = "4";

}
