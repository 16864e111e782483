/*
 * Serializable holder for a result page: success state, title, error text, labels and targets for
 * two buttons, and ordered key/value rows to list.
 */
package com.selvizo.familyplan.uibean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 公共的结果列表展示bean
 */
public class CommonResultBean implements Serializable {
    /**
     * errorMsg : 您的訂單尚未成功，我們即將與您聯繫
     * btn1Msg : 返回我的訂單
     * btn2Msg : 返回首頁2
     * state : true
     * stateTitle : Order submitted successfully!
     */



    private String errorMsg;
    private String btn1Msg;
    private String btn2Msg;
    /**
     * Boxed Boolean with no default: callers that unbox it get a NullPointerException when it was
     * never set.
     */
    private Boolean state;
    private String stateTitle;
    private String btn1Url;
    private String btn2Url;
    /**
     * A LinkedHashMap keeps insertion order, so the rows display in the order they were added.
     */
    private LinkedHashMap<String,String> itemList;

    /**
     * Returns the stored map itself, typed as Map; callers that change it change this bean. It is
     * null until setItemList runs.
     */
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
