/*
 * Holds the payment module's route paths, each built by appending a page name to payment_prefix,
 * which gives "/payment/index" and "/payment/success_page".
 */
package com.selvizo.payment;

import com.selvizo.basemodule.constant.BaseRouterConstants;

public class PaymentRouterConstants extends BaseRouterConstants {
    /**
     * 充值模块路由前缀
     */
    public static final String payment_prefix = "/payment/";
    /**
     * 充值页面路由
     */
    public static final String scheme_payment_index = payment_prefix + "index";
    /**
     * 充值成功页面路由
     */
    public static final String scheme_payment_success_page = payment_prefix + "success_page";
}
