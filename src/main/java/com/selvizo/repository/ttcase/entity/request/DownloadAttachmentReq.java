/*
 * Request body holding a single fileUrl string, stored and returned unchanged with no format
 * check.
 */
package com.selvizo.repository.ttcase.entity.request;

/**
 * Request body of /ecare/case/download-attachment.
 */
public class DownloadAttachmentReq {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
