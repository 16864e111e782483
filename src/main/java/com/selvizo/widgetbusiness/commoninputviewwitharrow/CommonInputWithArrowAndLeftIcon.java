/*
 * Works like the arrow input with a drop-down popup, but also shows a fixed left icon. The option
 * setup turns on the left icon with one drawable for both selected and unselected states, hides
 * the verification icon and shows the arrow. Arrow taps reach an ArrowLister only while editing is
 * enabled. showBottomPopup reuses one BottomPopupWindow per view and ties its show and dismiss to
 * the focus styling. When an entry is picked, it stores the bean, fills the edit text, closes the
 * popup and notifies the OnSelectClickListener.
 */
package com.selvizo.widgetbusiness.commoninputviewwitharrow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.selvizo.widgetbase.commoninput.CommonInputOption;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.subsinfocard.BottomPopupWindow;
import com.selvizo.widgetbusiness.subsinfocard.DialogBottomBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CommonInputWithArrowAndLeftIcon extends CommonInputView {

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

    public CommonInputWithArrowAndLeftIcon(Context context) {
        super(context);
        initData();
    }

    public CommonInputWithArrowAndLeftIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    @Override
    public void modifyCommonInputOption(CommonInputOption option) {
        super.modifyCommonInputOption(option);
        option.setVerificationIconVisible(true);
        option.setLeftIconVisible(true);
        option.setVerificationIconVisible(false);
        // Using the same drawable for both states keeps the icon unchanged when focus moves.
        option.setLeftIconRes(R.drawable.wgtpage_ic_change_type);
        option.setLeftIconUnSelectRes(R.drawable.wgtpage_ic_change_type);
        option.setArrowIconVisible(true);

    }

    private void initData() {
        getArrowView().setOnClickListener(view -> {
            // A disabled edit text blocks the listener call, but the tap is still tracked.
            if (getEditView().isEnabled()) {
                if (this.arrowLister != null) {
                    arrowLister.onClick();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void showBottomPopup(String title, List<DialogBottomBean> dialogBottomBeans, boolean Searchable) {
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
            // A popup still on screen is closed first, so the reused window is shown once with the
            // new title and entries.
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
                // The bean is saved and the text set before the listener runs, so
                // getDialogSelectedBean inside the callback returns the picked entry.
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
        // The first call without a selection stores an empty bean, so callers never get null and
        // repeated calls share that object.
        if (dialogBottomBean == null) {
            dialogBottomBean = new DialogBottomBean();
        }
        return dialogBottomBean;
    }

    public void setDialogBottomBean(DialogBottomBean dialogBottomBean) {
        this.dialogBottomBean = dialogBottomBean;
    }

    public void showBottomPopup(String title, List<DialogBottomBean> dialogBottomBeans) {
        // Defaults to a popup with the search box hidden.
        showBottomPopup(title,dialogBottomBeans,false);
    }
}
