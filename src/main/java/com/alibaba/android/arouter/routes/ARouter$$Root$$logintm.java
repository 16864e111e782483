/*
 * Registers clp_sme_login and tm_login, each tied to its own group class that ARouter loads when
 * first navigating into that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$logintm implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_sme_login", ARouter$$Group$$clp_sme_login.class);
    routes.put("tm_login", ARouter$$Group$$tm_login.class);
  }
}
