/*
 * Describes one button in an OTT action list: its label text, background drawable, text color and
 * an action code, plus the activation method and the OttInstListResp.OttInstListBean it applies
 * to. The class only stores and returns these values, so setBtnType accepts any int, not just the
 * TYPE_ codes.
 */
package com.selvizo.ottpackage.bean;

import android.graphics.drawable.Drawable;

import com.selvizo.ottpackage.api.OttInstListResp;

public class OTTBtnListBean {

    /**
     * Action codes for btnType run from 1 to 7; a bean whose type was never set holds 0, which
     * matches none of them.
     */
    public static final int TYPE_ACTIVATE = 1;//激活
    public static final int TYPE_WATCH = 2;//观看
    public static final int TYPE_UNAUTHORIZE = 3;//取消认证
    public static final int TYPE_RECOVERYACCOUNT = 4;//找回OTT账号
    public static final int TYPE_CHANGE_NUMBER = 5;//更改账号
    public static final int TYPE_SWITCH = 6;//切换账号
    public static final int TYPE_CHANGE_PLAN = 7;//更改套餐
    private String textName;
    private Drawable bgDrawable;
    private int textColor;
    private int btnType;

    /**
     * Boxed, so it stays null rather than 0 until a caller sets it.
     */
    private Long activateMethod;
    private OttInstListResp.OttInstListBean ottInstListBean;

    public OttInstListResp.OttInstListBean getOttInstListBean() {
        return ottInstListBean;
    }

    public void setOttInstListBean(OttInstListResp.OttInstListBean ottInstListBean) {
        this.ottInstListBean = ottInstListBean;
    }

    public Long getActivateMethod() {
        return activateMethod;
    }

    public void setActivateMethod(Long activateMethod) {
        this.activateMethod = activateMethod;
    }
    public String getTextName() {
        return textName;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBtnType() {
        return btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }


}
