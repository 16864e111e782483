/*
 * Lists the add-on offers a chosen subscriber can buy, grouped into category tabs, and takes one
 * purchase from selection through to a confirm page. A subscriber change on the info card runs a
 * pre-check, then a catalog query that builds the tabs. Opening a tab loads its offers, or reuses
 * the rows in cacheMap, and lets the user pick rows that drive the price in the bottom bar. A tab
 * whose code contains "ROAMING_PASS" shows a country picker first, and picking a country loads
 * that country's offers. The buy button runs a credit check, then an optional consent or identity
 * step, then an optional effective-time choice and eligibility check, and finally opens the
 * phonebook (gift), an H5 install page or the native confirm page. Asynchronous results come back
 * through view-model LiveData observers, repository callbacks and EventBus events, and these steps
 * share state in offersBuffer, ctosFlag, effectiveTypeBean, selectObj and currentCatgCode.
 */
package com.selvizo.addonkit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyh.sidebarview.SideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.selvizo.addonkit.adapter.AllCountryAdapter;
import com.selvizo.addonkit.adapter.PopularCountryAdapter;
import com.selvizo.addonkit.binder.AddOnAllPurchaseBinder;
import com.selvizo.addonkit.binder.AddOnHotPurchaseBinder;
import com.selvizo.addonkit.databinding.AddonkitFragmentAddOnV2Binding;
import com.selvizo.addonkit.decoration.CountryDecoration;
import com.selvizo.addonkit.dialog.EffectiveTimeDialog;
import com.selvizo.addonkit.dialog.OfferDetailDialog;
import com.selvizo.addonkit.uibean.EffectiveTypeBean;
import com.selvizo.addonkit.uibean.HotPurchaseBean;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.BASE64.BASE64Encoder;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.PriceFormatUtil;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.ekyc.dialog.ErrorDialog;
import com.selvizo.ekyc.dialog.SignConsentDialog;
import com.selvizo.ekyc.dialog.WillVerifyDialog;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.bean.PageBaseAllPurchaseBean;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.bean.PageBaseHotPurchaseBean;
import com.selvizo.pagebase.bean.PageBaseOrderDetailsInfo;
import com.selvizo.pagebase.binder.PageBaseOrderDetailsBinder;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.repository.ceeoffer.entity.request.CeeOfferListReq;
import com.selvizo.repository.ceeoffer.entity.request.SalesCatalogListReq;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.repository.ceeoffer.entity.response.SalesCatalogListResp;
import com.selvizo.repository.order.entity.request.EligibilityCheckReq;
import com.selvizo.repository.order.entity.request.NeedCtosCheckReq;
import com.selvizo.repository.order.entity.request.RoamingOfferListByCountryReq;
import com.selvizo.repository.order.entity.request.SignConsentReq;
import com.selvizo.repository.order.entity.response.EligibilityCheckResp;
import com.selvizo.repository.order.entity.response.NeedCtosCheckResp;
import com.selvizo.repository.order.entity.response.RoamingCountriesResp;
import com.selvizo.repository.order.entity.response.RoamingOfferListByCountryResp;
import com.selvizo.repository.order.entity.response.SignConsentResp;
import com.selvizo.repository.order.repository.OrderRepository;
import com.selvizo.repository.subs.entity.request.AvailablePackagesReq;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.myorder.vm.MyOrderVm;
import com.selvizo.vm.myprofilevm.vm.SubsVm;
import com.selvizo.vm.offer.vm.CeeOfferVm;
import com.selvizo.vm.packagesvm.vm.PackagesVm;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbase.titlebar.listener.OnRightIconClickListener;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateBinder;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateInfo;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.selvizo.zolozocr.model.bridge.RecognizeResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOnV2Fragment extends PageBaseVmBaseFragment<AddonkitFragmentAddOnV2Binding> {

    /**
     * View models used by this page; initViewModel makes three of them fragment-scoped and
     * myOrderVm activity-scoped, so the eligibility LiveData belongs to the hosting activity.
     */
    private CeeOfferVm ceeOfferVm;
    private SubsVm subsVm;
    private PackagesVm packagesVm;
    private MyOrderVm myOrderVm;

    /**
     * Sent as the subscriber event in the pre-check request built by preCheck.
     */
    private static final String SUBS_EVENT = "PURCHASE_OFFER";
    /**
     * Tab opened by the last processTabLayoutClick that got past its guards; its catalog code is
     * the key under which packageAvailablePackagesResp caches rows.
     */
    private PageBaseTabInfo selectObj;
    /**
     * Holds PageBaseAllPurchaseBean and PageBaseHotPurchaseBean rows. Selection lives on the
     * beans, so several purchase steps find "the" chosen offer by scanning this list for the first
     * selected row.
     */
    private BaseBinderAdapter purchaseOfferAdapter;
    /**
     * Rows shown in the bottom operate view's detail panel (order-name lines plus a close button);
     * upDateClickItem clears and rebuilds them on each selection.
     */
    private BaseBinderAdapter bottomAdapter;
    private AddOnAllPurchaseBinder addOnAllPurchaseBinder;
    private GlobalBean globalBean;
    /**
     * Offer code passed in by the route. A loaded row whose offer code matches it is selected and
     * scrolled to automatically; it also decides isFromOther and whether campaign parameters reach
     * the confirm page.
     */
    private String fromOfferId;

    /**
     * Catalog code of the open tab. It is sent in roaming queries and trace events, and containing
     * "ROAMING_PASS" switches the page to the country picker.
     */
    private String currentCatgCode;
    private String currentCatgName;
    /**
     * Becomes true only when the pre-check observer sees operate flag "Y"; while false, tab taps
     * stop right after their trace event.
     */
    private boolean isPreCheck;
    /**
     * True after a VAS_GIFT tab is queried; the purchase flow then goes to the phonebook first and
     * passes recipientServiceNumber on to the confirm page.
     */
    private boolean isVasGift;
    /**
     * Last item handed to upDateClickItem; preCheck clears it before asking the server again.
     */
    private Object selectedItem;
    /**
     * Campaign fields from the route; processOfferSelected forwards them only when the chosen
     * offer id equals fromOfferId.
     */
    private String campaignCode;
    private String batchId;
    private String sendTime;
    /**
     * Catalog code from the route; when set, the catalog observer opens the tab with that code
     * instead of the one given by indexString.
     */
    private String selectCatalogCode;
    /**
     * Offer rows per catalog code, so that reopening a tab does not query again. It is cleared on
     * each subscriber change, and the voucher path stores its rows under the literal key
     * "VAS_VOUCHER".
     */
    private final HashMap<String, List<PageBaseAllPurchaseBean>> cacheMap = new HashMap<>();
    /**
     * Last successful available-packages response. queryCatgCodePackage reuses it when the catalog
     * has no tabs, and a failed response resets it to null.
     */
    private AvailablePackagesResp catgCachedData;

    /**
     * Number the phonebook returns for a gift purchase (request code 1000); it is read by
     * processOfferSelected.
     */
    private String recipientServiceNumber;
    /**
     * "vasPurchase" configuration read in initView. Its switches decide multi-select, pre-check,
     * eligibility check, the roaming effective-time step and the default package catalog code.
     */
    private VasPurchaseBean vasPurchaseBean;
    /**
     * Value of the route's "tab" parameter, taken as a 1-based tab position, or "" when absent.
     */
    private String indexString;

    /**
     * Start-time choice from EffectiveTimeDialog; processOfferSelected copies it only onto roaming
     * offers.
     */
    private EffectiveTypeBean effectiveTypeBean;
    /**
     * Comma-joined offer numbers of the selected row, repeated once per unit of its count, e.g.
     * offer number N with count 3 gives "N,N,N". checkCtosFirst and checkEligibility build it, and
     * both consent requests send it.
     */
    private StringBuffer offersBuffer;
    /**
     * Reset to "N" on every buy tap and set to "Y" when the credit check answers 1 or 2; it is
     * forwarded to the confirm page and the H5 payload.
     */
    private String ctosFlag = "N";

    /**
     * Country whose offers were last queried. Reopening the roaming tab with search text present
     * re-queries it, and the delete icon clears it.
     */
    private RoamingCountriesResp.CountryListBean selectedCountry;
    private AllCountryAdapter allCountryAdapter;
    private PopularCountryAdapter popularCountryAdapter;
    private OfferDetailDialog offerDetailDialog;
    /**
     * Country list from the last successful roaming-countries query, or null before that. The
     * search box does nothing while it is null.
     */
    private RoamingCountriesResp roamingCountries;


    /**
     * Receives every EventMessage posted on the default bus; like onEvent below, it acts only on
     * its own event type, here the success signal from the identity-verification pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        if (TextUtils.equals("EVENT_EKYC_SUCCESS", message.getEventType())) {
            String object = (String) message.getObject();
            if (TextUtils.isEmpty(object)) {
                return;
            }

            // The payload only has to parse to a non-null object; its fields are not read, and a
            // non-empty payload lets the flow continue to the consent query.
            RecognizeResp resp = new Gson().fromJson(object, RecognizeResp.class);
            if (resp == null) {
                return;
            }

            qrySignConsent();
        }
    }

    /**
     * Asks the server whether the selected offer needs a credit check before purchase and branches
     * on its result code: 1 opens identity verification, 2 goes to consent, 3 shows an error and 4
     * carries on with doBtnOperate.
     */
    private void checkCtosFirst() {
        showLoading();
        NeedCtosCheckReq ctosCheckReq = new NeedCtosCheckReq();
        PageBaseAllPurchaseBean obj = null;
        // Finds the first selected row; purchases here act on one row and repeat its offer number
        // per unit.
        for (Object o : purchaseOfferAdapter.getData()) {
            if (o instanceof PageBaseAllPurchaseBean && ((PageBaseAllPurchaseBean) o).isSelected()) {
                obj = (PageBaseAllPurchaseBean) o;
                break;
            }
        }

        if (obj != null) {
            AvailablePackagesResp.PackageListBean packageListBean = obj.getAvailablePackagesResp();
            offersBuffer = new StringBuffer();
            // Repeats the offer number once per unit with commas between, e.g. count 2 gives "N,N"
            // and count 1 gives "N".
            for (int i = 0; i < obj.getCounts(); i++) {
                offersBuffer.append(packageListBean.getOfferNbr());
                if (i < obj.getCounts() - 1) {
                    offersBuffer.append(",");
                }
            }
        }

        // The subscriber id comes from the signed-in user manager, not from the info card.
        ctosCheckReq.setOfferNbrs(offersBuffer.toString());
        ctosCheckReq.setSubsId(CEEUserInfoManage.getInstance().getSubsId());
        OrderRepository.getRepository().qryNeedCtosCheck(ctosCheckReq, new BaseResp.CallBack<NeedCtosCheckResp>() {
            @Override
            public void onSuccess(BaseResp<NeedCtosCheckResp> resp) {
                dismissLoading();
                // An empty, unsuccessful or data-less answer shows an error dialog with only an OK
                // button and no message text.
                if (resp == null || !resp.isSuccess() || resp.getData() == null) {
                    ErrorDialog errorDialog = new ErrorDialog(getContext());
                    errorDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
                    errorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
                        @Override
                        public void onLeftBtnClick() {
                            errorDialog.dismiss();
                        }

                        @Override
                        public void onRightBtnClick() {
                            errorDialog.dismiss();
                        }
                    });
                    errorDialog.show();
                    return;
                }
                NeedCtosCheckResp ctosCheckResp = resp.getData();
                // Results 1 and 2 both mean verification is needed, so the flag becomes "Y" before
                // the dialog names the offer; declining only closes the dialog.
                if (TextUtils.equals("1", ctosCheckResp.getResult()) || TextUtils.equals("2", ctosCheckResp.getResult())) {
                    ctosFlag = "Y";
                    PageBaseAllPurchaseBean selected = null;
                    for (Object o : purchaseOfferAdapter.getData()) {
                        if (o instanceof PageBaseAllPurchaseBean && ((PageBaseAllPurchaseBean) o).isSelected()) {
                            selected = (PageBaseAllPurchaseBean) o;
                            break;
                        }
                    }
                    String offerName = selected == null ? "" : selected.getAvailablePackagesResp().getOfferName();
                    WillVerifyDialog verifyDialog = new WillVerifyDialog(getContext());
                    verifyDialog.setTitle(String.format(IWI18n.getInstance().t("lb_ctos_check_1_2", "customer group/subscriber group %s"), offerName));
                    verifyDialog.setTips(IWI18n.getInstance().t("tip_ctos_check_1_2", "If you want to purchase this offer, please go to verify the credit score."));
                    verifyDialog.setLeftBtn(IWI18n.getInstance().t("btn_no", "No"));
                    verifyDialog.setRightBtn(IWI18n.getInstance().t("btn_yes", "Yes"));
                    verifyDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
                        @Override
                        public void onLeftBtnClick() {
                            verifyDialog.dismiss();
                        }

                        @Override
                        public void onRightBtnClick() {
                            verifyDialog.dismiss();
                            // Result 1 opens the identity-verification entry page; its success
                            // returns through onEventMessage to qrySignConsent. Result 2 goes
                            // straight to the consent query.
                            if (TextUtils.equals("1", ctosCheckResp.getResult())) {
                                RouterUtils.jumpPageByUrl(getContext(), 1, "/tm_ekyc/id_select_index");
                            } else if (TextUtils.equals("2", ctosCheckResp.getResult())) {
                                qrySignConsent();
                            }
                        }
                    });
                    verifyDialog.show();
                } else if (TextUtils.equals("3", ctosCheckResp.getResult())) {
                    ErrorDialog errorDialog = new ErrorDialog(getContext());
                    errorDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
                    errorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
                        @Override
                        public void onLeftBtnClick() {
                            errorDialog.dismiss();
                        }

                        @Override
                        public void onRightBtnClick() {
                            errorDialog.dismiss();
                        }
                    });
                    errorDialog.show();
                } else if (TextUtils.equals("4", ctosCheckResp.getResult())) {
                    // Result 4 needs no verification and continues at once. Any other code
                    // dismisses loading and does nothing more.
                    doBtnOperate();
                }
            }

            @Override
            public void onError(BaseResp<NeedCtosCheckResp> resp) {
                dismissLoading();

                ErrorDialog errorDialog = new ErrorDialog(getContext());
                errorDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
                errorDialog.setTips(resp.getResultMsg());
                errorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
                    @Override
                    public void onLeftBtnClick() {
                        errorDialog.dismiss();
                    }

                    @Override
                    public void onRightBtnClick() {
                        errorDialog.dismiss();
                    }
                });
                errorDialog.show();
            }
        });
    }


    /**
     * Continues the purchase after the credit and consent steps. It is reached from credit result
     * 4, consent sign flag "0" and a successful consent signing.
     */
    private void doBtnOperate() {
        // 时效期
        PageBaseAllPurchaseBean selectedPackage = null;
        for (Object o : purchaseOfferAdapter.getData()) {
            if (o instanceof PageBaseAllPurchaseBean && ((PageBaseAllPurchaseBean) o).isSelected()) {
                selectedPackage = (PageBaseAllPurchaseBean) o;
                break;
            }
        }
        // The start-time dialog appears only when configuration allows it, a row is selected, that
        // row came from the by-country roaming query and the offer has an effect type; otherwise
        // the flow goes straight to eligibility or the final step.
        if (vasPurchaseBean.isSetRoamingEffTypeEnable() && selectedPackage != null && selectedPackage.getAvailablePackagesResp().isRoamingOffer() && !TextUtils.isEmpty(selectedPackage.getAvailablePackagesResp().getEffType())) {
            // 设置生效时间
            showEffectiveTimeDialog(selectedPackage.getAvailablePackagesResp().getEffType());
        } else {
            // 适用于需要先校验业务办理资格
            if (vasPurchaseBean.isVasEligibilityCheck()) {
                // 业务办理资格校验逻辑
                // 如果正常, 跳转second 页面
                checkEligibility();
            } else {
                processBottomOperate();
            }
        }
    }

    /**
     * Full-screen popup anchored on the bottom bar. Its button stores the chosen start time, then
     * takes the same eligibility-or-final branch as doBtnOperate.
     */
    private void showEffectiveTimeDialog(String effType) {
        EffectiveTimeDialog effectiveTimeDialog = new EffectiveTimeDialog(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        effectiveTimeDialog.setData(effType);
        effectiveTimeDialog.setPopupListener(new EffectiveTimeDialog.PopupListener() {
            @Override
            public void show() {

            }

            @Override
            public void dismiss() {

            }

            @Override
            public void btnClick(EffectiveTypeBean bean) {
                effectiveTypeBean = bean;
                effectiveTimeDialog.dismiss();

                // 适用于需要先校验业务办理资格
                if (vasPurchaseBean.isVasEligibilityCheck()) {
                    // 业务办理资格校验逻辑
                    // 如果正常, 跳转second 页面
                    checkEligibility();
                } else {
                    processBottomOperate();
                }
            }
        });
        effectiveTimeDialog.showPopupWindow(mBinding.bottomOperateView);
    }

    /**
     * Wires the roaming country picker: a horizontal popular-country list, a vertical full list
     * with group decoration and an A–Z sidebar that scrolls the full list. A tap in either list
     * queries offers for that country.
     */
    private void initRoamingPassView() {
        popularCountryAdapter = new PopularCountryAdapter();
        LinearLayoutManager ll = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvMostPopularCountries.setLayoutManager(ll);
        mBinding.rvMostPopularCountries.setAdapter(popularCountryAdapter);
        popularCountryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                queryRoamingDataByCountry((RoamingCountriesResp.CountryListBean) adapter.getItem(position));
            }
        });

        allCountryAdapter = new AllCountryAdapter(getContext());
        LinearLayoutManager allCountriesLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvAllCountries.setLayoutManager(allCountriesLayoutManager);
        mBinding.rvAllCountries.setAdapter(allCountryAdapter);
        mBinding.rvAllCountries.addItemDecoration(new CountryDecoration(getContext()));
        allCountryAdapter.setOnItemClickListener(new AllCountryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RoamingCountriesResp.CountryListBean bean) {
                queryRoamingDataByCountry(bean);
            }
        });
        mBinding.sbIndex.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // With fewer than two countries there is nothing to jump between, so sidebar
                // touches are ignored.
                if (allCountryAdapter.getAllCountryDataList().size() < 2) {
                    return;
                }

                // The first sidebar letter jumps to the top and the last to the final row. Any
                // other letter jumps to the first row whose group matches it, ignoring case, and
                // leaves the list where it is when no row matches.
                if (s.equals(mBinding.sbIndex.getLetters()[0])) {
                    allCountriesLayoutManager.scrollToPositionWithOffset(0, 0);
                } else if (s.equals(mBinding.sbIndex.getLetters()[mBinding.sbIndex.getLetters().length - 1])) {
                    allCountriesLayoutManager.scrollToPositionWithOffset(allCountryAdapter.getAllCountryDataList().size() - 1, 0);
                } else {
                    for (int i = 0; i < allCountryAdapter.getAllCountryDataList().size(); i++) {
                        String group = allCountryAdapter.getAllCountryDataList().get(i).getGroup();
                        if (group.compareToIgnoreCase(s) == 0) {
                            // Offset 0 puts the matching row at the very top rather than just
                            // scrolling it into view.
                            allCountriesLayoutManager.scrollToPositionWithOffset(i, 0);//将当前点击的item顶端显示
                            break;
                        }
                    }
                }
            }
        });
        // Keeps the sidebar highlight in step with scrolling by marking the group of the first
        // visible row.
        mBinding.rvAllCountries.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int index = linearLayoutManager.findFirstVisibleItemPosition();
                    String cityTag = ((AllCountryAdapter) mBinding.rvAllCountries.getAdapter()).getAllCountryDataList().get(index).getGroup();
                    mBinding.sbIndex.setChooseStr(cityTag);//设置正在浏览字母的TextView
                }
            }
        });
    }

    /**
     * Last step before leaving the page. A gift opens the phonebook with request code 1000
     * (handled in onActivityResult). Otherwise a subscriber with fixed flag "Y" goes to the H5
     * install page and the rest go to the native confirm page.
     */
    private void processBottomOperate() {
        if (isVasGift) {//赠送 跳转到通讯录
            RouterParams routerParams = new RouterParams();
            HashMap<String, String> params = new HashMap<>();
            // Tells the phonebook page that number validation has already passed.
            params.put("param_check_number_valid", "1");//标识号码校验这一步通过了
            routerParams.setParams(params);
            RouterUtils.jump2Activity(getContext(), "/common/clp_phonebook", 1000, routerParams);
        } else {
            boolean fixedFlag = "Y".equals(Module.getSubsInfoService().getSelectionSubs().getFixedFlag());
            if (fixedFlag) {
                processH5OfferSelected();
            } else {
                processOfferSelected();
            }
        }
    }

    /**
     * Sends the eligibility request for the selected row, one "A" entry per unit of its count, and
     * rebuilds offersBuffer in the same way as checkCtosFirst. The answer arrives through the
     * myOrderVm observer and then showEligibilityCheckDialog.
     */
    private void checkEligibility() {
        showLoading();
        PageBaseAllPurchaseBean bean = null;
        for (Object o : purchaseOfferAdapter.getData()) {
            if (o instanceof PageBaseAllPurchaseBean && ((PageBaseAllPurchaseBean) o).isSelected()) {
                bean = (PageBaseAllPurchaseBean) o;
                break;
            }
        }

        if (bean != null) {
            AvailablePackagesResp.PackageListBean packageListBean = bean.getAvailablePackagesResp();
            EligibilityCheckReq checkReq = new EligibilityCheckReq();
            List<EligibilityCheckReq.VasListBean> vasList = new ArrayList<>();
            offersBuffer = new StringBuffer();
            for (int i = 0; i < bean.getCounts(); i++) {
                EligibilityCheckReq.VasListBean vasListBean = new EligibilityCheckReq.VasListBean();
                vasListBean.setActType("A");
                vasListBean.setOfferNbr(packageListBean.getOfferNbr());
                vasList.add(vasListBean);
                offersBuffer.append(packageListBean.getOfferNbr());
                if (i < bean.getCounts() - 1) {
                    offersBuffer.append(",");
                }
            }

            checkReq.setVasList(vasList);
            checkReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
            // The response goes to the activity-scoped view model observed in initLiveDataObserve,
            // which also dismisses the loading shown above.
            myOrderVm.queryEligibilityCheck(checkReq);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.addonkit_fragment_add_on_v2;
    }

    /**
     * Copies the route parameters from the "params" argument into fields before the views and
     * observers use them.
     */
    @Override
    public void initLocalData() {
        if (getArguments() != null) {
            RouterParams routerParams = (RouterParams) getArguments().getSerializable("params");
            if (routerParams != null && routerParams.getParams() != null) {
                // A missing "tab" becomes "", which the catalog observer treats as "open the first
                // tab".
                indexString = routerParams.getParams().get("tab") == null ? "" : routerParams.getParams().get("tab");
                fromOfferId = routerParams.getParams().get("fromofferid");
                if (!TextUtils.isEmpty(fromOfferId)) {
                    // Literal "&nbsp;" sequences from the route become spaces before fromOfferId
                    // is compared with offer codes.
                    fromOfferId = fromOfferId.replaceAll("&nbsp;", " ");
                }
                batchId = routerParams.getParams().get("batchId");
                campaignCode = routerParams.getParams().get("campaignCode");
                sendTime = routerParams.getParams().get("sendTime");

                selectCatalogCode = routerParams.getParams().get("selectCatalogCode");
            }
        }
    }

    /**
     * Shows the selected row's detail popup over the bottom bar and records a product-detail trace
     * whose prices are parsed with 0.0 as the fallback.
     */
    private void showOfferDetailDialog(PageBaseAllPurchaseBean bean) {
        offerDetailDialog = new OfferDetailDialog(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        offerDetailDialog.setData(bean);
        offerDetailDialog.showPopupWindow(mBinding.bottomOperateView);

        if (bean.getAvailablePackagesResp() != null) {
            AvailablePackagesResp.PackageListBean item = bean.getAvailablePackagesResp();
            // 埋点
            EventTraceData eventTraceData = new EventTraceData();
            eventTraceData.initClpTrace()
                    .addProperty("offerCategory", currentCatgCode)
                    .addProperty("offerName", item.getOfferName())
                    .addProperty("amount", ParseNumberUtils.parseDouble(item.getDisplayOtcPrice(), 0.0))
                    .addProperty("imageUrl", item.getThumbImageUrl())
                    .addProperty("monthlyFee", ParseNumberUtils.parseDouble(item.getDisplayRentPrice(), 0.0))
                    .setEventName("ProductDetail");
            IWEventTrace.getInstance().trace(eventTraceData);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView() {
        // Makes the product list exactly fill the space from its current top to the bottom of the
        // screen, e.g. a 2000 px display and a top of 300 px give a 1700 px list.
        int navigationHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int rvHeight = navigationHeight - mBinding.rvProducts.getTop();
        ViewGroup.LayoutParams lp = mBinding.rvProducts.getLayoutParams();
        lp.height = rvHeight;
        mBinding.rvProducts.setLayoutParams(lp);

        // 埋点
        EventTraceData eventTraceData = new EventTraceData();
        eventTraceData.initClpTrace()
                .setEventName("ViewBuyPassesPage");
        IWEventTrace.getInstance().trace(eventTraceData);

        // The guard stops a second registration when initView runs again, since EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mBinding.etSearch.setHint(IWI18n.getInstance().t("tip_enter_country", "Enter the country"));

        // The refresh layout is used only for its scrolling; pull-to-refresh and load-more are
        // both switched off.
        mBinding.srlProducts.setEnableOverScrollBounce(false);
        mBinding.srlProducts.setEnableRefresh(false);
        mBinding.srlProducts.setEnableLoadMore(false);
        mBinding.srlProducts.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        mBinding.srlProducts.setEnableScrollContentWhenRefreshed(false);//是否在刷新完成时滚动列表显示新的内容
        mBinding.srlProducts.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能

        // One adapter with two binders, so the list can mix regular offer rows and hot-offer rows.
        purchaseOfferAdapter = new BaseBinderAdapter();
        addOnAllPurchaseBinder = new AddOnAllPurchaseBinder();
        purchaseOfferAdapter.addItemBinder(PageBaseAllPurchaseBean.class, addOnAllPurchaseBinder);
        purchaseOfferAdapter.addItemBinder(PageBaseHotPurchaseBean.class, new AddOnHotPurchaseBinder());
        mBinding.rvProducts.setAdapter(purchaseOfferAdapter);

        purchaseOfferAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Object item = purchaseOfferAdapter.getItem(position);
                // stockType 为 A 时, 不可点击选中
                if (item instanceof PageBaseAllPurchaseBean) {
                    if (TextUtils.equals("A", ((PageBaseAllPurchaseBean) item).getAvailablePackagesResp().getStockType())) {
                        return;
                    }
                }
                // Selecting one row can deselect others in single-select mode, so the whole list
                // is redrawn afterwards.
                upDateClickItem(item);
                purchaseOfferAdapter.notifyDataSetChanged();
            }
        });

        // A quantity change goes through the same selection logic so the bottom price uses the new
        // count; in single-select mode this re-selects the row.
        addOnAllPurchaseBinder.setCounterLayoutClickListener(new AddOnAllPurchaseBinder.OnCounterLayoutClickListener() {
            @Override
            public void update(PageBaseAllPurchaseBean obj) {
                upDateClickItem(obj);
            }
        });

        // Only the detail link is registered as a clickable child; it opens the detail popup for
        // offer rows.
        purchaseOfferAdapter.addChildClickViewIds(R.id.tv_detail);
        purchaseOfferAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_detail) {
                    Object item = purchaseOfferAdapter.getItem(position);
                    if (item instanceof PageBaseAllPurchaseBean) {
                        PageBaseAllPurchaseBean purchaseBean = (PageBaseAllPurchaseBean) item;
                        showOfferDetailDialog(purchaseBean);
                    }
                }
            }
        });

        bottomAdapter = new BaseBinderAdapter();
        bottomAdapter.addItemBinder(PageBaseOrderDetailsInfo.class, new PageBaseOrderDetailsBinder());
        bottomAdapter.addItemBinder(DiyBottomOperateInfo.class, new DiyBottomOperateBinder());
        bottomAdapter.addChildClickViewIds(R.id.iv_close);
        // The detail panel starts empty until a row is chosen.
        bottomAdapter.setList(null);
        bottomAdapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.iv_close) {
                mBinding.bottomOperateView.closeDialog();
            }
        });
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_buy"));
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
        // A double tap is dropped. Each accepted tap clears the credit flag before starting the
        // check chain, so a "Y" from an earlier attempt does not carry over.
        mBinding.bottomOperateView.setButtonOnClickListener(view -> {
            if (FastDoubleClickUtil.isFastClick()) {
                return;
            }
            ctosFlag = "N";
            checkCtosFirst();
        });
        mBinding.bottomOperateView.setAdapter(bottomAdapter);
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");

        // Tab taps go through processTabLayoutClick with the tapped position.
        mBinding.tabLayout.setItemClickListener((tabBeanList, finalPosition) -> processTabLayoutClick(finalPosition));

        // Both configurations are read here, and later steps such as upDateClickItem, doBtnOperate
        // and preCheck read vasPurchaseBean.
        vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);
        globalBean = IWProperty.t("global", GlobalBean.class);
        mBinding.tabLayout.setTabBinderType("drawable");

        initRoamingPassView();
    }

    /**
     * Opens the tab at the given position. It resets price and details, then shows either the
     * roaming country picker or the offer list, which comes from cacheMap or from a new query.
     */
    private void processTabLayoutClick(int finalPosition) {
        // 埋点
        EventTraceData eventTraceData = new EventTraceData("TabClick");
        eventTraceData.initClpTrace();
        IWEventTrace.getInstance().trace(eventTraceData);

        // Tabs stay inert until a pre-check has passed for the current subscriber, so no offers
        // are loaded for a number that failed it.
        if (!isPreCheck) {
            return;
        }

        OnPurchaseInfo purchaseInfo = mBinding.subsInfoCard.getPurchaseInfo();
        // 判断数据是否合法
        if (TextUtils.isEmpty(purchaseInfo.getmAccNber()) && TextUtils.isEmpty(purchaseInfo.getmSubsId())) {
            return;
        }

        // Clears the tab selection, the bottom price and the detail rows before the new tab is
        // marked selected.
        mBinding.tabLayout.reset();
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
        bottomAdapter.getData().clear();
        bottomAdapter.notifyDataSetChanged();

        if (mBinding.tabLayout.isEmpty()) {
            return;
        }

        selectObj = mBinding.tabLayout.get(finalPosition);

        if (selectObj == null) {
            return;
        }
        // 埋点  产品列表页面
        EventTraceData eventTraceData1 = new EventTraceData();
        eventTraceData1.initClpTrace().addProperty("offerCategory", selectObj.getName()).setEventName("ProductList");
        IWEventTrace.getInstance().trace(eventTraceData1);

        // Posted so the centring scroll runs after the tab layout has measured its items.
        mBinding.tabLayout.post(() -> {
            // 自动将点的选中项居中显示
            mBinding.tabLayout.smoothScrollToCurrentCount(finalPosition);
        });

        currentCatgCode = selectObj.getCatgCode();
        currentCatgName = selectObj.getName();
        selectObj.setSelected(true);
        // Roaming tabs re-query a country that is still in the search box. Otherwise they show the
        // country picker, loading the country list the first time.
        if (currentCatgCode.contains("ROAMING_PASS")) {
            showRoamingPassLayout(true);
            mBinding.relRoamingPassSearch.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mBinding.etSearch.getText().toString()) && selectedCountry != null) {
                queryRoamingDataByCountry(selectedCountry);
                mBinding.relRoamingPassContent.setVisibility(View.GONE);
            } else {
                initRoamingPassData();
            }
        } else {
            mBinding.tvListSize.setVisibility(View.GONE);
            mBinding.relRoamingPassSearch.setVisibility(View.GONE);
            showRoamingPassLayout(false);
            mBinding.rvProducts.setVisibility(View.VISIBLE);
            //如果有数据
            List<PageBaseAllPurchaseBean> list = haveCacheData(currentCatgCode);
            // No cached rows: voucher tabs use the offer-list query, and other tabs use the
            // available-packages query. The gift flag and button text are set on the
            // available-packages path.
            if (list == null || list.isEmpty()) {
                showLoading();
                if (TextUtils.equals(currentCatgCode, "VAS_VOUCHER")) {
                    // VAS_VOUCHER 走 ceeOfferList 查询
                    CeeOfferListReq ceeOfferListReq = new CeeOfferListReq();
                    ceeOfferListReq.setSalesCatgCode(currentCatgCode);
                    ceeOfferVm.ceeOfferList(ceeOfferListReq);
                } else {
                    AvailablePackagesReq packagesReq = new AvailablePackagesReq();
                    packagesReq.setAccNbr(purchaseInfo.getmAccNber());
                    packagesReq.setSubsId(ParseNumberUtils.parseLong(purchaseInfo.getmSubsId(), 0L));
                    packagesReq.setPrefix(purchaseInfo.getmPrefix());
                    packagesReq.setCatgCode(currentCatgCode);
                    //getTransferObj进行判断 如果为空用默认接口
                    //如果单号查询的列表里有这个字段 那么正常这个字段是一个url 要处理
                    String transferObj = selectObj.getTransferObj().toString();
                    if (!TextUtils.isEmpty(transferObj)) {
                        String url = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() + transferObj;
                        packagesVm.qryAvailable(url, packagesReq);
                    } else {
                        packagesVm.qryAvailable(packagesReq);
                    }
                    if (TextUtils.equals("VAS_GIFT", currentCatgCode)) {
                        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_gift"));
                        isVasGift = true;
                    } else {
                        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_buy"));
                        isVasGift = false;
                    }
                }
            } else {
                // Cached rows have already been deselected by haveCacheData, so the list comes
                // back with nothing chosen.
                purchaseOfferAdapter.getData().clear();
                purchaseOfferAdapter.addData(list);
            }
        }
    }

    /**
     * Switches between the country picker and the offer list. The bottom bar and the scroll view
     * are shown only with the list.
     */
    private void showRoamingPassLayout(boolean isShow) {
        mBinding.relRoamingPassContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.rvProducts.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mBinding.bottomOperateView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mBinding.nsView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * 缓存数据
     *
     * @param catgCode catgCode 如果有缓存的话显示缓存数据
     * @return 缓存的列表, 没有时为 null
     */
    private List<PageBaseAllPurchaseBean> haveCacheData(String catgCode) {
        // Besides looking up rows, it sets the bottom bar: an empty cached entry hides it, and a
        // filled one clears every row's selection, disables the buy button and shows the bar.
        if (TextUtils.isEmpty(catgCode)) {
            return null;
        }

        if (!cacheMap.containsKey(catgCode)) {
            return null;
        } else {
            List<PageBaseAllPurchaseBean> list = cacheMap.get(catgCode);
            if (list == null || list.isEmpty()) {
                mBinding.bottomOperateView.setVisibility(View.GONE);
                return null;
            } else {
                for (PageBaseAllPurchaseBean bean : list) {
                    bean.setSelected(false);
                }
                mBinding.bottomOperateView.setButtonEnable(false);
                mBinding.bottomOperateView.setVisibility(View.VISIBLE);
                return list;
            }
        }
    }

    /**
     * The raw configuration must load first, because initImmersion reads its "immersionShow"
     * property.
     */
    @Override
    public void initData() {
        loadConfig(R.raw.addonkit_config);

        initImmersion();
    }

    /**
     * With immersion on, the status bar turns transparent with light content and a background view
     * grows to the bottom of the subscriber card; otherwise the bar is white with dark content.
     */
    @SuppressLint("ResourceAsColor")
    private void initImmersion() {
        boolean isImmersionShow = "true".equals(properties.getProperty("immersionShow"));
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_purchase_offer"));
        mBinding.titleBar.setRight(0);
        if (isImmersionShow) {
            BarUtils.setStatusBarLightMode(getActivity(), false);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent));
            mBinding.subsInfoCard.setLayoutBg(0);
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            mBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);

            // The listener stays registered and runs on each layout pass, setting the background
            // height to the card's bottom on screen, e.g. a card at y=240 that is 400 px tall
            // gives 640 px.
            mBinding.subsInfoCard.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    int[] location = new int[]{0, 0};
                    mBinding.subsInfoCard.getLocationOnScreen(location);
                    int size = location[1] + mBinding.subsInfoCard.getHeight();
                    params.height = size;
                    mBinding.viewBg.setLayoutParams(params);
                }
            });
        } else {
            BarUtils.setStatusBarLightMode(getActivity(), true);
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
            mBinding.subsInfoCard.resetLayoutBg();
            mBinding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            mBinding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
        }
    }

    @Override
    public void initViewModel() {
        ceeOfferVm = getFragmentScopeViewModel(CeeOfferVm.class);
        subsVm = getFragmentScopeViewModel(SubsVm.class);
        packagesVm = getFragmentScopeViewModel(PackagesVm.class);
        myOrderVm = getActivityScopeViewModel(MyOrderVm.class);
    }

    @Override
    public void initListener() {
        // The back icon closes the whole hosting activity; the right icons have no action.
        mBinding.titleBar.setOnLeftIconClickListener(v -> getActivity().finish());
        mBinding.titleBar.setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onFirstRightIconClick(View view) {
            }

            @Override
            public void onSecondRightIconClick(View view) {
            }
        });

        // The info card reports a new subscriber, no subscribers, or a lookup error.
        mBinding.subsInfoCard.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo purchaseInfo) {
                // Without an account number the list shows a prompt to enter a number, and the
                // catalog is still requested with the configured package catalog code.
                if (purchaseInfo == null || TextUtils.isEmpty(purchaseInfo.getmAccNber())) {
                    purchaseOfferAdapter.setUseEmpty(true);
                    CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                            IWI18n.getInstance().t("lb_enter_the_mobile_number_first", "Please enter the mobile number first."),
                            R.drawable.wgtres_icon_empty_normal_no_data);
                    purchaseOfferAdapter.getData().clear();
                    purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                    purchaseOfferAdapter.notifyDataSetChanged();
                    dismissLoading();

                    // 查询OFFER目录的列表
                    SalesCatalogListReq salesCatalogListReq = new SalesCatalogListReq();
                    salesCatalogListReq.setCatgCode(vasPurchaseBean.getPackageCatgCode());
                    ceeOfferVm.salesCatalogListResp(salesCatalogListReq);
                    return;
                }

                // Offers depend on the subscriber, so the bottom bar is hidden, the per-tab cache
                // is dropped and a new pre-check starts.
                mBinding.bottomOperateView.setVisibility(View.GONE);
                mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
                cacheMap.clear();
                preCheck(purchaseInfo);
            }

            @Override
            public void onEmptyData() {
                dismissLoading();
                mBinding.llTabLayout.setVisibility(View.GONE);
                mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String errorMsg) {
                dismissLoading();
                mBinding.llTabLayout.setVisibility(View.GONE);
                CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"),
                        IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."),
                        R.drawable.wgtres_icon_empty_normal_no_data);
                purchaseOfferAdapter.getData().clear();
                purchaseOfferAdapter.notifyDataSetChanged();
                purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
            }
        });

        // Finishes this activity, then opens onboarding: the configured onboarding route when
        // there is one, otherwise the web base URL plus the global onboarding path.
        mBinding.llEmpty.btnGoRegistration.setOnClickListener(v -> {
            getActivity().finish();
            GlobalBean globalBean = IWProperty.t("global", GlobalBean.class);
            String onboardingUrl = globalBean.getOnboardingWebUrl();
            String url = AppConfigManager.getInstance().getOnBoarding();
            if (TextUtils.isEmpty(url)) {
                RouterUtils.jumpPageByUrl(getContext(), 3, "",
                        AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + onboardingUrl);// 跳转到注册模块页面
            } else {
                RouterUtils.jumpToFragmentPage(getContext(), url);
            }
        });

        // The search box and its container both open the country search page with the full country
        // list and the current text; the chosen country comes back as EVENT_COUNTRY_SEARCH in
        // onEvent.
        mBinding.llSearchEdit.setOnClickListener(v -> {
            if (roamingCountries == null) {
                return;
            }

            RouterParams params = new RouterParams();
            HashMap<String, Object> map = new HashMap<>();
            map.put("countryList", roamingCountries == null ? null : roamingCountries.getCountryList());
            map.put("searchContent", mBinding.etSearch.getText().toString());
            params.setParamsObj(map);
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_purchase/country_search", true, params);
        });
        mBinding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roamingCountries == null) {
                    return;
                }

                RouterParams params = new RouterParams();
                HashMap<String, Object> map = new HashMap<>();
                map.put("countryList", roamingCountries == null ? null : roamingCountries.getCountryList());
                map.put("searchContent", mBinding.etSearch.getText().toString());
                params.setParamsObj(map);
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_purchase/country_search", true, params);
            }
        });

        // Clearing the text fires the text watcher, which brings back the country picker.
        mBinding.ivDel.setOnClickListener(v -> {
            selectedCountry = null;
            mBinding.etSearch.setText("");
        });

        mBinding.etSearch.addTextChangedListener(textWatcher);
    }

    /**
     * Only afterTextChanged acts: empty text hides the delete icon and reloads the picker, and any
     * text shows the icon.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                mBinding.ivDel.setVisibility(View.GONE);
                initRoamingPassData();
            } else {
                mBinding.ivDel.setVisibility(View.VISIBLE);
            }
        }


    };

    /**
     * Queries the country list once and then reuses roamingCountries, so returning to the picker
     * needs no new request after a success.
     */
    private void initRoamingPassData() {
        if (roamingCountries == null) {
            packagesVm.queryRoamingCountriesList();
        } else {
            processRoamingPassData(roamingCountries);
        }
    }

    /**
     * Records the country and puts its name in the search box, so the watcher shows the delete
     * icon, then queries offers for that country under the current catalog code.
     */
    private void queryRoamingDataByCountry(RoamingCountriesResp.CountryListBean countryListBean) {
        showLoading();
        this.selectedCountry = countryListBean;
        mBinding.etSearch.setText(countryListBean.getName());
        RoamingOfferListByCountryReq roamingOfferListByCountryReq = new RoamingOfferListByCountryReq();
        // The subscriber id comes from the module's selected subscriber, not the info card.
        SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
        roamingOfferListByCountryReq.setSalesCatgCode(currentCatgCode);
        roamingOfferListByCountryReq.setSubsId(subsDetail.getSubsId());
        roamingOfferListByCountryReq.setCountryCode(countryListBean.getCode());
        packagesVm.queryRoamingOfferListByCountry(roamingOfferListByCountryReq);
    }

    /**
     * Fills the country picker. Null input means no usable countries, so the page switches to the
     * offer list and asks for offer type "4" under the current catalog; that result is handled by
     * the offer-list observer.
     */
    private void processRoamingPassData(RoamingCountriesResp object) {
        if (object == null) {
            showRoamingPassLayout(false);
            CeeOfferListReq req =  new CeeOfferListReq();
            req.setOfferType("4");
            req.setSalesCatgCode(currentCatgCode);
            ceeOfferVm.ceeOfferList(req);
            return;
        }

        showRoamingPassLayout(true);
        if (object.getPopularCountryList() == null || object.getPopularCountryList().isEmpty()) {
            mBinding.llMostPopularCountries.setVisibility(View.GONE);
        } else {
            mBinding.llMostPopularCountries.setVisibility(View.VISIBLE);
            popularCountryAdapter.setList(object.getPopularCountryList());
        }

        List<RoamingCountriesResp.CountryListBean> allList = new ArrayList<>();
        Set<String> letters = new TreeSet<>();

        // Groups each country by the upper-cased first letter of its name; names that are empty or
        // start with a non-letter go under "#", e.g. "brazil" gives "B" and "1Test" gives "#".
        for (RoamingCountriesResp.CountryListBean countryListBean : object.getCountryList()) {
            String group = TextUtils.isEmpty(countryListBean.getName()) ? "#" : countryListBean.getName().charAt(0) + "";
            String group1 = group.matches("[a-zA-Z]") ? group.toUpperCase() : "#";
            letters.add(group1);
            countryListBean.setGroup(group1);
            allList.add(countryListBean);
        }

        // The TreeSet yields unique, sorted letters, and "#" sorts before "A", e.g. {"#", "B",
        // "C"}.
        String[] chats = letters.toArray(new String[letters.size()]);
        mBinding.sbIndex.setLetters(chats);

        allCountryAdapter.setAllCountryDataList(allList);
    }

    /**
     * Registers every LiveData observer. They all run on the main thread and end the loading shown
     * by the request that caused them.
     */
    @Override
    public void initLiveDataObserve() {
        myOrderVm.getEligibilityCheckResp().observe(this, new IWObserver<BaseResp<EligibilityCheckResp>>() {


            @Override
            public void onIWChanged(BaseResp<EligibilityCheckResp> baseResp) {
                dismissLoading();
                // A successful eligibility answer goes on to the cross-offer confirmation;
                // anything else shows the failure dialog with the server's code and message.
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    showEligibilityCheckDialog(baseResp.getData());
                } else {
                    showQueryErrorDialog(baseResp.getResultCode(), baseResp.getResultMsg(), IWI18n.getInstance().t("btn_try_again", "OK"), IWI18n.getInstance().t("lb_purchase_failure", "Transaction Unsuccessful!"));
                }
            }
        });

        // Catalog answer: it hides the tabs first, then either shows an empty state, loads
        // packages directly when there are no catalogs, or builds tabs and opens one.
        ceeOfferVm.salesCatalogListResp.observe(this, new IWObserver<BaseResp<SalesCatalogListResp>>() {
            @Override
            public void onIWChanged(BaseResp<SalesCatalogListResp> resultBeanResp) {
                dismissLoading();

                mBinding.llTabLayout.setVisibility(View.GONE);

                if (resultBeanResp == null || !resultBeanResp.isSuccess()) {
                    CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"),
                            IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."),
                            R.drawable.wgtres_icon_empty_normal_no_data);
                    purchaseOfferAdapter.getData().clear();
                    purchaseOfferAdapter.notifyDataSetChanged();
                    purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                    return;
                }

                // A successful answer without data leaves the tabs hidden and the list unchanged.
                if (resultBeanResp.getData() == null) {
                    return;
                }

                List<SalesCatalogListResp.SalesCatalogListDTO> salesCatalogList = resultBeanResp.getData().getSalesCatalogList();
                // No catalogs means there are no tabs, so the offers for the configured package
                // catalog are shown directly.
                if (salesCatalogList == null || salesCatalogList.isEmpty()) {
                    queryCatgCodePackage();
                    return;
                }

                List<PageBaseTabInfo> tabBeans = new ArrayList<>();
                for (SalesCatalogListResp.SalesCatalogListDTO dto : salesCatalogList) {
                    PageBaseTabInfo tabBean = new PageBaseTabInfo();
                    tabBean.setName(dto.getCatgName());
                    tabBean.setCatgCode(dto.getCatgCode());
                    // The catalog's interface URL becomes the tab's transfer object, which
                    // processTabLayoutClick uses to pick the endpoint.
                    tabBean.setTransferObj(dto.getIntfUrl());
                    tabBeans.add(tabBean);
                }
                mBinding.llTabLayout.setVisibility(View.VISIBLE);
                mBinding.tabLayout.addData4SelfAdaption(tabBeans);
                // 有指定目录时跳转到对应的tab
                if (!TextUtils.isEmpty(selectCatalogCode)) {
                    int select = 0;
                    for (int i = 0; i < tabBeans.size(); i++) {
                        PageBaseTabInfo tabBean = tabBeans.get(i);
                        if (TextUtils.equals(selectCatalogCode, tabBean.getCatgCode())) {
                            select = i;
                            break;
                        }
                    }
                    processTabLayoutClick(select);
                    return;
                }
                if (!TextUtils.isEmpty(indexString)) {
                    // The tab index is 1-based: "3" opens position 2, while "0" or text that does
                    // not parse opens position 0.
                    int index = ParseNumberUtils.parseInt(indexString, 0);
                    if (index > 0)
                        index = index - 1;
                    processTabLayoutClick(index);

                } else {
                    processTabLayoutClick(0);
                }
            }
        });

        // Offer-list answer, used for voucher tabs and as the roaming fallback. Each offer is
        // copied into a package bean tagged "VAS_VOUCHER", then the rows are shown, cached under
        // that key, and the route's offer is auto-selected.
        ceeOfferVm.ceeOfferListResp.observe(this, new IWObserver<BaseResp<CeeOfferListResp>>() {
            @Override
            public void onIWChanged(BaseResp<CeeOfferListResp> baseResp) {
                dismissLoading();
                if (baseResp.isSuccess() && baseResp.getData().getOfferList() != null && !baseResp.getData().getOfferList().isEmpty()) {
                    List<PageBaseAllPurchaseBean> list = new ArrayList<>();
                    purchaseOfferAdapter.getData().clear();

                    PageBaseAllPurchaseBean obj = null;
                    for (int i = 0; i < baseResp.getData().getOfferList().size(); i++) {
                        CeeOfferListResp.OfferListDTO bean = baseResp.getData().getOfferList().get(i);
                        AvailablePackagesResp.PackageListBean packageListBean = new AvailablePackagesResp.PackageListBean();
                        packageListBean.setCatgCode("VAS_VOUCHER");
                        packageListBean.setOfferName(bean.getOfferName());
                        packageListBean.setDisplayOtcPrice(bean.getDisplayOtcPrice());
                        packageListBean.setImageUrl(bean.getThumbImageUrl());
                        packageListBean.setBrief(bean.getBrief());
                        packageListBean.setOfferId(bean.getOfferId());
                        packageListBean.setOfferCode(bean.getOfferCode());
                        packageListBean.setOfferType(bean.getOfferType());
                        // Numeric prices from this response are turned into strings because the
                        // package bean stores prices as text.
                        packageListBean.setOtcPrice(String.valueOf(bean.getOtcPrice()));
                        packageListBean.setCurrencySymbol(bean.getCurrencySymbol());
                        packageListBean.setExpDate(bean.getExpDate());
                        packageListBean.setOfferNbr(bean.getOfferNbr());
                        packageListBean.setDescription(bean.getDescription());
                        packageListBean.setRentDuration(bean.getRentDuration());
                        packageListBean.setRentPrice(bean.getRentPrice() + "");
                        packageListBean.setRentUnitType(bean.getRentUnitType());

                        packageListBean.setGuidingPrice(bean.getGuidingPrice() + "");
                        packageListBean.setDisplayGuidingPrice(bean.getDisplayGuidingPrice());
                        packageListBean.setDuplicateFlag(bean.getDuplicateFlag());
                        packageListBean.setValidityPeriod(bean.getValidityPeriod());
                        packageListBean.setValidityPeriodUnit(bean.getValidityPeriodUnit());

                        PageBaseAllPurchaseBean purchaseBean = new PageBaseAllPurchaseBean(packageListBean);
                        purchaseBean.setVasPurchaseBean(vasPurchaseBean);
                        // Matching uses the offer code; the last matching row wins if several
                        // match.
                        if (TextUtils.equals(bean.getOfferCode(), fromOfferId)) {
                            obj = purchaseBean;
                        }
                        list.add(purchaseBean);
                        purchaseOfferAdapter.addData(purchaseBean);
                    }
                    cacheMap.put("VAS_VOUCHER", list);
                    if (obj != null) {
                        upDateClickItem(obj);
                        purchaseOfferAdapter.notifyDataSetChanged();
                    }
                } else {
                    CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                            IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                            R.drawable.wgtres_icon_empty_normal_no_data);
                    purchaseOfferAdapter.getData().clear();
                    purchaseOfferAdapter.notifyDataSetChanged();
                    purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                }
            }
        });

        // 查询限制标准  接口办理校验
        // 成功后查询OFFER目录的列表
        subsVm.getPreCheckResp().observe(this, new IWObserver<BaseResp<PreCheckResp>>() {
            @Override
            public void onIWChanged(BaseResp<PreCheckResp> resp) {
                dismissLoading();
                isPreCheck = false;
                mBinding.llTabLayout.setVisibility(View.GONE);
                if (!resp.isSuccess() || resp.getData() == null) {
                    CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"),
                            IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."),
                            R.drawable.wgtres_icon_empty_normal_no_data);
                    purchaseOfferAdapter.getData().clear();
                    purchaseOfferAdapter.notifyDataSetChanged();
                    purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                    mBinding.tabLayout.reset();
                } else {
                    // Only operate flag "Y" allows buying. The button stays disabled until a row
                    // is selected and the catalog is requested next.
                    if (TextUtils.equals(resp.getData().getOperateFlag(), "Y")) {
                        isPreCheck = true;
                        mBinding.bottomOperateView.setButtonEnable(false);

                        SalesCatalogListReq salesCatalogListReq = new SalesCatalogListReq();
                        salesCatalogListReq.setCatgCode(vasPurchaseBean.getPackageCatgCode());
                        ceeOfferVm.salesCatalogListResp(salesCatalogListReq);
                    } else {
                        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"),
                                IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."),
                                R.drawable.wgtres_icon_empty_normal_no_data);
                        purchaseOfferAdapter.getData().clear();
                        purchaseOfferAdapter.notifyDataSetChanged();
                        purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                        mBinding.tabLayout.reset();
                    }
                }
            }
        });
        // Available-packages answer: it keeps the data for queryCatgCodePackage and marks each
        // package with its source.
        packagesVm.getAvailablePackagesResp().observe(this, new IWObserver<BaseResp<AvailablePackagesResp>>() {
            @Override
            public void onIWChanged(BaseResp<AvailablePackagesResp> resp) {
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    catgCachedData = resp.getData();
                    if (catgCachedData.getPackageList() != null && !catgCachedData.getPackageList().isEmpty()) {
                        int size = catgCachedData.getPackageList().size();
                        for (int i = 0; i < size; i++) {
                            // The source mark lets processOfferSelected apply the ALA_CARTE_OTT
                            // tag rule only to packages from this query.
                            catgCachedData.getPackageList().get(i).setFromSubsPackageAvailableInterface(true);// 标记接口来源
                        }
                    }
                    packageAvailablePackagesResp(resp);
                } else {
                    catgCachedData = null;
                    packageAvailableErrorResp(resp);
                }
            }
        });

        // Country-list answer; a failed or empty list falls back to the plain offer list for the
        // current catalog.
        packagesVm.roamingCountriesResp.observe(this, new IWObserver<BaseResp<RoamingCountriesResp>>() {

            @Override
            public void onIWChanged(BaseResp<RoamingCountriesResp> baseResp) {
                if (!baseResp.isSuccess()) {
                    processRoamingPassData(null);
                } else {
                    roamingCountries = baseResp.getData();
                    if (roamingCountries == null || roamingCountries.getCountryList() == null || roamingCountries.getCountryList().isEmpty()) {
                        processRoamingPassData(null);
                    } else {
                        processRoamingPassData(roamingCountries);
                    }
                }
            }
        });

        // By-country roaming offers: success replaces the picker with the offer list, and failure
        // returns to the picker with a toast.
        packagesVm.roamingOfferListByCountryResp.observe(this, new IWObserver<BaseResp<RoamingOfferListByCountryResp>>() {
            @Override
            public void onIWChanged(BaseResp<RoamingOfferListByCountryResp> baseResp) {
                dismissLoading();
                if (baseResp.isSuccess()) {
                    showRoamingPassLayout(false);
                    if (baseResp.getData() == null || baseResp.getData().getOfferList() == null || baseResp.getData().getOfferList().isEmpty()) {
                        mBinding.tvListSize.setVisibility(View.GONE);

                        mBinding.bottomOperateView.setVisibility(View.GONE);

                        // 列表为空时显示空页面
                        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                                IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                                R.drawable.wgtres_icon_empty_normal_no_data);
                        purchaseOfferAdapter.getData().clear();
                        purchaseOfferAdapter.notifyDataSetChanged();
                        purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
                    } else {
                        mBinding.tvListSize.setVisibility(View.VISIBLE);
                        // Shows the result count, e.g. 4 offers gives the count text "4" in the
                        // translated label.
                        String str = String.format(IWI18n.getInstance().t("lb_search_results", "%s Search Results"), baseResp.getData().getOfferList().size() + "");
                        mBinding.tvListSize.setText(str);
                        AvailablePackagesResp availablePackagesResp = new AvailablePackagesResp();
                        for (int i = 0; i < baseResp.getData().getOfferList().size(); i++) {
                            // The roaming mark is what lets doBtnOperate ask for a start time
                            // before buying.
                            baseResp.getData().getOfferList().get(i).setRoamingOffer(true);

                        }
                        availablePackagesResp.setPackageList(baseResp.getData().getOfferList());
                        packageAvailablePackagesResp(availablePackagesResp);
                    }
                } else {
                    mBinding.tvListSize.setVisibility(View.GONE);

                    showRoamingPassLayout(true);
                    IWToastUtils.showToast(baseResp.getResultMsg());
                }
            }
        });
    }

    /**
     * Rebuilds the offer rows from a package list. The bottom bar is shown with the buy button off
     * until selection, the rows are cached under the open tab's code when there is one, and the
     * route's offer is auto-selected.
     */
    private void packageAvailablePackagesResp(AvailablePackagesResp availablePackagesResp) {
        purchaseOfferAdapter.getData().clear();
        mBinding.bottomOperateView.setButtonEnable(false);
        mBinding.bottomOperateView.setVisibility(View.VISIBLE);
        List<PageBaseAllPurchaseBean> list = new ArrayList<>();
        PageBaseAllPurchaseBean obj = null;
        for (int i = 0; i < availablePackagesResp.getPackageList().size(); i++) {
            AvailablePackagesResp.PackageListBean bean = availablePackagesResp.getPackageList().get(i);
            PageBaseAllPurchaseBean purchaseBean = new PageBaseAllPurchaseBean(bean);
            purchaseBean.setVasPurchaseBean(vasPurchaseBean);
            if (TextUtils.equals(bean.getOfferCode(), fromOfferId)) {
                obj = purchaseBean;
            }
            list.add(purchaseBean);
            purchaseOfferAdapter.addData(purchaseBean);
        }

        // With no tab yet, as on the no-catalog path, the rows are shown but not cached.
        if (selectObj != null)
            cacheMap.put(selectObj.getCatgCode(), list);

        if (obj != null) {
            upDateClickItem(obj);
            purchaseOfferAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the list and shows the "no data" empty view after a failed available-packages query.
     */
    private void packageAvailableErrorResp(BaseResp<AvailablePackagesResp> resp) {
        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                R.drawable.wgtres_icon_empty_normal_no_data);
        purchaseOfferAdapter.getData().clear();
        purchaseOfferAdapter.notifyDataSetChanged();
        purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());

    }

    /**
     * Wrapper that hides the bottom bar and shows "no data" when the answer failed or the package
     * list is missing or empty, and otherwise builds rows from it.
     */
    private void packageAvailablePackagesResp(BaseResp<AvailablePackagesResp> resp) {
        if (!resp.isSuccess() || resp.getData().getPackageList() == null || resp.getData().getPackageList().isEmpty()) {
            mBinding.bottomOperateView.setVisibility(View.GONE);

            // 列表为空时显示空页面
            CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
            commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data", "No Data"),
                    IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                    R.drawable.wgtres_icon_empty_normal_no_data);
            purchaseOfferAdapter.getData().clear();
            purchaseOfferAdapter.notifyDataSetChanged();
            purchaseOfferAdapter.setEmptyView(commonEmptyView.getView());
        } else {
            packageAvailablePackagesResp(resp.getData());
        }
    }

    /**
     * Used when the catalog has no tabs. Saved data is shown without a request; otherwise packages
     * for the configured catalog code are queried for the info-card subscriber.
     */
    private void queryCatgCodePackage() {
        if (catgCachedData != null) {
            packageAvailablePackagesResp(catgCachedData);
            return;
        }

        OnPurchaseInfo purchaseInfo = mBinding.subsInfoCard.getPurchaseInfo();
        AvailablePackagesReq packagesReq = new AvailablePackagesReq();
        packagesReq.setAccNbr(purchaseInfo.getmAccNber());
        packagesReq.setSubsId(ParseNumberUtils.parseLong(purchaseInfo.getmSubsId(), 0L));
        packagesReq.setPrefix(purchaseInfo.getmPrefix());
        packagesReq.setCatgCode(vasPurchaseBean.getPackageCatgCode());
        packagesVm.qryAvailable(packagesReq);
    }

    /**
     * Failure dialog. A pending-order code gets a single button to the order page when the global
     * config has its URL; other codes get Home, which opens the home page and finishes this
     * activity, and a retry button that only closes the dialog.
     */
    private void showQueryErrorDialog(String code, String msg, String btnText, String title) {
        QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());

        if (TextUtils.equals(code, "ECARE-PENDING-ORDER")) {
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_view_my_order", "View My Order"));
            queryErrorDialog.setLeftBtnVisible(false);
            queryErrorDialog.setSpaceVisible(false);
            queryErrorDialog.setRightBtnVisible(true);
        } else {
            queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_home", "Home"));
            queryErrorDialog.setRightBtn(btnText);
            queryErrorDialog.setLeftBtnVisible(true);
            queryErrorDialog.setSpaceVisible(true);
            queryErrorDialog.setRightBtnVisible(true);
        }
        queryErrorDialog.setTips(msg);
        queryErrorDialog.setTitle(title);
        queryErrorDialog.setImage(R.drawable.icon_dialog_unsuccessfully);
        queryErrorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                queryErrorDialog.dismiss();
                RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
                getActivity().finish();
            }

            @Override
            public void onRightBtnClick() {
                queryErrorDialog.dismiss();
                if (TextUtils.equals(code, "ECARE-PENDING-ORDER")) {
                    if (globalBean != null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl()))
                        RouterUtils.jumpPageByUrl(getContext(), 3, AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl());
                }
            }
        });
        queryErrorDialog.show();
    }

    /**
     * Cross types 1 and 2 mean the purchase will cancel or replace a current offer, so a
     * confirmation naming that offer is shown first. Yes continues to the final step, No stops,
     * and other types continue at once.
     */
    private void showEligibilityCheckDialog(EligibilityCheckResp checkResp) {
        // 被升级和被取消
        if (TextUtils.equals("1", checkResp.getCrossType()) || TextUtils.equals("2", checkResp.getCrossType())) {
            ClpConfirmDialog confirmDialog = new ClpConfirmDialog(getContext());
            confirmDialog.setLeftButtonText(IWI18n.getInstance().t("btn_no", "No"));
            confirmDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes", "Yes"));
            String crossedOfferName = TextUtils.isEmpty(checkResp.getCrossedOfferName()) ? "" : checkResp.getCrossedOfferName();
            if (TextUtils.equals("1", checkResp.getCrossType())) {
                String text = String.format(IWI18n.getInstance().t("lb_purchase_crossType_1", "Your current pass %s will be cancelled when you purchase the pass. Do you wish to continue?"), crossedOfferName);
                SpannableString spannableString = new SpannableString(text);
                // The crossed offer's name is located in the formatted text so it alone gets the
                // emphasis spans.
                int index = text.indexOf(crossedOfferName);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#545454")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(1f), index, index + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), index, index + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface regular = ResourcesCompat.getFont(getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                Typeface bold = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);

                // The TypefaceSpan constructor that takes a Typeface exists only from Android 9,
                // so older devices keep the default font for the name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    spannableString.setSpan(new TypefaceSpan(bold), index, index + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                confirmDialog.setTips(spannableString);

            } else if (TextUtils.equals("2", checkResp.getCrossType())) {
                String text = String.format(IWI18n.getInstance().t("lb_purchase_crossType_2", "Your current pass %s will be replaced when you purchase a new subscription. Do you wish to continue?"), crossedOfferName);
                SpannableString spannableString = new SpannableString(text);
                int index = text.indexOf(crossedOfferName);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#545454")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(1f), index, index + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), index, index + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface regular = ResourcesCompat.getFont(getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                Typeface bold = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    spannableString.setSpan(new TypefaceSpan(bold), index, index + crossedOfferName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                confirmDialog.setTips(spannableString);
            } else {
                confirmDialog.setTips("");
            }

            confirmDialog.setListener(new ClpConfirmDialog.onBtnListener() {
                @Override
                public void onLeftListener() {
                    confirmDialog.dismiss();
                }

                @Override
                public void onRightListener() {
                    confirmDialog.dismiss();

                    processBottomOperate();
                }
            });
            confirmDialog.show();
        } else { // 其他 crossType

            processBottomOperate();
        }
    }

    //同步选中状态
    public void upDateClickItem(Object item) {
        List<PageBaseOrderDetailsInfo> list = new ArrayList<>();

        this.selectedItem = item;

        bottomAdapter.getData().clear();
        //如果允许多选
        if (vasPurchaseBean.isCanBuyMultiple()) {
            if (selectedItem instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean obj = (PageBaseAllPurchaseBean) selectedItem;
                obj.setSelected(!obj.isSelected());
            }

            if (selectedItem instanceof HotPurchaseBean) {
                PageBaseHotPurchaseBean obj = (PageBaseHotPurchaseBean) selectedItem;
                obj.setSelected(!obj.isSelected());
            }
            double totalPrice = 0.0;
            List<Object> objects = purchaseOfferAdapter.getData();
            for (Object object : objects) {
                if (object instanceof PageBaseAllPurchaseBean) {
                    PageBaseAllPurchaseBean allObj = (PageBaseAllPurchaseBean) object;
                    if (allObj.isSelected()) {
                        PageBaseOrderDetailsInfo info = new PageBaseOrderDetailsInfo();
                        info.setOrderName(allObj.getAvailablePackagesResp().getOfferName());
                        list.add(info);
                        totalPrice += ParseNumberUtils.parseDouble(doRentLogic(allObj.getAvailablePackagesResp(), allObj.getCounts()), 0);
                    }
                }
                if (object instanceof HotPurchaseBean) {
                    PageBaseHotPurchaseBean hotObj = (PageBaseHotPurchaseBean) object;
                    if (hotObj.isSelected()) {
                        PageBaseOrderDetailsInfo info = new PageBaseOrderDetailsInfo();
                        info.setOrderName(hotObj.getBean().getOfferName());
                        list.add(info);
                        totalPrice += Double.parseDouble(hotObj.getBean().getDisplayOtcPrice());
                    }
                }
            }
            mBinding.bottomOperateView.setButtonEnable(!list.isEmpty());
            bottomAdapter.setList(list);
            mBinding.bottomOperateView.setPriceVisibility(true);
            mBinding.bottomOperateView.setPrice(PriceFormatUtil.getFormatDisplayPrice("" + totalPrice));
        } else {
            //重置所有的选中
            List<Object> objects = purchaseOfferAdapter.getData();
            for (Object object : objects) {
                if (object instanceof PageBaseAllPurchaseBean) {
                    PageBaseAllPurchaseBean allBean = (PageBaseAllPurchaseBean) object;
                    allBean.setSelected(false);
                }
                if (object instanceof HotPurchaseBean) {
                    PageBaseHotPurchaseBean hotBean = (PageBaseHotPurchaseBean) object;
                    hotBean.setSelected(false);
                }
            }

            //当前选择的项目
            PageBaseOrderDetailsInfo info = new PageBaseOrderDetailsInfo();
            // The detail panel gets one header row instead of one row per offer.
            info.setOrderName(IWI18n.getInstance().t("lb_order_details"));
            list.add(info);
            if (selectedItem instanceof PageBaseAllPurchaseBean) {
                PageBaseAllPurchaseBean allObj = (PageBaseAllPurchaseBean) selectedItem;
                allObj.setSelected(true);
                String rentAvail = doRentLogic(allObj.getAvailablePackagesResp(), allObj.getCounts());
                // Recurring prices have a "/period" suffix; the amount and suffix both take the
                // primary colour, and the suffix is drawn at 80% size in the regular font.
                if (rentAvail.contains("/")) {
                    int index = rentAvail.indexOf("/");
                    SpannableString spannableString = new SpannableString(rentAvail);
                    spannableString.setSpan(new ForegroundColorSpan(IWToken.tColor("ref-global-color-primary")), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(IWToken.tColor("ref-global-color-primary")), index, rentAvail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new RelativeSizeSpan(0.8f), index, rentAvail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.NORMAL), index, rentAvail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Typeface bold = ResourcesCompat.getFont(getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        spannableString.setSpan(new TypefaceSpan(bold), index, rentAvail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.bottomOperateView.setPrice(spannableString);
                } else {
                    mBinding.bottomOperateView.setPrice(PriceFormatUtil.getFormatDisplayPrice("" + rentAvail));
                }
            }

            if (selectedItem instanceof PageBaseHotPurchaseBean) {
                PageBaseHotPurchaseBean hotObj = (PageBaseHotPurchaseBean) selectedItem;
                hotObj.setSelected(true);
                // Hot offers cost their display one-time price times the count, e.g. 8.0 × 3 gives
                // "24.0" before formatting.
                String total = "" + ParseNumberUtils.parseDouble(hotObj.getBean().getDisplayOtcPrice(), 0.0) * hotObj.getCounts();
                mBinding.bottomOperateView.setPrice(PriceFormatUtil.getFormatDisplayPrice(total));
            }
            mBinding.bottomOperateView.setButtonEnable(true);
        }
        // Arrival with a route offer collapses the app bar, scrolls the list to the row if it is
        // off screen, and after 200 ms scrolls the outer scroll view so the row's top sits at the
        // top.
        if (!TextUtils.isEmpty(fromOfferId)) {
            AppBarLayout viewById = getActivity().findViewById(R.id.appbar);
            viewById.setExpanded(false, false);
            int position = purchaseOfferAdapter.getItemPosition(selectedItem);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.rvProducts.getLayoutManager();
            int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
            int lastItem = linearLayoutManager.findLastVisibleItemPosition();

            if (position < firstItem || position > lastItem) {
                mBinding.rvProducts.smoothScrollToPosition(position);
            }
            // recyclerview item 到指定位置 再将recyclerview 滑动到顶部
            mBinding.rvProducts.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View view = null;
                    if (mBinding.rvProducts.getLayoutManager() != null) {
                        view = mBinding.rvProducts.getLayoutManager().findViewByPosition(position);
                    }
                    if (view != null) {
                        mBinding.nsView.smoothScrollTo(0, view.getTop());
                    }
                }
            }, 200);
        }
    }

    /**
     * 算费的逻辑
     *
     * @param packageListBean 当前选中的项目
     */
    private String doRentLogic(AvailablePackagesResp.PackageListBean packageListBean, int unit) {
        // Price text for a row and count. A positive rent price gives display rent × count plus
        // "/period", otherwise it is display one-time price × count; e.g. rent 15, count 2,
        // duration 30 gives the formatted 30.0 followed by "/30 " and the unit label.
        String rentAvail;
        if (ParseNumberUtils.parseLong(packageListBean.getRentPrice(), 0) > 0) {
            long rentDuration = ParseNumberUtils.parseLong(packageListBean.getRentDuration(), 0);
            // Writes the default unit type back onto the bean, so later reads see "M" as well.
            if (TextUtils.isEmpty(packageListBean.getRentUnitType()))
                packageListBean.setRentUnitType("M"); //缺省为M
            String unitType = ValidityPeriodUtils.formatValidityPeriod(rentDuration, packageListBean.getRentUnitType());
            String unitStr = "";
            // A duration of 1 or less shows just the unit label after the slash; longer durations
            // put the number before it.
            if (rentDuration > 1) {
                unitStr = "/" + rentDuration + " " + unitType;
            } else {
                unitStr = "/" + unitType;
            }
            // An empty unit label drops the suffix and leaves only the amount.
            if (!TextUtils.isEmpty(unitType)) {
                rentAvail = unitStr;
            } else {
                rentAvail = "";
            }
            rentAvail = PriceFormatUtil.getFormatDisplayPrice("" + ParseNumberUtils.parseDouble(packageListBean.getDisplayRentPrice(), 0) * unit) + rentAvail;
        } else {
            rentAvail = PriceFormatUtil.getFormatDisplayPrice("" + ParseNumberUtils.parseDouble(packageListBean.getDisplayOtcPrice(), 0) * unit);
        }
        return rentAvail;
    }


    /**
     * h5 去确认页面，为了展示配置好的下单流程
     */
    private void processH5OfferSelected() {
        PageBaseAllPurchaseBean packageListBean = null;
        for (Object o : purchaseOfferAdapter.getData()) {
            if (o instanceof PageBaseAllPurchaseBean && ((PageBaseAllPurchaseBean) o).isSelected()) {
                packageListBean = (PageBaseAllPurchaseBean) o;
                break;
            }
        }

        if (packageListBean != null && packageListBean.getAvailablePackagesResp() != null) {
            SubsDetail subsDetail = Module.getSubsInfoService().getSelectionSubs();
            packageListBean.getAvailablePackagesResp().setSubsId(String.valueOf(subsDetail.getSubsId()));
            packageListBean.getAvailablePackagesResp().setServiceType(subsDetail.getServiceType());
            packageListBean.getAvailablePackagesResp().setCounter(packageListBean.getCounts());
            packageListBean.getAvailablePackagesResp().setAddOnQuantity(packageListBean.getCounts() + "");
            if (TextUtils.equals("Y", ctosFlag)) {
                packageListBean.getAvailablePackagesResp().setCtosFlag(ctosFlag);
            }
            Gson gson = new Gson();
            String jsonInString = gson.toJson(packageListBean.getAvailablePackagesResp());
            BASE64Encoder encoder = new BASE64Encoder();
            String jsonEncode = encoder.encode(jsonInString.getBytes());
            String url = AppEnvConfigManager.getInstance().getEcareServiceBaseUrl() + "/clp/shop/fmc/installChoose" + "?params=" + jsonEncode;
            RouterUtils.jumpPageByUrl(getContext(), 3, url);
            return;
        }
        // With no selected row there is no navigation, only a debug log.
        LogUtils.d(this, "packages is error");
    }

    /**
     * Builds the confirm-page input: one item per selected row, plus purchase trace events. The
     * trace values come from the last selected row in list order.
     */
    private void processOfferSelected() {
        ArrayList<Object> vasItemBeans = new ArrayList<>();
        String offerId = "";
        String offerName = "";
        String offerNbr = "";
        double price = 0.0;
        double otc = 0.0;

        // Quantity stays 1 unless an offer row is selected; hot rows do not change it.
        int quantity = 1;
        for (Object next : purchaseOfferAdapter.getData()) {
            if (next instanceof PageBaseAllPurchaseBean && ((PageBaseAllPurchaseBean) next).isSelected()) {
                // 赋值
                PageBaseHotPackageListResp.VasItemBean vasItemBean = new PageBaseHotPackageListResp.VasItemBean();
                AvailablePackagesResp.PackageListBean packageListBean = ((PageBaseAllPurchaseBean) next).getAvailablePackagesResp();
                vasItemBean.setOfferName(packageListBean.getOfferName() + "");
                vasItemBean.setOfferId(packageListBean.getOfferId() + "");
                vasItemBean.setOfferCode(packageListBean.getOfferCode());
                vasItemBean.setOfferType(packageListBean.getOfferType());
                vasItemBean.setDisplayOtcPrice(packageListBean.getDisplayOtcPrice());
                vasItemBean.setOtcPrice(packageListBean.getOtcPrice());
                vasItemBean.setBrief(packageListBean.getBrief());
                vasItemBean.setCurrencySymbol(packageListBean.getCurrencySymbol());
                vasItemBean.setValidityPeriod(packageListBean.getValidityPeriod());
                vasItemBean.setValidityPeriodUnit(packageListBean.getValidityPeriodUnit());
                vasItemBean.setTagList(packageListBean.getTagList());
                vasItemBean.setRentPrice(packageListBean.getRentPrice());
                vasItemBean.setDisplayRentPrice(packageListBean.getDisplayRentPrice());
                vasItemBean.setRentUnitType(packageListBean.getRentUnitType());
                vasItemBean.setRentDuration(packageListBean.getRentDuration());
                vasItemBean.setCatgCode(packageListBean.getCatgCode());
                vasItemBean.setOfferNbr(packageListBean.getOfferNbr());
                vasItemBean.setExpDate(packageListBean.getExpDate());
                vasItemBean.setCounts(((PageBaseAllPurchaseBean) next).getCounts());
                if (effectiveTypeBean != null && packageListBean.isRoamingOffer()) {
                    vasItemBean.setEffType(effectiveTypeBean.getEffectiveType());
                    vasItemBean.setAbsEffDate(effectiveTypeBean.getAbsEffDate());
                }

                // Only packages from the available-packages query are checked for the
                // ALA_CARTE_OTT tag; voucher and roaming rows never carry the flag.
                if (packageListBean.isFromSubsPackageAvailableInterface()) {
                    if (packageListBean.getTagList() != null && !packageListBean.getTagList().isEmpty()) {
                        int size = packageListBean.getTagList().size();
                        for (int i = 0; i < size; i++) {
                            if (TextUtils.equals("ALA_CARTE_OTT", packageListBean.getTagList().get(i).getTagCode())) { // 带 ALA_CARTE_OTT 标签时设置 alaOttFlag
                                vasItemBean.setAlaOttFlag("Y");
                                break;
                            }
                        }
                    }
                }

                vasItemBeans.add(vasItemBean);

                quantity = vasItemBean.getCounts();
                offerId = vasItemBean.getOfferId();
                offerName = vasItemBean.getOfferName();
                offerNbr = vasItemBean.getOfferNbr();
                price = ParseNumberUtils.parseDouble(vasItemBean.getDisplayRentPrice(), 0.0);
                otc = ParseNumberUtils.parseDouble(vasItemBean.getDisplayOtcPrice(), 0.0);
            }
            if (next instanceof PageBaseHotPurchaseBean && ((PageBaseHotPurchaseBean) next).isSelected()) {
                PageBaseHotPurchaseBean bean = (PageBaseHotPurchaseBean) next;
                vasItemBeans.add(bean.getBean());
                offerId = bean.getBean().getOfferId();
                offerName = bean.getBean().getOfferName();
                offerNbr = bean.getBean().getOfferNbr();
                price = ParseNumberUtils.parseDouble(bean.getBean().getDisplayRentPrice(), 0.0);
                otc = ParseNumberUtils.parseDouble(bean.getBean().getDisplayOtcPrice(), 0.0);
            }
        }

        // A zero recurring price falls back to the one-time price, e.g. rent 0 and one-time 12
        // give a traced price of 12.
        price = price == 0.0 ? otc : price;
        Bundle bundle = new Bundle();
        bundle.putLong("item_id", ParseNumberUtils.parseLong(offerId, 0));
        bundle.putString("item_name", offerName);
        bundle.putString("currency", "MYR");
        bundle.putDouble("price", price);
        bundle.putInt("quantity", quantity);

        Bundle[] itemsData = {bundle};

        // add_to_cart
        EventTraceData eventTraceData = new EventTraceData();
        eventTraceData.initClpTrace();
        eventTraceData.addProperty("event_category", "Buy Pass - " + offerName).addProperty("event_label", offerName).addProperty("action", "Add To Cart").addProperty("coupon", "NA").addProperty("value", price).addProperty("currency", "MYR").setEventName("add_to_cart").addProperty("items", itemsData);
        IWEventTrace.getInstance().gaTrace(eventTraceData);

        // 埋点 点击加入购物车
        EventTraceData eventTraceData1 = new EventTraceData("ClickBuyPassesBottom");
        eventTraceData1.initClpTrace()
                .addProperty("offerId", ParseNumberUtils.parseLong(offerId, 0))
                .addProperty("offerName", offerName)
                .addProperty("offerNbr", offerNbr)
                .addProperty("salesPrice", otc);
        IWEventTrace.getInstance().trace(eventTraceData1);

        RouterParams routerParams = new RouterParams();
        HashMap<String, Object> params = new HashMap<>();
        OnPurchaseInfo mOnPurchaseInfo = mBinding.subsInfoCard.getPurchaseInfo();
        // Only gift purchases pass the phonebook number; others send an empty recipient.
        if (isVasGift) {
            params.put("recipientServiceNumber", recipientServiceNumber);
        } else {
            params.put("recipientServiceNumber", "");
        }
        params.put("purchaseInfo", mBinding.subsInfoCard.getPurchaseInfo());
        // This flag is true when no route offer was given.
        params.put("isFromOther", TextUtils.isEmpty(fromOfferId));
        params.put("currentCatgCode", currentCatgCode);
        params.put("currentCatgName", currentCatgName);
        params.put("vasItem", vasItemBeans);
        // Campaign fields go along only when the chosen offer's id equals the route offer value.
        if (TextUtils.equals(fromOfferId, offerId)) {
            params.put("batchId", batchId);
            params.put("campaignCode", campaignCode);
            params.put("sendTime", sendTime);
        }
        params.put("ctosFlag", ctosFlag);
        routerParams.setParamsObj(params);
        RouterUtils.jumpToFragmentPage(getActivity(), "/clp_purchase/confirm", routerParams);
    }

    /**
     * Starts the pre-check for a subscriber. When configuration turns the check off, a made-up
     * success with flag "Y" is posted to the same LiveData, so the observer path is the same
     * either way.
     */
    private void preCheck(OnPurchaseInfo purchaseInfo) {
        // 不需要前置校验时直接按校验通过处理
        if (!vasPurchaseBean.isSubsEventPreCheck()) {
            BaseResp<PreCheckResp> resp = new BaseResp<>("200", new PreCheckResp());
            resp.getData().setOperateFlag("Y");
            // postValue delivers on the main thread later, so the observer runs after this method
            // returns.
            subsVm.getPreCheckResp().postValue(resp);
            return;
        }

        PreCheckReq preCheckReq = new PreCheckReq();
        preCheckReq.setSubsId(purchaseInfo.getmSubsId());
        preCheckReq.setPrefix(purchaseInfo.getmPrefix());
        preCheckReq.setAccNbr(purchaseInfo.getmAccNber());
        preCheckReq.setSubsEvent(SUBS_EVENT);
        preCheckReq.setSubsEventId("189");
        // A new subscriber invalidates the previous selection.
        selectedItem = null;
        subsVm.preCheck(preCheckReq);
    }

    /**
     * Asks whether consent must be signed for the offers in offersBuffer. Sign flag "0" continues
     * with doBtnOperate, "1" refuses with an error and "2" shows the consent text, where agreeing
     * calls doSignConsent.
     */
    private void qrySignConsent() {
        String offerNbrs = "";
        if (offersBuffer != null) {
            offerNbrs = offersBuffer.toString();
            // Split drops trailing empty parts, so a buffer made only of commas yields 0 parts and
            // stops here, while an empty buffer yields one part and goes on.
            if (offerNbrs.split(",").length == 0) {
                return;
            }
        }

        showLoading();
        SignConsentReq signConsentReq = new SignConsentReq();
        signConsentReq.setOfferNbrs(offerNbrs);
        OrderRepository.getRepository().qrySignConsent(signConsentReq, new BaseResp.CallBack<SignConsentResp>() {
            @Override
            public void onSuccess(BaseResp<SignConsentResp> resp) {
                dismissLoading();

                // A missing answer or missing data ends quietly after the loading is dismissed.
                if (resp == null || resp.getData() == null) {
                    return;
                }
                SignConsentResp signConsentResp = resp.getData();
                if (TextUtils.equals("0", signConsentResp.getSignFlag())) {
                    doBtnOperate();
                } else if (TextUtils.equals("1", signConsentResp.getSignFlag())) {
                    ErrorDialog errorDialog = new ErrorDialog(getContext());
                    errorDialog.setTips(IWI18n.getInstance().t("lb_error_sign_consent", "Sorry, this device isn't available for your current customer tier. Please choose another one."));
                    errorDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
                    errorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
                        @Override
                        public void onLeftBtnClick() {
                            errorDialog.dismiss();
                        }

                        @Override
                        public void onRightBtnClick() {
                            errorDialog.dismiss();
                        }
                    });
                    errorDialog.show();
                } else if (TextUtils.equals("2", signConsentResp.getSignFlag())) {
                    SignConsentDialog signConsentDialog = new SignConsentDialog(getContext());
                    signConsentDialog.setTitle(IWI18n.getInstance().t("lb_consent_declaration", "Consent Declaration"));
                    signConsentDialog.setTips(signConsentResp.getConsentContent());
                    signConsentDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
                        @Override
                        public void onLeftBtnClick() {
                            signConsentDialog.dismiss();
                        }

                        @Override
                        public void onRightBtnClick() {
                            doSignConsent();
                            signConsentDialog.dismiss();
                        }
                    });
                    signConsentDialog.show();
                }
            }

            @Override
            public void onError(BaseResp<SignConsentResp> resp) {
                dismissLoading();

                ErrorDialog errorDialog = new ErrorDialog(getContext());
                errorDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
                errorDialog.setTips(resp.getResultMsg());
                errorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
                    @Override
                    public void onLeftBtnClick() {
                        errorDialog.dismiss();
                    }

                    @Override
                    public void onRightBtnClick() {
                        errorDialog.dismiss();
                    }
                });
                errorDialog.show();
            }
        });
    }

    /**
     * Signs consent for the same offer numbers; result "1" resumes the purchase at doBtnOperate,
     * and any other result shows the refusal error.
     */
    private void doSignConsent() {
        String offerNbrs = "";
        if (offersBuffer != null) {
            offerNbrs = offersBuffer.toString();
            if (offerNbrs.split(",").length == 0) {
                return;
            }
        }

        showLoading();
        SignConsentReq signConsentReq = new SignConsentReq();
        signConsentReq.setOfferNbrs(offerNbrs);
        OrderRepository.getRepository().doSignConsent(signConsentReq, new BaseResp.CallBack<SignConsentResp>() {
            @Override
            public void onSuccess(BaseResp<SignConsentResp> resp) {
                dismissLoading();
                // A failed or data-less answer ends quietly after the loading is dismissed.
                if (!resp.isSuccess() || resp.getData() == null) {
                    return;
                }

                if (TextUtils.equals("1", resp.getData().getResult())) {
                    doBtnOperate();
                } else {
                    ErrorDialog errorDialog = new ErrorDialog(getContext());
                    errorDialog.setTips(IWI18n.getInstance().t("lb_error_sign_consent", "Sorry, this device isn't available for your current customer tier. Please choose another one."));
                    errorDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
                    errorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
                        @Override
                        public void onLeftBtnClick() {
                            errorDialog.dismiss();
                        }

                        @Override
                        public void onRightBtnClick() {
                            errorDialog.dismiss();
                        }
                    });
                    errorDialog.show();
                }
            }

            @Override
            public void onError(BaseResp<SignConsentResp> resp) {
                dismissLoading();

                ErrorDialog errorDialog = new ErrorDialog(getContext());
                errorDialog.setRightBtn(IWI18n.getInstance().t("btn_ok", "OK"));
                errorDialog.setTips(resp.getResultMsg());
                errorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
                    @Override
                    public void onLeftBtnClick() {
                        errorDialog.dismiss();
                    }

                    @Override
                    public void onRightBtnClick() {
                        errorDialog.dismiss();
                    }
                });
                errorDialog.show();
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    /**
     * A country chosen on the search page arrives here and is queried like a picker tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        if (TextUtils.equals("EVENT_COUNTRY_SEARCH", msg.getEventType())) {
            RoamingCountriesResp.CountryListBean bean = (RoamingCountriesResp.CountryListBean) msg.getObject();
            if (bean == null) {
                return;
            }
            queryRoamingDataByCountry(bean);
        }
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_purchase_offer");
    }

    /**
     * Unregisters from the bus so no events reach a destroyed fragment, then clears the subscriber
     * repository's cache.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // 移除包缓存
        SubsRepository.getRepository().clear();
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    /**
     * Handles the phonebook result for a gift (request code 1000). A cancel, missing data or empty
     * number does nothing; otherwise the number is kept and the confirm page opens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1000:
                if (data == null) return;
                String resultNumber = data.getStringExtra("result_param");
                if (TextUtils.isEmpty(resultNumber)) return;
                recipientServiceNumber = resultNumber;
                // 跳转第二页面
                processOfferSelected();
                break;
            default:
                break;
        }
    }
}
