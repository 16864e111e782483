/*
 * Serializable bean for one notification action button: a title, a call action with its comments,
 * a URL to open, and copy text with its copy action and jump URL. NotificationData builds lists of
 * it from JSON through Gson.
 */
package com.selvizo.push.model;

import java.io.Serializable;

/**
 * Gson fills these fields by matching JSON keys to field names, so renaming a field changes which
 * key it reads.
 */
public class ActionButton implements Serializable {
    private String title;
    private String callAction;
    private String comments;

    /**
     * Every field is a String with no default, so a key missing from the JSON leaves its field
     * null.
     */
    private String openURL;

    private String copyText;
    private String copyAction;
    private String copyJumpURL;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCallAction() {
        return callAction;
    }

    public void setCallAction(String callAction) {
        this.callAction = callAction;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getOpenURL() {
        return openURL;
    }

    public void setOpenURL(String openURL) {
        this.openURL = openURL;
    }

    public String getCopyText() {
        return copyText;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public String getCopyAction() {
        return copyAction;
    }

    public void setCopyAction(String copyAction) {
        this.copyAction = copyAction;
    }

    public String getCopyJumpURL() {
        return copyJumpURL;
    }

    public void setCopyJumpURL(String copyJumpURL) {
        this.copyJumpURL = copyJumpURL;
    }
}
