/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.zdoc;

import android.app.Activity;
import android.os.Bundle;

/**
 * Screen of the document scan (before reading the document's chip). The scan needs the SDK's
 * camera and recognition, which are not available here, so the screen closes at once with
 * RESULT_CANCELED.
 */
public class ZNFCOcrActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
