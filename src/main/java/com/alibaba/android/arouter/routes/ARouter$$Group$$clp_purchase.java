/*
 * Adds the five clp_purchase fragment routes, drawn from the addonkit package, to the map passed
 * into loadInto, each keyed by its full path. The puts run in alphabetical order of path and touch
 * no other state.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.addonkit.AddOnOrderConfirmationResultV2Fragment;
import com.selvizo.addonkit.AddOnOrderConfirmationV2Fragment;
import com.selvizo.addonkit.AddOnV2Fragment;
import com.selvizo.addonkit.OfferSearchFragment;
import com.selvizo.addonkit.SelectCountryFragment;

import java.util.Map;

public class ARouter$$Group$$clp_purchase implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A new route in this group needs a matching import, a put using the same path as both key and
    // argument, and the clp_purchase group string. Any existing key with the same path is
    // overwritten.
    atlas.put("/clp_purchase/confirm", RouteMeta.build(RouteType.FRAGMENT, AddOnOrderConfirmationV2Fragment.class, "/clp_purchase/confirm", "clp_purchase", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_purchase/country_search", RouteMeta.build(RouteType.FRAGMENT, SelectCountryFragment.class, "/clp_purchase/country_search", "clp_purchase", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_purchase/index", RouteMeta.build(RouteType.FRAGMENT, AddOnV2Fragment.class, "/clp_purchase/index", "clp_purchase", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_purchase/offer_search", RouteMeta.build(RouteType.FRAGMENT, OfferSearchFragment.class, "/clp_purchase/offer_search", "clp_purchase", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_purchase/result", RouteMeta.build(RouteType.FRAGMENT, AddOnOrderConfirmationResultV2Fragment.class, "/clp_purchase/result", "clp_purchase", null, -1, Integer.MIN_VALUE));
  }
}
