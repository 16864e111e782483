/*
 * Collects the billing email for a plan change and passes it on to the confirm page. initLocalData
 * copies the offer details from the route parameters into fields. A text watcher keeps the Next
 * button enabled only while the email field passes its own check. Clicking Next sends a trace
 * event built from the signed-in user, the offer fields and the two form values. It then writes
 * the email into the same parameter map and routes to the confirm page with that map, so the next
 * page gets the original entries plus CollectedEmail.
 */
package com.selvizo.changeplan.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.changeplan.R;
import com.selvizo.changeplan.databinding.ChangeplankitFragmentAddNewAccountBinding;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.changeplanvm.vm.ChangePlanVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChangePlanAddNewAccountFragment extends PageBaseVmTitleBaseFragment<ChangeplankitFragmentAddNewAccountBinding> {

    /**
     * Filled from route parameters in initLocalData; of these, only offerId, offerNbr, newPlan,
     * pricePoint and catalogName are read again, in the Next click trace.
     */
    private String accNbr;
    private String subsId;
    private String offerId;
    private String offerCode;
    private String newPlan;
    private String offerPrice;
    private String offerNbr;
    private String newPlanImageUrl;
    private String catalogName;
    private String pricePoint;
    private ChangePlanVm viewModel;


    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_fill_in_account","Fill In Account");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.changeplankit_fragment_add_new_account;
    }

    @Override
    public void initLocalData() {
        // Without a parameter map every field stays null, so the click handler's catalog-name
        // check later leaves out offerCategory.
        if (params.getParams() != null) {
            accNbr = params.getParams().get("accNbr");
            subsId = params.getParams().get("subsId");
            offerId = params.getParams().get("offerId");
            offerCode = params.getParams().get("offerCode");
            newPlan = params.getParams().get("newPlan");
            offerPrice = params.getParams().get("price");
            // Removes every plain space, so a price such as "$ 30" is stored as "$30".
            offerPrice = offerPrice.replace(" ","");
            offerNbr = params.getParams().get("offerNbr");
            newPlanImageUrl = params.getParams().get("imageViewUrl");
            catalogName = params.getParams().get("catalogName");
            pricePoint = params.getParams().get("pricePoint");
        }
    }

    @Override
    public void initView() {
        KeyboardUtils.fixAndroidBug5497(mActivity);
        // Delivery method is fixed to the localized Email label, and that label is what the trace
        // sends as billingDeliveryMethod.
        mBinding.etInputType.getEditView().setText(IWI18n.getInstance().t("lb_email", "Email"));
        mBinding.etEmail.setAccountType("email");

        mBinding.btnSubmit.setText(IWI18n.getInstance().t("btn_next", "Next"));
    }

    @Override
    public void initData() {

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
                // Runs after every edit; checkButton is the only code here that changes the
                // button's enabled state.
                checkButton();
            }
        });

        mBinding.btnSubmit.setOnClickListener(view -> {
            // The user fields come from CEEUserInfoManage at click time, the offer fields from the
            // route, and the delivery values from the two input views as they are now.
            EventTraceData eventTraceData = new EventTraceData().initClpTrace()
                    .addProperty("userProfile", CEEUserInfoManage.getInstance().getUserRole())
                    .addProperty("phoneNum", CEEUserInfoManage.getInstance().getAccNbr())
                    .addProperty("email", CEEUserInfoManage.getInstance().getEmail())
                    .addProperty("offerId", offerId)
                    .addProperty("offerNbr", offerNbr)
                    .addProperty("offerName", newPlan)
                    .addProperty("salesPrice", pricePoint)
                    .addProperty("billingDeliveryMethod", mBinding.etInputType.getInputContent())
                    .addProperty("billingDeliveryAddress", mBinding.etEmail.getInputContent())
                    .setEventName("ClickChangeFillInAccountNextButton");
            // offerCategory is added only for a non-empty catalog name, so the event leaves the
            // key out instead of sending an empty value.
            if (!TextUtils.isEmpty(catalogName)) {
                eventTraceData.addProperty("offerCategory", catalogName); }
            IWEventTrace.getInstance().trace(eventTraceData);

            //传递邮箱地址到确认页
            if (params.getParams() != null) {
                // The map written here is the one forwarded below, which is how the confirm page
                // receives the entered email; with no map the jump still happens without it.
                params.getParams().put("CollectedEmail", mBinding.etEmail.getInputContent());
            }
            RouterUtils.jumpToFragmentPage(mActivity, "/clp_change_plan/confirm", params);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initLiveDataObserve() {

    }

    @Override
    public void initViewModel() {
        viewModel =  getFragmentScopeViewModel(ChangePlanVm.class);
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_fill_in_account","Fill In Account"))
                .build();
    }

    private void checkButton() {

        // Enabled exactly while isContentRegexCorrect reports that the current email text matches.
        mBinding.btnSubmit.setEnabled(mBinding.etEmail.isContentRegexCorrect());

    }



}
