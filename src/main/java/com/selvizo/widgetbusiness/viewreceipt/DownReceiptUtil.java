/*
 * Starts a receipt download through the shared repository's auto-dispose call, using the given
 * context and request. Neither callback does anything with the response.
 */
package com.selvizo.widgetbusiness.viewreceipt;

import android.content.Context;

import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.common.entity.request.DownLoadReceiptReq;
import com.selvizo.repository.common.repository.CommonRepository;

public class DownReceiptUtil {

    public void downloadReceipt(Context context, DownLoadReceiptReq req){
        CommonRepository.getRepository().autoDisposeDownLoadReceipt(context, req, new BaseResp.CallBack<LocalDownLoadFile>() {
            @Override
            public void onSuccess(BaseResp<LocalDownLoadFile> resp) {

            }

            @Override
            public void onError(BaseResp<LocalDownLoadFile> resp) {

            }
        });
    }
}
