/* Stand-in for MPAndroidChart (not served by the registries): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis and a y axis on either side, drawing bar and line data sets. Each data set
 * is scaled against the y axis it depends on. Without a fixed range an axis spans the data, from
 * zero or below, plus the axis's top space.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    /**
     * Y labels and grid lines sit at five equal steps of the axis range, six lines in all, at
     * fixed fractions of the range. MPAndroidChart instead chooses rounded step values from a
     * label count that can be set.
     */
    private static final int Y_LABEL_COUNT = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;

    // ranges of the current draw pass
    private float xMin;
    private float xMax;
    private final float[] leftRange = new float[2];
    private final float[] rightRange = new float[2];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Kept for the app's settings; this chart neither pans nor zooms. */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Kept for the app's settings; this chart neither pans nor zooms. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Kept for the app's settings; this chart neither pans nor zooms. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    // ---- data parts ----

    /** The data parts drawn, each with its data index (-1 unless the data is combined). */
    private List<ChartData<?>> parts() {
        List<ChartData<?>> parts = new ArrayList<>();
        if (mData instanceof CombinedData) {
            parts.addAll(((CombinedData) mData).getAllData());
        } else if (mData != null) {
            parts.add(mData);
        }
        return parts;
    }

    private float barWidth() {
        for (ChartData<?> part : parts()) {
            if (part instanceof BarData) {
                return ((BarData) part).getBarWidth();
            }
        }
        return 0f;
    }

    // ---- ranges and coordinates ----

    private void computeRanges() {
        float[] x = mData.xRange();
        float half = barWidth() / 2f;
        xMin = xAxis.hasCustomMinimum() ? xAxis.getAxisMinimum() : x[0] - Math.max(half, 0.5f);
        xMax = xAxis.hasCustomMaximum() ? xAxis.getAxisMaximum() : x[1] + Math.max(half, 0.5f);
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        axisRange(axisLeft, mData.yRange(YAxis.AxisDependency.LEFT), hasSets(YAxis.AxisDependency.LEFT), leftRange);
        axisRange(axisRight, mData.yRange(YAxis.AxisDependency.RIGHT), hasSets(YAxis.AxisDependency.RIGHT), rightRange);
        if (!hasSets(YAxis.AxisDependency.LEFT)) {
            axisRange(axisLeft, mData.yRange(null), true, leftRange);
        }
        if (!hasSets(YAxis.AxisDependency.RIGHT)) {
            axisRange(axisRight, mData.yRange(null), true, rightRange);
        }
    }

    private boolean hasSets(YAxis.AxisDependency dependency) {
        for (DataSet<?> set : mData.getDataSets()) {
            if (set.getAxisDependency() == dependency) {
                return true;
            }
        }
        return false;
    }

    private static void axisRange(YAxis axis, float[] data, boolean hasData, float[] out) {
        // Without a custom minimum the axis starts at zero or the data minimum, whichever is
        // lower, and only the top gets added space. For example, data from 2 to 8 with a top space
        // of 10 gives 0 to 8.8. MPAndroidChart instead subtracts the axis's bottom space from the
        // data minimum.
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

    private float xToPixel(float x) {
        RectF c = getViewPortHandler().getContentRect();
        return c.left + (x - xMin) / (xMax - xMin) * c.width();
    }

    private float yToPixel(float y, YAxis.AxisDependency dependency) {
        float[] r = dependency == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
        RectF c = getViewPortHandler().getContentRect();
        return c.bottom - (y - r[0]) / (r[1] - r[0]) * c.height();
    }

    // ---- layout ----

    @Override
    protected float[] innerOffsets() {
        computeRanges();
        float left = yLabelRoom(axisLeft, leftRange);
        float right = yLabelRoom(axisRight, rightRange);
        float xLabels = 0f;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            xLabels = fm.descent - fm.ascent + dp(4f);
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float edge = dp(4f);
        return new float[]{left + edge, (bottom ? 0f : xLabels) + edge, right + edge, (bottom ? xLabels : 0f) + edge};
    }

    private float yLabelRoom(YAxis axis, float[] range) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        float widest = 0f;
        for (int i = 0; i <= Y_LABEL_COUNT; i++) {
            widest = Math.max(widest, textPaint.measureText(formatAxisValue(yLabelValue(range, i))));
        }
        return widest + dp(axis.getXOffset());
    }

    private static float yLabelValue(float[] range, int i) {
        return range[0] + (range[1] - range[0]) * i / Y_LABEL_COUNT;
    }

    private float xStep() {
        float range = xMax - xMin;
        return range <= 12f ? 1f : (float) Math.ceil(range / 10f);
    }

    // ---- drawing ----

    @Override
    protected void drawBackground(Canvas canvas) {
        RectF c = getViewPortHandler().getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            float step = xStep();
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
                float px = xToPixel(x);
                canvas.drawLine(px, c.top, px, c.bottom, paint);
            }
        }
        // Only one y axis draws grid lines: the left one if it is enabled, otherwise the right
        // one. MPAndroidChart draws the grid of each enabled y axis.
        YAxis gridAxis = axisLeft.isEnabled() ? axisLeft : axisRight;
        if (gridAxis.isEnabled() && gridAxis.isDrawGridLinesEnabled()) {
            paint.setColor(gridAxis.getGridColor());
            float[] range = gridAxis == axisLeft ? leftRange : rightRange;
            for (int i = 0; i <= Y_LABEL_COUNT; i++) {
                float py = yToPixel(yLabelValue(range, i), gridAxis.getAxisDependency());
                canvas.drawLine(c.left, py, c.right, py, paint);
            }
        }
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        RectF c = getViewPortHandler().getContentRect();
        int save = canvas.save();
        canvas.clipRect(c);
        // bars first, so lines stay visible on top of them
        for (ChartData<?> part : parts()) {
            if (part instanceof BarData) {
                drawBars(canvas, (BarData) part);
            }
        }
        for (ChartData<?> part : parts()) {
            if (part instanceof LineData) {
                drawLines(canvas, (LineData) part);
            }
        }
        canvas.restoreToCount(save);
    }

    private void drawBars(Canvas canvas, BarData data) {
        paint.setStyle(Paint.Style.FILL);
        float half = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            YAxis.AxisDependency dep = set.getAxisDependency();
            float zero = yToPixel(0f, dep);
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                paint.setColor(set.getColor(i));
                float top = yToPixel(e.getY(), dep);
                canvas.drawRect(xToPixel(e.getX() - half), Math.min(top, zero),
                        xToPixel(e.getX() + half), Math.max(top, zero), paint);
            }
        }
    }

    /**
     * Line sets are drawn as plain polylines with dots. Like the bars, they get no value labels,
     * while MPAndroidChart draws each entry's value by default.
     */
    private void drawLines(Canvas canvas, LineData data) {
        Highlight highlight = getHighlighted();
        List<LineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = sets.get(s);
            YAxis.AxisDependency dep = set.getAxisDependency();
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float px = xToPixel(e.getX());
                float py = yToPixel(e.getY(), dep);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (Entry e : entries) {
                canvas.drawCircle(xToPixel(e.getX()), yToPixel(e.getY(), dep), dp(set.getCircleRadius()), paint);
            }

            // The highlight is one vertical line in the set's own color. MPAndroidChart draws both
            // vertical and horizontal indicator lines by default, in the set's highlight color.
            if (set.isDrawHighlightIndicators() && highlight != null && highlight.getDataSetIndex() == s
                    && isLinePart(highlight.getDataIndex())) {
                RectF c = getViewPortHandler().getContentRect();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(set.getColor());
                canvas.drawLine(highlight.getDrawX(), c.top, highlight.getDrawX(), c.bottom, paint);
            }
        }
    }

    private boolean isLinePart(int dataIndex) {
        List<ChartData<?>> parts = parts();
        int index = dataIndex < 0 ? 0 : dataIndex;
        return index < parts.size() && parts.get(index) instanceof LineData;
    }

    @Override
    protected void drawForeground(Canvas canvas) {
        RectF c = getViewPortHandler().getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;

        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getGridColor());
            float y = xBottom ? c.bottom : c.top;
            canvas.drawLine(c.left, y, c.right, y, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = xBottom ? c.bottom + dp(2f) - fm.ascent : c.top - dp(2f) - fm.descent;
            float step = xStep();
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
                canvas.drawText(formatAxisValue(x), xToPixel(x), baseline, textPaint);
            }
        }
        drawYAxis(canvas, axisLeft, leftRange, true);
        drawYAxis(canvas, axisRight, rightRange, false);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = getViewPortHandler().getContentRect();
        float edge = leftSide ? c.left : c.right;
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(axis.getGridColor());
            canvas.drawLine(edge, c.top, edge, c.bottom, paint);
        }
        if (axis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(dp(axis.getTextSize()));
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float x = leftSide ? edge - dp(axis.getXOffset()) : edge + dp(axis.getXOffset());
            for (int i = 0; i <= Y_LABEL_COUNT; i++) {
                float value = yLabelValue(range, i);
                float py = yToPixel(value, axis.getAxisDependency()) - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(formatAxisValue(value), x, py, textPaint);
            }
        }
        for (LimitLine line : axis.getLimitLines()) {
            if (line.isEnabled()) {
                drawLimitLine(canvas, line, axis.getAxisDependency());
            }
        }
    }

    private void drawLimitLine(Canvas canvas, LimitLine line, YAxis.AxisDependency dependency) {
        RectF c = getViewPortHandler().getContentRect();
        float py = yToPixel(line.getLimit(), dependency);
        paint.setStyle(Paint.Style.STROKE);
        // Limit lines are always 1 dp wide here. In MPAndroidChart the width is a property of the
        // LimitLine, 2 dp unless it is set.
        paint.setStrokeWidth(dp(1f));
        paint.setColor(line.getLineColor());
        canvas.drawLine(c.left, py, c.right, py, paint);

        String label = line.getLabel();
        if (label == null || label.isEmpty()) {
            return;
        }
        textPaint.setTextSize(dp(line.getTextSize()));
        textPaint.setColor(line.getTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float gap = dp(2f);
        LimitLine.LimitLabelPosition pos = line.getLabelPosition();
        boolean left = pos == LimitLine.LimitLabelPosition.LEFT_TOP || pos == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
        boolean top = pos == LimitLine.LimitLabelPosition.LEFT_TOP || pos == LimitLine.LimitLabelPosition.RIGHT_TOP;
        textPaint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float x = left ? c.left + gap : c.right - gap;
        float baseline = top ? py - gap - fm.descent : py + gap - fm.ascent;
        canvas.drawText(label, x, baseline, textPaint);
    }

    private static String formatAxisValue(float value) {
        if (Math.abs(value - Math.round(value)) < 1e-3f) {
            return String.valueOf(Math.round(value));
        }
        return String.format(java.util.Locale.getDefault(), "%.1f", value);
    }

    // ---- legend and highlighting ----

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (ChartData<?> part : parts()) {
            for (DataSet<?> set : part.getDataSets()) {
                if (set.getLabel() != null) {
                    labels.add(set.getLabel());
                    colors.add(set.getColor());
                }
            }
        }
    }

    /** The entry whose drawn x is nearest the touch, preferring the nearer y on ties. */
    @Override
    protected Hit findEntryAt(float touchX, float touchY) {
        if (getViewPortHandler().getContentRect().isEmpty()) {
            return null;
        }
        boolean combined = mData instanceof CombinedData;
        List<ChartData<?>> parts = parts();
        Hit best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int p = 0; p < parts.size(); p++) {
            List<? extends DataSet<?>> sets = parts.get(p).getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                DataSet<?> set = sets.get(s);
                for (Entry e : set.getEntries()) {
                    float px = xToPixel(e.getX());
                    float py = yToPixel(e.getY(), set.getAxisDependency());
                    float dx = Math.abs(px - touchX);
                    float dy = Math.abs(py - touchY);
                    if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                        bestDx = dx;
                        bestDy = dy;
                        best = new Hit(e, new Highlight(e.getX(), e.getY(), s, combined ? p : -1, px, py));
                    }
                }
            }
        }
        return best;
    }
}
