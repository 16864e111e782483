/*
 * Adds a drop-down arrow to the common input and lets the caller show a bottom popup list to pick
 * a value. Arrow taps go to an ArrowLister. Picking an entry stores the DialogBottomBean, writes
 * its content into the edit text, closes the popup and then notifies the OnSelectClickListener.
 * The popup is created once per view and reused, and its show and dismiss callbacks toggle the
 * input's focus styling through hasFocusLayout and loseFocusLayout.
 */
package com.selvizo.widgetbusiness.commoninputviewwitharrow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.subsinfocard.BottomPopupWindow;
import com.selvizo.widgetbusiness.subsinfocard.DialogBottomBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CommonInputViewWithArrow extends CommonInputView {

    private OnSelectClickListener selectClickListener;
    private ArrowLister arrowLister;
    private BottomPopupWindow bottomPopupWindow;
    private DialogBottomBean dialogBottomBean;

    public void setOnSelectClickListener(OnSelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
    }

    public ArrowLister getArrowLister() {
        return arrowLister;
    }

    public void setArrowLister(ArrowLister arrowLister) {
        this.arrowLister = arrowLister;
    }

    public CommonInputViewWithArrow(Context context) {
        super(context);
        initData();
    }

    public CommonInputViewWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
        option.setArrowIconVisible(true);

    }

    private void initData() {
        getArrowView().setOnClickListener(view -> {
            // The listener is called only while the edit text is enabled, so a disabled field
            // ignores arrow taps; the tap is tracked either way.
            if (getEditView().isEnabled()) {
                if (this.arrowLister != null) {
                    arrowLister.onClick();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void showBottomPopup(String title, List<DialogBottomBean> dialogBottomBeans, boolean Searchable) {
        // The first call builds the popup and its focus listener. Later calls reuse it and first
        // dismiss a popup still showing, so the one instance is not shown twice.
        if (bottomPopupWindow == null) {
            bottomPopupWindow = new BottomPopupWindow(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            bottomPopupWindow.setPopupListener(new BottomPopupWindow.PopupListener() {
                @Override
                public void show() {
                    hasFocusLayout();
                }

                @Override
                public void dismiss() {
                    loseFocusLayout();
                }
            });
        } else {
            if (bottomPopupWindow.isShowing()) {
                bottomPopupWindow.dismiss();
            }
        }
        bottomPopupWindow.showPopupWindow(this);
        bottomPopupWindow.showSearch(Searchable);
        bottomPopupWindow.setData(title, getInputContent(), dialogBottomBeans);
        bottomPopupWindow.setOnSelectClickListener(new BottomPopupWindow.OnSelectClickListener() {
            @Override
            public void onSelect(DialogBottomBean dialogBottomBean) {
                // The bean is stored and the text set before the callback, so a listener calling
                // getDialogSelectedBean sees the new choice.
                setDialogBottomBean(dialogBottomBean);
                getEditView().setText(dialogBottomBean.getContent());
                bottomPopupWindow.dismiss();
                if (selectClickListener != null) {
                    selectClickListener.onSelect(dialogBottomBean);
                }
            }
        });
    }

    public interface ArrowLister {

        void onClick();
    }

    public interface OnSelectClickListener {

        void onSelect(DialogBottomBean dialogBottomBean);
    }

    public DialogBottomBean getDialogSelectedBean() {
        // Never returns null: with no selection an empty bean is created and kept, so repeated
        // calls return that same instance until setDialogBottomBean replaces it.
        if (dialogBottomBean == null) {
            dialogBottomBean = new DialogBottomBean();
        }
        return dialogBottomBean;
    }

    public void setDialogBottomBean(DialogBottomBean dialogBottomBean) {
        this.dialogBottomBean = dialogBottomBean;
    }

    public void showBottomPopup(String title, List<DialogBottomBean> dialogBottomBeans) {
        // Search is off unless the three-argument form asks for it.
        showBottomPopup(title,dialogBottomBeans,false);
    }
}
