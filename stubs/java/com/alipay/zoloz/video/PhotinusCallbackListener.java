/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.zoloz.video;

import android.net.Uri;

import java.util.HashMap;

/** Events of a face-video recording. */
public interface PhotinusCallbackListener {

    void onLockCameraParameterRequest();

    void onFilesReady(Uri videoFile, String stage);

    void onEncodeError(String msg, String desc);

    void onEncoderMsgReport(String msg);

    void onRecordStart(HashMap<String, String> map);

    void onRecordEnd(HashMap<String, String> map);
}
