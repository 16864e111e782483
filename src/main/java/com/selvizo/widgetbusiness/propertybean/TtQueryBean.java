/*
 * Holds options for a ticket query view: whether complaints can be created, which sections
 * (tracking, attributes, attachments, description) are shown, and two URLs. Tracking, attributes
 * and attachments start shown, while complaint creation and the description start off; both URLs
 * are null until set.
 */
package com.selvizo.widgetbusiness.propertybean;

public class TtQueryBean {

    private boolean canCreateComplaint = false;

    /**
     * Because the field name begins with "set", its accessors are named getSetAppointmentUrl and
     * setSetAppointmentUrl.
     */
    private String setAppointmentUrl;

    private boolean showTracking = true;

    private boolean showAttrs = true;

    private boolean showAttachments = true;

    private boolean showDescription;

    private String trackingUrl;

    public boolean isShowAttrs() {
        return showAttrs;
    }

    public void setShowAttrs(boolean showAttrs) {
        this.showAttrs = showAttrs;
    }

    public boolean isShowAttachments() {
        return showAttachments;
    }

    public void setShowAttachments(boolean showAttachments) {
        this.showAttachments = showAttachments;
    }

    public boolean isShowDescription() {
        return showDescription;
    }

    public void setShowDescription(boolean showDescription) {
        this.showDescription = showDescription;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public boolean isCanCreateComplaint() {
        return canCreateComplaint;
    }

    public String getSetAppointmentUrl() {
        return setAppointmentUrl;
    }

    public void setSetAppointmentUrl(String setAppointmentUrl) {
        this.setAppointmentUrl = setAppointmentUrl;
    }

    /**
     * Reads the same field as isCanCreateComplaint, so the two always return the same value.
     */
    public boolean getCanCreateComplaint() {
        return canCreateComplaint;
    }

    public void setCanCreateComplaint(boolean canCreateComplaint) {
        this.canCreateComplaint = canCreateComplaint;
    }

    public boolean isShowTracking() {
        return showTracking;
    }

    public void setShowTracking(boolean showTracking) {
        this.showTracking = showTracking;
    }
}
