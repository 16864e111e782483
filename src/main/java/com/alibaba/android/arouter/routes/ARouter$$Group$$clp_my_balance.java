/*
 * Registers one FRAGMENT route, /clp_my_balance/index, for MyBalanceDetailFragment. There are no
 * declared parameters, so ARouter injects nothing when it creates the instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.mybalancekit.MyBalanceDetailFragment;

import java.util.Map;

public class ARouter$$Group$$clp_my_balance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_my_balance/index", RouteMeta.build(RouteType.FRAGMENT, MyBalanceDetailFragment.class, "/clp_my_balance/index", "clp_my_balance", null, -1, Integer.MIN_VALUE));
  }
}
