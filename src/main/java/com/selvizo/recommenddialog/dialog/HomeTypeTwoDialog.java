/*
 * Shows a promotional popup from one DialogListBean: Glide-loaded header and middle images, an
 * HTML title and description in web views, and up to three buttons configured from the bean's
 * button list. Unlike HomeTypeThreeDialog there is no number field, so both OK and DETAIL notify
 * the listener and then route to a page chosen from the button's link type, while CLOSE dismisses
 * and then notifies. The listener is read at click time, so it can be set any time before a click.
 */
package com.selvizo.recommenddialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.widgets.NestWebView;
import com.selvizo.recommenddialog.OnDialogButtonClickListener;
import com.selvizo.recommenddialog.R;
import com.selvizo.repository.promotion.entity.response.HomeActivitiesResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class HomeTypeTwoDialog extends Dialog {
    private HomeActivitiesResp.DataBean.DialogListBean dialogListBean;
    private ImageView ivHeader;
    private NestWebView ivTitle;
    private ImageView ivMiddle;
    private NestWebView ivDesc;
    private LinearLayout llBtnList;
    private TextView dialogBtnClose;
    private ScrollView slTitle;
    private TextView dialogBtnOk;
    private TextView dialogBtnMoreDetails;
    /**
     * Receives OK, detail and close clicks; null is allowed and checked at each call.
     */
    private OnDialogButtonClickListener onDialogButtonClickListener;

    public OnDialogButtonClickListener getOnDisMissClickListener() {
        return onDialogButtonClickListener;
    }

    public void setOnDisMissClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }

    /**
     * The context must be an Activity because it is cast and stored as the owner activity, which
     * findJumpTag later routes with.
     */
    public HomeTypeTwoDialog(Context context, HomeActivitiesResp.DataBean.DialogListBean dialogListBean) {
        super(context, R.style.CustomDialog);
        this.setOwnerActivity((Activity) context);
        this.dialogListBean = dialogListBean;
    }

    /**
     * Sizes the window title-less (feature 1), full width (-1 is MATCH_PARENT), centred (17 is
     * Gravity.CENTER) and two thirds of the screen height, e.g. 2400 px / 1.5 = 1600 px;
     * requestFeature must run before setContentView.
     */
    protected void init() {
        Window window = this.getWindow();
        window.requestFeature(1);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = -1;
        lp.height = (int) (ScreenUtils.getScreenHeight() / 1.5);
        lp.gravity = 17;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.color_dialog_bg);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_activities_type2);
        // Binds all view fields; it must follow setContentView, or every lookup returns null.
        this.initView();
        Glide.with(this.getContext()).load(this.dialogListBean.getIMG_HEAD_URL()).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.ivHeader);
        Glide.with(this.getContext()).load(this.dialogListBean.getIMG_MIDDLE_URL()).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.ivMiddle);
        // A null title or description loads an empty page; JSHookAop receives the same arguments
        // before the web view's own loadData.
        JSHookAop.loadData(this.ivTitle, this.dialogListBean.getTXT_TITLE() == null ? "" : this.dialogListBean.getTXT_TITLE(), "text/html", "utf-8");
        this.ivTitle.loadData(this.dialogListBean.getTXT_TITLE() == null ? "" : this.dialogListBean.getTXT_TITLE(), "text/html", "utf-8");
        JSHookAop.loadData(this.ivDesc, this.dialogListBean.getTXT_DESCRIPTION() == null ? "" : this.dialogListBean.getTXT_DESCRIPTION(), "text/html", "utf-8");
        this.ivDesc.loadData(this.dialogListBean.getTXT_DESCRIPTION() == null ? "" : this.dialogListBean.getTXT_DESCRIPTION(), "text/html", "utf-8");

        if (dialogListBean.getBTN_LIST() != null && dialogListBean.getBTN_LIST().size() > 0) {
            // Codes are matched case-insensitively; unknown codes are skipped, a repeated code
            // replaces the earlier entry's text, tag and listener, and each entry needs a non-null
            // button code.
            for (int i = 0; i < dialogListBean.getBTN_LIST().size(); i++) {
                HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean btnlistBean = dialogListBean.getBTN_LIST().get(i);
                if (btnlistBean.getButtonCode().equalsIgnoreCase("OK")) {
                    this.dialogBtnOk.setVisibility(View.VISIBLE);
                    this.dialogBtnOk.setText(btnlistBean.getButtonName());
                    this.dialogBtnOk.setTag(btnlistBean);
                    dialogBtnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onDialogButtonClickListener != null) {
                                onDialogButtonClickListener.onOKClick();
                            }
                            // OK has no input check here and also carries a link, so after
                            // notifying it routes using the bean stored in the tag.
                            HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean btnlistBean = (HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean) view.getTag();
                            findJumpTag(btnlistBean);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);

                        }
                    });
                } else if (btnlistBean.getButtonCode().equalsIgnoreCase("DETAIL")) {
                    this.dialogBtnMoreDetails.setVisibility(View.VISIBLE);
                    this.dialogBtnMoreDetails.setText(btnlistBean.getButtonName());
                    this.dialogBtnMoreDetails.setTag(btnlistBean);
                    dialogBtnMoreDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onDialogButtonClickListener != null) {
                                onDialogButtonClickListener.onDetail();
                            }
                            // DETAIL behaves like OK apart from which listener method it calls.
                            HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean btnlistBean = (HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean) view.getTag();
                            findJumpTag(btnlistBean);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);

                        }
                    });
                } else if (btnlistBean.getButtonCode().equalsIgnoreCase("CLOSE")) {
                    this.dialogBtnClose.setVisibility(View.VISIBLE);
                    this.dialogBtnClose.setText(btnlistBean.getButtonName());
                    this.dialogBtnClose.setTag(btnlistBean);
                    dialogBtnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is dismissed before the listener is notified.
                            dismiss();
                            if (onDialogButtonClickListener != null) {
                                onDialogButtonClickListener.onDisMissClick();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            }
        }
    }

    public void show() {
        super.show();
        // The dialog becomes non-cancelable once shown, so only the CLOSE button in this class
        // closes it.
        this.setCancelable(false);
    }

    public void dismiss() {
        super.dismiss();
    }

    /**
     * 跳转app url
     */
    private void findJumpTag(HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean tag) {
        // Maps the link type to a route type and URL: A uses the app URL with type 1, B the web
        // URL with type 3, C and D the web URL with type 4, E the web URL with type 0, and
        // anything else, including null, type 0 with an empty URL. For example, "b" gives type 3
        // and getWebUrl().
        int type = 0;
        String url = "";
        if ("A".equalsIgnoreCase(tag.getLinkType())) {
            type = 1;
            url = tag.getAppUrl();
        } else if ("B".equalsIgnoreCase(tag.getLinkType())) {
            type = 3;
            url = tag.getWebUrl();
        } else if ("C".equalsIgnoreCase(tag.getLinkType())) {
            type = 4;
            url = tag.getWebUrl();
        } else if ("D".equalsIgnoreCase(tag.getLinkType())) {
            type = 4;
            url = tag.getWebUrl();
        } else if ("E".equalsIgnoreCase(tag.getLinkType())) {
            url = tag.getWebUrl();
        } else {
            url = "";
        }
        // Routing uses the owner activity recorded in the constructor rather than the dialog
        // context.
        RouterUtils.jumpPageByUrl(getOwnerActivity(), type, "", url);
    }

    private void initView() {
        // Generic findViewById infers each field's type, so a layout id bound to a different view
        // class fails with ClassCastException at its assignment.
        this.ivHeader = this.findViewById(R.id.iv_header);
        this.slTitle = this.findViewById(R.id.sl_title);
        this.ivTitle = this.findViewById(R.id.iv_title);
        this.ivMiddle = this.findViewById(R.id.iv_middle);
        this.ivDesc = this.findViewById(R.id.iv_desc);
        this.llBtnList = this.findViewById(R.id.ll_btn_list);
        this.dialogBtnClose = this.findViewById(R.id.dialog_btn_close);
        this.dialogBtnOk = this.findViewById(R.id.dialog_btn_ok);
        this.dialogBtnMoreDetails = this.findViewById(R.id.dialog_btn_more_details);
    }
}
