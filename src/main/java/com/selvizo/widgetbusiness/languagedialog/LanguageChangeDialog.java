/*
 * Shows a full-screen, cancelable dialog that lists LanguageManager's supported languages and
 * starts with the saved language index selected. Tapping a row or its checkbox moves the
 * highlighted selection and reports the new position to OnLanguageChangeListener. The two buttons
 * only report back: the left one calls onLeftClick, and the right one passes the currently
 * highlighted position. The dialog applies no language itself. Listeners are read at click time,
 * so they can be set any time before the user taps.
 */
package com.selvizo.widgetbusiness.languagedialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.databinding.WgtbusDialogSelectLangaugeBinding;
import com.selvizo.widgetbusiness.languagedialog.adapter.LanguageChangeAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LanguageChangeDialog extends Dialog {


    private WgtbusDialogSelectLangaugeBinding binding;

    /**
     * Starts as LanguageManager's saved index and is updated by every row or checkbox tap. The
     * right button reports it, so with no taps it returns the original language.
     */
    private int currentPosition;

    private OnBtnClickListener onBtnClickListener;

    private OnLanguageChangeListener onLanguageChangeListener;

    public OnLanguageChangeListener getOnLanguageChangeListener() {
        return onLanguageChangeListener;
    }

    /**
     * Returns the dialog so it can be chained with construction and show().
     */
    public LanguageChangeDialog setOnLanguageChangeListener(OnLanguageChangeListener onLanguageChangeListener) {
        this.onLanguageChangeListener = onLanguageChangeListener;
        return this;
    }

    public OnBtnClickListener getOnBtnClickListener() {
        return onBtnClickListener;
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public LanguageChangeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        // The binding is created here rather than in onCreate, so it exists before the dialog is
        // first shown.
        binding = WgtbusDialogSelectLangaugeBinding.inflate(LayoutInflater.from(context));
        binding.setLifecycleOwner((LifecycleOwner) getOwnerActivity());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        // The window is transparent and stretched to the full screen, so the inflated layout draws
        // its own background and card.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);


        setContentView(binding.getRoot());

        LanguageChangeAdapter languageChangeAdapter
                = new LanguageChangeAdapter(LanguageManager.getInstance().getSupportLanguages());
        // Registering the checkbox id routes checkbox taps to the child-click listener below;
        // otherwise the checkbox could take the tap without selecting the row.
        languageChangeAdapter.addChildClickViewIds(R.id.cb_select_language);
        binding.rvLanguage.setAdapter(languageChangeAdapter);
        currentPosition = LanguageManager.getInstance().getSelectLanguageIndex();
        languageChangeAdapter.setCurrentSelected(currentPosition);
        languageChangeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Both the checkbox path and the row path update the same state and callback, so
                // either tap gives the same selection.
                if (view.getId() == R.id.cb_select_language) {
                    currentPosition = position;
                    languageChangeAdapter.setCurrentSelected(position);
                    if (onLanguageChangeListener != null) {
                        onLanguageChangeListener.onLanguageChange(position);
                    }
                }
            }
        });

        languageChangeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                currentPosition = position;
                languageChangeAdapter.setCurrentSelected(position);
                if (onLanguageChangeListener != null) {
                    onLanguageChangeListener.onLanguageChange(position);
                }
            }
        });



        binding.btnLeft.setOnClickListener(view -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onLeftClick();
            }

            // Click tracking runs after the host callback for both buttons.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.btnRight.setOnClickListener(view -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onRightClick(currentPosition);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


    }

    /**
     * onRightClick gets the highlighted position, not a language object; the host maps it back
     * through LanguageManager's list.
     */
    public interface OnBtnClickListener {
        void onLeftClick();

        void onRightClick(int position);
    }

    public interface OnLanguageChangeListener {
        void onLanguageChange(int position);
    }
}
