package com.selvizo.pagebuilder.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.router.IWRouterServiceUtil;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.constant.PBRoute;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.provider.IPageBuilderProvider;

/**
 * Base of the fixed toolbars of a page-builder page, built from the page's toolbar component.
 * It keeps the component and the page, draws the toolbar background from the props and, on an
 * immersive page, fades that background in while the list scrolls under it.
 */
public abstract class PBToolBar extends RelativeLayout {

    private static final String NOTIFICATION_ROUTE = "/clp_notification/index";

    protected Activity activity;

    protected boolean isImmersive;

    protected String pbCode;

    protected PagerContent pagerContent;

    /**
     * Whether the bar currently shows its own background (false while transparent over the top
     * of an immersive page).
     */
    private boolean overContent = true;

    /**
     * The bar is the page's rl_nav_bar: PbBgMarginPaddingUtil pads it and draws its background.
     */
    public PBToolBar(Context context) {
        super(context);
        setId(R.id.rl_nav_bar);
    }

    public PBToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setId(R.id.rl_nav_bar);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * An immersive bar starts transparent and gets its background while the page scrolls.
     */
    public void setImmersive(boolean immersive) {
        this.isImmersive = immersive;
        applyBackground(immersive ? 0f : 1f);
    }

    public void setPbCode(String pbCode) {
        this.pbCode = pbCode;
    }

    /**
     * Shows the toolbar component and loads its data.
     */
    public void setPagerContent(PagerContent pagerContent) {
        this.pagerContent = pagerContent;
        bindPagerContent(pagerContent);
        applyBackground(isImmersive ? 0f : 1f);
        notifyData();
    }

    /**
     * Applies the static props of the component (texts, icons, colors).
     */
    protected abstract void bindPagerContent(PagerContent pagerContent);

    /**
     * Reloads what changes while the page is open (user name, unread messages...).
     */
    public abstract void notifyData();

    /**
     * Called when the bar turns from transparent (false) to drawn over the content (true) and
     * back, so subclasses can switch to light or dark icons.
     */
    protected abstract void onOverContentChanged(boolean overContent);

    /**
     * @param scrollY how far the page list is scrolled from its top, in px
     */
    public void onScrollChange(@NonNull View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!isImmersive || pagerContent == null) {
            return;
        }
        int height = getHeight();
        float fraction = height <= 0 ? 1f : Math.max(0f, Math.min(1f, (float) scrollY / height));
        applyBackground(fraction);
    }

    /**
     * @param fraction 0 for a transparent bar, 1 for the full configured background
     */
    private void applyBackground(float fraction) {
        int color = getToolbarColor();
        int alpha = Math.round(Color.alpha(color) * fraction);
        setBackgroundColor(ColorUtils.setAlphaComponent(color, alpha));
        boolean nowOverContent = fraction >= 1f;
        if (nowOverContent != overContent) {
            overContent = nowOverContent;
            onOverContentChanged(nowOverContent);
        }
    }

    /**
     * The configured toolbar color (with its opacity) when hasToolbarBg is "Y" and the style is
     * "color"; white otherwise.
     */
    protected int getToolbarColor() {
        PagerContent.PropsDTO props = pagerContent == null ? null : pagerContent.getProps();
        if (props == null || !"Y".equalsIgnoreCase(props.getHasToolbarBg())
                || !"color".equalsIgnoreCase(props.getToolbarBgStyle()) || props.getToolbarBg() == null) {
            return Color.WHITE;
        }
        int color = IWColorUtil.parseColor(props.getToolbarBg());
        if (props.getToolbarBgOpacity() != null) {
            color = ColorUtils.setAlphaComponent(color, props.getToolbarBgOpacity() / 100f);
        }
        return color;
    }

    protected boolean isOverContent() {
        return overContent;
    }

    /**
     * The page builder's host services, or null when the host registered none.
     */
    @Nullable
    protected IPageBuilderProvider getPageBuilderProvider() {
        if (!IWRouterServiceUtil.getInstance().isExist(PBRoute.PB_PROVIDER_SERVICE)) {
            return null;
        }
        return IWRouterServiceUtil.getService(PBRoute.PB_PROVIDER_SERVICE, IPageBuilderProvider.class);
    }

    /**
     * Opens the inbox, or the login page when nobody is signed in.
     */
    protected void openNotification() {
        if (!CEEUserInfoManage.getInstance().isLogin()) {
            RouterUtils.jumpToActivity(Utils.getApp(), AppConfigManager.getInstance().getClpLoginPageUrl());
            return;
        }
        RouterUtils.jumpPageByUrl(getContext(), 1, "Notification", NOTIFICATION_ROUTE);
    }

    protected int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
