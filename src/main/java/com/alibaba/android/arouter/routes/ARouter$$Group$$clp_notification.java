/*
 * Puts the two clp_notification routes into the given map: an activity at index and a fragment for
 * message detail, both under the same group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.notification.activity.InBoxActivity;
import com.selvizo.notification.fragment.InBoxMessageDetailFragment;

import java.util.Map;

public class ARouter$$Group$$clp_notification implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Unlike the activity routes shown with a parameter map, this one passes null, so no parameter
    // entry is recorded for it.
    atlas.put("/clp_notification/index", RouteMeta.build(RouteType.ACTIVITY, InBoxActivity.class, "/clp_notification/index", "clp_notification", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_notification/notification_detail", RouteMeta.build(RouteType.FRAGMENT, InBoxMessageDetailFragment.class, "/clp_notification/notification_detail", "clp_notification", null, -1, Integer.MIN_VALUE));
  }
}
