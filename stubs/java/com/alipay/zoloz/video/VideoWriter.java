/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.alipay.zoloz.video;

import android.net.Uri;

import java.util.HashMap;

/**
 * Encodes frames into a video file. The SDK's encoder is not available here, so the writer never
 * runs: frames are dropped, no file is produced and getFileBytes returns null. Its owner then
 * reports the recording as failed.
 */
public class VideoWriter {

    /** Progress of a writer, reported to its owner. */
    public interface OnVideoListener {
        void onWriteComplete(VideoWriter writer, String stage);

        void onWriteException(String msg, String desc);

        void onLogMessage(String msg);

        void onLogStart(HashMap<String, String> map);

        void onLogEnd(HashMap<String, String> map);
    }

    private final OnVideoListener listener;
    private final VideoConfig config;

    public VideoWriter(OnVideoListener listener, VideoConfig config) {
        this.listener = listener;
        this.config = config;
    }

    /** Would start a file; without an encoder it only reports that encoding is unavailable. */
    public void openNewFile(Uri file, int width, int height) {
        if (listener != null) {
            listener.onLogMessage("video encoder not available");
        }
    }

    public void addFrame(Frame frame) {
    }

    public void closeFile(String stage) {
    }

    /** Always false: no encoder is running. */
    public boolean isRunning() {
        return false;
    }

    /** Always null: nothing is encoded. */
    public byte[] getFileBytes() {
        return null;
    }
}
