/*
 * Holds document type codes and frame names, the same literals that UIFacade.getFrameType compares
 * and returns.
 */
package com.drabelio.zeta.zdoc.ui.mask;

public class Constants {

    public static final String UITYPE_PASSPORT = "00000001002";
    public static final String UITYPE_PASSPORT_HALF = "00000001003";
    public static final String PASSPORT_FRAME = "passport_frame";
    public static final String PASSPORT_HALF_FRAME = "passport_half_frame";
    public static final String STANDARD_FRAME = "standard_frame";


}
