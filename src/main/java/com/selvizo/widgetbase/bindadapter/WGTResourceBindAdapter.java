/*
 * Data-binding adapters that turn theme token names and i18n keys from layout attributes into
 * colors, drawables, hints and text on views. Most adapters return early on an empty prefix, which
 * leaves the view's current look untouched when an attribute is unset. The iw_text attribute is
 * two-way. setTextContent pushes the model value into the view, setValueChangeListener attaches a
 * watcher that reports each text change, and data binding then calls getValue to read the text
 * back. setTextContent skips the write when the text already matches, which keeps the
 * model-to-view-to-model round trip from repeating.
 */
package com.selvizo.widgetbase.bindadapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.ButtonRadius;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbase.SwitchView;
import com.selvizo.widgetbase.commoninput.CommonInputView;

public class WGTResourceBindAdapter {

    /**
     * Used when only the prefix attribute is present. The two-attribute overload below handles
     * prefix plus theme.
     */
    @BindingAdapter(value = "iw_textColor_prefix")
    public static void setIWTextColor(TextView tv, String token_prefix) {
        if (StringUtils.isEmpty(token_prefix)) return;
        tv.setTextColor(IWToken.tColor(token_prefix));
    }


    /**
     * An empty theme resolves the token with the default lookup, and a nonempty theme passes it
     * along. The method returns only when both values are empty.
     */
    @BindingAdapter(value = {"iw_textColor_prefix", "iw_textColor_theme"})
    public static void setIWTextColor(TextView tv, String token_prefix, String theme) {

        if (StringUtils.isEmpty(token_prefix) && StringUtils.isEmpty(theme)) return;

        String token = StringUtils.isEmpty(theme) ? IWToken.t(token_prefix) : IWToken.t(token_prefix, theme);

        // If parsing fails, colorVal stays 0. The color int 0 is fully transparent, so the text
        // becomes invisible rather than keeping its old color.
        int colorVal = 0;
        try {
            colorVal = IWColorUtil.parseColor(token);
        } catch (Exception e) {
            // The log names only the class of the view's context, which identifies the screen but
            // not the view.
            LogUtils.aTag("IWToken error", "页面" + tv.getContext().getClass().getSimpleName());
        }
        tv.setTextColor(colorVal);
    }

    @BindingAdapter(value = "iw_hint_textColor_prefix")
    public static void setIWTextHintColor(TextView tv, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        tv.setHintTextColor(IWToken.tColor(token_prefix));
    }

    /**
     * Same resolution and fallback as the text-color overload, except the failure log also records
     * the view id.
     */
    @BindingAdapter(value = {"iw_hint_textColor_prefix", "iw_hint_textColor_theme"})
    public static void setIWHintColor(TextView tv, String token_prefix, String theme) {
        if (StringUtils.isEmpty(token_prefix) && StringUtils.isEmpty(theme)) return;

        String token = StringUtils.isEmpty(theme) ? IWToken.t(token_prefix) : IWToken.t(token_prefix, theme);

        int colorVal = 0;
        try {
            colorVal = IWColorUtil.parseColor(token);
        } catch (Exception e) {
            LogUtils.aTag("IWToken error", "页面" + tv.getContext().getClass().getSimpleName() + "View ID =" + tv.getId());
        }
        tv.setHintTextColor(colorVal);
    }

    @BindingAdapter(value = "iw_bg_prefix")
    public static void setIWTextBackground(View v, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        v.setBackgroundColor(IWToken.tColor(token_prefix));
    }

    /**
     * The fill is applied only if the button is enabled at bind time. A later change to the
     * enabled state does not re-run this adapter.
     */
    @BindingAdapter(value = "iw_fillColor_primary")
    public static void setIWPrimaryButtonFillColor(IWButton v, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        if (v.isEnabled()) {
            v.setBackColor(IWToken.tColor(token_prefix));
        }
    }

    /**
     * This is the counterpart of the enabled-state fill: it applies only while the button is
     * disabled at bind time.
     */
    @BindingAdapter(value = "iw_fillColor_disable")
    public static void setIWPrimaryButtonDisableFillColor(IWButton v, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        if (!v.isEnabled()) {
            v.setBackColor(IWToken.tColor(token_prefix));
        }
    }

    @BindingAdapter(value = "iw_fillColor_click")
    public static void setIWPrimaryButtonClickColor(IWButton v, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        v.setBackColorPress(IWToken.tColor(token_prefix));
    }

    @BindingAdapter(value = "iw_textColor_primary")
    public static void setIWPrimaryButtonTextColor(IWButton v, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        v.setTextColor(IWToken.tColor(token_prefix));
    }

    @BindingAdapter(value = "iw_textColor_primary")
    public static void setIWPrimaryButtonTextColor(Button v, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        v.setTextColor(IWToken.tColor(token_prefix));
    }

    /**
     * Replaces the button background with a new drawable. The stroke color comes from the given
     * token, the fill from a fixed secondary-button token, and the corner radii from the
     * secondary-button radius token.
     */
    @BindingAdapter(value = "iw_strokeColor_primary")
    public static void setIWSecondaryStrokeColor(IWButton v, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;

        String token = IWToken.t(token_prefix);
        GradientDrawable temp = new GradientDrawable();
        // The stroke width is 2 raw pixels. It is not converted from dp, unlike the radii below.
        temp.setStroke(2, IWColorUtil.parseColor(token));

        ButtonRadius buttonRadius = IWToken.tRadius("ref-secondaryButton-cornerRadius");

        // Each corner string is parsed as a dp value, with 12 passed as the fallback, and then
        // converted to pixels. A value of "8" on a density-2 screen gives 16px.
        float topLeft = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopLeft(), 12));
        float topRight = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getTopRight(), 12));
        float bottomLeft = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomLeft(), 12));
        float bottomRight = SizeUtils.dp2px(ParseNumberUtils.parseFloat(buttonRadius.getBottomRight(), 12));
        // The x/y pairs run clockwise from top-left, so each corner value is repeated.
        temp.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        temp.setColor(IWToken.tColor("ref-secondaryButton-fillColor-primary"));
        v.setBackGroundDrawable(temp);
    }

    /**
     * Replaces the background with a flat fill that has no corner radius or stroke.
     */
    @BindingAdapter(value = "iw_fillColor_primary")
    public static void setIWSecondaryFillColor(IWButton v, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        GradientDrawable temp = new GradientDrawable();
        temp.setColor(IWToken.tColor(token_prefix));
        v.setBackGroundDrawable(temp);
    }

    @BindingAdapter(value = "iw_textColor_primary")
    public static void setIWSecondaryTextColor(IWButton v, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        v.setTextColor(IWToken.tColor(token_prefix));
    }

    @BindingAdapter(value = "iw_fillColor_primary")
    public static void setIWProgressBarCircleColor(ProgressBar bar, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        // The tint affects only the indeterminate spinner drawable, not a determinate progress
        // track.
        bar.setIndeterminateTintList(ColorStateList.valueOf(IWToken.tColor(token_prefix)));
    }

    @BindingAdapter(value = "iw_textColor_primary")
    public static void setIWRadioButtonTextColor(RadioButton rb, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        rb.setTextColor(IWToken.tColor(token_prefix));
    }

    @BindingAdapter(value = "iw_secondaryButtonColor")
    public static void setIWRadioButtonTintColor(RadioButton rb, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        // This tints the radio button's check graphic; its text color is set by the
        // iw_textColor_primary adapter.
        rb.setButtonTintList(ColorStateList.valueOf(IWToken.tColor(token_prefix)));
    }

    @BindingAdapter(value = "iw_textColor_primary")
    public static void setIWCheckBoxTextColor(CheckBox c, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        c.setTextColor(IWToken.tColor(token_prefix));
    }

    @BindingAdapter(value = "iw_secondaryButtonColor")
    public static void setIWCheckBoxTintColor(CheckBox c, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        c.setButtonTintList(ColorStateList.valueOf(IWToken.tColor(token_prefix)));
    }

    @BindingAdapter(value = "iw_fillColor_primary")
    public static void setIWSwitchViewColor(SwitchView sv, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        // The same token color is passed for both color arguments of the switch.
        sv.setColor(IWToken.tColor(token_prefix), IWToken.tColor(token_prefix));
    }

    @BindingAdapter(value = "iw_strokeColor_primary")
    public static void setIWStrokeColor(EditText et, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        // The background must be a non-null GradientDrawable, or the cast fails. mutate() gives
        // this view its own drawable state, so the stroke does not spread to other views that
        // share the same background resource.
        GradientDrawable g = (GradientDrawable) et.getBackground().mutate();
        // The stroke width is 1 raw pixel.
        g.setStroke(1, IWToken.tColor(token_prefix));
    }

    @BindingAdapter(value = "iw_fillColor_primary")
    public static void setIWEditFillColor(EditText et, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        et.setBackgroundColor(IWToken.tColor(token_prefix));
    }

    @BindingAdapter(value = "iw_textColor_primary")
    public static void setIWFillTypeInputTextColor(EditText et, String token_prefix) {
        if (TextUtils.isEmpty(token_prefix)) return;
        et.setTextColor(IWToken.tColor(token_prefix));
    }


    @BindingAdapter(value = "iw_textheight")
    public static void setIWCommonInputTextHintColor(CommonInputView et, String token_prefix) {
        // There is no empty-prefix guard here. The hint text is set to the resolved token string
        // itself, not to a color.
        et.setHintText(IWToken.t(token_prefix));
    }

    /**
     * The type checks are separate ifs, not an else-if chain, so a view that matches several types
     * can pass through several branches. A return in any branch ends the whole method, so once a
     * branch finds the text already equal, the later branches are skipped.
     */
    @BindingAdapter(value = "iw_text")
    public static void setTextContent(View et, String content) {

        if (et instanceof CommonInputView) {
            CommonInputView et_view = (CommonInputView) et;
            // The comparison targets the inner edit view, because that is where a
            // CommonInputView's text lives.
            String tc = et_view.getEditView().getText() == null ? "" : et_view.getEditView().getText().toString();
            // Null and empty content both become "", so a null model value clears the view and
            // compares equal to empty text.
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            // Skipping an unchanged value avoids firing the text watcher again and avoids
            // resetting the cursor.
            if (tc.equals(content))
                return;
            et_view.getEditView().setText(content);
        }

        if (et instanceof TextView) {
            TextView et_view = (TextView) et;
            String tc = et_view.getText() == null ? "" : et_view.getText().toString();
            // Only null is mapped here, which has the same effect because an empty string already
            // equals empty text.
            if (content == null) {
                content = "";
            }
            if (tc.equals(content))
                return;
            et_view.setText(content);
        }

        if (et instanceof EditText) {
            EditText et_view = (EditText) et;
            String tc = et_view.getText() == null ? "" : et_view.getText().toString();
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            if (tc.equals(content))
                return;
            et_view.setText(content);
        }

        if (et instanceof IWEditText) {
            IWEditText et_view = (IWEditText) et;
            String tc = et_view.getText() == null ? "" : et_view.getText().toString();
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            if (tc.equals(content))
                return;
            et_view.setText(content);
        }

        if (et instanceof Button) {
            Button et_view = (Button) et;
            String tc = et_view.getText() == null ? "" : et_view.getText().toString();
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            if (tc.equals(content))
                return;
            et_view.setText(content);
        }

        if (et instanceof IWButton) {
            IWButton et_view = (IWButton) et;
            String tc = et_view.getText() == null ? "" : et_view.getText().toString();
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            if (tc.equals(content))
                return;
            et_view.setText(content);
        }
    }

    /**
     * The key is translated through the i18n service, so the hint follows the current language
     * rather than a theme token.
     */
    @BindingAdapter(value = "iw_hintTip_i18n")
    public static void setIWCommonInputTextHint(CommonInputView et, String token_prefix) {
        et.setHintText(IWI18n.getInstance().t(token_prefix));
    }

    @BindingAdapter(value = "iw_hintTip_i18n")
    public static void setIWCommonInputTextHint(IWEditText et, String token_prefix) {
        et.setHint(IWI18n.getInstance().t(token_prefix));
    }

    /**
     * The translated string goes to setTips, which shows it as the input's label text.
     */
    @BindingAdapter(value = "iw_label_i18n")
    public static void setIWCommonInputTextLabel(CommonInputView et, String token_prefix) {
        et.setTips(IWI18n.getInstance().t(token_prefix));
    }


    /**
     * Every matching branch runs, so the last matching type decides the result. CommonInputView
     * and IWEditText read through getInputContent instead of raw getText. A view that matches no
     * type yields "".
     */
    @InverseBindingAdapter(attribute = "iw_text", event = "iw_textAttrChanged")
    public static String getValue(View et) {
        String str = "";
        if (et instanceof CommonInputView) {
            CommonInputView et1 = (CommonInputView) et;
            str = et1.getInputContent();
        }
        if (et instanceof TextView) {
            TextView et2 = (TextView) et;
            str = et2.getText().toString();
        }
        if (et instanceof EditText) {
            EditText et3 = (EditText) et;
            str = et3.getText().toString();
        }
        if (et instanceof IWEditText) {
            IWEditText et4 = (IWEditText) et;
            str = et4.getInputContent();
        }
        if (et instanceof Button) {
            Button et5 = (Button) et;
            str = et5.getText().toString();
        }
        if (et instanceof IWButton) {
            IWButton et6 = (IWButton) et;
            str = et6.getText().toString();
        }
        return str;
    }

    /**
     * This is an else-if chain, so only the first matching type attaches a watcher. EditText and
     * Button are TextView subclasses, so the TextView branch handles them. A CommonInputView gets
     * its watcher on the inner edit view, which is where its text changes.
     */
    @BindingAdapter(value = {"iw_textAttrChanged"})
    public static void setValueChangeListener(View v, InverseBindingListener listener) {

        if (v instanceof CommonInputView) {
            CommonInputView ev = (CommonInputView) v;
            WGTResourceTextWatcher wgtTextWatcher = new WGTResourceTextWatcher(ev.getEditView(), listener);
            // Each call adds a new watcher. Nothing here removes earlier ones, so repeated
            // bindings stack listeners.
            ev.getEditView().addTextChangedListener(wgtTextWatcher);
        } else if (v instanceof TextView) {
            WGTResourceTextWatcher wgtTextWatcher2 = new WGTResourceTextWatcher(v, listener);
            ((TextView) v).addTextChangedListener(wgtTextWatcher2);
        } else if (v instanceof EditText) {
            WGTResourceTextWatcher wgtTextWatcher3 = new WGTResourceTextWatcher(v, listener);
            ((EditText) v).addTextChangedListener(wgtTextWatcher3);
        } else if (v instanceof IWEditText) {
            WGTResourceTextWatcher wgtTextWatcher4 = new WGTResourceTextWatcher(v, listener);
            ((IWEditText) v).addTextChangedListener(wgtTextWatcher4);
        } else if (v instanceof Button) {
            WGTResourceTextWatcher wgtTextWatcher5 = new WGTResourceTextWatcher(v, listener);
            ((Button) v).addTextChangedListener(wgtTextWatcher5);
        } else if (v instanceof IWButton) {
            WGTResourceTextWatcher wgtTextWatcher6 = new WGTResourceTextWatcher(v, listener);
            ((IWButton) v).addTextChangedListener(wgtTextWatcher6);
        }
    }


    @BindingAdapter(value = "iw_icon")
    public static void setIWImageViewIcon(ImageView iv, String icon) {
        // The drawable is set as the background, not as the image content. The "/icon/" segment
        // selects the icon location used by IWDrawable.
        iv.setBackground(IWDrawable.getDrawable(icon, "/icon/"));
    }

    @BindingAdapter(value = "iw_background")
    public static void setIWImageViewBackground(ImageView iv, String background) {
        // Same as the icon adapter, but it passes the "/image/" segment.
        iv.setBackground(IWDrawable.getDrawable(background, "/image/"));
    }

    /**
     * Bridges a view's text changes to an inverse-binding listener so that data binding pulls the
     * new value through getValue. Only onTextChanged does any work.
     */
    public static class WGTResourceTextWatcher implements TextWatcher {
        private InverseBindingListener listener;
        private View view;

        public WGTResourceTextWatcher(View view, InverseBindingListener listener) {
            this.view = view;
            this.listener = listener;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // This fires on every change, including programmatic setText calls. The equality check
            // in setTextContent is what stops a model update from echoing back in a loop.
            listener.onChange();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
