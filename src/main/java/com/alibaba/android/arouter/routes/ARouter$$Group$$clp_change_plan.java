/*
 * Loads the seven FRAGMENT routes of the clp_change_plan group into ARouter's route map. The puts
 * do not depend on each other, so their order does not change lookups. All seven keys are
 * distinct, so no entry overwrites another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.changeplan.fragment.AddAccountFragment;
import com.selvizo.changeplan.fragment.BroadbandPlanChangeFragment;
import com.selvizo.changeplan.fragment.ChangePlanAddNewAccountFragment;
import com.selvizo.changeplan.fragment.ChooseExistAccountFragment;
import com.selvizo.changeplan.fragment.OrderConfirmFragment;
import com.selvizo.changeplan.fragment.PlanChangeFragment;
import com.selvizo.changeplan.fragment.PlanChangeSuccessFragment;

import java.util.Map;

public class ARouter$$Group$$clp_change_plan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // add_account and add_new_account are separate keys that point to different classes. Lookup is
    // a plain map-key match, so a caller must use the exact path string.
    atlas.put("/clp_change_plan/add_account", RouteMeta.build(RouteType.FRAGMENT, AddAccountFragment.class, "/clp_change_plan/add_account", "clp_change_plan", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_change_plan/add_new_account", RouteMeta.build(RouteType.FRAGMENT, ChangePlanAddNewAccountFragment.class, "/clp_change_plan/add_new_account", "clp_change_plan", null, -1, Integer.MIN_VALUE));
    // This path has three segments, but its group is still clp_change_plan. ARouter groups by the
    // first segment only, so /clp_change_plan/broadband/index loads with this group and is then
    // matched on its full path.
    atlas.put("/clp_change_plan/broadband/index", RouteMeta.build(RouteType.FRAGMENT, BroadbandPlanChangeFragment.class, "/clp_change_plan/broadband/index", "clp_change_plan", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_change_plan/choose_exist_account", RouteMeta.build(RouteType.FRAGMENT, ChooseExistAccountFragment.class, "/clp_change_plan/choose_exist_account", "clp_change_plan", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_change_plan/confirm", RouteMeta.build(RouteType.FRAGMENT, OrderConfirmFragment.class, "/clp_change_plan/confirm", "clp_change_plan", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_change_plan/index", RouteMeta.build(RouteType.FRAGMENT, PlanChangeFragment.class, "/clp_change_plan/index", "clp_change_plan", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_change_plan/success", RouteMeta.build(RouteType.FRAGMENT, PlanChangeSuccessFragment.class, "/clp_change_plan/success", "clp_change_plan", null, -1, Integer.MIN_VALUE));
  }
}
