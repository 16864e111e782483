/*
 * A one-button failure notice that covers the whole screen. The constructors inflate the layout
 * and find the title text and the OK button, so text can be set before the dialog is shown.
 * onCreate runs on first show: it makes the window match the parent in both directions with a
 * transparent background, centers it and wires the button. Pressing OK dismisses the dialog
 * directly.
 */
package com.selvizo.pagebuilder.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvizo.pagebuilder.ui.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FamilyProcessFailedDialog extends Dialog {

    private Context context;

    private View rootView;

    private TextView btnOk;

    private TextView tvTitle;

    private FamilyProcessFailedDialog.onBtnListener listener;

    public FamilyProcessFailedDialog.onBtnListener getListener() {
        return listener;
    }

    public void setListener(FamilyProcessFailedDialog.onBtnListener listener) {
        this.listener = listener;
    }

    //根据自定义的样式在构造dialog
    public FamilyProcessFailedDialog(Context context)
    {
        super(context, R.style.CustomDialog);
        this.context = context;
        // Casting to Activity to set the owner means this constructor needs an Activity context or
        // it throws ClassCastException.
        setOwnerActivity((Activity) context);
        initViews();
    }

    public FamilyProcessFailedDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflated with no parent, so setTvTitle, setOkButtonText and setTip can be called before
        // show().
        rootView = getLayoutInflater().inflate(R.layout.dialog_family_process_fail_dialog,null);
        btnOk = (TextView) rootView.findViewById(R.id.btn_ok);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
    }

    protected FamilyProcessFailedDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        //此处注意设置WindowManager控制的一些属性
        Window window = getWindow();
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Both dimensions match the parent, so the window fills the screen and the layout places
        // its content inside it.
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        // With the decor padding removed, the full-screen size is not inset by the theme.
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(wl);
        setContentView(rootView);
        // Outside touches do not cancel it, so the OK button is the way to close it.
        setCanceledOnTouchOutside(false);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes itself first, and then the click is recorded with the
                // analytics helper.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    public void setTvTitle(String text){
        // Null or empty text is ignored, which keeps the text from the layout.
        if(!TextUtils.isEmpty(text)){
            tvTitle.setText(text);
        }
    }

    public void setOkButtonText(String text){
        if(!TextUtils.isEmpty(text)){
            btnOk.setText(text);
        }
    }

    public void setTip(String tip){
        // Writes to the same title view as setTvTitle, so whichever of the two is called last
        // decides the shown text.
        if(!TextUtils.isEmpty(tip)){
            tvTitle.setText(tip);
        }
    }

    public interface onBtnListener {
        void onLeftListener();
        void onRightListener();
    }
}
