/* Stand-in for MPAndroidChart (not served by the registries): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that holds chart data and draws it. Without data it shows the no-data text. A tap
 * highlights the nearest entry and shows the marker there; a second tap on it clears it.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;

    private String noDataText = "No chart data available.";
    /**
     * Handed out for settings but never drawn in this stub, whereas the library draws an enabled
     * description's text near a corner of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private DataRenderer renderer;
    private MarkerView marker;

    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    private Highlight highlight;
    private Entry highlightedEntry;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int touchSlop;
    private float downX;
    private float downY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        highlightedEntry = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data, so the chart shows its no-data text. */
    public void clear() {
        setData(null);
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView markerView) {
        marker = markerView;
    }

    /** Extra room, in dp, between each edge of the view and the drawn chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** Draws the data series with this renderer instead of the chart's own series drawing. */
    public void setRenderer(DataRenderer dataRenderer) {
        renderer = dataRenderer;
        invalidate();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(0xFF3F3F3F);
                textPaint.setTextSize(dp(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        boolean showLegend = legend.isEnabled() && !labels.isEmpty();
        float legendHeight = showLegend ? legendHeight() : 0f;
        boolean legendTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;

        viewPortHandler.setChartDimens(getWidth(), getHeight());
        float[] inner = innerOffsets();
        viewPortHandler.restrainViewPort(
                dp(extraLeft) + getPaddingLeft() + inner[0],
                dp(extraTop) + getPaddingTop() + inner[1] + (legendTop ? legendHeight : 0f),
                dp(extraRight) + getPaddingRight() + inner[2],
                dp(extraBottom) + getPaddingBottom() + inner[3] + (legendTop ? 0f : legendHeight));

        drawBackground(canvas);
        if (renderer != null) {
            renderer.drawData(canvas);
        } else {
            drawSeries(canvas);
        }
        drawForeground(canvas);
        if (showLegend) {
            float top = legendTop ? dp(extraTop) + getPaddingTop()
                    : getHeight() - dp(extraBottom) - getPaddingBottom() - legendHeight;
            drawLegend(canvas, labels, colors, top);
        }
        if (marker != null && highlight != null && highlightedEntry != null) {
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }

    /** Room, in pixels, the chart needs inside the extra offsets: left, top, right, bottom. */
    protected abstract float[] innerOffsets();

    /** Drawn below the series, such as grid lines. */
    protected abstract void drawBackground(Canvas canvas);

    /** The series themselves, unless a renderer is set. */
    protected abstract void drawSeries(Canvas canvas);

    /** Drawn above the series, such as axes, labels and limit lines. */
    protected abstract void drawForeground(Canvas canvas);

    /** Adds one label and colour per legend item. */
    protected abstract void collectLegendEntries(List<String> labels, List<Integer> colors);

    /** The entry under a touch point with its highlight, or null. */
    protected abstract Hit findEntryAt(float x, float y);

    /** An entry found under a touch point, and the highlight that describes it. */
    protected static final class Hit {
        final Entry entry;
        final Highlight highlight;

        protected Hit(Entry entry, Highlight highlight) {
            this.entry = entry;
            this.highlight = highlight;
        }
    }

    // ---- legend ----

    private float legendHeight() {
        textPaint.setTextSize(dp(legend.getTextSize()));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, dp(legend.getFormSize())) + dp(6f);
    }

    private void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors, float top) {
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float rowHeight = legendHeight();
        float centerY = top + rowHeight / 2f;
        float formSize = dp(legend.getFormSize());
        float x = viewPortHandler.getContentRect().left + dp(legend.getXOffset());
        for (int i = 0; i < labels.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, paint);
            } else {
                canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, paint);
            }
            x += formSize + dp(legend.getFormToTextSpace());
            String label = labels.get(i);
            canvas.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, textPaint);
            x += textPaint.measureText(label) + dp(legend.getXEntrySpace());
        }
    }

    // ---- highlighting ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    Hit hit = findEntryAt(event.getX(), event.getY());
                    if (hit == null || hit.highlight.sameEntry(highlight)) {
                        highlight = null;
                        highlightedEntry = null;
                    } else {
                        highlight = hit.highlight;
                        highlightedEntry = hit.entry;
                    }
                    invalidate();
                    performClick();
                }
                return true;
            // Moves and all other actions are consumed and dropped in this stub, so a drag, pinch
            // or fling does nothing, whereas the library pans and zooms bar and line charts and
            // turns a pie when it is dragged.
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The current highlight, or null. */
    protected Highlight getHighlighted() {
        return highlight;
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
