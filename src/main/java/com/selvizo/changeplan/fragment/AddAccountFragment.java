/*
 * Collects an email address, enables Confirm only when the email input passes its regex check, and
 * sends an account-add request through the fragment-scoped ChangePlanVm. The response observer
 * hides the loading indicator. On success with a body it posts an AddAcctEmailEvent carrying the
 * typed email on the default EventBus and finishes the host activity; on failure it shows the
 * result message as a toast. changePlanVm is assigned in initViewModel, and both the click handler
 * and the observer use it.
 */
package com.selvizo.changeplan.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.bean.AddAcctEmailEvent;
import com.selvizo.changeplan.databinding.FragmentAddNewAccountBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.repository.acct.entity.request.AcctAddReq;
import com.selvizo.repository.acct.entity.response.AcctAddResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.changeplanvm.vm.ChangePlanVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Add Email Account Fragment
 */
public class AddAccountFragment extends PageBaseVmTitleBaseFragment<FragmentAddNewAccountBinding> {

    /**
     * Fragment-scoped view model; it carries the add request out and its response back to the
     * observer below.
     */
    private ChangePlanVm changePlanVm;

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t(
                        "lb_new_account", "New Account"))
                .build();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_new_account;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLocalData() {
        params.getParams();
    }

    @Override
    public void initView() {
        // Applies the library's soft-keyboard workaround to the host activity so the input fields
        // can stay visible while the keyboard is open.
        KeyboardUtils.fixAndroidBug5497(mActivity);
        mBinding.etInputType.getEditView()
                .setText(IWI18n.getInstance().t("lb_email", "Email"));
        mBinding.etEmail.setAccountType("email");
        mBinding.btnSubmit.setText(IWI18n.getInstance().t("btn_confirm", "Confirm"));
    }

    @Override
    public void initListener() {
        mBinding.etEmail.getEditView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit, so the button follows the current text; before
                // the first edit it keeps the state the layout gives it.
                checkButton();
            }
        });

        mBinding.btnSubmit.setOnClickListener(v -> {
            // The email is read at click time. The success handler reads the field again, so the
            // event carries the text present when the response arrives.
            String email = mBinding.etEmail.getInputContent();

            AcctAddReq request = new AcctAddReq();
            // The same delivery method code is set on the request and on its nested bill-delivery
            // info.
            request.setDeliveryMethodCode("B");
            request.setSettlementMethodCode("1");

            AcctAddReq.BillDeliveryInfoBean info = new AcctAddReq.BillDeliveryInfoBean();
            info.setDeliveryMethodCode("B");
            info.setEmail(email);
            request.setBillDeliveryInfo(info);

            // The loading indicator stays up until the response observer dismisses it.
            showLoading();
            changePlanVm.acctAdd(request);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewModel() {
        changePlanVm = getFragmentScopeViewModel(ChangePlanVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        changePlanVm.getAcctAddResp().observe(this, new IWObserver<BaseResp<AcctAddResp>>() {
            @Override
            public void onIWChanged(@androidx.annotation.Nullable @org.jetbrains.annotations.Nullable BaseResp<AcctAddResp> data) {
                // Dismissed before branching, so both success and failure clear the loading
                // indicator.
                dismissLoading();

                // Success needs both the success flag and a non-null body; a successful response
                // with no data goes to the toast branch.
                if (data.isSuccess() && data.getData() != null) {
                    AddAcctEmailEvent event = new AddAcctEmailEvent();
                    event.setEmail(mBinding.etEmail.getInputContent());
                    EventBus.getDefault().post(event);

                    // The event is posted before the activity is finished, so subscribers such as
                    // the page that opened this one receive the new email.
                    getActivity().finish();
                } else {
                    IWToastUtils.showToast(data.getResultMsg());
                }
            }
        });
    }

    /**
     * Enables the button only while the email field's own regex check passes, for example
     * disabling it again after a character is deleted.
     */
    private void checkButton() {
        mBinding.btnSubmit.setEnabled(mBinding.etEmail.isContentRegexCorrect());
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t(
                "lb_new_account", "New Account");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
