/*
 * Registers one FRAGMENT route, /clp_my_bundle/index, for MyBundleFragment. Its group,
 * clp_my_bundle, is loaded separately from clp_my_contract, even though both classes share a
 * package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.mybundle.fragment.MyBundleFragment;

import java.util.Map;

public class ARouter$$Group$$clp_my_bundle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_my_bundle/index", RouteMeta.build(RouteType.FRAGMENT, MyBundleFragment.class, "/clp_my_bundle/index", "clp_my_bundle", null, -1, Integer.MIN_VALUE));
  }
}
