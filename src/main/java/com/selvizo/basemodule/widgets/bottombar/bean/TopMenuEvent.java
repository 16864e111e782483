/*
 * Defines two int codes for top-menu actions, plus a memberless annotation type kept only in
 * source.
 */
package com.selvizo.basemodule.widgets.bottombar.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TopMenuEvent {
    public static final int OPEN_SIDEBAR = 0;
    public static final int OPEN_PERSONAL_MENU = 1;


    @Retention(RetentionPolicy.SOURCE)
    public @interface TopMenuEventType {}
}
