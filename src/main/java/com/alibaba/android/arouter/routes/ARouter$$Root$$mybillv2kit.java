/*
 * Registers groups clp_mybillv2 and clp_paymentv2, each pointing to the class ARouter loads when a
 * path in that group is first opened.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mybillv2kit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_mybillv2", ARouter$$Group$$clp_mybillv2.class);
    routes.put("clp_paymentv2", ARouter$$Group$$clp_paymentv2.class);
  }
}
