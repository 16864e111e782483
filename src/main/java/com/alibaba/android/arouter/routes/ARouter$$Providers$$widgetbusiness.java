/*
 * Binds the IUpgradeProvider interface name to IWUpgradeService, so ARouter answers a by-type
 * request for that interface with this service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.selvizo.widgetbusiness.upgradedialog.IWUpgradeService;

import java.util.Map;

public class ARouter$$Providers$$widgetbusiness implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must be the exact fully qualified interface name used in lookups; group iw_upgrade
    // equals the first segment of /iw_upgrade/service.
    providers.put("com.selvizo.basemodule.router.imp.IUpgradeProvider", RouteMeta.build(RouteType.PROVIDER, IWUpgradeService.class, "/iw_upgrade/service", "iw_upgrade", null, -1, -2147483648));
  }
}
