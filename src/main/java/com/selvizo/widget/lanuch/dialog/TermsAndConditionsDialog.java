/*
 * Shows the terms and conditions in a full-screen dialog whose body is downloaded each time it is
 * shown. Both public constructors build the shared terms/privacy layout through initViews: the
 * localized title goes into the toolbar and the heading, and the back arrow closes the dialog.
 * onCreate sets that view as content and stretches the window beneath a white status bar. show()
 * then asks the repository for the TERMS_AND_CONDITIONS agreement in the chosen language and
 * renders the returned HTML, wrapped in a page skeleton, in the WebView.
 */
package com.selvizo.widget.lanuch.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.MarqueeTextView;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.tt.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class TermsAndConditionsDialog extends Dialog {

    private View rootView;
    private RelativeLayout rlTopBar;
    private ImageView ivBack;
    private MarqueeTextView tvTitle;
    private TextView tvNavRight;
    private TextView tvInfoTitle;
    private WebView wbDetail;

    public TermsAndConditionsDialog(Context context) {
        super(context, R.style.FullScreenDialog);
        // The context has to be an Activity; passing any other Context throws ClassCastException
        // here.
        this.setOwnerActivity((Activity)context);
        initViews();
    }

    /**
     * Builds the view tree once per instance. It is used by both the Context-only and the themed
     * constructor, and rootView is attached to the window only in onCreate.
     */
    private void initViews() {
        LayoutInflater layoutInflater = getLayoutInflater();
        rootView = layoutInflater.inflate(com.selvizo.clp.tm.R.layout.dialog_terms_privacy, null);

        rlTopBar = rootView.findViewById(R.id.rl_top_bar);
        ivBack = (ImageView) rootView.findViewById(com.selvizo.vm.R.id.iv_back);
        tvTitle = (MarqueeTextView) rootView.findViewById(com.selvizo.vm.R.id.tv_title);
        tvNavRight = (TextView) rootView.findViewById(R.id.tv_nav_right);

        tvInfoTitle = rootView.findViewById(com.selvizo.ekyc.R.id.tv_info_title);
        wbDetail = rootView.findViewById(com.selvizo.ekyc.R.id.wb_detail);
        // One localized label serves as both the toolbar title and the heading above the web
        // content.
        String title = IWI18n.getInstance().t("lb_terms_and_conditions");
        tvTitle.setText(title);
        tvInfoTitle.setText(title);

        ivBack.setImageResource(com.selvizo.clp.tm.R.mipmap.login_ic_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog first, then reports the click to the analytics tracker.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public TermsAndConditionsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    protected TermsAndConditionsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A colour of 0 is fully transparent, leaving no window background around the layout.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.setContentView(rootView);
        changeStatus();
    }

    /**
     * Stretches the window over the whole screen: translucent status is cleared, the layout is
     * drawn behind the status bar, the bar is painted white, and width and height become
     * MATCH_PARENT. Nothing happens without a window.
     */
    private void changeStatus() {
        Window window = this.getWindow();
        if(window != null) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().setStatusBarColor(Color.WHITE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 恢复状态栏

            // 布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.WHITE);
            //对话框铺满窗口
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    /**
     * Puts a server HTML fragment inside a full page whose header locks the viewport to device
     * width with zoom off and declares a roboto_regular font from the app assets. For example,
     * "<b>Terms</b>" becomes that header plus "<body><b>Terms</b></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>@font-face {" +
                "    font-family: roboto_regular;" +
                "    src:url(file:///android_asset/roboto_regular.ttf); " +
                "}" +
                "</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Fetches the agreement by content code and the selected language; on error, the message
     * returned by the server is shown as a toast.
     */
    private void getDetail() {
        AgreementReq req = new AgreementReq();
        req.setContentCode("TERMS_AND_CONDITIONS");
        req.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(req, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> response) {
                // Returns early, leaving the WebView unchanged, when either the response or its
                // data is null.
                if(response == null || response.getData() == null) {
                    return;
                }
                AgreementResp data = response.getData();
                String htmlData = getHtmlData(data.getContent());
                JSHookAop.loadDataWithBaseURL(wbDetail, null, htmlData, "text/html", "utf-8", null);
                wbDetail.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
            }

            @Override
            public void onError(BaseResp<AgreementResp> response) {
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    /**
     * The first super.show() runs onCreate, which creates the content view before the request is
     * sent; each later show fetches the text again.
     */
    @Override
    public void show() {
        super.show();
        getDetail();
    }
}
