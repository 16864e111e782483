/*
 * Shows a special-offer popup whose window is full width and two thirds of the screen tall, built
 * from one DialogListBean. onCreate binds the views, loads the header and middle images straight
 * into them, and puts the HTML title in a web view. It shows the offer name, picked by the current
 * language, as HTML-styled text. It also wires a fixed close icon plus the OK and DETAIL buttons
 * from the bean's button list. Both action buttons notify the listener and then run findJumpTag,
 * which either opens an offer page through ARouter with a packed offer object or falls back to URL
 * routing, and in both cases dismisses the dialog and reports onDisMissClick.
 */
package com.selvizo.recommenddialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.NestWebView;
import com.selvizo.recommenddialog.OnDialogButtonClickListener;
import com.selvizo.recommenddialog.R;
import com.selvizo.repository.offer.entity.response.MCCMResp;
import com.selvizo.repository.promotion.entity.response.HomeActivitiesResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.Map;

public class HomeTypeSpecialDialog extends Dialog {
    private HomeActivitiesResp.DataBean.DialogListBean dialogListBean;
    private ImageView dialogCloseBtn;
    private ImageView ivHeader;
    private ImageView ivMiddle;
    private NestWebView ivTitle;
    private TextView ivDesc;
    private LinearLayout llBtnList;
    private TextView dialogBtnGetNow;
    private TextView dialogBtnDetail;
    /**
     * Optional; each use is null-checked and read at click time, so setting it after show still
     * takes effect.
     */
    private OnDialogButtonClickListener onDialogButtonClickListener;

    public OnDialogButtonClickListener getOnDisMissClickListener() {
        return onDialogButtonClickListener;
    }

    public void setOnDisMissClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        this.onDialogButtonClickListener = onDialogButtonClickListener;
    }

    /**
     * The context must be an Activity because it is cast and kept as owner activity for the
     * fallback route in findJumpTag.
     */
    public HomeTypeSpecialDialog(Context context, HomeActivitiesResp.DataBean.DialogListBean dataBean) {
        super(context, R.style.CustomDialog);
        setOwnerActivity((Activity) context);
        dialogListBean = dataBean;

    }

    /**
     * Same window setup as a title-less full-width dialog but with a fixed height: on a
     * 1920-pixel-tall screen, 1920 / 1.5 = 1280.0, cast to 1280 pixels. requestFeature must come
     * before setContentView.
     */
    protected void init() {
        //设置Dialog的宽度
        Window dialogWindow = getWindow();
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (ScreenUtils.getScreenHeight() / 1.5);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.color_dialog_bg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activities_type4);
        // initView must precede the loads and listeners below because they all use the view fields
        // it assigns.
        initView();
        // Glide loads straight into the ImageView, so the request is tied to that view; both
        // images are cached on disk with ALL.
        Glide.with(getContext())
                .load(dialogListBean.getIMG_HEAD_URL())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHeader);

        Glide.with(getContext())
                .load(dialogListBean.getIMG_MIDDLE_URL())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivMiddle);
        // A null title becomes an empty string, so the web view shows an empty page.
        String data = "";
        if (dialogListBean.getTXT_TITLE() == null) {
            data = "";
        } else {
            data = dialogListBean.getTXT_TITLE();
        }

        JSHookAop.loadData(ivTitle,data,"text/html", "utf-8");
        ivTitle.loadData(data, "text/html", "utf-8");

        //offername 用文本
        String offername = "";
        // The default language shows OFFER_NAME and any other language shows OFFER_NAME_LOCAL; a
        // null value becomes an empty string. findJumpTag still sends OFFER_NAME whatever the
        // language.
        if (LanguageManager.getInstance().isDefaultLanguage()) {
            if (dialogListBean.getOFFER_NAME() == null) {
                offername = "";
            } else {
                offername = dialogListBean.getOFFER_NAME();
            }
        } else {
            if (dialogListBean.getOFFER_NAME_LOCAL() == null) {
                offername = "";
            } else {
                offername = dialogListBean.getOFFER_NAME_LOCAL();
            }
        }

        // Html.fromHtml turns tags in the name into styled spans for the plain TextView rather
        // than rendering a page.
        ivDesc.setText(Html.fromHtml(offername));


        // The close icon is always wired, independent of BTN_LIST; it dismisses first and then
        // tells the listener.
        dialogCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onDialogButtonClickListener != null) {
                    onDialogButtonClickListener.onDisMissClick();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Only OK and DETAIL codes are handled here, case-insensitively; a CLOSE entry or any
        // other code is ignored. A repeated code lets its last entry overwrite the same button.
        if (null != dialogListBean.getBTN_LIST() && dialogListBean.getBTN_LIST().size() > 0) {
            for (int i = 0; i < dialogListBean.getBTN_LIST().size(); i++) {
                HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean btnlistBean = dialogListBean.getBTN_LIST().get(i);
                if (btnlistBean.getButtonCode().equalsIgnoreCase("OK")) {
                    dialogBtnGetNow.setVisibility(View.VISIBLE);
                    dialogBtnGetNow.setText(btnlistBean.getButtonName());
                    dialogBtnGetNow.setTag(btnlistBean);
                    dialogBtnGetNow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // onOKClick fires before findJumpTag, which then navigates, dismisses
                            // and fires onDisMissClick, so one tap yields two callbacks in that
                            // order.
                            if (onDialogButtonClickListener != null) {
                                onDialogButtonClickListener.onOKClick();
                            }
                            HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean tag = (HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean) v.getTag();
                            findJumpTag(tag);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (btnlistBean.getButtonCode().equalsIgnoreCase("DETAIL")) {
                    dialogBtnDetail.setVisibility(View.VISIBLE);
                    dialogBtnDetail.setText(btnlistBean.getButtonName());
                    dialogBtnDetail.setTag(btnlistBean);
                    dialogBtnDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // As with OK, onDetail comes first, followed by the navigation and
                            // dismiss callbacks from findJumpTag.
                            if (onDialogButtonClickListener != null) {
                                onDialogButtonClickListener.onDetail();
                            }
                            HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean tag = (HomeActivitiesResp.DataBean.DialogListBean.BTNLISTBean) v.getTag();
                            findJumpTag(tag);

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
        // Set after super.show(), so back press and outside taps do nothing; the close icon and
        // the action buttons dismiss it.
        this.setCancelable(false);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Link type picks the URL and router type: A gives the app URL with 1, B the web URL with 3, C
     * and D the web URL with 4, and E the web URL with 0. Anything else leaves an empty URL and 0.
     * The type is used only in the fallback branch, while the URL is used in both branches.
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

        // A nonzero OFFER_ID selects the offer page; for example "1024" takes the ARouter branch,
        // while "0" falls back to jumpPageByUrl. The id is parsed again below with the same 0
        // fallback.
        if (ParseNumberUtils.parseLong(dialogListBean.getOFFER_ID(), 0L) != 0L) {
            MCCMResp.MktRecommendListBean.OfferListBean mccmOffer = new MCCMResp.MktRecommendListBean.OfferListBean();
            mccmOffer.setOfferId(ParseNumberUtils.parseLong(dialogListBean.getOFFER_ID(), 0L));
            mccmOffer.setDisplayPrice(dialogListBean.getOFFER_CHARGE());
            mccmOffer.setOfferDescription(dialogListBean.getOFFER_DESC());
            mccmOffer.setOfferName(dialogListBean.getOFFER_NAME());
            mccmOffer.setOfferCode(dialogListBean.getOFFER_CODE());
            mccmOffer.setContactId(dialogListBean.getCONTACT_ID());

            // GROUP_NAME must be non-null, since contains is called on it.
            String s = dialogListBean.getGROUP_NAME();

            // keep only the part before "=", without a leading space
            if (s.contains("=")) {
                // Only one leading space is dropped: " Gold=Monthly" and "Gold=Monthly" both give
                // "Gold", while a name without "=" passes through unchanged, spaces included.
                if (s.startsWith(" ")) {
                    int i = s.indexOf("=");
                    String substring = s.substring(1, i);
                    s = substring;
                } else {
                    int i = s.indexOf("=");
                    String substring = s.substring(0, i);
                    s = substring;
                }
            }


            mccmOffer.setOfferGroupName(s);

            // Builds a route to the app's common path with the computed URL as a string extra.
            Postcard postcard = ARouter.getInstance()
                    .build(AppConfigManager.getInstance().getCommonPath())
                    .withString("url", url);
            // The offer object and flags go into one map, which is wrapped in RouterParams and
            // attached as the serializable "params" extra; iPoint marks the source as "Special"
            // and isCanEdit is false.
            Map<String, Object> mRouteParams = new HashMap<>();
            mRouteParams.put("mccmOffer", mccmOffer);
            mRouteParams.put("iPoint", "Special");
            mRouteParams.put("desc", mccmOffer.getOfferDescription());
            mRouteParams.put("isCanEdit", false);

            RouterParams mRouterParams = new RouterParams();
            mRouterParams.setParamsObj(mRouteParams);
            postcard.withSerializable("params", mRouterParams);
            // Navigation here uses the dialog's context, while the fallback branch routes with the
            // owner activity.
            postcard.navigation(getContext());

        } else {
            RouterUtils.jumpPageByUrl(getOwnerActivity(), type, "", url);
        }

        // Runs after either branch, so every OK or DETAIL tap closes this dialog and reports
        // onDisMissClick after navigation has started.
        dismiss();
        if (onDialogButtonClickListener != null) {
            onDialogButtonClickListener.onDisMissClick();
        }
    }

    /**
     * Looks up each view by id in the inflated layout; ivDesc here is a TextView, and llBtnList is
     * only assigned here and not used elsewhere in this class.
     */
    private void initView() {
        dialogCloseBtn = findViewById(R.id.dialog_close_btn);
        ivHeader = findViewById(R.id.iv_header);
        ivMiddle = findViewById(R.id.iv_middle);

        ivTitle = findViewById(R.id.iv_title);

        ivDesc = findViewById(R.id.iv_desc);

        llBtnList = findViewById(R.id.ll_btn_list);
        dialogBtnGetNow = (TextView) findViewById(R.id.dialog_btn_get_now);
        dialogBtnDetail = (TextView) findViewById(R.id.dialog_btn_detail);
    }
}
