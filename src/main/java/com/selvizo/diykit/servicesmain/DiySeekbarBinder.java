/*
 * Binds each unit type entry to a list row that has an icon, a name and a tick seekbar whose ticks
 * come from the entry's scale list. convert picks the icon by attribute code, colours the bar from
 * theme tokens keyed by the row's adapter position, and then configures range, ticks and indicator
 * text. When the user releases the thumb, the tick text is matched back to a scale entry. The
 * progress and entry are saved on the DTO so a rebind restores them, and a SeekbarEvent is posted
 * on the default EventBus.
 */
package com.selvizo.diykit.servicesmain;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.diykit.R;
import com.selvizo.repository.offer.entity.response.OfferDiyDetailResp;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.indicatorseekbar.IndicatorSeekBar;
import com.selvizo.widgetbase.indicatorseekbar.OnSeekChangeListener;
import com.selvizo.widgetbase.indicatorseekbar.SeekParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiySeekbarBinder extends QuickItemBinder<OfferDiyDetailResp.UnitTypeListDTO> {

    @Override
    public int getLayoutId() {
        return R.layout.diykit_item_diy_seekbar_detail;
    }

    @Override
    public void convert(BaseViewHolder holder, OfferDiyDetailResp.UnitTypeListDTO unitTypeListDTO) {
        ((TextView) holder.findView(R.id.tv_name)).setText(unitTypeListDTO.getUnitTypeName());
        ImageView ivHeader = holder.findView(R.id.iv_header);

        // Attribute codes other than these three leave the ImageView untouched.
        if (TextUtils.equals(unitTypeListDTO.getAttrCode(), "DIY_DATA_AMOUNT")) {
            ivHeader.setImageResource(R.drawable.wgtres_image_ic_data);
        } else if (TextUtils.equals(unitTypeListDTO.getAttrCode(), "DIY_VOICE_AMOUNT")) {
            ivHeader.setImageResource(R.drawable.wgtres_image_ic_voice);
        } else if (TextUtils.equals(unitTypeListDTO.getAttrCode(), "DIY_SMS_AMOUNT")) {
            ivHeader.setImageResource(R.drawable.wgtres_image_ic_sms);
        }

        IndicatorSeekBar indicatorSeekBar = holder.findView(R.id.seek_bar);

        // The key carries the zero-based adapter position, so the third row reads
        // "ref-diy-bgColor-2"; the hex literal is used when the token gives nothing.
        String bgColor = IWToken.t("ref-diy-bgColor-" + getAdapter().getItemPosition(unitTypeListDTO), "#CCE6F2");
        String fillColor = IWToken.t("ref-diy-fillColor-" + getAdapter().getItemPosition(unitTypeListDTO), "#834CFF");
        indicatorSeekBar.setSeekBarBackgroundAndProgressColor(IWColorUtil.parseColor(bgColor), IWColorUtil.parseColor(fillColor));
        indicatorSeekBar.setSeekBarUpTextColor(IWColorUtil.parseColor(fillColor));

        // mutate() gives this row its own drawable state, so the tint applied below does not
        // spread to other users of the same resource.
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.diykit_icon_seekbar_mark, null).mutate();
        if (drawable != null) {
            // Bounds are set to the intrinsic size so the thumb is drawn at its natural
            // dimensions.
            drawable.setBounds(/*left*/ 0, /*top*/0, /*right*/drawable.getIntrinsicWidth(), /*bottom*/drawable.getIntrinsicHeight());
            Drawable wrap = DrawableCompat.wrap(drawable);
            wrap.setTint(IWColorUtil.parseColor(fillColor));
            indicatorSeekBar.setThumbDrawable(wrap);
        }

        List<OfferDiyDetailResp.UnitTypeListDTO.ScaleListDTO> scaleList = unitTypeListDTO.getScaleList();

        // With no scale entries the bar is hidden and none of the listener, range or tick setup
        // below runs.
        if (scaleList ==null || scaleList.isEmpty()) {
            indicatorSeekBar.setVisibility(View.GONE);
        } else {
            indicatorSeekBar.setVisibility(View.VISIBLE);
            // One tick per scale entry; a three-entry scale gives three ticks.
            final int tickCount = scaleList.size();
            indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                    }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    OfferDiyDetailResp.UnitTypeListDTO.ScaleListDTO result = null;
                    for (OfferDiyDetailResp.UnitTypeListDTO.ScaleListDTO scaleListDTO : unitTypeListDTO.getScaleList()) {
                        // The released tick's text is compared with each volumeDisplay, and the
                        // first equal entry wins; if none matches, nothing is saved and no event
                        // is posted.
                        if (TextUtils.equals(scaleListDTO.getVolumeDisplay(), seekBar.getSeekParams().tickText)) {
                            result = scaleListDTO;
                            break;
                        }
                    }

                    if (result != null) {
                        // Saved progress is reapplied by the setProgress call at the end of
                        // convert when this row is rebound.
                        unitTypeListDTO.setProgress(seekBar.getProgress());
                        unitTypeListDTO.setSelectedScaleDTO(result);
                        // unitName is not filled here, so subscribers receive it as null.
                        SeekbarEvent seekbarEvent = new SeekbarEvent();
                        seekbarEvent.setAttrCode(unitTypeListDTO.getAttrCode());
                        seekbarEvent.setUnitTypeId(unitTypeListDTO.getUnitTypeId());
                        seekbarEvent.setUnitTypeName(unitTypeListDTO.getUnitTypeName());
                        seekbarEvent.setScaleListDTO(result);
                        EventBus.getDefault().post(seekbarEvent);
                    }

                }
            });
            indicatorSeekBar.setTickCount(tickCount);
            // The range comes from the first and last entries, so a scale of "1", "5", "10" spans
            // 1 to 10; unparsable text counts as 0 through parserFloat.
            indicatorSeekBar.setMin(parserFloat(scaleList.get(0).getVolumeDisplay()));
            indicatorSeekBar.setMax(parserFloat(scaleList.get(scaleList.size() - 1).getVolumeDisplay()));
            // These displayed strings are the same ones the release listener compares against
            // volumeDisplay.
            String[] tickTexts = new String[unitTypeListDTO.getScaleList().size()];
            for (int i = 0; i < tickTexts.length; i++) {
                tickTexts[i] = unitTypeListDTO.getScaleList().get(i).getVolumeDisplay();
            }
            indicatorSeekBar.setCustomTickTexts(tickTexts);

            // Per-tick unit names, supplied as values for the indicator text format.
            String[] array = new String[unitTypeListDTO.getScaleList().size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = unitTypeListDTO.getScaleList().get(i).getUnitName();
            }

            // The indicator shows the tick text followed by the unit type name.
            indicatorSeekBar.setIndicatorTextFormat("${TICK_TEXT}" + unitTypeListDTO.getUnitTypeName());

            indicatorSeekBar.setIndicatorTextFormatValue(array);
            // Applied after the range and ticks are configured, restoring the progress saved on
            // the DTO.
            indicatorSeekBar.setProgress(unitTypeListDTO.getProgress());
        }
    }

    /**
     * Returns the parsed value, or 0 when the text is not a number, for example "2.5" gives 2.5f
     * and "abc" gives 0 after printing the stack trace.
     */
    private float parserFloat(String volumeDisplay) {
        float result = 0;
        try {
            result = Float.parseFloat(volumeDisplay);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }
}
