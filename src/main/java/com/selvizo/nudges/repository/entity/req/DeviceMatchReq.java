/*
 * Request body sent to bind this device: a match code plus app, channel and device identity, the
 * brand, the OS, the screen width and height and a random value. It offers setters only and no
 * getters, and width and height stay 0 if never set.
 */
package com.selvizo.nudges.repository.entity.req;

/**
 * Binds this device to a nudges preview session opened from a scheme link.
 */
public class DeviceMatchReq {

    private String matchCode;

    private String appId;

    private String channelCode;

    private String deviceCode;

    private String brand;

    private String os;

    private int width;

    private int height;

    private String random;

    public void setMatchCode(String matchCode) {
        this.matchCode = matchCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
