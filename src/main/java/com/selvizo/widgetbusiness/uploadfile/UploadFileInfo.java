package com.selvizo.widgetbusiness.uploadfile;

/**
 * A file attached in UploadFileView: where it is on the device, where the upload service keeps it,
 * and the token to download it again.
 */
public class UploadFileInfo {

    private String fileId;

    private String fileName;

    /** Size in bytes, as text. */
    private String fileSize;

    /** Local path of the file. */
    private String filePath;

    /** Path the upload service returned. */
    private String filePathNew;

    private String fileFullPath;

    private String token;

    /** Whether the file must be provided before submitting. */
    private boolean necessity;

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePathNew() {
        return filePathNew;
    }

    public void setFilePathNew(String filePathNew) {
        this.filePathNew = filePathNew;
    }

    public void setFileFullPath(String fileFullPath) {
        this.fileFullPath = fileFullPath;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isNecessity() {
        return necessity;
    }
}
