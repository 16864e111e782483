/*
 * Registers two groups, clp_forget_pwd and clp_login, each mapped to the group class ARouter loads
 * on the first navigation to a path in it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$loginkit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_forget_pwd", ARouter$$Group$$clp_forget_pwd.class);
    routes.put("clp_login", ARouter$$Group$$clp_login.class);
  }
}
