/*
 * Plain data holder for one complaint attachment: a name, a size and a location, each read and
 * written through a getter and setter pair with no checks.
 */
package com.selvizo.repository.ttcase.entity;

/**
 * A file attached to a complaint.
 */
public class CaseAttach {
    private String attachmentName;
    /**
     * Boxed Long, so an attachment whose size was never given stays null rather than reading as
     * zero.
     */
    private Long attachmentSize;
    private String attachmentUrl;

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public Long getAttachmentSize() {
        return attachmentSize;
    }

    public void setAttachmentSize(Long attachmentSize) {
        this.attachmentSize = attachmentSize;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }
}
