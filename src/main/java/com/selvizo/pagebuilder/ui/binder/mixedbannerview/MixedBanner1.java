/*
 * Renders a single-picture mixed-banner card inside a LinearLayout, inflating its child layout
 * once at construction and refilling it on each setProps call. initView inflates the layout,
 * caches the child views in fields and stretches the root banner layout to full width. setProps
 * configures the title view, then takes only the first entry of the props' picture list and hands
 * it, with the cached views, to PBMixedBannerDataUtils for spacing, V2-only sizing, image loading,
 * text and visibility. Every constructor runs initView, so setProps can be called on any instance.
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

public class MixedBanner1 extends LinearLayout {
    private Context mCtx;
    private View rootView;
    private LinearLayout rootMB1Layout;
    /**
     * Content, props, page code and UI type from the latest setProps call.
     */
    private PagerContent pagerContent;
    private PagerContent.PropsDTO propsDTO;
    private String pageCode;
    private String uiType;

    /**
     * Child views cached once by initView and reused by every setProps call.
     */
    private PbTitleView viewMB1PbTitle;
    private View viewImageTitleSpace;
    private View viewTitleContentSpace;
    private RoundKornerLinearLayout llMB1MixedBannerLayout;
    private ImageView ivMB1Image;
    private LinearLayout llMB1TitleDescLayout;
    private TextView tvMB1Title;
    private TextView tvMB1Desc;

    /**
     * Every constructor ends in initView, so the child views exist however this view is created,
     * from code or from XML.
     */
    public MixedBanner1(Context context) {
        super(context);
        initView(context);
    }


    public MixedBanner1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MixedBanner1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MixedBanner1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        mCtx = context;
        // Inflating with a null parent drops the layout_ attributes of the layout's root element;
        // addView then gives it this LinearLayout's default params.
        rootView = LayoutInflater.from(mCtx).inflate(R.layout.pb_item_mixed_banner_floor_r1c1, null);
        addView(rootView);

        // findViewById searches this view's descendants, which now include the inflated hierarchy.
        rootMB1Layout  = findViewById(R.id.rootMB1Layout);

        viewMB1PbTitle = findViewById(R.id.view_MB1_pb_title);
        viewImageTitleSpace = findViewById(R.id.viewImageTitleSpace);
        viewTitleContentSpace = findViewById(R.id.viewTitleContentSpace);

        llMB1MixedBannerLayout = findViewById(R.id.llMB1MixedBannerLayout);
        ivMB1Image = findViewById(R.id.ivMB1Image);
        llMB1TitleDescLayout = findViewById(R.id.llMB1TitleDescLayout);
        tvMB1Title = findViewById(R.id.tvMB1Title);
        tvMB1Desc = findViewById(R.id.tvMB1Desc);

        // Forces the banner's root layout to its parent's full width, replacing whatever width its
        // params held after inflation.
        rootMB1Layout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Fills the card from the first picture only; any further pictures are ignored. Calls run in a
     * fixed order: spacer views, then the V2-only height, margin and child-size helpers, then
     * child widths, image loading with slot number 1 (matching index 0), text and colours, and
     * last the title/desc visibility helper, which receives the text views after they have been
     * filled.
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
        viewMB1PbTitle.setPbConfig(pagerContent.getId(), uiType, propsDTO);

        // The title is configured before this check, so a banner with no pictures still gets its
        // title while the image and text views are left as they were.
        if (propsDTO.getPictures() == null || propsDTO.getPictures().isEmpty()) {
            return;
        }

        // setup model data
        PagerContent.PropsDTO.PicturesDTO picturesDTO = propsDTO.getPictures().get(0);

        // set view space
        PBMixedBannerDataUtils.setViewSpace(pagerContent.getProps(), picturesDTO, viewImageTitleSpace, viewTitleContentSpace);

        // 底板-V2适配
        if (PBMixedBannerDataUtils.isStyleByV2(propsDTO)) {
            // height
            PBMixedBannerDataUtils.setItemHeight(propsDTO, rootMB1Layout);

            // margin left & top
            PBMixedBannerDataUtils.setLinearLayoutMarginLeftTop(propsDTO, llMB1MixedBannerLayout);

            // image width & height, title desc padding right
            PBMixedBannerDataUtils.setChildViewWHAndPaddingRight(llMB1TitleDescLayout, ivMB1Image, propsDTO, picturesDTO);
        }

        // setup childView width
        PBMixedBannerDataUtils.setChildViewWidth(llMB1TitleDescLayout, ivMB1Image, propsDTO, picturesDTO);

        // image
        PBMixedBannerDataUtils.imageViewLoadData(llMB1MixedBannerLayout, pageCode, ivMB1Image, picturesDTO, uiType, pagerContent, 1);

        // text color & content
        PBMixedBannerDataUtils.setTextValueAndColor(tvMB1Title, tvMB1Desc, propsDTO, picturesDTO);

        // title & desc layout visibility
        PBMixedBannerDataUtils.setTitleDescLayoutVisibility(llMB1TitleDescLayout, tvMB1Title, tvMB1Desc);
    }
}
