package com.selvizo.pagebase.bean;

/**
 * One payment method row of the pay method list.
 */
public class PageBasePayType {

    private String name;

    /** Drawable resource of the method's icon. */
    private int icon;

    private boolean showRecommend;

    private boolean select;

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isShowRecommend() {
        return showRecommend;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
