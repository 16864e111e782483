/*
 * Draws the chart's data in a single pass. It builds one value-to-pixel mapping from the bar
 * renderer and paints the bars through its static drawRoundedBars. It then strokes each line set
 * and draws its circles with the same mapping, so the lines sit on top of the bars and line up
 * with them. All drawing is clipped to the content rectangle and scaled in y by the animator's
 * phase.
 */
package com.selvizo.cdrs.ui.chart;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws a combined chart: its bars with rounded top corners first, then its lines with their
 * circles on top. The bar corner radius is 3 dp.
 */
public class WgtPageRoundedCombinedChartRenderer extends DataRenderer {

    private static final float BAR_RADIUS_DP = 3f;

    private final CombinedChart mChart;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Every line set shares this paint, so its style and colour are reset before each stroke pass
     * and each fill pass.
     */
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WgtPageRoundedCombinedChartRenderer(CombinedChart chart, ChartAnimator animator,
                                               ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mBarPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas canvas) {
        CombinedData data = mChart.getData();
        if (data == null) {
            return;
        }
        // Built fresh each frame from the chart's current data and axes, so bars and lines use the
        // same ranges; it copies those ranges when constructed, so a kept instance would miss data
        // or axis changes.
        WgtPageRoundedBarChartRenderer.Transformer transformer =
                new WgtPageRoundedBarChartRenderer.Transformer(mChart, mViewPortHandler);
        int save = canvas.save();
        // The save and restoreToCount pair keeps this clip from affecting anything drawn after the
        // data.
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (data.getBarData() != null) {
            WgtPageRoundedBarChartRenderer.drawRoundedBars(canvas, data.getBarData(), transformer,
                    mAnimator.getPhaseY(), dp(BAR_RADIUS_DP), mBarPaint);
        }
        if (data.getLineData() != null) {
            drawLines(canvas, data.getLineData(), transformer);
        }
        canvas.restoreToCount(save);
    }

    private void drawLines(Canvas canvas, LineData data, WgtPageRoundedBarChartRenderer.Transformer transformer) {
        float phaseY = mAnimator.getPhaseY();
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry entry = entries.get(i);
                float px = transformer.xToPixel(entry.getX());
                // Multiplying by phaseY pulls each point toward y = 0, so a value of 10 at phase
                // 0.5 is drawn at 5, in step with the bars growing from zero.
                float py = transformer.yToPixel(entry.getY() * phaseY, set.getAxisDependency());
                // The first entry starts the polyline; an empty set leaves the path empty, and
                // neither the line nor any circle is drawn.
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            // The set's line width and circle radius are read as dp and converted here: a width of
            // 2 on a density-3 screen gives a 6 px stroke.
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            mLinePaint.setColor(set.getColor());
            canvas.drawPath(path, mLinePaint);

            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(set.getCircleColor());
            for (Entry entry : entries) {
                canvas.drawCircle(transformer.xToPixel(entry.getX()),
                        transformer.yToPixel(entry.getY() * phaseY, set.getAxisDependency()),
                        dp(set.getCircleRadius()), mLinePaint);
            }
        }
    }

    /**
     * Converts dp to pixels with the chart's display metrics and does not round, so a 3 dp radius
     * at density 2.625 gives 7.875 px.
     */
    private float dp(float value) {
        Resources resources = mChart.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.getDisplayMetrics());
    }
}
