/*
 * Request body for the nearby business hall query: a hall name filter, a radius and a region, all
 * as text, plus a nested Coordinates point. Every field stays null until its setter is called.
 */
package com.selvizo.service.locationapi.req;

import com.selvizo.service.location.latlng.Coordinates;

/**
 * Body of the nearby business hall query.
 */
public class BusinessHallsReq {

    private String hallName;
    /**
     * Text, so no unit or range is checked here.
     */
    private String radius;
    private String region;
    /**
     * Held by reference: changing the Coordinates object after setting it also changes this
     * request.
     */
    private Coordinates coordinates;

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}
