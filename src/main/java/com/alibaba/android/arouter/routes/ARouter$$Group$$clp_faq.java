/*
 * Registers one FRAGMENT route, /clp_faq/index, which resolves to MySupportFragment. Nothing in
 * the class name matches the group, so callers can only reach it through this path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.fragment.MySupportFragment;

import java.util.Map;

public class ARouter$$Group$$clp_faq implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_faq/index", RouteMeta.build(RouteType.FRAGMENT, MySupportFragment.class, "/clp_faq/index", "clp_faq", null, -1, Integer.MIN_VALUE));
  }
}
