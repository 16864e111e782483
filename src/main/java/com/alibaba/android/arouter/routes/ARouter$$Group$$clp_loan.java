/*
 * Loads the three FRAGMENT routes of the clp_loan group into the route map. history, index and
 * result each point to a different class, and none declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.loankit.LoanFragment;
import com.selvizo.loankit.LoanOrderConfirmationResultFragment;
import com.selvizo.loankit.loanhistory.LoanHistoryFragment;

import java.util.Map;

public class ARouter$$Group$$clp_loan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // LoanHistoryFragment sits in a subpackage of the other two classes, but that has no effect
    // here. Only the path key and the group string decide how the route is found.
    atlas.put("/clp_loan/history", RouteMeta.build(RouteType.FRAGMENT, LoanHistoryFragment.class, "/clp_loan/history", "clp_loan", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_loan/index", RouteMeta.build(RouteType.FRAGMENT, LoanFragment.class, "/clp_loan/index", "clp_loan", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_loan/result", RouteMeta.build(RouteType.FRAGMENT, LoanOrderConfirmationResultFragment.class, "/clp_loan/result", "clp_loan", null, -1, Integer.MIN_VALUE));
  }
}
