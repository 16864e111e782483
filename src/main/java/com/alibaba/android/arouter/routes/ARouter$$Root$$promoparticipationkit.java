/*
 * Maps group clp_promo_participation to its group class, so a path under that segment makes
 * ARouter load the class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$promoparticipationkit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_promo_participation", ARouter$$Group$$clp_promo_participation.class);
  }
}
