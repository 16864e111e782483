/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.hardware;

/** Events of the capture camera. */
public interface ICameraCallback {

    void onSurfaceCreated();

    void onSurfaceChanged(double width, double height);

    void onSurfaceDestroyed();

    void onPreviewFrame(CameraData data);

    void onError(int errorCode);
}
