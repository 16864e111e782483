/*
 * Builds a rounded text field with a fixed unit label whose border reflects focus and validation
 * state, and reports each text change to an optional listener. Every constructor runs init outside
 * the layout editor. init inflates the layout, applies themed text colours and a localised hint
 * and unit, builds the state backgrounds, and attaches a focus listener and a text watcher. The
 * isCorrect flag is shared by the focus listener, showErrorTip and showNormal: while it is false,
 * the error border stays whatever the focus does.
 */
package com.selvizo.widgetbusiness.datainput;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutDataInputBinding;

public class DataInput extends LinearLayout {
    /**
     * Holds the inflated views; it stays null when init is skipped in the layout editor preview.
     */
    private WgtbaseLayoutDataInputBinding binding;
    /**
     * Built once by initBack and swapped onto the root view as focus and error state change.
     */
    private Drawable defaultBackground, hoverBackground, errorBackground, disableBackground;
    /**
     * False between showErrorTip and the next showNormal; the focus listener reads it so a focus
     * change cannot hide an error border.
     */
    private boolean isCorrect = true;
    private Context context;

    /**
     * Optional; when null, text changes are simply not reported.
     */
    private EditTextListener editTextListener;

    public EditTextListener getEditTextListener() {
        return editTextListener;
    }

    public void setEditTextListener(EditTextListener editTextListener) {
        this.editTextListener = editTextListener;
    }

    public DataInput(Context context) {
        super(context);
        this.context = context;
        // In the layout editor preview init is skipped, so no child views are inflated and binding
        // stays null.
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public DataInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public DataInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (isInEditMode()) {
            return;
        }
        init();
    }

    public DataInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        if (isInEditMode()) {
            return;
        }
        init();
    }

    private void init() {
        LayoutInflater from = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false and then added explicitly, so the bound layout becomes
        // a child of this view.
        binding = DataBindingUtil.inflate(from, R.layout.wgtbase_layout_data_input, this, false);
        addView(binding.getRoot());
        binding.dataUnit.setText(IWI18n.getInstance().t("lb_unit_mb", "MB"));
        binding.etContent.setHintTextColor(IWToken.tColor("ref-form-textColor-placeholder", "#B5B5B5"));
        binding.etContent.setTextColor(IWToken.tColor("ref-form-textColor", "#242424"));
        binding.etContent.setHint(IWI18n.getInstance().t("tip_input_must_be_less", "Input must be less than remaining."));
        // initBack must run before the first setBackground, otherwise defaultBackground would
        // still be null.
        initBack();
        binding.root.setBackground(defaultBackground);

        binding.etContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Error state wins over focus; only a valid field switches between the active and
                // idle border.
                if (isCorrect) {
                    if (hasFocus) {
                        binding.root.setBackground(hoverBackground);
                    } else {
                        binding.root.setBackground(defaultBackground);
                    }
                } else {
                    binding.root.setBackground(errorBackground);
                }
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including programmatic setText calls, and passes the
                // whole current text rather than just the change.
                if (editTextListener != null) {
                    editTextListener.onChange(s.toString());
                }
            }
        });
    }

    /**
     * Each background is a 1dp stroke with 12dp corners; stroke and fill colours come from theme
     * token strings, parsed with the given fallback.
     */
    private void initBack() {
        GradientDrawable errBacG = new GradientDrawable();
        errBacG.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-stokeColor-error", "#242424")));
        errBacG.setCornerRadius(SizeUtils.dp2px(12));
        errBacG.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor-error", "#242424")));
        errorBackground = errBacG;

        GradientDrawable hoverBacG = new GradientDrawable();
        hoverBacG.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-strokeColor-active", "#3868ff")));
        hoverBacG.setCornerRadius(SizeUtils.dp2px(12));
        hoverBacG.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor", "#242424")));
        hoverBackground = hoverBacG;


        GradientDrawable disBacG = new GradientDrawable();
        disBacG.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-stokeColor-disable", "#242424")));
        disBacG.setCornerRadius(SizeUtils.dp2px(12));
        disBacG.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor-disable", "#242424")));
        disableBackground = disBacG;


        GradientDrawable defBacG = new GradientDrawable();
        defBacG.setStroke(SizeUtils.dp2px(1), IWColorUtil.parseColor(IWToken.t("ref-form-strokeColor", "#242424")));
        defBacG.setCornerRadius(SizeUtils.dp2px(12));
        defBacG.setColor(IWColorUtil.parseColor(IWToken.t("ref-form-fillColor", "#242424")));
        defaultBackground = defBacG;
    }

    public String getInput() {
        // Strips narrow no-break spaces (U+202F), so a formatted 1 U+202F 024 reads back as 1024.
        return binding.etContent.getText().toString().replace("\u202f", "");
    }

    public String getInputWithUnit(){
        // Same cleanup, then the unit label text appended; with the default label, input 1024
        // yields 1024MB.
        return binding.etContent.getText().toString().replace("\u202f", "")+binding.dataUnit.getText().toString();
    }

    /**
     * Sets the error flag first so a later focus change keeps the error border, then shows the
     * message row.
     */
    public void showErrorTip(String msg) {
        isCorrect = false;
        binding.tvRangeTips.setText(msg);
        binding.llRangeTips.setVisibility(VISIBLE);
        binding.root.setBackground(errorBackground);
    }

    public void showNormal() {
        isCorrect = true;
        binding.llRangeTips.setVisibility(GONE);
        // Restores whichever border the focus listener would choose right now, so the view matches
        // its current focus.
        if (binding.etContent.isFocused()) {
            binding.root.setBackground(hoverBackground);
        } else {
            binding.root.setBackground(defaultBackground);
        }
    }


    public static interface EditTextListener {
        public void onChange(String text);
    }
}
