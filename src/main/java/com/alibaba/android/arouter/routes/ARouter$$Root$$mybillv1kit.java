/*
 * Maps group clp_mybillv1 to its group class, loaded on the first navigation to a path beginning
 * /clp_mybillv1/.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mybillv1kit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_mybillv1", ARouter$$Group$$clp_mybillv1.class);
  }
}
