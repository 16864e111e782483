/*
 * Lets the user add or change a contact email, and requires a one-time code before the change is
 * accepted. initLocalData reads the current email and an optional contact id from the page params.
 * initView seeds the shared ChangeViewModel's email LiveData, whose observer passes the address to
 * the OTP widget and calls checkButton. The title bar's Done label turns on only when the email is
 * new, non-empty, a code was requested successfully and a code is entered. Tapping Done sends a
 * ModCustProfileReq. The response observer then either refreshes the user info and closes the
 * activity, or shows the server's message.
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
import com.selvizo.minekit.databinding.MinekitFragmentChangeContactEmailBinding;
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

public class ChangeContactEmailFragment extends PageBaseVmTitleBaseFragment<MinekitFragmentChangeContactEmailBinding> {

    /**
     * Fragment-scoped view model that holds the email and OTP LiveData and the modCustProfile
     * call. It is null until initViewModel runs, so that must come before initView,
     * getDataBindingConfig and the observers.
     */
    private ChangeViewModel viewModel;

    private Long contactId; //联系人ID

    /**
     * Baseline for checkButton's "unchanged" test. Its emptiness also picks the fill-in or modify
     * success toast. It is null if the params lack "email", and "" if there are no params at all.
     */
    private String oldEmail; //原始邮箱

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
            .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
            .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_contact_email", "Contact Email"))
            .setTitleBarRightTitle(IWI18n.getInstance().t("lb_done", "Done"))
            .build();
    }

    @Override
    public int bindLayout() {
        return R.layout.minekit_fragment_change_contact_email;
    }

    @Override
    public void initLocalData() {
        // When the map is null, contactId stays null, which the Done handler treats the same as 0.
        Map<String, String> stringMap = this.params.getParams();
        if(stringMap != null){
            oldEmail = stringMap.get("email");
            /*
             * contactId为0时，不给后台传该ID
             * 否则传入给后台
             */
            contactId = ParseNumberUtils.parseLong(stringMap.get("contactId"),0L);
        }else{
            // Using "" rather than null still routes success to the fill-in toast, because
            // TextUtils.isEmpty treats both as empty.
            oldEmail = "";
        }
    }

    @Override
    public void initView() {
        // postValue delivers on the main thread later, so the OTP account and button state are set
        // by the email observer, not here.
        viewModel.email.postValue(oldEmail);

        // checkButton reads this input's isContentRegexCorrect before it allows a code to be
        // requested.
        mBinding.etEmail.setAccountType("email");

        mBinding.etOtp.setBusinessType("modCustProfile");
    }

    @Override
    public void initListener() {
        //点击右按钮
        titleBar.setOnRightLabelClickListener(new OnRightLabelClickListener() {
            @Override
            public void onRightLabelClick(View view) {
                // The matching dismissLoading is the first step of the modCustProfile response
                // observer, so both success and failure clear it.
                showLoading();

                ModCustProfileReq modCustProfileReq = new ModCustProfileReq();
                // The email comes from the input widget, while the code comes from viewModel.otp.
                modCustProfileReq.setContactEmail(mBinding.etEmail.getInputContent());
                modCustProfileReq.setEmailOtp(viewModel.otp.getValue());
                // A null id (no params) or 0 (the parseLong default) leaves the contact id unset
                // on the request.
                if (contactId != null && contactId != 0){
                    modCustProfileReq.setContactId(contactId);
                }
                viewModel.modCustProfile(modCustProfileReq);
            }
        });

        // A successful code request changes isGetSuccess, so the Done state is recomputed. A
        // failure leaves it as it was.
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
        // Each edit also retargets the OTP widget, so the code is sent to the address currently
        // typed.
        viewModel.email.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //邮箱发生变更后，将otpinput的account也修改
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

        viewModel.getModCustProfileLiveData().observe(this, new Observer<BaseResp<CommonResultResp>>() {
            @Override
            public void onChanged(BaseResp<CommonResultResp> result) {
                dismissLoading();
                // Success needs both a success flag and non-null data. Otherwise the server's
                // result message is toasted and the page stays open.
                if(result.isSuccess() && result.getData() != null){
                    //成功
                    if(TextUtils.isEmpty(oldEmail)){
                        // An empty original means the user had no email. For example, params
                        // without "email" give null, which leads to the "Fill in" toast.
                        IWToastUtils.showToast(IWI18n.getInstance().t("lb_fill_in_contact_email_success", "Fill in contact email successfully."));
                    }else{
                        IWToastUtils.showToast(IWI18n.getInstance().t("tip_modify_contact_email_success", "Modify contact email successfully."));
                    }

                    EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                            .addProperty("menuName","contact email")
                            .setEventName("ModifyMyProfile");
                    IWEventTrace.getInstance().trace(eventTraceData);

                    //发广播，刷新用户信息
                    EventBus.getDefault().post(new EventMessage("EVENT_UPDATE_USERINFO"));

                    // The page closes only after the EventBus post, so subscribers get the refresh
                    // request first.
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
        mBinding.etOtp.setVerificationEnable(mBinding.etEmail.isContentRegexCorrect() && (!TextUtils.equals(oldEmail, viewModel.email.getValue())));
        // Any one condition disables Done. For example, a valid new email with no code requested
        // yet makes isGetSuccess false, so Done stays grey.
        if(TextUtils.equals(oldEmail, viewModel.email.getValue()) || TextUtils.isEmpty(viewModel.email.getValue())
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
