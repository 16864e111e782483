/*
 * Applies theme resources to views. Icon and image lookups return a drawable, which an ImageView
 * shows as its content and any other view takes as its background. A colour key becomes a
 * transparent, gradient or solid background, chosen by the string looked up for it.
 */
package com.selvizo.service.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.JsonUtils;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWToken;

public class ThemeResourceBindAdapter {

    public static void setThemeIcon(View view, String data) {
        Drawable resourceDrawable = IWDrawable.getIconDrawable(data);
        // A null drawable leaves the view untouched, so whatever the layout already set stays.
        if (resourceDrawable != null) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(resourceDrawable);
            } else {
                view.setBackground(resourceDrawable);
            }
        }
    }

    public static void setThemeImage(View view, String data) {
        Drawable resourceDrawable = IWDrawable.getImageDrawable(data);
        if (resourceDrawable != null) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(resourceDrawable);
            } else {
                view.setBackground(resourceDrawable);
            }
        }
    }

    public static void setThemeColor(View view, String data) {
        String colorSchema = IWToken.t(data);
        // An empty lookup clears to fully transparent. A JSON result makes the original key go to
        // the gradient builder; anything else makes it resolve to a plain colour.
        if (TextUtils.isEmpty(colorSchema)) {
            view.setBackgroundColor(IWColorUtil.parseColor("#00000000"));
        } else if (JsonUtils.isJson(colorSchema)) {
            view.setBackground(IWToken.tGradientDrawable(data));
        } else {
            view.setBackgroundColor(IWToken.tColor(data));
        }
    }

}
