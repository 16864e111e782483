/*
 * Puts two route groups into the caller's map, one entry for each group name below.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$supportkit implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The two keys differ, so neither put overwrites the other within this call.
    routes.put("clp_faq", ARouter$$Group$$clp_faq.class);
    routes.put("clp_tt", ARouter$$Group$$clp_tt.class);
  }
}
