/*
 * A two-button confirmation popup. The constructors inflate the layout and look up the tip text
 * and both buttons, so callers can set texts and a listener before showing it. onCreate runs when
 * the dialog is first shown: it makes the window full width with wrapped height, installs the
 * inflated view and wires the buttons. The cancel button calls onLeftListener and the OK button
 * calls onRightListener. Neither button closes the dialog, so the listener has to dismiss it.
 */
package com.selvizo.pagebuilder.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvizo.pagebuilder.ui.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FamilyConfirmDialog extends Dialog {

    private Context context;

    private View rootView;

    private TextView btnOk;
    private TextView btnCancel;

    private TextView tvTips;

    /**
     * Read when a button is clicked, so it can be set before or after show(). When it is null, a
     * click is only tracked.
     */
    private FamilyConfirmDialog.onBtnListener listener;

    public FamilyConfirmDialog.onBtnListener getListener() {
        return listener;
    }

    public void setListener(FamilyConfirmDialog.onBtnListener listener) {
        this.listener = listener;
    }

    //根据自定义的样式在构造dialog
    public FamilyConfirmDialog(Context context)
    {
        super(context, R.style.CustomDialog);
        this.context = context;
        // The context is cast to Activity to record the owner, so this constructor needs an
        // Activity context or it throws ClassCastException.
        setOwnerActivity((Activity) context);
        initViews();
    }

    public FamilyConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        // Inflated with no parent during construction, so the text setters work even before the
        // dialog has been shown.
        rootView = getLayoutInflater().inflate(R.layout.dialog_family_confirm_dialog,null);
        btnCancel = (TextView) rootView.findViewById(R.id.btn_cancel);
        btnOk = (TextView) rootView.findViewById(R.id.btn_ok);
        tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
    }

    protected FamilyConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        //此处注意设置WindowManager控制的一些属性
        Window window = getWindow();
        // A color of 0 is fully transparent, so the layout's own background shows instead of the
        // theme's window background.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(wl);
        setContentView(rootView);
        // Touches outside the window do not cancel it, so the user must press a button.
        setCanceledOnTouchOutside(false);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onLeftListener();
                }
                // Records the click with the Sensors Data analytics library after the listener has
                // run.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onRightListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    public void setLeftButtonText(String text){
        // Null or empty text is ignored, which keeps the text defined in the layout.
        if(!TextUtils.isEmpty(text)){
            btnCancel.setText(text);
        }
    }

    public void setRightButtonText(String text){
        if(!TextUtils.isEmpty(text)){
            btnOk.setText(text);
        }
    }

    public void setTip(String tip){
        if(!TextUtils.isEmpty(tip)){
            tvTips.setText(tip);
        }
    }

    public interface onBtnListener {
        void onLeftListener();
        void onRightListener();
    }
}
