/*
 * A LinearLayout that inflates a checkbox and an agreement text view, fills the text with
 * agreement HTML and turns its links into navigation. getContentDetail fetches agreement content
 * for a code. Its response either shows the layout and sets the blocking flag, or hides the layout
 * and clears the flag. Links in fetched content go through jumpUrl, which appends an encoded
 * orderTnc. setTerms instead renders caller-supplied HTML, rebuilding each link as a ClickableSpan
 * that routes by URL shape and downloads PDFs before opening a preview. currentCode is shared
 * between a request and its callbacks so that only the latest request updates the view.
 */
package com.selvizo.widgetbusiness;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sp.IWSp;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.utils.html.OnTagClickListener;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.bean.OrderTnc;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public class TermsAndConditionsLayout extends LinearLayout {

    /**
     * Content codes that callers pass to getContentDetail as the agreement request's content code.
     */
    public static final String CODE_IJOIN_PP_AND_TREMS = "IJOIN_PP_AND_TERMS";//------------------------iJoin 服务声明
    public static final String CODE_CHANGE_PLAN_PP_AND_TERMS = "CHANGE_PLAN_PP_AND_TERMS";//-------------变更套餐
    public static final String CODE_SET_VAS_PP_AND_TERMS = "SET_VAS_PP_AND_TERMS";//-------------------增值业务
    public static final String CODE_SET_ADD_MEMBER_PP_AND_TERM = "ADD_MEMBER_PP_AND_TERM";//-------增加成员协议
    private View rootView;

    /**
     * Lets a host receive whether its next step should be blocked.
     */
    public interface OnTCListener {
        void onBlockPageNextStep(boolean isNext);
    }

    /**
     * Every constructor calls the matching super constructor and then init, so the child views
     * exist however the layout is created.
     */
    public TermsAndConditionsLayout(Context context) {
        super(context);
        init();
    }

    public TermsAndConditionsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TermsAndConditionsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TermsAndConditionsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflated with no parent, so the inflated root's layout params are not applied. addView
        // then attaches it with this LinearLayout's default params, and only after that can
        // initView find the children by id.
        this.rootView = LayoutInflater.from(getContext()).inflate(R.layout.wgtbase_layout_terms_conditions, null);
        addView(rootView);
        initView();
    }

    private void initView() {
        cbIAgree = findViewById(R.id.cb_i_agree);
        tvIAgree = findViewById(R.id.tv_i_agree);
    }

    private void jumpUrl(String path, OrderTnc orderTnc) {
        if (TextUtils.equals(currentCode, CODE_IJOIN_PP_AND_TREMS)) {
        } else if (TextUtils.equals(currentCode, CODE_CHANGE_PLAN_PP_AND_TERMS)) {
        } else if (TextUtils.equals(currentCode, CODE_SET_VAS_PP_AND_TERMS)) {
        }
        String url;
        if (path.contains("?")) {
            url = path + "&orderTnc=";
        } else {
            url = path + "?orderTnc=";
        }
        // When orderTnc is null the parameter keeps an empty value. Otherwise the object is
        // serialized to JSON and URL-encoded as UTF-8, and if encoding throws, the raw JSON is
        // appended instead.
        if (orderTnc != null) {
            String orderTncEncode;
            try {
                orderTncEncode = URLEncoder.encode(new Gson().toJson(orderTnc), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                orderTncEncode = new Gson().toJson(orderTnc);
                e.printStackTrace();
            }
            url += orderTncEncode;
        }
        RouterUtils.jumpPageByUrl(getContext(), 3, "", url);
    }

    /**
     * Requests agreement content for contentCode in the selected language and updates this layout
     * when the response arrives. An empty code returns at once, leaving currentCode, the flag and
     * visibility as they were.
     */
    public void getContentDetail(String contentCode, OrderTnc orderTnc) {
        if (TextUtils.isEmpty(contentCode)) {
            return;
        }
        // Recorded before the request so the callbacks can tell whether they still belong to the
        // latest call.
        currentCode = contentCode;
        AgreementReq agreementReq = new AgreementReq();
        agreementReq.setContentCode(contentCode);
        agreementReq.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(agreementReq, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> baseResp) {
                // A reply for an older code is dropped: after calls with A then B, A's late reply
                // sees currentCode B and changes nothing.
                if (!TextUtils.equals(currentCode, contentCode)) {
                    return;
                }
                AgreementResp agreementResp = baseResp.getData();
                // Missing data or empty content hides the layout and clears the blocking flag, so
                // the host is not held up by an agreement it cannot show.
                if (agreementResp == null || TextUtils.isEmpty(agreementResp.getContent())) {
                    isBlockPageNextStep = false;
                    setVisibility(GONE);
                } else {
                    // Renders the HTML into tvIAgree. Link taps go to jumpUrl with the orderTnc
                    // given to this call, and image taps do nothing.
                    HtmlText.from(agreementResp.getContent())
                            .setOnTagClickListener(new OnTagClickListener() {
                                @Override
                                public void onLinkClick(Context context, String url, String text) {
                                    jumpUrl(url, orderTnc);
                                }

                                @Override
                                public void onImageClick(Context context, List<String> imageUrlList, int position) {

                                }
                            }).setTextButtonColor(IWToken.tColor("ref-hyperlink-textColor", "#3868FF"))
                            .into(tvIAgree);
                    tvIAgree.setMovementMethod(LinkMovementMethod.getInstance());//显示超链接

                    // The flag is true only while fetched content is shown; hosts read it through
                    // isBlockPageNextStep.
                    isBlockPageNextStep = true;
                    setVisibility(VISIBLE);
                }
            }

            @Override
            public void onError(BaseResp<AgreementResp> errResp) {
                if (!TextUtils.equals(currentCode, contentCode)) {
                    return;
                }
                // An error for the current code is handled like empty content: the layout is
                // hidden and nothing is blocked.
                isBlockPageNextStep = false;
                setVisibility(GONE);
            }
        });

    }

    public boolean isBlockPageNextStep() {
        return isBlockPageNextStep;
    }

    /**
     * Lets the host override the flag; the next response for the current code overwrites it.
     */
    public void setBlockPageNextStep(boolean blockPageNextStep) {
        isBlockPageNextStep = blockPageNextStep;
    }

    /**
     * currentCode is written by getContentDetail and read by its callbacks. The view fields are
     * set in initView and can be replaced through the setters, which changes where later calls
     * render.
     */
    private String currentCode;
    private boolean isBlockPageNextStep;
    private CheckBox cbIAgree;
    private TextView tvIAgree;

    public CheckBox getCbIAgree() {
        return cbIAgree;
    }

    public void setCbIAgree(CheckBox cbIAgree) {
        this.cbIAgree = cbIAgree;
    }

    public TextView getTvIAgree() {
        return tvIAgree;
    }

    public void setTvIAgree(TextView tvIAgree) {
        this.tvIAgree = tvIAgree;
    }

    /**
     * Renders caller-supplied HTML instead of fetched content and leaves visibility and the
     * blocking flag untouched. Empty input keeps the current text.
     */
    public void setTerms(String tc) {
        if (TextUtils.isEmpty(tc)) {
            return;
        }
        CharSequence clickableHtml = getClickableHtml(tc);
        tvIAgree.setText(clickableHtml);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        tvIAgree.setMovementMethod(LinkMovementMethod.getInstance());//显示超链接
    }

    /**
     * Parses html and wraps every URLSpan in the text with a click handler. For empty parsed text
     * the range is 0 to 0, so no spans are collected.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, TextUtils.isEmpty(spannedHtml) ? 0 : spannedHtml.length(), URLSpan.class);
        for (URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * Adds a ClickableSpan over the same range and with the same flags as urlSpan, leaving the
     * URLSpan itself in place.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Routing: absolute http or https links ending in .pdf or .PDF are downloaded and
                // previewed. Other absolute links open through the router, with a mode picked by
                // the cached project code. Relative terms paths are prefixed with the configured
                // base URL, and paths containing /clp_content open a fragment page. Any other URL,
                // or an empty one, does nothing but the tracking call.
                String url = urlSpan.getURL();
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        if (url.endsWith(".pdf") || url.endsWith(".PDF")) {
                            showPDF(url);
                        } else {
                            if (TextUtils.equals(IWSp.with().getString("sp_cached_project_code"), "6102")) {
                                RouterUtils.jumpPageByUrl(getContext(), 2, "", url);
                            } else {
                                RouterUtils.jumpPageByUrl(getContext(), 3, "", url);
                            }
                        }
                    } else if (url.contains("/h5/terms?contentCode=")) {
                        //相对路径，拼接基础地址后跳转
                        String newUrl = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + url;
                        RouterUtils.jumpPageByUrl(getContext(), 3, "", newUrl);
                    } else if (url.contains("/clp_content")) {
                        RouterUtils.jumpToFragmentPage(getContext(), url);
                    }
                }
                // Runs on every tap, whichever branch was taken.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws link text in the active text-button color with an underline, replacing the
                // default link style.
                ds.setColor(IWToken.tColor("ref-textButton-textColor-active"));
                ds.setUnderlineText(true);
            }
        };
        //ClickableSpan 在 updateDrawState 里控制链接颜色和下划线
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);

        // Adds a fully transparent background span over the same range and with the same flags as
        // the link.
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#00000000"));
        clickableHtmlBuilder.setSpan(backgroundColorSpan, start, end, flags);
    }

    /**
     * Shows a loading dialog, downloads the file and dismisses the dialog in both callbacks. Only
     * a successful response with data opens the preview page, passing the local path and file name
     * as parameters and the name as title; failures show nothing further.
     */
    private void showPDF(String pdfUrl) {
        LoadingDialogUtil.getInstance().showLoading();
        CommonRepository.getRepository().fileUrlCommonDownload(pdfUrl, new BaseResp.CallBack<LocalDownLoadFile>() {
            @Override
            public void onSuccess(BaseResp<LocalDownLoadFile> baseResp) {
                LoadingDialogUtil.getInstance().dismissLoading();
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    String title = baseResp.getData().getFileName();
                    String path = baseResp.getData().getFilePath();
                    RouterParams routerParams = new RouterParams();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("pdfFilePath", path);
                    params.put("pdfName", title);
                    routerParams.setTitle(title);
                    routerParams.setParams(params);
                    RouterUtils.jumpToActivity(getContext(), "/clp_pdf_preview/index", routerParams);
                }
            }

            @Override
            public void onError(BaseResp<LocalDownLoadFile> errResp) {
                LoadingDialogUtil.getInstance().dismissLoading();
            }
        });
    }
}
