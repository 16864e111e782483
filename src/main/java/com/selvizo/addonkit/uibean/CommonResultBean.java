/*
 * Carries a result screen's content, which can be serialized so it can be passed between screens:
 * a title, a success flag, an error message, two button labels with their URLs, and ordered rows.
 */
package com.selvizo.addonkit.uibean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommonResultBean implements Serializable {

    private String stateTitle;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    private Boolean state;
    private String errorMsg;
    private String btn1Msg;
    private String btn2Msg;
    private String btn1Url;
    private String btn2Url;

    /**
     * A LinkedHashMap keeps rows in the order they were put in; the getter returns it as a plain
     * Map.
     */
    private LinkedHashMap<String, String> itemList;

    public Map<String, String> getItemList() {
        return itemList;
    }

    public void setItemList(LinkedHashMap<String, String> itemList) {
        this.itemList = itemList;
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
}
