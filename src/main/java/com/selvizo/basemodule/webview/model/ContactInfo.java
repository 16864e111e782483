package com.selvizo.basemodule.webview.model;

import android.text.TextUtils;

/**
 * A contact's name and number picked for the H5 page. Two entries are equal when their numbers
 * are, so a set keeps one entry per number.
 */
public class ContactInfo {

    private String contactName;
    private String contactNumber;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactInfo)) {
            return false;
        }
        return TextUtils.equals(contactNumber, ((ContactInfo) o).contactNumber);
    }

    @Override
    public int hashCode() {
        return contactNumber == null ? 0 : contactNumber.hashCode();
    }
}
