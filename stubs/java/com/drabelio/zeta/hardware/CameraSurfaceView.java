/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.hardware;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.List;

/**
 * Preview surface of the capture camera. The SDK's camera driver is not available here: init
 * reports {@link #ERROR_CAMERA_NOT_AVAILABLE} to the callback and no frame is ever delivered.
 */
public class CameraSurfaceView extends SurfaceView {

    public static final int ERROR_CAMERA_NOT_AVAILABLE = -1;

    private static final NoCamera NO_CAMERA = new NoCamera();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ICameraCallback cameraCallback;

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The camera of the capture screen in this context. */
    public static ICameraInterface getCameraImpl(Context context) {
        return NO_CAMERA;
    }

    public void setCameraCallback(ICameraCallback callback) {
        this.cameraCallback = callback;
    }

    public ICameraInterface getCameraInterface() {
        return NO_CAMERA;
    }

    /** Would open the camera; here it reports that no camera is available. */
    public void init(boolean frontCamera) {
        mainHandler.post(() -> {
            if (cameraCallback != null) {
                cameraCallback.onError(ERROR_CAMERA_NOT_AVAILABLE);
            }
        });
    }

    private static final class NoCamera implements ICameraInterface {
        @Override
        public void setCallback(ICameraCallback callback) {
        }

        @Override
        public int getCameraViewRotation() {
            return 0;
        }

        @Override
        public void autoFocus(List<Camera.Area> focusAreas, Camera.AutoFocusCallback callback) {
            if (callback != null) {
                callback.onAutoFocus(false, null);
            }
        }

        @Override
        public void releaseCamera() {
        }
    }
}
