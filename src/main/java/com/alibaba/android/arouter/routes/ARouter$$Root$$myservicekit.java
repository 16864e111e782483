/*
 * Registers group clp_my_service, whose routes ARouter loads from the named class when a path in
 * it is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$myservicekit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_my_service", ARouter$$Group$$clp_my_service.class);
  }
}
