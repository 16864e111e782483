/*
 * Holds three route path strings under the /clp_promo_participation prefix, one each for the
 * buy-pass confirm, change-plan confirm and success pages of promo participation.
 */
package com.selvizo.promoparticipation.constant;

public class PromoRouterConstants {

    /**
     * 促销参加购买 pass 确认页
     */
    public static final String scheme_host_promo_participation_buy_pass_confirm = "/clp_promo_participation/buy_pass_confirm";

    /**
     * 促销参加换套餐确认页
     */
    public static final String scheme_host_promo_participation_change_plan_confirm = "/clp_promo_participation/change_plan_confirm";

    /**
     * 促销参与成功页
     */
    public static final String scheme_host_promo_participation_success = "/clp_promo_participation/success";
}
