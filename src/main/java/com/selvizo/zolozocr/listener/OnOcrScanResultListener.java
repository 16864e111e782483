/*
 * Callback for a scan's outcome: an error BaseResp, a successful check-result BaseResp, or an
 * interruption carried by a ZLZResponse.
 */
package com.selvizo.zolozocr.listener;

import com.ap.drabelio.hummer.api.ZLZResponse;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.zolozocr.model.resp.DrabelioCheckResultResp;

/**
 * @Description: zoloz回调
 */
public interface OnOcrScanResultListener {
    void onError(BaseResp error);

    void onSuccess(BaseResp<DrabelioCheckResultResp> drabelioCheckResultRespBaseResp);

    void onInterrupted(ZLZResponse resp);
}
