/*
 * Carries the payload of one push notification as plain strings: title, subtitle, body, display
 * and rich-media settings, jump target, and the texts for the more and close buttons. Every member
 * is a simple getter or setter except getActionButtonModels, which decodes the actionButton JSON
 * string into ActionButton objects with Gson each time it is called. No field is validated or
 * defaulted here.
 */
package com.selvizo.push.model;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Its fields are all Strings, so instances serialize without extra handling.
 */
public class NotificationData implements Serializable {
    /**
     * 通知标题
     */
    private String title;
    /**
     * 副标题
     */
    private String subTitle;
    /**
     * 消息内容
     */
    private String content;
    private String templateInfoType;
    /**
     * 显示样式
     */
    private String showType;
    /**
     * 富媒体类型
     */
    private String richMediaType;
    /**
     * 富媒体文件地址
     */
    private String richMediaFilePath;
    /**
     * 跳转类型
     */
    private String jumpType;
    /**
     * 跳转url
     */
    private String jumpUrl;
    /**
     * 按钮功能列表
     */
    private String actionButton;
    /**
     * Kept as a String rather than a boolean, like every other setting here, and never interpreted
     * by this class.
     */
    private String showCloseBtn;
    /**
     * 查看更多按钮标题
     */
    private String moreBtnText;
    /**
     * 关闭按钮标题
     */
    private String closeBtnText;

    public String getShowCloseBtn() {
        return showCloseBtn;
    }

    public void setShowCloseBtn(String showCloseBtn) {
        this.showCloseBtn = showCloseBtn;
    }

    public String getMoreBtnText() {
        return moreBtnText;
    }

    public void setMoreBtnText(String moreBtnText) {
        this.moreBtnText = moreBtnText;
    }

    public String getCloseBtnText() {
        return closeBtnText;
    }

    public void setCloseBtnText(String closeBtnText) {
        this.closeBtnText = closeBtnText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getTemplateInfoType() {
        return templateInfoType;
    }

    public void setTemplateInfoType(String templateInfoType) {
        this.templateInfoType = templateInfoType;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getRichMediaType() {
        return richMediaType;
    }

    public void setRichMediaType(String richMediaType) {
        this.richMediaType = richMediaType;
    }

    public String getRichMediaFilePath() {
        return richMediaFilePath;
    }

    public void setRichMediaFilePath(String richMediaFilePath) {
        this.richMediaFilePath = richMediaFilePath;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getActionButton() {
        return actionButton;
    }

    /**
     * Stores the raw JSON text only; parsing waits until getActionButtonModels, so a bad value
     * shows up there, not here.
     */
    public void setActionButton(String actionButton) {
        this.actionButton = actionButton;
    }

    /**
     * Parses anew on every call, so each call returns a fresh list and edits to it are not written
     * back. Example: actionButton holding [{"title":"Copy","copyText":"abc"}] yields a list of one
     * ActionButton with title Copy and copyText abc.
     */
    public List<ActionButton> getActionButtonModels() {
        // isEmpty is true only for null or a zero-length string, so a whitespace-only value is
        // still handed to Gson.
        if (!StringUtils.isEmpty(actionButton)) {
            return GsonUtils.fromJson(actionButton, GsonUtils.getListType(ActionButton.class));
        } else {
            // Returns null, not an empty list, so callers must null-check before iterating.
            return null;
        }
    }
}
