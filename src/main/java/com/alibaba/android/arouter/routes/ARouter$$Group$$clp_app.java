/*
 * Registers the one route of the clp_app group. When ARouter needs this group it calls loadInto,
 * which adds a single ACTIVITY entry for MainActivity, keyed by its path, to the route map the
 * caller passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.home.ui.MainActivity;

import java.util.Map;

public class ARouter$$Group$$clp_app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_app/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/clp_app/home", "clp_app", null, -1, Integer.MIN_VALUE));
  }
}
