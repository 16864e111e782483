/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.bio;

import com.alipay.mobile.security.bio.utils.BioLog;

import java.util.Map;

/**
 * Behaviour log of a capture session. The SDK uploads these records; here they are only written
 * to logcat.
 */
public class ZetaRecordService {

    private static final String TAG = "ZetaRecord";

    public void write(String event) {
        BioLog.d(TAG, event);
    }

    public void write(String event, Map params) {
        BioLog.d(TAG, event + " " + params);
    }

    /** Starts a new round of records after a retry. */
    public void retry() {
        BioLog.d(TAG, "retry");
    }
}
