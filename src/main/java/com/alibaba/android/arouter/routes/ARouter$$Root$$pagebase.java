/*
 * Registers six groups, each mapped to its own class, which ARouter loads when a path in that
 * group is first requested; for example, /clp_pdf_preview/x loads only that group's class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$pagebase implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("clp_content", ARouter$$Group$$clp_content.class);
    routes.put("clp_maintenance", ARouter$$Group$$clp_maintenance.class);
    routes.put("clp_no_connection", ARouter$$Group$$clp_no_connection.class);
    routes.put("clp_pdf_preview", ARouter$$Group$$clp_pdf_preview.class);
    // Unlike the other keys here, common has no module prefix, so if another root also puts
    // common, whichever loadInto runs later replaces the entry.
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("iw_web_config", ARouter$$Group$$iw_web_config.class);
  }
}
