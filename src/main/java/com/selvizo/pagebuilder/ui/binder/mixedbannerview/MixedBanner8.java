/*
 * Renders a two-by-two set of cards under a title view, each card holding an image plus a title
 * and description block. Construction inflates the layout and caches every child view. setProps
 * binds a PagerContent by sizing three spacers, then, for each of the first four pictures, sets
 * child widths, loads the image, applies inner spacing, fills the text and decides the text
 * block's visibility, all through PBMixedBannerDataUtils. The text blocks of cards 1–2 and of
 * cards 3–4 are gathered into two lists, which go to setupUniformHeight separately at the end.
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
import com.selvizo.pagebuilder.ui.entity.response.PagerContent.PropsDTO;
import com.selvizo.pagebuilder.ui.utils.PBMixedBannerDataUtils;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @description 两行两列
 */
public class MixedBanner8 extends LinearLayout {
    private Context mCtx;
    private View rootView;
    private LinearLayout rootMB8Layout;
    private PbTitleView viewMB8PbTitle;
    private LinearLayout llMB8Group;
    /**
     * Each of the four cards repeats the same set of views: a RoundKornerLinearLayout container,
     * an image, a title/description block with its two text views, and the two spacer views
     * numbered for that card.
     */
    private RoundKornerLinearLayout llMB8MixedBannerLayout1;
    private ImageView ivMB8Image1;
    private LinearLayout llMB8TitleDescLayout1;
    private TextView tvMB8Title1;
    private TextView tvMB8Desc1;
    private View viewImageTitleSpace1;
    private View viewTitleContentSpace1;
    private View viewMB8HorizontalSpace1;
    private RoundKornerLinearLayout llMB8MixedBannerLayout2;
    private ImageView ivMB8Image2;
    private LinearLayout llMB8TitleDescLayout2;
    private TextView tvMB8Title2;
    private TextView tvMB8Desc2;
    private View viewImageTitleSpace2;
    private View viewTitleContentSpace2;
    private View viewMB8HorizontalSpace2;
    private View viewMB8VerticalSpace;
    private RoundKornerLinearLayout llMB8MixedBannerLayout3;
    private ImageView ivMB8Image3;
    private LinearLayout llMB8TitleDescLayout3;
    private TextView tvMB8Title3;
    private TextView tvMB8Desc3;
    private View viewImageTitleSpace3;
    private View viewTitleContentSpace3;
    private RoundKornerLinearLayout llMB8MixedBannerLayout4;
    private ImageView ivMB8Image4;
    private LinearLayout llMB8TitleDescLayout4;
    private TextView tvMB8Title4;
    private TextView tvMB8Desc4;
    private View viewImageTitleSpace4;
    private View viewTitleContentSpace4;


    /**
     * These fields cache the last bound data. pagerContent is stored even when binding stops
     * early.
     */
    private PagerContent pagerContent;
    private PropsDTO propsDTO;
    private String pageCode;
    private String uiType;

    /**
     * All four constructors call initView, so the child views exist however the view is created.
     */
    public MixedBanner8(Context context) {
        super(context);
        initView(context);
    }

    public MixedBanner8(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MixedBanner8(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MixedBanner8(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    private void initView(Context context) {
        mCtx = context;
        // The layout is inflated with no parent, so its root attributes are ignored. addView
        // attaches it with default params before the lookups below search it.
        rootView = LayoutInflater.from(context).inflate(R.layout.pb_item_mixed_banner_floor_r2c2, null);
        addView(rootView);

        // 1.初始化View及控件（id）
        rootMB8Layout = (LinearLayout) this.findViewById(R.id.rootMB8Layout);
        viewMB8PbTitle = (PbTitleView) this.findViewById(R.id.view_MB8_pb_title);
        llMB8Group = (LinearLayout) this.findViewById(R.id.llMB8Group);

        // The card containers are assigned without a cast, relying on findViewById's generic
        // return type to produce RoundKornerLinearLayout.
        llMB8MixedBannerLayout1 =  this.findViewById(R.id.llMB8MixedBannerLayout1);
        ivMB8Image1 = (ImageView) this.findViewById(R.id.ivMB8Image1);
        llMB8TitleDescLayout1 = (LinearLayout) this.findViewById(R.id.llMB8TitleDescLayout1);
        tvMB8Title1 = (TextView) this.findViewById(R.id.tvMB8Title1);
        tvMB8Desc1 = (TextView) this.findViewById(R.id.tvMB8Desc1);
        llMB8MixedBannerLayout2 =  this.findViewById(R.id.llMB8MixedBannerLayout2);
        ivMB8Image2 = (ImageView) this.findViewById(R.id.ivMB8Image2);
        llMB8TitleDescLayout2 = (LinearLayout) this.findViewById(R.id.llMB8TitleDescLayout2);
        tvMB8Title2 = (TextView) this.findViewById(R.id.tvMB8Title2);
        tvMB8Desc2 = (TextView) this.findViewById(R.id.tvMB8Desc2);

        llMB8MixedBannerLayout3 = this.findViewById(R.id.llMB8MixedBannerLayout3);
        ivMB8Image3 = (ImageView) this.findViewById(R.id.ivMB8Image3);
        llMB8TitleDescLayout3 = (LinearLayout) this.findViewById(R.id.llMB8TitleDescLayout3);
        tvMB8Title3 = (TextView) this.findViewById(R.id.tvMB8Title3);
        tvMB8Desc3 = (TextView) this.findViewById(R.id.tvMB8Desc3);

        llMB8MixedBannerLayout4 = this.findViewById(R.id.llMB8MixedBannerLayout4);
        ivMB8Image4 = (ImageView) this.findViewById(R.id.ivMB8Image4);
        llMB8TitleDescLayout4 = (LinearLayout) this.findViewById(R.id.llMB8TitleDescLayout4);
        tvMB8Title4 = (TextView) this.findViewById(R.id.tvMB8Title4);
        tvMB8Desc4 = (TextView) this.findViewById(R.id.tvMB8Desc4);

        viewMB8HorizontalSpace1 = (View) this.findViewById(R.id.viewMB8HorizontalSpace1);
        viewMB8VerticalSpace = this.findViewById(R.id.viewMB8VerticalSpace);
        viewMB8HorizontalSpace2 = (View) this.findViewById(R.id.viewMB8HorizontalSpace2);

        viewImageTitleSpace1 = (View) this.findViewById(R.id.viewImageTitleSpace1);
        viewTitleContentSpace1 = (View) this.findViewById(R.id.viewTitleContentSpace1);
        viewImageTitleSpace2 = (View) this.findViewById(R.id.viewImageTitleSpace2);
        viewTitleContentSpace2 = (View) this.findViewById(R.id.viewTitleContentSpace2);
        viewImageTitleSpace3 = (View) this.findViewById(R.id.viewImageTitleSpace3);
        viewTitleContentSpace3 = (View) this.findViewById(R.id.viewTitleContentSpace3);
        viewImageTitleSpace4 = (View) this.findViewById(R.id.viewImageTitleSpace4);
        viewTitleContentSpace4 = (View) this.findViewById(R.id.viewTitleContentSpace4);

        // Both the root layout and the group get MATCH_PARENT width, so their width follows this
        // view rather than their content.
        ViewGroup.LayoutParams layoutParams = rootMB8Layout.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        ViewGroup.LayoutParams layoutParams2 = llMB8Group.getLayoutParams();
        layoutParams2.width = LayoutParams.MATCH_PARENT;
    }

    /**
     * 设置属性
     */
    public void setProps(PagerContent pagerContent, String pageCode, String uiType) {
        this.pagerContent = pagerContent;
        // A null PagerContent or props object ends the bind before the title view or any card is
        // touched.
        if (pagerContent == null || pagerContent.getProps() == null) {
            return;
        }
        this.propsDTO = pagerContent.getProps();
        this.pageCode = pageCode;
        this.uiType = uiType;

        viewMB8PbTitle.setPbConfig(pagerContent.getId(), uiType,  propsDTO);

        // With no pictures the method returns before any spacer is sized, so the spacers keep
        // whatever size they already had.
        if (propsDTO.getPictures() == null || propsDTO.getPictures().isEmpty()) {
            return;
        }
        

        // 水平间距
        int horizontalSpacing = propsDTO.getHorizontalInnerSpacing();
        viewMB8HorizontalSpace1.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(), horizontalSpacing);
        viewMB8HorizontalSpace2.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(), horizontalSpacing);
        viewMB8VerticalSpace.getLayoutParams().height = AutoSizeUtils.dp2px(getContext(), horizontalSpacing);

        // arrayList collects the text blocks of cards 1 and 2, and arrayList2 those of cards 3 and
        // 4. A card joins its list only when its picture exists, so three pictures give a second
        // list with one entry.
        List<LinearLayout> arrayList = new ArrayList<>();
        List<LinearLayout> arrayList2 = new ArrayList<>();
        // Order per card: widths are set before the image loads, then spacing and text are
        // applied. Visibility is decided last because it is given the two text views after they
        // are filled. The last argument of imageViewLoadData is the card's one-based position.
        if (propsDTO.getPictures().size() > 0) {
            PropsDTO.PicturesDTO picturesDTO1 = propsDTO.getPictures().get(0);
            PBMixedBannerDataUtils.setChildViewWidth(llMB8TitleDescLayout1, ivMB8Image1, propsDTO, picturesDTO1);
            PBMixedBannerDataUtils.imageViewLoadData(llMB8MixedBannerLayout1, pageCode, ivMB8Image1, picturesDTO1, uiType, pagerContent, 1);
            // Spacing reads pagerContent.getProps(), the same object cached in propsDTO above.
            PBMixedBannerDataUtils.setViewSpace(pagerContent.getProps(),picturesDTO1, viewImageTitleSpace1, viewTitleContentSpace1);
            PBMixedBannerDataUtils.setTextValueAndColor(tvMB8Title1, tvMB8Desc1, propsDTO, picturesDTO1);
            PBMixedBannerDataUtils.setTitleDescLayoutVisibility(llMB8TitleDescLayout1, tvMB8Title1, tvMB8Desc1);
            arrayList.add(llMB8TitleDescLayout1);
        }

        if (propsDTO.getPictures().size() >= 2) {
            PropsDTO.PicturesDTO picturesDTO2 = propsDTO.getPictures().get(1);
            PBMixedBannerDataUtils.setChildViewWidth(llMB8TitleDescLayout2, ivMB8Image2, propsDTO, picturesDTO2);
            PBMixedBannerDataUtils.imageViewLoadData(llMB8MixedBannerLayout2, pageCode, ivMB8Image2, picturesDTO2, uiType, pagerContent, 2);
            PBMixedBannerDataUtils.setViewSpace(pagerContent.getProps(),picturesDTO2, viewImageTitleSpace2, viewTitleContentSpace2);
            PBMixedBannerDataUtils.setTextValueAndColor(tvMB8Title2, tvMB8Desc2, propsDTO, picturesDTO2);
            PBMixedBannerDataUtils.setTitleDescLayoutVisibility(llMB8TitleDescLayout2, tvMB8Title2, tvMB8Desc2);
            arrayList.add(llMB8TitleDescLayout2);
        }

        if (propsDTO.getPictures().size() >= 3) {
            PropsDTO.PicturesDTO picturesDTO3 = propsDTO.getPictures().get(2);
            PBMixedBannerDataUtils.setChildViewWidth(llMB8TitleDescLayout3, ivMB8Image3, propsDTO, picturesDTO3);
            PBMixedBannerDataUtils.imageViewLoadData(llMB8MixedBannerLayout3, pageCode, ivMB8Image3, picturesDTO3, uiType, pagerContent, 3);
            PBMixedBannerDataUtils.setViewSpace(pagerContent.getProps(),picturesDTO3, viewImageTitleSpace3, viewTitleContentSpace3);
            PBMixedBannerDataUtils.setTextValueAndColor(tvMB8Title3, tvMB8Desc3, propsDTO, picturesDTO3);
            PBMixedBannerDataUtils.setTitleDescLayoutVisibility(llMB8TitleDescLayout3, tvMB8Title3, tvMB8Desc3);
            arrayList2.add(llMB8TitleDescLayout3);
        }

        // The fourth card is the last one bound; further pictures are ignored, and cards beyond
        // the list size are not touched here.
        if (propsDTO.getPictures().size() >= 4) {
            PropsDTO.PicturesDTO picturesDTO4 = propsDTO.getPictures().get(3);
            PBMixedBannerDataUtils.setChildViewWidth(llMB8TitleDescLayout4, ivMB8Image4, propsDTO, picturesDTO4);
            PBMixedBannerDataUtils.imageViewLoadData(llMB8MixedBannerLayout4, pageCode, ivMB8Image4, picturesDTO4, uiType, pagerContent, 4);
            PBMixedBannerDataUtils.setViewSpace(pagerContent.getProps(),picturesDTO4, viewImageTitleSpace4, viewTitleContentSpace4);
            PBMixedBannerDataUtils.setTextValueAndColor(tvMB8Title4, tvMB8Desc4, propsDTO, picturesDTO4);
            PBMixedBannerDataUtils.setTitleDescLayoutVisibility(llMB8TitleDescLayout4, tvMB8Title4, tvMB8Desc4);
            arrayList2.add(llMB8TitleDescLayout4);
        }

        // Each call uses a fresh PBMixedBannerDataUtils instance and one row's list, so the
        // uniform-height step works within a row, not across both. The second call still runs,
        // with an empty list, when there are fewer than three pictures.
        new PBMixedBannerDataUtils().setupUniformHeight(rootView, arrayList);
        new PBMixedBannerDataUtils().setupUniformHeight(rootView, arrayList2);
    }
}
