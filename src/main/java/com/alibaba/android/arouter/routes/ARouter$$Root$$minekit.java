/*
 * Maps groups clp_mine and clp_profile to their group classes, so /clp_profile/x loads only the
 * profile group's class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$minekit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_mine", ARouter$$Group$$clp_mine.class);
    routes.put("clp_profile", ARouter$$Group$$clp_profile.class);
  }
}
