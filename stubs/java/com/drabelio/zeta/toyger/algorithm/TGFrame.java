/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.toyger.algorithm;

/** A camera frame handed to the recognition algorithms. */
public class TGFrame {

    public byte[] data;
    public int width;
    public int height;
    /** Pixel format of data; 0 is NV21. */
    public int frameMode;
    /** Degrees the frame must be turned to be upright. */
    public int rotation;

    /** A copy with its own data array. */
    public TGFrame deepCopy() {
        TGFrame copy = new TGFrame();
        copy.data = data == null ? null : data.clone();
        copy.width = width;
        copy.height = height;
        copy.frameMode = frameMode;
        copy.rotation = rotation;
        return copy;
    }
}
