package com.selvizo.widgetbusiness.payment;

/**
 * 支付类型
 */
public class IWPayType {
    
    /**
     * 在线支付
     */
    public static int PAY_TYPE_ONLINE = 1;
    
    /**
     * 信用度、信贷额、信用贷款额
     */
    public static int PAY_TYPE_CREDIT_LIMIT = 2;
    
    /**
     * 混合支付
     */
    public static int PAY_TYPE_BLEND = 3;

    /**
     * 不需要支付
     */
    public static int PAY_TYPE_NONE = 4;
}
