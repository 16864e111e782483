/*
 * Holds the CDR query settings that the usage adapters read: an optional date pattern for row
 * times and a front-end pagination flag.
 */
package com.selvizo.cdrs.ui.bean;

public class CDRQueryBean {
    private String subDateFormat;
    private boolean frontendPagination = false;// default false

    public String getSubDateFormat() {
        return subDateFormat;
    }

    public void setSubDateFormat(String subDateFormat) {
        this.subDateFormat = subDateFormat;
    }

    public boolean isFrontendPagination() {
        return frontendPagination;
    }

    public void setFrontendPagination(boolean frontendPagination) {
        this.frontendPagination = frontendPagination;
    }
}
