/*
 * Shows a popup for a highlighted chart point, made of a colored dot and one formatted value. The
 * chart calls refreshContent, which picks the dot from the page index and the series position. It
 * then reads the entry's attached summary object, which may be data, voice or SMS usage, and
 * chooses which of that object's fields to print. pageIndex is fixed at construction and selects
 * the metric group. getOffset then places the popup centered above the point.
 */
package com.selvizo.cdrs.ui.chart;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selvizo.cdrskit.R;
import com.selvizo.repository.billing.cdr.entity.response.DataUsageResp;
import com.selvizo.repository.billing.cdr.entity.response.SmsUsageResp;
import com.selvizo.repository.billing.cdr.entity.response.VoiceUsageResp;

public class WgtPageChartMarkerView extends MarkerView {
    private final TextView content;
    private final ImageView dot;
    /**
     * Page 0 shows total versus used, page 1 shows charge versus extra usage, and page 2 shows a
     * usage split (day/night for data; on-net/off-net/overseas for voice; on-net/off-net for SMS).
     */
    private int pageIndex = 0;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public WgtPageChartMarkerView(Context context, int layoutResource, int pageIndex) {
        super(context, layoutResource);

        this.pageIndex = pageIndex;
        // The layout passed in must contain ivDot and tvContent, because super has just inflated
        // it and both fields are read on every refresh.
        dot = findViewById(R.id.ivDot);
        content = (TextView) findViewById(R.id.tvContent);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // dataSetIndex tells series within one data object apart; dataIndex tells data objects
        // apart, and page 1 relies on it to separate its two series.
        int dataSetIndex = highlight.getDataSetIndex();
        int dataIndex = highlight.getDataIndex();

        // Page 1 picks its dot by data index; other pages use the data-set index.
        if (this.pageIndex == 1 && dataIndex == 0) {
            dot.setImageResource(R.drawable.shape_dot_1);
        } else if (this.pageIndex == 1 && dataIndex == 1) {
            dot.setImageResource(R.drawable.shape_dot_2);
        } else {
            // A data-set index above 2 changes no image, so the dot from the previous highlight
            // stays.
            if (dataSetIndex == 0) {
                dot.setImageResource(R.drawable.shape_dot_1);
            } else if (dataSetIndex == 1) {
                dot.setImageResource(R.drawable.shape_dot_2);
            } else if (dataSetIndex == 2) {
                dot.setImageResource(R.drawable.shape_dot_3);
            }
        }

        // The entry's payload type decides which summary getters apply; a payload of any other
        // type, or null, leaves the previous text unchanged.
        if (e.getData() instanceof DataUsageResp.DataUsageSummaryListDTO) {
            DataUsageResp.DataUsageSummaryListDTO bean = (DataUsageResp.DataUsageSummaryListDTO) e.getData();

            if (this.pageIndex == 0 && dataSetIndex == 0) {
                content.setText(String.format("%s %s", bean.getFormatTotalVolume(), bean.getTotalVolumeUnit()));
            } else if (this.pageIndex == 0 && dataSetIndex == 1) {
                content.setText(String.format("%s %s", bean.getFormatDataUsage(), bean.getDataUsageUnit()));
            } else if (this.pageIndex == 1 && dataIndex == 0) {
                // Prints the currency symbol before the amount, for example symbol "$" and charge
                // "12.5" give "$ 12.5".
                content.setText(String.format("%s %s", bean.getCurrencySymbol(), bean.getTotalExtraDataCharge()));
            } else if (this.pageIndex == 1 && dataIndex == 1) {
                content.setText(String.format("%s %s", bean.getFormatExtraDataUsage(), bean.getExtraDataUsageUnit()));
            } else if (this.pageIndex == 2 && dataSetIndex == 0) {
                content.setText(String.format("%s %s", bean.getFormatDaytimeDataUsage(), bean.getDaytimeDataUsageUnit()));
            } else if (this.pageIndex == 2 && dataSetIndex == 1) {
                content.setText(String.format("%s %s", bean.getFormatNightDataUsage(), bean.getNightDataUsageUnit()));
            }
        } else if (e.getData() instanceof VoiceUsageResp.VoiceUsageSummaryListDTO) {
            VoiceUsageResp.VoiceUsageSummaryListDTO bean = (VoiceUsageResp.VoiceUsageSummaryListDTO) e.getData();

            if (this.pageIndex == 0 && dataSetIndex == 0) {
                content.setText(String.format("%s %s", bean.getFormatTotalVolume(), bean.getTotalVolumeUint()));
            } else if (this.pageIndex == 0 && dataSetIndex == 1) {
                content.setText(String.format("%s %s", bean.getFormatVoiceUsage(), bean.getVoiceUsageUnit()));
            } else if (this.pageIndex == 1 && dataIndex == 0) {
                content.setText(String.format("%s %s", bean.getCurrencySymbol(), bean.getTotalExtraVoiceCharge()));
            } else if (this.pageIndex == 1 && dataIndex == 1) {
                content.setText(String.format("%s %s", bean.getFormatExtraVoiceUsage(), bean.getExtraVoiceUsageUnit()));
            } else if (this.pageIndex == 2 && dataSetIndex == 0) {
                content.setText(String.format("%s %s", bean.getFormatOnnetVoiceUsage(), bean.getOnnetVoiceUsageUnit()));
            } else if (this.pageIndex == 2 && dataSetIndex == 1) {
                content.setText(String.format("%s %s", bean.getFormatOffnetVoiceUsage(), bean.getOffnetVoiceUsageUnit()));
            } else if (this.pageIndex == 2 && dataSetIndex == 2) {
                content.setText(String.format("%s %s", bean.getFormatOverseasVoiceUsage(), bean.getOverseasVoiceUsageUnit()));
            }
        } else if (e.getData() instanceof SmsUsageResp.SmsUsageSummaryListDTO) {
            SmsUsageResp.SmsUsageSummaryListDTO bean = (SmsUsageResp.SmsUsageSummaryListDTO) e.getData();

            // SMS values all share the single unit from getUnit instead of having a unit per
            // field.
            if (this.pageIndex == 0 && dataSetIndex == 0) {
                content.setText(String.format("%s %s", bean.getTotalFreeSMS(), bean.getUnit()));
            } else if (this.pageIndex == 0 && dataSetIndex == 1) {
                content.setText(String.format("%s %s", bean.getSmsUsage(), bean.getUnit()));
            } else if (this.pageIndex == 1 && dataIndex == 0) {
                content.setText(String.format("%s %s", bean.getCurrencySymbol(), bean.getTotalExtraSmsCharge()));
            } else if (this.pageIndex == 1 && dataIndex == 1) {
                content.setText(String.format("%s %s", bean.getExtraSmsUsage(), bean.getUnit()));
            } else if (this.pageIndex == 2 && dataSetIndex == 0) {
                content.setText(String.format("%s %s", bean.getOnnetSmsUsage(), bean.getUnit()));
            } else if (this.pageIndex == 2 && dataSetIndex == 1) {
                content.setText(String.format("%s %s", bean.getOffnetSmsUsage(), bean.getUnit()));
            }
        }

        // Called after the text and dot are set so the base class measures the marker with the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker horizontally and lifts it by its full height above the point: a
        // 120x60 view gives (-60, -60); integer division drops the half pixel for odd widths.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
