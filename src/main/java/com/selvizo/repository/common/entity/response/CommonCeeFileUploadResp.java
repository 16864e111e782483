package com.selvizo.repository.common.entity.response;

/**
 * Reply of a file upload: the id the file is stored under.
 */
public class CommonCeeFileUploadResp {
    private String fileId;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
