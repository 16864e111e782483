/* Stand-in for MPAndroidChart (not served by the registries): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * A pie with a hole. Slices run clockwise from the top in entry order. The hole and the
 * translucent ring around it are sized in percent of the pie's radius.
 */
public class PieChart extends Chart<PieData> {

    private static final float START_ANGLE = -90f;

    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float dragDecelerationFrictionCoef = 0.9f;

    private final RectF circleBox = new RectF();
    private final ValueFormatter defaultFormatter = new ValueFormatter();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether value labels show each slice's share of the total, in percent, instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Whether each slice's entry label is written on it. */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** Kept for the app's settings; this pie does not spin. Values are limited to [0, 0.999]. */
    public void setDragDecelerationFrictionCoef(float coef) {
        // The value is stored but never read in this stub, which has no rotation; the library
        // turns the pie when it is dragged and uses this coefficient to slow the spin after a
        // fling.
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    /** Alpha, 0 to 255, of the ring around the hole. */
    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Radius of the translucent ring in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    // ---- geometry ----

    private float total(PieDataSet set) {
        float sum = 0f;
        for (PieEntry e : set.getEntries()) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }

    @Override
    protected float[] innerOffsets() {
        PieDataSet set = mData.getDataSet();
        float room = set == null ? 0f : dp(set.getSelectionShift());
        if (set != null && set.isDrawValuesEnabled()
                && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
            textPaint.setTextSize(dp(mData.getValueTextSize()));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            room += (fm.descent - fm.ascent) * 1.5f;
        }
        return new float[]{room, room, room, room};
    }

    private float radius() {
        RectF c = getViewPortHandler().getContentRect();
        float r = Math.min(c.width(), c.height()) / 2f;
        circleBox.set(c.centerX() - r, c.centerY() - r, c.centerX() + r, c.centerY() + r);
        return r;
    }

    // ---- drawing ----

    @Override
    protected void drawBackground(Canvas canvas) {
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float sum = set == null ? 0f : total(set);
        if (sum <= 0f) {
            return;
        }
        float r = radius();
        float cx = circleBox.centerX();
        float cy = circleBox.centerY();
        Highlight highlight = getHighlighted();
        List<PieEntry> entries = set.getEntries();
        float angle = START_ANGLE;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / sum * 360f;
            // The touched slice is moved outward along its middle angle here, whereas the library
            // leaves it in place and redraws it with its radius grown by the selection shift.
            float shift = highlight != null && (int) highlight.getX() == i ? dp(set.getSelectionShift()) : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float ox = (float) Math.cos(mid) * shift;
            float oy = (float) Math.sin(mid) * shift;
            paint.setColor(set.getColor(i));
            canvas.drawArc(circleBox.left + ox, circleBox.top + oy, circleBox.right + ox, circleBox.bottom + oy,
                    angle, sweep, true, paint);
            angle += sweep;
        }
        // Gaps are painted as lines in the hole colour here, so they blend in only on a background
        // of that colour, whereas the library cuts real gaps into the slices.
        if (set.getSliceSpace() > 0f && entries.size() > 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            paint.setColor(holeColor);
            angle = START_ANGLE;
            for (PieEntry e : entries) {
                double a = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * (r + dp(set.getSelectionShift())),
                        cy + (float) Math.sin(a) * (r + dp(set.getSelectionShift())), paint);
                angle += Math.abs(e.getValue()) / sum * 360f;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        if (transparentCircleRadius > holeRadius) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
        }
        if (holeRadius > 0f) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
    }

    @Override
    protected void drawForeground(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float sum = set == null ? 0f : total(set);
        if (sum <= 0f) {
            return;
        }
        float r = radius();
        float cx = circleBox.centerX();
        float cy = circleBox.centerY();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        ValueFormatter formatter = mData.getValueFormatter() != null ? mData.getValueFormatter() : defaultFormatter;
        textPaint.setTextAlign(Paint.Align.CENTER);
        float angle = START_ANGLE;
        for (PieEntry e : set.getEntries()) {
            float value = Math.abs(e.getValue());
            float sweep = value / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            angle += sweep;
            if (value == 0f) {
                continue;
            }
            float inner = r * holeRadius / 100f;
            float insideRadius = (r + inner) / 2f;
            if (set.isDrawValuesEnabled()) {
                String text = formatter.getPieLabel(usePercentValues ? value / sum * 100f : e.getValue(), e);
                textPaint.setTextSize(dp(mData.getValueTextSize()));
                textPaint.setColor(mData.getValueTextColor());
                float tr = outside ? r + dp(set.getSelectionShift()) + textPaint.getTextSize() : insideRadius;
                canvas.drawText(text, cx + cos * tr, cy + sin * tr + textPaint.getTextSize() / 3f, textPaint);
            }
            if (drawEntryLabels && e.getLabel() != null) {
                // Entry labels are always white and 10 dp in this stub, whereas the library lets
                // setEntryLabelColor and setEntryLabelTextSize change them.
                textPaint.setTextSize(dp(10f));
                textPaint.setColor(Color.WHITE);
                float ly = cy + sin * insideRadius + (set.isDrawValuesEnabled() && !outside ? textPaint.getTextSize() * 1.2f : 0f);
                canvas.drawText(e.getLabel(), cx + cos * insideRadius, ly, textPaint);
            }
        }
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getLabel() != null) {
                labels.add(entries.get(i).getLabel());
                colors.add(set.getColor(i));
            }
        }
    }

    /** The slice under the touch; the highlight's x is the slice index and its y the slice value. */
    @Override
    protected Hit findEntryAt(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float sum = set == null ? 0f : total(set);
        if (sum <= 0f) {
            return null;
        }
        float r = radius();
        float dx = x - circleBox.centerX();
        float dy = y - circleBox.centerY();
        double distance = Math.hypot(dx, dy);
        if (distance > r || distance < r * holeRadius / 100f) {
            return null;
        }
        double touchAngle = Math.toDegrees(Math.atan2(dy, dx)) - START_ANGLE;
        touchAngle = ((touchAngle % 360) + 360) % 360;
        float angle = 0f;
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            angle += Math.abs(e.getValue()) / sum * 360f;
            if (touchAngle < angle) {
                return new Hit(e, new Highlight(i, e.getValue(), 0, -1, x, y));
            }
        }
        return null;
    }
}
