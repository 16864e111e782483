package com.selvizo.basemodule.webview.model.param;

import java.util.List;

/**
 * Parameters of the H5 file, camera and album requests: accepted MIME types, the largest file
 * size in MB and the camera to open.
 */
public class ChooseFileParam {

    private List<String> acceptTypes;
    private int maxFileLength;
    private int cameraType;

    public List<String> getAcceptTypes() {
        return acceptTypes;
    }

    public void setAcceptTypes(List<String> acceptTypes) {
        this.acceptTypes = acceptTypes;
    }

    public int getMaxFileLength() {
        return maxFileLength;
    }

    public void setMaxFileLength(int maxFileLength) {
        this.maxFileLength = maxFileLength;
    }

    public int getCameraType() {
        return cameraType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }
}
