/*
 * Maps group dxp_mmkv to the class holding its routes, which ARouter loads when that group is
 * first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$basemodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("dxp_mmkv", ARouter$$Group$$dxp_mmkv.class);
  }
}
