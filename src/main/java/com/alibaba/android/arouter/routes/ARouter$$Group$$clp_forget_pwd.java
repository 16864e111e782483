/*
 * Registers the three ACTIVITY routes of the clp_forget_pwd group. Each entry also carries a map
 * from a parameter name to the type code ARouter uses when it fills fields of the started
 * activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.loginkit.forgotpwd.FindThePwdBySMSOrEmailActivity;
import com.selvizo.loginkit.forgotpwd.PwdResetActivity;
import com.selvizo.loginkit.forgotpwd.SetPasswordSuccessActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$clp_forget_pwd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The index route names its parameter routerParams, while reset and success use params.
    // Callers must pass the extra under the name that matches each target.
    atlas.put("/clp_forget_pwd/index", RouteMeta.build(RouteType.ACTIVITY, FindThePwdBySMSOrEmailActivity.class, "/clp_forget_pwd/index", "clp_forget_pwd", new HashMap<String, Integer>() {{put("routerParams", 9); }}, -1, Integer.MIN_VALUE));
    // Each double-brace map is a new anonymous HashMap subclass holding one entry. The value 9 is
    // the type code recorded for that parameter.
    atlas.put("/clp_forget_pwd/reset", RouteMeta.build(RouteType.ACTIVITY, PwdResetActivity.class, "/clp_forget_pwd/reset", "clp_forget_pwd", new HashMap<String, Integer>() {{put("params", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/clp_forget_pwd/success", RouteMeta.build(RouteType.ACTIVITY, SetPasswordSuccessActivity.class, "/clp_forget_pwd/success", "clp_forget_pwd", new HashMap<String, Integer>() {{put("params", 9); }}, -1, Integer.MIN_VALUE));
  }
}
