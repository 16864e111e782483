/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.api;

/** How a document is captured: a still photo, or a scan of the live preview without a frame. */
public enum CaptureModeEnum {
    TAKE_PICTURE(0),
    SCAN_NO_FRAME(1);

    private final int captureModeNum;

    CaptureModeEnum(int captureModeNum) {
        this.captureModeNum = captureModeNum;
    }

    public int getCaptureModeNum() {
        return captureModeNum;
    }
}
