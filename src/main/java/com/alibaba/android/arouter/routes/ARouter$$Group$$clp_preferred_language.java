/*
 * Adds the two clp_preferred_language routes to the path-keyed map. The index route is registered
 * with ACTIVITY type and a one-key parameter map, and the success route as a fragment with no
 * parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.settingskit.PreferredLanguageFragment;
import com.selvizo.settingskit.PreferredLanguageModifySuccessFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$clp_preferred_language implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_preferred_language/index", RouteMeta.build(RouteType.ACTIVITY, PreferredLanguageFragment.class, "/clp_preferred_language/index", "clp_preferred_language", new HashMap<String, Integer>() {{put("params", 9); }}, -1, Integer.MIN_VALUE));
    // The success route passes null for parameters, so only the index route carries the "params"
    // entry.
    atlas.put("/clp_preferred_language/success", RouteMeta.build(RouteType.FRAGMENT, PreferredLanguageModifySuccessFragment.class, "/clp_preferred_language/success", "clp_preferred_language", null, -1, Integer.MIN_VALUE));
  }
}
