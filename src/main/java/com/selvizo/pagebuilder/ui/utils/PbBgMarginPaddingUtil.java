/*
 * Applies page-builder styling from a PagerContent's props to Android views: a background (solid
 * or translucent color, a rounded or stroked shape, or a remote image loaded through Glide), outer
 * margins on the view's existing layout params, and inner padding. initToolBarBgMarginPadding
 * styles a navigation bar and picks which set of props to read from the global page-builder
 * source. The three initBg* methods share one sequence: cancel any earlier Glide load on the
 * target, pick the background, compute margins, then compute padding, with per-type exceptions
 * keyed on the component type string. Spacing values are parsed through ParseNumberUtils with a
 * fallback of 0 and treated as dp before conversion to pixels. The class keeps no state of its
 * own, so the outcome of each call depends only on the props and views passed in.
 */
package com.selvizo.pagebuilder.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWShapeDrawableUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 设置组件的背景，内间距，外边距
 */
public class PbBgMarginPaddingUtil {

    /**
     * Styles a toolbar. Margins go on rootLayout's own layout params, while padding and background
     * go on its rl_nav_bar child. rootLayout must already carry RelativeLayout.LayoutParams,
     * because the cast below throws ClassCastException for any other params type. When
     * isTransparentToolBar is true, only rootLayout is made transparent and the nav bar's
     * background is left as it was.
     */
    public static void initToolBarBgMarginPadding(PagerContent pagerContent, View rootLayout, boolean isTransparentToolBar) {

        // Null content or props logs and returns before any view is touched, so margins, padding
        // and background from an earlier call stay in place.
        if (pagerContent == null || pagerContent.getProps() == null) {
            LogUtils.d("数据异常");
            return;
        }
        // The lookup can return null; the padding step below is skipped in that case.
        RelativeLayout temLayout = rootLayout.findViewById(R.id.rl_nav_bar);
        PagerContent.PropsDTO props = pagerContent.getProps();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        // The horizontal margin is checked only for null, so an empty string still reaches
        // parseFloat with its 0 fallback. One value feeds both sides: "12" gives 12 dp on the left
        // and on the right.
        if (props.getHorizontalOutterMargin() != null) {
            layoutParams.leftMargin = ConvertUtils.dp2px(ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0));
            layoutParams.rightMargin = ConvertUtils.dp2px(ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0));
        } else {
            // Explicit zeros overwrite margins left on the same params object by an earlier call.
            layoutParams.leftMargin = ConvertUtils.dp2px(0);
            layoutParams.rightMargin = ConvertUtils.dp2px(0);
        }
        if (!StringUtils.isEmpty(props.getBottomMargin())) {
            layoutParams.bottomMargin = ConvertUtils.dp2px(ParseNumberUtils.parseFloat(props.getBottomMargin(), 0));
        } else {
            layoutParams.bottomMargin = ConvertUtils.dp2px(0);
        }
        if (!StringUtils.isEmpty(props.getTopMargin())) {
            layoutParams.topMargin = ConvertUtils.dp2px(ParseNumberUtils.parseFloat(props.getTopMargin(), 0));
        } else {
            layoutParams.topMargin = ConvertUtils.dp2px(0);
        }
        // Reassigning the params makes the changed margins take effect.
        rootLayout.setLayoutParams(layoutParams);
        // A single horizontal inner padding value is used for both left and right, because the
        // toolbar props offer no separate sides.
        float left = ParseNumberUtils.parseFloat(props.getHorizontalInnerPadding(), 0);
        float right = ParseNumberUtils.parseFloat(props.getHorizontalInnerPadding(), 0);
        float top = ParseNumberUtils.parseFloat(props.getTopPadding(), 0);
        float bottom = ParseNumberUtils.parseFloat(props.getBottomPadding(), 0);
        if (temLayout != null) {
            // Padding is converted with AutoSizeUtils against the application context, not with
            // ConvertUtils as the margins above are.
            temLayout.setPadding(AutoSizeUtils.dp2px(Utils.getApp(), left), AutoSizeUtils.dp2px(Utils.getApp(), top), AutoSizeUtils.dp2px(Utils.getApp(), right),
                    AutoSizeUtils.dp2px(Utils.getApp(), bottom));
        }
        if (isTransparentToolBar) {
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // When the page-builder source in the global config equals CEE (ignoring case), the
            // hasBackground, bgStyle and fixed* props drive the background. Any other source uses
            // the hasToolbarBg and toolbarBg* props instead.
            if ("CEE".equalsIgnoreCase(IWProperty.t("global", GlobalBean.class).getPageBuilderSource())) {
                // A background is drawn only when it is flagged Y with style fixed. Every other
                // combination makes the nav bar transparent.
                if ("Y".equalsIgnoreCase(props.getHasBackground()) && "fixed".equalsIgnoreCase(props.getBgStyle())) {
                    // Fixed type Color gives a solid or translucent fill. Any other type tries the
                    // fixed image, and it changes nothing when that image or its src is missing.
                    if ("Color".equalsIgnoreCase(props.getFixedBgType())) {
                        // Without an opacity value, the color is used exactly as parsed.
                        if (props.getFixedBgColor() == null || props.getFixedBgOpacity() == null) {
                            temLayout.setBackgroundColor(IWColorUtil.parseColor(props.getFixedBgColor()));
                        } else {
                            // Opacity is a percentage turned into an alpha fraction between 0 and
                            // 1. For example, 80 gives 80 / 100f = 0.8. intValue() drops any
                            // fraction first, so 33.7 becomes 33 and then 0.33.
                            temLayout.setBackgroundColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getFixedBgColor()), props.getFixedBgOpacity().intValue() / 100f));
                        }
                    } else if (props.getFixedBgImg() != null && !TextUtils.isEmpty(props.getFixedBgImg().getSrc())) {
                        // The image is loaded as a Drawable into a CustomTarget that is not bound
                        // to a view. The result is set on the nav bar whenever the load finishes.
                        Glide.with(rootLayout.getContext()).load(props.getFixedBgImg().getSrc()).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                temLayout.setBackground(resource);
                            }

                            // A cleared load leaves the nav bar background untouched.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    }
                } else {
                    temLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            } else {
                // For non-CEE sources, hasToolbarBg Y picks a color. Alpha is applied only when
                // the style is color and both the color and the opacity are present.
                if ("Y".equalsIgnoreCase(props.getHasToolbarBg())) {
                    if ("color".equalsIgnoreCase(props.getToolbarBgStyle()) && props.getToolbarBg() != null && props.getToolbarBgOpacity() != null) {
                        // Same percentage rule as the fixed color: an opacity of 50 becomes an
                        // alpha fraction of 0.5.
                        temLayout.setBackgroundColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getToolbarBg()), props.getToolbarBgOpacity().intValue() / 100f));
                    } else {
                        // Any other style, or a missing color or opacity, uses the toolbar color
                        // as parsed.
                        temLayout.setBackgroundColor(IWColorUtil.parseColor(props.getToolbarBg()));
                    }
                } else {
                    temLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
        // Requests a new layout pass so the changed margins and padding are measured.
        rootLayout.requestLayout();
    }


    /**
     * Styles a component view in three stages: background on rootLayout, margins on its layout
     * params, then padding. children and parentPosition are used only by MutiDashAdaptUtil, which
     * decides an extra reduction of the top margin.
     */
    public static void initBgMarginPadding(PagerContent pagerContent, View rootLayout, List children, int parentPosition) {


        // Null content or props returns before the background, margins or padding are changed.
        if (pagerContent == null || pagerContent.getProps() == null) {
            LogUtils.d("数据异常");
            return;
        }
        LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景  " + "内间距 外间距");
        PagerContent.PropsDTO props = pagerContent.getProps();
        // The type string chooses the dashboard and FloorPoster padding rules further down.
        String type = pagerContent.getType();
        // Everything that sets the background sits in this try. Any exception leaves a transparent
        // background.
        // Margins and padding below are still applied. A null or empty hasBg is treated the same
        // as "Y".
        try {
            // Cancels any Glide request already bound to rootLayout. Without this, an image still
            // loading from an earlier bind of a reused view could replace the background chosen
            // now.
            Glide.with(Utils.getApp()).clear(rootLayout);
            // 背景
            if (TextUtils.equals("Y", props.getHasBg()) || TextUtils.isEmpty(props.getHasBg())) {
                //色
                if (TextUtils.equals("Color", props.getBgType())) {
                    // bgType Color takes this branch. Any other bgType with a non-empty image src
                    // loads that image instead. With neither a color type nor an image, the
                    // existing background is left unchanged.
                    LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景 色");
                    // BroadbandAccount and BundleDashboard get a rectangle with radii 16, 16, 12,
                    // 12 dp instead of a plain shape. A null opacity gives the color without
                    // extra alpha.
                    if (!"BroadbandAccount".equals(pagerContent.getType()) && !"BundleDashboard".equals(pagerContent.getType())) {
                        // A fresh GradientDrawable with only a color set is a plain rectangle with
                        // no corners and no stroke.
                        GradientDrawable shapeDrawable = new GradientDrawable();
                        if (props.getBgColorOpacity() == null) {
                            shapeDrawable.setColor(IWColorUtil.parseColor(props.getBgColor()));
                        } else {
                            // parseColorOpacity receives the opacity as an int, so any fractional
                            // part is dropped by intValue().
                            shapeDrawable.setColor(IWColorUtil.parseColorOpacity(props.getBgColor(), props.getBgColorOpacity().intValue()));
                        }
                        rootLayout.setBackground(shapeDrawable);
                    } else {
                        rootLayout.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(props.getBgColorOpacity() == null ? IWColorUtil.parseColor(props.getBgColor()) : IWColorUtil.parseColorOpacity(props.getBgColor(), props.getBgColorOpacity().intValue())
                                , new float[]{SizeUtils.dp2px(16f), SizeUtils.dp2px(16f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f)}));
                    }
                } else if (props.getBgImg() != null && !TextUtils.isEmpty(props.getBgImg().getSrc())) {
                    // 图
                    LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景 图");
                    // The image is decoded at its original size in ARGB_8888 and stored in the
                    // disk cache in both source and transformed form, with fitCenter applied. The
                    // CustomViewTarget ties the request to rootLayout, which is what the clear
                    // call at the top of the try cancels on the next bind.
                    Glide.with(rootLayout).asBitmap()
                            .load(props.getBgImg().getSrc())
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                            .into(new CustomViewTarget<View, Bitmap>(rootLayout) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The bitmap is wrapped and set as the background, so it is
                                    // drawn across the view's bounds.
                                    BitmapDrawable btd = new BitmapDrawable(resource);
                                    rootLayout.setBackground(btd);
                                }

                                // A failed load leaves whatever background the view already had.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                }

                                @Override
                                protected void onResourceCleared(@Nullable Drawable placeholder) {
                                    // Once Glide clears the request, the bitmap must no longer be
                                    // drawn, because Glide may reuse it. The background is
                                    // therefore swapped for the placeholder Glide passes in, and
                                    // this request sets none.
                                    rootLayout.setBackground(placeholder);
                                }
                            });
                }
            } else {//颜色背景
                // When hasBg is set to something other than "Y", either flag gives a bordered box:
                // 4 dp corners and a 1 dp grey stroke. A null opacity gives the color without
                // extra alpha.
                if ("Y".equals(props.getHasBackgroundColor()) || "Y".equals(props.getHasBackground())) {
                    // Same opacity rule as the color branch: a null opacity keeps the parsed
                    // color, otherwise the int percentage goes to parseColorOpacity.
                    int parseColor = props.getBgColorOpacity() == null ? IWColorUtil.parseColor(props.getBgColor()) : IWColorUtil.parseColorOpacity(props.getBgColor(), props.getBgColorOpacity().intValue());
                    GradientDrawable shapeDrawable = new GradientDrawable();
                    shapeDrawable.setColor(parseColor);
                    shapeDrawable.setCornerRadius(ConvertUtils.dp2px(4f));
                    shapeDrawable.setStroke(ConvertUtils.dp2px(1f), IWColorUtil.parseColor("#CFCFCF"));
                    rootLayout.setBackground(shapeDrawable);
                } else {
                    LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景透明");
                    rootLayout.setBackgroundColor(Color.TRANSPARENT);//透明色
                }
            }
        } catch (Exception e) {
            LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "异常 背景透明");
            rootLayout.setBackgroundColor(Color.TRANSPARENT);//透明色
        }
        // Margins start at 0 dp, so a missing prop resets that side instead of keeping an older
        // value.
        float left = 0;
        float right = 0;
        float top = 0;
        float bottom = 0;

        // Only RecyclerView, LinearLayout and RelativeLayout params are used. With any other
        // params type, or none at all, layoutParams stays null and no margin is written, but
        // padding is still applied.
        ViewGroup.MarginLayoutParams layoutParams = null;

        if (rootLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            layoutParams = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
        } else if (rootLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        } else if (rootLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            layoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        }
        // 外边距
        if (props.getHorizontalOutterMargin() != null) {
            // MutiBalanceDashboard margins are 8 dp less than configured on each side. A margin of
            // 12 gives 4 dp, and a margin of 0 gives -8 dp, which pulls the view outward. A null
            // value keeps 0 with no subtraction.
            if (("MutiBalanceDashboard".equals(pagerContent.getType()))) {
                left = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0) - 8;
                right = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0) - 8;
            } else {
                left = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0);
                right = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0);
            }
        }
        // Top and bottom follow the same pattern, but they skip empty strings as well as null.
        if (!StringUtils.isEmpty(props.getBottomMargin())) {
            if (("MutiBalanceDashboard".equals(pagerContent.getType()))) {
                bottom = ParseNumberUtils.parseFloat(props.getBottomMargin(), 0) - 8;
            } else {
                bottom = ParseNumberUtils.parseFloat(props.getBottomMargin(), 0);
            }
        }
        if (!StringUtils.isEmpty(props.getTopMargin())) {
            if (("MutiBalanceDashboard".equals(pagerContent.getType()))) {
                top = ParseNumberUtils.parseFloat(props.getTopMargin(), 0) - 8;
            } else {
                top = ParseNumberUtils.parseFloat(props.getTopMargin(), 0);
            }
        }

        // 多屏Dashboard适配时缩小上边距
        if (MutiDashAdaptUtil.isNeedAdaptDashBoardMargin(children, parentPosition)) {
            // This 7 dp reduction stacks with the dashboard one. A MutiBalanceDashboard with top
            // 10 that also needs adapting ends at 10 - 8 - 7 = -5 dp.
            top = top - 7;
        }

        if (layoutParams != null) {
            // The values are still in dp up to this point and are converted to pixels only when
            // assigned to the params.
            layoutParams.leftMargin = ConvertUtils.dp2px(left);
            layoutParams.rightMargin = ConvertUtils.dp2px(right);
            layoutParams.topMargin = ConvertUtils.dp2px(top);
            layoutParams.bottomMargin = ConvertUtils.dp2px(bottom);
            LogUtils.d("PbBgMarginPaddingUtil设置 外间距  " + pagerContent.getType() + "left=  " + left + " right =" + right + " top= " + top + "bottom ="
                    + bottom);
        }

        // 内边距
        left = 0;
        right = 0;
        top = 0;
        bottom = 0;
        // Dashboard-like types get zero padding and return here. The hasFixedBg rule and the top
        // and bottom padding props therefore never apply to them, though their margins were
        // already set above.
        if ("MutiBalanceDashboard".equals(type) || "Dashboard".equals(type) || "BroadbandAccount".equals(type) || "BundleDashboard".equals(type)) {
            rootLayout.setPadding(0, 0, 0, 0);
            // 数字大屏去除内间距
            return;
        } else if ("FloorPoster".equals(type)) {
            // A FloorPoster with floor style INF and slidingEffect "0" has no horizontal padding.
            // Otherwise it uses only the dedicated left and right paddings, with no fallback to
            // the shared horizontal value.
            if (TextUtils.equals(props.getFloorStyle(), "INF")) {
                if (TextUtils.equals("0", props.getSlidingEffect())) {
                    left = 0;
                    right = 0;
                } else {
                    left = ParseNumberUtils.parseFloat(props.getHorizontalInnerLeftPadding(), 0);
                    right = ParseNumberUtils.parseFloat(props.getHorizontalInnerRightPadding(), 0);
                }
            } else {
                left = ParseNumberUtils.parseFloat(props.getHorizontalInnerLeftPadding(), 0);
                right = ParseNumberUtils.parseFloat(props.getHorizontalInnerRightPadding(), 0);
            }
        } else {
            // Other types prefer the per-side value and fall back to the shared
            // horizontalInnerPadding only when that side is null or empty. For example, left ""
            // with a shared "12" gives 12 dp, while right "4" gives 4 dp.
            if (!StringUtils.isEmpty(props.getHorizontalInnerLeftPadding())) {
                left = ParseNumberUtils.parseFloat(props.getHorizontalInnerLeftPadding(), 0);
            } else {
                left = ParseNumberUtils.parseFloat(props.getHorizontalInnerPadding(), 0);
            }
            if (!StringUtils.isEmpty(props.getHorizontalInnerRightPadding())) {
                right = ParseNumberUtils.parseFloat(props.getHorizontalInnerRightPadding(), 0);
            } else {
                right = ParseNumberUtils.parseFloat(props.getHorizontalInnerPadding(), 0);
            }
        }
        // MptSpecialOffer and MarketingOfferListProd always lose their right padding, whatever the
        // props say.
        if ("MptSpecialOffer".equals(type)) {
            right = 0;
        }
        if ("MarketingOfferListProd".equals(type)) {
            right = 0;
        }
        // Top and bottom padding are read directly from the props, with no per-type rule.
        top = ParseNumberUtils.parseFloat(props.getTopPadding(), 0);
        bottom = ParseNumberUtils.parseFloat(props.getBottomPadding(), 0);
        LogUtils.d("PbBgMarginPaddingUtil设置 内间距  " + pagerContent.getType() + "left=  " + left + " right =" + right + " top= " + top + "bottom =" + bottom);
        // A hasFixedBg of Y zeroes all four paddings and discards the values computed above.
        if (TextUtils.equals("Y", props.getHasFixedBg())) {
            rootLayout.setPadding(0, 0, 0, 0);
        } else {
            // Padding uses AutoSizeUtils with the application context, while the margins above use
            // ConvertUtils.
            rootLayout.setPadding(AutoSizeUtils.dp2px(Utils.getApp(), left)
                    , AutoSizeUtils.dp2px(Utils.getApp(), top)
                    , AutoSizeUtils.dp2px(Utils.getApp(), right)
                    , AutoSizeUtils.dp2px(Utils.getApp(), bottom));
        }


    }

    /**
     * 设置背景，内间距，外边距 可设置圆角
     */
    public static void initBgMarginPaddingWithCorner(PagerContent pagerContent, View rootLayout, List children, int parentPosition, int corner) {


        // Follows the same flow as initBgMarginPadding(PagerContent, View, List, int) with two
        // differences. The plain color background gets a radius of corner dp, and only
        // MptSpecialOffer has its right padding removed.
        if (pagerContent == null || pagerContent.getProps() == null) {
            LogUtils.d("数据异常");
            return;
        }
        LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景  " + "内间距 外间距");
        PagerContent.PropsDTO props = pagerContent.getProps();
        String type = pagerContent.getType();
        try {
            // Clearing the request bound to rootLayout first keeps an older image load from
            // landing over the new background.
            Glide.with(Utils.getApp()).clear(rootLayout);
            // 背景
            if (TextUtils.equals("Y", props.getHasBg()) || TextUtils.isEmpty(props.getHasBg())) {
                //色
                if (TextUtils.equals("Color", props.getBgType())) {
                    LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景 色");
                    // For BroadbandAccount and BundleDashboard, the corner argument is ignored.
                    // They always get the fixed 16, 16, 12, 12 dp radii, with the color built
                    // through parseColorOpacity.
                    if (!"BroadbandAccount".equals(pagerContent.getType()) && !"BundleDashboard".equals(pagerContent.getType())) {
                        GradientDrawable shapeDrawable = new GradientDrawable();
                        if (props.getBgColorOpacity() == null) {
                            shapeDrawable.setColor(IWColorUtil.parseColor(props.getBgColor()));
                        } else {
                            shapeDrawable.setColor(IWColorUtil.parseColorOpacity(props.getBgColor(), props.getBgColorOpacity().intValue()));
                        }
                        // corner is given in dp and applied to all four corners. A corner of 8
                        // gives ConvertUtils.dp2px(8) pixels, and 0 leaves square corners.
                        shapeDrawable.setCornerRadius(ConvertUtils.dp2px(corner));
                        rootLayout.setBackground(shapeDrawable);
                    } else {
                        rootLayout.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWColorUtil.parseColorOpacity(props.getBgColor(), props.getBgColorOpacity().intValue())
                                , new float[]{SizeUtils.dp2px(16f), SizeUtils.dp2px(16f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f)}));
                    }
                } else if (props.getBgImg() != null && !TextUtils.isEmpty(props.getBgImg().getSrc())) {
                    // 图
                    LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景 图");
                    Glide.with(rootLayout).asBitmap()
                            .load(props.getBgImg().getSrc())
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                            .into(new CustomViewTarget<View, Bitmap>(rootLayout) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    BitmapDrawable btd = new BitmapDrawable(resource);
                                    rootLayout.setBackground(btd);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                }

                                @Override
                                protected void onResourceCleared(@Nullable Drawable placeholder) {
                                    rootLayout.setBackground(placeholder);
                                }
                            });
                }
            } else {//颜色背景
                // When hasBg is not Y, either flag gives the bordered box: 4 dp corners and a grey
                // 1 dp stroke, with the corner argument not used.
                if ("Y".equals(props.getHasBackgroundColor()) || "Y".equals(props.getHasBackground())) {
                    int parseColor = props.getBgColorOpacity() == null ? IWColorUtil.parseColor(props.getBgColor()) : IWColorUtil.parseColorOpacity(props.getBgColor(), props.getBgColorOpacity().intValue());
                    GradientDrawable shapeDrawable = new GradientDrawable();
                    shapeDrawable.setColor(parseColor);
                    shapeDrawable.setCornerRadius(ConvertUtils.dp2px(4f));
                    shapeDrawable.setStroke(ConvertUtils.dp2px(1f), IWColorUtil.parseColor("#CFCFCF"));
                    rootLayout.setBackground(shapeDrawable);
                } else {
                    LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景透明");
                    rootLayout.setBackgroundColor(Color.TRANSPARENT);//透明色
                }
            }
        } catch (Exception e) {
            LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "异常 背景透明");
            rootLayout.setBackgroundColor(Color.TRANSPARENT);//透明色

        }
        float left = 0;
        float right = 0;
        float top = 0;
        float bottom = 0;

        ViewGroup.MarginLayoutParams layoutParams = null;

        if (rootLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            layoutParams = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
        } else if (rootLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        } else if (rootLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            layoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        }
        // 外边距
        if (props.getHorizontalOutterMargin() != null) {
            // The margin rules match the first variant, including the 8 dp reduction for
            // MutiBalanceDashboard and the 0 dp start for missing values.
            if (("MutiBalanceDashboard".equals(pagerContent.getType()))) {
                left = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0) - 8;
                right = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0) - 8;
            } else {
                left = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0);
                right = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0);
            }
        }
        if (!StringUtils.isEmpty(props.getBottomMargin())) {
            if (("MutiBalanceDashboard".equals(pagerContent.getType()))) {
                bottom = ParseNumberUtils.parseFloat(props.getBottomMargin(), 0) - 8;
            } else {
                bottom = ParseNumberUtils.parseFloat(props.getBottomMargin(), 0);
            }
        }
        if (!StringUtils.isEmpty(props.getTopMargin())) {
            if (("MutiBalanceDashboard".equals(pagerContent.getType()))) {
                top = ParseNumberUtils.parseFloat(props.getTopMargin(), 0) - 8;
            } else {
                top = ParseNumberUtils.parseFloat(props.getTopMargin(), 0);
            }
        }

        // 多屏Dashboard适配时缩小上边距
        if (MutiDashAdaptUtil.isNeedAdaptDashBoardMargin(children, parentPosition)) {
            // The same 7 dp top reduction is applied whenever MutiDashAdaptUtil reports that it is
            // needed.
            top = top - 7;
        }

        if (layoutParams != null) {
            layoutParams.leftMargin = ConvertUtils.dp2px(left);
            layoutParams.rightMargin = ConvertUtils.dp2px(right);
            layoutParams.topMargin = ConvertUtils.dp2px(top);
            layoutParams.bottomMargin = ConvertUtils.dp2px(bottom);
            LogUtils.d("PbBgMarginPaddingUtil设置 外间距  " + pagerContent.getType() + "left=  " + left + " right =" + right + " top= " + top + "bottom ="
                    + bottom);
        }

        // 内边距
        left = 0;
        right = 0;
        top = 0;
        bottom = 0;
        // Dashboard-like types end with zero padding and return before the per-type horizontal
        // rules and the hasFixedBg check.
        if ("MutiBalanceDashboard".equals(type) || "Dashboard".equals(type) || "BroadbandAccount".equals(type) || "BundleDashboard".equals(type)) {
            rootLayout.setPadding(0, 0, 0, 0);
            // 数字大屏去除内间距
            return;
        } else if ("FloorPoster".equals(type)) {
            if (TextUtils.equals(props.getFloorStyle(), "INF")) {
                if (TextUtils.equals("0", props.getSlidingEffect())) {
                    left = 0;
                    right = 0;
                } else {
                    left = ParseNumberUtils.parseFloat(props.getHorizontalInnerLeftPadding(), 0);
                    right = ParseNumberUtils.parseFloat(props.getHorizontalInnerRightPadding(), 0);
                }
            } else {
                left = ParseNumberUtils.parseFloat(props.getHorizontalInnerLeftPadding(), 0);
                right = ParseNumberUtils.parseFloat(props.getHorizontalInnerRightPadding(), 0);
            }
        } else {
            if (!StringUtils.isEmpty(props.getHorizontalInnerLeftPadding())) {
                left = ParseNumberUtils.parseFloat(props.getHorizontalInnerLeftPadding(), 0);
            } else {
                left = ParseNumberUtils.parseFloat(props.getHorizontalInnerPadding(), 0);
            }
            if (!StringUtils.isEmpty(props.getHorizontalInnerRightPadding())) {
                right = ParseNumberUtils.parseFloat(props.getHorizontalInnerRightPadding(), 0);
            } else {
                right = ParseNumberUtils.parseFloat(props.getHorizontalInnerPadding(), 0);
            }
        }
        // Only MptSpecialOffer has its right padding removed here. MarketingOfferListProd keeps
        // its configured value in this variant.
        if ("MptSpecialOffer".equals(type)) {
            right = 0;
        }
        top = ParseNumberUtils.parseFloat(props.getTopPadding(), 0);
        bottom = ParseNumberUtils.parseFloat(props.getBottomPadding(), 0);
        LogUtils.d("PbBgMarginPaddingUtil设置 内间距  " + pagerContent.getType() + "left=  " + left + " right =" + right + " top= " + top + "bottom =" + bottom);
        // hasFixedBg Y replaces all the computed padding with 0.
        if (TextUtils.equals("Y", props.getHasFixedBg())) {
            rootLayout.setPadding(0, 0, 0, 0);
        } else {
            rootLayout.setPadding(AutoSizeUtils.dp2px(Utils.getApp(), left)
                    , AutoSizeUtils.dp2px(Utils.getApp(), top)
                    , AutoSizeUtils.dp2px(Utils.getApp(), right)
                    , AutoSizeUtils.dp2px(Utils.getApp(), bottom));
        }


    }

    /**
     * 设置背景，内边距，外边距
     *
     * @param rootLayout   包裹recyclerView 最近的父布局
     * @param childView    recyclerView
     */
    public static void initBgMarginPadding(PagerContent pagerContent, View rootLayout, View childView, List children, int parentPosition) {


        // The background and any image go on childView, while margins and padding go on
        // rootLayout. A null content or props returns before either view is touched.
        if (pagerContent == null || pagerContent.getProps() == null) {
            LogUtils.d("数据异常");
            return;
        }
        LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景  " + "内间距 外间距");
        PagerContent.PropsDTO props = pagerContent.getProps();
        try {
            // The request cleared is the one bound to childView, which is also the view the image
            // target below is created for.
            Glide.with(Utils.getApp()).clear(childView);
            // 背景
            if (TextUtils.equals("Y", props.getHasBg()) || TextUtils.isEmpty(props.getHasBg())) {
                //色
                if (TextUtils.equals("Color", props.getBgType())) {
                    LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景 色");
                    // Apart from BroadbandAccount and BundleDashboard, a color background here
                    // always gets 8 dp corners. Neither the caller nor the props choose that
                    // radius.
                    if (!"BroadbandAccount".equals(pagerContent.getType()) && !"BundleDashboard".equals(pagerContent.getType())) {
                        GradientDrawable shapeDrawable = new GradientDrawable();
                        if (props.getBgColorOpacity() == null) {
                            shapeDrawable.setColor(IWColorUtil.parseColor(props.getBgColor()));
                        } else {
                            shapeDrawable.setColor(IWColorUtil.parseColorOpacity(props.getBgColor(), props.getBgColorOpacity().intValue()));
                        }
                        shapeDrawable.setCornerRadius(ConvertUtils.dp2px(8f));
                        childView.setBackground(shapeDrawable);
                    } else {
                        childView.setBackground(IWShapeDrawableUtil.getRectAngleShapeDrawable(IWColorUtil.parseColorOpacity(props.getBgColor(), props.getBgColorOpacity().intValue())
                                , new float[]{SizeUtils.dp2px(16f), SizeUtils.dp2px(16f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f)}));
                    }
                } else if (props.getBgImg() != null && !TextUtils.isEmpty(props.getBgImg().getSrc())) {
                    // 图
                    LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景 图");
                    // The request follows rootLayout's lifecycle, while the bitmap is delivered to
                    // childView.
                    Glide.with(rootLayout).asBitmap()
                            .load(props.getBgImg().getSrc())
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()
                            .into(new CustomViewTarget<View, Bitmap>(childView) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    BitmapDrawable btd = new BitmapDrawable(resource);
                                    childView.setBackground(btd);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                }

                                @Override
                                protected void onResourceCleared(@Nullable Drawable placeholder) {
                                    childView.setBackground(placeholder);
                                }
                            });
                }
            } else {//颜色背景
                // Only hasBackgroundColor is checked here. Unlike the other two variants,
                // hasBackground alone does not produce the bordered box.
                if (TextUtils.equals("Y", props.getHasBackgroundColor())) {
                    int parseColor = props.getBgColorOpacity() == null ? IWColorUtil.parseColor(props.getBgColor()) : IWColorUtil.parseColorOpacity(props.getBgColor(), props.getBgColorOpacity().intValue());
                    GradientDrawable shapeDrawable = new GradientDrawable();
                    shapeDrawable.setColor(parseColor);
                    shapeDrawable.setCornerRadius(ConvertUtils.dp2px(4f));
                    shapeDrawable.setStroke(ConvertUtils.dp2px(1f), IWColorUtil.parseColor("#CFCFCF"));
                    childView.setBackground(shapeDrawable);
                } else {
                    LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "背景透明");
                    childView.setBackgroundColor(Color.TRANSPARENT);//透明色
                }
            }
        } catch (Exception e) {
            LogUtils.d("PbBgMarginPaddingUtil设置  " + pagerContent.getType() + "异常 背景透明");
            // A failure makes childView transparent. This method never changes rootLayout's
            // background.
            childView.setBackgroundColor(Color.TRANSPARENT);//透明色
        }
        float left = 0;
        float right = 0;
        float top = 0;
        float bottom = 0;

        ViewGroup.MarginLayoutParams layoutParams = null;

        if (rootLayout.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            layoutParams = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
        } else if (rootLayout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        } else if (rootLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            layoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        }
        // 外边距
        if (props.getHorizontalOutterMargin() != null) {
            if (("MutiBalanceDashboard".equals(pagerContent.getType()))) {
                left = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0) - 8;
                right = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0) - 8;
            } else {
                left = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0);
                right = ParseNumberUtils.parseFloat(props.getHorizontalOutterMargin(), 0);
            }
        }
        if (!StringUtils.isEmpty(props.getBottomMargin())) {
            if (("MutiBalanceDashboard".equals(pagerContent.getType()))) {
                bottom = ParseNumberUtils.parseFloat(props.getBottomMargin(), 0) - 8;
            } else {
                bottom = ParseNumberUtils.parseFloat(props.getBottomMargin(), 0);
            }
        }
        if (!StringUtils.isEmpty(props.getTopMargin())) {
            if (("MutiBalanceDashboard".equals(pagerContent.getType()))) {
                top = ParseNumberUtils.parseFloat(props.getTopMargin(), 0) - 8;
            } else {
                top = ParseNumberUtils.parseFloat(props.getTopMargin(), 0);
            }
        }

        // 多屏Dashboard适配时缩小上边距
        if (MutiDashAdaptUtil.isNeedAdaptDashBoardMargin(children, parentPosition)) {
            top = top - 7;
        }
        if (layoutParams != null) {
            layoutParams.leftMargin = ConvertUtils.dp2px(left);
            layoutParams.rightMargin = ConvertUtils.dp2px(right);
            layoutParams.topMargin = ConvertUtils.dp2px(top);
            layoutParams.bottomMargin = ConvertUtils.dp2px(bottom);
        }
        // This log runs even when layoutParams is null and no margin was written.
        LogUtils.d("PbBgMarginPaddingUtil设置 外间距  " + pagerContent.getType() + "left=  " + left + " right =" + right + " top= " + top + "bottom ="
                + bottom);

        // 内边距
        left = 0;
        right = 0;
        top = 0;
        bottom = 0;
        String type = pagerContent.getType();
        if ("MutiBalanceDashboard".equals(type) || "Dashboard".equals(type) || "BroadbandAccount".equals(type) || "BundleDashboard".equals(type)) {
            // Zero padding goes on rootLayout, not on childView, and the method returns before the
            // padding rules below.
            rootLayout.setPadding(0, 0, 0, 0);
            // 数字大屏去除内间距
            return;
        } else if ("FloorPoster".equals(type)) {
            if (TextUtils.equals(props.getFloorStyle(), "INF")) {
                if (TextUtils.equals("0", props.getSlidingEffect())) {
                    left = 0;
                    right = 0;
                } else {
                    left = ParseNumberUtils.parseFloat(props.getHorizontalInnerLeftPadding(), 0);
                    right = ParseNumberUtils.parseFloat(props.getHorizontalInnerRightPadding(), 0);
                }
            } else {
                left = ParseNumberUtils.parseFloat(props.getHorizontalInnerLeftPadding(), 0);
                right = ParseNumberUtils.parseFloat(props.getHorizontalInnerRightPadding(), 0);
            }
        } else {
            if (!StringUtils.isEmpty(props.getHorizontalInnerLeftPadding())) {
                left = ParseNumberUtils.parseFloat(props.getHorizontalInnerLeftPadding(), 0);
            } else {
                left = ParseNumberUtils.parseFloat(props.getHorizontalInnerPadding(), 0);
            }
            if (!StringUtils.isEmpty(props.getHorizontalInnerRightPadding())) {
                right = ParseNumberUtils.parseFloat(props.getHorizontalInnerRightPadding(), 0);
            } else {
                right = ParseNumberUtils.parseFloat(props.getHorizontalInnerPadding(), 0);
            }
        }
        // No type loses its right padding in this variant. MptSpecialOffer and
        // MarketingOfferListProd keep their configured values.
        top = ParseNumberUtils.parseFloat(props.getTopPadding(), 0);
        bottom = ParseNumberUtils.parseFloat(props.getBottomPadding(), 0);
        LogUtils.d("PbBgMarginPaddingUtil设置 内间距  " + pagerContent.getType() + "left=  " + left + " right =" + right + " top= " + top + "bottom =" + bottom);
        // hasFixedBg Y zeroes rootLayout's padding regardless of the computed values.
        if (TextUtils.equals("Y", props.getHasFixedBg())) {
            rootLayout.setPadding(0, 0, 0, 0);
        } else {
            rootLayout.setPadding(AutoSizeUtils.dp2px(Utils.getApp(), left)
                    , AutoSizeUtils.dp2px(Utils.getApp(), top)
                    , AutoSizeUtils.dp2px(Utils.getApp(), right)
                    , AutoSizeUtils.dp2px(Utils.getApp(), bottom));
        }


    }
}
