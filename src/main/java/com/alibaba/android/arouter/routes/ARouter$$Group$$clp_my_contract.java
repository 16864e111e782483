/*
 * Registers one FRAGMENT route, /clp_my_contract/index, for MyContractFragment. The class sits in
 * the mybundle package, but it is found only through the clp_my_contract group named by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.mybundle.fragment.MyContractFragment;

import java.util.Map;

public class ARouter$$Group$$clp_my_contract implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_my_contract/index", RouteMeta.build(RouteType.FRAGMENT, MyContractFragment.class, "/clp_my_contract/index", "clp_my_contract", null, -1, Integer.MIN_VALUE));
  }
}
