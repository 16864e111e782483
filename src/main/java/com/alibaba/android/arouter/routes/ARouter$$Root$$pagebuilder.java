/*
 * Maps groups cmspager and family to their group classes, which ARouter loads the first time a
 * path in each group is opened.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$pagebuilder implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("cmspager", ARouter$$Group$$cmspager.class);
    routes.put("family", ARouter$$Group$$family.class);
  }
}
