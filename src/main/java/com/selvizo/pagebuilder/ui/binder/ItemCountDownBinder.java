/*
 * Binds a countdown module, which has a title, an hours/minutes/seconds display and one optional
 * picture. A per-second observer on the shared CLPTimer writes the remaining time into the digit
 * views. Once the expiry is reached, it removes the row from the adapter and posts an
 * ItemRemoveBean on EventBus. The observer is kept as a tag on the hours view, which ties each
 * timer to the row it last drew. Styling, the picture load with exposure and click tracking, and
 * the nudges tag all come from the module's props.
 */
package com.selvizo.pagebuilder.ui.binder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.timer.CLPTimer;
import com.selvizo.basemodule.timer.CLPTimerObserver;
import com.selvizo.basemodule.uientity.ViewTag;
import com.selvizo.basemodule.utils.ClassUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.nudges.util.IWNudgesTagUtil;
import com.selvizo.pagebuilder.ui.R;
import com.selvizo.pagebuilder.ui.entity.response.PagerContent;
import com.selvizo.pagebuilder.ui.uibean.ItemCountDownData;
import com.selvizo.pagebuilder.ui.uibean.ItemRemoveBean;
import com.selvizo.pagebuilder.ui.utils.BuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PBItemBinderBuryingPointUtils;
import com.selvizo.pagebuilder.ui.utils.PbBgMarginPaddingUtil;
import com.selvizo.pagebuilder.ui.utils.PbDataUtil;
import com.selvizo.pagebuilder.ui.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemCountDownBinder extends QuickItemBinder<ItemCountDownData> {
    /**
     * A layout override for getLayoutId; zero keeps the default countdown layout.
     */
    public int mLayoutId = 0;
    /**
     * Passed into the exposure and click tracking and into the event trace for this page.
     */
    public String pageCode;
    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemCountDownData itemData) {
        View itemView = baseViewHolder.itemView;
        // 设置模块背景、边距
        PbBgMarginPaddingUtil.initBgMarginPadding(itemData.getPagerContent(), itemView,getData(),getData().indexOf(itemData));
        PagerContent.PropsDTO props = itemData.getPagerContent().getProps();

        ImageView ivAdImage = baseViewHolder.findView(R.id.iv_ad_image);
        TextView tvTitle = baseViewHolder.findView(R.id.tv_title);
        View llTop = baseViewHolder.findView(R.id.ll_top);
        LinearLayout llTime = baseViewHolder.findView(R.id.ll_time);
        TextView tvHours = baseViewHolder.findView(R.id.tv_hours);
        TextView tvMinutes = baseViewHolder.findView(R.id.tv_minutes);
        TextView tvSeconds = baseViewHolder.findView(R.id.tv_seconds);
        // -1 is the "no countdown" value used when there are no props; the observer then does
        // nothing on each tick.
        Long expireTime = props == null ? Long.valueOf(-1L) : TimeUtils.timeZoneStrToLongUTC(props.getExpireTime());
        CLPTimerObserver clpTimerObserver = new CLPTimerObserver() {
            @Override
            public void on1SecondTimer(Long time) {
                super.on1SecondTimer(time);
                if (expireTime!=-1) {
                    // Expiry and tick time are in the same unit, and the result is divided by 1000
                    // before formatting. For example, a remaining value of 5,000 gives 5 seconds
                    // to the formatter.
                    long remainingTime = expireTime - time;
                    if (remainingTime > 0) {
                        // If the row has been rebound, its tag holds a newer observer, so this
                        // stale one stops writing into views that now show another item. This
                        // check covers only the display branch, not the removal below.
                        if (tvHours.getTag(R.id.tv_hours) != this) {
                            return;
                        }
                        String formatSecondTime = TimeUtils.formatSecondTime(remainingTime / 1000);
                        // The formatted string must split on colons into at least three parts,
                        // read as hours, minutes and seconds.
                        String[] split = formatSecondTime.split(":");
                        tvHours.setText(split[0]);
                        tvMinutes.setText(split[1]);
                        tvSeconds.setText(split[2]);
                    } else {
                        // 倒计时结束，移除该模块
                        int index = getAdapter().getItemPosition(itemData);
                        // The observer stays registered after it removes the row, so it keeps
                        // firing. A negative position means the item is already gone, which makes
                        // the removal and the event happen only once.
                        if (index < 0) {
                            return;
                        }
                        // The event carries the module id and the position it had. It is posted
                        // after the adapter has already dropped the row.
                        ItemRemoveBean itemRemoveBean = new ItemRemoveBean();
                        itemRemoveBean.setIds(itemData.getPagerContent().getId());
                        itemRemoveBean.setRemoveIndex(index);
                        getAdapter().removeAt(index);
                        EventBus.getDefault().post(itemRemoveBean);
                    }
                    // Logs every tick while the countdown runs, including the tick that removes
                    // the row.
                    LogUtils.d("CountDownTime", "expireTime=" + expireTime + " time=" + time + " remainingTime=" + remainingTime);
                }
            }
        };
        // Each bind registers a new observer and drops the one of the row's previous bind, so a
        // row keeps one observer, for the item it shows.
        CLPTimer.with().unRegisterTimer((CLPTimerObserver) tvHours.getTag(R.id.tv_hours));
        tvHours.setTag(R.id.tv_hours, clpTimerObserver);
        CLPTimer.with().registerTimer(clpTimerObserver);

        // All styling and the picture are skipped when props are absent, and the recycled views
        // keep what the previous bind set.
        if (props != null ){
            // Visibility is changed only when the show-title flag is present. A null title is
            // shown as an empty string.
            if (props.getShowTitle() != null) {
                tvTitle.setVisibility(props.isShowTitle()?View.VISIBLE:View.GONE);
                tvTitle.setText(props.getTitle()==null?"":props.getTitle());
            } // 是否显示标题
            if (props.getTitleFontSize() != null) {
                // The size string is parsed as a float in sp, so "14" becomes 14sp. Text that is
                // not a number throws NumberFormatException.
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(props.getTitleFontSize()));
            } // 标题字号
            if (props.getTitleFontColor() != null) {
                // The opacity is a percentage turned into an alpha fraction; for example, 80
                // becomes 0.8. Its getter must be non-null whenever a color is set.
                tvTitle.setTextColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getTitleFontColor()),props.getTitleFontColorOpacity().intValue() / 100f));
            } // 标题字体颜色，透明度按百分比换算
            // Bold and italic are checked together first so both can apply at once. The final
            // NORMAL branch resets a style left by an earlier bind.
            if ("Y".equals(props.getIsTitleFontBold()) && "Y".equals(props.getIsTitleFontItalic())) {
                tvTitle.setTypeface(null, Typeface.BOLD_ITALIC);
            }else if ("Y".equals(props.getIsTitleFontBold())) {
                tvTitle.setTypeface(null, Typeface.BOLD);
            }else if ("Y".equals(props.getIsTitleFontItalic())) {
                tvTitle.setTypeface(null, Typeface.ITALIC);
            }else{
                tvTitle.setTypeface(null, Typeface.NORMAL);
            } // 标题字体样式
            // The title background is set only when the flag is "Y" and a color is present;
            // otherwise the row keeps its current background.
            if ("Y".equals(props.getIsTitleBg()) && props.getTitleBgColor() != null) {
                llTop.setBackgroundColor(ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getTitleBgColor()),props.getTitleBgColorOpacity().intValue() / 100f));
            } // 标题背景颜色，透明度按百分比换算
            if (props.getCountdownFontColor() != null) {
                // One color, with its percentage alpha, is shared by all three digit views.
                int color = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getCountdownFontColor()),props.getCountdownFontColorOpacity().intValue() / 100f);
                tvHours.setTextColor(color);
                tvMinutes.setTextColor(color);
                tvSeconds.setTextColor(color);
            } // 倒计时字体颜色，透明度按百分比换算
            // The digit background is applied only when the flag is "Y" and a color exists; the
            // same alpha conversion applies.
            if ("Y".equals(props.getIsCountdownbg()) && props.getCountdownBg() != null) {
                int color = ColorUtils.setAlphaComponent(IWColorUtil.parseColor(props.getCountdownBg()),props.getCountdownBgOpacity().intValue() / 100f);
                tvHours.setBackgroundColor(color);
                tvMinutes.setBackgroundColor(color);
                tvSeconds.setBackgroundColor(color);
            } // 倒计时背景颜色，透明度按百分比换算
            List<PagerContent.PropsDTO.PicturesDTO> pictures = props.getPictures();
            // Only the first picture is used. With an empty or null list, no image is loaded and
            // no click listener is attached.
            if (pictures != null && pictures.size() > 0) {
                final PagerContent.PropsDTO.PicturesDTO picturesDTO = pictures.get(0);
                ConvertUtils.dp2px(4);
                // The image is loaded at its original size in ARGB_8888, with every variant kept
                // in the disk cache and with placeholder and error images.
                Glide.with(ivAdImage)
                        .load(picturesDTO.getSrc())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .placeholder(R.mipmap.img_empty_nointernet)
                        .error(R.mipmap.img_empty_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide show the error drawable itself.
                                return false;
                            }

                            // Exposure is reported in onResourceReady, so each successful load
                            // counts, including cache hits on a rebind. Failed loads report
                            // nothing. Returning false lets Glide set the image as usual.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                //曝光埋点
                                BuryingPointUtils.getInstance().exposureEvent(pageCode, itemData.getPagerContent().getId(), picturesDTO.getId());
                                EventTraceData eventTraceData = new EventTraceData()
                                        .initPbClpTrace(pageCode,itemData.getPagerContent().getPageName(),itemData.getPagerContent().getPageVerId(),itemData.getPagerContent().getProps().getFloorName())
                                        .addProperty("bannerId", picturesDTO.getId())
                                        .addProperty("$element_position",1)
                                        .addProperty("$element_name",itemData.getPagerContent().getId())
                                        .addProperty("jumpLink",picturesDTO.getLink())
                                        .setEventName("pbBannerExposure");
                                IWEventTrace.getInstance().trace(eventTraceData);
                                return false;
                            }
                        })
                        .into(ivAdImage);

                // A click records internal tracking twice, sends the trace event, navigates using
                // the picture, and then notifies the Sensors auto-tracker.
                ivAdImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PBItemBinderBuryingPointUtils.getInstance().setItemPictureClick(pageCode, itemData.getUiType(), picturesDTO, 1);
                        BuryingPointUtils.getInstance().appClick(pageCode, itemData.getPagerContent().getId(), picturesDTO.getId());
                        EventTraceData eventTraceData = new EventTraceData()
                                .initPbClpTrace(pageCode,itemData.getPagerContent().getPageName(),itemData.getPagerContent().getPageVerId(),itemData.getPagerContent().getProps().getFloorName())
                                .addProperty("bannerId", picturesDTO.getId())
                                .addProperty("$element_position",1)
                                .addProperty("$element_name",itemData.getPagerContent().getId())
                                .addProperty("jumpLink",picturesDTO.getLink())
                                .setEventName("pbBannerClick");
                        IWEventTrace.getInstance().trace(eventTraceData);
                        PbDataUtil.jumpPageByPicture(baseViewHolder.itemView.getContext(), picturesDTO,itemData.getUiType());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        // The tag is set only when the trace class is present at runtime. Its value joins the ui
        // type and the module id, so "A" and "12" give "A12".
        if (ClassUtil.checkClassExist("com.selvizo.clp.tracedata.IWEventTrace")){
            ViewTag viewTag = new ViewTag("NUDGES_TAG",itemData.getUiType()+ itemData.getPagerContent().getId());
            IWNudgesTagUtil.setNudgesTag(baseViewHolder.itemView, viewTag);
        }
    }


    /**
     * Returns mLayoutId when it is non-zero, else the default countdown layout.
     */
    @Override
    public int getLayoutId() {
        int layout = R.layout.pb_count_down;
        if (mLayoutId != 0){
            layout = mLayoutId;
        }
        return layout;
    }

}
