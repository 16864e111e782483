/*
 * Shows a full-width dialog anchored at the bottom of the screen, with a title and a RecyclerView
 * of PhasesInfoBean rows. The constructor sets up the window. onCreate sets the content view,
 * finds the views and wires the close button. show() then fills the title and a new adapter from
 * whatever the setters last stored. Callers must therefore call setTvTitle and setInfoBeanList
 * before show(); changes made while the dialog is showing appear only on the next show().
 */
package com.selvizo.mysubscriptionkit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.mysubscriptionkit.R;
import com.selvizo.mysubscriptionkit.adapter.PhaseInfoAdapter;
import com.selvizo.mysubscriptionkit.uibean.PhasesInfoBean;
import com.selvizo.pagebase.emptyview.ClpEmptyType;
import com.selvizo.pagebase.emptyview.ClpEmptyView;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AgreementInfoDialog extends Dialog {

    private RelativeLayout rvLayout;
    private ImageButton ibClose;
    private TextView tvTitle;
    private String title;
    private RecyclerView rvList;
    /**
     * Starts as an empty list from the constructor; setInfoBeanList can replace it with null.
     */
    private List<PhasesInfoBean> infoBeanList;

    private OnButtonClickListener onButtonClickListener;

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }


    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public AgreementInfoDialog(Context context) {
        super(context, R.style.CustomDialog);
        infoBeanList = new ArrayList<>();
        setOwnerActivity((Activity) context);
        init();
    }


    /**
     * Called from the constructor, so it runs before onCreate. requestFeature must come before any
     * content is set, otherwise the window throws.
     */
    protected void init() {
        Window dialogWindow = this.getWindow();
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(attributes);
        // A transparent window background lets the layout's own shapes and corners show.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pagekit_my_subs_dialog_agreement_info);
        Window window = getWindow();
        // getWindow can return null, so the animation is applied only when a window exists.
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationPreview2);
        }
        initView();

        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and then the click is reported to the analytics
                // helper.
                AgreementInfoDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        ibClose = findViewById(R.id.ib_close);
        tvTitle = findViewById(R.id.tv_title);
        rvList = findViewById(R.id.rvList);
        rvLayout = findViewById(R.id.rv_content);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first call, so the views exist before initData uses
        // them.
        super.show();
        initData();
    }


    private void initData() {
        tvTitle.setText(title);
        // A new adapter is built on each show, so the most recently set list is what gets
        // displayed.
        PhaseInfoAdapter infoAdapter = new PhaseInfoAdapter(infoBeanList);
        ClpEmptyView clpEmptyView = new ClpEmptyView(getContext());
        clpEmptyView.setVerticalPadding(40);
        clpEmptyView.setEmptyType("", ClpEmptyType.NO_DATA);
        // If the i18n key has no entry, the title falls back to "No Data".
        clpEmptyView.setTitleText(IWI18n.getInstance().t("lb_no_data", "No Data"));
        clpEmptyView.setContentText(IWI18n.getInstance().t("lb_you_have_no_data_here"));
        // The empty view's root is handed to the adapter, which shows it in place of rows.
        infoAdapter.setEmptyView(clpEmptyView.getView());
        // A null list gets a transparent background. Any non-null list, empty or not, gets the
        // drawable resource.
        if (infoBeanList == null) {
            rvList.setBackground(new ColorDrawable(Color.TRANSPARENT));
        } else {
            rvList.setBackgroundResource(R.drawable.wgtres_bg_fff2f2f2_8_8_0_0);
        }
        rvList.setAdapter(infoAdapter);
    }

    /**
     * Only stores the title. It reaches the view on the next show().
     */
    public void setTvTitle(String title) {
        this.title = title;
    }

    /**
     * Stored as given, with no copy made. Null is allowed and changes the list background in
     * initData.
     */
    public void setInfoBeanList(List<PhasesInfoBean> infoBeanList) {
        this.infoBeanList = infoBeanList;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnButtonClickListener {
        void onConfirm(String content);
    }
}
