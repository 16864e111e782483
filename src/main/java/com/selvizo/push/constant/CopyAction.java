/*
 * Codes for the copyAction extra. Only OPEN_APP triggers navigation after copying.
 */
package com.selvizo.push.constant;

public class CopyAction {

    public static final String NOT_OPEN_APP = "1";

    public static final String OPEN_APP = "2";

}
