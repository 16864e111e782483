/*
 * Holds attachment and display limits for creating a ticket. It starts at five attachments, a size
 * value of five, the types jpg, png and jpeg, the number prefix shown and the address hidden;
 * setters store values without checks.
 */
package com.selvizo.widgetbusiness.propertybean;

public class TTCreationBean {

    private int attachmentsNbr = 5;

    private int attachmentSize = 5;

    /**
     * Three extensions joined by '|', so a reader that splits this must split on that character,
     * escaped if String.split is used, since split takes a regular expression.
     */
    private String attachmentType = "jpg|png|jpeg";

    private boolean showNbrPrefix = true;

    private boolean showAddress = false;

    public boolean isShowAddress() {
        return showAddress;
    }

    public void setShowAddress(boolean showAddress) {
        this.showAddress = showAddress;
    }

    public int getAttachmentsNbr() {
        return attachmentsNbr;
    }

    public void setAttachmentsNbr(int attachmentsNbr) {
        this.attachmentsNbr = attachmentsNbr;
    }

    public int getAttachmentSize() {
        return attachmentSize;
    }

    public void setAttachmentSize(int attachmentSize) {
        this.attachmentSize = attachmentSize;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public boolean isShowNbrPrefix() {
        return showNbrPrefix;
    }

    public void setShowNbrPrefix(boolean showNbrPrefix) {
        this.showNbrPrefix = showNbrPrefix;
    }
}
