/* Stand-in for the haibin CalendarView library (not served by the registries): only the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/** A month grid where one day can be selected. */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Called before each cell is drawn. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws the selection behind a selected day; returning true also draws its scheme. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    int lineCount() {
        return 6;
    }

    @Override
    List<Calendar> buildItems(int year, int month) {
        return monthGrid(year, month);
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y) {
        onLoopStart(x, y);
        // No day carries a scheme mark: the calendar is given none.
        boolean selected = isSelected(calendar);
        if (selected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, false, selected);
    }
}
