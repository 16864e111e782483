/*
 * String codes for the jumpType extra that the dialog forwards onward.
 */
package com.selvizo.push.constant;

public class JumpType {

    public static final String APP = "1";

    public static final String DeepLink = "2";

    public static final String GcpURL = "3";

}
