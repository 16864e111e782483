/*
 * String keys naming the tab styles that PageBaseTabLayout.setTabBinderType switches on; the Type
 * annotation lets lint check that callers pass one of these four constants.
 */
package com.selvizo.pagebase.tabLayout;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TabBinderType {

    public static final String WARPCONTENT = "wrapContent";

    public static final String DRAWABLE = "drawable";
    public static final String BLUE = "blue";

    public static final String BUTTON = "BUTTON";

    @StringDef(value = {WARPCONTENT,DRAWABLE, BLUE, BUTTON})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

}
