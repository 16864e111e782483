/* Stand-in for the haibin CalendarView library (not served by the registries): only the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of seven days showing a selected range: the week holding the first day of the shown
 * month's selection, or else the week holding today (when today is in the shown month) or the
 * month's first day.
 */
public abstract class RangeWeekView extends BaseView {

    public RangeWeekView(Context context) {
        super(context);
    }

    /** As RangeMonthView's, for a single row (so without y). */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    int lineCount() {
        return 1;
    }

    @Override
    List<Calendar> buildItems(int year, int month) {
        List<Calendar> grid = monthGrid(year, month);
        int anchor = -1;
        for (int i = 0; i < grid.size() && anchor < 0; i++) {
            if (grid.get(i).isCurrentMonth() && isSelected(grid.get(i))) {
                anchor = i;
            }
        }
        for (int i = 0; i < grid.size() && anchor < 0; i++) {
            if (grid.get(i).isCurrentMonth() && grid.get(i).isCurrentDay()) {
                anchor = i;
            }
        }
        for (int i = 0; i < grid.size() && anchor < 0; i++) {
            if (grid.get(i).isCurrentMonth()) {
                anchor = i;
            }
        }
        int start = (anchor / 7) * 7;
        return new ArrayList<>(grid.subList(start, start + 7));
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y) {
        // No day carries a scheme mark: the calendar is given none.
        boolean selected = isSelected(calendar);
        if (selected) {
            onDrawSelected(canvas, calendar, x, false,
                    isSelected(calendar.plusDays(-1)), isSelected(calendar.plusDays(1)));
        }
        onDrawText(canvas, calendar, x, false, selected);
    }
}
