/*
 * Shows a full-width dialog pinned to the bottom of the screen, in which the user picks one year
 * from a list and confirms it. The constructor sets up the window and inflates and binds the
 * layout right away, so setDialogName can change the title before the dialog is shown. The list
 * adapter and the click handlers are only created in onCreate, which runs when the dialog is first
 * shown. Tapping a row marks it selected in the adapter, and the confirm button passes the
 * adapter's selected YearBean to the registered OnButtonClickListener.
 */
package com.selvizo.mybillv2kit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.adapter.SelectYearAdapter;
import com.selvizo.mybillv2kit.uibean.YearBean;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class SelectYearDialog extends Dialog {

    /**
     * Null until set; while it is null, confirm taps only record the click tracking.
     */
    private OnButtonClickListener onButtonClickListener;
    private String dialogName;

    private View rootView;
    /*View*/
    private ImageButton ibClose;
    private TextView tvTitle;
    private RecyclerView rvList;
    private Button btnConfirm;
    private SelectYearAdapter selectYearAdapter;

    /**
     * Starts as an empty list, so the adapter built in onCreate has data to bind even when
     * setYearBeans was never called.
     */
    private ArrayList<YearBean> yearBeans = new ArrayList<>();


    public SelectYearDialog(Context context) {
        super(context, R.style.CustomDialog);
        // The context must be an Activity or this cast throws ClassCastException; the owner
        // activity is later used to build the list's layout manager.
        setOwnerActivity((Activity) context);
        init();
    }

    public String getDialogName() {
        return dialogName;
    }

    public void setDialogName(String dialogName) {
        this.dialogName = dialogName;
        // tvTitle is already bound by the constructor, so this can be called before the dialog is
        // shown.
        tvTitle.setText(dialogName);
    }

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public ArrayList<YearBean> getYearBeans() {
        return yearBeans;
    }

    public void setYearBeans(ArrayList<YearBean> yearBeans) {
        this.yearBeans = yearBeans;
        // Before the first onCreate the adapter is still null, so the list is only stored here and
        // handed to the adapter when it is built.
        if (selectYearAdapter != null) {
            selectYearAdapter.notifyDataSetChanged();
        }
    }

    protected void init() {
        Window dialogWindow = getWindow();
        // Window features must be requested before any content is set, so this runs in the
        // constructor, ahead of setContentView in onCreate.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

        // Full width, height taken from the content, anchored to the bottom edge; the transparent
        // window background lets the layout's own shape show through.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Inflated without a parent because the dialog window becomes its parent once onCreate
        // calls setContentView.
        rootView = getLayoutInflater().inflate(R.layout.wgtpage_dialog_select_year, null);

        initView();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationPreview2);
        }

        // Binds the views a second time, which resets the confirm button's text and background; the
        // title keeps a dialog name that was already set.
        initView();

        rvList.setLayoutManager(new LinearLayoutManager(getOwnerActivity()));
        selectYearAdapter = new SelectYearAdapter(yearBeans);
        rvList.setAdapter(selectYearAdapter);
        selectYearAdapter.setList(yearBeans);
        selectYearAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // The adapter keeps the selection itself; the dialog reads it back only when
                // confirm is tapped.
                selectYearAdapter.setSelect(i);
            }
        });
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only dismisses the dialog; no callback reaches the listener.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickListener != null) {
                    // The dialog does not dismiss itself here, so closing it after a confirm is
                    // left to the listener or the close button.
                    YearBean yearBean = selectYearAdapter.getSelected();
                    onButtonClickListener.onConfirm(yearBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void initView() {
        ibClose = rootView.findViewById(R.id.ib_close);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        tvTitle = rootView.findViewById(R.id.tv_title);
        rvList = rootView.findViewById(R.id.rvList);

        // A null dialogName falls back to the translation for "lb_select_year", with "Select Year"
        // passed as its default.
        tvTitle.setText(dialogName != null ? dialogName : IWI18n.getInstance().t("lb_select_year", "Select Year"));
        btnConfirm.setText(IWI18n.getInstance().t("btn_confirm", "Confirm"));

        // The background colour follows the enabled state only at the moment initView runs; later
        // calls to setEnabled do not change it.
        if (btnConfirm.isEnabled()) {
            btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(48, IWColorUtil.parseColor("#1801e7")));
        } else {
            btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(48,  IWColorUtil.parseColor("#908ef4")));
        }
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    /**
     * Callback for the confirm button, receiving the YearBean the adapter reports as selected.
     */
    public interface OnButtonClickListener {
        void onConfirm(YearBean yearBean);
    }

}
