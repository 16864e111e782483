/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package drabelio.ap.com.toolkit.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** Title bar backgrounds of the SDK's screens: plain white, with or without a bottom rule. */
public final class HotReloadDrawable {

    private static final int LINE_COLOR = 0xFFE5E5E5;

    private HotReloadDrawable() {
    }

    public static Drawable titlebar_bg() {
        LayerDrawable layers = new LayerDrawable(new Drawable[]{
                new ColorDrawable(LINE_COLOR), new ColorDrawable(Color.WHITE)});
        // The white layer stops 1px above the bottom, leaving the rule visible.
        layers.setLayerInset(1, 0, 0, 0, 1);
        return layers;
    }

    public static Drawable titlebar_bg_without_line() {
        return new ColorDrawable(Color.WHITE);
    }
}
