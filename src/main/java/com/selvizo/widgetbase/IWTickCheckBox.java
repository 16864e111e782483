/*
 * Renders a checkbox as an ImageView whose image depends on two flags: checked, and an enabled
 * flag kept in isEnable. Checked and enabled shows the select image, checked and disabled shows
 * the disable image, and unchecked shows the not-selected image either way. A click toggles the
 * state, redraws, notifies the optional listener and reports the click to the analytics helper.
 * setChecked and setSelected change the state without notifying the listener.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class IWTickCheckBox extends AppCompatImageView {
    //点击之后的监听
    private OnCheckedChangeListener mChildOnCheckedChangeListener;
    /**
     * The initial value comes from the iw_checked attribute; it is false when the attribute is
     * absent and for the Context-only constructor.
     */
    private boolean isChecked;
    //设置是否能够点击
    private boolean isEnable = true;

    public IWTickCheckBox(Context context) {
        super(context);
        initView();
    }

    public IWTickCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttr must run before initView so that the first setChecked draws the XML state.
        initAttr(attrs);
        initView();
    }

    public IWTickCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
        initView();
    }

    private void initAttr(AttributeSet attrs) {
        if (attrs == null) return;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WgtAttrsIWCheckBox);

        isChecked = typedArray.getBoolean(R.styleable.WgtAttrsIWCheckBox_iw_checked, false);

        typedArray.recycle();
    }


    public void initView() {
        // adjustViewBounds lets the view size itself to keep the image's aspect ratio.
        setAdjustViewBounds(true);
        setChecked(isChecked);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks reach this handler only while the view is enabled, since
                // setEnabled(false) also disables the View itself.
                isChecked = !isChecked;
                setChecked(isChecked);
                if (mChildOnCheckedChangeListener != null) {
                    mChildOnCheckedChangeListener.onCheckedChanged(isChecked);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Keeps the checked state in step with the selected state, so setSelected(true) also shows
        // the checked image.
        isChecked = selected;
        setChecked(selected);
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        // isEnable changes only through setEnabled, which is what lets setChecked pick the disable
        // image.
        if (isChecked) {
            setImageResource(isEnable ? R.drawable.wgtres_image_ic_check_select
                    : R.drawable.wgtres_image_ic_check_disable);
        } else {
            setImageResource(R.drawable.wgtres_image_ic_check_not_selected);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        isEnable = enabled;
        if (enabled) {
            if (isChecked) {
                setImageResource(R.drawable.wgtres_image_ic_check_select);
            } else {
                setImageResource(R.drawable.wgtres_image_ic_check_not_selected);
            }
        } else {
            if (isChecked) {
                setImageResource(R.drawable.wgtres_image_ic_check_disable);
            } else {
                setImageResource(R.drawable.wgtres_image_ic_check_not_selected);
            }
        }
    }

    /**
     * Called only from the click handler, with the new checked value.
     */
    public interface OnCheckedChangeListener {
        public void onCheckedChanged(boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.mChildOnCheckedChangeListener = onCheckedChangeListener;
    }
}
