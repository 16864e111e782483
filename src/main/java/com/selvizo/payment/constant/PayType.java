/*
 * Integer codes for payment types: online, credit limit, blend and none. Unlike PayModuleType,
 * these fields are not final.
 */
package com.selvizo.payment.constant;

public class PayType {
    public static int PAY_TYPE_ONLINE = 1;
    public static int PAY_TYPE_CREDIT_LIMIT = 2;
    public static int PAY_TYPE_BLEND = 3;
    public static int PAY_TYPE_NONE = 4;
}
