/* Stand-in for PickerView (not served by the registries): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    /** Called once with the view inflated from the layout given to setLayoutRes. */
    void customLayout(View v);
}
