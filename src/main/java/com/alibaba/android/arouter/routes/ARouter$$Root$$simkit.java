/*
 * Adds a single route group, keyed by its name, to the map passed into loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$simkit implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A null map throws NullPointerException here.
    routes.put("sim", ARouter$$Group$$sim.class);
  }
}
