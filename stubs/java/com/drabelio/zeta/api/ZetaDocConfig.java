/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.api;

/** Settings of one document capture. */
public class ZetaDocConfig {

    /** Document type code; "" when none was configured. */
    public String docType = "";
    /** Page (side) of the document, 1 for the front. */
    public int page = 1;
    /** One of the {@link CaptureModeEnum} numbers. */
    public int captureMode = CaptureModeEnum.SCAN_NO_FRAME.getCaptureModeNum();
    /** Vertical centre of the capture frame as a share of the view height. */
    public float frameLocation = 0.5f;
    public boolean needShowBrand = false;
}
