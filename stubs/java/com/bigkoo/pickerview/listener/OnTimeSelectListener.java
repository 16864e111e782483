/* Stand-in for PickerView (not served by the registries): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** The picked date; v is the picker's content view. */
    void onTimeSelect(Date date, View v);
}
