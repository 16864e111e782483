/*
 * Mutable holder for one attribute entry of a complaint, keyed by attrCode, with a display name, a
 * string value and a visibility flag. CreateTicketsReq carries a list of these.
 */
package com.selvizo.repository.ttcase.entity;

/**
 * An attribute value of a complaint.
 */
public class CaseAttrList {
    private String attrCode;
    private String attrName;
    private String value;
    /**
     * Boxed Boolean, so the flag has three states: true, false, or null when never set.
     */
    private Boolean visible;

    public String getAttrCode() {
        return attrCode;
    }

    public void setAttrCode(String attrCode) {
        this.attrCode = attrCode;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
