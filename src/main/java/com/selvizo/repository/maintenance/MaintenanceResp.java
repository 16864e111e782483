package com.selvizo.repository.maintenance;

/**
 * Maintenance notice sent by the server while the service is down: a title and the text shown to
 * the user.
 */
public class MaintenanceResp {
    private String title;
    private String notice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
