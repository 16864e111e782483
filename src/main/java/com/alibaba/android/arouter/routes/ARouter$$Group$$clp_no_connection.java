/*
 * Registers the single clp_no_connection route, an activity rather than a fragment, into the
 * supplied path-keyed map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.pagebase.common.NoConnectionActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$clp_no_connection implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each call creates a new anonymous HashMap subclass through the double-brace initializer,
    // holding one "params" entry. The trailing -1 and Integer.MIN_VALUE match every other route
    // shown.
    atlas.put("/clp_no_connection/index", RouteMeta.build(RouteType.ACTIVITY, NoConnectionActivity.class, "/clp_no_connection/index", "clp_no_connection", new HashMap<String, Integer>() {{put("params", 9); }}, -1, Integer.MIN_VALUE));
  }
}
