/*
 * Loads the seven FRAGMENT routes of the clp_mine group into ARouter's route map. Every entry uses
 * the same group string, null parameters, priority -1 and extra Integer.MIN_VALUE; only the path
 * and class differ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.minekit.fragment.BindIdNumberFragment;
import com.selvizo.minekit.fragment.ChangeContactEmailFragment;
import com.selvizo.minekit.fragment.ChangeContactNumberFragment;
import com.selvizo.minekit.fragment.ChangeNickNameFragment;
import com.selvizo.minekit.fragment.MineFragment;
import com.selvizo.minekit.fragment.MineKitSuccessFragment;
import com.selvizo.minekit.fragment.UnbindIdNumberFragment;

import java.util.Map;

public class ARouter$$Group$$clp_mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // bind_id_number and unbind_id_number are separate keys for separate classes. Lookup is by
    // exact key, so a mistyped path finds no entry rather than the closest one.
    atlas.put("/clp_mine/bind_id_number", RouteMeta.build(RouteType.FRAGMENT, BindIdNumberFragment.class, "/clp_mine/bind_id_number", "clp_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_mine/change_email", RouteMeta.build(RouteType.FRAGMENT, ChangeContactEmailFragment.class, "/clp_mine/change_email", "clp_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_mine/change_mobile_number", RouteMeta.build(RouteType.FRAGMENT, ChangeContactNumberFragment.class, "/clp_mine/change_mobile_number", "clp_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_mine/change_nick_name", RouteMeta.build(RouteType.FRAGMENT, ChangeNickNameFragment.class, "/clp_mine/change_nick_name", "clp_mine", null, -1, Integer.MIN_VALUE));
    // change_success is its own entry and is not tied to any single change_ route. Any caller can
    // reach MineKitSuccessFragment through this path.
    atlas.put("/clp_mine/change_success", RouteMeta.build(RouteType.FRAGMENT, MineKitSuccessFragment.class, "/clp_mine/change_success", "clp_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_mine/index", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/clp_mine/index", "clp_mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_mine/unbind_id_number", RouteMeta.build(RouteType.FRAGMENT, UnbindIdNumberFragment.class, "/clp_mine/unbind_id_number", "clp_mine", null, -1, Integer.MIN_VALUE));
  }
}
