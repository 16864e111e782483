/*
 * Adds a single name-to-group-class entry to the caller's route group map and leaves its other
 * entries untouched.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$transferkit implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only the Class reference is stored, so no group object is created here.
    routes.put("clp_balance_transfer", ARouter$$Group$$clp_balance_transfer.class);
  }
}
