/*
 * Registers the single clp_sme_login route as an activity into the supplied map, with a null
 * parameter map, keyed by its full path and grouped under clp_sme_login.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.login.ui.activity.LoginMixtureActivity;

import java.util.Map;

public class ARouter$$Group$$clp_sme_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_sme_login/index", RouteMeta.build(RouteType.ACTIVITY, LoginMixtureActivity.class, "/clp_sme_login/index", "clp_sme_login", null, -1, Integer.MIN_VALUE));
  }
}
