/*
 * Registers both clp_qr_scan routes as activities into the supplied map, each with its own
 * parameter map naming one "params" key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.qrscankit.WgtQrPinCodeEditActivity;
import com.selvizo.qrscankit.WgtQrScanActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$clp_qr_scan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/clp_qr_scan/index", RouteMeta.build(RouteType.ACTIVITY, WgtQrScanActivity.class, "/clp_qr_scan/index", "clp_qr_scan", new HashMap<String, Integer>() {{put("params", 9); }}, -1, Integer.MIN_VALUE));
    // The two entries build separate HashMap instances, so changing one route's parameter map
    // leaves the other unchanged.
    atlas.put("/clp_qr_scan/pin_input", RouteMeta.build(RouteType.ACTIVITY, WgtQrPinCodeEditActivity.class, "/clp_qr_scan/pin_input", "clp_qr_scan", new HashMap<String, Integer>() {{put("params", 9); }}, -1, Integer.MIN_VALUE));
  }
}
