/*
 * Registers the two FRAGMENT routes of the clp_change_pwd_prefix group, whose group name is the
 * first path segment taken as written.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.passwordkit.ChangePasswordSuccessFragment;
import com.selvizo.passwordkit.ChangeUserPassWordFragment;

import java.util.Map;

public class ARouter$$Group$$clp_change_pwd_prefix implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // To rename a path here, change both the map key and the path argument together. Lookups match
    // the key, while the RouteMeta reports the path.
    atlas.put("/clp_change_pwd_prefix/index", RouteMeta.build(RouteType.FRAGMENT, ChangeUserPassWordFragment.class, "/clp_change_pwd_prefix/index", "clp_change_pwd_prefix", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_change_pwd_prefix/success", RouteMeta.build(RouteType.FRAGMENT, ChangePasswordSuccessFragment.class, "/clp_change_pwd_prefix/success", "clp_change_pwd_prefix", null, -1, Integer.MIN_VALUE));
  }
}
