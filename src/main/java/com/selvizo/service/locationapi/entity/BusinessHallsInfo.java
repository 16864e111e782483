/*
 * Holds one business hall from the nearby-halls response as a plain bean: name, region, address,
 * phone, timings, distance as both a number and a display string, and a position. Each field has a
 * matching getter and setter and no other logic.
 */
package com.selvizo.service.locationapi.entity;

import com.selvizo.service.location.latlng.Coordinates;

public class BusinessHallsInfo {
    /**
     * Values are stored as given; this class does not parse or check any field.
     */
    private String rowId;
    private String busiHallName;
    private String region;
    private String address;
    private String contactPhone;
    private String timings;
    /**
     * Kept apart from distanceDisplay; nothing here derives one from the other, so both must be
     * set.
     */
    private long distance;
    private String distanceDisplay;
    /**
     * Same Coordinates type that LocationService fills for the request, where latitude and
     * longitude are set from strings.
     */
    private Coordinates coordinates;
    private boolean isSmaller;

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getBusiHallName() {
        return busiHallName;
    }

    public void setBusiHallName(String busiHallName) {
        this.busiHallName = busiHallName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getTimings() {
        return timings;
    }

    public void setTimings(String timings) {
        this.timings = timings;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public String getDistanceDisplay() {
        return distanceDisplay;
    }

    public void setDistanceDisplay(String distanceDisplay) {
        this.distanceDisplay = distanceDisplay;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public boolean isIsSmaller() {
        return this.isSmaller;
    }

    public void setIsSmaller(boolean smaller) {
        isSmaller = smaller;
    }
}
