/*
 * Callback interface for a download's lifecycle: start, progress value, finish and failure.
 */
package com.selvizo.service.theme;

public interface DownloadStateListener {

    void onStart();
    void onProgress(double progress);
    void onFinish();
    void onFailure();
}
