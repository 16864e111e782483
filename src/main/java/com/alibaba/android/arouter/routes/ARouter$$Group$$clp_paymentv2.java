/*
 * Fills the caller's route map with the seven fragment routes of the clp_paymentv2 group. Their
 * destinations come from the same mybillv2kit package that clp_mybillv2 draws on, so screens of
 * one package are split across two groups by path prefix. loadInto only adds entries; it never
 * clears or reads the map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.mybillv2kit.fragment.AccountsFragment;
import com.selvizo.mybillv2kit.fragment.MyBillV2PayForOtherFragment;
import com.selvizo.mybillv2kit.fragment.MyBillV2PaymentForOtherHistoryFragment;
import com.selvizo.mybillv2kit.fragment.MyBillV2PaymentFragment;
import com.selvizo.mybillv2kit.fragment.MyBillV2PaymentHistoryForAccountsFragment;
import com.selvizo.mybillv2kit.fragment.MyBillV2PaymentHistoryFragment;
import com.selvizo.mybillv2kit.fragment.MyBillV2PaymentSuccessFragment;

import java.util.Map;

public class ARouter$$Group$$clp_paymentv2 implements IRouteGroup {
  /**
   * Each entry passes null as the parameter map and the same -1 and Integer.MIN_VALUE trailing
   * values, so entries differ only in destination class and path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string must equal the first path segment of every entry here. Moving a path to
    // another prefix also means changing its group argument and the group class that registers it.
    atlas.put("/clp_paymentv2/account_list_index", RouteMeta.build(RouteType.FRAGMENT, AccountsFragment.class, "/clp_paymentv2/account_list_index", "clp_paymentv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_paymentv2/for_accounts_history", RouteMeta.build(RouteType.FRAGMENT, MyBillV2PaymentHistoryForAccountsFragment.class, "/clp_paymentv2/for_accounts_history", "clp_paymentv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_paymentv2/history", RouteMeta.build(RouteType.FRAGMENT, MyBillV2PaymentHistoryFragment.class, "/clp_paymentv2/history", "clp_paymentv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_paymentv2/index", RouteMeta.build(RouteType.FRAGMENT, MyBillV2PaymentFragment.class, "/clp_paymentv2/index", "clp_paymentv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_paymentv2/pay_for_anyone_index", RouteMeta.build(RouteType.FRAGMENT, MyBillV2PayForOtherFragment.class, "/clp_paymentv2/pay_for_anyone_index", "clp_paymentv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_paymentv2/payment_for_other_history", RouteMeta.build(RouteType.FRAGMENT, MyBillV2PaymentForOtherHistoryFragment.class, "/clp_paymentv2/payment_for_other_history", "clp_paymentv2", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_paymentv2/success", RouteMeta.build(RouteType.FRAGMENT, MyBillV2PaymentSuccessFragment.class, "/clp_paymentv2/success", "clp_paymentv2", null, -1, Integer.MIN_VALUE));
  }
}
