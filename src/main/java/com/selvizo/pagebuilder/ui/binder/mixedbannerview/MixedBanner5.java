/*
 * Binds a page-builder floor of three image views, ivMB5Left, ivMB5Right1 and ivMB5Right2, to a
 * PagerContent record. All four constructors call initView, which inflates the layout, attaches it
 * and caches the views that setProps later fills. setProps configures the title and lets
 * PBMixedBannerDataUtils.setItemHeight size the root container from the props. It then loads the
 * first three pictures in list order, with slot numbers 1 to 3, and ignores any further pictures.
 */
package com.selvizo.pagebuilder.ui.binder.mixedbannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.PBMixedBannerDataUtils;
import com.selvizo.pagebuilder.ui.widgets.PbTitleView;

import java.util.List;

public class MixedBanner5 extends LinearLayout {
    private String pageCode;
    private String uiType;
    private Context mCtx;
    private View rootView;
    private PagerContent.PropsDTO propsDTO;
    private PagerContent pagerContent;

    private LinearLayout rootMB5Layout;
    private PbTitleView viewMB5PbTitle;
    private LinearLayout llMB5Layout;
    private ImageView ivMB5Left;
    private LinearLayout llMB5Right;
    private ImageView ivMB5Right1;
    private ImageView ivMB5Right2;

    public MixedBanner5(Context context) {
        super(context);
        initView(context);
    }

    public MixedBanner5(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MixedBanner5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MixedBanner5(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The layout is inflated with no parent and then added to this LinearLayout, so the lookups
     * below resolve inside that added tree. setProps depends on these fields being set.
     */
    private void initView(Context context) {
        mCtx = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pb_item_mixed_banner_floor_l1r2, null);
        addView(rootView);
        rootMB5Layout = findViewById(R.id.rootMB5Layout);
        viewMB5PbTitle = findViewById(R.id.view_MB5_pb_title);
        llMB5Layout = findViewById(R.id.llMB5Layout);
        ivMB5Left = findViewById(R.id.ivMB5Left);
        llMB5Right = findViewById(R.id.llMB5Right);
        ivMB5Right1 = findViewById(R.id.ivMB5Right1);
        ivMB5Right2 = findViewById(R.id.ivMB5Right2);
        // Makes the inner row fill the parent's width, regardless of what the layout file
        // declares.
        llMB5Layout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Stores the content first, even when it is null or has no props, and in that case returns
     * before touching any view.
     */
    public void setProps(PagerContent pagerContent, String pageCode, String uiType) {
        this.pagerContent = pagerContent;
        if (pagerContent == null || pagerContent.getProps() == null) {
            return;
        }
        this.propsDTO = pagerContent.getProps();
        this.pageCode = pageCode;
        this.uiType = uiType;
        viewMB5PbTitle.setPbConfig(pagerContent.getId(), uiType, propsDTO);
        // Runs before the empty-picture return, so the root container is sized from the props even
        // for a floor with no pictures.
        PBMixedBannerDataUtils.setItemHeight(propsDTO,rootMB5Layout);
        List<PagerContent.PropsDTO.PicturesDTO> list = propsDTO.getPictures();
        if (list == null || list.isEmpty()) {
            return;
        }
        if (propsDTO.getPictures().size() > 0) {
            PagerContent.PropsDTO.PicturesDTO picturesDTO = propsDTO.getPictures().get(0);
            PBMixedBannerDataUtils.imageViewLoadData(null, pageCode, ivMB5Left, picturesDTO,uiType,pagerContent,1);
        }
        // Slots fill from the front: one picture loads only ivMB5Left, a second adds ivMB5Right1,
        // and ivMB5Right2 needs a third.
        if (propsDTO.getPictures().size() >= 2) {
            PagerContent.PropsDTO.PicturesDTO picturesDTO = propsDTO.getPictures().get(1);
            PBMixedBannerDataUtils.imageViewLoadData(null, pageCode, ivMB5Right1, picturesDTO,uiType,pagerContent,2);
        }
        if (propsDTO.getPictures().size() >= 3) {
            PagerContent.PropsDTO.PicturesDTO picturesDTO = propsDTO.getPictures().get(2);
            PBMixedBannerDataUtils.imageViewLoadData(null, pageCode, ivMB5Right2, picturesDTO,uiType,pagerContent,3);
        }

    }

}
