/*
 * Serializable settings for one upload field, read by UploadFileView: title, asterisk and tips
 * flags, file count limit, size limit in MB, and an upload URL or module name. setFileType fills
 * three forms of the accepted types together: the parsed MIME array, the form used for the picker
 * intent, and the raw "|"-separated list used for display and extension checks. No other member
 * sets those three fields.
 */
package com.selvizo.widgetbusiness.uploadfile;

import java.io.Serializable;

public class UploadRuleInfo implements Serializable {

    private String title = "";
    /**
     * Passed as the picker's MIME extras.
     */
    private String[] fileType;
    /**
     * Used as the picker intent type and scanned for image and document keywords.
     */
    private String oldFileType;
    private boolean isShowTips;
    // 存储申请单号
    private String reqNo;
    private boolean isShowAsterisk;
    /**
     * 是否必填
     */
    private boolean isNecessity;
    /**
     * Defaults to 0, which keeps the add button from ever opening the picker.
     */
    private int fileLimitNumber;
    private String attachmentType;
    // 存储文件ID
    private String partyAttachmentId;
    private String fileName;
    // 文件路径
    private String filePath;
    private String token;
    // 文件id
    private String fileId;
    // 上传地址
    private String url;
    // 文件大小
    private String fileSize;
    /**
     * Raw "|"-separated list, such as "pdf|jpg", shown in the header and matched against file
     * extensions.
     */
    private String originalFileType;
    private String fileUploadModelName;

    public void setShowAsterisk(boolean showAsterisk) {
        isShowAsterisk = showAsterisk;
    }

    public boolean isShowAsterisk() {
        return isShowAsterisk;
    }

    public String getFileUploadModelName() {
        return fileUploadModelName;
    }

    public void setFileUploadModelName(String fileUploadModelName) {
        this.fileUploadModelName = fileUploadModelName;
    }

    public void setFileLimitNumber(int fileLimitNumber) {
        this.fileLimitNumber = fileLimitNumber;
    }

    public int getFileLimitNumber() {
        return fileLimitNumber;
    }

    public void setReqNo(String reqNo) {
        this.reqNo = reqNo;
    }

    public String getReqNo() {
        return reqNo;
    }

    public String getPartyAttachmentId() {
        return partyAttachmentId;
    }

    public void setPartyAttachmentId(String partyAttachmentId) {
        this.partyAttachmentId = partyAttachmentId;
    }

    public void setShowTips(boolean showTips) {
        isShowTips = showTips;
    }

    public boolean isShowTips() {
        return isShowTips;
    }

    public boolean isNecessity() {
        return isNecessity;
    }

    public void setNecessity(boolean necessity) {
        isNecessity = necessity;
    }

    public String getOriginalFileType() {
        return originalFileType;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public String[] getFileType() {
        return fileType;
    }

    public String getOldFileType() {
        return oldFileType;
    }

    /**
     * Joins the values with "|" and drops the trailing one, e.g. ("pdf", "jpg") gives "pdf|jpg".
     * Called with no values, substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public void setFileType(String... types) {
        StringBuilder sBuilder = new StringBuilder();
        for (String value : types) {
            sBuilder.append(value);
            sBuilder.append("|");
        }
        String typeStr = sBuilder.toString();
        typeStr = typeStr.substring(0, typeStr.length() - 1);
        this.fileType = UploadFileTypeUtil.parserFileType(typeStr);
        this.oldFileType = UploadFileTypeUtil.parserOldFileType(typeStr);
        this.originalFileType = typeStr;
    }

    /**
     * Takes an already joined "|" list and derives the same three fields as the varargs form.
     */
    public void setFileType(String fileTypes) {
        this.fileType = UploadFileTypeUtil.parserFileType(fileTypes);
        this.oldFileType = UploadFileTypeUtil.parserOldFileType(fileTypes);
        this.originalFileType = fileTypes;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
