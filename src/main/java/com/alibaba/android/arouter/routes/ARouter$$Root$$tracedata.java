/*
 * Adds one route group entry, keyed by its name, to the map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$tracedata implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The map must accept writes, since an unmodifiable map throws here.
    routes.put("dxp_trace", ARouter$$Group$$dxp_trace.class);
  }
}
