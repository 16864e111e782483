/*
 * Wraps a DataInput in a card with an amount title and optional top and bottom tip views, and
 * passes the inner field's text changes out through its own listener. init shows each tip only
 * when its translation lookup returns non-empty text. getInput and getInputWithUnit delegate
 * straight to the inner field.
 */
package com.selvizo.widgetbusiness.datainput;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutDataInputCardBinding;

public class DataInputCard extends LinearLayout {
    /**
     * Null in the layout editor preview, where init is skipped.
     */
    private WgtbusLayoutDataInputCardBinding binding;
    private Context context;

    /**
     * Optional; while null, text changes from the inner field are dropped.
     */
    private DataCardInputEditListener dataCardInputEditListener;

    public DataCardInputEditListener getDataCardInputEditListener() {
        return dataCardInputEditListener;
    }

    public void setDataCardInputEditListener(DataCardInputEditListener dataCardInputEditListener) {
        this.dataCardInputEditListener = dataCardInputEditListener;
    }

    public DataInputCard(Context context) {
        super(context);
        this.context = context;
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public DataInputCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public DataInputCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public DataInputCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        if (isInEditMode()) {
            return;
        }
        init();
    }

    private void init() {
        LayoutInflater from = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(from, R.layout.wgtbus_layout_data_input_card, this, false);
        addView(binding.getRoot());
        // A missing or empty translation hides the tip entirely instead of showing an empty box;
        // the same key is looked up again to fill the text.
        if (TextUtils.isEmpty(IWI18n.getInstance().t("tip_data_transfer_top"))) {
            binding.tipViewTop.setVisibility(GONE);
        } else {
            binding.tipViewTop.setVisibility(VISIBLE);
            binding.tipViewTop.setTvTips(IWI18n.getInstance().t("tip_data_transfer_top"));
        }
        if (TextUtils.isEmpty(IWI18n.getInstance().t("tip_data_transfer_bottom"))) {
            binding.tipViewBottom.setVisibility(GONE);
        } else {
            binding.tipViewBottom.setVisibility(VISIBLE);
            binding.tipViewBottom.setTvTips(IWI18n.getInstance().t("tip_data_transfer_bottom"));
        }
        binding.tvAmountTitle.setText(IWI18n.getInstance().t("lb_amount", "Amount"));
        // The bridge reads dataCardInputEditListener at call time, so the outer listener may be
        // set or replaced at any time after construction.
        binding.etData.setEditTextListener(new DataInput.EditTextListener() {
            @Override
            public void onChange(String text) {
                if (dataCardInputEditListener != null) {
                    dataCardInputEditListener.onTextChange(text);
                }
            }
        });
    }

    public String getInput() {
        // Returns the inner field's text with narrow no-break spaces removed and without the unit.
        return binding.etData.getInput();
    }

    public String getInputWithUnit(){
        return binding.etData.getInputWithUnit();
    }

    public static interface DataCardInputEditListener {
        public void onTextChange(String s);
    }

}
