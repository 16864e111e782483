/*
 * Renders a three-slot mixed-banner row, each slot holding an image and a title/description block.
 * initView inflates the layout once and caches the child views. setProps configures the title
 * view, gives both spacers between the slots the same width from the props' horizontal spacing,
 * and switches all three images between content-sized (V2 style) and weight-sized layout. It then
 * fills slots 1 to 3 from pictures 0 to 2 through PBMixedBannerDataUtils, skipping slots that have
 * no picture. The title/description blocks of the filled slots are gathered and passed, with the
 * root view, to setupUniformHeight at the end.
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

public class MixedBanner3 extends LinearLayout {
    private Context mCtx;
    private View rootView;
    private LinearLayout rootMB3Layout;
    private PagerContent pagerContent;
    private PagerContent.PropsDTO propsDTO;
    private String pageCode;
    private String uiType;

    private PbTitleView viewMB3PbTitle;
    /**
     * The two spacers sit between slots 1 and 2 and between slots 2 and 3. Both always receive the
     * same width.
     */
    private View viewMB3Space1;
    private View viewMB3Space2;

    private LinearLayout llMB3MixedBannerLayout;
    private RoundKornerLinearLayout llMB31;
    private ImageView ivMB3Image1;
    private LinearLayout llMB3TitleDescLayout1;
    private TextView tvMB3Title1;
    private TextView tvMB3Desc1;
    private RoundKornerLinearLayout llMB32;
    private ImageView ivMB3Image2;
    private LinearLayout llMB3TitleDescLayout2;
    private TextView tvMB3Title2;
    private TextView tvMB3Desc2;
    private RoundKornerLinearLayout llMB33;
    private ImageView ivMB3Image3;
    private LinearLayout llMB3TitleDescLayout3;
    private TextView tvMB3Title3;
    private TextView tvMB3Desc3;

    /**
     * Per-slot spacer pairs: suffix n belongs to slot n and is passed to setViewSpace with picture
     * n-1.
     */
    private View viewImageTitleSpace1;
    private View viewTitleContentSpace1;
    private View viewImageTitleSpace2;
    private View viewTitleContentSpace2;
    private View viewImageTitleSpace3;
    private View viewTitleContentSpace3;

    /**
     * Every constructor ends in initView, so the child views exist however this view is created.
     */
    public MixedBanner3(Context context) {
        super(context);
        initView(context);
    }


    public MixedBanner3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MixedBanner3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MixedBanner3(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mCtx = context;
        // Inflating with a null parent drops the layout_ attributes of the layout's root element;
        // addView then gives it this LinearLayout's default params.
        rootView = LayoutInflater.from(mCtx).inflate(R.layout.pb_item_mixed_banner_floor_r1c3, null);
        addView(rootView);

        // findViewById searches this view's descendants, which now include the inflated hierarchy.
        rootMB3Layout = findViewById(R.id.rootMB3Layout);

        viewMB3PbTitle = findViewById(R.id.view_MB3_pb_title);
        llMB3MixedBannerLayout = findViewById(R.id.llMB3MixedBannerLayout);
        llMB31 = findViewById(R.id.llMB31);
        ivMB3Image1 = findViewById(R.id.ivMB3Image1);
        llMB3TitleDescLayout1 = findViewById(R.id.llMB3TitleDescLayout1);
        tvMB3Title1 = findViewById(R.id.tvMB3Title1);
        tvMB3Desc1 = findViewById(R.id.tvMB3Desc1);

        llMB32 = findViewById(R.id.llMB32);
        ivMB3Image2 = findViewById(R.id.ivMB3Image2);
        llMB3TitleDescLayout2 = findViewById(R.id.llMB3TitleDescLayout2);
        tvMB3Title2 = findViewById(R.id.tvMB3Title2);
        tvMB3Desc2 = findViewById(R.id.tvMB3Desc2);

        llMB33 = findViewById(R.id.llMB33);
        ivMB3Image3 = findViewById(R.id.ivMB3Image3);
        llMB3TitleDescLayout3 = findViewById(R.id.llMB3TitleDescLayout3);
        tvMB3Title3 = findViewById(R.id.tvMB3Title3);
        tvMB3Desc3 = findViewById(R.id.tvMB3Desc3);

        viewMB3Space1 = findViewById(R.id.viewMB3Space1);
        viewMB3Space2 = findViewById(R.id.viewMB3Space2);

        // Forces the row's root layout to its parent's full width, replacing whatever width its
        // params held after inflation.
        rootMB3Layout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // set spaceView
        viewImageTitleSpace1 = findViewById(R.id.viewImageTitleSpace1);
        viewTitleContentSpace1 = findViewById(R.id.viewTitleContentSpace1);
        viewImageTitleSpace2 = findViewById(R.id.viewImageTitleSpace2);
        viewTitleContentSpace2 = findViewById(R.id.viewTitleContentSpace2);
        viewImageTitleSpace3 = findViewById(R.id.viewImageTitleSpace3);
        viewTitleContentSpace3 = findViewById(R.id.viewTitleContentSpace3);
    }

    /**
     * Binds one content item into up to three slots. Spacing and image sizing are set before any
     * slot is filled, so the per-slot width helpers see the params chosen here. Each slot then
     * runs the same sequence: width, image, spacers, text and visibility.
     */
    public void setProps(PagerContent pagerContent, String pageCode, String uiType) {
        this.pagerContent = pagerContent;
        // With null content or null props nothing below runs, so not even the title is configured.
        if(pagerContent == null || pagerContent.getProps() == null){
            return;
        }

        this.propsDTO = pagerContent.getProps();
        this.pageCode = pageCode;
        this.uiType = uiType;

        // 设置标题
        viewMB3PbTitle.setPbConfig(pagerContent.getId(), uiType, propsDTO);

        // The title is already configured here, so an item without pictures shows its title while
        // all three slots keep their previous state.
        if (propsDTO.getPictures() == null || propsDTO.getPictures().isEmpty()) {
            return;
        }

        // 水平方向間距設置
        int horizontalInnerSpacing = propsDTO.getHorizontalInnerSpacing();
        // dp2px converts the configured spacing from dp to pixels with the context's display
        // metrics; for example, 8 at a density of 3.0 gives 24 px.
        viewMB3Space1.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(), horizontalInnerSpacing);
        // The second spacer reuses the same value, so both gaps are equal.
        viewMB3Space2.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(), horizontalInnerSpacing);

        // 底板-V2适配
        if (PBMixedBannerDataUtils.isStyleByV2(propsDTO)) {
            // V2 style: each image gets WRAP_CONTENT with weight 0, so its width comes from
            // content or from later calls that change these params, not from leftover space.
            ivMB3Image1.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((LinearLayout.LayoutParams)ivMB3Image1.getLayoutParams()).weight = 0f;
            // The LinearLayout.LayoutParams casts require each image's parent to be a
            // LinearLayout; otherwise they throw ClassCastException.
            ivMB3Image2.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((LinearLayout.LayoutParams)ivMB3Image2.getLayoutParams()).weight = 0f;
            ivMB3Image3.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((LinearLayout.LayoutParams)ivMB3Image3.getLayoutParams()).weight = 0f;

            // height
            PBMixedBannerDataUtils.setItemHeight(propsDTO, rootMB3Layout);

            // margin left & top
            PBMixedBannerDataUtils.setLinearLayoutMarginLeftTop(propsDTO, llMB3MixedBannerLayout);
        } else {
            // Non-V2: width 0 with weight 1 makes each image take its share of the free space in
            // its LinearLayout parent. Both branches set width and weight explicitly for all three
            // images, so a rebound view does not keep the previous style's sizing.
            ivMB3Image1.getLayoutParams().width = 0;
            ((LinearLayout.LayoutParams)ivMB3Image1.getLayoutParams()).weight = 1f;
            ivMB3Image2.getLayoutParams().width = 0;
            ((LinearLayout.LayoutParams)ivMB3Image2.getLayoutParams()).weight = 1f;
            ivMB3Image3.getLayoutParams().width = 0;
            ((LinearLayout.LayoutParams)ivMB3Image3.getLayoutParams()).weight = 1f;
        }

        // Collects the title/desc layout of each slot filled below, in slot order.
        ArrayList<LinearLayout> titleDescLayoutSArray = new ArrayList<>();
        // set first view data
        if (propsDTO.getPictures().size() > 0) {
            // The size test above always holds after the empty-list return, so slot 1 is always
            // filled. Slot number 1 goes to imageViewLoadData to match index 0.
            PagerContent.PropsDTO.PicturesDTO picturesDTO = propsDTO.getPictures().get(0);
            // setup childView width
            PBMixedBannerDataUtils.setChildViewWidth(llMB3TitleDescLayout1, ivMB3Image1, propsDTO, picturesDTO);

            // image
            PBMixedBannerDataUtils.imageViewLoadData(llMB31, pageCode, ivMB3Image1, picturesDTO, uiType, pagerContent, 1);

            // set view space
            PBMixedBannerDataUtils.setViewSpace(pagerContent.getProps(), picturesDTO, viewImageTitleSpace1, viewTitleContentSpace1);

            // text color & content
            PBMixedBannerDataUtils.setTextValueAndColor(tvMB3Title1, tvMB3Desc1, propsDTO, picturesDTO);

            // title & desc layout visibility
            PBMixedBannerDataUtils.setTitleDescLayoutVisibility(llMB3TitleDescLayout1, tvMB3Title1, tvMB3Desc1);

            // Only filled slots join the list passed to setupUniformHeight.
            titleDescLayoutSArray.add(llMB3TitleDescLayout1);
        }

        // set second view data
        if (propsDTO.getPictures().size() >= 2) {
            // Needs at least two pictures. With one, slots 2 and 3 are not touched by this call.
            PagerContent.PropsDTO.PicturesDTO picturesDTO = propsDTO.getPictures().get(1);
            // setup childView width
            PBMixedBannerDataUtils.setChildViewWidth(llMB3TitleDescLayout2, ivMB3Image2, propsDTO, picturesDTO);

            // image
            PBMixedBannerDataUtils.imageViewLoadData(llMB32, pageCode, ivMB3Image2, picturesDTO, uiType, pagerContent, 2);

            // set view space
            PBMixedBannerDataUtils.setViewSpace(pagerContent.getProps(), picturesDTO, viewImageTitleSpace2, viewTitleContentSpace2);

            // text color & content
            PBMixedBannerDataUtils.setTextValueAndColor(tvMB3Title2, tvMB3Desc2, propsDTO, picturesDTO);

            // title & desc layout visibility
            PBMixedBannerDataUtils.setTitleDescLayoutVisibility(llMB3TitleDescLayout2, tvMB3Title2, tvMB3Desc2);

            // Slot 2's block joins the list only when it was filled above.
            titleDescLayoutSArray.add(llMB3TitleDescLayout2);
        }

        // set third view data
        if (propsDTO.getPictures().size() >= 3) {
            // Needs at least three pictures. Any pictures past the third are ignored, because only
            // indices 0 to 2 are read.
            PagerContent.PropsDTO.PicturesDTO picturesDTO = propsDTO.getPictures().get(2);
            // setup childView width
            PBMixedBannerDataUtils.setChildViewWidth(llMB3TitleDescLayout3, ivMB3Image3, propsDTO, picturesDTO);

            // image
            PBMixedBannerDataUtils.imageViewLoadData(llMB33, pageCode, ivMB3Image3, picturesDTO, uiType, pagerContent, 3);

            // set view space
            PBMixedBannerDataUtils.setViewSpace(pagerContent.getProps(), picturesDTO, viewImageTitleSpace3, viewTitleContentSpace3);

            // text color & content
            PBMixedBannerDataUtils.setTextValueAndColor(tvMB3Title3, tvMB3Desc3, propsDTO, picturesDTO);

            // title & desc layout visibility
            PBMixedBannerDataUtils.setTitleDescLayoutVisibility(llMB3TitleDescLayout3, tvMB3Title3, tvMB3Desc3);

            // Slot 3's block joins the list only when it was filled above.
            titleDescLayoutSArray.add(llMB3TitleDescLayout3);
        }

        // 设置视图等高
        PBMixedBannerDataUtils mixedBannerDataUtils = new PBMixedBannerDataUtils();
        // setupUniformHeight is called on a fresh PBMixedBannerDataUtils instance on each bind. It
        // receives the whole inflated view and only the blocks of filled slots; for example, with
        // two pictures the list holds blocks 1 and 2.
        mixedBannerDataUtils.setupUniformHeight(rootView, titleDescLayoutSArray);
    }
}
