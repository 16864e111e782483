/*
 * Shows the privacy policy in a full-screen dialog whose text is fetched from the server on every
 * show. The main constructor inflates the shared terms/privacy layout, puts the localized title in
 * both the toolbar and the heading, and makes the back arrow dismiss the dialog. onCreate attaches
 * that view and stretches the window under a white status bar. show() then requests the
 * PRIVACY_POLICY agreement in the selected language, wraps the returned HTML in a page skeleton
 * and loads it into the WebView.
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

public class PrivacyPolicyDialog extends Dialog {

    private View rootView;
    private RelativeLayout rlTopBar;
    private ImageView ivBack;
    private MarqueeTextView tvTitle;
    private TextView tvNavRight;
    private TextView tvInfoTitle;
    private WebView wbDetail;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.FullScreenDialog);
        // Requires an Activity context; any other Context makes this cast throw
        // ClassCastException.
        this.setOwnerActivity((Activity)context);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, so the views can be looked up now, but the tree is attached
        // to the window only later, in onCreate.
        rootView = layoutInflater.inflate(com.selvizo.clp.tm.R.layout.dialog_terms_privacy, null);

        rlTopBar = rootView.findViewById(R.id.rl_top_bar);
        ivBack = (ImageView) rootView.findViewById(com.selvizo.vm.R.id.iv_back);
        tvTitle = (MarqueeTextView) rootView.findViewById(com.selvizo.vm.R.id.tv_title);
        tvNavRight = (TextView) rootView.findViewById(R.id.tv_nav_right);

        tvInfoTitle = rootView.findViewById(com.selvizo.ekyc.R.id.tv_info_title);
        wbDetail = rootView.findViewById(com.selvizo.ekyc.R.id.wb_detail);
        String title = IWI18n.getInstance().t("lb_privacy_policy");
        tvTitle.setText(title);
        tvInfoTitle.setText(title);
        ivBack.setImageResource(com.selvizo.clp.tm.R.mipmap.login_ic_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Wraps a server HTML fragment in a whole page. The header has a viewport tag that fixes the
     * width to the device and turns off zoom, plus a roboto_regular font face loaded from the app
     * assets. For example, "<p>Hi</p>" ends up as that header followed by
     * "<body><p>Hi</p></body></html>".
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

    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PrivacyPolicyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colour value 0 is fully transparent, so nothing is painted around the inflated layout.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.setContentView(rootView);
        changeStatus();
    }
    /**
     * Makes the window fill the screen with a white status bar: translucency is cleared, the
     * layout extends behind the status bar, and both dimensions are set to MATCH_PARENT. Nothing
     * happens when the dialog has no window.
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
     * Queries the agreement by content code and the user's selected language, so the text matches
     * the app language. On error, the server's result message is shown as a toast.
     */
    private void getDetail() {
        AgreementReq req = new AgreementReq();
        req.setContentCode("PRIVACY_POLICY");
        req.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(req, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> response) {
                // A null response or null data leaves the WebView showing whatever it had before.
                if(response != null) {
                    AgreementResp data = response.getData();
                    if(data != null) {
                        String htmlData = getHtmlData(data.getContent());
                        JSHookAop.loadDataWithBaseURL(wbDetail, null, htmlData, "text/html", "utf-8", null);
                        wbDetail.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
                    }
                }
            }

            @Override
            public void onError(BaseResp<AgreementResp> response) {
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    /**
     * super.show() creates the dialog the first time, running onCreate, before the request starts,
     * so every show reloads the content from the server.
     */
    @Override
    public void show() {
        super.show();
        getDetail();
    }
}
