/*
 * LinearLayout subclass whose four constructors only forward to the superclass, so it adds no
 * layout or drawing behaviour.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarSelectView extends LinearLayout {

    public CalendarSelectView(Context context) {
        super(context);
    }

    public CalendarSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CalendarSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Takes a Context named activity and attributes but has an empty body, and no constructor
     * calls it.
     */
    public void init(Context activity, AttributeSet attrs){
    }

}
