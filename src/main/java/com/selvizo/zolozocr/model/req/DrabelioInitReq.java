/*
 * Carries the initialize request body for the matching call in Api, as String fields that stay
 * null until set. The setters are split: those for eventType, deviceId, os and model return void,
 * while the others return the object.
 */
package com.selvizo.zolozocr.model.req;

public class DrabelioInitReq {


    /**
     * userId : 用户ID
     * deviceId : 设备ID
     * os : 设备信息
     * model : 设备型号
     * metaInfo : meta信息
     * serviceLevel : 业务等级
     * bizId : 业务流水号
     * flowType : 流程类型
     */

    private String userId;
    /**
     * eventType, docType and v have no entry in the field list above.
     */
    private String eventType;
    private String deviceId;
    private String os;
    private String model;
    private String metaInfo;
    private String serviceLevel;
    private String docType;
    private String v;
    private String bizId;
    private String flowType;

    public String getEventType() {
        return eventType;
    }

    /**
     * Returns void, unlike setMetaInfo and the later setters. So new
     * DrabelioInitReq().setEventType(e).setBizId(b) does not compile, and this call must be its
     * own statement.
     */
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

    public String getMetaInfo() {
        return metaInfo;
    }

    /**
     * Returns this so calls chain, as in new DrabelioInitReq().setUserId(u).setBizId(b).
     */
    public DrabelioInitReq setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public String getServiceLevel() {
        return serviceLevel;
    }

    public DrabelioInitReq setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
        return this;
    }

    public String getDocType() {
        return docType;
    }

    public DrabelioInitReq setDocType(String docType) {
        this.docType = docType;
        return this;
    }

    public String getV() {
        return v;
    }

    public DrabelioInitReq setV(String v) {
        this.v = v;
        return this;
    }

    public String getBizId() {
        return bizId;
    }

    public DrabelioInitReq setBizId(String bizId) {
        this.bizId = bizId;
        return this;
    }

    public String getFlowType() {
        return flowType;
    }

    public DrabelioInitReq setFlowType(String flowType) {
        this.flowType = flowType;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Also returns this, so a chain can start here and continue into setBizId or setFlowType.
     */
    public DrabelioInitReq setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
