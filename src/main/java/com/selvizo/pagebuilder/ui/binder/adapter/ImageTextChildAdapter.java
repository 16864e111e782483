/*
 * Binds one picture entry into one of three layout variants: image above the text, image at the
 * start, or image at the end, chosen by the floor style in props. convert reads props with no null
 * check, so setProps must be called before the first bind. A successful image load sends an
 * exposure report and a "pbBannerExposure" trace, and a tap sends a click report and a
 * "pbBannerClick" trace before navigating. Every trace carries the page name, version and floor
 * name given to the constructor, plus the page code, module id and module name set through the
 * setters.
 */
package com.selvizo.pagebuilder.ui.binder.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBItemBinderBuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBListenerManager;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ImageTextChildAdapter extends BaseQuickAdapter<PagerContent.PropsDTO.PicturesDTO, BaseViewHolder> {

    private String pageName;
    /**
     * Read on every bind for the floor style, font and colour settings; it must be non-null before
     * convert runs.
     */
    PagerContent.PropsDTO props;
    public String pageCode;
    private long pageVerId;
    private String floorName;
    private String uiType;
    private String moduleName;
    /**
     * Module id sent with both the exposure report and the click report; it stays null until
     * setModId is called.
     */
    String modId;

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setModId(String modId) {
        this.modId = modId;
    }

    public void setProps(PagerContent.PropsDTO props) {
        this.props = props;
    }

    /**
     * Page name, page version and floor name are fixed here for the adapter's lifetime; no setter
     * changes them.
     */
    public ImageTextChildAdapter(List<PagerContent.PropsDTO.PicturesDTO> data, String pageName, long pageVerId, String floorName) {
        super(R.layout.pb_item_image_text_children, data);
        this.pageName = pageName;
        this.pageVerId = pageVerId;
        this.floorName = floorName;
    }

    @Override
    protected void convert(BaseViewHolder helper, PagerContent.PropsDTO.PicturesDTO item) {
        // indexOf returns the first equal element, so duplicate entries share one position, and a
        // missing item gives -1, which is reported as position 0. An item at index 2 is reported
        // as element position 3.
        int position = getData().indexOf(item);
        ImageView ivAdImage;
        ImageView ivAdImageStart = helper.findView(R.id.iv_ad_image_start);
        ImageView ivAdImageEnd = helper.findView(R.id.iv_ad_image_end);
        TextView tvTitle;
        TextView tvTitleStart = helper.findView(R.id.tv_desc_start);;
        TextView tvTitleEnd = helper.findView(R.id.tv_desc_end);
        View relsRoot;
        View relsRootStart = helper.findView(R.id.rel_start);
        View relsRootEnd = helper.findView(R.id.rel_end);
        // A null item binds nothing, so the recycled row keeps whatever the previous bind left in
        // it.
        if (item == null) {
            return;
        }
        // floor style: T = top, L = start, R = end
        if (TextUtils.equals("T", props.getFloorStyle())) {
            // Each style branch sets the visibility of all three containers, because a recycled
            // holder may still show the container from another style.
            ivAdImage = helper.findView(R.id.iv_ad_image_top);;
            tvTitle = helper.findView(R.id.tv_desc_top);;
            relsRoot = helper.findView(R.id.rel_top);;
            helper.setGone(R.id.rel_top, false);
            helper.setGone(R.id.rel_start, true);
            helper.setGone(R.id.rel_end, true);
        } else if (TextUtils.equals("L", props.getFloorStyle())) {
            ivAdImage = ivAdImageStart;
            tvTitle = tvTitleStart;
            relsRoot = relsRootStart;
            helper.setGone(R.id.rel_top, true);
            helper.setGone(R.id.rel_start, false);
            helper.setGone(R.id.rel_end, true);

        } else if (TextUtils.equals("R", props.getFloorStyle())) {
            ivAdImage = ivAdImageEnd;
            tvTitle = tvTitleEnd;
            relsRoot = relsRootEnd;
            helper.setGone(R.id.rel_top, true);
            helper.setGone(R.id.rel_start, true);
            helper.setGone(R.id.rel_end, false);
        } else {
            // Any other style, including null, leaves all three references null, so text, image
            // and click handling are skipped and container visibility is not touched.
            ivAdImage = null;
            tvTitle = null;
            relsRoot = null;
        }
        float corner = ConvertUtils.dp2px(4);
        String imgUrl = item.getSrc();
        if (tvTitle != null) {
            tvTitle.setText(item.getDesc());
            // The font size string is parsed as a float in sp, so "14" becomes 14sp; a non-numeric
            // value throws from Float.parseFloat, and nothing here catches it.
            if (props.getContentFontSize() != null) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(props.getContentFontSize()));
            }
            if (props.getContentFontColor() != null) {
                // Opacity is a percentage turned into an alpha fraction, so 60 gives 0.6.
                tvTitle.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getContentFontColor()), props.getContentFontColorOpacity() / 100.0F));
            }
            // Every path sets a typeface, including NORMAL, so a recycled TextView never keeps
            // bold or italic from an earlier item. The base typeface comes from the shared
            // PBListenerManager instance.
            if ("Y".equals(props.getIsContentFontBold()) && "Y".equals(props.getIsContentFontItalic())) {
                tvTitle.setTypeface(PBListenerManager.getInstance().getTypeface(),Typeface.BOLD_ITALIC);
            } else if ("Y".equals(props.getIsContentFontBold())) {
                tvTitle.setTypeface(PBListenerManager.getInstance().getTypeface(),Typeface.BOLD);
            } else if ("Y".equals(props.getIsContentFontItalic())) {
                tvTitle.setTypeface(PBListenerManager.getInstance().getTypeface(),Typeface.ITALIC);
            } else {
                tvTitle.setTypeface(PBListenerManager.getInstance().getTypeface(),Typeface.NORMAL);
            }
        }
        if (ivAdImage != null) {
            // Loads at original size in ARGB_8888, shows the placeholder while loading and the
            // error image on failure, and caches both source and decoded data on disk.
            Glide.with(ivAdImage).load(imgUrl)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(R.mipmap.img_empty_nointernet)
                    .error(R.mipmap.img_empty_error)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            //走到这里就代表着组件出现过了
                            BuryingPointUtils.getInstance().exposureEvent(pageCode, modId, item.getId());
                            EventTraceData eventTraceData = new EventTraceData().initPbClpTrace(pageCode, pageName, pageVerId, floorName)
                                    .addProperty("bannerId", item.getId())
                                    .addProperty("$element_position", position + 1)
                                    .addProperty("$element_name", moduleName)
                                    .addProperty("jumpLink", item.getLink())
                                    .setEventName("pbBannerExposure");
                            IWEventTrace.getInstance().trace(eventTraceData);
                            // Returning false lets Glide set the drawable on the ImageView.
                            return false;
                        }
                    }).into(ivAdImage);
        }
        if (relsRoot != null) {
            // The position is copied into a local that the click listener captures.
            int finalPosition = position;
            // The listener is replaced on every bind, so it always refers to the current item and
            // position.
            relsRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports go out in order: item-click tracking, the click report, then the
                    // "pbBannerClick" trace. Only after that does navigation start and the Sensors
                    // click hook run.
                    PBItemBinderBuryingPointUtils.getInstance().setItemPictureClick(pageCode, uiType, item, finalPosition + 1);
                    //点击上报
                    BuryingPointUtils.getInstance().appClick(pageCode, modId, item.getId());
                    EventTraceData eventTraceData = new EventTraceData().initPbClpTrace(pageCode, pageName, pageVerId, floorName)
                            .addProperty("bannerId", item.getId())
                            .addProperty("$element_position", finalPosition + 1)
                            .addProperty("$element_name", moduleName)
                            .addProperty("jumpLink", item.getLink())
                            .setEventName("pbBannerClick");
                    IWEventTrace.getInstance().trace(eventTraceData);

                    PbDataUtil.jumpPageByPicture(getContext(), item, moduleName);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
