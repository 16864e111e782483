/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.bio.api;

/** Errors and cancellations a capture can end with. */
public enum BioErrorEnum {
    CancelFaceFromExitDialog(1001, "Cancelled by the user."),
    FAILForCameraOpenError(2001, "The camera is not available."),
    FAILForOCRInitError(2002, "The document scanner could not be started.");

    public final int code;
    public final String resultMessage;

    BioErrorEnum(int code, String resultMessage) {
        this.code = code;
        this.resultMessage = resultMessage;
    }

    /** The error with this code, or null when there is none. */
    public static BioErrorEnum getEnum(int code) {
        for (BioErrorEnum value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
