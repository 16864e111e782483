/*
 * Maps one route group name to its group class in the map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$themekit implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // An entry already stored under this key is replaced.
    routes.put("clp_theme", ARouter$$Group$$clp_theme.class);
  }
}
