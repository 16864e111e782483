package com.selvizo.widgetbusiness.subsinfocard;

/**
 * One row of a bottom selection popup (a number, a payment method, a gender...): the text, its id and
 * whether it is the selected row.
 */
public class DialogBottomBean {

    private String id;

    private String parentId;

    private String content;

    private String paidFlag;

    /** Whether content is a phone number, which is shown split into groups. */
    private boolean phoneNumber;

    /** Size of the digit groups a phone number is split into. */
    private int splitNum;

    private boolean checked;

    /** Drawable shown at the start of the row, such as a payment method logo. */
    private int leftDrawableId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPaidFlag() {
        return paidFlag;
    }

    public void setPaidFlag(String paidFlag) {
        this.paidFlag = paidFlag;
    }

    public boolean isPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(boolean phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getSplitNum() {
        return splitNum;
    }

    public void setSplitNum(int splitNum) {
        this.splitNum = splitNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setLeftDrawableId(int leftDrawableId) {
        this.leftDrawableId = leftDrawableId;
    }
}
