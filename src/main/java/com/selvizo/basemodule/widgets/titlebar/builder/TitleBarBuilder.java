/*
 * Fluent builder that turns a Context and chosen settings into a TitleBar. The Context constructor
 * starts from the defaults of TitleBarOptionBuilder, each setter writes one field straight into
 * that TitleBarOption, and build hands the context and option to TitleBar. Height, typeface,
 * layout resource and left-button visibility have no setter here, so they keep their defaults.
 */
package com.selvizo.basemodule.widgets.titlebar.builder;

import android.content.Context;

import com.selvizo.basemodule.widgets.titlebar.TitleBar;
import com.selvizo.basemodule.widgets.titlebar.TitleBarOption;

/**
 * 标题的Builder类，顺序构造
 *               .setTitleBarMiddleTitle("测试")
 *               .setTitleBarRightTitle("右侧文字")
 *               .setTitleBarTitleColor(Color.parseColor("#FFFFFF"))
 *               .setTitleBarRightButtonFirstImage(0)
 *               .setTitleBarRightButtonSecondImage(0)
 *               .setTitleBarLeftButtonImage(0)
 *               .setTitleBarRightView(0)
 *               .setTitleBarLeftView(0)
 *               .setTitleBarBackgroundColor(Color.parseColor("#E95555"));
 */
public class TitleBarBuilder {

    /**
     * Created in the Context constructor and changed in place by every setter until build passes
     * it on.
     */
    private TitleBarOption titleBarOption;
    private Context context;
    /**
     * Leaves titleBarOption and context null; only the Context constructor prepares the option
     * object that the setters and build rely on.
     */
    public TitleBarBuilder(){}

    /**
     * Seeds the option with defaults, for example a height of 44dp in pixels, a transparent
     * background, a black bold title and -1 for each image or view resource.
     */
    public TitleBarBuilder(Context context){
        this.context = context;
        titleBarOption = new TitleBarOptionBuilder().build();
    }

    /**
     * Each setter overwrites one public field of the shared option and returns this for chaining,
     * so a later call for the same field wins.
     */
    public TitleBarBuilder setTitleBarBackgroundColor(int titleBarBackgroundColor) {
        titleBarOption.titleBarBackgroundColor = titleBarBackgroundColor;
        return this;
    }

    public TitleBarBuilder setTitleBarBackgroundResource(int titleBarBackgroundResource){
        titleBarOption.titleBarBackgroundResource = titleBarBackgroundResource;
        return this;
    }

    public TitleBarBuilder setTitleBarMiddleTitle(String titleBarMiddleTitle) {
        titleBarOption.titleBarMiddleTitle = titleBarMiddleTitle;
        return this;
    }

    public TitleBarBuilder setTitleBarTitleColor(int titleBarTitleColor) {
        titleBarOption.titleBarTitleColor = titleBarTitleColor;
        return this;
    }

    public TitleBarBuilder setTitleBarRightButtonFirstImage(int titleBarRightButtonFirstImage) {
        titleBarOption.titleBarRightButtonFirstImage = titleBarRightButtonFirstImage;
        return this;
    }

    public TitleBarBuilder setTitleBarRightButtonSecondImage(int titleBarRightButtonSecondImage) {
        titleBarOption.titleBarRightButtonSecondImage = titleBarRightButtonSecondImage;
        return this;
    }

    public TitleBarBuilder setTitleBarRightTitle(String titleBarRightTitle) {
        titleBarOption.titleBarRightTitle = titleBarRightTitle;
        return this;
    }

    public TitleBarBuilder setTitleBarLeftButtonImage(int titleBarLeftButtonImage) {
        titleBarOption.titleBarLeftButtonImage = titleBarLeftButtonImage;
        return this;
    }

    public TitleBarBuilder setTitleBarLeftView(int titleBarLeftView) {
        titleBarOption.titleBarLeftView = titleBarLeftView;
        return this;
    }

    public TitleBarBuilder setTitleBarRightView(int titleBarRightView) {
        titleBarOption.titleBarRightView = titleBarRightView;
        return this;
    }

    /**
     * Passes this builder's titleBarOption reference itself, so calling build again hands the same
     * object to a new TitleBar.
     */
    public TitleBar build(){
        return new TitleBar(context, titleBarOption);
    }
}
