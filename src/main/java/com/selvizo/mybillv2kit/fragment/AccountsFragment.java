/*
 * Shows the signed-in customer's postpaid billing accounts and lets the user select several and
 * pay them in one batch. A pull-to-refresh loads the account list, and a second batch request then
 * fetches what each account owes. That reply is merged into the accounts, non-active accounts that
 * owe nothing are dropped, and only then does the list reach the adapter. The selection drives a
 * bottom bar whose total checkButton recomputes, and a search box filters by account number. Pay
 * Bills opens a dialog for per-account amounts; its result drives a payment-method query, which
 * either sends a batch prepay for a single third-party channel and opens the returned page, or
 * hands everything to the generic payment page.
 */
package com.selvizo.mybillv2kit.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.NumberFormatUtil;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.PriceFormatUtil;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.mybillv2kit.R;
import com.selvizo.mybillv2kit.adapter.ChooseAccountAdapter;
import com.selvizo.mybillv2kit.databinding.FragmentAccountListIndexBinding;
import com.selvizo.mybillv2kit.dialog.BillPaymentForAccountsDialog;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.bean.PageBaseOrderDetailsInfo;
import com.selvizo.pagebase.binder.PageBaseOrderDetailsBinder;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.payment.constant.PayType;
import com.selvizo.payment.uibean.PayBillParam;
import com.selvizo.payment.uibean.PayNeedDataBean;
import com.selvizo.repository.acct.entity.request.AcctListReq;
import com.selvizo.repository.acct.entity.request.AcctOweInfoBatchReq;
import com.selvizo.repository.acct.entity.response.AcctListResp;
import com.selvizo.repository.acct.entity.response.AcctOweInfoBatchResp;
import com.selvizo.repository.billing.bill.entity.response.PayAmountLimitResp;
import com.selvizo.repository.payment.entity.request.PaymentMethodListReq;
import com.selvizo.repository.payment.entity.request.PrePayReq;
import com.selvizo.repository.payment.entity.response.BatchPrepayResp;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.entity.response.SubsListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.changeplanvm.vm.ChangePlanVm;
import com.selvizo.vm.mybillvm.vm.MyBillVm;
import com.selvizo.vm.myprofilevm.vm.SubsVm;
import com.selvizo.vm.payment.vm.PaymentVm;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateBinder;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateInfo;
import com.selvizo.widgetbusiness.propertybean.PayCPaymentBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The four view models are fragment-scoped and are called directly by the request methods, so
 * initViewModel must have run before the first refresh or initData; their replies arrive through
 * the LiveData observers registered in initLiveDataObserve.
 */
public class AccountsFragment extends PageBaseVmTitleBaseFragment<FragmentAccountListIndexBinding> {

    private ChooseAccountAdapter chooseAccountAdapter;
    /**
     * Account list from the last successful load, already filtered by the owe-info observer;
     * search builds new lists from its items and restores it when the query is cleared.
     */
    private List<AcctListResp.AcctListBean> acctListBeanList;
    private BaseBinderAdapter bottomAdapter;

    private PayCPaymentBean payCPaymentBean;
    private ChangePlanVm changePlanVm;
    private SubsVm subsVm;
    private PaymentVm paymentVm;
    private MyBillVm myBillVm;

    /**
     * Accounts with amounts returned by the payment dialog; the payment-method observer and
     * qryPrePay both read it, so it must be set before qryPaymentList is called.
     */
    private List<AcctListResp.AcctListBean> currentChangedList;

    /**
     * Last account whose arrow was tapped; the subscription-list observer reads it to build the
     * routing parameters.
     */
    private AcctListResp.AcctListBean currentAcctListBean;
    /**
     * Payment limits; null until the limit query first succeeds, and passed to the payment dialog
     * in whatever state it is in.
     */
    private PayAmountLimitResp payAmountLimitResp;

    @Override
    public IWTitleBarOption getTitleBarOption() {
        return new IWTitleBarOptionBuilder()
                .setTitleBarLeftButtonImage(R.drawable.wgtres_icon_back_black)
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_my_accounts", "My Accounts"))
                .build();

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_account_list_index;
    }

    @Override
    public void initLocalData() {
        // Theme property whose return path is appended to the callback URL in qryPrePay, so it
        // must be loaded before any prepay request is built.
        payCPaymentBean = IWProperty.t("paycPayment", PayCPaymentBean.class);
    }

    @Override
    public void initView() {

        mBinding.tipView.setI18nText("tip_select_billing_accounts");
        mBinding.etInput.setHint(IWI18n.getInstance().t("tip_enter_account_number", "Please enter account number"));
        bottomAdapter = new BaseBinderAdapter();
        // Two item types are registered for the bottom list, but checkButton fills it only with
        // order-detail rows, one per selected account.
        bottomAdapter.addItemBinder(PageBaseOrderDetailsInfo.class, new PageBaseOrderDetailsBinder());
        bottomAdapter.addItemBinder(DiyBottomOperateInfo.class, new DiyBottomOperateBinder());
        bottomAdapter.addChildClickViewIds(R.id.iv_close);
        // Only the close icon on bottom items is wired; it collapses the bottom bar's expanded
        // list.
        bottomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_close) {
                mBinding.bottomOperateView.closeDialog();
            }
        });
        mBinding.bottomOperateView.setAdapter(bottomAdapter);
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_my_account_pay_bills", "Pay Bills"));
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        mBinding.bottomOperateView.setContentTextColor(IWToken.tColor("ref-global-offerPrice-color", "#3868FF"));
        // Until checkButton sets a price, the bar shows the currency symbol followed by a dash
        // placeholder.
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "- -");
        mBinding.bottomOperateView.setVisibility(View.VISIBLE);

        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        // Only pull-to-refresh is used; load-more is off because the whole account list comes from
        // one request.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each refresh reloads the accounts from scratch; the account-list observer then
                // requests owe info.
                qryAcctList();
            }
        });

        chooseAccountAdapter = new ChooseAccountAdapter();
        chooseAccountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Hands the tapped position to the adapter's selection, then recomputes the bottom
                // bar and the title count; with the default text, two selected accounts give
                // "Select Accounts(2)".
                chooseAccountAdapter.setSelectIndex(position);
                checkButton();
                String lbAllBillingAccounts = IWI18n.getInstance().t("lb_all_billing_accounts", "Select Accounts(%s)");
                String format = String.format(lbAllBillingAccounts, chooseAccountAdapter.getSelected().size()+"");
                mBinding.tvTitle.setText(format);
            }
        });
        chooseAccountAdapter.addChildClickViewIds(R.id.ivArrow);
        chooseAccountAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.ivArrow) {
                    // The arrow opens that account's bill page instead of changing the selection.
                    checkAccount(chooseAccountAdapter.getItem(position));
                }
            }
        });
        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
        commonEmptyView.setEmptyInfo(
                IWI18n.getInstance().t("lb_no_data", "No Data"),
                IWI18n.getInstance().t("lb_you_have_no_data_here", "You have no data here."),
                IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
        chooseAccountAdapter.setEmptyView(commonEmptyView.getView());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvList.setLayoutManager(linearLayoutManager);
        mBinding.rvList.setAdapter(chooseAccountAdapter);

        // autoRefresh fires the refresh listener, so the first account load starts here;
        // checkButton then shows an empty selection with a zero total and the button disabled.
        mBinding.smartRefreshLayout.autoRefresh();
        checkButton();
    }

    /**
     * Filters acctListBeanList by a case-insensitive substring of the account number, so keyword
     * "ab1" matches "XAB12"; accounts with an empty number are skipped. Every match is deselected,
     * and the bar is reset to zero with the button disabled. Before the first successful load the
     * list is null and nothing changes.
     */
    private void searchData(String keyword) {
        List<AcctListResp.AcctListBean> tempList = new ArrayList<>();
        if (acctListBeanList != null) {
            for (AcctListResp.AcctListBean data : acctListBeanList) {
                if (TextUtils.isEmpty(data.getAcctNbr())) {
                    continue;
                }
                if (data.getAcctNbr().toUpperCase().contains(keyword.toUpperCase())) {
                    data.setSelected(false);
                    tempList.add(data);
                }
            }
            if (!tempList.isEmpty()) {
                chooseAccountAdapter.setSearchKey(keyword);
                chooseAccountAdapter.setList(tempList);
            } else {
                // With no match the adapter is left empty, and the previous search key stays set.
                chooseAccountAdapter.getData().clear();
                chooseAccountAdapter.notifyDataSetChanged();
            }
            mBinding.bottomOperateView.setPrice(PriceFormatUtil.getPriceByPrecision("0"));
            mBinding.bottomOperateView.setButtonEnable(false);
        }
    }

    @Override
    public void initListener() {
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Blank or whitespace-only input restores the full list and recomputes the bar
                // from the selection flags the beans still hold. Any other input goes to
                // searchData untrimmed, so a leading space is part of the match.
                if (TextUtils.isEmpty(content.trim())) {
                    chooseAccountAdapter.setSearchKey("");
                    chooseAccountAdapter.setList(acctListBeanList);
                    checkButton();
                } else {
                    searchData(editable.toString());
                }
            }
        });
        mBinding.bottomOperateView.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BillPaymentForAccountsDialog billPaymentForAccountsDialog = new BillPaymentForAccountsDialog(getContext());
                List<AcctListResp.AcctListBean> accountList = chooseAccountAdapter.getSelected();
                // Each selected account's input amount is reset to "0.00" before the dialog opens,
                // so an amount from an earlier attempt is not carried over.
                for (AcctListResp.AcctListBean acctListBean : accountList) {
                    acctListBean.setInputAmount("0.00");
                }
                billPaymentForAccountsDialog.setPayAmountLimitResp(payAmountLimitResp);
                billPaymentForAccountsDialog.setData(accountList);
                billPaymentForAccountsDialog.setOnBtnClickListener(new BillPaymentForAccountsDialog.OnBtnClickListener() {
                    @Override
                    public void onBottomOperateViewClick(List<AcctListResp.AcctListBean> changedList) {
                        // The dialog's list is stored here because the payment-method reply
                        // arrives asynchronously and reads it there.
                        currentChangedList = changedList;
                        qryPaymentList();
                    }
                });

                billPaymentForAccountsDialog.show();
            }
        });
    }

    private void qryPaymentList() {
        // Requests methods for the batch bill event; the payment-method observer handles the reply
        // and dismisses the loading indicator.
        showLoading();
        PaymentMethodListReq req = new PaymentMethodListReq();
        req.setPayEvent("payBillBatch");
        paymentVm.getV2PaymentMethodList(req);
    }

    @Override
    public void initData() {
        // Only the payment limits are fetched here; the account list comes from the auto refresh
        // started in initView.
        myBillVm.queryPayAmountLimitResp();
    }

    private void qryAcctList() {
        AcctListReq req = new AcctListReq();
        // A customer id that does not parse falls back to -1 and is sent as null, which leaves the
        // customer number as the identifier.
        long custId = ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getCustId(), -1L);
        req.setCustId(custId == -1L ? null : custId);
        req.setCustNbr(CEEUserInfoManage.getInstance().getCustNbr());
        req.setPostpaid("Y");
        req.setDeliveryInfoFlag("N");
        req.setInactiveFlag("Y");
        // The flag values are fixed for every refresh; non-active accounts that come back are
        // filtered later by the owe-info observer.
        req.setSubsListFlag("Y");
        req.setMultiCustFlag("Y");
        changePlanVm.qryAcctList(req);
    }

    /**
     * Sends one request for the debts of all loaded accounts, with ids in list order; a null
     * account id is added as it is. A null or empty list skips the call, so no loading indicator
     * is shown and the adapter is not touched.
     */
    private void qryAcctOweInfoBatch() {
        if (acctListBeanList == null || acctListBeanList.isEmpty()) {
            return;
        }
        showLoading();
        AcctOweInfoBatchReq req = new AcctOweInfoBatchReq();
        List<Long> acctIdList = new ArrayList<>();
        for (AcctListResp.AcctListBean acctListBean : acctListBeanList) {
            acctIdList.add(acctListBean.getAcctId());
        }
        req.setAcctIdList(acctIdList);
        changePlanVm.acctOweInfoBatch(req);

    }


    /**
     * Opens the bill page for one account. If its id equals the signed-in account id, for example
     * a row id of 1001 with a stored id of "1001", the page opens by URL without parameters.
     * Otherwise a SubsDetail built from the row, with paid flag "1", is passed. A row with a null
     * id is only remembered in currentAcctListBean.
     */
    private void checkAccount(AcctListResp.AcctListBean data) {
        if (data == null) {
            return;
        }
        currentAcctListBean = data;
        if (data.getAcctId() != null) {
            long acctId = ParseNumberUtils.parseLong(CEEUserInfoManage.getInstance().getAcctId(), -1L);
            if (data.getAcctId() == acctId) {
                RouterUtils.jumpPageByUrl(getContext(), 1, "", "/clp_mybillv2/for_accounts_index");
            } else {
                SubsDetail subsDetail = new SubsDetail();
                subsDetail.setDefaultAcctId(currentAcctListBean.getAcctId());
                subsDetail.setCustId(currentAcctListBean.getCustId());
                subsDetail.setDefaultAcctNbr(currentAcctListBean.getAcctNbr());
                subsDetail.setCustNbr(currentAcctListBean.getCustNbr());
                subsDetail.setPaidFlag("1");
                RouterParams params = new RouterParams();
                HashMap<String, Object> objectMap = new HashMap<>();
                objectMap.put("subsDetail", subsDetail);
                params.setParamsObj(objectMap);
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_mybillv2/for_accounts_index", params);
            }
        }
    }


    @Override
    public void initViewModel() {
        // Each request method here calls these view models directly, so they must exist before the
        // first refresh or initData.
        changePlanVm = getFragmentScopeViewModel(ChangePlanVm.class);
        subsVm = getFragmentScopeViewModel(SubsVm.class);
        paymentVm = getFragmentScopeViewModel(PaymentVm.class);
        myBillVm = getFragmentScopeViewModel(MyBillVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Every reply ends the pull-to-refresh. On success with accounts, the title and search are
        // shown and owe info is requested, and the adapter is filled only after that reply. An
        // empty list or a failure turns on the empty view and hides the title and search.
        changePlanVm.getAcctListResp().observe(this, new IWObserver<BaseResp<AcctListResp>>() {

            @Override
            public void onIWChanged(BaseResp<AcctListResp> rsp) {
                mBinding.smartRefreshLayout.finishRefresh();
                dismissLoading();
                if (rsp.isSuccess()) {

                    acctListBeanList = rsp.getData().getAcctList();
                    if (acctListBeanList == null || acctListBeanList.isEmpty()) {
                        chooseAccountAdapter.setUseEmpty(true);
                        mBinding.tvTitle.setVisibility(View.GONE);
                        mBinding.relSearch.setVisibility(View.GONE);

                    } else {
                        mBinding.tvTitle.setVisibility(View.VISIBLE);
                        mBinding.relSearch.setVisibility(View.VISIBLE);
                        qryAcctOweInfoBatch();
                    }
                } else {
                    IWToastUtils.showToast(rsp.getResultMsg());
                    chooseAccountAdapter.setUseEmpty(true);
                    mBinding.tvTitle.setVisibility(View.GONE);
                    mBinding.relSearch.setVisibility(View.GONE);
                }
            }
        });
        // Merges debts into the accounts and publishes the list. On failure only the loading
        // indicator is dismissed, and the adapter keeps its previous content.
        changePlanVm.getAcctOweInfoBatchResp().observe(this, new IWObserver<BaseResp<AcctOweInfoBatchResp>>() {

            @Override
            public void onIWChanged(BaseResp<AcctOweInfoBatchResp> rsp) {
                dismissLoading();
                if (rsp.isSuccess()) {
                    List<AcctOweInfoBatchResp.AcctOweListDTO> acctOweListList = rsp.getData().getAcctOweList();
                    if (acctListBeanList != null && !acctListBeanList.isEmpty()) {
                        // Each account takes the first owe entry with the same id. When the reply
                        // has no entries at all, none is attached, so the next loop removes every
                        // account whose state is not "A".
                        for (int i = 0; i < acctListBeanList.size(); i++) {
                            Long acctId = acctListBeanList.get(i).getAcctId();
                            if (acctOweListList == null || acctOweListList.isEmpty()) {
                                continue;
                            }
                            for (AcctOweInfoBatchResp.AcctOweListDTO acctOwe : acctOweListList) {
                                if (acctId == null || acctOwe.getAcctId() == null) {
                                    continue;
                                }
                                if (acctId.longValue() == acctOwe.getAcctId().longValue()) {
                                    acctListBeanList.get(i).setAcctOweListBean(acctOwe);
                                    break;
                                }
                            }
                        }
                        // Drop inactive accounts that have no outstanding amount
                        for (int j = acctListBeanList.size() - 1; j >= 0; j--) {
                            // The loop runs backwards so removals do not shift the indices still
                            // to visit. State "A" is always kept; any other state stays only if
                            // its owe entry has an opening amount above zero, so 25 stays while 0,
                            // null or a missing entry is removed.
                            AcctListResp.AcctListBean acctListBean = acctListBeanList.get(j);
                            if (!TextUtils.equals("A", acctListBean.getState())) {
                                AcctOweInfoBatchResp.AcctOweListDTO acctOweListDTO = acctListBean.getAcctOweListBean();
                                if (acctOweListDTO == null) {
                                    acctListBeanList.remove(j);
                                    continue;
                                }
                                if (acctOweListDTO.getOpeningAmount() != null && acctOweListDTO.getOpeningAmount() > 0) {
                                } else {
                                    acctListBeanList.remove(j);
                                }
                            }
                        }
                    }

                    // The removals can leave nothing, in which case the empty view is turned on.
                    if (acctListBeanList == null || acctListBeanList.isEmpty()) {
                        chooseAccountAdapter.setUseEmpty(true);

                    } else {
                        chooseAccountAdapter.setUseEmpty(false);

                    }
                    chooseAccountAdapter.setList(acctListBeanList);
                    chooseAccountAdapter.notifyDataSetChanged();
                    String lbAllBillingAccounts = IWI18n.getInstance().t("lb_all_billing_accounts", "Select Accounts(%s)");
                    // The title count is read from the adapter after the new list is set, so it
                    // reflects the selection flags on the beans now shown.
                    String format = String.format(lbAllBillingAccounts, chooseAccountAdapter.getSelected().size()+"");
                    mBinding.tvTitle.setText(format);
                }
            }

        });
        // Opens the bill page for currentAcctListBean when a subscription list arrives. With no
        // subscriptions, a SubsDetail is built from the account, using its account number as the
        // service number and the signed-in phone prefix. Otherwise the first subscription whose
        // default account number matches is used, falling back to the first in the list. Nothing
        // is routed if no account was remembered.
        subsVm.getSubsListResp().observe(this, new IWObserver<BaseResp<SubsListResp>>() {

            @Override
            public void onIWChanged(BaseResp<SubsListResp> rsp) {
                dismissLoading();
                if (rsp.isSuccess()) {
                    List<SubsDetail> subsList = rsp.getData().getSubsList();
                    if (subsList == null || subsList.isEmpty()) {
                        if (currentAcctListBean != null) {
                            SubsDetail subsDetail = new SubsDetail();
                            subsDetail.setAccNbr(currentAcctListBean.getAcctNbr());
                            subsDetail.setDefaultAcctId(currentAcctListBean.getAcctId());
                            subsDetail.setCustId(currentAcctListBean.getCustId());
                            subsDetail.setDefaultAcctNbr(currentAcctListBean.getAcctNbr());
                            subsDetail.setCustNbr(currentAcctListBean.getCustNbr());
                            subsDetail.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
                            subsDetail.setPaidFlag("1");
                            RouterParams params = new RouterParams();
                            HashMap<String, Object> objectMap = new HashMap<>();
                            objectMap.put("subsDetail", subsDetail);
                            params.setParamsObj(objectMap);
                            RouterUtils.jumpToFragmentPage(getContext(), "/clp_mybillv2/for_accounts_index", params);
                        }
                    } else {
                        if (currentAcctListBean != null) {
                            SubsDetail subsDetailTmp = null;
                            for (SubsDetail subsDetail : subsList) {
                                if (TextUtils.equals(subsDetail.getDefaultAcctNbr(), currentAcctListBean.getAcctNbr())) {
                                    subsDetailTmp = subsDetail;
                                    break;
                                }
                            }
                            if (subsDetailTmp == null) {
                                subsDetailTmp = subsList.get(0);
                            }

                            RouterParams params = new RouterParams();
                            HashMap<String, Object> objectMap = new HashMap<>();
                            objectMap.put("subsDetail", subsDetailTmp);
                            params.setParamsObj(objectMap);
                            RouterUtils.jumpToFragmentPage(getContext(), "/clp_mybillv2/for_accounts_index", params);
                        }
                    }

                } else {
                    IWToastUtils.showToast(rsp.getResultMsg());
                }
            }
        });
        paymentVm.getPaymentMethodV2Data().observe(this, new IWObserver<BaseResp<PaymentMethodListResp>>() {
            @Override
            public void onIWChanged(BaseResp<PaymentMethodListResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    PaymentMethodListResp paymentMethodListResp = resp.getData();
                    if (paymentMethodListResp == null) {
                        return;
                    }
                    // Exactly one third-party channel skips the method picker and goes straight to
                    // batch prepay; zero or several channels, or no third-party block, open the
                    // generic payment page.
                    if (paymentMethodListResp.getThirdPaymentMethod() != null
                            && paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList() != null
                            && paymentMethodListResp.getThirdPaymentMethod().getThirdPayChannelList().size() == 1) {
                        qryPrePay(paymentMethodListResp);
                    } else {
                        PayNeedDataBean payNeedDataBean = new PayNeedDataBean();
                        payNeedDataBean.setPayModuleType(8);
                        payNeedDataBean.setPayType(PayType.PAY_TYPE_ONLINE);
                        BigDecimal total = BigDecimal.ZERO;
                        // Sums the dialog amounts, counting text that does not parse as 0; "10.50"
                        // and "4.25" give 14.75, shown as "14.75". The same string serves as the
                        // display total and as the bill payment amount.
                        for (int i = 0; i < currentChangedList.size(); i++) {
                            total = total.add(BigDecimal.valueOf(ParseNumberUtils.parseDouble(currentChangedList.get(i).getInputAmount(), 0D)));
                        }
                        payNeedDataBean.setTotalPriceDisplay(String.valueOf(total));
                        payNeedDataBean.setPaymentMethodListResp(paymentMethodListResp);
                        PayBillParam payBillParam = new PayBillParam();
                        List<PrePayReq.RechargeListBean> rechargeList = new ArrayList<>();
                        // One recharge entry per account, carrying the raw input text as its
                        // display amount.
                        for (int i = 0; i < currentChangedList.size(); i++) {
                            AcctListResp.AcctListBean data = currentChangedList.get(i);
                            PrePayReq.RechargeListBean rechargeListBean = new PrePayReq.RechargeListBean();
                            rechargeListBean.setAcctId(data.getAcctId());
                            rechargeListBean.setAcctNbr(data.getAcctNbr());
                            rechargeListBean.setAmountDisplay(data.getInputAmount());
                            rechargeList.add(rechargeListBean);
                        }
                        payBillParam.setRechargeListBeanList(rechargeList);
                        payBillParam.setPaymentAmount(String.valueOf(total));
                        payNeedDataBean.setPayBillParam(payBillParam);
                        // After a successful payment the generic page routes to the accounts
                        // result page.
                        payNeedDataBean.setSuccessUrl("/clp_mybillv2/payment_for_accounts_result");
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("payNeedDataBean", payNeedDataBean);
                        RouterParams params = new RouterParams();
                        params.setParamsObj(map);
                        RouterUtils.jumpToFragmentPage(getContext(), "/payment/index", true, params);
                    }
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });
        paymentVm.getBatchPrepayRespData().observe(this, new IWObserver<BaseResp<BatchPrepayResp>>() {
            @Override
            public void onIWChanged(BaseResp<BatchPrepayResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    // A reply without payment info does nothing beyond dismissing the loading
                    // indicator.
                    if (resp.getData() == null || resp.getData().getPaymentInfo() == null) {
                        return;
                    }
                    // The URL or HTML snippet is passed unchanged to the web payment page under
                    // the htmlCodeSnippet key.
                    String content = resp.getData().getPaymentInfo().getUrlOrHtml();
                    RouterParams params = new RouterParams();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("htmlCodeSnippet", content);
                    params.setParams(map);
                    RouterUtils.jumpToFragmentPage(mActivity, "/common/pay_web", params);
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                }
            }
        });
        myBillVm.getPayAmountLimitResp().observe(this, new IWObserver<BaseResp<PayAmountLimitResp>>() {
            @Override
            public void onIWChanged(BaseResp<PayAmountLimitResp> resp) {
                dismissLoading();
                if (resp.isSuccess()) {
                    // The limit is stored only on success; a failure keeps the previous value,
                    // which is null on first load.
                    payAmountLimitResp = resp.getData();
                }
            }
        });
    }

    /**
     * Builds the batch prepay request from currentChangedList. Its only caller runs it with a
     * non-null third-party block that holds exactly one channel, so index 0 is that channel. Each
     * id that fails to parse becomes -1 and is left unset rather than sent.
     */
    private void qryPrePay(PaymentMethodListResp paymentMethodListResp) {
        showLoading();

        PrePayReq req = new PrePayReq();
        req.setTransType("G");
        List<PrePayReq.RechargeListBean> rechargeList = new ArrayList<>();
        for (int i = 0; i < currentChangedList.size(); i++) {
            AcctListResp.AcctListBean data = currentChangedList.get(i);
            PrePayReq.RechargeListBean rechargeListBean = new PrePayReq.RechargeListBean();
            rechargeListBean.setAcctId(data.getAcctId());
            rechargeListBean.setAcctNbr(data.getAcctNbr());
            rechargeListBean.setAmountDisplay(data.getInputAmount());
            rechargeList.add(rechargeListBean);
        }
        req.setRechargeList(rechargeList);
        PaymentMethodListResp.ThirdPaymentMethodBean thirdPaymentMethod = paymentMethodListResp.getThirdPaymentMethod();
        if (thirdPaymentMethod != null) {
            PrePayReq.PaymentInfoBean paymentInfoBean = new PrePayReq.PaymentInfoBean();
            if (thirdPaymentMethod.getThirdPayChannelList() != null
                    && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()) {
                // Only the first method of the channel supplies the payment method id.
                if (thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList() != null
                        && !thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().isEmpty()) {
                    long paymentMethodId =
                            ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayMethodList().get(0).getThirdPayMethodId(), -1);
                    if (paymentMethodId != -1) {
                        paymentInfoBean.setPaymentMethodId(paymentMethodId);
                    }
                }
            }
            if (thirdPaymentMethod.getThirdPayChannelList() != null
                    && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()) {
                paymentInfoBean.setPaymentMethodType(thirdPaymentMethod.getThirdPayChannelList().get(0).getPaymentMethodType());
            }
            if (thirdPaymentMethod.getThirdPayChannelList() != null
                    && !thirdPaymentMethod.getThirdPayChannelList().isEmpty()) {
                long paymentChannelId = ParseNumberUtils.parseLong(thirdPaymentMethod.getThirdPayChannelList().get(0).getThirdPayChannelId(), -1);

                if (paymentChannelId != -1) {
                    paymentInfoBean.setPaymentChannelId(paymentChannelId);
                }
            }
            // The callback URL nests the web base URL plus the theme's return path inside the base
            // URL's payment callback query, so payCPaymentBean must already be loaded.
            paymentInfoBean.setReturnUrl(AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + "/ecare/payment/callBack?url=" + AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + payCPaymentBean.getReturnUrl());

            PrePayReq.PaymentInfoBean.UrlParam urlParam = new PrePayReq.PaymentInfoBean.UrlParam();
            urlParam.setIsAccounts("Y");
            urlParam.setDownReceipt("N");
            paymentInfoBean.setUrlParam(urlParam);
            List<PrePayReq.PaymentInfoBean.ParamBean> paramList = new ArrayList<>();
            // Adds two label/value rows per account, number first and then amount; the amount
            // shows the currency symbol before the input formatted with two digits.
            for (int i = 0; i < currentChangedList.size(); i++) {
                AcctListResp.AcctListBean data = currentChangedList.get(i);
                PrePayReq.PaymentInfoBean.ParamBean accParamBean = new PrePayReq.PaymentInfoBean.ParamBean();
                accParamBean.setLabel(IWI18n.getInstance().t("lb_account_number", "Account Number"));
                accParamBean.setValue(data.getAcctNbr());

                PrePayReq.PaymentInfoBean.ParamBean amountParamBean = new PrePayReq.PaymentInfoBean.ParamBean();
                amountParamBean.setLabel(IWI18n.getInstance().t("lb_pay_amount", "Pay Amount"));
                amountParamBean.setValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() +
                        NumberFormatUtil.getNumWithDigits(data.getInputAmount(), 2));
                paramList.add(accParamBean);
                paramList.add(amountParamBean);
            }
            paymentInfoBean.setParam(paramList);

            req.setPaymentInfo(paymentInfoBean);
        }
        paymentVm.batchPrepay(req);
    }

    /**
     * Rebuilds the bottom bar from the adapter's selection, with one row per selected account
     * number and a total of the owe display amounts. An account without owe info still gets a row
     * but adds nothing, and text that does not parse adds 0. For example, "12.30" and "7.70" give
     * 20.0, passed as "20.0" to the price formatter. The button is enabled only when at least one
     * account is selected.
     */
    private void checkButton() {
        List<AcctListResp.AcctListBean> selectedList = chooseAccountAdapter.getSelected();
        List<PageBaseOrderDetailsInfo> resultList = new ArrayList<>();
        // The bottom list is cleared first so rows from an earlier selection do not remain.
        bottomAdapter.getData().clear();
        Double total = 0D;
        for (AcctListResp.AcctListBean acctListBean : selectedList) {
            PageBaseOrderDetailsInfo bean = new PageBaseOrderDetailsInfo();
            bean.setOrderName(acctListBean.getAcctNbr());
            resultList.add(bean);
            if (acctListBean.getAcctOweListBean() != null) {
                total += ParseNumberUtils.parseDouble(acctListBean.getAcctOweListBean().getOpeningAmountDisplay(), 0D);
            }
        }
        mBinding.bottomOperateView.setButtonEnable(!resultList.isEmpty());
        bottomAdapter.setList(resultList);
        mBinding.bottomOperateView.setButtonEnable(!selectedList.isEmpty());
        mBinding.bottomOperateView.setPrice(PriceFormatUtil.getPriceByPrecision(total + ""));
    }


    @Override
    public String getNavTitle() {
        // Same translated text as the title bar's middle title.
        return IWI18n.getInstance().t("lb_my_accounts", "My Accounts");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }


}
