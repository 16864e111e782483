/*
 * Registers the single clp_sim_lost fragment route into the given map under its full path. It
 * passes null parameters and the same trailing -1 and Integer.MIN_VALUE as the other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.simlostkit.fragment.SimLostFragment;

import java.util.Map;

public class ARouter$$Group$$clp_sim_lost implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_sim_lost/index", RouteMeta.build(RouteType.FRAGMENT, SimLostFragment.class, "/clp_sim_lost/index", "clp_sim_lost", null, -1, Integer.MIN_VALUE));
  }
}
