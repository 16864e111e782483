package com.selvizo.pagerbuild.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The gauge of the family hub dashboard: a ColorArcProgressBar that uses the upper three
 * quarters of the ring, from bottom left round to bottom right.
 */
public class ColorArcProgressBarFamilyHub extends ColorArcProgressBar {

    public ColorArcProgressBarFamilyHub(Context context) {
        this(context, null);
    }

    public ColorArcProgressBarFamilyHub(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 135f, 270f);
    }
}
