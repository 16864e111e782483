/*
 * Callback that receives the list of business halls from a nearby-halls query.
 */
package com.selvizo.service.location;

import com.selvizo.service.locationapi.entity.BusinessHallsInfo;

import java.util.List;

public interface LocationResult {
    void onResult(List<BusinessHallsInfo> businessHallsInfoList);
}
