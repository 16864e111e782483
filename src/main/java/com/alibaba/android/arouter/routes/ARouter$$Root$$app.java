/*
 * Registers three route groups, projectuniversal, tm_app and tm_chat, each mapped to the group
 * class that ARouter loads when a path in it is first opened.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("projectuniversal", ARouter$$Group$$projectuniversal.class);
    routes.put("tm_app", ARouter$$Group$$tm_app.class);
    routes.put("tm_chat", ARouter$$Group$$tm_chat.class);
  }
}
