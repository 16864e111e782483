/*
 * Adds the three fragment routes of the clp_mybillv2 group to the map passed to loadInto, keyed by
 * path. The class keeps no state, so a second call just overwrites the same keys with fresh
 * RouteMeta values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.mybillv2kit.fragment.MyBillResultFragment;
import com.selvizo.mybillv2kit.fragment.MyBillV2ForAccountsFragment;
import com.selvizo.mybillv2kit.fragment.MyBillV2Fragment;

import java.util.Map;

public class ARouter$$Group$$clp_mybillv2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier value for the same key, so a second route with this path, from
    // here or another group, would win or lose depending on which loadInto ran last.
    atlas.put("/clp_mybillv2/for_accounts_index", RouteMeta.build(RouteType.FRAGMENT, MyBillV2ForAccountsFragment.class, "/clp_mybillv2/for_accounts_index", "clp_mybillv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_mybillv2/index", RouteMeta.build(RouteType.FRAGMENT, MyBillV2Fragment.class, "/clp_mybillv2/index", "clp_mybillv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_mybillv2/payment_result", RouteMeta.build(RouteType.FRAGMENT, MyBillResultFragment.class, "/clp_mybillv2/payment_result", "clp_mybillv2", null, -1, Integer.MIN_VALUE));
  }
}
