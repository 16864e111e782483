/*
 * Shows the selected subscription's add-on services in a list and lets the user unsubscribe,
 * subscribe, toggle auto-renew, open offer details or move to a package-change page. initData
 * first loads the auto-renew attribute config, and only its callback starts the service-list query
 * through MyServiceVM. The observer set in initLiveDataObserve rebuilds the adapter from each
 * response in packageAddOnData. Child clicks and the binders' AutoRenewListener open confirmation
 * dialogs. Confirmed actions call OrderRepository or the payment service, then show a result
 * dialog. The autoRenewConfig field is shared by the list items and the auto-renew request, and
 * initListener relies on the adapter that initView creates.
 */
package com.selvizo.myservicekit;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.LoadingDialogUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.myservicekit.databinding.FragmentMyAddOnBinding;
import com.selvizo.myservicekit.dialog.OnOffAutoRenewDialog;
import com.selvizo.myservicekit.listener.AutoRenewListener;
import com.selvizo.myservicekit.subsservice.AutoRenewConfig;
import com.selvizo.myservicekit.subsservice.AutoRenewReqBean;
import com.selvizo.myservicekit.subsservice.MyServiceVM;
import com.selvizo.myservicekit.subsservice.ServiceListReq;
import com.selvizo.myservicekit.subsservice.ServiceListResp;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.repository.order.entity.request.CalcVasFeeReq;
import com.selvizo.repository.order.entity.request.VasAutoRenewReq;
import com.selvizo.repository.order.entity.request.VasReq;
import com.selvizo.repository.order.entity.response.CalcVasFeeResp;
import com.selvizo.repository.order.entity.response.VasResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.response.PackageOrderedResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.payment.PaymentService;
import com.selvizo.service.payment.PaymentSetVasResult;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.selvizo.widgetbusiness.propertybean.MySubscriptionBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment whose list items come from ServiceListResp. The base class drives the init callbacks;
 * this class only fills them in, and it returns null from getDataBindingConfig.
 */
public class MyAddOnFragment extends PageBaseVmBaseFragment<FragmentMyAddOnBinding> {

    /**
     * Holds OfferType3Info, OfferType4Info and OfferType5Info items, each drawn by the binder
     * registered for its class in initView. The positions passed to child-click handlers index
     * into its data list.
     */
    private BaseBinderAdapter baseBinderAdapter;
    /**
     * Theme property bean that may be null. It gates the OTT entry and supplies each item's
     * change-package flag in packageAddOnData.
     */
    private MySubscriptionBean mySubscriptionBean;
    /**
     * Fragment-scoped view model set in initViewModel. Its service-list LiveData feeds
     * packageAddOnData.
     */
    private MyServiceVM myServiceVM;
    /**
     * Stays null until the config callback delivers an AutoRenewConfig. A result of any other type
     * leaves it null. Its value is handed to every list item and is used as the attribute code in
     * modifyAutoRenew.
     */
    private AutoRenewConfig autoRenewConfig;


    @Override
    public int bindLayout() {
        return R.layout.fragment_my_add_on;
    }

    @Override
    public void initLocalData() {
        // Looks up the "mySubscription" property. A null result is tolerated by
        // checkOTTBtnVisibility, which then hides the OTT entry.
        mySubscriptionBean = IWProperty.t("mySubscription", MySubscriptionBean.class);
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
    public void initView() {
        // The same autoRenewListener is given to all three binders, so an auto-renew toggle in any
        // row ends in showOnOffAutoRenewDialog. The adapter picks the binder from the item's
        // class.
        baseBinderAdapter = new BaseBinderAdapter();
        OfferType3Binder offerType3Binder = new OfferType3Binder();
        offerType3Binder.setAutoRenewListener(autoRenewListener);
        OfferType4Binder offerType4Binder = new OfferType4Binder();
        offerType4Binder.setAutoRenewListener(autoRenewListener);
        OfferType5Binder offerType5Binder = new OfferType5Binder();
        offerType5Binder.setAutoRenewListener(autoRenewListener);
        baseBinderAdapter.addItemBinder(OfferType3Info.class, offerType3Binder);
        baseBinderAdapter.addItemBinder(OfferType4Info.class, offerType4Binder);
        baseBinderAdapter.addItemBinder(OfferType5Info.class, offerType5Binder);


        // The empty view fills the dataEmpty container. It is shown whenever the list ends up with
        // no items or the response is null.
        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        LinearLayout.LayoutParams model = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        commonEmptyView.getView().setLayoutParams(model);
        // Texts come from IWI18n with English fallbacks for missing keys.
        String title = IWI18n.getInstance().t("lb_no_data", "No Data");
        String details = IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here.");
        commonEmptyView.setEmptyInfo(title, details, R.drawable.wgtres_icon_empty_normal_no_data);
        mBinding.dataEmpty.addView(commonEmptyView.getView());

        mBinding.recyclerView.setAdapter(baseBinderAdapter);
    }

    /**
     * Shows the OTT entry only when the property bean allows it and the "MY_OTT" pre-check returns
     * operate flag "Y". A missing bean, a different flag, an unsuccessful reply or an error all
     * hide it. Each view update is skipped while mBinding is null.
     */
    private void checkOTTBtnVisibility(){
        if (null == this.mySubscriptionBean || !this.mySubscriptionBean.isShowOtt()){
            if(null != mBinding){
                mBinding.llViewOtt.setVisibility(View.GONE);
            }
            return;
        }

        // The pre-check uses the subscriber id from CEEUserInfoManage, not the selected
        // subscription that the other requests read from the subs-info service.
        PreCheckReq req = new PreCheckReq();
        req.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        req.setSubsEvent("MY_OTT");
        SubsRepository.getRepository().preCheck(req, new BaseResp.CallBack<PreCheckResp>() {
            @Override
            public void onSuccess(BaseResp<PreCheckResp> resp) {
                if (null == mBinding){ return; }
                if (resp.isSuccess() && null != resp.getData()){
                    // TextUtils.equals accepts null, so a null operate flag hides the entry
                    // instead of throwing.
                    mBinding.llViewOtt.setVisibility(TextUtils.equals("Y", resp.getData().getOperateFlag()) ? View.VISIBLE : View.GONE);
                }else{
                    mBinding.llViewOtt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(BaseResp<PreCheckResp> resp) {
                if (null != mBinding){
                    mBinding.llViewOtt.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initListener() {
        mBinding.llViewOtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the OTT package page by route. The tracking helper then records the click
                // for analytics.
                RouterUtils.jumpPageByUrl(getContext(), 1, "/clp_ott_package/index");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only these ids produce child clicks. switch_button_auto_renew is registered but matches
        // no branch below; auto-renew toggles reach this class through autoRenewListener.
        baseBinderAdapter.addChildClickViewIds(R.id.detail, R.id.switch_button, R.id.switch_button_2,
                R.id.switch_button_auto_renew, R.id.tvChange);
        baseBinderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Switches are reset here; their final state is set once the request succeeds
                if (view.getId() == R.id.switch_button) {
                    // switch_button is the unsubscribe toggle for an OfferType3Info row. It is put
                    // back to checked so that declining or failing leaves it on, and
                    // processUnsubscribe unchecks it only after a successful result.
                    if (view instanceof IWSwitchButton){
                        ((IWSwitchButton)view).setChecked(true);
                    }
                    showUnsubscribeDialog(view, i);
                } else if (view.getId() == R.id.switch_button_2) {
                    // switch_button_2 is the subscribe toggle for an OfferType5Info row. It is put
                    // back to unchecked, and processSubscribe checks it only after a successful
                    // free order.
                    if (view instanceof IWSwitchButton){
                        ((IWSwitchButton)view).setChecked(false);
                    }
                    showSubscribeDialog(view, i);
                } else if (view.getId() == R.id.detail) {
                    // Both the detail and change handlers cast the item at this position to
                    // OfferType4Info.
                    showOfferDetailDialog(i);
                }else if (view.getId() == R.id.tvChange) {
                    openPackChangePager(i);
                }
            }
        });
    }

    /**
     * Binders call this with the requested new state. The item data is not changed here; the
     * change is only sent to the server after confirmation.
     */
    private AutoRenewListener autoRenewListener = new AutoRenewListener() {
        @Override
        public void onAutoRenewChangeListener(AutoRenewReqBean autoRenewReqBean) {
            showOnOffAutoRenewDialog(autoRenewReqBean);
        }
    };

    /**
     * Asks the user to confirm an auto-renew change. The text depends on whether isAutoRenewCheck
     * requests on or off. Cancel rebinds every row from its unchanged item data, and Confirm
     * submits the change.
     */
    private void showOnOffAutoRenewDialog(AutoRenewReqBean autoRenewReqBean) {
        OnOffAutoRenewDialog normalDialog = new OnOffAutoRenewDialog(getContext());
        String tips = autoRenewReqBean.isAutoRenewCheck() ?
                IWI18n.getInstance().t("tips_auto_renew_on_notice",
                        "When turned on, your pass will be auto renewed. Would you like to continue?") :
                IWI18n.getInstance().t("lb_auto_renew_set_vas_tips",
                        "Once turned off, your pass cannot be auto renewed. Would you like to continue?");
        normalDialog.setTips(tips);
        // Touching outside cannot close the dialog, so it can only end through a button, which
        // either rebinds the list or submits.
        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.setLeftBtn(IWI18n.getInstance().t("btn_cancel", "Cancel"));
        normalDialog.setRightBtn(IWI18n.getInstance().t("btn_confirm", "Confirm"));
        normalDialog.setOnBtnListener(new OnOffAutoRenewDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                normalDialog.dismiss();
                baseBinderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRightBtnClick() {
                normalDialog.dismiss();
                modifyAutoRenew(autoRenewReqBean);
            }
        });
        normalDialog.show();
    }

    /**
     * Builds a one-entry VasAutoRenewReq for the selected subscription with actType "M", offerType
     * "2" and one attribute. For example, turning auto-renew off sends value "N" under the
     * config's attribute code. When autoRenewConfig is null or its value is empty, the attribute
     * code is left unset.
     */
    private void modifyAutoRenew(AutoRenewReqBean autoRenewReqBean) {
        LoadingDialogUtil.getInstance().showLoading();
        VasAutoRenewReq req = new VasAutoRenewReq();
        // Subscriber fields come from the selected subscription, while the customer code comes
        // from CEEUserInfoManage.
        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        // The numeric subscriber id is turned into a string by concatenation.
        req.setSubsId(selectionSubs.getSubsId() + "");
        req.setPrefix(selectionSubs.getPrefix());
        req.setAccNbr(selectionSubs.getAccNbr());
        req.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        List<VasAutoRenewReq.VasListDTO> vasListDTOList = new ArrayList<>();
        VasAutoRenewReq.VasListDTO vasListDTO = new VasAutoRenewReq.VasListDTO();
        vasListDTO.setOfferId(autoRenewReqBean.getOfferId());
        vasListDTO.setOfferNbr(autoRenewReqBean.getOfferNbr());
        vasListDTO.setOfferInstId(autoRenewReqBean.getOfferInstId());
        vasListDTO.setOfferCode(autoRenewReqBean.getOfferCode());
        vasListDTO.setOfferType("2");
        vasListDTO.setActType("M");
        List<VasAutoRenewReq.VasListDTO.AttrValueListDTO> attrValueList = new ArrayList<>();
        VasAutoRenewReq.VasListDTO.AttrValueListDTO attrValueListDTO = new VasAutoRenewReq.VasListDTO.AttrValueListDTO();
        if (null != autoRenewConfig && !TextUtils.isEmpty(autoRenewConfig.getConfigValue())){
            attrValueListDTO.setAttrCode(autoRenewConfig.getConfigValue());
        }
        attrValueListDTO.setValue(autoRenewReqBean.isAutoRenewCheck() ? "Y" : "N");

        attrValueList.add(attrValueListDTO);
        vasListDTO.setAttrValueList(attrValueList);
        vasListDTOList.add(vasListDTO);
        req.setVasList(vasListDTOList);
        // A successful reply shows the success dialog. A reply that is not successful only
        // dismisses the loading indicator, with no dialog and no rebind. An error rebinds the rows
        // and shows the server message.
        OrderRepository.getRepository().vasAutoRenew(req, new BaseResp.CallBack<VasResp>() {
            @Override
            public void onSuccess(BaseResp<VasResp> resp) {
                LoadingDialogUtil.getInstance().dismissLoading();
                if (resp.isSuccess()) {
                    showAutoRenewResultDialog(true, "");
                }
            }

            @Override
            public void onError(BaseResp<VasResp> resp) {
                LoadingDialogUtil.getInstance().dismissLoading();
                baseBinderAdapter.notifyDataSetChanged();
                showAutoRenewResultDialog(false, resp.getResultMsg());
            }
        });
    }

    /**
     * Result dialog for auto-renew changes, with only the right button visible. On failure,
     * closing it rebinds the rows. On success nothing is rebound, so the rows keep what they
     * currently show until the list is reloaded.
     */
    private void showAutoRenewResultDialog(boolean isSuccess, String msg) {
        NormalDialog normalDialog = new NormalDialog(getContext());
        normalDialog.setImage(isSuccess ? R.drawable.myservice_icon_success : R.drawable.myservice_icon_failed);
        normalDialog.setTitle(IWI18n.getInstance().t(isSuccess ? "tips_successfully" : "tips_unsuccessful",
                isSuccess ? "Successfully!" : "Unsuccessful!"));

        String tips = isSuccess ? IWI18n.getInstance().t("tips_my_service_unsubscribe_success",
                "We're currently processing your request. Please refresh later for the updated status.") : msg;
        normalDialog.setTips(tips);
        normalDialog.setSpaceVisible(false);
        normalDialog.setLeftBtnVisible(false);
        normalDialog.setCanceledOnTouchOutside(false);
        // The key depends on the outcome, but both cases fall back to "OK".
        normalDialog.setRightBtn(IWI18n.getInstance().t(isSuccess ? "btn_ok" : "btn_try_again", "OK"));
        normalDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                normalDialog.dismiss();
                baseBinderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRightBtnClick() {
                normalDialog.dismiss();
                if (!isSuccess) {
                    baseBinderAdapter.notifyDataSetChanged();
                }
            }
        });
        normalDialog.show();
    }

    /**
     * Converts the tapped OfferType4Info's offer instance into the OrderedPackageListDTO passed to
     * the pack-change page under "offerData". A position past the end of the data is ignored.
     */
    private void openPackChangePager(int i) {

        if (i >= baseBinderAdapter.getData().size()) {
            return;
        }

        OfferType4Info offer4Info = (OfferType4Info) baseBinderAdapter.getData().get(i);
        ServiceListResp.OfferInstListDTO offerInstListDTO = offer4Info.getOfferInstListDTO();

        PackageOrderedResp.OrderedPackageListDTO orderedPackageListDTO = new PackageOrderedResp.OrderedPackageListDTO();

        // Numeric ids arrive as strings and are parsed with 0L passed as the fallback value.
        orderedPackageListDTO.setOfferInstId(ParseNumberUtils.parseLong(offerInstListDTO.getOfferInstId(), 0L));
        orderedPackageListDTO.setSubsId(offerInstListDTO.getSubsId());
        orderedPackageListDTO.setOfferId(ParseNumberUtils.parseLong(offerInstListDTO.getOfferId(), 0L));
        orderedPackageListDTO.setOfferType(offerInstListDTO.getOfferType());
        orderedPackageListDTO.setOfferName(offerInstListDTO.getOfferName());
        orderedPackageListDTO.setOfferCode(offerInstListDTO.getOfferCode());
        orderedPackageListDTO.setOfferNbr(offerInstListDTO.getOfferNbr());
        orderedPackageListDTO.setOfferDesc(offerInstListDTO.getOfferDesc());
        orderedPackageListDTO.setBrief(offerInstListDTO.getBrief());
        // Description is filled from offerDesc as well, so both fields carry the same text.
        orderedPackageListDTO.setDescription(offerInstListDTO.getOfferDesc());
        orderedPackageListDTO.setState(offerInstListDTO.getState());
        orderedPackageListDTO.setOtcPrice(ParseNumberUtils.parseInt(offerInstListDTO.getOtcPrice()));
        orderedPackageListDTO.setDisplayOtcPrice(offerInstListDTO.getDisplayOtcPrice());
        orderedPackageListDTO.setRentPrice(ParseNumberUtils.parseInt(offerInstListDTO.getRentPrice()));
        orderedPackageListDTO.setDisplayRentPrice(offerInstListDTO.getDisplayRentPrice());
        orderedPackageListDTO.setRentDuration(offerInstListDTO.getRentDuration());
        // The rent unit type is stored in the rentUnitName field.
        orderedPackageListDTO.setRentUnitName(offerInstListDTO.getRentUnitType());
        orderedPackageListDTO.setEffDate(offerInstListDTO.getEffDate());
        orderedPackageListDTO.setExpDate(offerInstListDTO.getExpDate());
        orderedPackageListDTO.setStateDate(offerInstListDTO.getStateDate());
        orderedPackageListDTO.setCancellable(offerInstListDTO.getCancellable());

        orderedPackageListDTO.setOfferTagList(offerInstListDTO.getOfferTagList());
        orderedPackageListDTO.setThumbImageUrl(offerInstListDTO.getThumbImageUrl());
        orderedPackageListDTO.setGuidingPrice(offerInstListDTO.getGuidingPrice());
        orderedPackageListDTO.setDisplayGuidingPrice(offerInstListDTO.getDisplayGuidingPrice());
        orderedPackageListDTO.setCanChange(offerInstListDTO.getCanChange());

        // Attributes are copied one by one, with attrId parsed to a long. When the source has no
        // attributes, the target's list is never set.
        if (null != offerInstListDTO.getAttrValueList() && !offerInstListDTO.getAttrValueList().isEmpty()) {
            List<PackageOrderedResp.OrderedPackageListDTO.AttrValueListDTO> attrValueListDTOList = new ArrayList<>();
            for (int j = 0; j < offerInstListDTO.getAttrValueList().size(); j++) {
                ServiceListResp.OfferInstListDTO.AttrValueListDTO attrValueDTO = offerInstListDTO.getAttrValueList().get(j);
                PackageOrderedResp.OrderedPackageListDTO.AttrValueListDTO attrValueListDTO = new PackageOrderedResp.OrderedPackageListDTO.AttrValueListDTO();
                attrValueListDTO.setAttrCode(attrValueDTO.getAttrCode());
                attrValueListDTO.setAttrName(attrValueDTO.getAttrName());
                attrValueListDTO.setAttrId(ParseNumberUtils.parseLong(attrValueDTO.getAttrId()));
                attrValueListDTO.setValue(attrValueDTO.getValue());
                attrValueListDTO.setValueName(attrValueDTO.getValueName());
                attrValueListDTOList.add(attrValueListDTO);
            }
            orderedPackageListDTO.setAttrValueList(attrValueListDTOList);
        }

        RouterParams params = new RouterParams();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("offerData", orderedPackageListDTO);

        params.setParamsObj(hashMap);
        // The map is carried in RouterParams to the fragment page at this route.
        RouterUtils.jumpToFragmentPage(getActivity(), "/clp_subscription/pack_change", params);


    }


    /**
     * Opens a full-screen detail popup for an OfferType4Info row, anchored on the fragment's root
     * view. A position past the end of the data is ignored.
     */
    private void showOfferDetailDialog(int i) {
        if (i >= baseBinderAdapter.getData().size()) {
            return;
        }
        OfferType4Info offer4Info = (OfferType4Info) baseBinderAdapter.getData().get(i);

        MyServiceDetailDialog myServiceDetailDialog = new MyServiceDetailDialog(getContext(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        myServiceDetailDialog.setData(offer4Info.getOfferInstListDTO());
        myServiceDetailDialog.showPopupWindow(mBinding.getRoot());
    }

    /**
     * Confirms unsubscribing an OfferType3Info row, with its offer name substituted for %s. "No"
     * only closes the dialog, leaving the switch checked. "Yes" shows the loading indicator, which
     * processUnsubscribe's callback dismisses.
     */
    private void showUnsubscribeDialog(View view, int i) {
        if (i >= baseBinderAdapter.getData().size()) {
            return;
        }
        OfferType3Info offer3Info = (OfferType3Info) baseBinderAdapter.getData().get(i);
        NormalDialog normalDialog = new NormalDialog(getContext());
        String tips = String.format(IWI18n.getInstance().t("tip_unsubscribe_offer",
                "Do you want to unsubscribe the %s ?"), offer3Info.getOfferName());
        normalDialog.setTips(tips);
        normalDialog.setSpaceVisible(true);
        normalDialog.setLeftBtn(IWI18n.getInstance().t("btn_no", "No"));
        // The "btn_yes" lookup passes no fallback text.
        normalDialog.setRightBtn(IWI18n.getInstance().t("btn_yes"));
        normalDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                normalDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                LoadingDialogUtil.getInstance().showLoading();
                normalDialog.dismiss();
                processUnsubscribe(view, offer3Info);
            }
        });
        normalDialog.show();

    }

    /**
     * Confirms subscribing to an OfferType5Info row. "Yes" shows the loading indicator, and every
     * path in processSubscribe dismisses it.
     */
    private void showSubscribeDialog(View view, int i) {

        if (i >= baseBinderAdapter.getData().size()) {
            return;
        }
        OfferType5Info offer5Info = (OfferType5Info) baseBinderAdapter.getData().get(i);
        NormalDialog normalDialog = new NormalDialog(getContext());
        // An offer-specific text takes precedence over the generic one
        String keyCode = "tip_purchase_service_" + offer5Info.getAvailableOfferListDTO().getOfferCode();
        // For example, offer code X looks up "tip_purchase_service_X". An empty result falls back
        // to the generic text with the offer name substituted.
        String key = IWI18n.getInstance().t(keyCode);
        String tips = TextUtils.isEmpty(key) ? (String.format(IWI18n.getInstance().t("tip_purchase_service_",
                "Ready to activate the %s?"), offer5Info.getAvailableOfferListDTO().getOfferName())) : key;
        normalDialog.setTips(tips);
        normalDialog.setSpaceVisible(true);
        normalDialog.setLeftBtn(IWI18n.getInstance().t("btn_no", "No"));
        normalDialog.setRightBtn(IWI18n.getInstance().t("btn_yes"));
        normalDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                normalDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                LoadingDialogUtil.getInstance().showLoading();
                normalDialog.dismiss();
                processSubscribe(view, offer5Info);
            }
        });
        normalDialog.show();

    }

    /**
     * Prices the offer first with calcVasFee, using actType "A". A total charge of 0 orders
     * directly through the payment service. Any other charge opens the purchase confirmation page
     * instead. A priced reply that is unsuccessful, or an error, shows a toast with the server
     * message.
     */
    private void processSubscribe(View view, OfferType5Info offer5Info) {
        CalcVasFeeReq calcVasFeeReq = new CalcVasFeeReq();
        // The fee query uses the selected subscription's id. The direct order below takes its
        // subscriber fields from CEEUserInfoManage instead.
        calcVasFeeReq.setSubsId(String.valueOf(Module.getSubsInfoService().getSelectionSubs().getSubsId()));
        List<CalcVasFeeReq.VasListBean> vasList = new ArrayList<>();
        CalcVasFeeReq.VasListBean vasListBean = new CalcVasFeeReq.VasListBean();
        vasListBean.setActType("A");
        vasListBean.setOfferCode(offer5Info.getAvailableOfferListDTO().getOfferCode());
        vasListBean.setOfferNbr(offer5Info.getAvailableOfferListDTO().getOfferNbr());
        vasList.add(vasListBean);
        calcVasFeeReq.setVasList(vasList);
        OrderRepository.getRepository().calcVasFee(calcVasFeeReq, new BaseResp.CallBack<CalcVasFeeResp>() {
            @Override
            public void onSuccess(BaseResp<CalcVasFeeResp> resp) {


                if (resp.isSuccess() && null != resp.getData()) {
                    CalcVasFeeResp calcVasFeeResp = resp.getData();
                    // Free offers are ordered directly, paid ones go through order confirmation
                    if (calcVasFeeResp.getTotalCharge() == 0) {
                        // The payment service is fetched by name and cast. The order uses
                        // offerType "2" and actType "A".
                        PaymentService paymentService = (PaymentService) Module.getService("payment");
                        VasReq vasReq = new VasReq();
                        vasReq.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
                        vasReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
                        vasReq.setSubsId(ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getSubsId(), 0L));
                        vasReq.setCustNbr(CEEUserInfoManage.getInstance().getCustNbr());
                        vasReq.setCustId(CEEUserInfoManage.getInstance().getCustId());
                        List<VasReq.VasListBean> vasList = new ArrayList<>();
                        VasReq.VasListBean vasReqBean = new VasReq.VasListBean();
                        ServiceListResp.AvailableOfferListDTO offerListDTO = offer5Info.getAvailableOfferListDTO();
                        vasReqBean.setOfferCode(offerListDTO.getOfferCode());
                        vasReqBean.setOfferNbr(offerListDTO.getOfferNbr());
                        vasReqBean.setOfferType("2");
                        vasReqBean.setActType("A");
                        vasList.add(vasReqBean);
                        vasReq.setVasList(vasList);
                        paymentService.setVasNew(getContext(), vasReq, new PaymentSetVasResult() {
                            @Override
                            public void onResult(VasResp result, String errMsg, String errCode) {
                                LoadingDialogUtil.getInstance().dismissLoading();

                                // A non-null result means the order went through and the switch is
                                // checked. A null result shows errMsg in the failure dialog and
                                // leaves the switch unchecked.
                                if (result != null) {
                                    if (view instanceof IWSwitchButton) {
                                        ((IWSwitchButton) view).setChecked(true);
                                    }
                                    showSubscribeSuccessDialog();
                                } else {
                                    showSubscribeFailedDialog(errMsg);
                                }

                            }
                        });

                    } else {
                        LoadingDialogUtil.getInstance().dismissLoading();
                        // The loading indicator is dismissed before navigating, because the
                        // purchase page takes over from here.
                        gotoOrderConfirm(offer5Info);
                    }


                } else {
                    LoadingDialogUtil.getInstance().dismissLoading();
                    IWToastUtils.showToast(resp.getResultMsg());
                }

            }

            @Override
            public void onError(BaseResp<CalcVasFeeResp> resp) {
                LoadingDialogUtil.getInstance().dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    /**
     * Passes two entries to the purchase confirmation page. "purchaseInfo" is built from the
     * selected subscription. "vasItem" is a one-element list describing the available offer,
     * including prices, validity period and rent unit.
     */
    private void gotoOrderConfirm(OfferType5Info offer5Info) {
        RouterParams params = new RouterParams();
        HashMap<String, Object> hashMap = new HashMap<>();
        OnPurchaseInfo onPurchaseInfo = new OnPurchaseInfo();

        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();

        onPurchaseInfo.setmSubsId(String.valueOf(subsDetail.getSubsId()));
        onPurchaseInfo.setmAccNber(subsDetail.getAccNbr());
        onPurchaseInfo.setmDefaultAcctId(subsDetail.getDefaultAcctId());
        onPurchaseInfo.setmDefaultAcctNbr(subsDetail.getDefaultAcctNbr());
        onPurchaseInfo.setmPrefix(subsDetail.getPrefix());
        onPurchaseInfo.setmCustId(subsDetail.getCustId());
        onPurchaseInfo.setIccid(subsDetail.getIccid());
        List<PageBaseHotPackageListResp.VasItemBean> vasItemBeans = new ArrayList<>();
        PageBaseHotPackageListResp.VasItemBean vasItemBean = new PageBaseHotPackageListResp.VasItemBean();
        // The name comes from the item itself, which packageAddOnData copies from the same
        // available-offer entry.
        vasItemBean.setOfferName(offer5Info.getOfferName());
        vasItemBean.setOfferId(offer5Info.getAvailableOfferListDTO().getOfferId());
        vasItemBean.setOfferCode(offer5Info.getAvailableOfferListDTO().getOfferCode());
        vasItemBean.setOfferType(offer5Info.getAvailableOfferListDTO().getOfferType());
        vasItemBean.setDisplayOtcPrice(offer5Info.getAvailableOfferListDTO().getDisplayOtcPrice());
        vasItemBean.setOtcPrice(offer5Info.getAvailableOfferListDTO().getOtcPrice());
        vasItemBean.setBrief(offer5Info.getAvailableOfferListDTO().getBrief());
        vasItemBean.setCurrencySymbol(offer5Info.getAvailableOfferListDTO().getCurrencySymbol());
        vasItemBean.setValidityPeriod(offer5Info.getAvailableOfferListDTO().getValidityPeriod());
        vasItemBean.setValidityPeriodUnit(offer5Info.getAvailableOfferListDTO().getValidityPeriodUnit());
        vasItemBean.setRentPrice(offer5Info.getAvailableOfferListDTO().getRentPrice());
        vasItemBean.setDisplayRentPrice(offer5Info.getAvailableOfferListDTO().getDisplayRentPrice());
        vasItemBean.setRentUnitType(offer5Info.getAvailableOfferListDTO().getRentUnitType());
        vasItemBean.setOfferNbr(offer5Info.getAvailableOfferListDTO().getOfferNbr());
        vasItemBeans.add(vasItemBean);
        hashMap.put("purchaseInfo", onPurchaseInfo);
        hashMap.put("vasItem", vasItemBeans);
        params.setParamsObj(hashMap);
        RouterUtils.jumpToFragmentPage(getActivity(), "/clp_purchase/confirm", params);

    }

    /**
     * Sends an unsubscribe order for the row's offer instance with offerType "1" and actType "D".
     * The offerInstId is parsed with a 0L fallback. Subscriber fields come from the selected
     * subscription, with custId converted to a string.
     */
    private void processUnsubscribe(View view, OfferType3Info offer3Info) {
        PaymentService paymentService = (PaymentService) Module.getService("payment");
        VasReq vasReq = new VasReq();
        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        vasReq.setPrefix(selectionSubs.getPrefix());
        vasReq.setAccNbr(selectionSubs.getAccNbr());
        vasReq.setSubsId(selectionSubs.getSubsId());
        vasReq.setCustNbr(selectionSubs.getCustNbr());
        vasReq.setCustId(String.valueOf(selectionSubs.getCustId()));
        List<VasReq.VasListBean> vasList = new ArrayList<>();
        VasReq.VasListBean vasReqBean = new VasReq.VasListBean();
        ServiceListResp.OfferInstListDTO offerListDTO = offer3Info.getOfferInstListDTO();
        vasReqBean.setOfferInstId(ParseNumberUtils.parseLong(offerListDTO.getOfferInstId(), 0L));
        vasReqBean.setOfferCode(offerListDTO.getOfferCode());
        vasReqBean.setOfferNbr(offerListDTO.getOfferNbr());
        vasReqBean.setOfferType("1");
        vasReqBean.setActType("D");
        vasList.add(vasReqBean);
        vasReq.setVasList(vasList);

        paymentService.setVasNew(getContext(), vasReq, new PaymentSetVasResult() {
            @Override
            public void onResult(VasResp result, String errMsg, String errCode) {
                LoadingDialogUtil.getInstance().dismissLoading();
                // On success the switch is unchecked and the unsubscribe success dialog shown. On
                // failure the dialog shared with subscribe shows errMsg, and the switch stays
                // checked from the reset in the click handler.
                if (result != null) {
                    if (view instanceof IWSwitchButton) {
                        ((IWSwitchButton) view).setChecked(false);
                    }
                    showUnsubscribeSuccessDialog();
                } else {
                    showSubscribeFailedDialog(errMsg);
                }
            }
        });
    }

    /**
     * Shown after a free subscription succeeds. It reuses the unsubscribe-success text key. The
     * left button is hidden and its handler does nothing.
     */
    private void showSubscribeSuccessDialog() {
        NormalDialog normalDialog = new NormalDialog(getContext());
        normalDialog.setImage(R.drawable.myservice_icon_success);
        normalDialog.setTitle(IWI18n.getInstance().t("tips_successfully", "Successfully!"));
        String tips = IWI18n.getInstance().t("tips_my_service_unsubscribe_success",
                "We're currently processing your request. Please refresh later for the updated status.");
        normalDialog.setTips(tips);
        normalDialog.setSpaceVisible(false);
        normalDialog.setLeftBtnVisible(false);
        normalDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
        normalDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {

            }

            @Override
            public void onRightBtnClick() {
                normalDialog.dismiss();
            }
        });
        normalDialog.show();
    }

    /**
     * Failure dialog shared by subscribe and unsubscribe, with the caller's errMsg as its text.
     * The button uses the "btn_try_again" key with fallback "OK", but it only closes the dialog.
     */
    private void showSubscribeFailedDialog(String errMsg) {
        NormalDialog normalDialog = new NormalDialog(getContext());
        normalDialog.setImage(R.drawable.myservice_icon_failed);
        normalDialog.setTitle(IWI18n.getInstance().t("tips_unsuccessful", "Unsuccessful!"));
        normalDialog.setTips(errMsg);
        normalDialog.setSpaceVisible(false);
        normalDialog.setLeftBtnVisible(false);
        normalDialog.setRightBtn(IWI18n.getInstance().t("btn_try_again", "OK"));
        normalDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                normalDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                normalDialog.dismiss();
            }
        });
        normalDialog.show();
    }

    /**
     * Unlike the subscribe dialogs, this one leaves the left button visible and the spacer shown.
     * Both buttons only close the dialog.
     */
    private void showUnsubscribeSuccessDialog() {
        NormalDialog normalDialog = new NormalDialog(getContext());
        normalDialog.setImage(R.drawable.myservice_icon_success);
        normalDialog.setSpaceVisible(true);
        normalDialog.setTitle(IWI18n.getInstance().t("tips_successfully", "Successfully!"));
        String tips = IWI18n.getInstance().t("tips_my_service_unsubscribe_success",
                "We're currently processing your request. Please refresh later for the updated status.");
        normalDialog.setTips(tips);
        normalDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
        normalDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                normalDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                normalDialog.dismiss();
            }
        });
        normalDialog.show();
    }

    @Override
    public void initData() {
        // The list query runs inside the config callback, so items are built with whatever
        // autoRenewConfig the callback set. The OTT check runs alongside it without waiting.
        getAutoRenewConfig();
        checkOTTBtnVisibility();
    }

    /**
     * Queries the service list for the selected subscription's account number, subscriber id and
     * offer id. The result arrives through the LiveData observed in initLiveDataObserve, not as a
     * return value.
     */
    private void getSubsList() {
        SubsDetail selectionSubs = Module.getSubsInfoService().getSelectionSubs();
        ServiceListReq serviceListReq = new ServiceListReq();
        serviceListReq.setAccNbr(selectionSubs.getAccNbr());
        serviceListReq.setSubsId(String.valueOf(selectionSubs.getSubsId()));
        serviceListReq.setOfferId(selectionSubs.getOfferId() + "");
        myServiceVM.querySubsList(serviceListReq);
    }

    // The subscription list is loaded once the auto-renew config is known, whether or not it was found
    private void getAutoRenewConfig(){
        // Reads the config entry "ecare.offer.auto-renew.attr-code" as an AutoRenewConfig.
        // getSubsList is called from the callback whatever type the result has.
        getConfigService().getConfig(this, "ecare.offer.auto-renew.attr-code", AutoRenewConfig.class, new ConfigResult() {
            @Override
            public void onResult(Object o) {
                if (o instanceof AutoRenewConfig){
                    autoRenewConfig = (AutoRenewConfig) o;
                }
                getSubsList();
            }
        });
    }

    @Override
    public void initViewModel() {
        myServiceVM = getFragmentScopeViewModel(MyServiceVM.class);

    }

    @Override
    public void initLiveDataObserve() {
        // Every emission dismisses the loading indicator. A null response shows the empty view.
        // Any other response rebuilds the list, and view updates are skipped while mBinding is
        // null.
        myServiceVM.getServiceListResp().observe(this, new IWObserver<ServiceListResp>() {
            @Override
            public void onIWChanged(ServiceListResp serviceListResp) {
                LoadingDialogUtil.getInstance().dismissLoading();
                if (null != mBinding) {
                    if (null == serviceListResp) {
                        mBinding.dataEmpty.setVisibility(View.VISIBLE);
                        mBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        packageAddOnData(serviceListResp);
                    }
                }
            }

        });
    }

    /**
     * Rebuilds the list from scratch. Offer instances of type "3" become OfferType3Info, and every
     * other type becomes OfferType4Info. Available offers are then appended as OfferType5Info. For
     * example, instances of types "3" and "1" plus one available offer give [Type3, Type4, Type5].
     */
    private void packageAddOnData(ServiceListResp serviceListResp) {
        baseBinderAdapter.getData().clear();
        // The backing list is cleared in place, so the adapter is notified before new items are
        // appended with addData.
        baseBinderAdapter.notifyDataSetChanged();
        if (null != serviceListResp.getOfferInstList() && !serviceListResp.getOfferInstList().isEmpty()) {
            mBinding.dataEmpty.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            for (ServiceListResp.OfferInstListDTO offerInstListDTO : serviceListResp.getOfferInstList()) {
                if (TextUtils.equals("3", offerInstListDTO.getOfferType())) {
                    OfferType3Info offerType3Info = new OfferType3Info();
                    offerType3Info.setAutoRenewConfig(autoRenewConfig);
                    offerType3Info.setOfferInstListDTO(offerInstListDTO);
                    offerType3Info.setOfferName(offerInstListDTO.getOfferName());
                    // Only the exact value "Y" makes the row cancelable.
                    offerType3Info.setCancelable(TextUtils.equals("Y", offerInstListDTO.getCancellable()));
                    offerType3Info.setTime(offerInstListDTO.getEffDate());
                    if (null != offerInstListDTO.getDepositList() && !offerInstListDTO.getDepositList().isEmpty()) {
                        // Only the first deposit is shown, and the rest of the list is ignored.
                        ServiceListResp.OfferInstListDTO.DepositListDTO depositListDTO = offerInstListDTO.getDepositList().get(0);
                        offerType3Info.setDepositName(depositListDTO.getDepositTypeName());
                        offerType3Info.setDepositValue(depositListDTO.getAmountDisplay());
                    } else {
                        // Empty strings rather than null are stored when there are no deposits.
                        offerType3Info.setDepositName("");
                        offerType3Info.setDepositValue("");
                    }

                    // Each related offer gets its detail flag, change flags and a divider. The
                    // divider is turned off for the last one below.
                    if (null != offerInstListDTO.getRelatedOfferInstList() && !offerInstListDTO.getRelatedOfferInstList().isEmpty()) {
                        List<OfferType3Info.RelatedOfferInfo> relatedOfferInfoList = new ArrayList<>();
                        for (ServiceListResp.OfferInstListDTO.RelatedOfferInstListDTO relatedOfferInstListDTO : offerInstListDTO.getRelatedOfferInstList()) {
                            OfferType3Info.RelatedOfferInfo relatedOfferInfo = new OfferType3Info.RelatedOfferInfo();
                            relatedOfferInfo.setImgUrl(relatedOfferInstListDTO.getThumbImageUrl());
                            relatedOfferInfo.setName(relatedOfferInstListDTO.getOfferName());
                            relatedOfferInfo.setTime(relatedOfferInstListDTO.getExpDate());
                            // The detail link appears only when the related offer has a non-empty
                            // description.
                            relatedOfferInfo.setShowDetail(!TextUtils.isEmpty(relatedOfferInstListDTO.getOfferDesc()));
                            relatedOfferInfo.setOfferInstListDTO(relatedOfferInstListDTO);
                            relatedOfferInfo.setShowLine(true);
                            relatedOfferInfo.setCanChangePackage(mySubscriptionBean.isCanChangePackage());
                            relatedOfferInfo.setCanChange(relatedOfferInstListDTO.getCanChange());
                            relatedOfferInfoList.add(relatedOfferInfo);
                        }
                        // No divider after the last related offer
                        if (!relatedOfferInfoList.isEmpty()){
                            relatedOfferInfoList.get(relatedOfferInfoList.size() - 1).setShowLine(false);
                        }
                        offerType3Info.setRelatedOfferInfoList(relatedOfferInfoList);
                    } else {
                        // Null rather than an empty list is stored when there are no related
                        // offers.
                        offerType3Info.setRelatedOfferInfoList(null);
                    }

                    baseBinderAdapter.addData(offerType3Info);
                } else {
                    OfferType4Info offerType4Info = new OfferType4Info();
                    offerType4Info.setAutoRenewConfig(autoRenewConfig);
                    offerType4Info.setOfferInstListDTO(offerInstListDTO);
                    offerType4Info.setImgUrl(offerInstListDTO.getThumbImageUrl());
                    offerType4Info.setName(offerInstListDTO.getOfferName());
                    offerType4Info.setTime(offerInstListDTO.getExpDate());
                    // The change-package flag comes from the theme bean and is the same for every
                    // row.
                    offerType4Info.setCanChangePackage(mySubscriptionBean.isCanChangePackage());
                    offerType4Info.setShowDetail(!TextUtils.isEmpty(offerInstListDTO.getOfferDesc()));
                    baseBinderAdapter.addData(offerType4Info);
                }
            }
        }
        // The list is shown again here so that a response with only available offers still shows
        // the list.
        if (null != serviceListResp.getAvailableOfferList() && !serviceListResp.getAvailableOfferList().isEmpty()) {
            mBinding.dataEmpty.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            for (ServiceListResp.AvailableOfferListDTO availableOfferListDTO : serviceListResp.getAvailableOfferList()) {
                OfferType5Info offerType5Info = new OfferType5Info();
                offerType5Info.setAutoRenewConfig(autoRenewConfig);
                offerType5Info.setAvailableOfferListDTO(availableOfferListDTO);
                offerType5Info.setOfferName(availableOfferListDTO.getOfferName());
                baseBinderAdapter.addData(offerType5Info);
            }
        }
        // The final check shows the empty view only when neither the offer instances nor the
        // available offers added any item.
        if (baseBinderAdapter.getData().isEmpty()) {
            mBinding.dataEmpty.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Returning null leaves binding setup to bindLayout.
        return null;
    }
}
