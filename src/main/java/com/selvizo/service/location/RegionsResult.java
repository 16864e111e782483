/*
 * Callback that receives the region children list from a region-list query.
 */
package com.selvizo.service.location;

import com.selvizo.service.locationapi.rsp.RegionRsp;

import java.util.List;

public interface RegionsResult {
    void onResult(List<RegionRsp.Children> regionList);
}
