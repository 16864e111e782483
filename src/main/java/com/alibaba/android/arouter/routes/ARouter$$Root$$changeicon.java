/*
 * Maps group iw_app_icon to its group class, which ARouter loads the first time a path in that
 * group is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$changeicon implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("iw_app_icon", ARouter$$Group$$iw_app_icon.class);
  }
}
