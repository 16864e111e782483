/* Stand-in for RoundKornerLayout (not served by the registries): only the members this app calls. */
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout. The app only finds it in layouts and uses it as a LinearLayout; the corner
 * radius that layouts may give it is not read, as this stand-in declares no attributes.
 */
public class RoundKornerLinearLayout extends LinearLayout {

    public RoundKornerLinearLayout(Context context) {
        super(context);
    }

    public RoundKornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundKornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
