/*
 * Shows a dialog that cannot be cancelled, holding one message text view and an OK button,
 * inflated from a fixed layout. The constructor inflates and binds the views, and setTitle writes
 * its text straight into the message view. setOnClickListener only stores the listener; show()
 * attaches it to the OK button, so a listener set after show() is not attached by that call.
 * show() also widens the window to nearly the screen width.
 */
package com.selvizo.qrscankit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selvizo.qrscankit.R;
import com.selvizo.widgetbase.IWButton;

/**
 * @description 扫码失败弹框
 */
public class WgtScanFailDialog extends Dialog {

    private Context mContext;
    private Resources res = null;
    private String title;

    private TextView dialogTextView;
    private IWButton okBtn;
    
    private View.OnClickListener onClickListener;

    public WgtScanFailDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        res = context.getResources();
        View view = View.inflate(context, R.layout.wgt_dialog_scan_fail, null);
        dialogTextView = view.findViewById(R.id.dialog_text);
        okBtn = view.findViewById(R.id.ok_btn);

        setContentView(view);
    }

    public WgtScanFailDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show(), so neither the back key nor an outside touch dismisses this
        // dialog.
        setCancelable(false);

        if(onClickListener != null){
            okBtn.setOnClickListener(onClickListener);
        }

        Window window = getWindow();
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);

        // Example: a 1080px-wide screen at density 3 gives 1080 - 60 = 1020px of window width.
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        // 宽度为屏幕宽度减去 20dp，高度自适应
        window.setLayout(metrics.widthPixels - (int) (metrics.density * 20.0F),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public String getTitle() {
        return title;
    }

    /**
     * The text view is bound in the constructor, so this updates the shown text whether it is
     * called before or after show().
     */
    public void setTitle(String title) {
        this.title = title;
        dialogTextView.setText(title);
    }

}
