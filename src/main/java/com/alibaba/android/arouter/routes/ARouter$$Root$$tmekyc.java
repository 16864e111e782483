/*
 * Records a single group name and its route group class in the supplied map; calling loadInto
 * again just rewrites the same entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$tmekyc implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("tm_ekyc", ARouter$$Group$$tm_ekyc.class);
  }
}
