/*
 * Registers group clp_change_pwd_prefix; a path must begin with that segment for ARouter to load
 * the matching group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$passwordkit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_change_pwd_prefix", ARouter$$Group$$clp_change_pwd_prefix.class);
  }
}
