/* Stand-in for the haibin CalendarView library (not served by the registries): only the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/** A month grid showing a selected range of days. */
public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    /**
     * Draws the selection behind a day of the selected range. isSelectedPre and isSelectedNext tell
     * whether the day before and the day after are selected too; returning true also draws the
     * day's scheme.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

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
        // No day carries a scheme mark: the calendar is given none.
        boolean selected = isSelected(calendar);
        if (selected) {
            onDrawSelected(canvas, calendar, x, y, false,
                    isSelected(calendar.plusDays(-1)), isSelected(calendar.plusDays(1)));
        }
        onDrawText(canvas, calendar, x, y, false, selected);
    }
}
