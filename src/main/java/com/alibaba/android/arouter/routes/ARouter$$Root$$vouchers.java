/*
 * Registers one route group under its name in the map supplied to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$vouchers implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Stores the Class, so this call creates no group object.
    routes.put("clp_voucher", ARouter$$Group$$clp_voucher.class);
  }
}
