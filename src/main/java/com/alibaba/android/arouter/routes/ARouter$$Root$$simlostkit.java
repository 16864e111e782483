/*
 * Registers one group name with its group class in the caller's map; only the Class object is
 * stored, and nothing is instantiated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$simlostkit implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_sim_lost", ARouter$$Group$$clp_sim_lost.class);
  }
}
