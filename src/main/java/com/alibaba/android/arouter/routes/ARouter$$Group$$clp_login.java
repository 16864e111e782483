/*
 * Registers the two ACTIVITY routes of the clp_login group. Each declares one parameter named
 * params.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.loginkit.LoginActivity;
import com.selvizo.loginkit.LoginOtpActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$clp_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // With ACTIVITY type, ARouter starts LoginActivity with an Intent. The params entry lets its
    // autowiring inject the extra with that key.
    atlas.put("/clp_login/index", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/clp_login/index", "clp_login", new HashMap<String, Integer>() {{put("params", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/clp_login/otp", RouteMeta.build(RouteType.ACTIVITY, LoginOtpActivity.class, "/clp_login/otp", "clp_login", new HashMap<String, Integer>() {{put("params", 9); }}, -1, Integer.MIN_VALUE));
  }
}
