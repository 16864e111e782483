package com.selvizo.addonkit.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Month wheel of the date picker that shows English month names instead of month numbers. The
 * picker fills it with items "1" to "12" (optionally followed by a label); each item whose leading
 * number is a month is shown as "Jan" to "Dec", any other item as given. The selected index is
 * unchanged, so the picker still reads the month from the index.
 */
public class EnglishMonthWheelView extends WheelView {

    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public EnglishMonthWheelView(Context context) {
        super(context);
    }

    public EnglishMonthWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnglishMonthWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setItems(List<String> items) {
        if (items == null) {
            super.setItems(null);
            return;
        }
        List<String> names = new ArrayList<>(items.size());
        for (String item : items) {
            names.add(toMonthName(item));
        }
        super.setItems(names);
    }

    private static String toMonthName(String item) {
        if (item == null) {
            return null;
        }
        int end = 0;
        while (end < item.length() && Character.isDigit(item.charAt(end))) {
            end++;
        }
        if (end == 0 || end > 2) {
            return item;
        }
        int month = Integer.parseInt(item.substring(0, end));
        if (month < 1 || month > 12) {
            return item;
        }
        return MONTHS[month - 1];
    }
}
