/*
 * Maps a single route group name to its group class in the caller-provided map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$widgetbusiness implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A later put with the same key would replace this entry.
    routes.put("iw_upgrade", ARouter$$Group$$iw_upgrade.class);
  }
}
