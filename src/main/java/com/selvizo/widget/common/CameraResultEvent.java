/*
 * Immutable result that CustomCameraActivity posts on EventBus after a successful capture; it
 * carries a success flag and the cropped photo as Base64 JPEG text.
 */
package com.selvizo.widget.common;

public class CameraResultEvent {
    private boolean isSuccess;
    private String base64Image;

    public CameraResultEvent(boolean isSuccess, String base64Image){
        this.isSuccess = isSuccess;
        this.base64Image = base64Image;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
