package com.selvizo.dxp.widgetbusiness;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.html.HtmlText;
import com.selvizo.basemodule.utils.html.OnTagClickListener;
import com.selvizo.repository.common.entity.request.AgreementReq;
import com.selvizo.repository.common.entity.response.AgreementResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.bean.OrderTnc;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class TermsAndConditionsLayout extends LinearLayout {

    private CheckBox cbIAgree;

    private TextView tvIAgree;

    private View rootView;

    /**
     * True only while agreement text is shown; getContentDetail's callbacks set it, and the public
     * setter can override it.
     */
    private boolean isBlockPageNextStep;

    /**
     * Set by getContentDetail before the request is sent, so link taps in the rendered text see
     * the code that produced it.
     */
    private String currentCode;

    /**
     * Content codes a caller can pass to getContentDetail; any non-empty string is sent as the
     * request's content code.
     */
    public static final String CODE_CHANGE_PLAN_PP_AND_TERMS = "CHANGE_PLAN_PP_AND_TERMS";
    public static final String CODE_SET_ADD_MEMBER_PP_AND_TERM = "ADD_MEMBER_PP_AND_TERM";
    public static final String CODE_IJOIN_PP_AND_TREMS = "IJOIN_PP_AND_TERMS";
    public static final String CODE_SET_VAS_PP_AND_TERMS = "SET_VAS_PP_AND_TERMS";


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
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dxp_wgtbase_layout_terms_conditions, null);
        addView(rootView);
        // Must run after addView, because findViewById on this layout only reaches the inflated
        // children once they are attached.
        initView();
    }

    private void initView() {
        cbIAgree = findViewById(R.id.cb_i_agree);
        tvIAgree = findViewById(R.id.tv_i_agree);
    }

    /**
     * 处理 url 拼接
     *
     * @param url
     * @param tnc
     */
    private void jumpUrl(String url, OrderTnc tnc) {
        if (TextUtils.equals(currentCode, CODE_IJOIN_PP_AND_TREMS) ||
                TextUtils.equals(currentCode, CODE_CHANGE_PLAN_PP_AND_TERMS)) {

        } else if (TextUtils.equals(currentCode, CODE_SET_VAS_PP_AND_TERMS)) {

        }
        // The separator depends on whether the link already has a query: "page" becomes
        // "page?orderTnc=..." and "page?a=1" becomes "page?a=1&orderTnc=...".
        String newUrl;
        if (url.contains("?")) {
            newUrl = url + "&orderTnc=";
        } else {
            newUrl = url + "?orderTnc=";
        }
        // With a null tnc the parameter is still added, with an empty value.
        if (tnc != null) {
            try {
                // Serialised to JSON and URL-encoded so characters such as quotes and braces
                // survive inside the query string.
                String encode = URLEncoder.encode(new Gson().toJson(tnc), "UTF-8");
                newUrl += encode;
            } catch (UnsupportedEncodingException e) {
                // Fallback for an unsupported charset: the raw, unencoded JSON is appended.
                newUrl += new Gson().toJson(tnc);
                e.printStackTrace();
            }
        }

        RouterUtils.jumpPageByUrl(getContext(), 3, "", newUrl);

    }


    public void getContentDetail(String currentCode, OrderTnc orderTnc) {

        // An empty code returns early and leaves the flag, the visibility and currentCode as they
        // were.
        if (TextUtils.isEmpty(currentCode)) {
            return;
        }
        this.currentCode = currentCode;
        AgreementReq req = new AgreementReq();
        req.setContentCode(currentCode);
        req.setLang(LanguageManager.getInstance().getSelectLanguage());
        CommonRepository.getRepository().qryAgreement(req, new BaseResp.CallBack<AgreementResp>() {
            @Override
            public void onSuccess(BaseResp<AgreementResp> response) {
                AgreementResp data = response.getData();
                // Text is rendered only when the response has non-empty content; otherwise the
                // layout is treated as absent.
                if (data != null && !TextUtils.isEmpty(data.getContent())) {

                    HtmlText.from(data.getContent())
                            .setOnTagClickListener(new OnTagClickListener() {
                                @Override
                                public void onImageClick(Context context, List<String> imageList, int position) {

                                }

                                @Override
                                public void onLinkClick(Context context, String url, String title) {
                                    // orderTnc is captured from the getContentDetail call, so each
                                    // link tap carries the terms passed in that call.
                                    jumpUrl(url, orderTnc);
                                }
                            }).setTextButtonColor(IWToken.tColor("ref-hyperlink-textColor", "#3868FF"))
                            .into(tvIAgree);
                    // Clickable link spans only receive touches when the TextView uses
                    // LinkMovementMethod.
                    tvIAgree.setMovementMethod(LinkMovementMethod.getInstance());
                    isBlockPageNextStep = true;
                    TermsAndConditionsLayout.this.setVisibility(VISIBLE);
                } else {
                    isBlockPageNextStep = false;
                    TermsAndConditionsLayout.this.setVisibility(GONE);
                }
            }

            @Override
            public void onError(BaseResp<AgreementResp> response) {
                // A failed request hides the layout and lets the page proceed, the same as empty
                // content.
                isBlockPageNextStep = false;
                TermsAndConditionsLayout.this.setVisibility(GONE);
            }
        });
    }


    public boolean isBlockPageNextStep() {
        return isBlockPageNextStep;
    }

    public void setBlockPageNextStep(boolean blockPageNextStep) {
        isBlockPageNextStep = blockPageNextStep;
    }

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
     * 隐私政策导航接口
     */
    public interface OnTCListener {
        /**
         * 是否需要阻断页面操作
         *
         * @param blockPageNextStep
         */
        void onBlockPageNextStep(boolean blockPageNextStep);
    }
}
