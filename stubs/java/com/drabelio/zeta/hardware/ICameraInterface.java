/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.hardware;

import android.hardware.Camera;

import java.util.List;

/** Control of the capture camera. */
public interface ICameraInterface {

    void setCallback(ICameraCallback callback);

    /** Degrees the preview is rotated on screen. */
    int getCameraViewRotation();

    void autoFocus(List<Camera.Area> focusAreas, Camera.AutoFocusCallback callback);

    void releaseCamera();
}
