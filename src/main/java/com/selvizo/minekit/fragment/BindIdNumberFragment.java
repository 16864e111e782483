/*
 * Drives a screen where the user picks an ID type, enters an ID number, requests an OTP tied to
 * that ID and binds the ID to the customer. initData asks the view model for the certificate
 * types, and the list observer fills the idTypeList and bottomBeans fields that the type picker
 * and its regex setup read. LiveData observers on idType, idNumber and otp call checkButton, which
 * gates both the OTP request and the bind button. A bind result goes through a forced subscription
 * refresh into processBindCust, which either opens the success page or offers a rebind that sends
 * the returned referenceId. The viewModel field is set in initViewModel, and getDataBindingConfig,
 * initData and the observers all dereference it.
 */
package com.selvizo.minekit.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.minekit.BR;
import com.selvizo.minekit.R;
import com.selvizo.minekit.databinding.MinekitFragmentBindIdNumberBinding;
import com.selvizo.minekit.viewmodel.ChangeViewModel;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.cust.entity.request.CertTypeListReq;
import com.selvizo.repository.cust.entity.response.CertTypeListResp;
import com.selvizo.repository.notification.entity.request.CertificateOtpReq;
import com.selvizo.repository.notification.entity.response.SendOtpByCertResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.user.user.entity.request.BindCustOverrideReq;
import com.selvizo.repository.user.user.entity.request.BindCustReq;
import com.selvizo.repository.user.user.repository.UserRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.ServiceModule;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.commoninput.CommonInputRegex;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbusiness.commoninputviewwitharrow.CommonInputViewWithArrow;
import com.selvizo.widgetbusiness.otpinput.CertOTPInput;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.propertybean.MyProfileBean;
import com.selvizo.widgetbusiness.subsinfocard.DialogBottomBean;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 绑定Id 号
 */
public class BindIdNumberFragment extends PageBaseVmTitleBaseFragment<MinekitFragmentBindIdNumberBinding> {

    /**
     * viewModel，包含页面数据的处理逻辑和生命周期
     */
    private ChangeViewModel viewModel;
    /**
     * Certificate-type records from the last non-empty successful list response; onSelect looks
     * them up by cert type code to get the regex or length rules for the ID number input.
     */
    private final List<CertTypeListResp.CertTypeListDTO> idTypeList = new ArrayList<>();
    /**
     * Popup entries rebuilt in the same order as idTypeList, each with the cert type code as id
     * and the type name as content, so a picked entry maps back to its record.
     */
    private final List<DialogBottomBean> bottomBeans = new ArrayList<>();
    private String maskingRule;
    /**
     * Profile settings read in initLocalData; showQueryErrorDialog reads isShowLiveChat from it
     * for codes 40904134 and 40904145, so it must be set before such a dialog appears.
     */
    private MyProfileBean myProfileBean;

    @Override
    public String getNavTitle() {
        // Same key and English fallback as the title bar's middle title, so both read the same.
        return IWI18n.getInstance().t("lb_bind_id_number", "Bind ID Number");
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        // Back icon plus the same localized title as getNavTitle.
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_bind_id_number", "Bind ID Number"))
                .build();
    }

    @Override
    public int bindLayout() {
        return R.layout.minekit_fragment_bind_id_number;
    }

    @Override
    public void initLocalData() {
        // Read once per fragment setup from the "myProfile" theme property.
        myProfileBean = IWProperty.t("myProfile", MyProfileBean.class);
    }

    @Override
    public void initView() {
        loadConfig(R.raw.minekit_config);
        mBinding.etIdNumber.setAccountType("");
        mBinding.etOtp.setToastLong(true);
    }

    @Override
    public void initListener() {
        //获取otp的状态回调
        mBinding.etOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String number) {
                // Verification code has been sent to
                PageBaseMaskingUtil.getInstance().getMaskingString(getContext(), number, new WgtBusMaskingUtil.MaskingListener() {
                    @Override
                    public void maskingComplete(String maskingString) {
                        // The localized template takes the masked number as its single format
                        // argument.
                        String message = String.format(IWI18n.getInstance().t("tip_verification_code_has_been_sent_to"), maskingString);
                        mBinding.etOtp.showNormalTips(message);
                    }
                });
                checkButton();
            }

            @Override
            public void onFailed() {

            }
        });
        mBinding.etOtp.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void focus(boolean focus) {

            }

            @Override
            public void operateGet() {
                //请求otp
                CertificateOtpReq req = new CertificateOtpReq();
                // Uses the type picked in the popup, so a type must already be selected;
                // checkButton only enables verification when viewModel.idType is non-empty.
                req.setCertTypeCode(mBinding.idType.getDialogSelectedBean().getId());
                req.setCertNbr(viewModel.idNumber.getValue());
                // The business type goes both on the request and on the widget.
                req.setBusinessType("bindCust");
                mBinding.etOtp.setReq(req);
                mBinding.etOtp.setBusinessType("bindCust");
                mBinding.etOtp.sendOtp(new CertOTPInput.OtpListener() {
                    @Override
                    public void onError(BaseResp<SendOtpByCertResp> response) {
                        if (response == null) {
                            return;
                        }
                        // Code 40904106 opens the Incorrect OTP dialog in showQueryErrorDialog;
                        // any other error code only shows the server message as a toast, and a
                        // null response shows nothing.
                        if (TextUtils.equals(response.getResultCode(), "40904106")) {
                            showQueryErrorDialog(response.getResultCode(), response.getResultMsg());
                        } else {
                            IWToastUtils.showToast(response.getResultMsg());
                        }
                    }
                });
            }
        });
        //id type选择回调
        mBinding.idType.setArrowLister(new CommonInputViewWithArrow.ArrowLister() {
            @Override
            public void onClick() {
                // The popup lists bottomBeans, which stays empty until a certificate list with
                // entries has arrived.
                mBinding.idType.showBottomPopup(IWI18n.getInstance().t("lb_id_type"), bottomBeans, false);
            }
        });
        mBinding.idType.setOnSelectClickListener(new CommonInputViewWithArrow.OnSelectClickListener() {
            @Override
            public void onSelect(DialogBottomBean bean) {
                // Linear search by cert type code that stops at the first match; if nothing
                // matches, the rules from the earlier type stay on the input because clearRegex
                // only runs on a match.
                for (CertTypeListResp.CertTypeListDTO dto : idTypeList) {
                    if (TextUtils.equals(bean.getId(), dto.getCertTypeCode())) {
                        // 清理之前的正则
                        mBinding.etIdNumber.clearRegex();
                        // A server-given regex takes priority over length bounds; with no regex
                        // and neither bound set, no rule is added and only the emptiness checks in
                        // checkButton apply.
                        if (TextUtils.isEmpty(dto.getRegExp())) {
                            if (dto.getMinLength() != null || dto.getMaxLength() != null) {
                                // 根据最大长度和最小长度来定制显示
                                CommonInputRegex commonInputRegex = new CommonInputRegex();
                                if (dto.getMinLength() != null && dto.getMaxLength() == null) {
                                    // 生成正则，最小长度
                                    commonInputRegex.setRegexRule("^[a-zA-Z0-9]{" + dto.getMinLength() + ",}$");
                                    commonInputRegex.setRegexTips(String.format(IWI18n.getInstance().t("tip_length_min_request"), dto.getMinLength()));
                                    mBinding.etIdNumber.addCommonInputRegex(commonInputRegex);
                                } else if (dto.getMinLength() == null && dto.getMaxLength() != null) {
                                    // 生成正则，最大长度
                                    commonInputRegex.setRegexRule("^[a-zA-Z0-9]{0," + dto.getMaxLength() + "}$");
                                    commonInputRegex.setRegexTips(String.format(IWI18n.getInstance().t("tip_length_max_request"), dto.getMaxLength()));
                                    mBinding.etIdNumber.addCommonInputRegex(commonInputRegex);
                                } else if (dto.getMinLength() != null && dto.getMaxLength() != null) {
                                    // 同时存在最小长度和最大长度
                                    commonInputRegex.setRegexRule("^[a-zA-Z0-9]{" + dto.getMinLength() + "," + dto.getMaxLength() + "}$");
                                    commonInputRegex.setRegexTips(String.format(IWI18n.getInstance().t("tip_length_min_max_request"), dto.getMinLength(), dto.getMaxLength()));
                                    mBinding.etIdNumber.addCommonInputRegex(commonInputRegex);
                                }
                            }
                        } else {
                            CommonInputRegex commonInputRegex = new CommonInputRegex();
                            commonInputRegex.setRegexRule(dto.getRegExp());
                            // A server regex gets a generic tip, since the fragment cannot
                            // describe an arbitrary pattern.
                            commonInputRegex.setRegexTips(IWI18n.getInstance().t("tip_enter_correct_id_number"));
                            mBinding.etIdNumber.addCommonInputRegex(commonInputRegex);
                        }
                        break;
                    }
                }
            }
        });

        //绑定事件
        mBinding.bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bind button is only enabled when checkButton found type, number and OTP
                // filled in and an OTP sent, so these values are expected to be present.
                BindCustReq req = new BindCustReq();
                req.setOtp(viewModel.otp.getValue());
                req.setCertTypeCode(mBinding.idType.getDialogSelectedBean().getId());
                req.setCertNbr(viewModel.idNumber.getValue());
                viewModel.bindCust(req);
                // Click tracking runs after the request has been handed to the view model.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initData() {
        CertTypeListReq req = new CertTypeListReq();
        // Cert types are always requested for the fixed customer type "A"; the response is handled
        // by the getCustCertTypeListLiveData observer.
        req.setCustType("A");
        viewModel.custCertTypeList(req);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Exposes the view model to the layout as the variable vm.
        return new DataBindingConfig()
                .addBindingParam(BR.vm, viewModel);
    }

    @Override
    public void initViewModel() {
        // Scoped to this fragment, so the LiveData observed below belongs to this screen only.
        viewModel = getFragmentScopeViewModel(ChangeViewModel.class);
    }

    @Override
    public void initLiveDataObserve() {
        // 监听viewModel的loading是否出现
        viewModel.isShowLoading.observe(this, new IWObserver<Boolean>() {
            @Override
            public void onIWChanged(Boolean show) {
                if (show) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });
        // A changed type or number makes any "code sent to" tip out of date, so the tip is cleared
        // before the gates are recomputed.
        viewModel.idType.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 清空otp提示
                mBinding.etOtp.showNormalTips("");
                checkButton();
            }
        });
        viewModel.idNumber.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 清空otp提示
                mBinding.etOtp.showNormalTips("");
                checkButton();
            }
        });
        // The OTP only feeds the bind button gate and leaves the tip alone.
        viewModel.otp.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkButton();
            }
        });
        viewModel.getBindCustLiveData().observe(this, new Observer<BaseResp<CommonResultResp>>() {
            @Override
            public void onChanged(BaseResp<CommonResultResp> commonResultRespBaseResp) {
                // Loading is dismissed first, then shown again on success while the current
                // subscription info is forced to reload; processBindCust runs whatever boolean
                // that query reports.
                dismissLoading();
                if (commonResultRespBaseResp.isSuccess()) {
                    showLoading();
                    getSubsInfoService().forceQueryCurrentInfo(new SubsInfoService.OnCurrentInfoListener() {
                        @Override
                        public void onResult(boolean result) {
                            dismissLoading();
                            // 跳转接下来的页面
                            processBindCust(commonResultRespBaseResp);
                        }
                    });
                } else {
                    // Failed binds go to the error dialog, which maps known result codes to their
                    // own titles, messages and buttons.
                    showQueryErrorDialog(commonResultRespBaseResp.getResultCode(), commonResultRespBaseResp.getResultMsg());
                }
            }
        });
        viewModel.getCustCertTypeListLiveData().observe(this, new Observer<BaseResp<CertTypeListResp>>() {
            @Override
            public void onChanged(BaseResp<CertTypeListResp> resp) {
                // A null response is ignored; a failure or a null data body only toasts and keeps
                // the earlier lists.
                if (resp == null) {
                    return;
                }
                if (!resp.isSuccess()) {
                    IWToastUtils.showShort(resp.getResultMsg());
                    return;
                }
                CertTypeListResp certTypeListResp = resp.getData();
                if (certTypeListResp == null) {
                    IWToastUtils.showToast(resp.getResultMsg());
                    return;
                }
                List<CertTypeListResp.CertTypeListDTO> certTypeList = certTypeListResp.getCertTypeList();
                // An empty or missing list disables the type picker but leaves idTypeList and
                // bottomBeans as they were.
                if (certTypeList == null || certTypeList.isEmpty()) {
                    mBinding.idType.setEnabled(false);
                    return;
                }
                mBinding.idType.setEnabled(true);
                // Both lists are cleared and refilled together so popup entries and records keep
                // the same order and contents.
                idTypeList.clear();
                idTypeList.addAll(certTypeList);
                bottomBeans.clear();
                for (CertTypeListResp.CertTypeListDTO response : certTypeList) {
                    DialogBottomBean dialogBottomBean = new DialogBottomBean();
                    dialogBottomBean.setId(response.getCertTypeCode());
                    dialogBottomBean.setContent(response.getCertTypeName());
                    bottomBeans.add(dialogBottomBean);
                }
            }
        });
    }

    /**
     * Null data does nothing, so the user stays on the page; a referenceId that is empty or the
     * literal text "null" means the bind finished, so the success page opens and this activity
     * closes. Any other referenceId means the ID is bound elsewhere and the user is asked to
     * rebind.
     */
    private void processBindCust(BaseResp<CommonResultResp> commonResultRespBaseResp) {
        CommonResultResp resultResp = commonResultRespBaseResp.getData();
        if (resultResp != null) {
            if (TextUtils.isEmpty(resultResp.getReferenceId()) || TextUtils.equals("null", resultResp.getReferenceId())) {
                RouterParams routerParams = new RouterParams();
                HashMap<String, String> params = new HashMap<>();
                params.put("success_title", IWI18n.getInstance().t("lb_bind_success"));
                params.put("success_description", IWI18n.getInstance().t("tip_bind_success"));
                routerParams.setParams(params);
                RouterUtils.jumpToFragmentPage(mActivity, "/clp_mine/change_success", routerParams);
                getActivity().finish();
            } else {
                // 弹框 提示是否覆盖之前的邮箱
                if (!TextUtils.isEmpty(resultResp.getBindedEmail())) {
                    showBindedEmailDialog(resultResp.getReferenceId(), resultResp.getBindedEmail());
                } else {
                    showBindedEmailDialog(resultResp.getReferenceId(), "");
                }
            }
        }
    }

    private void showBindedEmailDialog(String referenceId, String bindedEmail) {
        NormalDialog normalDialog = new NormalDialog(getContext());
        normalDialog.setTitle(IWI18n.getInstance().t("lb_rebind_confirmation"));
        // The email template takes the bound email as its only format argument.
        normalDialog.setTips(TextUtils.isEmpty(bindedEmail) ? IWI18n.getInstance().t("tip_binded_no_mail") :
                String.format(IWI18n.getInstance().t("tip_binded_email"), bindedEmail));
        normalDialog.setLeftBtn(IWI18n.getInstance().t("btn_cancel"));
        normalDialog.setRightBtn(IWI18n.getInstance().t("btn_rebind"));
        normalDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                normalDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                normalDialog.dismiss();
                // The dialog closes before the override request starts its own loading indicator;
                // cancel just closes it and sends nothing.
                processBindCustOverride(referenceId);
            }
        });
        normalDialog.show();
    }

    /**
     * Calls the repository directly instead of the view model, so loading is shown and dismissed
     * here. A result of 1 forces a reload of current info; only if that reports true is the
     * subscription refreshed, then the success page opens and a ModifyMyProfile trace event is
     * sent. A false report just dismisses loading. A result other than 1 toasts the message. A
     * failed response, or one with null data, only dismisses loading. Unlike processBindCust, this
     * path does not finish the activity.
     */
    private void processBindCustOverride(String referenceId) {
        showLoading();
        BindCustOverrideReq req = new BindCustOverrideReq();
        req.setReferenceId(referenceId);
        UserRepository.getRepository().bindCustOverride(req, new BaseResp.CallBack<CommonResultResp>() {

            @Override
            public void onSuccess(BaseResp<CommonResultResp> response) {
                dismissLoading();
                if (response.isSuccess() && response.getData() != null) {
                    if (response.getData().getResult() == 1) {
                        // result为1表示成功
                        // 跳转
                        showLoading();
                        getSubsInfoService().forceQueryCurrentInfo(new SubsInfoService.OnCurrentInfoListener() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    // Here the subscription service is fetched from ServiceModule
                                    // by the key "subs" instead of through getSubsInfoService.
                                    SubsInfoService subsInfoService = (SubsInfoService) ServiceModule.getService("subs");
                                    subsInfoService.forceRefreshSubsInfo(new SubsInfoService.OnSubsChangeListener() {
                                        @Override
                                        public void onChangeDone(SubsDetail subsDetail) {
                                            dismissLoading();
                                            RouterParams routerParams = new RouterParams();
                                            HashMap<String, String> params = new HashMap<>();
                                            params.put("success_title", IWI18n.getInstance().t("lb_bind_success"));
                                            params.put("success_description", IWI18n.getInstance().t("tip_bind_success"));
                                            routerParams.setParams(params);
                                            RouterUtils.jumpToFragmentPage(mActivity, "/clp_mine/change_success", routerParams);

                                            // Recorded only after the refresh and navigation, so
                                            // the event marks a completed rebind.
                                            EventTraceData eventTraceData = new EventTraceData()
                                                    .initClpTrace()
                                                    .addProperty("menuName", "id number")
                                                    .setEventName("ModifyMyProfile");
                                            IWEventTrace.getInstance().trace(eventTraceData);
                                        }
                                    });
                                } else {
                                    dismissLoading();
                                }

                            }
                        });
                    } else {
                        // 提示错误信息
                        IWToastUtils.showToast(response.getResultMsg());
                    }
                }
            }

            @Override
            public void onError(BaseResp<CommonResultResp> response) {
                // Transport or server errors only show the response message.
                dismissLoading();
                // 提示错误信息
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    /**
     * Builds the error dialog from the result code. 40904134 (ID number not found) and 40904145
     * (ID already bound) replace the server message with localized text and show Retry and Live
     * Chat when the profile allows live chat, or Cancel and OK when it does not. 40904106 shows
     * Incorrect OTP with Cancel and Try Again. Any other code keeps the server message under a
     * generic Unsuccessful title.
     */
    private void showQueryErrorDialog(String resultCode, String resultMsg) {
        QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());
        String title;
        if (TextUtils.equals(resultCode, "40904134")) { // 没有查询到id number
            if (myProfileBean.isShowLiveChat()) {
                queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_retry", "Retry"));
                queryErrorDialog.setRightBtn(IWI18n.getInstance().t("lb_live_chat", "Live Chat"));
            } else {
                queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_cancel", "Cancel"));
                queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
            }
            title = IWI18n.getInstance().t("lb_no_id_number_found", "No ID Number Found");
            resultMsg = IWI18n.getInstance().t("lb_bind_id_error_not_found", "We couldn't locate your ID number to link and validate your account. Please ensure your details are correct and try again.");
        } else if (TextUtils.equals(resultCode, "40904145")) { // id(ID type , ID number) 已绑定过
            if (myProfileBean.isShowLiveChat()) {
                queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_retry", "Retry"));
                queryErrorDialog.setRightBtn(IWI18n.getInstance().t("lb_live_chat", "Live Chat"));
            } else {
                queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_cancel", "Cancel"));
                queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
            }
            title = IWI18n.getInstance().t("lb_unsuccessful", "Unsuccessful");
            resultMsg = IWI18n.getInstance().t("lb_bind_id_error_already_linked", "The ID you entered is already linked to another account. Please log in using the email address you used to create your account.");
        } else if (TextUtils.equals(resultCode, "40904106")) {
            queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_cancel", "Cancel"));
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_try_again", "Try Again"));
            title = IWI18n.getInstance().t("lb_incorrect_otp", "Incorrect OTP");
            resultMsg = IWI18n.getInstance().t("lb_double_check_otp", "Please double-check the OTP number and try");
        } else {
            queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_cancel", "Cancel"));
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
            title = IWI18n.getInstance().t("lb_unsuccessful", "Unsuccessful");
        }
        // These settings apply to every branch, so all variants share the image, layout and a
        // visible left button.
        queryErrorDialog.setLeftBtnVisible(true);
        queryErrorDialog.setSpaceVisible(true);
        queryErrorDialog.setTips(resultMsg);
        queryErrorDialog.setTitle(title);
        queryErrorDialog.setImage(R.drawable.icon_dialog_unsuccessfully);
        // The fixed height of 480 dp is converted to pixels for the current screen.
        queryErrorDialog.setHeight(AutoSizeUtils.dp2px(getContext(), 480));
        queryErrorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                queryErrorDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                queryErrorDialog.dismiss();
                // The right button only opens live chat for the two codes whose dialogs offered it
                // and only when the profile enables it; in all other cases it just closes the
                // dialog.
                if (TextUtils.equals(resultCode, "40904134") || TextUtils.equals(resultCode, "40904145")) {
                    if (myProfileBean.isShowLiveChat()) {
                        jump2LiveChat();
                    }
                }
            }
        });
        queryErrorDialog.show();
    }

    private void jump2LiveChat() {
        // The route comes from the chatRoutePath entry in properties; if it is missing or empty,
        // only a toast is shown.
        String url = properties.getProperty("chatRoutePath");
        if (TextUtils.isEmpty(url)) {
            IWToastUtils.showToast("Chat route path is null");
        } else {
            RouterUtils.jumpPageByUrl(getContext(), 1, url);
        }
    }

    /**
     * Two gates. The OTP request needs a type, a non-empty number and a number that passes the
     * active regex. The bind button needs a type, a number, an OTP the input reports as sent and a
     * non-empty OTP, but does not re-check the regex. For example, with a type picked and "AB1234"
     * under {6,12}, OTP sending turns on, while binding stays off until a code is sent and
     * entered.
     */
    private void checkButton() {
        mBinding.etOtp.setVerificationEnable(!TextUtils.isEmpty(viewModel.idType.getValue()) &&
                !TextUtils.isEmpty(viewModel.idNumber.getValue()) && mBinding.etIdNumber.isContentRegexCorrect());
        mBinding.bind.setEnabled(!TextUtils.isEmpty(viewModel.idType.getValue()) &&
                !TextUtils.isEmpty(viewModel.idNumber.getValue()) && mBinding.etOtp.isGetSuccess() && !TextUtils.isEmpty(viewModel.otp.getValue()));
    }
}
