/*
 * Maps the ITraceProvider interface name to ITraceService, so an ARouter lookup by that interface
 * type resolves to this service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.selvizo.clp.tracedata.service.ITraceService;

import java.util.Map;

public class ARouter$$Providers$$tracedata implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group dxp_trace matches the first segment of /dxp_trace/service; a later put under the
    // same interface key would replace this entry.
    providers.put("com.selvizo.basemodule.router.imp.ITraceProvider", RouteMeta.build(RouteType.PROVIDER, ITraceService.class, "/dxp_trace/service", "dxp_trace", null, -1, -2147483648));
  }
}
