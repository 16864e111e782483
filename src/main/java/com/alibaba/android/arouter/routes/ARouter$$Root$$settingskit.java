/*
 * Adds two route groups to the caller-supplied map, each group class keyed by its group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$settingskit implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map.put replaces any class already stored under this key.
    routes.put("clp_preferred_language", ARouter$$Group$$clp_preferred_language.class);
    routes.put("clp_setting", ARouter$$Group$$clp_setting.class);
  }
}
