/*
 * Registers one activity route, clp_pdf_preview/index, into the supplied map under that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.pagebase.common.PdfViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$clp_pdf_preview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each call builds a new anonymous HashMap holding only the "params" key, so no instance is
    // shared between entries or between calls.
    atlas.put("/clp_pdf_preview/index", RouteMeta.build(RouteType.ACTIVITY, PdfViewActivity.class, "/clp_pdf_preview/index", "clp_pdf_preview", new HashMap<String, Integer>() {{put("params", 9); }}, -1, Integer.MIN_VALUE));
  }
}
