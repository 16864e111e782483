/*
 * Drives the identity-verification step of SIM activation. The user picks an ID type from a
 * server-supplied list, enters an ID number checked against per-type rules and, in the
 * existing-customer flow, requests and enters an OTP before activating. The newCustActive argument
 * splits the screen into two modes: when it is "true" the button asks the server whether the
 * certificate exists and routes to a code page or a web identity check; otherwise it sends an
 * activation request and opens a result page. SimViewModel holds the form values and the cert-type
 * query, while SimActiviateVM carries the existence check and activation calls, each answered
 * through a LiveData observer that dismisses the loading shown before the call. The SMS receiver
 * and the EventBus registration are released in onDestroy.
 */
package com.selvizo.sim;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sms.SmsManager;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.repository.cust.entity.request.CertTypeListReq;
import com.selvizo.repository.cust.entity.response.CertTypeListResp;
import com.selvizo.repository.notification.entity.request.CertificateOtpReq;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbase.commoninput.CommonInputRegex;
import com.selvizo.widgetbusiness.commoninputviewwitharrow.CommonInputViewWithArrow;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.subsinfocard.DialogBottomBean;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.galtarix.sim.BR;
import com.galtarix.sim.R;
import com.galtarix.sim.databinding.FragmentSimActivateOtpLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimActivateOtpFragment extends PageBaseVmTitleBaseFragment<FragmentSimActivateOtpLayoutBinding> {

    /**
     * Order and card identifiers passed in from the previous page; certificateNumber is sent as
     * the iccid of the activation request and is placed in the web verification link.
     */
    private String externalOrderId;
    private String certificateNumber;
    private String custOrderId;
    /**
     * Mode switch: only the exact string "true" selects the new-customer flow, and null or any
     * other value runs the OTP-and-activate flow.
     */
    private String newCustActive;
    /**
     * Compared against "Y" to choose which query parameter of the web verification link receives
     * certificateNumber, and forwarded unchanged to the code page.
     */
    private String isBindAccNbr;


    private SimViewModel viewModel;
    /**
     * Cert types from the last successful query, kept in the same order as bottomBeans so that a
     * picked bean's id can be matched back to its length and regex rules.
     */
    private final List<CertTypeListResp.CertTypeListDTO> idTypeList = new ArrayList<>();
    private final List<DialogBottomBean> bottomBeans = new ArrayList<>();
    private SimActiviateVM simActivateVM;

    /**
     * Latest SMS retriever, replaced on each OTP send by smsRegister; it stays null until the
     * first send.
     */
    private SmsManager smsManager;

    @Override
    public int bindLayout() {
        return R.layout.fragment_sim_activate_otp_layout;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_sim_activate");
    }

    //初始化本地数据
    @Override
    public void initLocalData() {
        // Missing arguments or a missing params map leave all five fields null, which selects the
        // existing-customer mode.
        if (getArguments() != null) {
            // Assigns the inherited params field rather than a local variable.
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParams() != null) {
                certificateNumber = (String) params.getParams().get("CertificateNumber");
                custOrderId = (String) params.getParams().get("CustOrderId");
                externalOrderId = (String) params.getParams().get("ExternalOrderId");
                newCustActive = (String) params.getParams().get("newCustActive");
                isBindAccNbr = (String) params.getParams().get("isBindAccNbr");
            }
        }
    }

    @Override
    public void initView() {
        // The isRegistered guard keeps a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        KeyboardUtils.fixAndroidBug5497(getActivity());
        // The new-customer flow shows step 3 with the OTP label and input hidden and a Next
        // button, while the other flow shows step 2 with the OTP input and an Activate button.
        if (TextUtils.equals((newCustActive), "true")) {
            mBinding.stepProgress.setProgress(66);
            mBinding.tvStepCount.setText("3");
            mBinding.tvVerificationCode.setVisibility(View.GONE);
            mBinding.etOtp.setVisibility(View.GONE);
            mBinding.btnActivate.setText(IWI18n.getInstance().t("btn_next", "Next"));
            mBinding.tvVerifyYourIdentity.setText(IWI18n.getInstance().t("lb_verify_your_identity", "Verify your identity"));
            mBinding.tvTipVerifyYourIdentity.setText(IWI18n.getInstance().t("lb_next_step_verification_code", "Next step:Verification Code"));
        } else {
            mBinding.stepProgress.setProgress(100);
            mBinding.tvStepCount.setText("2");
            mBinding.btnActivate.setText(IWI18n.getInstance().t("btn_activate", "Active"));
            mBinding.tvVerifyYourIdentity.setText(IWI18n.getInstance().t("lb_verify_your_identity", "Verify your identity"));
            mBinding.tvTipVerifyYourIdentity.setText(IWI18n.getInstance().t("tip_verify_your_identity", "Let's verify your identity for added account protection."));
        }
        mBinding.etOtp.setGoneErrorTipsCircle(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
    }

    @Override
    public void initListener() {
        // Returning true consumes every touch, so the user cannot move the step progress; only
        // initView sets its value.
        mBinding.stepProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        // Each edit of the OTP text re-evaluates the button state, alongside the otp LiveData
        // observer.
        mBinding.etOtp.getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkButton();
            }
        });

        mBinding.etOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String s) {
                // The target s is masked asynchronously and inserted into the translated tip with
                // String.format, so the tip may appear after checkButton below has already run.
                PageBaseMaskingUtil.getInstance().getMaskingString(getContext(), s, new WgtBusMaskingUtil.MaskingListener() {

                    @Override
                    public void maskingComplete(String maskingString) {
                        String format = String.format(IWI18n.getInstance().t("tip_verification_code_has_been_sent_to"), maskingString);
                        mBinding.etOtp.showNormalTips(format);
                    }
                });
                checkButton();
                mBinding.tvOtpTips.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed() {
            }


        });

        // The widget's get action builds and sends a new OTP request and hides the sent-code tip
        // until the next success shows it again.
        mBinding.etOtp.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {
                getOtp();
                mBinding.tvOtpTips.setVisibility(View.GONE);
            }

            @Override
            public void focus(boolean b) {

            }
        });

        mBinding.idType.setArrowLister(new CommonInputViewWithArrow.ArrowLister() {
            @Override
            public void onClick() {
                mBinding.idType.showBottomPopup(IWI18n.getInstance().t("lb_id_type"), bottomBeans, false);
            }
        });

        mBinding.idType.setOnSelectClickListener(new CommonInputViewWithArrow.OnSelectClickListener() {
            @Override
            public void onSelect(DialogBottomBean bean) {
                // Matches the picked bean to its cert type by code; the break stops at the first
                // match, so with duplicate codes only the first entry's rules apply.
                for (CertTypeListResp.CertTypeListDTO certTypeListDTO : idTypeList) {
                    if (TextUtils.equals(bean.getId(), certTypeListDTO.getCertTypeCode())) {
                        // Old rules are cleared first so a previous type's pattern never applies
                        // to the new type; when neither a regex nor any length is given, the field
                        // is left with no rule.
                        mBinding.etIdNumber.clearRegex();
                        if (TextUtils.isEmpty(certTypeListDTO.getRegExp())) {
                            if (certTypeListDTO.getMinLength() == null && certTypeListDTO.getMaxLength() == null) {
                            } else {
                                CommonInputRegex regex = new CommonInputRegex();
                                if (certTypeListDTO.getMinLength() != null && certTypeListDTO.getMaxLength() == null) {
                                    // Minimum only, e.g. 8, yields ^[a-zA-Z0-9]{8,}$: at least
                                    // eight letters or digits with no upper bound.
                                    regex.setRegexRule("^[a-zA-Z0-9]{" + certTypeListDTO.getMinLength() + ",}$");
                                    regex.setRegexTips(String.format(IWI18n.getInstance().t("tip_length_min_request"), certTypeListDTO.getMinLength()));
                                    mBinding.etIdNumber.addCommonInputRegex(regex);
                                } else if (certTypeListDTO.getMinLength() == null && certTypeListDTO.getMaxLength() != null) {
                                    // Maximum only, e.g. 10, yields ^[a-zA-Z0-9]{0,10}$, which
                                    // also matches an empty value.
                                    regex.setRegexRule("^[a-zA-Z0-9]{0," + certTypeListDTO.getMaxLength() + "}$");
                                    regex.setRegexTips(String.format(IWI18n.getInstance().t("tip_length_max_request"), certTypeListDTO.getMaxLength()));
                                    mBinding.etIdNumber.addCommonInputRegex(regex);
                                } else if (certTypeListDTO.getMinLength() != null && certTypeListDTO.getMaxLength() != null) {
                                    // Both bounds, e.g. 6 and 12, yield ^[a-zA-Z0-9]{6,12}$ and a
                                    // tip formatted with both numbers.
                                    regex.setRegexRule("^[a-zA-Z0-9]{" + certTypeListDTO.getMinLength() + "," + certTypeListDTO.getMaxLength() + "}$");
                                    regex.setRegexTips(String.format(IWI18n.getInstance().t("tip_length_min_max_request"), certTypeListDTO.getMinLength(), certTypeListDTO.getMaxLength()));
                                    mBinding.etIdNumber.addCommonInputRegex(regex);
                                }

                            }
                        } else {
                            // A server-supplied regex takes precedence, and any length limits of
                            // that type are ignored in this branch.
                            CommonInputRegex regex = new CommonInputRegex();
                            regex.setRegexRule(certTypeListDTO.getRegExp());
                            regex.setRegexTips(IWI18n.getInstance().t("tip_enter_correct_id_number"));
                            mBinding.etIdNumber.addCommonInputRegex(regex);
                        }
                        break;
                    }
                }
            }
        });

        mBinding.btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // New customers are checked for an existing certificate first; the answer arrives
                // in the getQryCertExistResp observer, which dismisses the loading.
                if (TextUtils.equals((newCustActive), "true")) {
                    String certTypeCode = getBinding().idType.getDialogSelectedBean().getId();
                    String certNbr = getBinding().etIdNumber.getInputContent();
                    showLoading();
                    QryCertExistReq qryCertExistReq = new QryCertExistReq();
                    qryCertExistReq.setCertNbr(certNbr);
                    qryCertExistReq.setCertTypeCode(certTypeCode);
                    simActivateVM.qryCustCertExist(qryCertExistReq);
                } else {
                    processActivate();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * The OTP get action needs a non-empty type, a non-empty number and an ID number that passes
     * the widget's current regex rules.
     */
    private void checkButton() {
        mBinding.etOtp.setVerificationEnable(!TextUtils.isEmpty(viewModel.idType.getValue())
                && !TextUtils.isEmpty(viewModel.idNumber.getValue()) && mBinding.etIdNumber.isContentRegexCorrect());
        // In new-customer mode the OTP is never required; in the other mode the button needs a
        // non-empty OTP but skips the regex check. For example, with a type chosen, number "AB12"
        // and an empty OTP, the button is enabled only in new-customer mode and only if "AB12"
        // passes the rules.
        if (TextUtils.equals((newCustActive), "true")) {
            mBinding.btnActivate.setEnabled(!TextUtils.isEmpty(viewModel.idType.getValue())
                    && !TextUtils.isEmpty(viewModel.idNumber.getValue()) && mBinding.etIdNumber.isContentRegexCorrect()
            );
        } else {
            mBinding.btnActivate.setEnabled(!TextUtils.isEmpty(viewModel.idType.getValue())
                    && !TextUtils.isEmpty(viewModel.idNumber.getValue())
                    && !TextUtils.isEmpty(viewModel.otp.getValue()));
        }
    }

    /**
     * Combines cert type, ID number and OTP from the widgets with the order identifiers from the
     * arguments into one activation request; the result comes back through getSimActivateResp.
     */
    private void processActivate() {
        String certTypeCode = getBinding().idType.getDialogSelectedBean().getId();
        String certNbr = getBinding().etIdNumber.getInputContent();
        String otp = getBinding().etOtp.getInputContent();
        showLoading();
        TmSimActivateReq tmSimActivateReq = new TmSimActivateReq();
        tmSimActivateReq.setIccid(certificateNumber);
        tmSimActivateReq.setCustOrderId(custOrderId);
        tmSimActivateReq.setExternalOrderId(externalOrderId);
        tmSimActivateReq.setCertNbr(certNbr);
        tmSimActivateReq.setCertTypeCode(certTypeCode);
        tmSimActivateReq.setOtp(otp);
        simActivateVM.simActivate(tmSimActivateReq);
    }


    /**
     * Sets the request on the OTP widget before sendOtp so that the send uses the current type and
     * number; the business type is fixed.
     */
    private void getOtp() {
        CertificateOtpReq certificateOtpReq = new CertificateOtpReq();
        certificateOtpReq.setCertTypeCode(mBinding.idType.getDialogSelectedBean().getId());
        certificateOtpReq.setCertNbr(viewModel.idNumber.getValue());
        certificateOtpReq.setBusinessType("simActivate");
        mBinding.etOtp.setReq(certificateOtpReq);
        mBinding.etOtp.sendOtp();
        // A fresh SmsManager is created on every send, after the previous one is unregistered.
        // onDestroy and onActivityResult act only on the latest one.
        smsRegister();
    }

    /**
     * Delivered on the main thread; any event type other than "event_finish_activity" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventMessage eventMessage) {
        if (TextUtils.equals(eventMessage.getEventType(), "event_finish_activity")) {
            mActivity.finish();
        }
    }

    @Override
    public void initData() {
        // The loading is dismissed by the cert-type list observer on both success and failure.
        showLoading();
        CertTypeListReq req = new CertTypeListReq();
        req.setCustType("A");
        viewModel.custCertTypeList(req);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes whatever viewModel holds at call time to the layout's vm variable, so
        // initViewModel must have run first for the bindings to reach SimViewModel.
        return new DataBindingConfig().addBindingParam(BR.vm,viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(SimViewModel.class);
        simActivateVM = getFragmentScopeViewModel(SimActiviateVM.class);
    }

    @Override
    public void initLiveDataObserve() {
        viewModel.idType.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Changing the type or number clears the sent-to tip, because it described a code
                // requested for the old values.
                mBinding.etOtp.showNormalTips("");
                checkButton();
            }
        });
        viewModel.idNumber.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mBinding.etOtp.showNormalTips("");
                checkButton();
            }
        });

        viewModel.otp.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkButton();
            }
        });

        viewModel.getCustCertTypeListLiveData().observe(this, new Observer<BaseResp<CertTypeListResp>>() {
            @Override
            public void onChanged(BaseResp<CertTypeListResp> resp) {
                dismissLoading();
                // Success without data shows the result message; an empty list disables the type
                // picker and leaves both lists as they were.
                if (resp.isSuccess()) {
                    CertTypeListResp data = resp.getData();
                    if (data == null) {
                        IWToastUtils.showToast(resp.getResultMsg());
                        return;
                    }
                    List<CertTypeListResp.CertTypeListDTO> certTypeList = data.getCertTypeList();
                    if (certTypeList == null || certTypeList.isEmpty()) {
                        mBinding.idType.setEnabled(false);
                        return;
                    }
                    // Rebuilds both lists in one pass so positions stay aligned, with each cert
                    // type's code becoming the bean id and its name the bean content.
                    mBinding.idType.setEnabled(true);
                    idTypeList.clear();
                    idTypeList.addAll(certTypeList);
                    bottomBeans.clear();
                    for (CertTypeListResp.CertTypeListDTO item : certTypeList) {
                        DialogBottomBean bean = new DialogBottomBean();
                        bean.setId(item.getCertTypeCode());
                        bean.setContent(item.getCertTypeName());
                        bottomBeans.add(bean);
                    }
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });

        simActivateVM.getSimActivateResp().observe(this, new IWObserver<TmSimActivateResp>() {
            @Override
            public void onIWChanged(TmSimActivateResp tmSimActivateResp) {
                dismissLoading();
                // A null response only ends the loading; otherwise the result page gets the
                // response's prefix, accNbr and referenceId plus the entered cert details, and
                // this activity is finished.
                if (tmSimActivateResp != null) {
                    String certTypeCode = mBinding.idType.getDialogSelectedBean().getId();
                    String certNbr = mBinding.etIdNumber.getInputContent();

                    RouterParams params = new RouterParams();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("prefix", tmSimActivateResp.getPrefix());
                    map.put("accNbr", tmSimActivateResp.getAccNbr());
                    map.put("referenceId", tmSimActivateResp.getReferenceId());
                    map.put("certTypeCode", certTypeCode);
                    map.put("certNbr", certNbr);

                    params.setParams(map);
                    RouterUtils.jumpToFragmentPage(mActivity, "/sim/activate/result", params);
                    mActivity.finish();
                }
            }
        });


        simActivateVM.getQryCertExistResp().observe(this, new IWObserver<QryCertExistResp>() {
            @Override
            public void onIWChanged(QryCertExistResp data) {
                dismissLoading();
                if (data != null) {
                    // Flag "Y" continues in the app to the code page with the order, certificate,
                    // displayed type text, number and type code; any other flag opens the web
                    // identity check.
                    if (TextUtils.equals(data.getExistFlag(), "Y")) {
                        RouterParams params = new RouterParams();
                        HashMap<String, String> map = new HashMap<>();
                        params.setParams(map);
                        map.put("CustOrderId", custOrderId);
                        map.put("CertificateNumber", certificateNumber);
                        map.put("idType", getBinding().idType.getInputContent());
                        map.put("idNumber", getBinding().etIdNumber.getInputContent());
                        map.put("typeCode", getBinding().idType.getDialogSelectedBean().getId());
                        map.put("isBindAccNbr", isBindAccNbr);
                        RouterUtils.jumpToFragmentPage(mActivity, "/sim/active/code", false, params);
                    } else {
                        String url;
                        // When isBindAccNbr is "Y", certificateNumber fills the accNbr parameter
                        // and iccid stays empty; otherwise accNbr is empty and iccid carries it.
                        if (TextUtils.equals(isBindAccNbr, "Y")) {
                            url = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() + "/clp/shop/publicIdentityVerify?eventType=simActivate&accNbr=" + certificateNumber + "&iccid=";
                        } else {
                            url = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() + "/clp/shop/publicIdentityVerify?eventType=simActivate&accNbr=&iccid=" + certificateNumber;
                        }
                        RouterUtils.jumpPageByUrl(getActivity(), 3, url);
                    }
                }
            }
        });
    }


    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_sim_activate");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the latest SmsManager only; fillOtp ignores a null or empty result, so
        // activity results it does not recognise change nothing.
        if (smsManager != null) {
            String result = smsManager.processSmsResult(requestCode, resultCode, data);
            fillOtp(result);
        }
    }

    private void fillOtp(String otp) {
        if (!TextUtils.isEmpty(otp)) {
            EditText editView = mBinding.etOtp.getEditView();
            // Clearing and then setting replaces any partly typed code; both changes fire the text
            // watcher and so call checkButton.
            editView.setText("");
            editView.setText(otp);
            // Moves the cursor after the last character, e.g. to index 6 for "123456", but only if
            // the field already has focus.
            if (editView.isFocused()) {
                editView.setSelection(otp.length());
            }
        }
    }

    private void smsRegister() {
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
        // Codes picked up by the new receiver go through fillOtp, the same path that
        // onActivityResult uses.
        smsManager = new SmsManager(getActivity(), new SmsManager.OnSmsRetrieverListener() {
            @Override
            public void OnSmsRetriever(String otp) {
                fillOtp(otp);
            }
        });
        smsManager.registerReceiver();
    }
}
