/*
 * Mutable holder for whether Sensors Data and GA tracking are enabled, plus the Sensors reporting
 * URL. Both flags default to false and the URL to null until their setters run.
 */
package com.selvizo.clp.tracedata;

public class TraceConfig {

    //是否启用神策
    private boolean sensorsDataEnabled;

    //是否启用GA
    private boolean gaEnabled;

    //神策数据上报地址
    private String sensorsDataUrl;

    public boolean isSensorsDataEnabled() {
        return sensorsDataEnabled;
    }

    public void setSensorsDataEnabled(boolean sensorsDataEnabled) {
        this.sensorsDataEnabled = sensorsDataEnabled;
    }

    public boolean isGaEnabled() {
        return gaEnabled;
    }

    public void setGaEnabled(boolean gaEnabled) {
        this.gaEnabled = gaEnabled;
    }

    public String getSensorsDataUrl() {
        return sensorsDataUrl;
    }

    public void setSensorsDataUrl(String sensorsDataUrl) {
        this.sensorsDataUrl = sensorsDataUrl;
    }
}
