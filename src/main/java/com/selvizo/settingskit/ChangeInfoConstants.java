/*
 * String constants for the nick name, email and mobile number keys.
 */
package com.selvizo.settingskit;

public class ChangeInfoConstants {

    public static final String NICK_NAME = "nick_name";
    public static final String EMAIL = "email";
    public static final String MOBILE_NUMBER = "mobile_number";
}
