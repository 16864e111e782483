/* Stand-in for the xMedia OCR SDK (not served by the registries): only the members this app calls. */
package com.ant.phone.xmedia.params;

/** One camera frame in NV21 layout. */
public class NV21Frame {

    public final byte[] data;
    public final int width;
    public final int height;

    public NV21Frame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
