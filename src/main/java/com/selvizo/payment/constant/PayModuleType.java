/*
 * Integer codes for the kind of purchase a payment flow serves, from add-on packs and plan changes
 * to recharges and paying bills for one's own, another or all accounts.
 */
package com.selvizo.payment.constant;

public class PayModuleType {
    public static final int PAY_MODULE_TYPE_ADDON = 1;      //加装包
    public static final int PAY_MODULE_TYPE_FAMILY_PLAN = 2;  //家庭号码
    public static final int PAY_MODULE_TYPE_CHANGE_PLAN = 3;  //换套餐
    public static final int PAY_MODULE_TYPE_PAY_BILL = 4;  //自己账号的账单支付
    public static final int PAY_MODULE_TYPE_RECHARGE = 5;  //充值
    public static final int PAY_MODULE_TYPE_ADD_MEMBER = 6;

    public static final int PAY_MODULE_TYPE_PAY_BILL_FOR_OTHER = 7;  //代缴其他账号的账单支付
    public static final int PAY_MODULE_TYPE_PAY_BILL_FOR_ACCOUNTS = 8;  //代缴其他所有账号的账单支付

}
