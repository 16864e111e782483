/*
 * Action-code strings for invoked actions: submit feedback or open the app store.
 */
package com.selvizo.nudges.repository.constant;

public class InvokeActionType {
    //调用actionCode
    //提交反馈
    public static final String SUBMIT_FEEDBACK = "SUBMIT_FEEDBACK";
    //打开应用商店
    public static final String OPEN_APP_STORE = "OPEN_APP_STORE";

}
