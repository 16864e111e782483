/* Stand-in for danjdt pdfviewer (not served by the registries): only the members this app calls. */
package com.danjdt.pdfviewer.utils;

/** The width, in pixels, that pages are rendered at. */
public enum PdfPageQuality {
    QUALITY_1080(1080);

    private final int mValue;

    PdfPageQuality(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
