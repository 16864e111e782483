/*
 * Runs the third SIM activation step: identity verification by one-time code, followed by the
 * activation request. initLocalData takes the SIM or account number, order ids and identity data
 * passed from the earlier step. Asking for a code through the OTP widget also registers an SMS
 * retriever, and a retrieved code or an activity-result code is written into the input. The
 * activate button is enabled only while viewModel.otp is non-empty. The activation response
 * observed from simActivateVM opens the result page with the reference and certificate data, then
 * finishes this activity. EventBus registration made in initView is undone in onDestroy along with
 * the SMS receiver.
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
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.sms.SmsManager;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.utils.PageBaseMaskingUtil;
import com.selvizo.repository.notification.entity.request.CertificateOtpReq;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.widgetbase.CommonIWBusinessInterface;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.util.WgtBusMaskingUtil;
import com.galtarix.sim.BR;
import com.galtarix.sim.R;
import com.galtarix.sim.databinding.FragmentSimActivateStepThreeLayoutBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimActivateStepThreeFragment extends PageBaseVmTitleBaseFragment<FragmentSimActivateStepThreeLayoutBinding> {

    private SimViewModel viewModel;
    /**
     * Holds either an account number or an ICCID; isBindAccNbr decides which request field it
     * fills.
     */
    private String certificateNumber;
    /**
     * Sent unchanged in the activation request, as is externalOrderId.
     */
    private String custOrderId;
    private String externalOrderId;
    private String idType;
    private String idNumber;
    private String typeCode;
    /**
     * Only the exact string "Y" makes certificateNumber go out as an account number.
     */
    private String isBindAccNbr;
    private SimActiviateVM simActivateVM;

    @Override
    public int bindLayout() {
        return R.layout.fragment_sim_activate_step_three_layout;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_sim_activate");
    }

    @Override
    public void initLocalData() {
        if (getArguments() == null) {
            return;
        }
        params = (RouterParams) getArguments().getSerializable("params");
        if (params != null && params.getParams() != null){
            certificateNumber = params.getParams().get("CertificateNumber");
            custOrderId = params.getParams().get("CustOrderId");
            externalOrderId = params.getParams().get("ExternalOrderId");
            idType =  params.getParams().get("idType");
            idNumber = params.getParams().get("idNumber");
            typeCode = params.getParams().get("typeCode");
            isBindAccNbr = params.getParams().get("isBindAccNbr");
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The check keeps initView from registering this fragment a second time if it runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Applies the utility library's keyboard layout workaround to the host activity so the
        // content can adjust when the soft keyboard opens.
        KeyboardUtils.fixAndroidBug5497(getActivity());
        mBinding.tvVerifyYourIdentity.setText(IWI18n.getInstance().t("lb_verify_your_identity", "Verify your identity"));
        mBinding.tvTipVerifyYourIdentity.setText(IWI18n.getInstance().t("tip_verify_your_identity", "Let's verify your identity for added account protection."));
        mBinding.etOtp.setGoneErrorTipsCircle(false);
        mBinding.etOtp.setVerificationEnable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (smsManager != null){
            smsManager.unregisterReceiver();
        }
    }

    @Override
    public void initListener() {

        // Returning true swallows every touch, so the step indicator is display-only.
        mBinding.stepProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        mBinding.etOtp.getEditView().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // checkButton decides from viewModel.otp, not from the edit text directly.
                checkButton();
            }
        });

        mBinding.etOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String mobile) {
                // Masking finishes in a callback, so the "code sent" tip appears later, while
                // checkButton and the tip views run at once.
                PageBaseMaskingUtil.getInstance().getMaskingString(getContext(),
                        mobile, new WgtBusMaskingUtil.MaskingListener() {
                            @Override
                            public void maskingComplete(String maskingString) {
                                String tips = String.format(IWI18n.getInstance().t("tip_verification_code_has_been_sent_to"), maskingString);
                                mBinding.etOtp.showNormalTips(tips);
                            }
                        });
                checkButton();
                mBinding.tvOtpTips.setVisibility(View.VISIBLE);
                mBinding.ivTipsRight.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed() {
            }
        });


        mBinding.etOtp.setCommonIWBusinessInterface(new CommonIWBusinessInterface() {
            @Override
            public void operateGet() {
                // The extra tip views are hidden while a new code is requested and shown again by
                // onGetSuccess.
                getOtp();
                mBinding.tvOtpTips.setVisibility(View.GONE);
                mBinding.ivTipsRight.setVisibility(View.GONE);
            }

            @Override
            public void focus(boolean hasfocus) {

            }
        });

        mBinding.btnActivate.setOnClickListener(v -> {
            processActivate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void checkButton() {
        boolean isEnable = true;
        // The button is enabled exactly when the view model's otp is non-empty; null counts as
        // empty.
        if (TextUtils.isEmpty(viewModel.otp.getValue())){
            isEnable = false;
        }
        mBinding.btnActivate.setEnabled(isEnable);
    }

    private void processActivate() {
        // The code sent is read from the input widget at tap time.
        String otp = getBinding().etOtp.getInputContent();
        showLoading();
        TmSimActivateReq req = new TmSimActivateReq();
        // Any value other than "Y", including null, sends certificateNumber as the ICCID.
        if (TextUtils.equals(isBindAccNbr, "Y")){
            req.setAccNbr(certificateNumber);
        } else{
            req.setIccid(certificateNumber);
        }
        req.setCustOrderId(custOrderId);
        req.setExternalOrderId(externalOrderId);
        req.setCertNbr(idNumber);
        req.setCertTypeCode(typeCode);
        req.setOtp(otp);
        simActivateVM.simActivate(req);
    }

    private void getOtp() {
        CertificateOtpReq req = new CertificateOtpReq();
        req.setCertTypeCode(typeCode);
        req.setCertNbr(idNumber);
        // The code is requested for the certificate type and number, tagged with the business type
        // "simActivate".
        req.setBusinessType("simActivate");
        mBinding.etOtp.setReq(req);
        mBinding.etOtp.sendOtp();

        // The SMS listener is registered on every request, after sending.
        smsRegister();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(EventMessage event) {
        // Event posted by the result screen's buttons; any other event type is ignored.
        if (TextUtils.equals(event.getEventType(), "event_finish_activity")){
            mActivity.finish();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig().addBindingParam(BR.vm, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel =  getFragmentScopeViewModel(SimViewModel.class);
        simActivateVM = getFragmentScopeViewModel(SimActiviateVM.class);
    }

    @Override
    public void initLiveDataObserve() {
        viewModel.otp.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String otp) {
                checkButton();
            }
        });

        simActivateVM.getSimActivateResp().observe(this, new IWObserver<TmSimActivateResp>() {
            @Override
            public void onIWChanged(TmSimActivateResp tmSimActivateResp) {
                // Loading is dismissed before the null check, so a null response leaves the user
                // here with the button usable again.
                dismissLoading();
                if (tmSimActivateResp != null){
                    RouterParams params = new RouterParams();
                    // Keys match the ones SimActivateResultFragment reads; the certificate data is
                    // forwarded so it can auto-bind with referenceId.
                    HashMap paramsMap = new HashMap();
                    paramsMap.put("prefix", tmSimActivateResp.getPrefix());
                    paramsMap.put("accNbr", tmSimActivateResp.getAccNbr());
                    paramsMap.put("referenceId", tmSimActivateResp.getReferenceId());

                    paramsMap.put("certTypeCode", typeCode);
                    paramsMap.put("certNbr", idNumber);
                    params.setParams(paramsMap);
                    RouterUtils.jumpToFragmentPage(mActivity, "/sim/activate/result", params);
                    // This activity finishes right after opening the result page, so back
                    // navigation cannot return to the code step.
                    mActivity.finish();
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
        if (smsManager != null) {
            // Without a manager no code request was made, so results are ignored; fillOtp skips an
            // empty code.
            String code = smsManager.processSmsResult(requestCode, resultCode, data);
            fillOtp(code);
        }
    }

    private void fillOtp(String otp) {
        if (!TextUtils.isEmpty(otp)){
            EditText editText = mBinding.etOtp.getEditView();
            editText.setText("");
            editText.setText(otp);
            // The cursor is moved to the end only when the field has focus.
            if (editText.isFocused()){
                editText.setSelection(otp.length());
            }
        }
    }

    /**
     * Null until the first code request; onActivityResult and onDestroy both check it.
     */
    private SmsManager smsManager;
    private void smsRegister() {
        // The previous receiver is dropped first, so repeated requests keep a single active
        // listener.
        if (smsManager != null) {
            smsManager.unregisterReceiver();
        }
        smsManager = new SmsManager(getActivity(), new SmsManager.OnSmsRetrieverListener() {
            @Override
            public void OnSmsRetriever(String retrieverMessage) {
                fillOtp(retrieverMessage);
            }
        });
        smsManager.registerReceiver();
    }
}
