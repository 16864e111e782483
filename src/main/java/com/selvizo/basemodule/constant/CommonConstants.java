package com.selvizo.basemodule.constant;

/**
 * 通用常量
 */

public class CommonConstants {

    /**
     * 修改ProfileIdNumber 事件key
     */
    public static final String CHANGE_PROFILE_ID_NUMBER = "changeProfileIdNumber";

    /**
     * 支付 tips
     */
    public static final String KEY_TIPS = "tips";

    /**
     * 支付 transactionId
     */
    public static final String KEY_TRANSACTION_ID = "transactionId";

    //支付 amount
    public static final String KEY_AMOUNT = "amount";

    //支付 成功或失败标识
    public static final String KEY_IS_SUCCESS = "isSuccess";
}
