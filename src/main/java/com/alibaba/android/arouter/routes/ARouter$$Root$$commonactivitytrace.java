/*
 * Maps group trace_common to its group class, loaded when a path beginning /trace_common/ is first
 * opened.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$commonactivitytrace implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("trace_common", ARouter$$Group$$trace_common.class);
  }
}
