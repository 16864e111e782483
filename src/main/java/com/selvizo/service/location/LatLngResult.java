/*
 * Callback that receives a single latitude and longitude once a position is found.
 */
package com.selvizo.service.location;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngResult {
    void onResult(LatLng latLng);
}
