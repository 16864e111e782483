/*
 * Shows a subscription's device-bundle agreements and, on request, their installment or rebate
 * phases. initData asks the view model for the selected subscription's agreements; the first
 * LiveData observer either shows the empty view or fills one BaseBinderAdapter that renders phone,
 * plan and add-on agreements through their own binders. Tapping an installment or rebate button
 * records which one was tapped in isClickInstallPhases, shows a loading dialog and requests the
 * agreement detail. The second observer closes the loading dialog and turns the detail into phase
 * rows for one of two reusable AgreementInfoDialog instances.
 */
package com.selvizo.myservicekit.bundle;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.myservicekit.R;
import com.selvizo.myservicekit.databinding.FragmentDeviceBundleBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.repository.subs.entity.request.AgreementDetailReq;
import com.selvizo.repository.subs.entity.request.SubsAgreementInfoReq;
import com.selvizo.repository.subs.entity.response.AgreementDetailResp;
import com.selvizo.repository.subs.entity.response.SubsAgreementInfoResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.vm.subscription.vm.SubsAgreementInfoVm;

import java.util.ArrayList;
import java.util.List;

public class DeviceBundleFragment extends PageBaseVmBaseFragment<FragmentDeviceBundleBinding> {

    private BaseBinderAdapter agreementAdapter;
    private SubsAgreementInfoVm subsAgreementInfoVm;
    /**
     * Set by the child-click handler just before the detail request and read when the response
     * arrives; it holds only the latest tap, so the response fills the dialog for the last tap
     * made before it is handled.
     */
    private boolean isClickInstallPhases;
    /**
     * Both dialogs are created once in initView and reused; each phase response replaces the
     * chosen dialog's title and list before showing it.
     */
    private AgreementInfoDialog installViewDialog;
    private AgreementInfoDialog rebateViewDialog;

    @Override
    public int bindLayout() {
        return R.layout.fragment_device_bundle;
    }

    @Override
    public void initView() {
        // AgreementInfoDialog casts its context to Activity, so this has to run while the fragment
        // is attached to one.
        installViewDialog = new AgreementInfoDialog(getContext());
        rebateViewDialog = new AgreementInfoDialog(getContext());
        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                R.drawable.wgtres_icon_empty_normal_no_data);
        // The empty view is added only here; the first observer switches between it and the list
        // by visibility.
        mBinding.dataEmpty.addView(commonEmptyView.getView());
        agreementAdapter = new BaseBinderAdapter();
        // Each response bean class maps to its own binder, so the runtime class of an item selects
        // its card layout.
        agreementAdapter.addItemBinder(SubsAgreementInfoResp.PhoneAgreementListBean.class, new PhoneAgreementBinder());
        agreementAdapter.addItemBinder(SubsAgreementInfoResp.PlanAgreementListBean.class, new PlanAgreementBinder());
        agreementAdapter.addItemBinder(SubsAgreementInfoResp.AddonAgreementListBean.class, new AddonAgreementBinder());
        mBinding.rvList.setAdapter(agreementAdapter);
        // The listener below receives taps only on views whose ids are registered here.
        agreementAdapter.addChildClickViewIds(R.id.insall_view, R.id.rebate_view);
        agreementAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.insall_view) {
                isClickInstallPhases = true;
                // The cast assumes these buttons exist only on phone agreement rows; the position
                // indexes the adapter data in the order set by initAgreementData.
                Long agreementInstId = ((SubsAgreementInfoResp.PhoneAgreementListBean) adapter.getData().get(position))
                        .getAgreementInstId();
                AgreementDetailReq req = new AgreementDetailReq();
                req.setAgreementInstId(agreementInstId);
                // The loading dialog shown here is closed by the agreement detail observer, on
                // success and on failure alike.
                LoadingDialogUtil.getInstance().showLoading();
                subsAgreementInfoVm.qryAgreementDetail(req);
            }
            if (view.getId() == R.id.rebate_view) {
                isClickInstallPhases = false;
                Long agreementInstId = ((SubsAgreementInfoResp.PhoneAgreementListBean) adapter.getData().get(position))
                        .getAgreementInstId();
                AgreementDetailReq req = new AgreementDetailReq();
                req.setAgreementInstId(agreementInstId);
                LoadingDialogUtil.getInstance().showLoading();
                subsAgreementInfoVm.qryAgreementDetail(req);
            }
        });
    }

    @Override
    public void initData() {
        SubsAgreementInfoReq subsAgreementInfoReq = new SubsAgreementInfoReq();
        // Uses the currently selected subscription; the request carries its account number,
        // subscription id and prefix.
        SubsDetail subs = Module.getSubsInfoService().getSelectionSubs();
        subsAgreementInfoReq.setAccNbr(subs.getAccNbr());
        subsAgreementInfoReq.setSubsId(subs.getSubsId());
        subsAgreementInfoReq.setPrefix(subs.getPrefix());
        // subsAgreementInfoVm must already be set by initViewModel; the response arrives through
        // the observer registered in initLiveDataObserve.
        subsAgreementInfoVm.qrySubsAgreementInfo(subsAgreementInfoReq);
    }

    @Override
    public void initViewModel() {
        // Fragment scope means one view model instance serves both queries and both observers in
        // this fragment.
        subsAgreementInfoVm = getFragmentScopeViewModel(SubsAgreementInfoVm.class);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initLocalData() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    public void initLiveDataObserve() {
        subsAgreementInfoVm.getSubsAgreementInfoResp().observe(this, new IWObserver<BaseResp<SubsAgreementInfoResp>>() {
            @Override
            public void onIWChanged(BaseResp<SubsAgreementInfoResp> subsAgreementInfoRespBaseResp) {
                // A failed call and a successful call with no data are handled alike: toast the
                // server message and show the empty view.
                if (subsAgreementInfoRespBaseResp.isSuccess() && subsAgreementInfoRespBaseResp.getData() != null) {
                    SubsAgreementInfoResp agreementInfo = subsAgreementInfoRespBaseResp.getData();
                    // Success with all three lists null or empty counts as no data; a single
                    // non-empty list is enough to show the list, e.g. two plan agreements and
                    // nothing else.
                    if ((agreementInfo.getPhoneAgreementList() == null || agreementInfo.getPhoneAgreementList().isEmpty())
                            && (agreementInfo.getPlanAgreementList() == null || agreementInfo.getPlanAgreementList().isEmpty())
                            && (agreementInfo.getAddonAgreementList() == null || agreementInfo.getAddonAgreementList().isEmpty())) {
                        IWToastUtils.showToast(subsAgreementInfoRespBaseResp.getResultMsg());
                        mBinding.dataEmpty.setVisibility(View.VISIBLE);
                        mBinding.rvList.setVisibility(View.GONE);
                    } else {
                        mBinding.dataEmpty.setVisibility(View.GONE);
                        mBinding.rvList.setVisibility(View.VISIBLE);
                        initAgreementData(subsAgreementInfoRespBaseResp.getData());
                    }
                } else {
                    IWToastUtils.showToast(subsAgreementInfoRespBaseResp.getResultMsg());
                    mBinding.dataEmpty.setVisibility(View.VISIBLE);
                    mBinding.rvList.setVisibility(View.GONE);
                }

            }
        });

        subsAgreementInfoVm.getAgreementDetailResp().observe(this, new Observer<BaseResp<AgreementDetailResp>>() {
            @Override
            public void onChanged(BaseResp<AgreementDetailResp> baseResp) {
                // Dismissed before the result is checked, so the loading dialog closes whatever
                // the outcome.
                LoadingDialogUtil.getInstance().dismissLoading();
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    initPhasesDate(baseResp.getData());
                } else {
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }
        });

    }

    private void initPhasesDate(AgreementDetailResp data) {
        List<PhasesInfoBean> phasesInfoBeans = new ArrayList<>();
        // The flag set at click time picks installment or rebate handling, each with its own
        // dialog, title and source list.
        if (isClickInstallPhases){
            installViewDialog.setTvTitle(IWI18n.getInstance().t("lb_installment_phases", "Installment Phases"));
            if (data.getInstallmentList() != null){
                for (AgreementDetailResp.InstallmentListBean list : data.getInstallmentList()) {
                    PhasesInfoBean bean = new PhasesInfoBean();
                    // Each row pairs the localized phase word with the sequence, e.g. seq 2 gives
                    // the lb_phases text, a space and 2; the right text is the label, " : ", the
                    // current currency symbol and the display amount.
                    bean.setLeftTop(IWI18n.getInstance().t("lb_phases", "Phases")+" "+list.getSeq());
                    bean.setLeftBottom(PropertyDateUtils.getStringByEcarePropertyFormat(list.getInstallmentDate()));
                    String currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
                    bean.setRightText(IWI18n.getInstance().t("lb_installment_payment", "Installment Payment")+" : "+currencySymbol + list.getAmountWithTaxDisplay());
                    phasesInfoBeans.add(bean);
                }
                installViewDialog.setInfoBeanList(phasesInfoBeans);
                installViewDialog.show();
            }else{
                // With no installment list the dialog still opens, with a null list, which
                // AgreementInfoDialog shows on a transparent background.
                installViewDialog.setInfoBeanList(null);
                installViewDialog.show();
            }
        }else {
            rebateViewDialog.setTvTitle(IWI18n.getInstance().t("lb_rebate_phases", "Rebate Phases"));
            if (data.getRebateList() != null){
                for (AgreementDetailResp.RebateListBean list : data.getRebateList()) {
                    PhasesInfoBean bean = new PhasesInfoBean();
                    // Same row layout as the installment branch, but with the rebate date and the
                    // rebate display amount.
                    bean.setLeftTop(IWI18n.getInstance().t("lb_phases", "Phases")+" "+list.getSeq());
                    bean.setLeftBottom(PropertyDateUtils.getStringByEcarePropertyFormat(list.getRebateDate()));
                    String currencySymbol = CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
                    bean.setRightText(IWI18n.getInstance().t("lb_rebate", "Rebate")+" : "+ currencySymbol+list.getAmountDisplay());
                    phasesInfoBeans.add(bean);
                }
                rebateViewDialog.setInfoBeanList(phasesInfoBeans);
                rebateViewDialog.show();
            }else {
                // With no rebate list the dialog still opens, with a null list, as in the
                // installment branch.
                rebateViewDialog.setInfoBeanList(null);
                rebateViewDialog.show();

            }
        }
    }

    private void initAgreementData(SubsAgreementInfoResp agreementInfo) {
        // Clearing first means a repeated response replaces the rows rather than adding to them.
        agreementAdapter.getData().clear();
        List<SubsAgreementInfoResp.PhoneAgreementListBean> phoneAgreementList = new ArrayList<>();
        phoneAgreementList = agreementInfo.getPhoneAgreementList();
        List<SubsAgreementInfoResp.PlanAgreementListBean> planAgreementList  = new ArrayList<>();
        planAgreementList = agreementInfo.getPlanAgreementList();
        List<SubsAgreementInfoResp.AddonAgreementListBean> addonAgreementList = new ArrayList<>();
        addonAgreementList = agreementInfo.getAddonAgreementList();
        // Rows are added phone first, then plan, then add-on; null or empty lists are skipped.
        if (phoneAgreementList != null && phoneAgreementList.size() != 0) {
            agreementAdapter.addData(phoneAgreementList);
        }
        if (planAgreementList != null && planAgreementList.size() != 0) {
            agreementAdapter.addData(planAgreementList);
        }
        if (addonAgreementList != null && addonAgreementList.size() != 0) {
            agreementAdapter.addData(addonAgreementList);
        }
        // Attaches again the same adapter that initView already set on this list.
        mBinding.rvList.setAdapter(agreementAdapter);
    }
}
