package com.drabelio.zeta.zdoc.task.scan;

import com.drabelio.nfc.api.BacData;

import java.util.Map;

/**
 * Callback for MRZ OCR scan completion and state events
 */

public interface MRZOCRCallback {

    /**
     * Delivers the BAC data read from the MRZ.
     */
    boolean onComplete(BacData bacData);

    /**
     * State -4 reports an error; state 1 reports algorithm initialization.
     */
    boolean onEvent(int state, Map<String, Object> props);
}
