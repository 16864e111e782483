/* Stand-in for Huawei HMS Push (not served by the registries): only the members this app calls. */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

/**
 * Push tokens come from the HMS Core service on the device, which this build has no client for, so
 * every token request fails with an ApiException.
 */
public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS push service is not available in this build; no token for app " + appId);
    }
}
