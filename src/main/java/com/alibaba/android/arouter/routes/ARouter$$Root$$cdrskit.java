/*
 * Registers group clp_cdr, so ARouter knows which class to load for any path starting with
 * /clp_cdr/.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$cdrskit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_cdr", ARouter$$Group$$clp_cdr.class);
  }
}
