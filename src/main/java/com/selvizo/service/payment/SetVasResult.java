/*
 * Receives the raw BaseResp of a VAS request, for success and error alike.
 */
package com.selvizo.service.payment;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.order.entity.response.VasResp;

public interface SetVasResult {
    void onResult(BaseResp<VasResp> resp);
}
