/*
 * Registers three fragment routes for the clp_ott_package group into the map passed to loadInto,
 * keyed by path. The class holds no fields and reads nothing from the map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.ottpackage.fragment.OTTPackageFragment;
import com.selvizo.ottpackage.fragment.OTTResultFragment;
import com.selvizo.ottpackage.fragment.OttOrderConfirmationFragment;

import java.util.Map;

public class ARouter$$Group$$clp_ott_package implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys are written in alphabetical order of path. Because the keys are distinct, the order
    // of these puts has no effect on the resulting map.
    atlas.put("/clp_ott_package/index", RouteMeta.build(RouteType.FRAGMENT, OTTPackageFragment.class, "/clp_ott_package/index", "clp_ott_package", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_ott_package/offer_confirm", RouteMeta.build(RouteType.FRAGMENT, OttOrderConfirmationFragment.class, "/clp_ott_package/offer_confirm", "clp_ott_package", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_ott_package/result", RouteMeta.build(RouteType.FRAGMENT, OTTResultFragment.class, "/clp_ott_package/result", "clp_ott_package", null, -1, Integer.MIN_VALUE));
  }
}
