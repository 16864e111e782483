package com.selvizo.repository.common.entity;

/**
 * A file the app has downloaded: its name and where it was saved on the device.
 */
public class LocalDownLoadFile {
    private String fileName;
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
