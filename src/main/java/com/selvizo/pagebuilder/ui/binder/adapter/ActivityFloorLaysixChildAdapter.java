/*
 * Binds each picture of a floor into a row item holding an image and an optional caption, styled
 * by the floor-wide props given through setPropsDTO. propsDTO must be set before the first bind,
 * since convert reads it without a null check; the zoom flag, margins, page code and module id are
 * also read at bind time. In the non-zoomed mode, image widths scale with the screen and only the
 * first and last items get outer margins. Each finished image load reports an exposure, and each
 * tap reports a click to both tracking utilities before jumping to the picture's target.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ActivityFloorLaysixChildAdapter extends BaseQuickAdapter<PagerContent.PropsDTO.PicturesDTO, BaseViewHolder> {

    /**
     * Floor-wide caption styling (font size, colour, opacity, bold and italic); it must be
     * non-null before any item is bound.
     */
    private PagerContent.PropsDTO propsDTO;


    public PagerContent.PropsDTO getPropsDTO() {
        return propsDTO;
    }

    public void setPropsDTO(PagerContent.PropsDTO propsDTO) {
        this.propsDTO = propsDTO;
    }


    /**
     * When true, images take a fixed dp width and outer margins are left as they are; when false,
     * widths scale with the screen and margins are set per position.
     */
    private boolean isZoomIn;

    public boolean isZoomIn() {
        return isZoomIn;
    }

    public void setZoomIn(boolean zoomIn) {
        isZoomIn = zoomIn;
    }

    /**
     * Margin in dp, held as text and applied only to the first item in the non-zoomed mode; 0 is
     * passed to ParseNumberUtils as the fallback.
     */
    private String leftMargin;

    public void setLeftMargin(String leftMargin) {
        this.leftMargin = leftMargin;
    }

    public String getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(String rightMargin) {
        this.rightMargin = rightMargin;
    }

    /**
     * Margin in dp, held as text and applied only to the last item in the non-zoomed mode, with 0
     * passed as the parse fallback.
     */
    private String rightMargin;

    private String moduleType;

    public String pageCode;
    /**
     * Module id sent with the exposure and click burying points; it is set through setModId.
     */
    String modId;
    private String pageName;
    private long pageVerId;
    private String floorName;

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public ActivityFloorLaysixChildAdapter(List<PagerContent.PropsDTO.PicturesDTO> data) {
        super(R.layout.pb_item_activity_floor_lay_six, data);
    }

    /**
     * Stores the tracking context (module type, page name, page version and floor name) that every
     * exposure and click event carries; the item list is supplied later.
     */
    public ActivityFloorLaysixChildAdapter(String moduleType, String pageName, long pageVerId, String floorName) {
        super(R.layout.pb_item_activity_floor_lay_six);
        this.moduleType = moduleType;
        this.pageName = pageName;
        this.pageVerId = pageVerId;
        this.floorName = floorName;
    }

    /**
     * Scales the design width to the screen by taking half the width as a fraction of 375, e.g.
     * width 150 on a 1080 px wide screen gives 1080 * 75 / 375 = 216 px.
     */
    private float calculationWidth(int width) {
        return (float) ScreenUtils.getAppScreenWidth() * (((width / 2f) / 375f));
    }

    private float calculationHeight(int width, int height) {
        return height / (width / 2f / 375f);
    }

    @Override
    protected void convert(BaseViewHolder holder, PagerContent.PropsDTO.PicturesDTO item) {
        // Position comes from indexOf, so equal items all get the index of the first match; the
        // listeners below capture it and report it 1-based.
        int position = getData().indexOf(item);
        ImageView lay6Iv = holder.findView(R.id.lay6_iv);
        LinearLayout llRoot = holder.findView(R.id.ll_root);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) llRoot.getLayoutParams();
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView title = holder.findView(R.id.title);
        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) title.getLayoutParams();
        // Caption width is half the item width in dp, using integer division, e.g. width 151 gives
        // 75 dp.
        lp3.width = AutoSizeUtils.dp2px(lay6Iv.getContext(), item.getWidth() / 2);
        title.setLayoutParams(lp3);
        // The caption is hidden for a null or empty name, and null text becomes empty, so a reused
        // view never keeps an old caption.
        title.setVisibility(TextUtils.isEmpty(item.getIconName()) ? View.GONE : View.VISIBLE);
        title.setText(item.getIconName() == null ? "" : item.getIconName());
        if (propsDTO.getIconFontSize() != null) {
            // The size is applied in sp; a non-numeric string makes parseFloat throw.
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(propsDTO.getIconFontSize()));
        }
        if (propsDTO.getIconFontColor() != null) {
            // Opacity is a percentage mapped to an alpha of 0 to 1, e.g. 50 gives 0.5.
            title.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(propsDTO.getIconFontColor()), propsDTO.getIconFontColorOpacity() / 100F));
        }
        // Every branch sets a typeface, so a reused view drops the previous item's style.
        if ("Y".equals(propsDTO.getIsIconNameFontBold()) && "Y".equals(propsDTO.getIsIconNameFontItalic())) {
            title.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
        } else if ("Y".equals(propsDTO.getIsIconNameFontBold())) {
            title.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.BOLD);
        } else if ("Y".equals(propsDTO.getIsIconNameFontItalic())) {
            title.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.ITALIC);
        } else {
            //如果不需要改,设为默认值
            title.setTypeface(PBListenerManager.getInstance().getTypeface(), Typeface.NORMAL);
        }

        if (isZoomIn()) {
            // Only the width is fixed here; the height of lp2 stays WRAP_CONTENT from its
            // construction.
            lp2.width = AutoSizeUtils.dp2px(lay6Iv.getContext(), item.getWidth() / 2);
            LogUtils.d("Floor lay6Iv width= " + lp2.width + " height= " + lp2.height);
        } else {
            float width = AutoSizeUtils.dp2px(lay6Iv.getContext(), item.getWidth() / 2);
            float height = AutoSizeUtils.dp2px(lay6Iv.getContext(), item.getWidth() / 2);
            lp2.width = (int) calculationWidth(item.getWidth());
            lp2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Inner items are reset to 0 because holders are reused; a single-item list gets both
            // outer margins.
            if(position == 0){
                lp.leftMargin = AutoSizeUtils.dp2px(lay6Iv.getContext(), ParseNumberUtils.parseFloat(leftMargin, 0));
            }else {
                lp.leftMargin = 0;
            }
            if(position == getData().size() - 1){
                lp.rightMargin = AutoSizeUtils.dp2px(lay6Iv.getContext(), ParseNumberUtils.parseFloat(rightMargin, 0));
            }else {
                lp.rightMargin = 0;
            }
        }

        llRoot.setLayoutParams(lp);
        llRoot.setPadding(0,0,0,0);
        // lp2 is a new object on each bind, so no size carries over from a previous item.
        lay6Iv.setLayoutParams(lp2);
        // Loads at the image's own pixel size in ARGB_8888, with one drawable shown while loading
        // and another on error.
        Glide.with(lay6Iv).load(item.getSrc())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.mipmap.img_empty_nointernet)
                .error(R.mipmap.img_empty_error)
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Exposure is reported each time a load succeeds for this binding,
                        // including cache hits on rebinding, with the same id and position as the
                        // click.
                        BuryingPointUtils.getInstance().exposureEvent(pageCode, modId, item.getId());
                        EventTraceData eventTraceData = new EventTraceData()
                                .initPbClpTrace(pageCode, pageName,pageVerId,floorName)
                                .addProperty("bannerId", item.getId())
                                .addProperty("$element_position", position + 1)
                                .addProperty("$element_name", moduleType)
                                .addProperty("jumpLink", item.getLink())
                                .setEventName("pbBannerExposure");
                        IWEventTrace.getInstance().trace(eventTraceData);
                        // Relayout lets the wrap-content sizes pick up the loaded image's
                        // dimensions.
                        llRoot.requestLayout();
                        // Returning false lets Glide still place the drawable into the view.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves Glide to show the error drawable.
                        return false;
                    }
                })
                .into(lay6Iv);
        // Each bind replaces the listener, so a tap reports and opens the item currently shown.
        lay6Iv.setOnClickListener(v -> {
            BuryingPointUtils.getInstance().appClick(pageCode, modId, item.getId());
            EventTraceData data = new EventTraceData()
                    .initPbClpTrace(pageCode, pageName,pageVerId,floorName)
                    .addProperty("bannerId", item.getId())
                    .addProperty("$element_position", position + 1)
                    .addProperty("$element_name", moduleType)
                    .addProperty("jumpLink", item.getLink())
                    .setEventName("pbBannerClick");
            IWEventTrace.getInstance().trace(data);
            // Navigation happens after both click events are sent, and the SensorsData call then
            // records the tap.
            PbDataUtil.jumpPageByPicture(getContext(), item, moduleType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setModId(String modId) {
        this.modId = modId;
    }
}
