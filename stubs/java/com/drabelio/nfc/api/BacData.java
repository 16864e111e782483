/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.nfc.api;

/**
 * Keys read from a document's machine-readable zone, used to open its chip: document number,
 * birth date and expiry date (both YYMMDD), with the check-digit result and the scanned image.
 */
public class BacData {

    public String docNo;
    public String birthDate;
    public String expiryDate;
    public boolean isCheckOk;
    public String docType;
    /** The cropped document image as Base64, when the scan returned one. */
    public String cardImage;

    public BacData(String docNo, String birthDate, String expiryDate, boolean isCheckOk) {
        this.docNo = docNo;
        this.birthDate = birthDate;
        this.expiryDate = expiryDate;
        this.isCheckOk = isCheckOk;
    }

    @Override
    public String toString() {
        // The keys open the chip, so they are not written out in full.
        return "BacData{docType=" + docType + ", isCheckOk=" + isCheckOk
                + ", hasCardImage=" + (cardImage != null) + "}";
    }
}
