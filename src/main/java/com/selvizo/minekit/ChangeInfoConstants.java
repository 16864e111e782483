/*
 * Holds string keys for the profile fields a user can change and for the success page's text, plus
 * the readable labels sent with analytics events.
 */
package com.selvizo.minekit;

public class ChangeInfoConstants {
    /**
     * Field keys use snake_case, while the analytics labels below are spaced phrases; the two sets
     * are separate values.
     */
    public static final String NICK_NAME = "nick_name";
    public static final String EMAIL = "email";
    public static final String MOBILE_NUMBER = "mobile_number";
    public static final String ID_NUMBER = "id_number";

    /**
     * Keys for the title and description passed to the success screen.
     */
    public static final String SUCCESS_TITLE = "success_title";
    public static final String SUCCESS_DESCRIPTION = "success_description";


    //埋点参数
    public static final String IWEVENTRACE_AVATAR = "upload portrait";
    public static final String IWEVENTRACE_ID_NUMBER = "id number";
    public static final String IWEVENTRACE_NICK_NAME = "nick name";
    public static final String IWEVENTRACE_CONTACT_EMAIL = "contact email";
    public static final String IWEVENTRACE_CONTACT_NUMBER = "contact number";
    public static final String IWEVENTRACE_GENDER = "gender";
}
