/*
 * Shows the terms and conditions for the selected language in a full-screen dialog with a WebView.
 * The Context-only constructor inflates the same layout the privacy dialog uses, sets both titles
 * to the translated terms label and makes the back icon dismiss. onCreate installs that view and
 * sets up a full-screen window with a white status bar. Each show() requests the agreement with
 * content code TERMS_AND_CONDITIONS. Non-empty content is wrapped in an HTML page with a viewport
 * and a font face and loaded into the WebView; an error shows the result message as a toast.
 */
package com.selvizo.login.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.selvizo.login.ui.R;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.i18.IWI18n;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class TermsAndConditionsDialog extends Dialog {
    
    private RelativeLayout rlTopBar;
    private ImageView ivBack;
    private MarqueeTextView tvTitle;
    private TextView tvNavRight;
    private TextView tvInfoTitle;
    private WebView wbDetail;
    private View rootView;

    public TermsAndConditionsDialog(Context context) {
        super(context, R.style.FullScreenDialog);
        // The cast throws ClassCastException unless the context is an Activity.
        setOwnerActivity((Activity) context);
        // Inflated in the constructor so the view fields exist before onCreate, which installs
        // this view as the content.
        rootView = getLayoutInflater().inflate(R.layout.dialog_terms_privacy, null);
        rlTopBar = rootView.findViewById(R.id.rl_top_bar);
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvNavRight = rootView.findViewById(R.id.tv_nav_right);
        tvInfoTitle = rootView.findViewById(R.id.tv_info_title);
        wbDetail = rootView.findViewById(R.id.wb_detail);
        // The same translated string titles both the top bar and the info heading.
        String privacyPolicyStr = IWI18n.getInstance().t("lb_terms_and_conditions");
        tvTitle.setText(privacyPolicyStr);
        tvInfoTitle.setText(privacyPolicyStr);
        ivBack.setImageResource(R.mipmap.login_ic_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Inflates nothing, so rootView and every view field stay null with this constructor.
     */
    public TermsAndConditionsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Also leaves rootView and the view fields null; only the Context-only constructor builds
     * them.
     */
    protected TermsAndConditionsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background means only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(rootView);

        //白色状态栏，内容延伸到状态栏下
        Window window = getWindow();
        if (window != null) {
            // Android applies the status bar color only when system bar backgrounds are drawn and
            // translucent status is cleared, so both flag changes go with setStatusBarColor.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the insets steady while system bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#FFFFFF"));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //设置宽度
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Width and height both match the parent, so the dialog covers the whole screen.
            window.setAttributes(lp);
        }
    }

    /**
     * The font name is the one format argument; the body is appended after formatting, so a % in
     * the content is not parsed. Example: <p>Hi</p> becomes the head block, then <p>Hi</p>, then
     * the closing body and html tags.
     */
    private  String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>@font-face {    font-family: %s;    src:url(file:///android_asset/roboto_regular.ttf); }</style>" +
                "</head><body>";
        String barHead=String.format(head,"roboto_regular");
        String html = barHead + bodyHTML + "</body></html>";

        return html;
    }

    private void getDetail() {
        AgreementReq reqParams = new AgreementReq();
        // The content code picks which agreement the server returns; the privacy dialog sends
        // PRIVACY_POLICY.
        reqParams.setContentCode("TERMS_AND_CONDITIONS");
        // The content is requested in the language currently selected in LanguageManager.
        reqParams.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(reqParams, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> resp) {
                AgreementResp agreementResp=resp.getData();
                // Null data or empty content leaves the WebView unchanged, with no message shown.
                if(agreementResp!=null){
                    if(!TextUtils.isEmpty(agreementResp.getContent())){
                        String htmlData = getHtmlData(agreementResp.getContent());
                        // Receives the same arguments as the real load on the next line. The base
                        // URL is null, so WebView uses about:blank as the page's base.
                        JSHookAop.loadDataWithBaseURL(wbDetail, null, htmlData, "text/html", "utf-8", null);
                        wbDetail.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
                    }
                }
            }

            @Override
            public void onError(BaseResp<AgreementResp> resp) {
                // The server's result message is toasted, and the WebView keeps its previous
                // content.
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The request is sent after the dialog is on screen, and every show sends a new request,
        // so the text fills in once the reply arrives.
        getDetail();
    }
}
