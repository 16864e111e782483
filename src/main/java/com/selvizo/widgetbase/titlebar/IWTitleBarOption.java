/*
 * Holds the settings for a title bar: title text, typeface and colour, bar height, background
 * colour or drawable resource, icons for one left and two right buttons, right-side text, custom
 * left and right layout ids, and two flags for the back button and the status-bar margin. The
 * fields are public and also have getters and setters, so both paths read and write the same
 * state. IWTitleBarOptionBuilder fills an instance through the full constructor. The no-arg
 * constructor leaves everything at Java defaults except the two flags.
 */
package com.selvizo.widgetbase.titlebar;

import android.graphics.Typeface;

public class IWTitleBarOption {

    //标题字体
    public Typeface titleBarTitleFontFamily;

    // 标题栏高度
    public float titleBarHeight;

    // 标题栏背景颜色
    public int titleBarBackgroundColor;

    // 标题栏背景图标资源
    public int titleBarBackgroundResource;

    // 标题栏中间标题内容
    public String titleBarMiddleTitle;

    // 标题栏标题内容颜色
    public int titleBarTitleColor;

    // 标题栏最右边第一个按钮图标资源
    public int titleBarRightButtonFirstImage;

    // 标题栏最右边第二个按钮图标资源
    public int titleBarRightButtonSecondImage;

    // 标题栏最右边的文字
    public String titleBarRightTitle;

    // 标题栏最左边按钮返回图标资源
    public int titleBarLeftButtonImage;

    // 标题栏最左边自定义布局
    public int titleBarLeftView;

    // 标题栏最右边自定义布局
    public int titleBarRightView;

    // 标题栏最左边按钮返回是否显示 true:显示 false:不显示
    public boolean titleBarLeftButtonVisibility = true;

    // 标题栏是否需要默认间隔出状态栏高度
    public boolean titleBarMarginStatusBar = true;

    /**
     * Leaves the int fields at 0 and the strings and typeface null, while both flags stay true
     * from their initializers; IWTitleBarOptionBuilder instead starts the resource and layout ids
     * at -1 and the typeface at Typeface.DEFAULT.
     */
    public IWTitleBarOption() {
    }

    /**
     * Parameters are positional and several neighbouring ones are plain ints, so a caller that
     * swaps two of them still compiles; the typeface comes sixth here although it is assigned
     * first below. The int height is widened into the float field, e.g. 132 becomes 132.0f.
     */
    public IWTitleBarOption(
            int titleBarHeight,
            int titleBarBackgroundColor,
            int titleBarBackgroundResource,
            String titleBarMiddleTitle,
            int titleBarTitleColor,
            Typeface titleBarTitleFontFamily,
            int titleBarRightButtonFirstImage,
            int titleBarRightButtonSecondImage,
            String titleBarRightTitle,
            int titleBarLeftButtonImage,
            int titleBarLeftView,
            int titleBarRightView,
            boolean titleBarLeftButtonVisibility,
            boolean titleBarMarginStatusBar
    ) {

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
        // These two assignments replace the true initializers, so a builder passing false here
        // does turn the flags off.
        this.titleBarLeftButtonVisibility = titleBarLeftButtonVisibility;
        this.titleBarMarginStatusBar = titleBarMarginStatusBar;
    }

    //代码设置是否需要自适应状态栏高度
    public void setTitleBarMarginStatusBar(boolean titleBarMarginStatusBar) {
        this.titleBarMarginStatusBar = titleBarMarginStatusBar;
    }

    public boolean isTitleBarMarginStatusBar() {
        return titleBarMarginStatusBar;
    }

    public Typeface getTitleBarTitleFontFamily() {
        return titleBarTitleFontFamily;
    }

    /**
     * Float because the constructor and both setter overloads widen into it; a caller that wants
     * an int pixel count back needs its own cast or rounding.
     */
    public float getTitleBarHeight() {
        return titleBarHeight;
    }

    /**
     * Overload for int heights; Java picks it for an int argument such as 44 and widens it,
     * storing 44.0f, while the float overload further down keeps fractional values.
     */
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
     * Returns the same field as isTitleBarLeftButtonVisibility below, so the two accessors can
     * never disagree.
     */
    public boolean getTitleBarLeftButtonVisibility() {
        return titleBarLeftButtonVisibility;
    }

    public void setTitleBarHeight(float titleBarHeight) {
        this.titleBarHeight = titleBarHeight;
    }

    public void setTitleBarBackgroundColor(int titleBarBackgroundColor) {
        this.titleBarBackgroundColor = titleBarBackgroundColor;
    }

    public void setTitleBarBackgroundResource(int titleBarBackgroundResource) {
        this.titleBarBackgroundResource = titleBarBackgroundResource;
    }

    public void setTitleBarTitleColor(int titleBarTitleColor) {
        this.titleBarTitleColor = titleBarTitleColor;
    }

    public void setTitleBarTitleFontFamily(Typeface titleBarTitleFontFamily) {
        this.titleBarTitleFontFamily = titleBarTitleFontFamily;
    }


    public void setTitleBarRightButtonFirstImage(int titleBarRightButtonFirstImage) {
        this.titleBarRightButtonFirstImage = titleBarRightButtonFirstImage;
    }

    public void setTitleBarRightButtonSecondImage(int titleBarRightButtonSecondImage) {
        this.titleBarRightButtonSecondImage = titleBarRightButtonSecondImage;
    }

    public void setTitleBarRightTitle(String titleBarRightTitle) {
        this.titleBarRightTitle = titleBarRightTitle;
    }

    public void setTitleBarLeftButtonImage(int titleBarLeftButtonImage) {
        this.titleBarLeftButtonImage = titleBarLeftButtonImage;
    }

    public void setTitleBarLeftView(int titleBarLeftView) {
        this.titleBarLeftView = titleBarLeftView;
    }

    public void setTitleBarRightView(int titleBarRightView) {
        this.titleBarRightView = titleBarRightView;
    }

    public boolean isTitleBarLeftButtonVisibility() {
        return titleBarLeftButtonVisibility;
    }
}
