package com.selvizo.cdrs.ui.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws a bar chart's bars with rounded top corners; the bottom corners, on the zero line, stay
 * square. The radius is in pixels and is capped at half the bar width and at the bar height, so
 * short bars do not overflow.
 */
public class WgtPageRoundedBarChartRenderer extends DataRenderer {

    private final BarLineChartBase<?> mChart;
    private final float mRadius;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WgtPageRoundedBarChartRenderer(BarLineChartBase<?> chart, ChartAnimator animator,
                                          ViewPortHandler viewPortHandler, float radius) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRadius = radius;
        mBarPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas canvas) {
        ChartData<?> data = mChart.getData();
        if (!(data instanceof BarData)) {
            return;
        }
        Transformer transformer = new Transformer(mChart, mViewPortHandler);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawRoundedBars(canvas, (BarData) data, transformer, mAnimator.getPhaseY(), mRadius, mBarPaint);
        canvas.restoreToCount(save);
    }

    /**
     * Draws every bar of the data, each set in its own colours, growing from the zero line by the
     * animation phase.
     */
    static void drawRoundedBars(Canvas canvas, BarData data, Transformer transformer, float phaseY,
                                float radius, Paint paint) {
        float half = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            YAxis.AxisDependency dependency = set.getAxisDependency();
            float zero = transformer.yToPixel(0f, dependency);
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry entry = entries.get(i);
                float top = transformer.yToPixel(entry.getY() * phaseY, dependency);
                RectF bar = new RectF(transformer.xToPixel(entry.getX() - half), Math.min(top, zero),
                        transformer.xToPixel(entry.getX() + half), Math.max(top, zero));
                if (bar.height() <= 0f || bar.width() <= 0f) {
                    continue;
                }
                paint.setColor(set.getColor(i));
                canvas.drawPath(roundedBar(bar, radius, entry.getY() >= 0f), paint);
            }
        }
    }

    /** A bar outline whose two corners away from the zero line are rounded. */
    private static Path roundedBar(RectF bar, float radius, boolean roundTop) {
        float r = Math.max(0f, Math.min(radius, Math.min(bar.width() / 2f, bar.height())));
        float[] radii = roundTop
                ? new float[]{r, r, r, r, 0f, 0f, 0f, 0f}
                : new float[]{0f, 0f, 0f, 0f, r, r, r, r};
        Path path = new Path();
        path.addRoundRect(bar, radii, Path.Direction.CW);
        return path;
    }

    /**
     * Maps values to pixels inside the content rectangle with the same ranges as the chart uses for
     * its axes and grid: x spans the data plus half a bar (at least 0.5) on each side, and each y
     * axis spans from zero (or the lowest value) to the highest value plus the axis's top space,
     * unless the axis has a fixed minimum or maximum.
     */
    static final class Transformer {
        private final ViewPortHandler viewPortHandler;
        private final float xMin;
        private final float xMax;
        private final float[] leftRange = new float[2];
        private final float[] rightRange = new float[2];

        Transformer(BarLineChartBase<?> chart, ViewPortHandler viewPortHandler) {
            this.viewPortHandler = viewPortHandler;
            ChartData<?> data = chart.getData();
            float[] x = data.xRange();
            float half = barWidth(data) / 2f;
            float min = chart.getXAxis().hasCustomMinimum() ? chart.getXAxis().getAxisMinimum() : x[0] - Math.max(half, 0.5f);
            float max = chart.getXAxis().hasCustomMaximum() ? chart.getXAxis().getAxisMaximum() : x[1] + Math.max(half, 0.5f);
            if (max <= min) {
                max = min + 1f;
            }
            xMin = min;
            xMax = max;
            boolean hasLeft = hasSets(data, YAxis.AxisDependency.LEFT);
            boolean hasRight = hasSets(data, YAxis.AxisDependency.RIGHT);
            axisRange(chart.getAxisLeft(), hasLeft ? data.yRange(YAxis.AxisDependency.LEFT) : data.yRange(null), true, leftRange);
            axisRange(chart.getAxisRight(), hasRight ? data.yRange(YAxis.AxisDependency.RIGHT) : data.yRange(null), true, rightRange);
        }

        float xToPixel(float x) {
            RectF c = viewPortHandler.getContentRect();
            return c.left + (x - xMin) / (xMax - xMin) * c.width();
        }

        float yToPixel(float y, YAxis.AxisDependency dependency) {
            float[] r = dependency == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
            RectF c = viewPortHandler.getContentRect();
            return c.bottom - (y - r[0]) / (r[1] - r[0]) * c.height();
        }

        private static float barWidth(ChartData<?> data) {
            if (data instanceof BarData) {
                return ((BarData) data).getBarWidth();
            }
            if (data instanceof com.github.mikephil.charting.data.CombinedData) {
                BarData bars = ((com.github.mikephil.charting.data.CombinedData) data).getBarData();
                return bars == null ? 0f : bars.getBarWidth();
            }
            return 0f;
        }

        private static boolean hasSets(ChartData<?> data, YAxis.AxisDependency dependency) {
            for (DataSet<?> set : data.getDataSets()) {
                if (set.getAxisDependency() == dependency) {
                    return true;
                }
            }
            return false;
        }

        private static void axisRange(YAxis axis, float[] data, boolean hasData, float[] out) {
            float min = axis.hasCustomMinimum() ? axis.getAxisMinimum() : Math.min(0f, data[0]);
            float max = axis.hasCustomMaximum() ? axis.getAxisMaximum() : Math.max(hasData ? data[1] : 1f, min);
            float range = max - min;
            if (range <= 0f) {
                range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
                if (!axis.hasCustomMaximum()) {
                    max = min + range;
                }
            }
            if (!axis.hasCustomMaximum()) {
                max += range * axis.getSpaceTop() / 100f;
            }
            out[0] = min;
            out[1] = max;
        }
    }
}
