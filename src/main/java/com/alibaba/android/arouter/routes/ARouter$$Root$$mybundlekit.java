/*
 * Maps clp_my_bundle and clp_my_contract to their group classes, so the first navigation into
 * either group loads only that group's class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mybundlekit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_my_bundle", ARouter$$Group$$clp_my_bundle.class);
    routes.put("clp_my_contract", ARouter$$Group$$clp_my_contract.class);
  }
}
