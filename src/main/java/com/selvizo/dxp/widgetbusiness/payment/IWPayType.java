package com.selvizo.dxp.widgetbusiness.payment;

/**
 * <pre>
 *      des  : 支付方式枚举
 * </pre>
 */
public class IWPayType {

    /**
     * The codes are not in declaration order; compare against the constants.
     */
    public static int PAY_TYPE_CREDIT_LIMIT = 2;//限额支付
    public static int PAY_TYPE_ONLINE = 1;//网上支付
    public static int PAY_TYPE_BLEND = 3;//混合支付
    public static int PAY_TYPE_NONE = 4;//无支付方式
}
