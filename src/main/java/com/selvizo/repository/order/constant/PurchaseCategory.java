/*
 * Holds single-letter action-type string constants and has no state or behavior.
 */
package com.selvizo.repository.order.constant;

public class PurchaseCategory {

    public final static String ACT_TYPE_A = "A"; //执行加入
    public final static String ACT_TYPE_D = "D"; //执行退订
    public final static String ACT_TYPE_M = "M"; // 执行加入覆盖当前附加offer

}
