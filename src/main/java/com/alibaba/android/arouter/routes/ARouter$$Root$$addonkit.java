/*
 * Tells ARouter that paths in group clp_purchase are listed in ARouter$$Group$$clp_purchase, which
 * it loads on the first navigation into that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$addonkit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_purchase", ARouter$$Group$$clp_purchase.class);
  }
}
