/*
 * Adds the three FRAGMENT routes of the clp_auto_pay group to the route map ARouter passes in.
 * loadInto only puts entries and keeps no state of its own, so the caller owns the map and decides
 * when the group loads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.autopaykit.fragment.AutoPayHistoryFragment;
import com.selvizo.autopaykit.fragment.ReloadResultFragment;
import com.selvizo.autopaykit.fragment.SignUpAutoPayFragment;

import java.util.Map;

public class ARouter$$Group$$clp_auto_pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path given to build, and the group string equals the path's first
    // segment. A lookup of /clp_auto_pay/... therefore loads this group and then matches the entry
    // by its exact path.
    atlas.put("/clp_auto_pay/auto_pay_history_index", RouteMeta.build(RouteType.FRAGMENT, AutoPayHistoryFragment.class, "/clp_auto_pay/auto_pay_history_index", "clp_auto_pay", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_auto_pay/reload_result_index", RouteMeta.build(RouteType.FRAGMENT, ReloadResultFragment.class, "/clp_auto_pay/reload_result_index", "clp_auto_pay", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_auto_pay/sign_up_auto_pay", RouteMeta.build(RouteType.FRAGMENT, SignUpAutoPayFragment.class, "/clp_auto_pay/sign_up_auto_pay", "clp_auto_pay", null, -1, Integer.MIN_VALUE));
  }
}
