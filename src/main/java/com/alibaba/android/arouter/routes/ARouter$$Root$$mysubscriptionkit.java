/*
 * Maps group clp_subscription to its group class, so a path like /clp_subscription/x triggers
 * loading of that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mysubscriptionkit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_subscription", ARouter$$Group$$clp_subscription.class);
  }
}
