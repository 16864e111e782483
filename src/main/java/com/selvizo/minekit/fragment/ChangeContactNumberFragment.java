/*
 * Lets the user add or change a contact phone number, with one-time-code verification.
 * initLocalData takes the current number and an optional contact id from the page params. initView
 * seeds ChangeViewModel.phone, whose observer forwards the number to the OTP widget and
 * re-evaluates checkButton. The Done label is enabled only for a new, non-empty number with a code
 * requested and entered. Tapping it sends a ModCustProfileReq through the view model. On success
 * the response observer toasts, traces, posts EVENT_UPDATE_USERINFO and finishes the activity. On
 * failure it toasts the server message.
 */
package com.selvizo.minekit.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.minekit.BR;
import com.selvizo.minekit.R;
import com.selvizo.minekit.databinding.MinekitFragmentChangeContactNumberBinding;
import com.selvizo.minekit.viewmodel.ChangeViewModel;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.common.entity.response.CommonResultResp;
import com.selvizo.repository.user.user.entity.request.ModCustProfileReq;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWToken;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbase.titlebar.listener.OnRightLabelClickListener;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChangeContactNumberFragment extends PageBaseVmTitleBaseFragment<MinekitFragmentChangeContactNumberBinding> {

    /**
     * Scoped to this fragment and null until initViewModel runs, so that must come before
     * initView, getDataBindingConfig and initLiveDataObserve.
     */
    private ChangeViewModel viewModel;

    /**
     * Read from the "mobile_number" param. checkButton compares against it, and its emptiness
     * chooses the fill-in or modify success toast.
     */
    private String oldNumber; //原始号码

    /**
     * Null when no params were passed. Otherwise it is the parsed "contactId", with 0 as the
     * fallback.
     */
    private Long contactId; //联系人ID

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_contact_number", "Contact Number");
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_contact_number", "Contact Number"))
                .setTitleBarRightTitle(IWI18n.getInstance().t("lb_done", "Done"))
                .build();
    }

    @Override
    public int bindLayout() {
        return R.layout.minekit_fragment_change_contact_number;
    }

    @Override
    public void initLocalData() {
        // Without a params map, oldNumber becomes "" and contactId stays null.
        Map<String, String> stringMap = this.params.getParams();
        if(stringMap != null){
            oldNumber = stringMap.get("mobile_number");
            /*
             * contactId为0时，不给后台传该ID
             * 否则传入给后台
             */
            contactId = ParseNumberUtils.parseLong(stringMap.get("contactId"),0L);
        }else{
            // "" leads to the fill-in toast on success, just as a missing "mobile_number" key
            // would.
            oldNumber = "";
        }
    }

    @Override
    public void initView() {
        // Because postValue is dispatched later on the main thread, the phone observer sets the
        // OTP account and runs checkButton after this returns.
        viewModel.phone.postValue(oldNumber);
        mBinding.etOtp.setBusinessType("modCustProfile");
    }

    @Override
    public void initListener() {
        //点击右按钮
        titleBar.setOnRightLabelClickListener(new OnRightLabelClickListener() {
            @Override
            public void onRightLabelClick(View view) {
                // The loading indicator is cleared by dismissLoading at the top of the response
                // observer, whatever the outcome.
                showLoading();

                ModCustProfileReq modCustProfileReq = new ModCustProfileReq();
                // The number is read from the phone input rather than from viewModel.phone. The
                // code goes in the general OTP field, not the email-specific one.
                modCustProfileReq.setContactNbr(mBinding.etPhone.getInputContent());
                modCustProfileReq.setOtp(viewModel.otp.getValue());
                // Both null and 0 mean no contact id, so the field is left unset.
                if (contactId != null && contactId != 0){
                    modCustProfileReq.setContactId(contactId);
                }
                viewModel.modCustProfile(modCustProfileReq);
            }
        });

        // A successful code request makes isGetSuccess true, which can enable Done. onFailed is
        // empty, so the state stays as it was.
        mBinding.etOtp.setOnGetOtpSuccessListener(new OTPInput.OnGetOtpSuccessListener() {
            @Override
            public void onGetSuccess(String otpAccount) {
                checkButton();
            }

            @Override
            public void onFailed() { }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig().addBindingParam(BR.vm, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(ChangeViewModel.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Updating the OTP account on each change makes the code go to the number currently
        // entered.
        viewModel.phone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //号码发生变更后，将otpinput的account也修改
                mBinding.etOtp.setOtpAccount(s);
                checkButton();
            }
        });

        viewModel.otp.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                checkButton();
            }
        });

        // Handles the modCustProfile result that was started by the Done tap.
        viewModel.getModCustProfileLiveData().observe(this, new Observer<BaseResp<CommonResultResp>>() {
            @Override
            public void onChanged(BaseResp<CommonResultResp> result) {
                dismissLoading();
                // Both the success flag and non-null data are required. Otherwise the server
                // message is shown and the page stays open.
                if(result.isSuccess() && result.getData() != null){
                    //成功
                    if(TextUtils.isEmpty(oldNumber)) {
                        // An empty original means the number is being set for the first time. For
                        // example, params without "mobile_number" give null, which shows this
                        // toast.
                        IWToastUtils.showToast(IWI18n.getInstance().t("lb_fill_in_contact_number_success", "Fill in contact number successfully."));
                    }else{
                        IWToastUtils.showToast(IWI18n.getInstance().t("tip_modify_contact_number_success", "Modify contact number successfully."));
                    }

                    EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                            .addProperty("menuName","contact number")
                            .setEventName("ModifyMyProfile");
                    IWEventTrace.getInstance().trace(eventTraceData);

                    //发广播，刷新用户信息
                    EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_USERINFO"));

                    // Finishing comes after the EventBus post so that the refresh request is
                    // already sent.
                    mActivity.finish();
                }else{
                    //失败
                    IWToastUtils.showToast(result.getResultMsg());
                }
            }
        });
    }

    /**
     * 按键启用判断
     */
    private void checkButton(){
        // A code can be requested only when the phone input passes its regex and differs from
        // oldNumber. For example, re-entering the original number keeps it disabled.
        mBinding.etOtp.setVerificationEnable(mBinding.etPhone.isContentRegexCorrect() && (!TextUtils.equals(oldNumber, viewModel.phone.getValue())));
        // Done needs all four: the number changed, it is non-empty, a code was requested
        // successfully, and a code is entered. If any one fails, the label is disabled and greyed.
        if(TextUtils.equals(oldNumber, viewModel.phone.getValue()) || TextUtils.isEmpty(viewModel.phone.getValue())
                || !mBinding.etOtp.isGetSuccess() || TextUtils.isEmpty(viewModel.otp.getValue())){
            titleBar.setRightLabelEnable(false);
            titleBar.setRightLabelTextColor(getResources().getColor(R.color.color_b5b5b5));
        }else{
            titleBar.setRightLabelEnable(true);
            titleBar.setRightLabelTextColor(IWToken.tColor("ref-textButton-textColor-active", "#3868FF"));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }
}
