/*
 * Sizes, styles and wires up the views of a mixed banner floor from its PropsDTO and PicturesDTO
 * props. Picture sizes are halved and then scaled from a 375-unit design width to the screen
 * width, and margins are taken as percentages of derived item sizes. Text views get their size,
 * colour, weight, alignment and line spacing from props, and pictures load through Glide, which
 * reports exposure and click events and opens a landing page on tap. Two ways are given to give
 * grouped layouts one shared height: the static setLayoutHeight, and the instance method
 * setupUniformHeight, which keeps one HeightAdjuster per root view in a weak-keyed map.
 */
package com.selvizo.pagebuilder.ui.utils;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent.PropsDTO;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Nearly every helper is static; only setupUniformHeight and its adjuster cache need an instance,
 * so each instance keeps its own cache.
 */
public class PBMixedBannerDataUtils {

    /**
     * 设置固定比例的高度
     *
     * @param propsDTO
     */
    public static void setItemHeight(PropsDTO propsDTO, View view) {
        // A null props object leaves the view untouched; otherwise the view's layout params must
        // be LinearLayout.LayoutParams, because of the cast below.
        if (null == propsDTO) {
            return;
        }
        // The height is changed only when a background image exists and hasBg is exactly "Y";
        // otherwise the height from the layout file stays.
        if (null != propsDTO.getBgImg() && TextUtils.equals("Y", propsDTO.getHasBg())) {
            // The margin is parsed as a float with 0 as the fallback, then truncated to whole
            // pixels, and it is used as-is with no dp conversion.
            int horizontalOutterMargin = (int) ParseNumberUtils.parseFloat(propsDTO.getHorizontalOutterMargin(), 0);
            float itemRealWidth = ScreenUtils.getScreenWidth() - (horizontalOutterMargin * 2);
            int bgImgMatrixWidth = propsDTO.getBgImg().getWidth();
            int bgImgMatrixHeight = propsDTO.getBgImg().getHeight();
            // Keeps the background image's aspect ratio across the item width. For example, screen
            // 1080 and margin 15 give 1050; an image of 750x300 then gives 1050 * 300 / 750 = 420.
            float height = itemRealWidth * bgImgMatrixHeight / bgImgMatrixWidth;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = (int) height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Has no null checks, so propsDTO and its background image must be present. The left margin is
     * a percentage of the full screen width, and the top margin is a percentage of a derived item
     * height.
     */
    public static void setLinearLayoutMarginLeftTop(PropsDTO propsDTO, LinearLayout layout) {
        float horizontalInnerLeftPadding = ParseNumberUtils.parseFloat(propsDTO.getHorizontalInnerLeftPadding(), 0);
        float topPadding = ParseNumberUtils.parseFloat(propsDTO.getTopPadding(), 0);
        int horizontalOutterMargin = (int) ParseNumberUtils.parseFloat(propsDTO.getHorizontalOutterMargin(), 0);
        float itemRealWidth = ScreenUtils.getScreenWidth();
        int bgImgMatrixHeight = propsDTO.getBgImg().getHeight();
        // Divides the background image's height by the fixed 375 design width, not by the image
        // width. For example, screen 1080, margin 0 and image height 150 give 1080 * 150 / 375 =
        // 432.
        float itemRealHeight = (ScreenUtils.getScreenWidth() - (horizontalOutterMargin * 2)) * bgImgMatrixHeight / 375f;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // Padding props are percentages: a left padding of 10 on a 1080 screen gives 0.10 * 1080 =
        // 108 px, and a top padding of 5 with the 432 above gives 21.6, truncated to 21.
        layoutParams.leftMargin = (int) (horizontalInnerLeftPadding / 100 * itemRealWidth);
        // The params are changed in place without setLayoutParams, so the new margins apply only
        // at the next layout pass.
        layoutParams.topMargin = (int) (topPadding / 100 * itemRealHeight);
    }

    /**
     * Halves the picture's size, then scales it by screen width / 375. For example, 300x200 on a
     * 1080 screen gives 150 * 2.88 = 432 by 100 * 2.88 = 288.
     */
    public static void setChildViewWHAndPaddingRight(LinearLayout layout, ImageView imageView, PropsDTO propsDTO, PropsDTO.PicturesDTO picturesBean) {
        float imageWidth = picturesBean.getWidth() / 2f;
        float imageHeight = picturesBean.getHeight() / 2f;
        float screenWidth = ScreenUtils.getScreenWidth();
        float ratio = screenWidth / 375f;
        int width = (int) (imageWidth * ratio);
        int height = (int) (imageHeight * ratio);
        int horizontalInnerSpacing = propsDTO.getHorizontalInnerSpacing();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // The wrapping layout gets the same width as the image, so the group is exactly as wide as
        // its picture.
        ViewGroup.LayoutParams layoutParams1 = layout.getLayoutParams();
        layoutParams1.width = width;
        // The image's direct parent must be a LinearLayout. The inner spacing is treated as dp and
        // becomes its right margin, which sets the gap before the next picture.
        LinearLayout parentView = (LinearLayout) imageView.getParent();
        if (parentView != null) {
            LinearLayout.LayoutParams parentLayoutParams = (LinearLayout.LayoutParams) parentView.getLayoutParams();
            parentLayoutParams.rightMargin = AutoSizeUtils.dp2px(imageView.getContext(), horizontalInnerSpacing);
        }
    }

    /**
     * Uses the same halve-then-scale sizing as above, but sets no margin and no wrapper width.
     */
    public static void setImageViewWH(ImageView imageView, PropsDTO propsDTO, PropsDTO.PicturesDTO picturesBean) {
        float imageWidth = picturesBean.getWidth() / 2f;
        float imageHeight = picturesBean.getHeight() / 2f;
        float screenWidth = ScreenUtils.getScreenWidth();
        float ratio = screenWidth / 375f;
        int width = (int) (imageWidth * ratio);
        int height = (int) (imageHeight * ratio);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
    }


    /**
     * 设置宽度铺满父布局
     */
    public static void setChildViewWidth(LinearLayout layout, ImageView imageView, PropsDTO expand, PropsDTO.PicturesDTO picturesBean) {
        picturesBean.getWidth();
        ScreenUtils.getScreenWidth();

        // The image fills its parent's width. The layout may be null, but the image view's params
        // must be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        if (layout != null) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layout.getLayoutParams();
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Only the exact value "Y" in hasFixedBg selects this style, and a null propsDTO throws.
     */
    public static boolean isStyleByV2(PropsDTO propsDTO) {
        return TextUtils.equals("Y", propsDTO.getHasFixedBg());
    }

    /**
     * 设置标题内容
     */
    public static void setTextValueAndColor(TextView titleTextView, TextView contentTextView, PropsDTO propsDTO, PropsDTO.PicturesDTO picturesBean) {
        // Line-height multipliers fall back to 1 when props are missing or unparsable. The title
        // and content branches below read propsDTO without a guard, so it must be non-null
        // whenever either text is present.
        float titleLineHeight = 1f, contentLineHeight = 1f;
        if (propsDTO != null) {
            titleLineHeight = (ParseNumberUtils.parseFloat(propsDTO.getTitleLineHeight(), 1f));
            contentLineHeight = (ParseNumberUtils.parseFloat(propsDTO.getContentLineHeight(), 1f));
        }
        if (!TextUtils.isEmpty(picturesBean.getImageTitle())) {
            //标题
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(picturesBean.getImageTitle());
            // An extra spacing of 0 and the prop as the multiplier, so "1.5" gives one and a half
            // times the normal line height.
            titleTextView.setLineSpacing(0f, titleLineHeight);

            if (!TextUtils.isEmpty(propsDTO.getImageTitleFontSize())) {
                // Float.parseFloat is used here instead of the fallback parser, so a non-numeric
                // font size throws NumberFormatException.
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(propsDTO.getImageTitleFontSize()));
            }
            //轮播图字体颜色
            if (!TextUtils.isEmpty(propsDTO.getImageTitleFontColor())) {
                // Opacity comes as a percentage and is divided by 100 to give the alpha fraction,
                // so 50 becomes 0.5 over the parsed colour.
                titleTextView.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsDTO.getImageTitleFontColor()), propsDTO.getImageTitleFontColorOpacity() / 100f));
            }
            // 设置是否加粗 粗体/常规选项
            if ("Y".equals(propsDTO.getIsImageTitleFontBold()) && "Y".equals(propsDTO.getIsImageTitleFontItalic())) {
                titleTextView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
            } else if ("Y".equals(propsDTO.getIsImageTitleFontBold())) {
                titleTextView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
            } else if ("Y".equals(propsDTO.getIsImageTitleFontItalic())) {
                titleTextView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.ITALIC);
            } else {
                titleTextView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
            }
            //位置-左、右、居中
            String imageTitlePosition = TextUtils.isEmpty(propsDTO.getImageTitlePosition()) ? "" : propsDTO.getImageTitlePosition();
            switch (imageTitlePosition.toLowerCase()) {
                case "left":
                    //向左
                    titleTextView.setGravity(Gravity.START);
                    break;
                case "right":
                    //向右
                    titleTextView.setGravity(Gravity.END);
                    break;
                case "center":
                    //向中
                    titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
                default:
                    titleTextView.setGravity(Gravity.START);
                    break;

            }
        } else {
            // GONE instead of INVISIBLE, so an empty title takes no space in the column.
            titleTextView.setVisibility(View.GONE);
        }
        // Content text mirrors the title branch, using its own props; its alignment is read from
        // getContentTitlePosition.
        if (!TextUtils.isEmpty(picturesBean.getContentText())) {

            //描述
            contentTextView.setVisibility(View.VISIBLE);
            contentTextView.setText(picturesBean.getContentText());
            contentTextView.setLineSpacing(0f, contentLineHeight);

            if (!TextUtils.isEmpty(propsDTO.getContentFontSize())) {
                contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(propsDTO.getContentFontSize()));
            }
            //描述字体颜色
            if (!TextUtils.isEmpty(propsDTO.getContentFontColor())) {
                contentTextView.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsDTO.getContentFontColor()), propsDTO.getContentFontColorOpacity() / 100f));
            }
            // 设置是否加粗 粗体/常规选项
            if ("Y".equals(propsDTO.getIsContentFontBold()) && "Y".equals(propsDTO.getIsContentFontItalic())) {
                contentTextView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
            } else if ("Y".equals(propsDTO.getIsContentFontBold())) {
                contentTextView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
            } else if ("Y".equals(propsDTO.getIsContentFontItalic())) {
                contentTextView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.ITALIC);
            } else {
                contentTextView.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
            }

            //描述位置：左、右、居中
            String contentPositionString = TextUtils.isEmpty(propsDTO.getContentTitlePosition()) ? "" : propsDTO.getContentTitlePosition();
            switch (contentPositionString.toLowerCase()) {
                case "left":
                    //向左
                    contentTextView.setGravity(Gravity.START);
                    break;
                case "right":
                    //向右
                    contentTextView.setGravity(Gravity.END);
                    break;
                case "center":
                    //向中
                    contentTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
                default:
                    contentTextView.setGravity(Gravity.START);
                    break;
            }

        } else {
            contentTextView.setVisibility(View.GONE);
        }

    }


    /**
     * Loads at the picture's original size with ARGB_8888 decoding and full disk caching. The
     * exposure event fires on every successful load, cached loads and rebinds included, so it
     * counts loads rather than unique views.
     */
    public static void imageViewLoadData(String pageCode, ImageView imageView, PropsDTO.PicturesDTO picturesBean, String verId, PagerContent finalExpand, int position) {
        Glide.with(imageView).load(picturesBean.getSrc())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.mipmap.img_empty_nointernet)
                .error(R.mipmap.img_empty_error)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        //轮播图曝光
                        {
                            // Tags the event with the banner id, its position, the floor's id as
                            // element name, and the jump link; finalExpand and its props must be
                            // non-null.
                            EventTraceData eventTraceData = new EventTraceData()
                                    .initPbClpTrace(pageCode, finalExpand.getPageName(), finalExpand.getPageVerId(), finalExpand.getProps().getFloorName())
                                    .addProperty("bannerId", picturesBean.getId())
                                    .addProperty("$element_position", position)
                                    .addProperty("$element_name", finalExpand.getId())
                                    .addProperty("jumpLink", picturesBean.getLink())
                                    .setEventName("pbBannerExposure");
                            IWEventTrace.getInstance().trace(eventTraceData);
                        }
                        // Returning false lets Glide go on and set the drawable on the view
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable set above.
                        return false;
                    }
                })
                .into(imageView);
        // Setting a new listener replaces the old one, so rebinding a recycled view does not stack
        // clicks. Order of work: the burying-point call, then the pbBannerClick trace, the
        // landing-page jump, and finally the SensorsData click hook.
        imageView.setOnClickListener(v -> {
            PBItemBinderBuryingPointUtils.getInstance().setItemPictureClick(pageCode, verId, picturesBean, position);
            {
                EventTraceData eventTraceData = new EventTraceData()
                        .initPbClpTrace(pageCode, finalExpand.getPageName(), finalExpand.getPageVerId(), finalExpand.getProps().getFloorName())
                        .addProperty("bannerId", picturesBean.getId())
                        .addProperty("$element_position", position)
                        .addProperty("$element_name", finalExpand.getId())
                        .addProperty("jumpLink", picturesBean.getLink())
                        .setEventName("pbBannerClick");
                IWEventTrace.getInstance().trace(eventTraceData);
            }
            /// 落地页跳转
           PbDataUtil.jumpPageByPicture(Utils.getApp(), picturesBean, verId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Same load and exposure as the overload above, but the click goes on the whole group layout,
     * so the layout must not be null.
     */
    public static void imageViewLoadData(LinearLayout layout, String pageCode, ImageView imageView, PropsDTO.PicturesDTO picturesBean, String verId, PagerContent finalExpand, int position) {
        Glide.with(imageView).load(picturesBean.getSrc())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.mipmap.img_empty_nointernet)
                .error(R.mipmap.img_empty_error)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        //轮播图曝光
                        {
                            EventTraceData eventTraceData = new EventTraceData()
                                    .initPbClpTrace(pageCode, finalExpand.getPageName(), finalExpand.getPageVerId(), finalExpand.getProps().getFloorName())
                                    .addProperty("bannerId", picturesBean.getId())
                                    .addProperty("$element_position", position)
                                    .addProperty("$element_name", finalExpand.getId())
                                    .addProperty("jumpLink", picturesBean.getLink())
                                    .setEventName("pbBannerExposure");
                            IWEventTrace.getInstance().trace(eventTraceData);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
        // The whole group, picture and text alike, is the tap target.
        layout.setOnClickListener(v -> {
            PBItemBinderBuryingPointUtils.getInstance().setItemPictureClick(pageCode, verId, picturesBean, position);
            {
                EventTraceData eventTraceData = new EventTraceData()
                        .initPbClpTrace(pageCode, finalExpand.getPageName(), finalExpand.getPageVerId(), finalExpand.getProps().getFloorName())
                        .addProperty("bannerId", picturesBean.getId())
                        .addProperty("$element_position", position)
                        .addProperty("$element_name", finalExpand.getId())
                        .addProperty("jumpLink", picturesBean.getLink())
                        .setEventName("pbBannerClick");
                IWEventTrace.getInstance().trace(eventTraceData);
            }
            /// 落地页跳转
           PbDataUtil.jumpPageByPicture(Utils.getApp(), picturesBean, verId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Uses the same sizing and spacing as setChildViewWHAndPaddingRight, without the wrapper
     * width.
     */
    public static void setImageViewWHAndPaddingRight(ImageView imageView, PropsDTO propsDTO, PropsDTO.PicturesDTO picturesBean) {
        float imageWidth = picturesBean.getWidth() / 2f;
        float imageHeight = picturesBean.getHeight() / 2f;

        float screenWidth = ScreenUtils.getScreenWidth();
        float ratio = screenWidth / 375f;
        int width = (int) (imageWidth * ratio);
        int height = (int) (imageHeight * ratio);

        int horizontalInnerSpacing = propsDTO.getHorizontalInnerSpacing();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        LinearLayout parentView = (LinearLayout) imageView.getParent();
        if (parentView != null) {
            LinearLayout.LayoutParams parentLayoutParams = (LinearLayout.LayoutParams) parentView.getLayoutParams();
            parentLayoutParams.rightMargin = AutoSizeUtils.dp2px(imageView.getContext(), horizontalInnerSpacing);
        }

        // Unlike its siblings, it ends with setLayoutParams, which also requests a new layout.
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 标题和描述都为空时隐藏该布局
     */
    public static void setTitleDescLayoutVisibility(LinearLayout titleDescLayout, TextView titleTextView,TextView descTextView) {
        // A null container is allowed, but both text views must be non-null; the check reads their
        // text, not their visibility.
        if(titleDescLayout != null) {
            boolean visibility = TextUtils.isEmpty(titleTextView.getText()) && TextUtils.isEmpty(descTextView.getText());
            titleDescLayout.setVisibility(visibility ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 最终调整所有子 View 的高度
     */
    private static void adjustChildViewsHeight(View rootView, ArrayList<LinearLayout> layouts) {
        // Reads each group's measured height from the last measure pass and gives every group the
        // tallest one. An empty list changes nothing apart from the final requestLayout.
        int maxHeight = 0;
        // 确定最大高度
        int size = layouts.size();
        for (int i = 0; i < size; i++) {
            // Measured heights are valid only after a layout pass, which is why setLayoutHeight
            // runs this from a global layout callback.
            int height = layouts.get(i).getMeasuredHeight();
            if (height > maxHeight) {
                maxHeight = height;
            }
        }

        // 应用最大高度到所有子分组
        for (int i = 0; i < size; i++) {
            LinearLayout layout = layouts.get(i);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = maxHeight;
            // Groups are forced VISIBLE, even ones hidden earlier, so all of them take the shared
            // height.
            layout.setVisibility(View.VISIBLE);
        }

        // 触发整体布局更新
        rootView.requestLayout();
    }

    /**
     * 设置layout 高度
     *
     * @param rootView 根View
     * @param layouts 分组子layout集合
     */
    public static void setLayoutHeight(View rootView, ArrayList<LinearLayout> layouts) {

        // The listener removes itself on its first callback, so each call adjusts heights once.
        // Every call registers a fresh listener.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器，防止重复调用
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                adjustChildViewsHeight(rootView, layouts);
            }
        });
    }

    // 使用WeakHashMap避免内存泄漏
    private final Map<View, HeightAdjuster> adjusterCache = new WeakHashMap<>();

    // 入口方法
    public void setupUniformHeight(View rootView,List<LinearLayout> layouts) {
        clearStaleReferences();

        // One adjuster per root view. For a root seen before, the layouts passed now are ignored
        // and the list copied on the first call stays in use.
        HeightAdjuster adjuster = adjusterCache.get(rootView);
        if (adjuster == null) {
            adjuster = new HeightAdjuster(rootView, layouts);
            adjusterCache.put(rootView, adjuster);
        }
        adjuster.scheduleAdjustment();
    }

    // 清理无效引用
    private void clearStaleReferences() {
        // Entries are removed through the iterator, the only way to remove during iteration
        // without ConcurrentModificationException.
        Iterator<Map.Entry<View, HeightAdjuster>> iterator = adjusterCache.entrySet().iterator();
        while (iterator.hasNext()) {
            // key为null说明View已被回收
            if (iterator.next().getKey() == null) {
                iterator.remove();
            }
        }
    }

    // 类型安全的内部类实现
    private class HeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
        private final WeakReference<View> rootRef;
        /**
         * A copy of the caller's list, so later changes to that list are not seen.
         */
        private final List<LinearLayout> targets;
        /**
         * True while this adjuster is registered as a layout listener, so repeated schedules never
         * register it twice.
         */
        private boolean isPending = false;
        /**
         * Held as one Runnable instance, because removeCallbacks can cancel only the exact object
         * that was posted.
         */
        private final Runnable adjustmentTask = this::performHeightAdjustment;

        HeightAdjuster(View root,List<LinearLayout> layouts) {
            this.rootRef = new WeakReference<>(root);
            this.targets = new ArrayList<>(layouts);
        }

        // 安排高度调整任务
        void scheduleAdjustment() {
            View root = rootRef.get();
            if (root == null) return;

            // 取消之前的调整任务，避免重复执行
            root.removeCallbacks(adjustmentTask);
            if (!isPending) {
                isPending = true;
                // 获取根视图的观察者，并注册全局布局监听器
                ViewTreeObserver observer = root.getViewTreeObserver();
                // The listener is added only on a live observer.
                if (observer.isAlive()) {
                    observer.addOnGlobalLayoutListener(this);
                }
            }
        }

        // 全局布局完成回调
        @Override
        public void onGlobalLayout() {

            View root = rootRef.get();
            if (root == null) return;

            // 移除监听器，避免重复调用布局调整
            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        isPending = false;
            // 执行高度调整任务
            root.post(adjustmentTask);
        }


        // 执行高度调整的核心方法
        private void performHeightAdjustment() {
            View root = rootRef.get();
            // A collected root or an empty target list means there is nothing to adjust.
            if (root == null || targets.isEmpty()) return;

            // 第一阶段：临时重置高度以自由计算
            measurePhase1();
            // 第二阶段：统一设置最大高度
            measurePhase2();
        }

        // 第一阶段：临时重置高度以自由计算
        private void measurePhase1() {

            for (LinearLayout layout : targets) {
                // WRAP_CONTENT removes any height set by an earlier pass, so the measuring below
                // sees each group's natural height.
                layout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                // Only queues a layout; phase two measures each group directly and does not wait
                // for it.
                layout.requestLayout();
            }
        }

        // 第二阶段：统一设置最大高度
        private void measurePhase2() {
            // 找到实际高度最大的合法元素

            int maxHeight = 0;
            for (LinearLayout layout : targets) {
                // Hidden or gone groups are not measured and do not count toward the maximum.
                if (layout.getVisibility() != View.VISIBLE) continue;

                // Exact current width with unspecified height gives the natural content height.
                // For example, groups of 120, 180 and 150 give a maximum of 180. A group not yet
                // laid out is measured at width 0.
                layout.measure(
                        View.MeasureSpec.makeMeasureSpec(
                                layout.getWidth(), View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                                0, View.MeasureSpec.UNSPECIFIED
                        )
                );
                maxHeight = Math.max(maxHeight, layout.getMeasuredHeight());
            }

            // 统一设置高度

            for (LinearLayout layout : targets) {
                ViewGroup.LayoutParams params = layout.getLayoutParams();

                // Phase one set every height to WRAP_CONTENT (-2) and the maximum is never
                // negative, so this branch runs for every target, invisible ones included.
                if (params.height != maxHeight) {
                    params.height = maxHeight;
                    // If no visible group has any height, the maximum stays 0 and every group is
                    // set GONE.
                    layout.setVisibility(maxHeight > 0 ? View.VISIBLE : View.GONE);
                    layout.requestLayout();
                }
            }

            // 深层同步
            View root = rootRef.get();
            // Runs one more pass after the children's layout requests, so the root lays out again
            // and its parent redraws.
            root.post(() -> {
                // Checked again because the posted task runs later, when the root may already have
                // been collected.
                View current = rootRef.get();
                if (current != null) {
                    current.requestLayout(); // 强制刷新根视图
                    if (current.getParent() instanceof ViewGroup) {
                        ((ViewGroup) current.getParent()).invalidate();
                    }
                }
            });
        }
    }

    /**
     * Spacings are read as dp, with 0 as the fallback. A null props object leaves both gaps at 0,
     * and the picture is read only when props exist.
     */
    public static void setViewSpace(PropsDTO propsDTO, PropsDTO.PicturesDTO picturesDTO, View imageTitleSpaceView, View titleContentSpaceView) {
        int imageTitleSpacing = 0, titleContentSpacing = 0;
        if (propsDTO != null) {
            imageTitleSpacing = ParseNumberUtils.parseInt(propsDTO.getImageTitleSpacing(), 0);
            titleContentSpacing = ParseNumberUtils.parseInt(propsDTO.getTitleContentSpacing(), 0);
            if (TextUtils.isEmpty(picturesDTO.getImageTitle())) {
                // With no title, the gap between title and content collapses, so the content is
                // not pushed down by space meant for a missing title.
                titleContentSpacing = 0;
            }
        }
        if (imageTitleSpaceView != null) {
            ViewGroup.LayoutParams layoutParams = imageTitleSpaceView.getLayoutParams();
            // dp becomes pixels by display density; for example, 8 dp at density 3 gives 24 px.
            layoutParams.height = ConvertUtils.dp2px(imageTitleSpacing);
            imageTitleSpaceView.setLayoutParams(layoutParams);
        }
        if (titleContentSpaceView != null) {
            ViewGroup.LayoutParams layoutParams = titleContentSpaceView.getLayoutParams();
            layoutParams.height = ConvertUtils.dp2px(titleContentSpacing);
            titleContentSpaceView.setLayoutParams(layoutParams);
        }
    }

}
