/*
 * Adds the three FRAGMENT routes of the clp_balance_transfer group to the supplied map, with one
 * unconditional put per path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.transferkit.TransferFragment;
import com.selvizo.transferkit.TransferHistoryFragment;
import com.selvizo.transferkit.TransferOrderConfirmationResultFragment;

import java.util.Map;

public class ARouter$$Group$$clp_balance_transfer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // With FRAGMENT type, ARouter's navigation creates an instance of the class and returns it
    // instead of starting a screen. The caller gets a TransferHistoryFragment back and must place
    // it itself.
    atlas.put("/clp_balance_transfer/history", RouteMeta.build(RouteType.FRAGMENT, TransferHistoryFragment.class, "/clp_balance_transfer/history", "clp_balance_transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_balance_transfer/index", RouteMeta.build(RouteType.FRAGMENT, TransferFragment.class, "/clp_balance_transfer/index", "clp_balance_transfer", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_balance_transfer/result", RouteMeta.build(RouteType.FRAGMENT, TransferOrderConfirmationResultFragment.class, "/clp_balance_transfer/result", "clp_balance_transfer", null, -1, Integer.MIN_VALUE));
  }
}
