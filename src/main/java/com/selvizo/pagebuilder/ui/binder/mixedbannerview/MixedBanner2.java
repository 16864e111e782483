/*
 * Renders a two-slot mixed-banner row, left and right, each slot holding an image and a
 * title/description block. initView inflates the layout once and caches the child views. setProps
 * configures the title view, sizes the spacer between the slots from the props' horizontal
 * spacing, and switches the images between content-sized (V2 style) and weight-sized layout. It
 * then fills the left slot from picture 0 and the right slot from picture 1 through
 * PBMixedBannerDataUtils. The title/description blocks of the filled slots are collected and
 * passed, with the root view, to setupUniformHeight, which runs after both slots are filled.
 */
package com.selvizo.pagebuilder.ui.binder.mixedbannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PBMixedBannerDataUtils;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MixedBanner2 extends LinearLayout {
    private Context mCtx;
    private View rootView;
    private LinearLayout rootMB2Layout;
    private PagerContent pagerContent;
    private PagerContent.PropsDTO propsDTO;
    private String pageCode;
    private String uiType;

    private PbTitleView viewMB2PbTitle;
    /**
     * Spacer between the two slots; its width is rewritten from the props on each bind.
     */
    private View viewMB2Space;
    /**
     * Per-slot spacer pairs: suffix 1 belongs to the left slot and suffix 2 to the right. Each
     * pair is passed to setViewSpace with that slot's picture.
     */
    private View viewImageTitleSpace1;
    private View viewTitleContentSpace1;
    private View viewImageTitleSpace2;
    private View viewTitleContentSpace2;

    private LinearLayout llMB2MixedBannerLayout;
    private RoundKornerLinearLayout llMB2Left;
    private ImageView ivMB2ImageLeft;
    private LinearLayout llMB2TitleDescLayoutLeft;
    private TextView tvMB2TitleLeft;
    private TextView tvMB2DescLeft;
    private RoundKornerLinearLayout llMB2Right;
    private ImageView ivMB2ImageRight;
    private LinearLayout llMB2TitleDescLayoutRight;
    private TextView tvMB2TitleRight;
    private TextView tvMB2DescRight;
    private int maxTitleDescLayoutHeight = 0;

    /**
     * Every constructor ends in initView, so the child views exist however this view is created.
     */
    public MixedBanner2(Context context) {
        super(context);
        initView(context);
    }


    public MixedBanner2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MixedBanner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MixedBanner2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mCtx = context;
        // Inflating with a null parent drops the layout_ attributes of the layout's root element;
        // addView then gives it this LinearLayout's default params.
        rootView = LayoutInflater.from(mCtx).inflate(R.layout.pb_item_mixed_banner_floor_r1c2, null);
        addView(rootView);

        rootMB2Layout = findViewById(R.id.rootMB2Layout);

        viewMB2PbTitle = findViewById(R.id.view_MB2_pb_title);

        llMB2MixedBannerLayout = findViewById(R.id.llMB2MixedBannerLayout);
        llMB2Left = findViewById(R.id.llMB2Left);
        ivMB2ImageLeft = findViewById(R.id.ivMB2ImageLeft);
        llMB2TitleDescLayoutLeft = findViewById(R.id.llMB2TitleDescLayoutLeft);
        tvMB2TitleLeft = findViewById(R.id.tvMB2TitleLeft);
        tvMB2DescLeft = findViewById(R.id.tvMB2DescLeft);

        llMB2Right = findViewById(R.id.llMB2Right);
        ivMB2ImageRight = findViewById(R.id.ivMB2ImageRight);
        llMB2TitleDescLayoutRight = findViewById(R.id.llMB2TitleDescLayoutRight);
        tvMB2TitleRight = findViewById(R.id.tvMB2TitleRight);
        tvMB2DescRight = findViewById(R.id.tvMB2DescRight);

        viewMB2Space = findViewById(R.id.viewMB2Space);

        // Forces the row's root layout to its parent's full width, replacing whatever width its
        // params held after inflation.
        rootMB2Layout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        //  view space
        viewImageTitleSpace1 = findViewById(R.id.viewImageTitleSpace1);
        viewTitleContentSpace1 = findViewById(R.id.viewTitleContentSpace1);
        viewImageTitleSpace2 = findViewById(R.id.viewImageTitleSpace2);
        viewTitleContentSpace2 = findViewById(R.id.viewTitleContentSpace2);
    }

    /**
     * Binds one content item into up to two slots. The title is configured first and does not
     * depend on pictures. Spacing and image sizing are set before either slot is filled, so the
     * per-slot width helpers see the params chosen here.
     */
    public void setProps(PagerContent pagerContent, String pageCode, String uiType) {
        this.pagerContent = pagerContent;
        if (pagerContent == null || pagerContent.getProps() == null) {
            return;
        }

        this.propsDTO = pagerContent.getProps();
        this.pageCode = pageCode;
        this.uiType = uiType;

        // 设置标题
        viewMB2PbTitle.setPbConfig(pagerContent.getId(), uiType, propsDTO);

        // The title is already configured here, so an item without pictures shows its title while
        // both slots keep their previous state.
        if (propsDTO.getPictures() == null || propsDTO.getPictures().isEmpty()) {
            return;
        }

        // 水平方向间距设置
        int horizontalInnerSpacing = propsDTO.getHorizontalInnerSpacing();
        // dp2px converts the configured spacing from dp to pixels with the context's display
        // metrics; for example, 8 at a density of 3.0 gives 24 px. The width is written into the
        // spacer's existing params.
        viewMB2Space.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(), horizontalInnerSpacing);

        // 底板-V2适配
        if (PBMixedBannerDataUtils.isStyleByV2(propsDTO)) {
            // V2 style: the images get WRAP_CONTENT with weight 0, so their width comes from
            // content or from later calls that change these params, not from leftover space.
            ivMB2ImageLeft.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((LinearLayout.LayoutParams)ivMB2ImageLeft.getLayoutParams()).weight = 0f;
            // The LinearLayout.LayoutParams casts require each image's parent to be a
            // LinearLayout; otherwise they throw ClassCastException.
            ivMB2ImageRight.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((LinearLayout.LayoutParams)ivMB2ImageRight.getLayoutParams()).weight = 0f;

            // height
            PBMixedBannerDataUtils.setItemHeight(propsDTO, rootMB2Layout);

            // margin left & top
            PBMixedBannerDataUtils.setLinearLayoutMarginLeftTop(propsDTO, llMB2MixedBannerLayout);


        } else {
            // Non-V2: width 0 with weight 1 makes each image take its share of the free space in
            // its LinearLayout parent. Both branches set width and weight explicitly, so a view
            // rebound with a different style does not keep the previous style's sizing.
            ivMB2ImageLeft.getLayoutParams().width = 0;
            ((LinearLayout.LayoutParams)ivMB2ImageLeft.getLayoutParams()).weight = 1f;
            ivMB2ImageRight.getLayoutParams().width = 0;
            ((LinearLayout.LayoutParams)ivMB2ImageRight.getLayoutParams()).weight = 1f;
        }

        // Collects the title/desc layout of each slot that gets filled below, in slot order.
        ArrayList<LinearLayout> titleDescLayoutSArray = new ArrayList<>();

        // set left view data
        if (propsDTO.getPictures().size() > 0) {
            // The size test above always holds after the empty-list return, so the left slot is
            // always filled. Slot number 1 goes to imageViewLoadData to match index 0.
            PagerContent.PropsDTO.PicturesDTO picturesDTO = propsDTO.getPictures().get(0);
            // setup childView width
            PBMixedBannerDataUtils.setChildViewWidth(llMB2TitleDescLayoutLeft, ivMB2ImageLeft, propsDTO, picturesDTO);

            // image
            PBMixedBannerDataUtils.imageViewLoadData(llMB2Left, pageCode, ivMB2ImageLeft, picturesDTO, uiType, pagerContent, 1);

            // set view space
            PBMixedBannerDataUtils.setViewSpace(pagerContent.getProps(), picturesDTO, viewImageTitleSpace1, viewTitleContentSpace1);

            // text color & content
            PBMixedBannerDataUtils.setTextValueAndColor(tvMB2TitleLeft, tvMB2DescLeft, propsDTO, picturesDTO);

            // title & desc layout visibility
            PBMixedBannerDataUtils.setTitleDescLayoutVisibility(llMB2TitleDescLayoutLeft, tvMB2TitleLeft, tvMB2DescLeft);

            // Only filled slots join the list passed to setupUniformHeight.
            titleDescLayoutSArray.add(llMB2TitleDescLayoutLeft);
        }

        // set right view data
        if (propsDTO.getPictures().size() >= 2) {
            // Needs at least two pictures. With exactly one, the right slot's views are not
            // touched by this call; pictures beyond the second are ignored.
            PagerContent.PropsDTO.PicturesDTO picturesDTO = propsDTO.getPictures().get(1);
            // setup childView width
            PBMixedBannerDataUtils.setChildViewWidth(llMB2TitleDescLayoutRight, ivMB2ImageRight, propsDTO, picturesDTO);

            // image
            PBMixedBannerDataUtils.imageViewLoadData(llMB2Right, pageCode, ivMB2ImageRight, picturesDTO, uiType, pagerContent, 2);

            // set view space
            PBMixedBannerDataUtils.setViewSpace(pagerContent.getProps(), picturesDTO, viewImageTitleSpace2, viewTitleContentSpace2);

            // text color & content
            PBMixedBannerDataUtils.setTextValueAndColor(tvMB2TitleRight, tvMB2DescRight, propsDTO, picturesDTO);

            // title & desc layout visibility
            PBMixedBannerDataUtils.setTitleDescLayoutVisibility(llMB2TitleDescLayoutRight, tvMB2TitleRight, tvMB2DescRight);

            // The right block joins the list only when it was filled above.
            titleDescLayoutSArray.add(llMB2TitleDescLayoutRight);
        }

        // 设置视图等高
        PBMixedBannerDataUtils mixedBannerDataUtils = new PBMixedBannerDataUtils();
        // setupUniformHeight is called on a fresh PBMixedBannerDataUtils instance on each bind. It
        // receives the whole inflated view and only the filled slots' blocks, so with one picture
        // only the left block is passed.
        mixedBannerDataUtils.setupUniformHeight(rootView, titleDescLayoutSArray);
    }
}
