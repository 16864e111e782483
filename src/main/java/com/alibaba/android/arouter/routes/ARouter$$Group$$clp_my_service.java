/*
 * Registers one FRAGMENT route, /clp_my_service/index, for MyServiceFragment. There are no
 * parameters, so loading this group adds exactly one entry to the route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.myservicekit.MyServiceFragment;

import java.util.Map;

public class ARouter$$Group$$clp_my_service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_my_service/index", RouteMeta.build(RouteType.FRAGMENT, MyServiceFragment.class, "/clp_my_service/index", "clp_my_service", null, -1, Integer.MIN_VALUE));
  }
}
