/*
 * Bottom-sheet dialog that lists installment or rebate phases: the caller sets a title and a list
 * of PhasesInfoBean, then calls show, which fills the views. The constructor configures the window
 * (no title, full width, bottom gravity, transparent background), onCreate inflates the layout and
 * finds the views, and the data is bound only after super.show. Because data is read only in show,
 * setters take effect on the next show call, which is how DeviceBundleFragment reuses one instance
 * per phase type.
 */
package com.selvizo.myservicekit.bundle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.myservicekit.R;
import com.selvizo.pagebase.emptyview.ClpEmptyType;
import com.selvizo.pagebase.emptyview.ClpEmptyView;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AgreementInfoDialog extends Dialog {
    private ImageButton ibClose;
    private TextView tvTitle;
    private RecyclerView rvList;
    private String title;
    private OnButtonClickListener onButtonClickListener;
    /**
     * Starts as an empty list, but setInfoBeanList may replace it with null; initData checks for
     * that case.
     */
    private List<PhasesInfoBean> infoBeanList = new ArrayList<>();
    private RelativeLayout rvLayout;

    public interface OnButtonClickListener {
        void onConfirm(String text);
    }

    public AgreementInfoDialog(Context context) {
        super(context, R.style.CustomDialog);

        // The context must be an Activity, because it is cast here to set the owner.
        setOwnerActivity((Activity) context);

        init();
    }

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    protected void init() {
        Window window = getWindow();
        // requestFeature has to run before any content is set, which is why it runs from the
        // constructor rather than from onCreate.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_subs_dialog_agreement_info);
        Window window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationPreview2);
        }
        initView();
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        ibClose = (ImageButton) findViewById(R.id.ib_close);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rvList = (RecyclerView) findViewById(R.id.rvList);

        rvLayout = (RelativeLayout) findViewById(R.id.rv_content);
    }

    @Override
    public void show() {
        super.show();
        // Binding after super.show relies on onCreate having run during the first show, so tvTitle
        // and rvList are already set; each show binds again with the current title and list.
        initData();
    }

    private void initData() {
        tvTitle.setText(title);
        PhaseInfoAdapter mAdapter = new PhaseInfoAdapter(infoBeanList);
        ClpEmptyView clpEmptyView = new ClpEmptyView(getContext());
        clpEmptyView.setVerticalPadding(40);
        clpEmptyView.setEmptyType("", ClpEmptyType.NO_DATA);
        clpEmptyView.setTitleText(IWI18n.getInstance().t("lb_no_data", "No Data"));
        clpEmptyView.setContentText(IWI18n.getInstance().t("lb_you_have_no_data_here"));
        // The adapter displays this view when it has no rows, so a phase response with no entries
        // still shows the No Data message.
        mAdapter.setEmptyView(clpEmptyView.getView());
        // A null list gets a transparent background; any non-null list, even an empty one, gets
        // the rounded grey background resource.
        if(infoBeanList == null){
            rvList.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }else {
            rvList.setBackgroundResource(R.drawable.wgtres_bg_fff2f2f2_8_8_0_0);
        }
        rvList.setAdapter(mAdapter);
    }

    public void setTvTitle(String title) {
        this.title = title;
    }

    public void setInfoBeanList(List<PhasesInfoBean> infoBeanList) {
        this.infoBeanList = infoBeanList;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
