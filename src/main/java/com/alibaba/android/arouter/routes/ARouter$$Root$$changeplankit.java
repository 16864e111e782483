/*
 * Registers the clp_change_plan group, whose routes ARouter reads from the named group class when
 * first navigating there.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$changeplankit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_change_plan", ARouter$$Group$$clp_change_plan.class);
  }
}
