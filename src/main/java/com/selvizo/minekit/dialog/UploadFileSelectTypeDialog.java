/*
 * Full-width dialog pinned to the bottom of the window, offering camera, album and cancel choices
 * with localized labels. The window is configured in the constructor, but the views are looked up
 * only in onCreate. Each click goes to the optional onButtonClickListener and is then reported to
 * click tracking. goneFileChooser hides or shows the album option together with its divider.
 */
package com.selvizo.minekit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvizo.minekit.R;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UploadFileSelectTypeDialog extends Dialog{

    private TextView tvCancel;
    private TextView tvCamera;
    private TextView tvAlbum;
    private View divider;
    private onButtonClickListener onButtonClickListener;

    public UploadFileSelectTypeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        init();
    }


    public UploadFileSelectTypeDialog.onButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(UploadFileSelectTypeDialog.onButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    protected void init() {
        Window dialogWindow = getWindow();
        // Must come before setContentView, which onCreate calls later.
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields below stay null until this runs, which happens on the first create() or
        // show().
        setContentView(R.layout.minekit_dialog_upload_file_select_type_layout);

        tvCancel = findViewById(R.id.tv_cancel);
        tvCamera = findViewById(R.id.tv_take_photo);
        tvAlbum = findViewById(R.id.tv_album);
        divider = findViewById(R.id.divider);

        tvAlbum.setText(IWI18n.getInstance().t("btn_library"));
        tvCamera.setText(IWI18n.getInstance().t("btn_camera"));
        tvCancel.setText(IWI18n.getInstance().t("btn_cancel"));

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // A click with no listener set is only tracked.
                    if(onButtonClickListener != null)  onButtonClickListener.onCancel();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onButtonClickListener != null) onButtonClickListener.onCamera();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onButtonClickListener != null) onButtonClickListener.onAlbum();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Relies on the views that onCreate looks up. Calling it before create() or show() hits null
     * fields and throws a NullPointerException.
     */
    public void goneFileChooser(boolean isGone) {
           if(isGone){
               tvAlbum.setVisibility(View.GONE);
               divider.setVisibility(View.GONE);
           } else {
               tvAlbum.setVisibility(View.VISIBLE);
               divider.setVisibility(View.VISIBLE);
           }
    }

    @Override
    public void create() {
        super.create();
    }

    public interface onButtonClickListener{
        void onCamera();
        void onAlbum();
        void onCancel();
    }
}
