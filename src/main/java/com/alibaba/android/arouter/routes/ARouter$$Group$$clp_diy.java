/*
 * Registers the four FRAGMENT routes of the clp_diy group, keyed by path, into the map ARouter
 * supplies when the group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.diykit.additionalservices.DiyChooseAdditionalServicesFragment;
import com.selvizo.diykit.orderconfirmation.DiyOrderConfirmationFragment;
import com.selvizo.diykit.orderconfirmation.DiyOrderConfirmationResultFragment;
import com.selvizo.diykit.servicesmain.DiyServiceMainFragment;

import java.util.Map;

public class ARouter$$Group$$clp_diy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The puts follow the alphabetical order of their paths, not the order of the screens. Here
    // additional_service comes first, while DiyServiceMainFragment is registered under index.
    atlas.put("/clp_diy/additional_service", RouteMeta.build(RouteType.FRAGMENT, DiyChooseAdditionalServicesFragment.class, "/clp_diy/additional_service", "clp_diy", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_diy/confirm", RouteMeta.build(RouteType.FRAGMENT, DiyOrderConfirmationFragment.class, "/clp_diy/confirm", "clp_diy", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_diy/index", RouteMeta.build(RouteType.FRAGMENT, DiyServiceMainFragment.class, "/clp_diy/index", "clp_diy", null, -1, Integer.MIN_VALUE));
    // confirm and result map to two different classes. Because both are in this one group, the
    // same loadInto call makes both available together.
    atlas.put("/clp_diy/result", RouteMeta.build(RouteType.FRAGMENT, DiyOrderConfirmationResultFragment.class, "/clp_diy/result", "clp_diy", null, -1, Integer.MIN_VALUE));
  }
}
