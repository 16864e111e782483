package com.selvizo.basemodule.webview.model.param;

/**
 * Destination of the H5 openMapByAddress request: coordinates, or the display address when they
 * are missing.
 */
public class MapByAddressParam {

    private String longitude;
    private String latitude;
    private String displayAddr;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDisplayAddr() {
        return displayAddr;
    }

    public void setDisplayAddr(String displayAddr) {
        this.displayAddr = displayAddr;
    }
}
