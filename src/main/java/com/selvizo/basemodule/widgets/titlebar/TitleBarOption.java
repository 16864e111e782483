/*
 * Holds the settings a TitleBar reads when it builds and refreshes itself: background, title text,
 * color and font, right icons and label, custom side layouts, the layout to inflate and whether
 * the left side is shown. All fields are public and mutable. TitleBar treats -1 in the int
 * resource fields as not set, and it may write its default layout id into layoutRes.
 */
package com.selvizo.basemodule.widgets.titlebar;

import android.graphics.Typeface;

/**
 * 导航栏Option
 */

public class TitleBarOption {
    /**
     * Stored as a float, although the setter and the full constructor take an int.
     */
    public float titleBarHeight;// 标题栏高度
    public int titleBarBackgroundColor;//标题栏背景色
    public int titleBarBackgroundResource;//标题栏背景
    public String titleBarMiddleTitle;//标题
    public int titleBarTitleColor;//标题颜色
    public Typeface titleBarTitleFontFamily; // 标题字体
    public int titleBarRightButtonFirstImage;//右侧第一个图标
    public int titleBarRightButtonSecondImage;//右侧第二个图标
    public String titleBarRightTitle;//右侧标题
    public int titleBarLeftButtonImage;//左侧返回按钮
    public int titleBarLeftView;//左侧自定义布局
    public int titleBarRightView;//右侧自定义布局
    /**
     * Layout that TitleBar inflates; -1 makes it inflate its default white layout and store that
     * id here.
     */
    public int layoutRes; // 布局
    //左侧返回按钮是否显示
    public boolean titleBarLeftButtonVisibility = true;

    /**
     * Leaves the ints at 0 and the strings and font null; TitleBar compares resource ids against
     * -1, so a 0 left here counts as set, and fields meant to stay empty need -1.
     */
    public TitleBarOption() {
    }

    /**
     * Copies each argument into the field of the same name; the int height is widened to float.
     */
    public TitleBarOption(int titleBarHeight, int titleBarBackgroundColor, int titleBarBackgroundResource, String titleBarMiddleTitle, int titleBarTitleColor, Typeface titleBarTitleFontFamily, int titleBarRightButtonFirstImage, int titleBarRightButtonSecondImage, String titleBarRightTitle, int titleBarLeftButtonImage, int titleBarLeftView, int titleBarRightView, int layoutRes, boolean titleBarLeftButtonVisibility) {
        this.titleBarTitleFontFamily = titleBarTitleFontFamily;
        this.titleBarHeight = titleBarHeight;
        this.titleBarBackgroundColor = titleBarBackgroundColor;
        this.titleBarBackgroundResource = titleBarBackgroundResource;
        this.titleBarMiddleTitle = titleBarMiddleTitle;
        this.titleBarTitleColor = titleBarTitleColor;
        this.titleBarRightButtonFirstImage = titleBarRightButtonFirstImage;
        this.titleBarRightButtonSecondImage = titleBarRightButtonSecondImage;
        this.titleBarRightTitle = titleBarRightTitle;
        this.titleBarLeftButtonImage = titleBarLeftButtonImage;
        this.titleBarLeftView = titleBarLeftView;
        this.titleBarRightView = titleBarRightView;
        this.layoutRes = layoutRes;
        this.titleBarLeftButtonVisibility = titleBarLeftButtonVisibility;
    }

    public Typeface getTitleBarTitleFontFamily() {
        return titleBarTitleFontFamily;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    /**
     * Called by TitleBar.initView to record the default layout when this is -1.
     */
    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public float getTitleBarHeight() {
        return titleBarHeight;
    }

    public void setTitleBarHeight(int titleBarHeight) {
        this.titleBarHeight = titleBarHeight;
    }

    public int getTitleBarBackgroundColor() {
        return titleBarBackgroundColor;
    }

    public int getTitleBarBackgroundResource() {
        return titleBarBackgroundResource;
    }

    public String getTitleBarMiddleTitle() {
        return titleBarMiddleTitle;
    }

    public int getTitleBarTitleColor() {
        return titleBarTitleColor;
    }

    public int getTitleBarRightButtonFirstImage() {
        return titleBarRightButtonFirstImage;
    }

    public int getTitleBarRightButtonSecondImage() {
        return titleBarRightButtonSecondImage;
    }

    public String getTitleBarRightTitle() {
        return titleBarRightTitle;
    }

    public int getTitleBarLeftButtonImage() {
        return titleBarLeftButtonImage;
    }

    public int getTitleBarLeftView() {
        return titleBarLeftView;
    }

    public int getTitleBarRightView() {
        return titleBarRightView;
    }

    public void setTitleBarMiddleTitle(String titleBarMiddleTitle) {
        this.titleBarMiddleTitle = titleBarMiddleTitle;
    }

    public void setTitleBarLeftButtonVisibility(boolean titleBarLeftButtonVisibility) {
        this.titleBarLeftButtonVisibility = titleBarLeftButtonVisibility;
    }

    /**
     * Read by initViewByOption to show or hide the entire left container, not only the back icon.
     */
    public boolean getTitleBarLeftButtonVisibility() {
        return titleBarLeftButtonVisibility;
    }
}
