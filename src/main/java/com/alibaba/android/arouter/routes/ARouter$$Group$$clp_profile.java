/*
 * Registers the single clp_profile fragment route into the given map. The group string clp_profile
 * is the first segment of its path, and the key repeats the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.minekit.fragment.MyProfileFragment;

import java.util.Map;

public class ARouter$$Group$$clp_profile implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_profile/index", RouteMeta.build(RouteType.FRAGMENT, MyProfileFragment.class, "/clp_profile/index", "clp_profile", null, -1, Integer.MIN_VALUE));
  }
}
