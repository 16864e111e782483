/*
 * Image view that acts as a check box, drawing one of four themed icons chosen from its checked
 * and enabled flags. The constructors read iw_checked from XML before initView, so the first image
 * already shows it. Each click then flips the flag, redraws, notifies the listener and passes the
 * view to SensorsDataAutoTrackHelper. setChecked and setSelected change the state without
 * notifying the listener.
 */
package com.selvizo.widgetbase;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.selvizo.service.theme.IWDrawable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class IWCheckBox extends AppCompatImageView {

    /**
     * Stays false when no attributes are given, as with the one-argument constructor.
     */
    private boolean isChecked;
    /**
     * Mirrors the view's enabled state. It starts true, so a new box shows the normal icons.
     */
    private boolean isEnable = true;

    public IWCheckBox(Context context) {
        super(context);
        initView();
    }

    public IWCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
        initView();
    }

    public IWCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
        initView();
    }

    /**
     * 获取自定义attr值
     *
     * @param attrs
     */
    private void initAttr(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.WgtAttrsIWCheckBox);
        isChecked = typedArray.getBoolean(R.styleable.WgtAttrsIWCheckBox_iw_checked, false);
        typedArray.recycle();
    }

    /**
     * Called last in every constructor, after initAttr, so that setChecked draws the XML state. It
     * also replaces any click listener set earlier.
     */
    public void initView() {
        setAdjustViewBounds(true);
        setChecked(isChecked);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs after the image is updated and receives the new value.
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

    /**
     * Keeps the view's selected state and isChecked in step and redraws the icon, but does not
     * call the listener.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.isChecked = selected;
        setChecked(this.isChecked);
    }

    /**
     * The icon name depends on both flags; for example, checked and disabled gives
     * "wgtpage_ic_radio_select_disable".
     */
    public void setChecked(boolean checked) {
        this.isChecked = checked;
        if (isEnable) {

            if (isChecked) {
                setImageDrawable(IWDrawable.getImageDrawable("wgtpage_ic_radio_select"));
            } else {
                setImageDrawable(IWDrawable.getImageDrawable("wgtpage_ic_radio_unselect"));
            }
        } else {
            if (isChecked) {
                setImageDrawable(IWDrawable.getImageDrawable("wgtpage_ic_radio_select_disable"));
            } else {
                setImageDrawable(IWDrawable.getImageDrawable("wgtpage_ic_radio_unselect_disable"));
            }
        }
    }

    /**
     * Redraws from the stored isChecked, so the disabled icon variants appear at once.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.isEnable = enabled;
        if (isEnable) {

            if (isChecked) {
                setImageDrawable(IWDrawable.getImageDrawable("wgtpage_ic_radio_select"));
            } else {
                setImageDrawable(IWDrawable.getImageDrawable("wgtpage_ic_radio_unselect"));
            }
        } else {
            if (isChecked) {
                setImageDrawable(IWDrawable.getImageDrawable("wgtpage_ic_radio_select_disable"));
            } else {
                setImageDrawable(IWDrawable.getImageDrawable("wgtpage_ic_radio_unselect_disable"));
            }
        }
    }

    private OnCheckedChangeListener mChildOnCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener mChildOnCheckedChangeListener) {
        this.mChildOnCheckedChangeListener = mChildOnCheckedChangeListener;
        }
    /**  CheckBox状态改变监听器 */
    public interface OnCheckedChangeListener  {
        void onCheckedChanged(boolean isChecked);
    }
}
