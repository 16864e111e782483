/*
 * Points group clp_auto_pay at its group class, so a path such as /clp_auto_pay/x is resolved by
 * loading that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$autopaykit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_auto_pay", ARouter$$Group$$clp_auto_pay.class);
  }
}
