/*
 * Adds the single FRAGMENT route /clp_content/index to ARouter's route map. The group has no other
 * routes, so loading it makes exactly one entry available.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.pagebase.common.ClpContentPageFragment;

import java.util.Map;

public class ARouter$$Group$$clp_content implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_content/index", RouteMeta.build(RouteType.FRAGMENT, ClpContentPageFragment.class, "/clp_content/index", "clp_content", null, -1, Integer.MIN_VALUE));
  }
}
