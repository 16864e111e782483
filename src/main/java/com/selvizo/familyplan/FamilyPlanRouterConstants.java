/*
 * Holds the route path strings for the family plan screens as constants, extending
 * BaseRouterConstants so these sit alongside the base module's routes. Every path here begins with
 * family_plan_prefix.
 */
package com.selvizo.familyplan;

import com.selvizo.basemodule.constant.BaseRouterConstants;

public class FamilyPlanRouterConstants extends BaseRouterConstants {

    /**
     * 家庭账户首页
     */
    public static final String scheme_family_plan = "/family_plan/index";

    /**
     * 购买套餐
     */
    public static final String scheme_family_plan_purchase = "/family_plan/purchase";
    /**
     * 选择套餐类型,再购买
     */
    public static final String scheme_family_plan_purchase_confirm = "/family_plan/package_purchase_confirm";
    public static final String scheme_family_plan_purchase_confirm_result = "/family_plan/package_purchase_confirm_result";
    /**
     * 添加成员--其他账号
     */
    public static final String scheme_family_plan_add_member_confirm = "/family_plan/add_member_confirm";
    /**
     * 添加家庭账户成员成功页
     */
    public static final String scheme_family_plan_add_member_success = "/family_plan/family_plan_add_member_success";

    /**
     * Shared leading segment of every route above; for example, "/family_plan/" + "index" equals
     * scheme_family_plan.
     */
    public static final String family_plan_prefix = "/family_plan/";

}
