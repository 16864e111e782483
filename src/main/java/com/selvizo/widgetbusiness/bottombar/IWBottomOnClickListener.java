/*
 * Callback a bottom tab uses to report a tap, passing its menu entry.
 */
package com.selvizo.widgetbusiness.bottombar;

import com.selvizo.service.menu.BottomMenuBean;

public interface IWBottomOnClickListener {
    void onClick(BottomMenuBean bottomMenuBean);
}
