/*
 * Registers three fragment destinations of the clp_mybillv1 group into a shared route table.
 * loadInto writes each one under its path key, so a later lookup by path can find the class to
 * create. The object keeps no state, and every call writes the same three entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.mybillv1kit.MyBillV1Fragment;
import com.selvizo.mybillv1kit.detail.MyBillV1DetailFragment;
import com.selvizo.mybillv1kit.history.MyBillV1HistoryFragment;

import java.util.Map;

public class ARouter$$Group$$clp_mybillv1 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key repeats the path argument, and the group is the first path segment, so renaming a
    // route means editing all three together.
    atlas.put("/clp_mybillv1/detail", RouteMeta.build(RouteType.FRAGMENT, MyBillV1DetailFragment.class, "/clp_mybillv1/detail", "clp_mybillv1", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_mybillv1/history", RouteMeta.build(RouteType.FRAGMENT, MyBillV1HistoryFragment.class, "/clp_mybillv1/history", "clp_mybillv1", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_mybillv1/index", RouteMeta.build(RouteType.FRAGMENT, MyBillV1Fragment.class, "/clp_mybillv1/index", "clp_mybillv1", null, -1, Integer.MIN_VALUE));
  }
}
