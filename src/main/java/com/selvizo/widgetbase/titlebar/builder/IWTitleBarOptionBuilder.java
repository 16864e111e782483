/*
 * Collects title bar settings with defaults and turns them into an IWTitleBarOption. Each setter
 * overwrites one field and returns this for chaining. build() copies all fourteen values into a
 * new option through its positional constructor, so the builder can be reused and each build()
 * yields a separate object.
 */
package com.selvizo.widgetbase.titlebar.builder;

import android.graphics.Typeface;

import com.blankj.utilcode.util.ConvertUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;

public class IWTitleBarOptionBuilder {

    /**
     * Default height of 44 dp converted to pixels once, when the builder is created; at density
     * 3.0 this is 44 × 3 + 0.5 truncated to 132.
     */
    private int titleBarHeight = ConvertUtils.dp2px(44);
    /**
     * The literal 00 is octal zero, so the default background colour int is 0.
     */
    private int titleBarBackgroundColor = 00;
    /**
     * -1 is the default for this and the other resource and layout ids below, not the 0 left by
     * IWTitleBarOption's no-arg constructor.
     */
    private int titleBarBackgroundResource = -1;
    private String titleBarMiddleTitle;
    private int titleBarTitleColor = IWColorUtil.parseColor("#000000");
    private int titleBarRightButtonFirstImage = -1;
    private int titleBarRightButtonSecondImage = -1;
    private String titleBarRightTitle;
    private int titleBarLeftButtonImage = -1;
    private int titleBarLeftView = -1;
    private int titleBarRightView = -1;
    private Typeface typeface = Typeface.DEFAULT;
    private boolean titleBarLeftButtonVisibility = true;
    private boolean titleBarMarginStatusBar = true;

    public IWTitleBarOptionBuilder() {

    }

    public IWTitleBarOptionBuilder setTitleBarLeftButtonVisibility(boolean titleBarLeftButtonVisibility) {
        this.titleBarLeftButtonVisibility = titleBarLeftButtonVisibility;
        return this;
    }

    public IWTitleBarOptionBuilder setTitleBarMarginStatusBar(boolean titleBarMarginStatusBar) {
        this.titleBarMarginStatusBar = titleBarMarginStatusBar;
        return this;
    }

    /**
     * Takes pixels, not dp: the value bypasses the dp2px conversion used for the default.
     */
    public IWTitleBarOptionBuilder setTitleBarHeight(int titleBarHeight) {
        this.titleBarHeight = titleBarHeight;
        return this;
    }

    public IWTitleBarOptionBuilder setTitleBarBackgroundColor(int titleBarBackgroundColor) {
        this.titleBarBackgroundColor = titleBarBackgroundColor;
        return this;
    }

    public IWTitleBarOptionBuilder setTitleBarBackgroundResource(int titleBarBackgroundResource) {
        this.titleBarBackgroundResource = titleBarBackgroundResource;
        return this;
    }

    public IWTitleBarOptionBuilder setTitleBarMiddleTitle(String titleBarMiddleTitle) {
        this.titleBarMiddleTitle = titleBarMiddleTitle;
        return this;
    }

    public IWTitleBarOptionBuilder setTitleBarTitleColor(int titleBarTitleColor) {
        this.titleBarTitleColor = titleBarTitleColor;
        return this;
    }

    public IWTitleBarOptionBuilder setTitleBarRightButtonFirstImage(int titleBarRightButtonFirstImage) {
        this.titleBarRightButtonFirstImage = titleBarRightButtonFirstImage;
        return this;
    }

    public IWTitleBarOptionBuilder setTitleBarRightButtonSecondImage(int titleBarRightButtonSecondImage) {
        this.titleBarRightButtonSecondImage = titleBarRightButtonSecondImage;
        return this;
    }

    public IWTitleBarOptionBuilder setTitleBarRightTitle(String titleBarRightTitle) {
        this.titleBarRightTitle = titleBarRightTitle;
        return this;
    }

    public IWTitleBarOptionBuilder setTitleBarLeftButtonImage(int titleBarLeftButtonImage) {
        this.titleBarLeftButtonImage = titleBarLeftButtonImage;
        return this;
    }

    public IWTitleBarOptionBuilder setTitleBarLeftView(int titleBarLeftView) {
        this.titleBarLeftView = titleBarLeftView;
        return this;
    }

    public IWTitleBarOptionBuilder setTitleBarRightView(int titleBarRightView) {
        this.titleBarRightView = titleBarRightView;
        return this;
    }

    /**
     * Stores into typeface, which build() passes as the sixth constructor argument.
     */
    public IWTitleBarOptionBuilder setTitleBarTitleFontFamily(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }


    /**
     * Argument order must follow the IWTitleBarOption constructor exactly; with so many adjacent
     * int parameters, a swap would still compile. The strings and the typeface are shared by
     * reference, while the primitives are copied.
     */
    public IWTitleBarOption build() {
        return new IWTitleBarOption(
                titleBarHeight,
                titleBarBackgroundColor,
                titleBarBackgroundResource,
                titleBarMiddleTitle,
                titleBarTitleColor,
                typeface,
                titleBarRightButtonFirstImage,
                titleBarRightButtonSecondImage,
                titleBarRightTitle,
                titleBarLeftButtonImage,
                titleBarLeftView,
                titleBarRightView,
                titleBarLeftButtonVisibility,
                titleBarMarginStatusBar
        );
    }
}
