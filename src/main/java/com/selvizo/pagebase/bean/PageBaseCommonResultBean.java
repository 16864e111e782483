/*
 * Holds what a generic result screen shows: a success or failure state with a title and error
 * text, a button type, a third button's label and URL, a background drawable id, and a list of
 * PageBaseResultBean rows. The earlier two button pairs and the key-value itemList are deprecated
 * but are still stored and returned. Every field is a plain property with no validation. The only
 * conversion happens when the row list is set, and it makes sure an ArrayList is always stored.
 */
package com.selvizo.pagebase.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 公共结果页面
 *
 * 支持btn3
 */
public class PageBaseCommonResultBean implements Serializable {


    /**
     * Candidate values for buttonType; buttonType defaults to 0 when it is never set, which
     * matches neither constant.
     */
    public static final int BUTTON_GO_HOME = 1;
    public static final int BUTTON_FINISH = 2;

    @Deprecated
    private String btn1Msg;
    @Deprecated
    private String btn2Msg;
    private String btn3Msg;

    @Deprecated
    private String btn1Url;
    @Deprecated
    private String btn2Url;
    private String btn3Url;

    private int buttonType;

    private String errorMsg;

    /**
     * Boxed, so it has a third state, null, when it was never set; unboxing it without a check
     * throws.
     */
    private Boolean state;

    private String stateTitle;


    /**
     * A LinkedHashMap keeps entries in insertion order, so rows read back in the order they were
     * put.
     */
    @Deprecated
    private LinkedHashMap<String, String> itemList;

    private ArrayList<PageBaseResultBean> pageBaseResultBeans;

    /**
     * Stored as an int identifier; defaults to 0 when never set.
     */
    private int backgroundDrawable;


    public String getBtn3Url() {
        return btn3Url;
    }

    public void setBtn3Url(String btn3Url) {
        this.btn3Url = btn3Url;
    }

    public String getBtn3Msg() {
        return btn3Msg;
    }

    public void setBtn3Msg(String btn3Msg) {
        this.btn3Msg = btn3Msg;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    /**
     * Returns the stored LinkedHashMap typed as Map, so insertion order still holds but callers
     * see only the interface.
     */
    @Deprecated
    public Map<String, String> getItemList() {
        return itemList;
    }

    @Deprecated
    public void setItemList(LinkedHashMap<String, String> itemList) {
        this.itemList = itemList;
    }

    public ArrayList<PageBaseResultBean> getPageBaseResultBeans() {
        return pageBaseResultBeans;
    }

    /**
     * Accepts any List but always stores an ArrayList. A null or ArrayList argument is kept as the
     * same reference, so later edits by the caller show through. Any other List, such as a
     * LinkedList of two rows, is copied into a new ArrayList of two rows, which is detached from
     * the caller's list.
     */
    public void setPageBaseResultBeans(List<PageBaseResultBean> pageBaseResultBeans) {
        this.pageBaseResultBeans = pageBaseResultBeans == null || pageBaseResultBeans instanceof ArrayList ? (ArrayList<PageBaseResultBean>) pageBaseResultBeans : new ArrayList<>(pageBaseResultBeans);
    }

    public String getStateTitle() {
        return stateTitle;
    }

    public void setStateTitle(String stateTitle) {
        this.stateTitle = stateTitle;
    }

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getBtn1Msg() {
        return btn1Msg;
    }

    public void setBtn1Msg(String btn1Msg) {
        this.btn1Msg = btn1Msg;
    }

    public String getBtn2Msg() {
        return btn2Msg;
    }

    public void setBtn2Msg(String btn2Msg) {
        this.btn2Msg = btn2Msg;
    }


    public String getBtn1Url() {
        return btn1Url;
    }

    public void setBtn1Url(String btn1Url) {
        this.btn1Url = btn1Url;
    }

    public String getBtn2Url() {
        return btn2Url;
    }

    public void setBtn2Url(String btn2Url) {
        this.btn2Url = btn2Url;
    }


    public int getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setBackgroundDrawable(int backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }
}
