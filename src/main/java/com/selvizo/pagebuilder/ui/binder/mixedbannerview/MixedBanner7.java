/*
 * Renders a floor of up to four images in one row, separated by spacer views and placed below a
 * title view. Every constructor inflates the layout and looks up the child views once, and
 * setProps then binds one PagerContent onto those views. setProps picks one of two layouts: an
 * equal-width split, or a content-sized row placed by percentage margins and gravity. It then
 * sizes the spacers and passes each of the first four pictures to PBMixedBannerDataUtils, which
 * sizes the image and loads it.
 */
package com.selvizo.pagebuilder.ui.binder.mixedbannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent.PropsDTO;
import com.selvizo.pagebuilder.ui.utils.PBMixedBannerDataUtils;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @description 一行四列
 */
public class MixedBanner7 extends LinearLayout {
    private Context mCtx;
    private View rootView;
    private LinearLayout rootMB7Layout;
    private PbTitleView viewMB7PbTitle;
    private LinearLayout llMB7Layout;
    private ImageView ivMB7Image1;
    private View viewMB7Space1;
    private ImageView ivMB7Image2;
    private View viewMB7Space2;
    private ImageView ivMB7Image3;
    private View viewMB7Space3;
    private ImageView ivMB7Image4;


    private PagerContent pagerContent;
    private PropsDTO propsDTO;
    private String pageCode;
    private String uiType;


    /**
     * All four constructors call initView, so the child views exist however the view is created,
     * including from XML.
     */
    public MixedBanner7(Context context) {
        super(context);
        initView(context);
    }

    public MixedBanner7(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MixedBanner7(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MixedBanner7(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    private void initView(Context context) {
        mCtx = context;
        // The layout is inflated with no parent, so its root layout attributes are not applied.
        // addView then attaches it with default params, and the findViewById calls below search
        // through it.
        rootView = LayoutInflater.from(context).inflate(R.layout.pb_item_mixed_banner_floor_l1c4, null);
        addView(rootView);

        // 1.初始化View及控件（id）
        rootMB7Layout = (LinearLayout) this.findViewById(R.id.rootMB7Layout);
        viewMB7PbTitle = (PbTitleView) this.findViewById(R.id.view_MB7_pb_title);
        llMB7Layout = (LinearLayout) this.findViewById(R.id.llMB7Layout);
        ivMB7Image1 = (ImageView) this.findViewById(R.id.ivMB7Image1);
        viewMB7Space1 = (View) this.findViewById(R.id.viewMB7Space1);
        ivMB7Image2 = (ImageView) this.findViewById(R.id.ivMB7Image2);
        viewMB7Space2 = (View) this.findViewById(R.id.viewMB7Space2);
        ivMB7Image3 = (ImageView) this.findViewById(R.id.ivMB7Image3);
        viewMB7Space3 = (View) this.findViewById(R.id.viewMB7Space3);
        ivMB7Image4 = (ImageView) this.findViewById(R.id.ivMB7Image4);

        // The image row is forced to span the full width, so the weight-based split in setProps
        // divides the whole row rather than a content-wrapped width.
        ViewGroup.LayoutParams layoutParams = llMB7Layout.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
    }

    /**
     * 设置属性
     */
    public void setProps(PagerContent pagerContent, String pageCode, String uiType) {
        // The field is stored before the null check, so a null pagerContent is still remembered
        // while propsDTO, pageCode and uiType keep their previous values.
        this.pagerContent = pagerContent;
        if (pagerContent == null || pagerContent.getProps() == null) {
            return;
        }
        this.propsDTO = pagerContent.getProps();
        this.pageCode = pageCode;
        this.uiType = uiType;

        viewMB7PbTitle.setPbConfig(pagerContent.getId(), uiType,  propsDTO);

        float horizontalInnerSpacing = propsDTO.getHorizontalInnerSpacing();

        // In the V2 style each image gets weight 0 and wrap_content, so setImageViewWH decides its
        // width and the row is placed by margins and gravity. Otherwise each image gets width 0
        // and weight 1, and the four images share what the spacers leave equally.
        if (PBMixedBannerDataUtils.isStyleByV2(propsDTO)) {
            ((LinearLayout.LayoutParams) ivMB7Image1.getLayoutParams()).width = LayoutParams.WRAP_CONTENT;
            ((LinearLayout.LayoutParams) ivMB7Image1.getLayoutParams()).weight = 0;
            ((LinearLayout.LayoutParams) ivMB7Image2.getLayoutParams()).width = LayoutParams.WRAP_CONTENT;
            ((LinearLayout.LayoutParams) ivMB7Image2.getLayoutParams()).weight = 0;
            ((LinearLayout.LayoutParams) ivMB7Image3.getLayoutParams()).width = LayoutParams.WRAP_CONTENT;
            ((LinearLayout.LayoutParams) ivMB7Image3.getLayoutParams()).weight = 0;
            ((LinearLayout.LayoutParams) ivMB7Image4.getLayoutParams()).width = LayoutParams.WRAP_CONTENT;
            ((LinearLayout.LayoutParams) ivMB7Image4.getLayoutParams()).weight = 0;
            PBMixedBannerDataUtils.setItemHeight(propsDTO, rootMB7Layout);


            // The padding values are parsed from strings with 0 as the fallback, so missing or
            // non-numeric values produce no margin.
            float leftSpacing = ParseNumberUtils.parseFloat(propsDTO.getHorizontalInnerLeftPadding(), 0f);
            float rightSpacing = ParseNumberUtils.parseFloat(propsDTO.getHorizontalInnerRightPadding(), 0f);
            float topSpacing = ParseNumberUtils.parseFloat(propsDTO.getTopPadding(), 0f);
            // The outer margin is truncated to a whole number before use, so 12.7 is treated as
            // 12.
            float horizontalOuterSpacing =  (int) ParseNumberUtils.parseFloat(propsDTO.getHorizontalOutterMargin(), 0f);
            float itemW =  ScreenUtils.getScreenWidth() ;
            int itemH = propsDTO.getBgImg().getHeight();
            // newH scales the background height from a 375-wide reference to the screen width
            // minus both outer margins. For example, a 1080 px screen, outer margin 12 and
            // background height 100 give (1080 − 24) × 100 / 375 = 281.6.
            float newH = (itemW - horizontalOuterSpacing * 2) * itemH / 375;
            LinearLayout.LayoutParams llMB7LayoutL = (LinearLayout.LayoutParams) llMB7Layout.getLayoutParams();
            // The left and right margins are percentages of the full screen width, and the top
            // margin is a percentage of newH. For example, leftSpacing 5 on a 1080 px screen gives
            // 54, and topSpacing 10 with newH 281.6 gives 28 after truncation.
            llMB7LayoutL.leftMargin = (int) (itemW * (leftSpacing / 100));
            llMB7LayoutL.rightMargin = (int) (itemW * (rightSpacing / 100));
            llMB7LayoutL.topMargin = (int) (newH * (topSpacing / 100));

            int gravity = Gravity.CENTER_VERTICAL | Gravity.START;
            // Any positive right padding aligns the images to the end edge; otherwise they sit at
            // the start edge, vertically centred in both cases.
            if (rightSpacing > 0) {
                gravity = Gravity.CENTER_VERTICAL | Gravity.END;
            }
            llMB7Layout.setGravity(gravity);
        } else {
            ((LinearLayout.LayoutParams) ivMB7Image1.getLayoutParams()).width = 0;
            ((LinearLayout.LayoutParams) ivMB7Image1.getLayoutParams()).weight = 1;
            ((LinearLayout.LayoutParams) ivMB7Image2.getLayoutParams()).width = 0;
            ((LinearLayout.LayoutParams) ivMB7Image2.getLayoutParams()).weight = 1;
            ((LinearLayout.LayoutParams) ivMB7Image3.getLayoutParams()).width = 0;
            ((LinearLayout.LayoutParams) ivMB7Image3.getLayoutParams()).weight = 1;
            ((LinearLayout.LayoutParams) ivMB7Image4.getLayoutParams()).width = 0;
            ((LinearLayout.LayoutParams) ivMB7Image4.getLayoutParams()).weight = 1;
        }
        
        // The spacer widths are converted from dp with AutoSizeUtils in both layout modes. They
        // are set before the empty-picture return, so they are applied even when nothing is
        // loaded.
        viewMB7Space1.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(), horizontalInnerSpacing);
        viewMB7Space2.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(), horizontalInnerSpacing);
        viewMB7Space3.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(), horizontalInnerSpacing);

        // With a null or empty picture list the method stops here and no image is sized or loaded.
        if (propsDTO.getPictures() == null || propsDTO.getPictures().isEmpty()) {
            return;
        }
        // Each slot binds only if the list reaches its position: picture n goes to image n, with
        // its one-based position passed to imageViewLoadData. Pictures past the fourth are not
        // shown, and slots past the list size are not touched here.
        if (propsDTO.getPictures().size() > 0) {
            PropsDTO.PicturesDTO picturesDTO1 = propsDTO.getPictures().get(0);
            PBMixedBannerDataUtils.setImageViewWH(ivMB7Image1, propsDTO, picturesDTO1);
            PBMixedBannerDataUtils.imageViewLoadData(pageCode, ivMB7Image1, picturesDTO1, uiType, pagerContent, 1);
        }

        if (propsDTO.getPictures().size() >= 2) {
            PropsDTO.PicturesDTO picturesDTO2 = propsDTO.getPictures().get(1);
            PBMixedBannerDataUtils.setImageViewWH(ivMB7Image2, propsDTO, picturesDTO2);
            PBMixedBannerDataUtils.imageViewLoadData(pageCode, ivMB7Image2, picturesDTO2, uiType, pagerContent, 2);

        }

        if (propsDTO.getPictures().size() >= 3) {
            PropsDTO.PicturesDTO picturesDTO3 = propsDTO.getPictures().get(2);
            PBMixedBannerDataUtils.setImageViewWH(ivMB7Image3, propsDTO, picturesDTO3);
            PBMixedBannerDataUtils.imageViewLoadData(pageCode, ivMB7Image3, picturesDTO3, uiType, pagerContent, 3);

        }

        if (propsDTO.getPictures().size() >= 4) {
            PropsDTO.PicturesDTO picturesDTO4 = propsDTO.getPictures().get(3);
            PBMixedBannerDataUtils.setImageViewWH(ivMB7Image4, propsDTO, picturesDTO4);
            PBMixedBannerDataUtils.imageViewLoadData(pageCode, ivMB7Image4, picturesDTO4, uiType, pagerContent, 4);

        }
    }

}
