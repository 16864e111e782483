/*
 * Shows one FAQ entry: its title in a TextView and its HTML body in a WebView. initLocalData reads
 * the entry id from the route params. initViewModel obtains FaqVm, and initData shows loading and
 * requests the detail. The LiveData observer then hides loading and renders the result. faqVm must
 * exist before initData and initLiveDataObserve run. initView configures the WebView: http
 * downloads open in the browser and base64 data URLs are saved to storage. Social links go to the
 * browser, tel links open the dialer, and schema URLs go to the router. onDestroy detaches and
 * destroys the WebView.
 */
package com.selvizo.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.AppDebugModeUtil;
import com.selvizo.basemodule.utils.BASE64.BASE64Decoder;
import com.selvizo.basemodule.utils.BrowserUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.MediaFile;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.faq.entity.response.FaqDetailResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.tt.R;
import com.selvizo.tt.databinding.FragmentFaqDetailBinding;
import com.selvizo.vm.faq.vm.FaqVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class FAQDetailFragment extends PageBaseVmTitleBaseFragment<FragmentFaqDetailBinding> {

    /**
     * Fragment-scoped view model, assigned in initViewModel; getFaqDetail and initLiveDataObserve
     * both dereference it.
     */
    private FaqVm faqVm;

    /**
     * FAQ entry id taken from route param "id"; it stays null when no params were passed, and
     * getFaqDetail still sends it.
     */
    private String id;

    @Override
    public int bindLayout() {
        return R.layout.fragment_faq_detail;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_faqs"))
                .build();
    }

    @Override
    public void initLocalData() {
        // Both null checks let the page open without arguments instead of throwing.
        if (params != null && params.getParams() != null) {
            id = params.getParams().get("id");
        }
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_faqs");
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // Passes false, so the WebView is configured without wiping caches or web storage.
        initWebView(false);
    }



    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(boolean clearCache) {
        // When true, the WebView cache, the activity cache directory and all WebStorage data are
        // deleted before the settings are applied.
        if(clearCache){
            mBinding.wbDetail.clearCache(true);
            FileUtils.delete(mActivity.getCacheDir());
            FileUtils.delete(new File(mActivity.getParent() + "/app_webview"));
            WebStorage.getInstance().deleteAllData();
        }


        mBinding.wbDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.wbDetail.getSettings().setJavaScriptEnabled(true);
        mBinding.wbDetail.getSettings().setSupportZoom(false);
        mBinding.wbDetail.getSettings().setBuiltInZoomControls(false);
        // Wide viewport together with overview mode fits the page to the screen width, while zoom
        // stays off.
        mBinding.wbDetail.getSettings().setUseWideViewPort(true);
        mBinding.wbDetail.getSettings().setLoadWithOverviewMode(true);
        mBinding.wbDetail.getSettings().setDomStorageEnabled(true);
        mActivity.getApplicationContext().getCacheDir().getAbsolutePath();
        mBinding.wbDetail.getSettings().setAllowFileAccess(true);
        mBinding.wbDetail.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Remote debugging of web contents is turned on only in debug builds.
        if(AppDebugModeUtil.isAppDebug()){
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking them all.
        mBinding.wbDetail.getSettings().setMixedContentMode(
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mBinding.wbDetail.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // URLs starting with "http" go to the default browser. Anything else is treated as
                // a data URL whose payload is the second comma-separated field, as in
                // "data:image/png;base64,<payload>".
                if(url.startsWith("http")){
                    BrowserUtil.openWithDefaultBrowser(mActivity,url);
                }else {
                    if (!TextUtils.isEmpty(url) && url.contains(",")) {
                        String[] split = url.split(",");
                        if (split != null && split.length >= 2) {
                            String base64 = split[1];
                            // Image MIME types are decoded to a Bitmap and saved as a PNG named by
                            // the current millis; a null Bitmap saves nothing.
                            if (MediaFile.isImageFileType(MediaFile.getFileTypeForMimeType(mimetype))) {
                                Bitmap bitmap = base64ToPicture(base64);
                                if (bitmap != null) {
                                    saveImageToGallery(mActivity, bitmap, System.currentTimeMillis() + ".png");
                                }
                            } else {
                                // The extension comes from the MIME subtype, so "application/pdf"
                                // gives "pdf". The file goes to the external storage root under a
                                // random UUID plus millis. The path is toasted only if the file
                                // exists, since decoderBase64File deletes it on an IOException.
                                String split1 = mimetype.split("/")[1];
                                String filePath = Environment.getExternalStorageDirectory() + File.separator + UUID.randomUUID() + System.currentTimeMillis() + "." + split1;
                                decoderBase64File(base64, filePath);
                                if (new File(filePath).exists()) {
                                    IWToastUtils.showToast(filePath);
                                }
                            }
                        }
                    }
                }
            }
        });
        mBinding.wbDetail.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links containing any of these host strings open in the external browser, and
                // returning true keeps the WebView from loading them.
                if(url.contains("facebook.com") || url.contains("whatsapp.com") || url.contains("plugins.line.me")){
                    BrowserUtil.openWithDefaultBrowser(getContext(),url);
                    return true;
                }
                if (url.contains("tel:106")) {
                    openDial(mActivity, "106");
                    return true;
                }else if (url.startsWith("tel://")) {
                    url = url.replaceAll("tel://", "");
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            openDial(mActivity, url);
                        } catch (Exception e) {
                            //ignore
                        }
                        return true;
                    }
                }
                // Remaining URLs are offered to the app router first; only URLs it does not take
                // load in the WebView.
                if (RouterUtils.jumpSchemaUrl(mActivity,url))
                {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url){
                // Skips the base handling once the fragment is no longer attached.
                if(!isAdded()) return;
                super.onPageFinished(view,url);
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Logs every resource request URL; the default implementation returns null, so the
                // WebView loads the request normally.
                LogUtils.d("URL>>>>>>>>> "+request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError e) {
                // Debug builds proceed past SSL errors silently. Other builds show a localized
                // dialog, and each button click is reported to the Sensors Data tracker.
                if(AppDebugModeUtil.isAppDebug()){
                    handler.proceed();
                }else{
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(IWI18n.getInstance().t("lb_web_ssl_error","SSL authentication failed. Do you want to continue accessing?"));
                    builder.setPositiveButton(IWI18n.getInstance().t("btn_continue","Continue"), (dialog, id) -> {
                        handler.cancel();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                    });
                    builder.setNegativeButton(IWI18n.getInstance().t("btn_cancel","Cancel"), (dialog, id) -> {
                        handler.cancel();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }


        });

    }


    /**
     * Writes the bitmap as a PNG into DCIM/Camera under external storage; the quality value is
     * ignored for lossless PNG. On a write failure it returns before the media scan and toast. The
     * stream is closed in finally either way.
     */
    public static void saveImageToGallery(Context context, Bitmap bmp, String bitmapName) {
        String systemCamera = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        File file = new File(systemCamera, bitmapName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file.toString());
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            try {
                if(fos!=null)
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The scan broadcast makes the media store index the new file so gallery apps list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        IWToastUtils.showToast(context.getString(R.string.success));
    }

    /**
     * Decodes without line wrapping. decodeByteArray returns null when the bytes are not an image,
     * which the download listener checks. Malformed base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public Bitmap base64ToPicture(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * try-with-resources closes the stream. An IOException from decoding or writing deletes any
     * partial file at targetPath.
     */
    public static void decoderBase64File(String base64Code, String targetPath) {
        try {
            byte[] buffer = new BASE64Decoder().decodeBuffer(base64Code);
            try (FileOutputStream out = new FileOutputStream(targetPath)) {
                out.write(buffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
            new File(targetPath).delete();
        }
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. NEW_TASK
     * lets a non-activity context start it.
     */
    public static void openDial(Context context, String number) {
        Uri uri = Uri.parse("tel:" + number);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Wraps an HTML fragment in a full document. The viewport is pinned to device width without
     * user scaling, and the CSP limits images to https. The img rule scales images down to the
     * page width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, "
                + "initial-scale=1.0, user-scalable=no\"> " +
                "<meta http-equiv=\"Content-Security-Policy\" content=\"img-src https:;\"> <style>img{max-width: 100%; width:auto; " +
                "height:auto;}</" + "style>" + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {

    }

    private void getFaqDetail() {
        showLoading();
        faqVm.getFaqDetail(id);
    }

    @Override
    public void initData() {
        getFaqDetail();
    }

    @Override
    public void initViewModel() {
        faqVm = getFragmentScopeViewModel(FaqVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Loading is dismissed before anything else so it closes on both paths. Null data shows
        // the server's result message as a toast.
        faqVm.getFaqDetailResp().observe(this, new IWObserver<BaseResp<FaqDetailResp>>() {
            @Override
            public void onIWChanged(BaseResp<FaqDetailResp> faqDetailRespBaseResp) {
                dismissLoading();
                FaqDetailResp data = faqDetailRespBaseResp.getData();
                if(data==null){
                    IWToastUtils.showToast(IWToastUtils.dealError(faqDetailRespBaseResp.getResultMsg()));
                    return;
                }
                mBinding.tvInfoTitle.setText(data.getTitle());
                WebView wv2 = mBinding.wbDetail;
                // The KBS portal prefix is the base URL, so relative links and resources in the
                // FAQ body resolve against it.
                String kbs_portal_prefix_url = AppEnvConfigManager.getInstance().getKbsPortalPrefixUrl();
                String htmlDatas = getHtmlData(data.getContent());
                JSHookAop.loadDataWithBaseURL(wv2, kbs_portal_prefix_url, htmlDatas, "text/html", "utf-8", null);
                wv2.loadDataWithBaseURL(kbs_portal_prefix_url, htmlDatas, "text/html", "utf-8", null);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is stopped, paused and removed from its parent before destroy() is called.
        if(mBinding!=null&&mBinding.wbDetail!=null){
            mBinding.wbDetail.stopLoading();
            mBinding.wbDetail.onPause();
            mBinding.wbDetail.clearHistory();
            mBinding.wbDetail.removeAllViews();
            mBinding.wbDetail.destroyDrawingCache();
            ViewGroup parent = (ViewGroup) mBinding.wbDetail.getParent();
            if(parent!=null){
                parent.removeView(mBinding.wbDetail);
            }
            mBinding.wbDetail.removeAllViews();
            mBinding.wbDetail.destroy();
        }
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
