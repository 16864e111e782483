/*
 * Registers group clp_qr_scan, whose class ARouter loads the first time a path like /clp_qr_scan/x
 * is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$qrscankit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_qr_scan", ARouter$$Group$$clp_qr_scan.class);
  }
}
