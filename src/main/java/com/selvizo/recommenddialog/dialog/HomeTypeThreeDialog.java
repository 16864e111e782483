/*
 * Shows a promotional popup built from one DialogListBean: header and middle images loaded through
 * Glide, an HTML title and description in two web views, a phone-number field with scan and
 * contact-pick icons, and up to three buttons whose visibility, text and behaviour come from the
 * bean's button list. Clicks go to two host listeners: OnDialogButtonClickListener for OK, detail
 * and close, and OnOptionListener for scan and contact pick. The host may push a number into the
 * field with setFriendNumber, and the OK button reports only when that field holds text. A DETAIL
 * click also routes to a page chosen from the button's link type.
 */
package com.selvizo.recommenddialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.NestWebView;
import com.selvizo.basemodule.widgets.NoMenuEditText;
import com.selvizo.recommenddialog.OnDialogButtonClickListener;
import com.selvizo.recommenddialog.OnOptionListener;
import com.selvizo.recommenddialog.R;
import com.selvizo.repository.promotion.entity.response.HomeActivitiesResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class HomeTypeThreeDialog extends Dialog {
    /**
     * Source of every image, text and button shown; it is set once in the constructor and read in
     * onCreate.
     */
    private HomeActivitiesResp.DataBean.DialogListBean dialogListBean;
    private ImageView ivHeader;
    private ImageView ivMiddle;
    private NestWebView ivTitle;
    private NestWebView ivDesc;
    private LinearLayout inputNumArea;
    private NoMenuEditText friendNumber;
    private ImageView selectNumberScan;
    private ImageView selectFriendNumber;
    private LinearLayout llBtnList;
    private TextView dialogBtnClose;
    private TextView dialogBtnOk;
    private TextView dialogBtnMoreDetails;
    /**
     * Receives OK, detail and close clicks despite the DisMiss accessor names; it may be null, and
     * every call site checks for that.
     */
    private OnDialogButtonClickListener onDialogButtonClickListener;
    /**
     * Receives scan and contact-pick clicks; when it is null those icons only record the click for
     * analytics.
     */
    private OnOptionListener onOptionListener;

    public OnOptionListener getOnOptionListener() {
        return onOptionListener;
    }

    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    public OnDialogButtonClickListener getOnDisMissClickListener() {
        return onDialogButtonClickListener;
    }

    public void setOnDisMissClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }

    /**
     * The context must be an Activity because it is cast and stored as the owner activity, so any
     * other Context throws ClassCastException here.
     */
    public HomeTypeThreeDialog(Context context, HomeActivitiesResp.DataBean.DialogListBean dialogListBean) {
        super(context, R.style.CustomDialog);
        this.setOwnerActivity((Activity) context);
        this.dialogListBean = dialogListBean;
    }

    /**
     * Makes the window title-less (feature 1 is FEATURE_NO_TITLE), full width (-1 is
     * MATCH_PARENT), centred (17 is Gravity.CENTER) and two thirds of the screen height, e.g. 1920
     * px / 1.5 = 1280 px. requestFeature only works before content is set, so this must be called
     * before onCreate's setContentView.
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
        // Every view lookup below depends on this layout being set first.
        this.setContentView(R.layout.dialog_activities_type3);
        this.ivHeader = (ImageView) this.findViewById(R.id.iv_header);
        this.ivMiddle = (ImageView) this.findViewById(R.id.iv_middle);
        this.ivTitle = findViewById(R.id.iv_title);
        this.ivDesc = findViewById(R.id.iv_desc);
        this.inputNumArea = (LinearLayout) this.findViewById(R.id.input_num_area);
        this.friendNumber = (NoMenuEditText) this.findViewById(R.id.friend_number);

        this.selectNumberScan = (ImageView) this.findViewById(R.id.select_number_scan);
        this.selectFriendNumber = (ImageView) this.findViewById(R.id.select_friend_number);
        this.llBtnList = (LinearLayout) this.findViewById(R.id.ll_btn_list);
        this.dialogBtnClose = (TextView) this.findViewById(R.id.dialog_btn_close);
        this.dialogBtnOk = (TextView) this.findViewById(R.id.dialog_btn_ok);
        this.dialogBtnMoreDetails = (TextView) this.findViewById(R.id.dialog_btn_more_details);
        // Glide loads both images asynchronously and caches source and transformed results on
        // disk.
        Glide.with(this.getContext()).load(this.dialogListBean.getIMG_HEAD_URL()).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.ivHeader);
        Glide.with(this.getContext()).load(this.dialogListBean.getIMG_MIDDLE_URL()).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.ivMiddle);
        // A null title or description becomes an empty page; the analytics SDK's JSHookAop
        // receives the same arguments before the web view's own loadData call.
        JSHookAop.loadData(this.ivTitle, dialogListBean.getTXT_TITLE() == null ? "" : this.dialogListBean.getTXT_TITLE(), "text/html", "utf-8");
        this.ivTitle.loadData(dialogListBean.getTXT_TITLE() == null ? "" : this.dialogListBean.getTXT_TITLE(), "text/html", "utf-8");
        JSHookAop.loadData(this.ivDesc, dialogListBean.getTXT_DESCRIPTION() == null ? "" : this.dialogListBean.getTXT_DESCRIPTION(), "text/html", "utf-8");
        this.ivDesc.loadData(dialogListBean.getTXT_DESCRIPTION() == null ? "" : this.dialogListBean.getTXT_DESCRIPTION(), "text/html", "utf-8");

        //根据按钮列表返回数目和名称显示按钮
        if (dialogListBean.getBTN_LIST() != null && dialogListBean.getBTN_LIST().size() > 0) {
            // Codes are matched case-insensitively, so "ok" and "OK" both configure the OK button;
            // unknown codes are skipped, and a repeated code overwrites the earlier entry's text,
            // tag and listener. Each entry needs a non-null button code, since equalsIgnoreCase is
            // called on it.
            for (int i = 0; i < dialogListBean.getBTN_LIST().size(); i++) {
                HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean btnlistBean = dialogListBean.getBTN_LIST().get(i);
                if (btnlistBean.getButtonCode().equalsIgnoreCase("OK")) {
                    this.dialogBtnOk.setVisibility(View.VISIBLE);
                    this.dialogBtnOk.setText(btnlistBean.getButtonName());
                    // The tag keeps the bean with the view so the click handlers can read it back.
                    this.dialogBtnOk.setTag(btnlistBean);
                    dialogBtnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty field shows a prompt toast and stops here, leaving the
                            // dialog open and skipping the listener; the click is still tracked
                            // before returning.
                            if (TextUtils.isEmpty(friendNumber.getText().toString())) {
                                IWToastUtils.showToast(getContext().getString(R.string.please_enter_destination_subscriber_MSISDN));
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            // The listener hears onOKClick only once a number is typed.
                            if (onDialogButtonClickListener != null) {
                                onDialogButtonClickListener.onOKClick();
                            }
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
                                // The listener is told first, then the page jump runs from the
                                // bean stored in the tag.
                                onDialogButtonClickListener.onDetail();
                            }

                            //跳转app url
                            HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean tag = (HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean) view.getTag();
                            findJumpTag(tag);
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
                            // The dialog is dismissed before the listener is notified, so the
                            // listener sees it already closed.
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
        // The scan and contact-pick icons always get handlers, whatever the button list holds.
        selectNumberScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOptionListener != null) {
                    onOptionListener.onScan();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        selectFriendNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOptionListener != null) {
                    onOptionListener.selectFriendNumber();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * friendNumber is bound only in onCreate, so a number set before the dialog is created is
     * dropped without effect.
     */
    public void setFriendNumber(String number) {

        if (friendNumber != null) {
            friendNumber.setText(number);
        }
    }


    /**
     * 跳转app url
     */
    private void findJumpTag(HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean tag) {
        // Maps the link type to a route type and URL: A uses the app URL with type 1, B the web
        // URL with type 3, C and D the web URL with type 4, E the web URL with type 0, and
        // anything else, including null, type 0 with an empty URL. For example, link type "c"
        // gives type 4 and getWebUrl().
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
        // Routing uses the dialog's context here, while HomeTypeTwoDialog passes its owner
        // activity.
        RouterUtils.jumpPageByUrl(getContext(), type, "", url);
    }

    public void show() {
        super.show();
        // The dialog becomes non-cancelable right after showing, so a back press or an outside tap
        // does not close it; in this class only the CLOSE button calls dismiss.
        this.setCancelable(false);
    }

    public void dismiss() {
        super.dismiss();
    }
}
