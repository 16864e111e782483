/*
 * Shows a centered dialog with two buttons. Its title, tip text and button labels can be set
 * before or after showing, because the binding is inflated in the constructor. Button taps only
 * forward to onBtnListener (left for cancel, right for ok) and leave dismissing to the listener.
 * Window setup runs in the constructor, before onCreate sets the content view.
 */
package com.selvizo.ottpackage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.databinding.DialogRecoveryBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecoveryDialog extends Dialog {

    private onBtnListener listener;

    private DialogRecoveryBinding binding;

    public onBtnListener getListener() {
        return listener;
    }

    public void setListener(onBtnListener listener) {
        this.listener = listener;
    }

    public RecoveryDialog(Context context) {
        super(context);
        // Inflating here rather than in onCreate lets the setters work before the dialog is shown.
        binding = DialogRecoveryBinding.inflate(LayoutInflater.from(context));
        init();
    }

    private void init() {
        Window window = this.getWindow();
        // requestFeature must be called before content is added, which is why it runs in the
        // constructor, ahead of onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the screen width less 48dp, leaving 24dp each side: on a 1080px screen at
        // density 3 that is 1080 - 144 = 936px.
        lp.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getContext(),48F);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // This tint is replaced by the transparent background that onCreate sets.
        window.setBackgroundDrawableResource(R.color.color_99000000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(binding.getRoot());

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do not dismiss the dialog; the listener must close it if needed.
                if (listener != null) {
                    listener.onLeftListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void setTitle(CharSequence title) {
        // An empty or null title hides the title view instead of leaving blank space.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }
    }

    public void setTips(SpannableString content) {
        // Empty tips leave the current text unchanged. This overload is chosen for SpannableString
        // arguments and behaves like the CharSequence one.
        if (!TextUtils.isEmpty(content)) {
            binding.tvTips.setText(content);
        }
    }

    public void setTips(CharSequence content) {
        if (!TextUtils.isEmpty(content)) {
            binding.tvTips.setText(content);
        }
    }

    public void setLeftButtonText(String strLeft) {
        // An empty label keeps the layout's default text.
        if (!TextUtils.isEmpty(strLeft)) {
            binding.btnCancel.setText(strLeft);
        }
    }

    public void setRightButtonText(String strRight) {
        if (!TextUtils.isEmpty(strRight)) {
            binding.btnOk.setText(strRight);
        }
    }

    public interface onBtnListener {
        void onLeftListener();

        void onRightListener();
    }
}
