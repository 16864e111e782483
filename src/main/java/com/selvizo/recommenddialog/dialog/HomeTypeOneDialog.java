/*
 * Shows a centered, full-width promotion popup built from one DialogListBean. The popup has header
 * and middle images, an HTML title and an HTML description in two web views, and up to three
 * action buttons. The constructor only stores the bean and the owner activity. onCreate inflates
 * the layout, binds the views through initView, starts the image loads and fills the web views. It
 * then walks the bean's button list to reveal and wire the matching buttons: OK and DETAIL clicks
 * notify the registered listener and then route through findJumpTag using the bean kept on the
 * clicked view's tag, while CLOSE dismisses the dialog.
 */
package com.selvizo.recommenddialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.widgets.NestWebView;
import com.selvizo.recommenddialog.OnDialogButtonClickListener;
import com.selvizo.recommenddialog.R;
import com.selvizo.repository.promotion.entity.response.HomeActivitiesResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class HomeTypeOneDialog extends Dialog {
    private HomeActivitiesResp.DataBean.DialogListBean dialogListBean;
    private ImageView ivHeader;
    private ImageView ivMiddle;
    private NestWebView ivTitle;
    private NestWebView ivDesc;
    private LinearLayout llBtnList;
    private TextView dialogBtnClose;
    private TextView dialogBtnOk;
    private TextView dialogBtnMoreDetails;
    /**
     * Optional callback; every click path checks it for null, so buttons still work without one,
     * and handlers read the field at click time, so it may be set before or after show.
     */
    private OnDialogButtonClickListener onDialogButtonClickListener;

    public OnDialogButtonClickListener getOnDisMissClickListener() {
        return onDialogButtonClickListener;
    }

    public void setOnDisMissClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }

    /**
     * The context must be an Activity: it is cast and kept as owner activity, which findJumpTag
     * later hands to the router. The bean is read in onCreate and click handlers, so it has to be
     * non-null by the time the dialog is shown.
     */
    public HomeTypeOneDialog(Context context, HomeActivitiesResp.DataBean.DialogListBean dataBean) {
        super(context, R.style.CustomDialog);
        setOwnerActivity((Activity) context);
        dialogListBean = dataBean;

    }

    /**
     * Makes the window title-less, padding-free, full width and as tall as its content.
     * requestFeature is only accepted before content is added, so this has to run before
     * setContentView in onCreate.
     */
    protected void init() {
        //设置Dialog的宽度
        Window dialogWindow = getWindow();
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.color_dialog_bg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to run right after setContentView: the image callbacks and the button setup
        // below write to the view fields it assigns.
        setContentView(R.layout.dialog_activities_type1);
        initView();
        // Glide loads asynchronously; the custom target puts the decoded bitmap on the header view
        // once it is ready, and DiskCacheStrategy.ALL keeps both source and decoded data on disk
        // for later shows.
        Glide.with(getContext()).asBitmap()
                .load(dialogListBean.getIMG_HEAD_URL())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ivHeader.setImageBitmap(resource);
                    }
                });

        Glide.with(getContext()).asBitmap()
                .load(dialogListBean.getIMG_MIDDLE_URL())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ivMiddle.setImageBitmap(resource);
                    }
                });

        String data = "";
        String desc = "";
        // A missing title becomes an empty string, so the web view loads an empty page instead of
        // being handed null.
        if (dialogListBean.getTXT_TITLE() == null) {
            data = "";
        } else {
            data = dialogListBean.getTXT_TITLE();
        }

        JSHookAop.loadData(ivTitle, data, "text/html", "utf-8");
        ivTitle.loadData(data, "text/html", "utf-8");

        // Sets the description web view's default encoding to UTF-8, matching the charset passed
        // to the load below.
        ivDesc.getSettings().setDefaultTextEncodingName("UTF-8");

        if (dialogListBean.getTXT_DESCRIPTION() == null) {
            desc = "";
        } else {
            desc = dialogListBean.getTXT_DESCRIPTION();
        }

        // The description loads with a null base URL and a null history URL, so the page is
        // treated as about:blank for resolving links.
        JSHookAop.loadDataWithBaseURL(ivDesc, null,
                desc,
                "text/html", "utf-8", null);
        ivDesc.loadDataWithBaseURL(null,
                desc,
                "text/html", "utf-8", null);

        // Buttons come only from BTN_LIST, and a null or empty list leaves them as the layout
        // defines them. Codes match case-insensitively, so "ok" and "Ok" both reach the OK button.
        // Unknown codes are skipped, and a null code throws because equalsIgnoreCase is called on
        // it.
        if (null != dialogListBean.getBTN_LIST() && dialogListBean.getBTN_LIST().size() > 0) {
            for (int i = 0; i < dialogListBean.getBTN_LIST().size(); i++) {
                HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean btnlistBean = dialogListBean.getBTN_LIST().get(i);
                // If the list repeats a code, the later entry overwrites the same button's text,
                // tag and listener, so the last one wins.
                if (btnlistBean.getButtonCode().equalsIgnoreCase("OK")) {
                    dialogBtnOk.setVisibility(View.VISIBLE);
                    dialogBtnOk.setText(btnlistBean.getButtonName());
                    // The bean travels on the view's tag so the click handler can read which link
                    // to open.
                    dialogBtnOk.setTag(btnlistBean);
                    dialogBtnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is told first and navigation runs after; this button
                            // does not dismiss the dialog.
                            if (onDialogButtonClickListener != null) {
                                onDialogButtonClickListener.onOKClick();
                            }
                            HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean tag = (HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean) v.getTag();
                            findJumpTag(tag);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (btnlistBean.getButtonCode().equalsIgnoreCase("DETAIL")) {
                    dialogBtnMoreDetails.setVisibility(View.VISIBLE);
                    dialogBtnMoreDetails.setText(btnlistBean.getButtonName());
                    dialogBtnMoreDetails.setTag(btnlistBean);
                    dialogBtnMoreDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onDialogButtonClickListener != null) {
                                onDialogButtonClickListener.onDetail();
                            }
                            HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean tag = (HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean) v.getTag();
                            findJumpTag(tag);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                } else if (btnlistBean.getButtonCode().equalsIgnoreCase("CLOSE")) {
                    dialogBtnClose.setVisibility(View.VISIBLE);
                    dialogBtnClose.setText(btnlistBean.getButtonName());
                    dialogBtnClose.setTag(btnlistBean);
                    dialogBtnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismisses before notifying, so the listener sees the dialog already
                            // closed.
                            dismiss();
                            if (onDialogButtonClickListener != null) {
                                onDialogButtonClickListener.onDisMissClick();
                            }

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }

        }
    }


    @Override
    public void show() {
        super.show();
        // Applied after super.show(), so back press and outside taps cannot dismiss it; within
        // this class only the CLOSE handler calls dismiss.
        this.setCancelable(false);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Maps the button's link type to a URL and a router type number, then hands both with the
     * owner activity to RouterUtils. A uses the app URL with type 1, B uses the web URL with type
     * 3, C and D use the web URL with type 4, and E uses the web URL with type 0. For example,
     * linkType "c" gives webUrl and 4. Any other or null link type falls through with an empty URL
     * and type 0.
     */
    private void findJumpTag(HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean bean) {
        String url = "";
        int type = 0;
        if ("A".equalsIgnoreCase(bean.getLinkType())) {
            url = bean.getAppUrl();
            type = 1;
        } else if ("B".equalsIgnoreCase(bean.getLinkType())) {
            url = bean.getWebUrl();
            type = 3;
        } else if ("C".equalsIgnoreCase(bean.getLinkType())) {
            url = bean.getWebUrl();
            type = 4;
        } else if ("D".equalsIgnoreCase(bean.getLinkType())) {
            url = bean.getWebUrl();
            type = 4;
        } else if ("E".equalsIgnoreCase(bean.getLinkType())) {
            url = bean.getWebUrl();
            type = 0;
        }
        RouterUtils.jumpPageByUrl(getOwnerActivity(), type, "", url);
    }

    /**
     * Looks up each view by id in the inflated layout; llBtnList is only assigned here and not
     * used elsewhere in this class.
     */
    private void initView() {
        ivHeader = findViewById(R.id.iv_header);
        ivMiddle = findViewById(R.id.iv_middle);

        ivTitle = findViewById(R.id.iv_title);

        ivDesc = findViewById(R.id.iv_desc);

        llBtnList = findViewById(R.id.ll_btn_list);
        dialogBtnClose = (TextView) findViewById(R.id.dialog_btn_close);
        dialogBtnOk = (TextView) findViewById(R.id.dialog_btn_ok);
        dialogBtnMoreDetails = (TextView) findViewById(R.id.dialog_btn_more_details);
    }
}
