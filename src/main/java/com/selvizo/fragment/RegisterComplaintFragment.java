/*
 * Drives a form that files a support case: the user enters contact details, a description and
 * attachments, fills extra fields the server defines for the chosen service type, and submits.
 * initLocalData reads the router parameters and the "ttCreation" config bean, which initView,
 * initUploadFileInfo and the address and phone-prefix settings then depend on. initData starts two
 * requests: one for the extra attribute definitions, which become input rows in llAttrList, and
 * one for the user's current identity, which leads to a profile query that prefills the contact
 * fields. On submit, checkInput stops at the first failing rule; createCaseData then builds the
 * request from the views and the fields. The result observer either opens the success page and
 * finishes the activity, or shows the server message.
 */
package com.selvizo.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ButtonBackgroundUtil;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.dialog.ComplaintTypePopupWindow;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.cust.entity.response.CustResp;
import com.selvizo.repository.personas.entity.request.CurrentInfoReq;
import com.selvizo.repository.personas.entity.response.CurrentInfoResp;
import com.selvizo.repository.personas.repository.PersonasRepository;
import com.selvizo.repository.ttcase.entity.CaseAttach;
import com.selvizo.repository.ttcase.entity.CaseAttrList;
import com.selvizo.repository.ttcase.entity.request.CaseExtraAttrReq;
import com.selvizo.repository.ttcase.entity.request.CreateTicketsReq;
import com.selvizo.repository.ttcase.entity.response.CaseExtraAttrResp;
import com.selvizo.repository.ttcase.entity.response.TicketsCreateResultResp;
import com.selvizo.repository.user.user.entity.response.UserCustProfileResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.tt.R;
import com.selvizo.tt.databinding.FragmetTtRegisterBinding;
import com.selvizo.vm.myprofilevm.vm.ProfileVm;
import com.selvizo.vm.tickets.vm.TicketsVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;
import com.selvizo.widgetbusiness.propertybean.TTCreationBean;
import com.selvizo.widgetbusiness.uploadfile.UploadFileInfo;
import com.selvizo.widgetbusiness.uploadfile.UploadFileView;
import com.selvizo.widgetbusiness.uploadfile.UploadRuleInfo;
import com.selvizo.widgets.DefaultInputTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Form state lives partly in these fields and partly in view tags. Each attribute row carries its
 * AttrListBean, and choice and date rows also carry their chosen value, both of which
 * createCaseData and checkInput read back.
 */
public class RegisterComplaintFragment extends PageBaseVmTitleBaseFragment<FragmetTtRegisterBinding> {

    private ProfileVm profileVm;
    private LinearLayout dateDefaultInputView;
    private TicketsVm ticketsVm;
    private Drawable defaultBackground;
    /**
     * Built again by initTimePicker each time attribute rows are created, and used only by date
     * rows (input type "3"). It is null until the attribute response arrives.
     */
    private TimePickerView pvTime;
    /**
     * Lower bound of the date picker's range, set to 1 January 1900; the upper bound is the
     * current moment.
     */
    private Calendar caleStart;
    /**
     * The three service-type values come unchanged from the router parameters and are copied into
     * the create request. The code also decides whether the extra attributes are queried at all.
     */
    private String selectServiceTypeId;
    private String selectServiceTypeCode;
    private String selectServiceTypeName;
    /**
     * Compared with "Buy Passes" in initFromWhere and initUploadFileInfo to switch texts, hide the
     * terms row and make attachments mandatory.
     */
    private String fromWhere;
    private TTCreationBean ttCreationBean;
    /**
     * Maps an attribute code to its choice popup, so a row's click handler can find its own popup.
     * Rows with a duplicate code share whichever popup was stored last.
     */
    private HashMap<String, ComplaintTypePopupWindow> complaintTypePopupWindowMap = new HashMap<>();
    /**
     * The date row the picker writes into. It is set when a date row or its text is tapped, just
     * before the picker opens.
     */
    private DefaultInputTextView currentDateDefaultInputView ;
    /**
     * Stays null unless fromWhere is "Buy Passes"; it is sent as is in the create request.
     */
    private String subsEventId;

    @Override
    public int bindLayout() {
        return R.layout.fragmet_tt_register;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_tt_title_register_complaint");
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        IWTitleBarOption titleBarOption = new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_tt_title_register_complaint"))
                .setTitleBarRightButtonFirstImage(R.drawable.tt_ic_history)
                .build();
        return titleBarOption;
    }

    @Override
    public void initLocalData() {
        if(params!=null&&params.getParams()!=null){
            selectServiceTypeId = params.getParams().get("selectServiceTypeId");
            selectServiceTypeCode = params.getParams().get("selectServiceTypeCode");
            selectServiceTypeName = params.getParams().get("selectServiceTypeName");
            fromWhere = params.getParams().get("fromWhere");
        }

        // Loads the creation settings (address visibility, phone prefix, attachment type, count
        // and size) from the themed property store into a TTCreationBean.
        ttCreationBean = IWProperty.t("ttCreation", TTCreationBean.class);
    }
    /**
     * Sets the localized labels and hints of the four contact inputs, builds the rounded
     * description background, and mirrors RTL layouts into the edit views.
     */
    private void initEditText() {
        mBinding.commonInputContactName.setTips(IWI18n.getInstance().t("lb_tt_enter_contact_name"));
        mBinding.commonInputContactName.setHintText(IWI18n.getInstance().t("lb_tt_enter_contact_name_hint"));

        mBinding.commonInputContactEmail.setTips(IWI18n.getInstance().t("lb_tt_enter_contact_email"));
        mBinding.commonInputContactEmail.setHintText(IWI18n.getInstance().t("lb_tt_enter_contact_email_hint"));


        mBinding.commonInputContactNumber.setTips(IWI18n.getInstance().t("lb_tt_enter_contact_number"));
        mBinding.commonInputContactNumber.setHintText(IWI18n.getInstance().t("lb_tt_enter_contact_number_hint"));

        // Only the address strings pass an English fallback, used when no translation exists for
        // the key.
        mBinding.commonInputAddress.setTips(IWI18n.getInstance().t("lb_tt_enter_address","Address"));
        mBinding.commonInputAddress.setHintText(IWI18n.getInstance().t("lb_tt_enter_address_hint", "Enter Address"));

        // A 1dp stroke and a 12dp corner radius, converted to pixels for the current screen
        // density, with stroke and fill colors from the theme tokens.
        GradientDrawable background = new GradientDrawable();
        String strokeColor = IWToken.t("ref-form-strokeColor", "#242424");
        background.setStroke(SizeUtils.dp2px(1),IWColorUtil.parseColor(strokeColor));
        background.setCornerRadius(SizeUtils.dp2px(12));
        String fillColor = IWToken.t("ref-form-fillColor", "#242424");
        background.setColor(IWColorUtil.parseColor(fillColor));
        // Kept in a field because initView applies it to relDescription right after this method
        // returns.
        defaultBackground = background;

        Configuration config = getResources().getConfiguration();
        // In a right-to-left locale, the name, email, address and description fields get RTL text
        // direction. The number field gets RTL layout direction instead.
        if(config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL){

            mBinding.commonInputContactName.getEditView().setTextDirection(View.TEXT_DIRECTION_RTL);
            mBinding.commonInputContactEmail.getEditView().setTextDirection(View.TEXT_DIRECTION_RTL);
            mBinding.commonInputContactNumber.getEditView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            mBinding.commonInputAddress.getEditView().setTextDirection(View.TEXT_DIRECTION_RTL);

            mBinding.etDescriptionContent.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }
    @Override
    public void initView() {
        mBinding.commonInputContactNumber.setShowPhonePrefix(ttCreationBean.isShowNbrPrefix());
        // Works around the system issue where an adjustResize window does not resize for the
        // keyboard in full-screen layouts, so the lower fields stay reachable while typing.
        KeyboardUtils.fixAndroidBug5497(mActivity);

        boolean showAddress = ttCreationBean.isShowAddress();
        if(showAddress){
            mBinding.commonInputAddress.setVisibility(View.VISIBLE);
        }

        initEditText();
        mBinding.relDescription.setBackground(defaultBackground);
        initUploadFileInfo();

        // Only the first right icon, the history image, navigates, and it opens the user's case
        // list. The second icon has no action.
        titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onFirstRightIconClick(View v) {
                RouterUtils.jumpPageByUrl(mActivity, 1, "/clp_tt/my_case");
            }

            @Override
            public void onSecondRightIconClick(View v) {

            }
        });

        // A missing translation becomes an empty string, so Html.fromHtml below never gets null.
        String iAgree = IWI18n.getInstance().t("tip_i_agree_terms") == null ? "" : IWI18n.getInstance().t("tip_i_agree_terms");

        CharSequence termsAndC = getClickableHtml(iAgree);
        mBinding.tvIAgree.setText(termsAndC);
        // LinkMovementMethod is needed for ClickableSpan taps in a TextView to reach onClick.
        mBinding.tvIAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.infoTitle.setText(IWI18n.getInstance().t("lb_tt_information_title", "Complaint Information"));
        // Runs last so that, for "Buy Passes", its title and info text replace the ones set just
        // above.
        initFromWhere();
    }

    /**
     * For "Buy Passes", the screen switches to a document request: the number field is relabeled,
     * a disclaimer block is shown, and the titles change. The agreement row is hidden and its
     * checkbox checked, so the agreement check in checkInput passes without user action.
     */
    private void initFromWhere(){
        if(TextUtils.equals(fromWhere, "Buy Passes")){
            mBinding.commonInputContactNumber.setTips(IWI18n.getInstance().t("lb_service_number", "Service Number"));
            mBinding.llDisclaimer.setVisibility(View.VISIBLE);
            titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_request_pakej_rahmah", "Request for Pakej Rahmah"));
            mBinding.infoTitle.setText(IWI18n.getInstance().t("lb_pakej_rahmah_documents", "Pakej Rahmah Documents"));
            mBinding.tvDisclaimer.setText(IWI18n.getInstance().t("lb_disclaimer", "Disclaimer"));
            mBinding.tvDisclaimerTip1.setText(IWI18n.getInstance().t("lb_disclaimer_content_one", "Our Care Crew will validate the documents. Upon successful, you will receive a confirmation SMS"));
            mBinding.tvDisclaimerTip2.setText(IWI18n.getInstance().t("lb_disclaimer_content_two", "Complete your purchase for Pakej Rahmah via Unifi Mobile App following instruction in the confirmation SMS"));
            mBinding.llAgree.setVisibility(View.GONE);
            mBinding.cbIAgree.setChecked(true);
            subsEventId = "189";
        }
    }

    /**
     * Parses the translated agreement text as HTML and swaps each anchor for a tappable span. The
     * href holds an action code, not a web address. Text without anchors comes back only parsed.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // Spans are collected before the loop and then replaced one by one. setLinkClickable
        // removes each URLSpan itself, so changing the builder while iterating over this array is
        // not an issue.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * Replaces one URLSpan with three spans over the same range and flags: a ClickableSpan that
     * opens an agreement page, a themed text color, and a light gray background. The original span
     * is removed so its default browser action never fires.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 去除超链接中文本默认下划线的设置
            }

            public void onClick(View view) {
                // The href is used as a code: "click_terms_and_conditions" opens the CREATE_TT_TC
                // agreement and "click_privacy_policy" opens CREATE_TT_PP. Any other href opens
                // nothing but is still tracked as a click.
                String codeTag = urlSpan.getURL();
                if(TextUtils.equals(codeTag, "click_terms_and_conditions")){
                    gotoAgreement("CREATE_TT_TC");
                }
                if(TextUtils.equals(codeTag, "click_privacy_policy")){
                    gotoAgreement("CREATE_TT_PP");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        clickableHtmlBuilder.removeSpan(urlSpan);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(IWToken.tColor("ref-textButton-textColor-active"));
        clickableHtmlBuilder.setSpan(foregroundColorSpan, start, end, flags);
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(IWColorUtil.parseColor("#F5F5F5"));
        clickableHtmlBuilder.setSpan(backgroundColorSpan, start, end, flags);
    }

    /**
     * Opens the shared agreement page through the router, passing the agreement code as the "code"
     * parameter.
     */
    private void gotoAgreement(String code){
        RouterParams params = new RouterParams();
        HashMap<String, String> paramMap = new HashMap<>();

        paramMap.put("code", code);
        params.setParams(paramMap);
        RouterUtils.jumpToFragmentPage(getContext(), "/common/agreement", params);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initListener() {
        // The upload view reports progress through these callbacks. Only the loading overlay is
        // driven from here, shown at upload start and hidden when the result arrives, success or
        // not.
        mBinding.uploadFile.setOnViewClickListener(new UploadFileView.OnViewClickListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onResult(boolean isSuccess) {
                dismissLoading();
            }

            @Override
            public void onUploading() {
                showLoading();
            }
        });

        mBinding.etDescriptionContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the length against 140, for example "25/140" after 25 characters, and hides
            // the counter when the field is empty. Nothing here enforces the 140 limit.
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() > 0){
                    mBinding.tvDescriptionCount.setVisibility(View.VISIBLE);
                    mBinding.tvDescriptionCount.setText(s.length()+"/140");
                }else {
                    mBinding.tvDescriptionCount.setVisibility(View.GONE);
                }
            }
        });


        // Both the ignored rapid second tap and a normal tap still reach the click tracker. A
        // normal tap submits only when every check in checkInput passes.
        mBinding.btnSubmit.setOnClickListener(v -> {
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if(checkInput()){
                createCaseData();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The loading overlay shown here is dismissed by the create-result observer. Account number
     * and customer id come from the logged-in user manager, not from the form.
     */
    private void createCaseData() {
        showLoading();
        CreateTicketsReq req = new CreateTicketsReq();
        req.setContactName(mBinding.commonInputContactName.getOriginContent());
        req.setContactPhone(mBinding.commonInputContactNumber.getInputContent());
        req.setContactEmail(mBinding.commonInputContactEmail.getInputContent());
        req.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
        req.setCustId(CEEUserInfoManage.getInstance().getCustId());
        req.setContent(mBinding.etDescriptionContent.getText().toString());
        req.setServiceTypeId(selectServiceTypeId);
        req.setServiceTypeCode(selectServiceTypeCode);
        req.setServiceTypeName(selectServiceTypeName);
        req.setSubsEventId(subsEventId);

        // The address is sent only when its field is visible, matching the validation rule in
        // checkInput.
        if(mBinding.commonInputAddress.getVisibility() == View.VISIBLE){
            req.setAddress(mBinding.commonInputAddress.getInputContent());
        }

        // Each uploaded file becomes a CaseAttach with name, size and the new file path. A size
        // string that cannot be parsed is sent as 0, the fallback given to the parser.
        if(mBinding.uploadFile.getUploadFileInfo() != null && !mBinding.uploadFile.getUploadFileInfo().isEmpty()){
            List<CaseAttach> caseAttachList = new ArrayList<>();
            for(UploadFileInfo uploadInfo : mBinding.uploadFile.getUploadFileInfo()){
                CaseAttach caseAttach = new CaseAttach();
                caseAttach.setAttachmentName(uploadInfo.getFileName());
                caseAttach.setAttachmentSize(ParseNumberUtils.parseLong(uploadInfo.getFileSize(), 0L));
                caseAttach.setAttachmentUrl(uploadInfo.getFilePathNew());
                caseAttachList.add(caseAttach);
            }
            if(!caseAttachList.isEmpty()){
                req.setCaseAttachList(caseAttachList);
            }
        }

        // Every child of llAttrList is assumed to be a DefaultInputTextView whose own tag is its
        // AttrListBean, as createAttrListInputView sets up; free-text rows send the text on
        // screen. Lists that end up empty are not set on the request.
        if(mBinding.llAttrList.getChildCount() > 0){
            List<CaseAttrList> attrLists = new ArrayList<>();
            for(int i = 0; i< mBinding.llAttrList.getChildCount(); i++){
                DefaultInputTextView attrListInputText = (DefaultInputTextView) mBinding.llAttrList.getChildAt(i);
                String form = attrListInputText.getTextViewText().getText().toString();
                CaseExtraAttrResp.AttrListBean child = (CaseExtraAttrResp.AttrListBean)attrListInputText.getTag();
                // For choice and date fields (types 1–3), the value sent is the StringBuffer kept
                // in the text view's tag, not the label on screen, or an empty value when the tag
                // holds no StringBuffer. For a date this is the 14-digit yyyyMMddHHmmss string,
                // while the label shows a formatted date.
                if(TextUtils.equals(child.getInputType(), "1") || TextUtils.equals(child.getInputType(), "2") || TextUtils.equals(child.getInputType(), "3")){
                    Object valueTag = attrListInputText.getTextViewText().getTag();
                    form = valueTag instanceof StringBuffer ? valueTag.toString() : "";
                }
                CaseAttrList caseAttrList =   new CaseAttrList();
                caseAttrList.setAttrCode(child.getAttrCode());
                caseAttrList.setValue(form);
                attrLists.add(caseAttrList);
            }
            if(!attrLists.isEmpty()){
                req.setCaseAttrList(attrLists);
            }
        }

        // The response arrives through getTicketsCreateResultResp, which is observed in
        // initLiveDataObserve.
        ticketsVm.createTicketCase(req);
    }

    /**
     * Rules run in a fixed order and the first failure shows one toast and returns false. For most
     * fields the toast reuses the field's hint text.
     */
    private boolean checkInput(){
        if(TextUtils.isEmpty(mBinding.commonInputContactName.getInputContent())){
            IWToastUtils.showToast(mBinding.commonInputContactName.getEditView().getHint());
            return false;
        }
        // The number is checked against the input view's own regex rather than just for emptiness,
        // so a wrong format fails here too.
        if(!mBinding.commonInputContactNumber.isContentRegexCorrect()){
            IWToastUtils.showToast(mBinding.commonInputContactNumber.getEditView().getHint());
            return false;
        }
        if(TextUtils.isEmpty(mBinding.commonInputContactEmail.getInputContent())){
            IWToastUtils.showToast(mBinding.commonInputContactEmail.getEditView().getHint());
            return false;
        }

        if(!RegexUtils.isEmail(mBinding.commonInputContactEmail.getInputContent())){
            IWToastUtils.showToast(IWI18n.getInstance().t( "tip_tt_check_email_address", "Please enter the correct email address"));
            return false;
        }

        if(mBinding.commonInputAddress.getVisibility() == View.VISIBLE){
            if(TextUtils.isEmpty(mBinding.commonInputAddress.getInputContent())){
                IWToastUtils.showToast(mBinding.commonInputAddress.getEditView().getHint());
                return false;
            }
        }

        // For "Buy Passes" this always passes, since initFromWhere checks the box and hides it.
        if(!mBinding.cbIAgree.isChecked()){
            IWToastUtils.showToast("Please agree to the terms");
            return false;
        }

        if(TextUtils.isEmpty(mBinding.etDescriptionContent.getText().toString())){
            IWToastUtils.showToast(mBinding.etDescriptionContent.getHint());
            return false;
        }

        // Attachments are required only when the upload rule says so, which initUploadFileInfo
        // sets for "Buy Passes".
        if(mBinding.uploadFile.getUploadRuleInfo().isNecessity() && !mBinding.uploadFile.isUploadSuccess()){
            IWToastUtils.showToast(IWI18n.getInstance().t( "tip_attachment_upload", "Please upload at least one attachment"));
            return false;
        }
        if(mBinding.llAttrList.getChildCount() > 0){
            for(int i = 0; i< mBinding.llAttrList.getChildCount(); i++){
                DefaultInputTextView attrListInputText = (DefaultInputTextView) mBinding.llAttrList.getChildAt(i);
                String form = attrListInputText.getTextViewText().getText().toString();
                CaseExtraAttrResp.AttrListBean child = (CaseExtraAttrResp.AttrListBean)attrListInputText.getTag();
                // Only rows flagged "Y" are checked, and the row's own isCheckedOk decides
                // validity. The toast names the attribute, for example "Please input " followed by
                // the attribute name.
                if(TextUtils.equals(child.getMandatoryFlag(), "Y") && !attrListInputText.isCheckedOk()){
                    IWToastUtils.showToast("Please input " + child.getAttrName());
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Looks up the current identity by the selected subscription's account number, falling back to
     * the login account when that is empty. Errors and unsuccessful responses leave the form
     * untouched.
     */
    private void queryName(){
        CurrentInfoReq req = new CurrentInfoReq();
        String accNbr = Module.getSubsInfoService().getSelectionSubs().getAccNbr();
        if(!TextUtils.isEmpty(accNbr)){
            req.setCurrentAccNbr(accNbr);
        }else {
            req.setLoginAccount(Module.getUserService().getLoginAccount());
        }
        PersonasRepository.getRepository().currentInfo(req, new BaseResp.CallBack<CurrentInfoResp>() {
            @Override
            public void onSuccess(BaseResp<CurrentInfoResp> data) {
                if(data.isSuccess()){
                    CurrentInfoResp resp = data.getData();
                    if(resp != null){
                        // A customer id or a customer number is enough to load the profile. Its
                        // result fills the contact fields through the custProfile observer; with
                        // neither, only the name field is cleared.
                        if(!TextUtils.isEmpty(resp.getCurrentCustId()) || !TextUtils.isEmpty(resp.getCurrentCustNbr())){
                            profileVm.qryUserCustProfile();
                        }else {
                            mBinding.commonInputContactName.getEditView().setText("");
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResp<CurrentInfoResp> data) {

            }
        });
    }

    /**
     * Both requests start together, so the attribute rows and the profile prefill can arrive in
     * either order.
     */
    @Override
    public void initData() {
        queryCaseExtraAttr();
        queryName();
    }

    /**
     * Without a service-type code, no extra-attribute request is sent and no attribute rows are
     * built, which also leaves the date picker unbuilt.
     */
    private void queryCaseExtraAttr() {
        if(!TextUtils.isEmpty(selectServiceTypeCode)){
            showLoading();
            CaseExtraAttrReq req = new CaseExtraAttrReq();
            req.setServiceTypeCode(selectServiceTypeCode);
            ticketsVm.caseExtraAttr(req);
        }
    }


    @Override
    public void initViewModel() {
        ticketsVm = getFragmentScopeViewModel(TicketsVm.class);
        profileVm = getFragmentScopeViewModel(ProfileVm.class);

    }

    @Override
    public void initLiveDataObserve() {
        // Pairs with the showLoading in queryCaseExtraAttr. Any successful response, even one with
        // no attributes, rebuilds the attribute area.
        ticketsVm.getCaseExtraAttrResp().observe(this, new Observer<BaseResp<CaseExtraAttrResp>>() {
            @Override
            public void onChanged(BaseResp<CaseExtraAttrResp> resp) {
                dismissLoading();
                if(resp.isSuccess()){
                    createAttrListInputView(resp.getData());
                }
            }
        });

        ticketsVm.getTicketsCreateResultResp().observe(this, new Observer<BaseResp<TicketsCreateResultResp>>() {
            @Override
            public void onChanged(BaseResp<TicketsCreateResultResp> resp) {
                // On success the success page opens, a "SubmitSuccessfully" trace event is sent,
                // and the host activity finishes, so the form cannot be sent again from this
                // screen.
                dismissLoading();
                if(resp.isSuccess()){
                    RouterUtils.jumpToFragmentPage(getContext(), "/clp_tt/register_success");
                    EventTraceData traceData = new EventTraceData().initClpTrace().setEventName("SubmitSuccessfully");
                    IWEventTrace.getInstance().trace(traceData);
                    mActivity.finish();
                }else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });

        // Fills the contact fields from the first contact in the customer detail, and the address
        // only if its field is visible. Missing data at any level or an empty contact list changes
        // nothing.
        profileVm.getCustLiveData().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<CustResp>>() {
            @Override
            public void onIWChanged(BaseResp<CustResp> resp) {
                if (resp != null && resp.getData() != null) {
                    CustResp data = resp.getData();
                    if(data != null && data.getCustDetail() != null && data.getCustDetail().getContactList() != null){
                        List<CustResp.CustDetailDTO.ContactListDTO> contactList = data.getCustDetail().getContactList();
                        if(!contactList.isEmpty()){
                            CustResp.CustDetailDTO.ContactListDTO contactListDTO = contactList.get(0);
                            if(contactListDTO != null){
                                mBinding.commonInputContactName.getEditView().setText(contactListDTO.getContactName());
                                mBinding.commonInputContactNumber.getEditView().setText(contactListDTO.getContactNbr());
                                mBinding.commonInputContactEmail.getEditView().setText(contactListDTO.getEmail());

                                if(mBinding.commonInputAddress.getVisibility() == View.VISIBLE){
                                    mBinding.commonInputAddress.getEditView().setText(contactListDTO.getAddress());
                                }
                            }
                        }
                    }
                }
            }
        });

        // Receives the result of qryUserCustProfile started by queryName, and overwrites the
        // contact fields with the profile values. An unsuccessful response or missing data shows
        // the server message instead.
        profileVm.getCustProfileLiveData().observe(this, new Observer<BaseResp<UserCustProfileResp>>() {
                    @Override
                    public void onChanged(BaseResp<UserCustProfileResp> resp) {
                        if(resp.isSuccess() && resp.getData() != null){
                            UserCustProfileResp data = resp.getData();
                            if(data.getCustProfile() != null){
                                mBinding.commonInputContactName.getEditView().setText(data.getCustProfile().getCustName());
                                mBinding.commonInputContactNumber.getEditView().setText(data.getCustProfile().getContactNbr());
                                mBinding.commonInputContactEmail.getEditView().setText(data.getCustProfile().getContactEmail());
                                if(mBinding.commonInputAddress.getVisibility() == View.VISIBLE){
                                    mBinding.commonInputAddress.getEditView().setText(data.getCustProfile().getAddress());
                                }
                            }
                        }else {
                            IWToastUtils.showToast(resp.getResultMsg());
                        }
                    }
                }

        );
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    /**
     * Builds the upload rules from the creation settings: allowed file type, maximum file count,
     * and size, with the size converted to a string. Uploads target the service base URL plus the
     * case attachment path, tagged with the "DMS" model name.
     */
    private void initUploadFileInfo() {
        UploadRuleInfo uploadRuleInfo = new UploadRuleInfo();
        uploadRuleInfo.setTitle(IWI18n.getInstance().t("lb_file_upload","File Upload"));
        uploadRuleInfo.setShowTips(false);
        uploadRuleInfo.setFileType(ttCreationBean.getAttachmentType());
        uploadRuleInfo.setFileLimitNumber(ttCreationBean.getAttachmentsNbr());
        uploadRuleInfo.setFileSize(String.valueOf(ttCreationBean.getAttachmentSize()));
        uploadRuleInfo.setFileUploadModelName("DMS");
        if(TextUtils.equals(fromWhere, "Buy Passes")){
            uploadRuleInfo.setNecessity(true);
            uploadRuleInfo.setShowAsterisk(true);
        }
        uploadRuleInfo.setUrl(AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() + "/ecare/case/upload-attachment");
        mBinding.uploadFile.setUploadInfo(mActivity, uploadRuleInfo);
    }

    /**
     * Configures a bottom-sheet date picker shared by all date rows. It writes into whichever row
     * is stored in currentDateDefaultInputView when a date is confirmed.
     */
    private void initTimePicker() {
        //控制时间范围
        caleStart = Calendar.getInstance();
        // Month is zero-based in Calendar, so 0 means January.
        caleStart.set(1900, 0, 1);

        //时间选择器
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String nowPlanBeginTime = "";

                Calendar selectedDate = Calendar.getInstance();
                Calendar today = Calendar.getInstance();
                selectedDate.setTime(date);
                today.setTime(TimeUtils.getNowDate());

                // The row keeps two forms of the date: the tag holds a StringBuffer with the
                // 14-digit yyyyMMddHHmmss value that createCaseData sends, and the text shows
                // MM/dd/yyyy passed through the property date formatter. Nothing is written if no
                // row is current.
                if(currentDateDefaultInputView != null){
                    StringBuffer stringBuffer = new StringBuffer();
                    nowPlanBeginTime = TimeUtils.date2String(date, "yyyyMMddHHmmss");
                    stringBuffer.append(nowPlanBeginTime);
                    currentDateDefaultInputView.getTextViewText().setTag(stringBuffer);
                    currentDateDefaultInputView.getTextViewText().setText(PropertyDateUtils.getStringByEcarePropertyFormat(TimeUtils.date2String(date, "MM/dd/yyyy")));
                }

            }
        }).setLayoutRes(R.layout.dialog_date, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final ImageView btnCancel = (ImageView) v.findViewById(R.id.iv_cancel);

                final Button btnConfirm = (Button) v.findViewById(R.id.tv_confirm);
                btnConfirm.setText(IWI18n.getInstance().t("btn_confirm", "Confirm"));

                // The button's enabled state is read once, when the layout is built, to choose
                // between the two background colors; later changes do not restyle it.
                if (btnConfirm.isEnabled()) {
                    btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(44, IWColorUtil.parseColor("#1801e7")));
                } else {
                    btnConfirm.setBackground(ButtonBackgroundUtil.getGradientDrawable(44, IWColorUtil.parseColor("#908ef4")));
                }

                btnCancel.setOnClickListener(v1 -> {
                    pvTime.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });

                // returnData fires onTimeSelect with the wheel's date before the dialog closes;
                // cancel only closes, so the row keeps its previous value.
                btnConfirm.setOnClickListener(v1 -> {
                    pvTime.returnData();
                    pvTime.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .isDialog(true)//是否显示为对话框样式
                .setDate(Calendar.getInstance())
                .setOutSideColor(Color.TRANSPARENT)
                .setRangDate(caleStart, Calendar.getInstance()).setOutSideCancelable(false)
                .build();



        // Stretches the dialog content to full width at the bottom, with a slide animation and a
        // 0.6 dim behind it. A missing dialog or window leaves the picker's default look.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.6f);
            }
        }
    }

    /**
     * Rebuilds the whole attribute area from the response: it builds a new picker, empties the
     * popup map, removes the old rows, and adds one row per attribute. A null response or null
     * list leaves the old rows in place.
     */
    private void createAttrListInputView(CaseExtraAttrResp attrResp){
        initTimePicker();

        complaintTypePopupWindowMap.clear();
        if(attrResp != null && attrResp.getAttrList() != null){
            List<CaseExtraAttrResp.AttrListBean> list = attrResp.getAttrList();
            mBinding.llAttrList.removeAllViews();
            for(CaseExtraAttrResp.AttrListBean attrListBean : list){
                DefaultInputTextView defaultInputTextView = new DefaultInputTextView(getContext());
                // Attributes without an input type get no row, so their values are neither
                // validated nor sent.
                if(attrListBean.getInputType() == null){
                    continue;
                }
                // Input type "1" or "2" is a choice list backed by a popup, "3" is a date, and "4"
                // is free text limited to 300 characters. Choice and date rows are made
                // non-focusable so a tap opens the picker rather than the keyboard.
                switch (attrListBean.getInputType()){
                    case "1":
                    case "2":
                        defaultInputTextView.setTipIconVisible(true);
                        // The popup gets this row's text view, so it can write the chosen option
                        // there. The map entry lets the click handler find the popup again by
                        // attribute code.
                        ComplaintTypePopupWindow popupWindow = new ComplaintTypePopupWindow(getContext(), -1, -1);
                        popupWindow.setChoiceType(attrListBean.getInputType());
                        popupWindow.setData(attrListBean.getAttrValueList(),  "");
                        popupWindow.setTextViewText(defaultInputTextView.getTextViewText());
                        popupWindow.setTitle(attrListBean.getAttrName());
                        defaultInputTextView.getTextViewText().setFocusable(false);
                        complaintTypePopupWindowMap.put(attrListBean.getAttrCode(), popupWindow);
                        break;
                    case "3":
                        defaultInputTextView.getTextViewText().setFocusable(false);
                        defaultInputTextView.setTipIconVisible(true);
                        break;
                    case "4":
                        defaultInputTextView.setMaxLength(300);
                        break;
                }
                defaultInputTextView.setRegex(attrListBean.getRegExp());
                defaultInputTextView.setErrorInfoTip(attrListBean.getExceptionMsg());
                defaultInputTextView.setTopTitle(attrListBean.getAttrName());

                // Data type "A" switches the row to numeric input; every other value, including
                // null, gives text input.
                if(TextUtils.equals("A", attrListBean.getDataType())){
                    defaultInputTextView.setInputType(DefaultInputTextView.DefaultInputType.NUMBER);
                }else {
                    defaultInputTextView.setInputType(DefaultInputTextView.DefaultInputType.TEXT);
                }

                defaultInputTextView.setAsteriskVisible(TextUtils.equals("Y", attrListBean.getMandatoryFlag()));
                // The row and its text view both carry the bean: checkInput and createCaseData
                // read it from the row, and the click handler reads it from the text view.
                defaultInputTextView.setTag(attrListBean);

                defaultInputTextView.getTextViewText().setTag(attrListBean);
                defaultInputTextView.getTextViewText().setOnClickListener(v -> {

                    // Sets the text view's tag back to the bean so the cast below finds it. This
                    // replaces any StringBuffer stored by an earlier selection until a new value
                    // is picked.
                    defaultInputTextView.getTextViewText().setTag(attrListBean);
                    CaseExtraAttrResp.AttrListBean childBean = (CaseExtraAttrResp.AttrListBean) v.getTag();
                    if(childBean != null){

                        switch (childBean.getInputType()){
                            case "1":
                            case "2":
                                ComplaintTypePopupWindow popupWindow = complaintTypePopupWindowMap.get(childBean.getAttrCode());
                                if(popupWindow != null){
                                    popupWindow.showPopupWindow(mBinding.btnSubmit);
                                }
                                break;
                            case "3":
                                // The row must be recorded before the picker opens, because
                                // onTimeSelect writes into currentDateDefaultInputView.
                                currentDateDefaultInputView = defaultInputTextView;
                                pvTime.show();
                                break;
                            case "4":
                                defaultInputTextView.setMaxLength(300);
                                break;
                        }
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // A tap on the row outside its text only marks it as the current row for the
                // picker; nothing opens.
                defaultInputTextView.setOnClickListener(v -> {
                     currentDateDefaultInputView = defaultInputTextView;

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                mBinding.llAttrList.addView(defaultInputTextView);
                // Runs after each add, so llAttrList becomes visible once any row exists. A list
                // with no usable attributes leaves its visibility as it was.
                mBinding.llAttrList.setVisibility(mBinding.llAttrList.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
         super.onActivityResult(requestCode, resultCode, data);
        mBinding.uploadFile.onActivityResult(requestCode, resultCode, data);
    }
}
