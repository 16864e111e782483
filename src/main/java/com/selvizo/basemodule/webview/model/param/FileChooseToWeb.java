package com.selvizo.basemodule.webview.model.param;

/**
 * File handed back to the H5 page after a pick: code 200 with the file as a data URL, or an
 * error code such as 501 alone.
 */
public class FileChooseToWeb {

    private int code;
    private String fileBase64;
    private String fileName;
    private String fileSuffix;

    public FileChooseToWeb() {
    }

    public FileChooseToWeb(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getFileBase64() {
        return fileBase64;
    }

    public void setFileBase64(String fileBase64) {
        this.fileBase64 = fileBase64;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }
}
