/*
 * Registers one FRAGMENT route, /clp_cdr/index, under group clp_cdr. The null argument means the
 * route declares no typed parameters for ARouter to inject.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.cdrs.ui.fragment.WgtPageCheckUsageFragment;

import java.util.Map;

public class ARouter$$Group$$clp_cdr implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_cdr/index", RouteMeta.build(RouteType.FRAGMENT, WgtPageCheckUsageFragment.class, "/clp_cdr/index", "clp_cdr", null, -1, Integer.MIN_VALUE));
  }
}
