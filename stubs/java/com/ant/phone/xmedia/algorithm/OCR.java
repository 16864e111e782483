/* Stand-in for the xMedia OCR SDK (not served by the registries): only the members this app calls. */
package com.ant.phone.xmedia.algorithm;

import android.content.Context;

import com.ant.phone.xmedia.params.NV21Frame;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Text recognition on camera frames. The recognition engine is a native part of the vendor SDK that
 * this build does not have, so every frame comes back with nothing recognised. init() still checks
 * that the model files it is given exist and can be read.
 */
public class OCR {

    /** Settings for a run. */
    public static class Options {
        /** Non-zero asks for the region-of-interest image in Result.extraData under "roiImage" (none is made here). */
        public int roiImageOutput;
    }

    /** One recognised text line. */
    public static class AlgoResult {
        public String label;
    }

    /** What a run found. */
    public static class Result {
        public AlgoResult[] algoResults = new AlgoResult[0];
        public Map<String, Object> extraData = new HashMap<>();
    }

    public OCR(Context context) {
    }

    /** True when every model path names a readable file. */
    public boolean init(String bizId, String config, String[] modelPaths, Map<String, Object> params) {
        if (modelPaths == null || modelPaths.length == 0) {
            return false;
        }
        for (String path : modelPaths) {
            if (path == null || !new File(path).canRead()) {
                return false;
            }
        }
        return true;
    }

    /** Answers that no text was recognised in the frame: the engine is not part of this build. */
    public Result run(NV21Frame frame, float[] roi, int rotation, boolean mirror, Options options) {
        return new Result();
    }

    /** Nothing is held, so there is nothing to free. */
    public void release() {
    }
}
