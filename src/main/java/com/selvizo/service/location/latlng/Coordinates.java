/*
 * Mutable holder for one point's two coordinates; both fields start null and change only through
 * the setters, and Serializable lets the pair be written with Java serialization.
 */
package com.selvizo.service.location.latlng;

import java.io.Serializable;

/**
 * Longitude and latitude as decimal text, e.g. "103.8198".
 */
public class Coordinates implements Serializable {

    /**
     * Kept as text, so no numeric range such as -180 to 180 is checked here.
     */
    private String longitude;
    private String latitude;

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
}
