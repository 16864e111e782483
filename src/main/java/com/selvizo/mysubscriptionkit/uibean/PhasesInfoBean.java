package com.selvizo.mysubscriptionkit.uibean;

public class PhasesInfoBean {

    private String leftTop;
    private String leftBottom;
    private String rightTex;

    public String getLeftTop() {
        return leftTop;
    }

    public void setLeftTop(String leftTop) {
        this.leftTop = leftTop;
    }

    public String getLeftBottom() {
        return leftBottom;
    }

    public void setLeftBottom(String leftBottom) {
        this.leftBottom = leftBottom;
    }

    public String getRightTex() {
        return rightTex;
    }

    public void setRightTex(String rightTex) {
        this.rightTex = rightTex;
    }
}
