/*
 * Displays an agreement document fetched by its content code, rendering it as a PDF, rich HTML or
 * plain text according to the type the server returns. initLocalData reads the code from the
 * router parameters, and initView triggers the request. The success callback sets the title bar
 * and shows the matching container, then hands the content to showPDF or showRichText. The PDF
 * path downloads the file, checks that the platform PdfRenderer can open it, and only then passes
 * it to PdfViewer. Rich text goes through HtmlText, with Glide loading inline images and link taps
 * routed by scheme.
 */
package com.selvizo.pagebase.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.danjdt.pdfviewer.PdfViewer;
import com.danjdt.pdfviewer.interfaces.OnErrorListener;
import com.danjdt.pdfviewer.utils.PdfPageQuality;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.html.HtmlImageLoader;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.utils.html.OnTagClickListener;
import com.selvizo.pagebase.R;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.databinding.PagebaseFragmentAgreementBinding;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.i18.IWI18n;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class FragmentAgreement extends PageBaseVmTitleBaseFragment<PagebaseFragmentAgreementBinding> {

    /**
     * Content code from the "code" router parameter. It stays null when absent, which makes
     * getDetail do nothing.
     */
    private String tcCode;

    private void getDetail(String tcCode) {
        // With no code, nothing is requested, no loading indicator appears and no content
        // container is made visible.
        if (TextUtils.isEmpty(tcCode)) {
            return;
        }
        showLoading();
        AgreementReq agreementReq = new AgreementReq();
        agreementReq.setContentCode(tcCode);
        // The user's selected app language is sent along with the code.
        agreementReq.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(agreementReq,
                new BaseResp.CallBack<AgreementResp>() {
                    @Override
                    public void onSuccess(BaseResp<AgreementResp> resp) {
                        // Loading is dismissed first in both callbacks, so the indicator is hidden
                        // even when the response carries no data.
                        dismissLoading();
                        AgreementResp agreementResp = resp.getData();
                        // A null data body leaves every container hidden and the title bar
                        // unchanged.
                        if (agreementResp != null) {
                            String title = agreementResp.getTitle();
                            if (!TextUtils.isEmpty(title)) {
                                // The regex matches a literal backslash followed by n and turns it
                                // into a real line break. For example, a title Terms\nof Use,
                                // where \n is two characters, shows on two lines.
                                title = title.replaceAll("\\\\n", "\n");
                                titleBar.setMiddleTitle(title);
                            } else {
                                // A null or empty title clears the title bar instead of keeping an
                                // earlier value.
                                titleBar.setMiddleTitle("");
                            }
                            String type = agreementResp.getType();
                            String content = agreementResp.getContent();
                            // C: PDF, B: 富文本, A: 纯文本
                            if (TextUtils.equals("C", type)) {
                                getBinding().pdfRoot.setVisibility(View.VISIBLE);
                                showPDF(content);
                            } else if (TextUtils.equals("B", type)) {
                                getBinding().sv.setVisibility(View.VISIBLE);
                                getBinding().tvDetail.setVisibility(View.VISIBLE);
                                showRichText(content);
                            } else if (TextUtils.equals("A", type)) {
                                getBinding().sv.setVisibility(View.VISIBLE);
                                getBinding().tvDetail.setVisibility(View.VISIBLE);
                                getBinding().tvDetail.setText(content);
                            } else {
                                getBinding().sv.setVisibility(View.VISIBLE);
                                getBinding().tvDetail.setVisibility(View.VISIBLE);
                                showRichText(content);
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResp<AgreementResp> error) {
                        dismissLoading();
                        // Shows the server's result message, and the content area stays empty.
                        IWToastUtils.showToast(error.getResultMsg());
                    }
                });
    }

    /**
     * Parses content as HTML into tvDetail. Glide fetches images as bitmaps and hands them back
     * through the HtmlText callback. The same placeholder drawable serves as both the default and
     * the error image.
     */
    private void showRichText(String content) {
        HtmlText.from(content)
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, final Callback callback) {
                        Glide.with(getContext())
                                .asBitmap()
                                .load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // Glide's failure is forwarded to the HtmlText callback,
                                        // just as a loaded bitmap is.
                                        callback.onLoadFailed();
                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        callback.onLoadComplete(resource);
                                    }
                                });
                    }

                    @Override
                    public Drawable getDefaultDrawable() {
                        return ContextCompat.getDrawable(getContext(), R.drawable.picture_icon_placeholder);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(getContext(), R.drawable.picture_icon_placeholder);
                    }

                    @Override
                    public int getMaxWidth() {
                        // Images are limited to the text view's measured width, which is 0 before
                        // layout has measured it.
                        return getBinding().tvDetail.getMeasuredWidth();
                    }

                    @Override
                    public boolean fitWidth() {
                        return false;
                    }
                })
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onLinkClick(Context context, String s, String s1) {
                        // Empty hrefs are ignored. A link starting with http, which includes
                        // https, opens through jumpPageByUrl, and anything else goes to
                        // jumpSchemaUrl.
                        if (!TextUtils.isEmpty(s)) {
                            if (s.startsWith("http")) {
                                RouterUtils.jumpPageByUrl(context, 2, s);
                            } else {
                                RouterUtils.jumpSchemaUrl(context, s);
                            }
                        }
                    }

                    @Override
                    public void onImageClick(Context context, List<String> list, int i) {

                    }
                }).into(getBinding().tvDetail);
    }


    /**
     * Downloads the document at url to a local file. It then opens the file once with PdfRenderer
     * as a format check before giving it to PdfViewer.
     */
    private void showPDF(String url) {
        showLoading();
        CommonRepository.getRepository().fileUrlCommonDownload(url, new BaseResp.CallBack<LocalDownLoadFile>() {
            @Override
            public void onSuccess(BaseResp<LocalDownLoadFile> resp) {
                dismissLoading();
                // A failed response, or a successful one with no data, just ends with the
                // indicator hidden.
                if (resp.isSuccess() && resp.getData() != null) {
                    // Both URI forms are built only for the debug log lines. The viewer is given
                    // the File.
                    Uri uri1 = Uri.fromFile(new File(resp.getData().getFilePath()));
                    Uri uri = UriUtils.file2Uri(new File(resp.getData().getFilePath()));
                    LogUtils.d("fromFileUri" + uri1.toString());
                    LogUtils.d("fromUtilUri" + uri.toString());

                    String filePath = resp.getData().getFilePath();
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        //加载pdf
                        ParcelFileDescriptor parcelFileDescriptor = null;
                        PdfRenderer pdfRenderer = null;
                        // Opening the descriptor or building PdfRenderer throws IOException for a
                        // missing or non-PDF file.
                        try {
                            parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                            pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                        } catch (IOException e) {
                            // 打开失败时 pdfRenderer 为空，下面提示错误
                        } finally {
                            // The renderer is closed before its descriptor, and both are released
                            // whether or not opening succeeded. PdfViewer receives the File, not
                            // these handles.
                            if (pdfRenderer != null) {
                                pdfRenderer.close();
                            }
                            if (parcelFileDescriptor != null) {
                                try {
                                    parcelFileDescriptor.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }

                        // The references stay non-null after closing, so this only tests that both
                        // opens succeeded. If the descriptor opened but the renderer failed, the
                        // toast branch runs.
                        if (parcelFileDescriptor != null && pdfRenderer != null) {
                            // 解析完成，调用 PdfViewer 来加载文件展示
                            new PdfViewer.Builder(mBinding.pdfRoot)
                                    .setMaxZoom(3f)
                                    .setZoomEnabled(true)
                                    .quality(PdfPageQuality.QUALITY_1080)
                                    .setOnErrorListener(new OnErrorListener() {
                                        // Errors raised later by PdfViewer, while loading the
                                        // file, attaching the view or rendering pages, all show
                                        // the same localized message as the failed check.
                                        @Override
                                        public void onFileLoadError(Exception e) {
                                            IWToastUtils.showToast(IWI18n.getInstance().t("tips_pdf_open_error",
                                                    "File not in PDF format or corrupted."));
                                        }
                                        @Override
                                        public void onAttachViewError(Exception e) {
                                            IWToastUtils.showToast(IWI18n.getInstance().t("tips_pdf_open_error",
                                                    "File not in PDF format or corrupted."));
                                        }
                                        @Override
                                        public void onPdfRendererError(IOException e) {
                                            IWToastUtils.showToast(IWI18n.getInstance().t("tips_pdf_open_error",
                                                    "File not in PDF format or corrupted."));
                                        }
                                    })
                                    .build()
                                    .load(file);
                        } else {
                            IWToastUtils.showToast(IWI18n.getInstance().t("tips_pdf_open_error", "File not in PDF format or corrupted."));
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResp<LocalDownLoadFile> error) {
                // A failed download only hides the indicator. No message is shown, and the PDF
                // container made visible earlier stays empty.
                dismissLoading();
            }
        });

    }

    @Override
    public void initViewModel() {


    }


    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            // Reads the bundle entry directly. A missing bundle, entry or map leaves tcCode null.
            RouterParams params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParams() != null) {
                tcCode = params.getParams().get("code");
            }
        }

    }

    @Override
    public void initView() {
        // The request starts from initView so the binding's views exist before the callbacks
        // change their visibility.
        getDetail(tcCode);
    }

    @Override
    public int bindLayout() {
        return R.layout.pagebase_fragment_agreement;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String getNavTitle() {
        return null;
    }
}
