/*
 * Shows one content document in a WebView, looked up by the "contentCode" entry of the
 * RouterParams passed in the fragment arguments, and can gate an agree button on the reader
 * reaching the end. initLocalData reads the params, initView validates them and wires the title
 * bar, WebView and button, and initData requests the document through CommonRepository and loads
 * the returned body wrapped by getHtmlData. When "requireAgree" is "true", the button stays
 * disabled until the content either fits without scrolling or has been scrolled to the bottom.
 * Pressing it posts "EVENT_IS_TERMS_AGREE" on the default EventBus and finishes the host activity.
 */
package com.selvizo.pagebase.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.databinding.PagebaseFragmentContentPageBinding;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * CommonActivity hosts this fragment by putting its RouterParams into the arguments bundle under
 * "params", which initLocalData reads back.
 */
public class ClpContentPageFragment extends PageBaseVmTitleBaseFragment<PagebaseFragmentContentPageBinding> {
    
    /**
     * Set from the "contentCode" route parameter; an empty value makes initView finish the
     * activity and initData skip the request.
     */
    private String contentCode;
    /**
     * Kept as the raw string and compared against "true" exactly, so "True" or "1" leave the terms
     * bar hidden.
     */
    private String isRequireRead;
    private boolean isLoginChecked;
    /**
     * Static, so one value is shared by every instance in the process.
     */
    public static boolean sIsTermsAgree = false;
    private TermsAgreeListener termsAgreeListener;
    
    public void setTermsAgreeListener(TermsAgreeListener termsAgreeListener) {
        this.termsAgreeListener = termsAgreeListener;
    }
    
    @Override
    public int bindLayout() {
        return R.layout.pagebase_fragment_content_page;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initLocalData() {
        // With no arguments bundle the params field stays as it was, and initView then finishes
        // the activity if it is null.
        if (getArguments() != null) {
            params = (RouterParams) getArguments().getSerializable("params");
        }
    }

    @Override
    public void initView() {
        // Each missing prerequisite (params, the params map, contentCode) finishes the host
        // activity and returns before any view is wired.
        if (params == null) {
            getActivity().finish();
            return;
        }
        // The "isTermsChecked" entry is read from the object map and unboxed to a boolean.
        if (params.getParamsObj() != null) {
            isLoginChecked = (boolean) params.getParamsObj().get("isTermsChecked");
        }
        HashMap<String, String> param = params.getParams();

        if (param == null) {
            getActivity().finish();
            return;
        }

        contentCode = param.get("contentCode");
        isRequireRead = param.get("requireAgree");

        if (TextUtils.isEmpty(contentCode)) {
            getActivity().finish();
            return;
        }
        
        // Only in require-read mode is the terms bar shown, and the button starts disabled so it
        // cannot be pressed before the content is measured.
        if (TextUtils.equals(isRequireRead, "true")) {
            mBinding.llTerms.setVisibility(View.VISIBLE);
            mBinding.btnAgreeTerms.setText(IWI18n.getInstance().t("btn_i_have_read_and_agree", "I Have Read And Agree"));
            mBinding.btnAgreeTerms.setEnabled(false);
        }
        // The back arrow steps back through WebView history first and only closes the activity
        // when there is nothing left to go back to.
        titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                if (mBinding.wbDetail.canGoBack()) {
                    mBinding.wbDetail.goBack();
                } else {
                    getActivity().finish();
                }
            }
        });
        // The WebView settings and client must be installed before initData loads any content into
        // it.
        initWebView();
        // On every scroll the button is re-evaluated, so scrolling back up disables it again.
        mBinding.wbDetail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (TextUtils.equals(isRequireRead, "true")) {
                    mBinding.btnAgreeTerms.setEnabled(isWebViewAtBottom());
                }
            }
        });
        // Finishing the activity right after posting means a subscriber must be registered
        // elsewhere to react to the agreement.
        mBinding.btnAgreeTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 通知页面更新
                EventBus.getDefault().post(new EventMessage("EVENT_IS_TERMS_AGREE"));
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        
        // 布局完成后检查内容是否需要滚动
        mBinding.wbDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 检查内容高度是否超过WebView高度，如果超过则需要滚动
                int contentHeight = (int) (mBinding.wbDetail.getContentHeight() * mBinding.wbDetail.getScale());
                // getContentHeight is in CSS pixels, so it is multiplied by getScale to compare in
                // view pixels; for example 800 × 2.0 = 1600 against a height of 1200 means
                // scrolling is needed.
                int webViewHeight = mBinding.wbDetail.getHeight();
                // The button is enabled only when some content has been measured and it fits;
                // before the HTML loads the height is 0, so the button stays disabled at the first
                // layout.
                boolean needsScrolling = contentHeight > webViewHeight;
                // 如果不需要滚动，立即启用按钮，否则等待滚动
                mBinding.btnAgreeTerms.setEnabled(contentHeight > 0 && !needsScrolling);
                // 移除监听器，避免重复调用
                mBinding.wbDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
    
    /**
     * 判断WebView是否滚动到底部
     */
    private boolean isWebViewAtBottom() {
        // canScrollVertically(1) 用于判断是否还可以向下滚动
        return !mBinding.wbDetail.canScrollVertically(1);
    }
    
    /**
     * 检查内容是否可滚动，如果不可滚动则直接启用按钮
     */
    private void checkScrollableAndUpdateButton() {
        // 延迟检查，确保内容已完全加载和渲染
        mBinding.wbDetail.postDelayed(new Runnable() {
            // Runs 300 ms after onPageFinished so the rendered height is available; unlike the
            // layout check it enables the button even when the content height is 0.
            @Override
            public void run() {
                // 检查内容高度是否超过WebView高度，如果超过则需要滚动
                int contentHeight = (int) (mBinding.wbDetail.getContentHeight() * mBinding.wbDetail.getScale());
                int webViewHeight = mBinding.wbDetail.getHeight();
                boolean needsScrolling = contentHeight > webViewHeight;
                
                // If the content fits, the button is enabled outright; otherwise it follows the
                // same bottom test that the scroll listener uses.
                if (!needsScrolling) {
                    // 内容不需要滚动，直接启用按钮
                    mBinding.btnAgreeTerms.setEnabled(true);
                } else {
                    // 内容需要滚动，检查是否已滚动到底部
                    mBinding.btnAgreeTerms.setEnabled(isWebViewAtBottom());
                }
            }
        }, 300); // 延迟300ms确保内容已渲染
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initData() {
        // contentCode was validated in initView, so this guard matters only if initView returned
        // early.
        if (TextUtils.isEmpty(contentCode)) {
            return;
        }

        showLoading();
        AgreementReq agreementReq = new AgreementReq();
        agreementReq.setContentCode(contentCode);
        // The request carries both the document code and the language currently selected in
        // LanguageManager.
        agreementReq.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(agreementReq, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> resp) {
                dismissLoading();
                // A response that is not successful, or that has no data, leaves the title and
                // WebView unchanged; only the loading indicator is dismissed.
                if (resp.isSuccess()) {
                    if (resp.getData() != null) {
                        String content = resp.getData().getContent();
                        String title = resp.getData().getTitle();
                        if (!TextUtils.isEmpty(title)) {
                            titleBar.setMiddleTitle(title);
                        } else {
                            // Without a server title, a translation key is built from the code;
                            // for contentCode "privacy" the key is "lb_page_title_privacy".
                            String titleKey = "lb_page_title_" + contentCode;
                            titleBar.setMiddleTitle(IWI18n.getInstance().t(titleKey));
                        }
                        // An empty body leaves the WebView blank, so onPageFinished never runs the
                        // require-read check.
                        if (!TextUtils.isEmpty(content)) {
                            WebView wbDetail = mBinding.wbDetail;
                            String html = getHtmlData(content);
                            // Both loads use a null base URL and the same wrapped HTML with UTF-8
                            // encoding.
                            JSHookAop.loadDataWithBaseURL(wbDetail, null, html, "text/html", "utf-8", null);
                            wbDetail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResp<AgreementResp> resp) {
                // On failure only the loading indicator is dismissed; the page stays untitled and
                // empty.
                dismissLoading();
            }
        });
    }

    /**
     * Wraps the server body in a full HTML document so it renders mobile-sized, in the app
     * language and direction, with images scaled to fit.
     */
    private String getHtmlData(String bodyHTML) {
        // lang comes from the language the app has applied; dir mirrors the WebView's own layout
        // direction, so RTL locales render right to left.
        String lang = LanguageUtils.getAppliedLanguage().getLanguage();
        String dir = mBinding.wbDetail.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? "rtl" : "ltr";
        // 添加viewport meta标签
        return "<html lang=\"" + lang + "\" dir=\"" + dir + "\">" + "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<meta http-equiv=\"Content-Security-Policy\" content=\"img-src https:;\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>body{margin-left:16px; margin-right:16px; word-wrap: break-word; overflow-x: hidden; height: auto; min-height: 100vh;}</style>" + 
                "<style>html{height: auto;}</style>" +
                "</head>" + 
                "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: when there is no binding yet nothing happens, otherwise it
        // goes back in WebView history or finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding == null) {
                return true;
            } else if (mBinding.wbDetail.canGoBack()) {
                mBinding.wbDetail.goBack();
            } else {
                getActivity().finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called once from initView; it configures settings and installs the client that handles page
     * completion, SSL errors and special link schemes.
     */
    private void initWebView() {
        //设置js函数直接打开窗口生效
        mBinding.wbDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.wbDetail.getSettings().setJavaScriptEnabled(true);
        // 设置可以支持缩放
        mBinding.wbDetail.getSettings().setSupportZoom(true);
        // 设置出现缩放工具
        mBinding.wbDetail.getSettings().setBuiltInZoomControls(true);
        //扩大比例的缩放
        mBinding.wbDetail.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        mBinding.wbDetail.getSettings().setLoadWithOverviewMode(true);
        // 开启DomStorage缓存
        mBinding.wbDetail.getSettings().setDomStorageEnabled(true);
        //不出现横向滚动条
        mBinding.wbDetail.setHorizontalScrollBarEnabled(false);
        //当超出部分不滑动
        mBinding.wbDetail.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        //设置不可访问文件
        mBinding.wbDetail.getSettings().setAllowFileAccess(false);
        // LOAD_DEFAULT follows normal HTTP caching rules for any sub-resources the content
        // requests.
        mBinding.wbDetail.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置加载混合模式资源
        mBinding.wbDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mBinding.wbDetail.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // This is where the delayed scroll check starts in require-read mode, because only
                // now has the HTML been laid out.
                super.onPageFinished(view, url);
                // 页面加载完成后检查滚动状态
                if (TextUtils.equals(isRequireRead, "true")) {
                    checkScrollableAndUpdateButton();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The SSL dialog is built on the host activity, with localized texts that fall
                // back to the English strings given here.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                String message="SSL authentication failed. Do you want to continue accessing?";
                builder.setMessage( IWI18n.getInstance().t("lb_web_ssl_error",message));

                builder. setPositiveButton(IWI18n.getInstance().t("btn_continue","Continue"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.setNegativeButton(IWI18n.getInstance().t("btn_cancel","Cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.create().show();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Handles tel: and mailto: links with system intents; any other scheme is left to
                // the default WebView handling.
                String url = request.getUrl().toString();
                if (url.startsWith("tel:")) {
                    // Removes every "tel:" occurrence, so "tel:12345" becomes the dial number
                    // "12345"; an empty number falls through to the default handling.
                    url = url.replaceAll("tel:", "");
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            Intent intent = IntentUtils.getDialIntent(url);
                            // FLAG_ACTIVITY_NEW_TASK is set because the intent is started from the
                            // application-level context returned by getContext's owner chain; a
                            // failure to start is only logged.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                        } catch (Exception e) {
                            LogUtils.e("error", e);
                        }
                        return true;
                    }

                }
                if (url.startsWith("mailto:")) {
                    Uri uri = Uri.parse(url);
                    // ACTION_SENDTO with the mailto URI is offered through a chooser so the user
                    // picks the mail app.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    String emailAddress = url.replaceAll("mailto:", "");
                    if (!StringUtils.isEmpty(emailAddress)) {
                        intent.putExtra(Intent.EXTRA_CC, emailAddress);
                    }
                    startActivity(Intent.createChooser(intent, ""));
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                String url = request.getUrl().toString();
                // Every resource request is logged and then handled normally; no response is
                // substituted.
                LogUtils.d("URL>>>>>>>>> " + url );
                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Returning null here, and null from getNavTitle, means the host activity falls back to an
        // empty navigation title for this fragment.
        return null;
    }
    
    /**
     * 条款同意状态变化监听接口
     */
    public interface TermsAgreeListener {
        void onTermsAgreeChanged(boolean isAgreed);
    }
}
