/*
 * Collects title bar settings with chained setters and packs them into an immutable-style
 * TitleBarOption through one positional constructor. Each field starts with a default: height 44dp
 * converted to pixels, a transparent background, a black bold title, a visible left button, null
 * texts and -1 for every image, view and layout resource. Setters replace defaults one at a time,
 * and build reads the current values, so the builder can be reused.
 */
package com.selvizo.basemodule.widgets.titlebar.builder;

import android.graphics.Color;
import android.graphics.Typeface;

import com.blankj.utilcode.util.ConvertUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.widgets.titlebar.TitleBarOption;

/**
 * 标题栏构造方法
 */

public class TitleBarOptionBuilder {

    //标题栏默认高度
    private int titleBarHeight = ConvertUtils.dp2px(44);
    //标题栏背景颜色
    private int titleBarBackgroundColor = Color.TRANSPARENT;
    //标题栏背景图片
    private int titleBarBackgroundResource = -1;
    //标题栏中间标题内容
    private String titleBarMiddleTitle;
    //标题栏字体颜色
    private int titleBarTitleColor = IWColorUtil.parseColor("#000000");
    //右侧第一目录
    private int titleBarRightButtonFirstImage = -1;
    //右侧第二目录
    private int titleBarRightButtonSecondImage = -1;
    //右侧文字
    private String titleBarRightTitle;
    //左侧目录
    private int titleBarLeftButtonImage = -1;
    //左侧自定义view
    private int titleBarLeftView = -1;
    //右侧自定义view
    private int titleBarRightView = -1;
    //扩展：xml布局中的view
    private int titleBarLayoutRes = -1;

    //扩展：标题栏字体
    private Typeface typeface = Typeface.DEFAULT_BOLD;

    //是否显示左侧返回按钮
    private boolean titleBarLeftButtonVisibility = true;

    /**
     * Defaults to true, so the left button is requested unless this is called with false.
     */
    public TitleBarOptionBuilder setTitleBarLeftButtonVisibility(boolean titleBarLeftButtonVisibility) {
        this.titleBarLeftButtonVisibility = titleBarLeftButtonVisibility;
        return this;
    }

    /**
     * Defaults to -1, the same starting value as the other resource fields.
     */
    public TitleBarOptionBuilder setTitleBarLayoutRes(int titleBarLayoutRes) {
        this.titleBarLayoutRes = titleBarLayoutRes;
        return this;
    }

    /**
     * Takes pixels, not dp; the default is computed as ConvertUtils.dp2px(44) when the builder is
     * created, e.g. 132px at a density of 3.0.
     */
    public TitleBarOptionBuilder setTitleBarHeight(int titleBarHeight) {
        this.titleBarHeight = titleBarHeight;
        return this;
    }

    /**
     * Defaults to Color.TRANSPARENT; the background resource is stored separately and both reach
     * TitleBarOption.
     */
    public TitleBarOptionBuilder setTitleBarBackgroundColor(int titleBarBackgroundColor) {
        this.titleBarBackgroundColor = titleBarBackgroundColor;
        return this;
    }

    public TitleBarOptionBuilder setTitleBarBackgroundResource(int titleBarBackgroundResource) {
        this.titleBarBackgroundResource = titleBarBackgroundResource;
        return this;
    }

    /**
     * Defaults to null when never set.
     */
    public TitleBarOptionBuilder setTitleBarMiddleTitle(String titleBarMiddleTitle) {
        this.titleBarMiddleTitle = titleBarMiddleTitle;
        return this;
    }

    /**
     * Defaults to the colour parsed from "#000000" by IWColorUtil.
     */
    public TitleBarOptionBuilder setTitleBarTitleColor(int titleBarTitleColor) {
        this.titleBarTitleColor = titleBarTitleColor;
        return this;
    }

    public TitleBarOptionBuilder setTitleBarRightButtonFirstImage(int titleBarRightButtonFirstImage) {
        this.titleBarRightButtonFirstImage = titleBarRightButtonFirstImage;
        return this;
    }

    public TitleBarOptionBuilder setTitleBarRightButtonSecondImage(int titleBarRightButtonSecondImage) {
        this.titleBarRightButtonSecondImage = titleBarRightButtonSecondImage;
        return this;
    }

    public TitleBarOptionBuilder setTitleBarRightTitle(String titleBarRightTitle) {
        this.titleBarRightTitle = titleBarRightTitle;
        return this;
    }

    public TitleBarOptionBuilder setTitleBarLeftButtonImage(int titleBarLeftButtonImage) {
        this.titleBarLeftButtonImage = titleBarLeftButtonImage;
        return this;
    }

    public TitleBarOptionBuilder setTitleBarLeftView(int titleBarLeftView) {
        this.titleBarLeftView = titleBarLeftView;
        return this;
    }

    public TitleBarOptionBuilder setTitleBarRightView(int titleBarRightView) {
        this.titleBarRightView = titleBarRightView;
        return this;
    }

    /**
     * Defaults to Typeface.DEFAULT_BOLD; the given value is stored as passed, with no null check
     * here.
     */
    public TitleBarOptionBuilder setTitleBarTitleFontFamily(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    /**
     * Argument order must match the TitleBarOption constructor exactly; most values are ints, so
     * swapping two would still compile. Each call builds a new option from the current field
     * values.
     */
    public TitleBarOption build(){
        return new TitleBarOption(titleBarHeight, titleBarBackgroundColor, titleBarBackgroundResource, titleBarMiddleTitle,
                titleBarTitleColor, typeface, titleBarRightButtonFirstImage,
                titleBarRightButtonSecondImage, titleBarRightTitle, titleBarLeftButtonImage, titleBarLeftView,
                titleBarRightView, titleBarLayoutRes, titleBarLeftButtonVisibility);
    }
}
