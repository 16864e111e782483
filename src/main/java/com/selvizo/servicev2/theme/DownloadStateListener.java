/*
 * Callbacks reporting a download's start, progress value, completion and failure.
 */
package com.selvizo.servicev2.theme;

public interface DownloadStateListener {
    public void onStart();

    public void onProgress(double progress);

    public void onFinish();

    public void onFailure();


}
