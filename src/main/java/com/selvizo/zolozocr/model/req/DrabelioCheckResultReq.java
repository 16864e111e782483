/*
 * Carries seven String values for a check-result request, each with a plain getter and setter.
 * Nothing is checked, so every field is null until set and any text is accepted.
 */
package com.selvizo.zolozocr.model.req;

public class DrabelioCheckResultReq {

    private String bizId;
    private String transactionId;
    /**
     * Kept as a String despite its "is" prefix, so its accessors are getIsReturnImage and
     * setIsReturnImage rather than boolean ones.
     */
    private String isReturnImage;
    private String eventType;
    private String deviceId;
    private String os;
    private String model;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getIsReturnImage() {
        return isReturnImage;
    }

    public void setIsReturnImage(String isReturnImage) {
        this.isReturnImage = isReturnImage;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
