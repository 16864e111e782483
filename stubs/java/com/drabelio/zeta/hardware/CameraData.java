/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.hardware;

import java.nio.ByteBuffer;

/** One preview frame: the NV21 colour data and the preview size. */
public class CameraData {

    private final ByteBuffer colorData;
    private final int previewWidth;
    private final int previewHeight;

    public CameraData(ByteBuffer colorData, int previewWidth, int previewHeight) {
        this.colorData = colorData;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }

    public ByteBuffer getColorData() {
        return colorData;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }
}
