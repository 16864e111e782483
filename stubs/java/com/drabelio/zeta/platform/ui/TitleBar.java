/* Stand-in for the eKYC SDK (outside service, not available here): only the members this app calls. */
package com.drabelio.zeta.platform.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Title bar of the SDK's screens: a back button on the left and, centred, either a title text or a
 * title image.
 */
public class TitleBar extends FrameLayout {

    private final ImageView backView;
    private final TextView titleView;
    private final ImageView titleImageView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        backView = new ImageView(context);
        backView.setPadding(padding, padding, padding, padding);
        addView(backView, new LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        titleImageView = new ImageView(context);
        titleImageView.setVisibility(GONE);
        addView(titleImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(24), Gravity.CENTER));
    }

    public void setBackDrawable(Drawable drawable) {
        backView.setImageDrawable(drawable);
    }

    /** Listener of the back button. */
    public void setClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setText(String text) {
        titleView.setText(text);
        titleView.setVisibility(VISIBLE);
        titleImageView.setVisibility(GONE);
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
    }

    /** Shows the image in place of the title text. */
    public void setTitleDrawable(Drawable drawable) {
        titleImageView.setImageDrawable(drawable);
        titleImageView.setVisibility(VISIBLE);
        titleView.setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
