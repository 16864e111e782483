/*
 * Registers one ACTIVITY route, /clp_maintenance/index, for MaintenanceActivity with one declared
 * parameter, params. Because of the ACTIVITY type, ARouter starts this screen instead of returning
 * an instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.pagebase.common.MaintenanceActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$clp_maintenance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_maintenance/index", RouteMeta.build(RouteType.ACTIVITY, MaintenanceActivity.class, "/clp_maintenance/index", "clp_maintenance", new HashMap<String, Integer>() {{put("params", 9); }}, -1, Integer.MIN_VALUE));
  }
}
