/*
 * Shows a terms-and-conditions document in a WebView. The content code comes from the router
 * arguments and is sent, with the selected language, to CommonRepository.qryAgreement. The
 * returned HTML body is wrapped in a full page and loaded, and the returned title goes into the
 * title bar. initLocalData must store tcCode before initView runs, because initView starts the
 * request and getDetail returns early when the code is empty.
 */
package com.selvizo.widget.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.clp.tm.R;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.wdiget.databinding.FragmentTermsConditionsBinding;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class FragmentTermsAndConditions extends PageBaseVmTitleBaseFragment<FragmentTermsConditionsBinding> {


    /**
     * Content code read in initLocalData from the "params" RouterParams; stays null when the
     * bundle or its params map is absent.
     */
    private String tcCode;

    /**
     * 转换内容
     */
    private String getHtmlData(String content) {
        // The viewport meta fixes the page to device width with zoom off, and the @font-face loads
        // roboto_regular from the app assets. For content "<p>Hi</p>" the result is this head,
        // then "<p>Hi</p>", then the foot.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>@font-face {    font-family: roboto_regular;    " +
                "src:url(file:///android_asset/roboto_regular.ttf); }</style></head><body>";
        String foot = "</body></html>";
        return head + content + foot;

    }

    /**
     * 查询详情
     */
    private void getDetail(String tcCode){

        // A null or empty code sends no request, so the WebView stays blank and the title bar is
        // left unchanged.
        if (TextUtils.isEmpty(tcCode)){
            return;
        }
        AgreementReq agreementReq=new AgreementReq();
        agreementReq.setContentCode(tcCode);
        agreementReq.setLang(LanguageManager.getInstance().getSelectLanguage());

        CommonRepository.getRepository().qryAgreement(agreementReq, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> returnData) {
                AgreementResp data=returnData.getData();
                if (null!=data){
                    WebView webView=getBinding().wbDetail;
                    String content=getHtmlData(data.getContent());
                    // The analytics hook gets the same arguments just before the WebView loads
                    // them.
                    JSHookAop.loadDataWithBaseURL(webView, null, content, "text/html", "utf-8", null);
                    webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

                    String title=data.getTitle();
                    if (!TextUtils.isEmpty(title)){
                        // The regex matches a literal backslash followed by n, so a title sent as
                        // Terms\nUse with a real backslash shows as two lines, Terms and Use. An
                        // empty title clears any earlier one.
                        title=title.replaceAll("\\\\n", "\n");
                        titleBar.setMiddleTitle(title);
                    } else {
                        titleBar.setMiddleTitle("");
                    }
                }
            }

            @Override
            public void onError(BaseResp<AgreementResp> errorData) {
                // On failure only the server's result message is shown; the page and title stay as
                // they were.
                IWToastUtils.showToast(errorData.getResultMsg());
            }
        });
    }

    @Override
    public void initLocalData() {
        Bundle bundle = getArguments();
        if(bundle != null){
            RouterParams routerParams = (RouterParams) bundle.getSerializable("params");
            if(routerParams!=null&&routerParams.getParams()!=null){
                tcCode= routerParams.getParams().get("tcCode");
            }

        }
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initView() {
        // JavaScript is not switched on here, so the agreement HTML renders as static markup.
        // Pages from file URLs cannot reach other files or origins.
        WebSettings webSettings = getBinding().wbDetail.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Lets images referenced by the agreement HTML load over the network.
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        getDetail(tcCode);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_terms_conditions;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public String getNavTitle() {
        return null;
    }
}
