/*
 * Full-screen dialog listing the languages LanguageManager supports, with the current one marked.
 * Tapping a row or its checkbox moves the mark, records the position and reports it to the change
 * listener. The left and right buttons forward to the button listener, the right one with the last
 * chosen position, and both log the click to analytics. Listeners are read at click time, so they
 * can be set any time before a tap.
 */
package com.selvizo.dxp.widgetbusiness.languagedialog;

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
import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusDialogSelectLangaugeBinding;
import com.selvizo.dxp.widgetbusiness.languagedialog.adapter.LanguageChangeAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LanguageChangeDialog extends Dialog {

    /**
     * Starts as LanguageManager's selected index when onCreate runs and follows each tap; the
     * dialog itself never applies it to LanguageManager.
     */
    private int currentPosition;

    private OnLanguageChangeListener onLanguageChangeListener;

    private OnBtnClickListener onBtnClickListener;

    private DxpWgtbusDialogSelectLangaugeBinding binding;

    public OnLanguageChangeListener getOnLanguageChangeListener() {
        return onLanguageChangeListener;
    }

    public LanguageChangeDialog setOnLanguageChangeListener(OnLanguageChangeListener onLanguageChangeListener) {
        this.onLanguageChangeListener = onLanguageChangeListener;
        return this;
    }

    public OnBtnClickListener getOnBtnClickListener() {
        return onBtnClickListener;
    }

    public LanguageChangeDialog(Context context) {
        super(context, R.style.CustomDialog);
        // Inflated in the constructor without a parent, so the binding exists before onCreate sets
        // it as the content view.
        binding = DxpWgtbusDialogSelectLangaugeBinding.inflate(LayoutInflater.from(context));
        binding.setLifecycleOwner((LifecycleOwner) getOwnerActivity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // A transparent, match-parent window with no decor padding lets the layout's own
        // background and positioning fill the screen.
        Window window = getWindow();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        setContentView(binding.getRoot());
        LanguageChangeAdapter adapter = new LanguageChangeAdapter(LanguageManager.getInstance().getSupportLanguages());
        // Without registering the checkbox id, the child-click listener below would never fire for
        // it.
        adapter.addChildClickViewIds(R.id.cb_select_language);
        binding.rvLanguage.setAdapter(adapter);

        currentPosition = LanguageManager.getInstance().getSelectLanguageIndex();

        adapter.setCurrentSelected(currentPosition);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cb_select_language) {
                    currentPosition = position;
                    adapter.setCurrentSelected(position);
                    if (onLanguageChangeListener != null) {
                        onLanguageChangeListener.onLanguageChange(position);
                    }
                }
            }
        });

        // Same handling as the checkbox, so a tap anywhere on the row selects the language too.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                currentPosition = position;
                adapter.setCurrentSelected(position);
                if (onLanguageChangeListener != null) {
                    onLanguageChangeListener.onLanguageChange(position);
                }
            }
        });


        binding.btnLeft.setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onLeftClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.btnRight.setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                // Passes the highlighted position, which is LanguageManager's index if the user
                // tapped nothing.
                onBtnClickListener.onRightClick(currentPosition);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Unlike setOnLanguageChangeListener, this setter returns nothing, so it cannot be chained.
     */
    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }


    public interface OnLanguageChangeListener {
        void onLanguageChange(int position);
    }

    /**
     * onRightClick receives the position chosen in the list; onLeftClick takes no value.
     */
    public interface OnBtnClickListener {
        void onLeftClick();

        void onRightClick(int position);
    }


}
