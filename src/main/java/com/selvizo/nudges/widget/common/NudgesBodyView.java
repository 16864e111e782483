/*
 * Shows the body text of a nudge from its config. Applying a body stores it, then shows, hides and
 * styles the text from its fields. Any missing or unparsable size, colour or typeface falls back
 * to a default or is skipped, rather than throwing.
 */
package com.selvizo.nudges.widget.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.StringUtils;
import com.selvizo.nudges.repository.entity.resp.NudgesConfigBody;
import com.selvizo.nudges.util.DxpNudgesTypefaceUtil;

public class NudgesBodyView extends AppCompatTextView {

    private NudgesConfigBody nudgesConfigBody;

    public NudgesBodyView(Context context) {
        super(context);
    }

    public NudgesBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NudgesBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns whichever body was last passed to applyNudgesConfigBody, including null. It is null
     * until the first apply.
     */
    public NudgesConfigBody getNudgesConfigTitle() {
        return nudgesConfigBody;
    }

    public void applyNudgesConfigBody(NudgesConfigBody nudgesConfigBody) {
        this.nudgesConfigBody = nudgesConfigBody;
        // A null body hides the view; initContent shows it again when a valid body is applied
        // later.
        if (nudgesConfigBody == null) {
            setVisibility(GONE);
        } else {
            initContent(nudgesConfigBody);
        }
    }

    private void initContent(NudgesConfigBody nudgesConfigBody) {

        // A body whose content is null or empty hides the view even though the body itself is
        // non-null.
        if (StringUtils.isEmpty(nudgesConfigBody.getContent())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setText("" + nudgesConfigBody.getContent());

        // Only "left", "middle" and "right" change the gravity. Any other value keeps whatever
        // gravity the view already had, including one left over from an earlier body.
        if ("left".equals(nudgesConfigBody.getTextAlign())) {
            setGravity(Gravity.LEFT);
        }
        if ("middle".equals(nudgesConfigBody.getTextAlign())) {
            setGravity(Gravity.CENTER);
        }
        if ("right".equals(nudgesConfigBody.getTextAlign())) {
            setGravity(Gravity.RIGHT);
        }

        // The size defaults to 14 when the field is null or not a number. setTextSize with a
        // single argument reads the value as sp.
        float fontSize = 14;
        try {
            fontSize = Float.parseFloat(nudgesConfigBody.getFontSize());
        } catch (Exception ignored) {
        }
        setTextSize(fontSize);

        // White is used when the colour field is null or not in a format Color.parseColor accepts,
        // such as "#RRGGBB".
        int textColor = Color.WHITE;
        try {
            textColor = Color.parseColor(nudgesConfigBody.getColor());
        } catch (Exception ignored) {
        }
        setTextColor(textColor);

        boolean isBold = "Y".equals(nudgesConfigBody.getIsBold());
        boolean isItalic = "Y".equals(nudgesConfigBody.getIsItalic());

        if ("Y".equals(nudgesConfigBody.getHasDecoration())) {
            // setFlags replaces every paint flag with the underline flag, so anti-aliasing has to
            // be switched back on right after. Nothing here clears the underline if a later body
            // has no decoration.
            getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            getPaint().setAntiAlias(true);
        }

        // Any exception from the typeface helper is swallowed, so the text keeps its current
        // typeface.
        try {
            if (StringUtils.isEmpty(nudgesConfigBody.getFontFamily())) {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this, isBold, isItalic);
            } else {
                DxpNudgesTypefaceUtil.getInstance().setTextTypeface(this, isBold, isItalic,
                        nudgesConfigBody.getFontFamily());
            }
        } catch (Exception ignore) {

        }

    }


}
