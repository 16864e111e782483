/*
 * Fluent builder that produces a base-module TitleBar: the Context constructor creates a default
 * TitleBarOption through TitleBarOptionBuilder, each setter writes one public field of that option
 * and returns this for chaining, and build() passes the context and option to the TitleBar
 * constructor. It works on the base module's TitleBarOption, not the IWTitleBarOption in this
 * document, and offers no setters for height, typeface or the two flags.
 */
package com.selvizo.widgetbase.titlebar.builder;

import android.content.Context;

import com.selvizo.basemodule.widgets.titlebar.TitleBar;
import com.selvizo.basemodule.widgets.titlebar.TitleBarOption;
import com.selvizo.basemodule.widgets.titlebar.builder.TitleBarOptionBuilder;

public class IWTitleBarBuilder {

    private Context context;
    /**
     * One instance per builder: build() does not copy it, so calling build() twice hands both bars
     * the same option object, and setters called afterwards write into that shared object.
     */
    private TitleBarOption titleBarOption;

    /**
     * Leaves context and titleBarOption null; every setter dereferences titleBarOption, so
     * chaining setters requires the Context constructor.
     */
    public IWTitleBarBuilder() {
    }

    public IWTitleBarBuilder(Context context) {
        this.context = context;
        this.titleBarOption = new TitleBarOptionBuilder().build();
    }

    public IWTitleBarBuilder setTitleBarBackgroundColor(int titleBarBackgroundColor) {
        this.titleBarOption.titleBarBackgroundColor = titleBarBackgroundColor;
        return this;
    }

    public IWTitleBarBuilder setTitleBarBackgroundResource(int titleBarBackgroundResource) {
        this.titleBarOption.titleBarBackgroundResource = titleBarBackgroundResource;
        return this;
    }

    public IWTitleBarBuilder setTitleBarMiddleTitle(String titleBarMiddleTitle) {
        this.titleBarOption.titleBarMiddleTitle = titleBarMiddleTitle;
        return this;
    }

    public IWTitleBarBuilder setTitleBarTitleColor(int titleBarTitleColor) {
        this.titleBarOption.titleBarTitleColor = titleBarTitleColor;
        return this;
    }

    public IWTitleBarBuilder setTitleBarRightButtonFirstImage(int titleBarRightButtonFirstImage) {
        this.titleBarOption.titleBarRightButtonFirstImage = titleBarRightButtonFirstImage;
        return this;
    }

    public IWTitleBarBuilder setTitleBarRightButtonSecondImage(int titleBarRightButtonSecondImage) {
        this.titleBarOption.titleBarRightButtonSecondImage = titleBarRightButtonSecondImage;
        return this;
    }

    public IWTitleBarBuilder setTitleBarRightTitle(String titleBarRightTitle) {
        this.titleBarOption.titleBarRightTitle = titleBarRightTitle;
        return this;
    }

    public IWTitleBarBuilder setTitleBarLeftButtonImage(int titleBarLeftButtonImage) {
        this.titleBarOption.titleBarLeftButtonImage = titleBarLeftButtonImage;
        return this;
    }

    public IWTitleBarBuilder setTitleBarLeftView(int titleBarLeftView) {
        this.titleBarOption.titleBarLeftView = titleBarLeftView;
        return this;
    }

    public IWTitleBarBuilder setTitleBarRightView(int titleBarRightView) {
        this.titleBarOption.titleBarRightView = titleBarRightView;
        return this;
    }

    public TitleBar build() {
        return new TitleBar(this.context, this.titleBarOption);
    }
}
