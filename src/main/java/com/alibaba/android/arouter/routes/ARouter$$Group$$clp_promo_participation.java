/*
 * Writes the three fragment routes of the clp_promo_participation group into the map given to
 * loadInto, one put per path, with no state kept between calls.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.promoparticipation.ui.PromoAddonConfirmFragment;
import com.selvizo.promoparticipation.ui.PromoChangePlanConfirmFragment;
import com.selvizo.promoparticipation.ui.PromoOfferSuccessFragment;

import java.util.Map;

public class ARouter$$Group$$clp_promo_participation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key, path argument and group must stay consistent. The key and path are the same literal,
    // and the group equals the text between the first two slashes, here clp_promo_participation.
    atlas.put("/clp_promo_participation/buy_pass_confirm", RouteMeta.build(RouteType.FRAGMENT, PromoAddonConfirmFragment.class, "/clp_promo_participation/buy_pass_confirm", "clp_promo_participation", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_promo_participation/change_plan_confirm", RouteMeta.build(RouteType.FRAGMENT, PromoChangePlanConfirmFragment.class, "/clp_promo_participation/change_plan_confirm", "clp_promo_participation", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_promo_participation/success", RouteMeta.build(RouteType.FRAGMENT, PromoOfferSuccessFragment.class, "/clp_promo_participation/success", "clp_promo_participation", null, -1, Integer.MIN_VALUE));
  }
}
