/*
 * Shows the outcome of an unsubscribe request as an image, a title, a tip and a single themed OK
 * button. Construction inflates the views, and the setters fill them in. On first show, onCreate
 * makes the window full screen, attaches the view and makes the OK button dismiss the dialog. The
 * button notifies no listener, and getListener is the only code that reads the stored
 * onBtnListener.
 */
package com.selvizo.mysubscriptionkit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.service.theme.IWToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UnsubscribeProcessResultDialog extends Dialog {

    private Context context;
    private View rootView;
    private TextView btnOk;
    private TextView tvTitle;
    private TextView tvTips;
    private ImageView imgProcessResult;
    private onBtnListener listener = null;
    private GradientDrawable gradientDrawable = new GradientDrawable();

    public onBtnListener getListener() {
        return listener;
    }

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException. Only this
     * constructor gives the OK button its themed fill, text color and 24dp rounded corners.
     */
    public UnsubscribeProcessResultDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.setOwnerActivity((Activity) context);

        initViews();

        gradientDrawable.setColor(IWColorUtil.parseColor(IWToken.t("ref-primaryButton-fillColor-active", "#FFCD00")));
        gradientDrawable.setCornerRadii(new float[]{
                SizeUtils.dp2px(24), SizeUtils.dp2px(24),
                SizeUtils.dp2px(24), SizeUtils.dp2px(24),
                SizeUtils.dp2px(24), SizeUtils.dp2px(24),
                SizeUtils.dp2px(24), SizeUtils.dp2px(24)});
        btnOk.setBackgroundDrawable(gradientDrawable);
        btnOk.setTextColor(IWColorUtil.parseColor(IWToken.t("ref-primaryButton-textColor", "#FFFFFF")));
    }

    /**
     * Sets no owner activity and no button styling, but still inflates the views, so the setters
     * can be used.
     */
    public UnsubscribeProcessResultDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    /**
     * The views are looked up before show, so setTvTitle, setTip, setImage and setOkButtonText all
     * work at any time after construction.
     */
    private void initViews() {
        rootView = this.getLayoutInflater().inflate(R.layout.dialog_unsubscribe_process_result_dialog, null);
        btnOk = rootView.findViewById(R.id.btn_ok);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTips = rootView.findViewById(R.id.tv_tips);
        imgProcessResult = rootView.findViewById(R.id.img_process_result);
    }

    protected UnsubscribeProcessResultDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setListener(onBtnListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        //去掉Dialog默认的padding
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both dimensions match the parent here, unlike the confirmation dialog, and center
        // gravity places the window centrally on screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

        setContentView(rootView);
        this.setCanceledOnTouchOutside(false);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog dismisses itself before tracking the click. A caller that needs to
                // react can register a dismiss listener on the dialog, since no onBtnListener
                // method is called.
                UnsubscribeProcessResultDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Null or empty text is ignored, so the layout's title stays.
     */
    public void setTvTitle(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvTitle.setText(text);
        }
    }

    public void setOkButtonText(String text) {
        if (!TextUtils.isEmpty(text)) {
            btnOk.setText(text);
        }
    }

    /**
     * The resource id goes straight to setImageResource and replaces the current image right away.
     */
    public void setImage(int resId) {
        imgProcessResult.setImageResource(resId);
    }

    public void setTip(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvTips.setText(text);
        }
    }

    public interface onBtnListener {
        void onLeftListener();

        void onRightListener();
    }
}
