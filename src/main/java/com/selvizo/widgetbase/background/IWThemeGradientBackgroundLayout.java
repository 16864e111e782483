/*
 * Fills a LinearLayout background with the gradient drawable that the theme token service returns
 * for the primary global background gradient. Every constructor calls the superclass constructor
 * and then initView. This class reads no XML attributes of its own, so the background comes only
 * from that one token.
 */
package com.selvizo.widgetbase.background;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.selvizo.service.theme.IWToken;

/**
 * 描述：根据皮肤色渐变背景布局
 */
public class IWThemeGradientBackgroundLayout extends LinearLayout {

    public IWThemeGradientBackgroundLayout(Context context) {
        super(context);
        initView();
    }

    public IWThemeGradientBackgroundLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IWThemeGradientBackgroundLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public IWThemeGradientBackgroundLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * initView is called only from the constructors, so the background reflects the token as
     * resolved at construction time.
     */
    private void initView() {
        setBackground(IWToken.tGradientDrawable("ref-global-bg-gradient-color-primary"));
    }

}
