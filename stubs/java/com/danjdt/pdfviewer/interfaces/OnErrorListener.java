/* Stand-in for danjdt pdfviewer (not served by the registries): only the members this app calls. */
package com.danjdt.pdfviewer.interfaces;

import java.io.IOException;

public interface OnErrorListener {

    /** The file could not be opened. */
    void onFileLoadError(Exception e);

    /** The page list could not be put into the root view. */
    void onAttachViewError(Exception e);

    /** The file is not a PDF that the platform renderer can read. */
    void onPdfRendererError(IOException e);
}
