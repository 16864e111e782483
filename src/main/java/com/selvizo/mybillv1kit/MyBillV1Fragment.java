/*
 * Shows a subscriber's bills: a strip of billing-cycle tabs, the summary and optional line items
 * of the latest bill, and a selectable list of accounts with what each owes, whose selected
 * amounts can be totalled into a payment dialog. initData requests the billing cycles and the
 * account list. The cycle observer builds the tabs, selects one (which requests that cycle's
 * summary) and then requests a summary list. The summary observer fills the bill card and fetches
 * detail rows, which are cached per bill id. Selection state lives on the list items themselves,
 * and checkAll and checkButton re-derive the select-all box and the payment button after each
 * change.
 */
package com.selvizo.mybillv1kit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.DateUtils;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.mybillv1kit.databinding.DialogMyBillV1PaymentBinding;
import com.selvizo.mybillv1kit.databinding.FragmentMyBillV1Binding;
import com.selvizo.mybillv1kit.detail.MyBillV1DetailInformationBinder;
import com.selvizo.mybillv1kit.detail.MyBillV1LineCommonBean;
import com.selvizo.mybillv1kit.repository.req.QueryMyBillListReq;
import com.selvizo.mybillv1kit.repository.resp.QueryMyBillListResp;
import com.selvizo.mybillv1kit.vm.MyBillV1Vm;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyView60;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.tabLayout.PageBaseTabInfo;
import com.selvizo.repository.billing.bill.entity.request.BillCycleReq;
import com.selvizo.repository.billing.bill.entity.request.BillDetailReq;
import com.selvizo.repository.billing.bill.entity.request.BillSummaryListReq;
import com.selvizo.repository.billing.bill.entity.request.BillSummaryReq;
import com.selvizo.repository.billing.bill.entity.response.BillCycleResp;
import com.selvizo.repository.billing.bill.entity.response.BillDetailResp;
import com.selvizo.repository.billing.bill.entity.response.BillSummary;
import com.selvizo.repository.billing.bill.entity.response.BillSummaryResp;
import com.selvizo.repository.billing.bill.entity.response.BillingCycle;
import com.selvizo.repository.billing.bill.repository.BillRepository;
import com.selvizo.repository.common.entity.LocalDownLoadFile;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.service.subs.SubsInfoService;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.mybillvm.vm.MyBillVm;
import com.selvizo.vm.myprofilevm.vm.SubsVm;
import com.selvizo.widgetbusiness.propertybean.MyBillBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 我的账单
 */
public class MyBillV1Fragment extends PageBaseVmTitleBaseFragment<FragmentMyBillV1Binding> {

    /**
     * Tab picked most recently in processTabLayoutClick; its catg code carries the billing cycle
     * id as text, which becomes the summary request's cycle id.
     */
    private PageBaseTabInfo selectObj; // 当前选中的tab
    /**
     * Cycles from the latest cycle response. It is cleared and refilled only when that response
     * carries a list, so otherwise the previous cycles are kept and the tabs are rebuilt from
     * them.
     */
    private final List<BillingCycle> billCycles = new ArrayList<>();
    private MyBillV1Vm myBillV1Vm;
    private MyBillVm myBillVm;
    /**
     * Read once in initLocalData; its default account id and number feed the cycle request, the
     * summary list request and the PDF download.
     */
    private SubsDetail subsDetail;  // 当前正在操作的销售品 订购号信息
    private SubsVm subsVm;

    private BaseBinderAdapter billDetailAdapter;
    private List<BillDetailResp.BillDetailListDTO> billDetailLists;
    /**
     * Same list object is handed to myBillAdapter through setList, so toggling an item's selected
     * flag here is what the adapter draws. Rows whose opening amount is the text "0" are never
     * toggled and are left out of every count and total.
     */
    private List<QueryMyBillListResp.acctOutstandingList> acctOutstandingList = new ArrayList<>();
    private BaseBinderAdapter myBillAdapter;
    /**
     * Display flags loaded in initView: download button visibility, whether the number switch runs
     * a real pre-check, whether bill details are shown, and which cycle date names a tab.
     */
    private MyBillBean property;
    /**
     * Holds the whole summary list from the last accepted response; only its first entry is shown.
     */
    private List<BillSummary> summaryList = new ArrayList<>(); // 接口返回
    /**
     * Overwritten for each cycle while tabs are built, so afterwards it holds the last cycle's id.
     */
    private Long billingCycleId;
    /**
     * Raw "tab" router parameter, or "" when absent; the cycle observer reads it as a 1-based tab
     * position.
     */
    private String tabIndex;
    /**
     * Integer form of the "tab" parameter, falling back to 0 when the text is not a number.
     */
    private int currentTabIndex;
    // 接口返回的详情数据 key:billId
    private Map<String, List<BillDetailResp.BillDetailListDTO>> billDetailList = new HashMap<>();
    /**
     * First entry of the last accepted summary response; stays null until one arrives, so the
     * download button does nothing before then.
     */
    private BillSummary billSummary;
    /**
     * Reset to false on every pre-check result and set true only when the operate flag is "Y".
     */
    private boolean isPreCheck;

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_bill_v1;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_my_bill");
    }

    @Override
    public void initLocalData() {
        // The subscription selected elsewhere in the app, taken from the "subs" service once per
        // fragment setup.
        subsDetail = ((SubsInfoService) Module.getService("subs")).getSelectionSubs();
        if (getArguments() != null) {
            // Router arguments arrive as a serializable RouterParams under the key "params".
            RouterParams routerParams = (RouterParams) getArguments().getSerializable("params");
            if (routerParams != null && routerParams.getParams() != null) {
                // Missing "tab" is stored as "" so the cycle observer's isEmpty check falls back
                // to the first tab.
                tabIndex = routerParams.getParams().get("tab") == null ? "" : routerParams.getParams().get("tab");
                currentTabIndex = ParseNumberUtils.parseInt(tabIndex, 0);
            }
        }
    }

    @Override
    public void initView() {
        // Loaded first because the download-button choice at the end of initView and several
        // observers read these flags.
        property = IWProperty.t("myBill", MyBillBean.class);

        mBinding.llBottomLayout.setVisibility(View.VISIBLE);
        //  账单tab
        myBillAdapter = new BaseBinderAdapter();
        myBillAdapter.addItemBinder(QueryMyBillListResp.acctOutstandingList.class, new MyBillV1ListBinder());
        mBinding.tabLayout.setTabBinderType("drawable");
        //设置列表的 view 点击监听
        myBillAdapter.addChildClickViewIds(R.id.ll_view_bill, R.id.cb_item_my_bill);
        myBillAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // 位置超出列表范围时不处理
                if (i > acctOutstandingList.size()) {
                    return;
                }
                // The view-bill area opens the account detail page, passing the row's account
                // number under "acctNbr".
                if (view.getId() == R.id.ll_view_bill) {
                    RouterParams routerParams = new RouterParams();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("acctNbr", acctOutstandingList.get(i).getAcctNbr());
                    routerParams.setParams(params);
                    RouterUtils.jumpToFragmentPage(getContext(), "/clp_mybillv1/detail", routerParams);
                }
                if (view.getId() == R.id.cb_item_my_bill) {
                    // Only the exact text "0" blocks toggling; a value such as "0.00" does not
                    // equal "0" and can still be selected.
                    if (!TextUtils.equals("0", acctOutstandingList.get(i).getOpeningAmount())) {
                        if (acctOutstandingList.get(i).isSelected()) {
                            acctOutstandingList.get(i).setSelected(false);
                        } else {
                            acctOutstandingList.get(i).setSelected(true);
                        }
                    }
                    // After any toggle the whole list is redrawn, then the select-all box and
                    // payment button are recomputed from the items.
                    myBillAdapter.notifyDataSetChanged();
                    checkAll();
                    checkButton();
                }
            }
        });
        // Tapping anywhere on a row applies the same toggle as tapping its checkbox.
        myBillAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // 位置超出列表范围时不处理
                if (i > acctOutstandingList.size()) {
                    return;
                }
                if (!TextUtils.equals("0", acctOutstandingList.get(i).getOpeningAmount())) {
                    if (acctOutstandingList.get(i).isSelected()) {
                        acctOutstandingList.get(i).setSelected(false);
                    } else {
                        acctOutstandingList.get(i).setSelected(true);
                    }
                }
                myBillAdapter.notifyDataSetChanged();
                checkAll();
                checkButton();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvAccountList.setLayoutManager(manager);
        mBinding.rvAccountList.setAdapter(myBillAdapter);

        // 账单详情
        billDetailAdapter = new BaseBinderAdapter();
        // Detail rows are plain left/right text beans produced by DataDetail.
        billDetailAdapter.addItemBinder(MyBillV1LineCommonBean.class, new MyBillV1DetailInformationBinder());
        LinearLayoutManager billDetailManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvBillDetail.setLayoutManager(billDetailManager);
        mBinding.rvBillDetail.setAdapter(billDetailAdapter);

        mBinding.rvAccountList.setAdapter(myBillAdapter);
        // Shown by myBillAdapter whenever the account list is empty, because setUseEmpty is turned
        // on below.
        ClpEmptyView60 emptyView = new ClpEmptyView60(getContext());
        emptyView.setEmptyType("/clp_purchase/index", 1);
        myBillAdapter.setEmptyView(emptyView.getView());
        myBillAdapter.setUseEmpty(true);
        myBillAdapter.getData().clear();
        // User tab clicks take the same path as the automatic selection made after cycles load.
        mBinding.tabLayout.setItemClickListener((view, position) -> processTabLayoutClick(position));
        // Download is offered only when the property flag allows it.
        if (property.isCanDownloadBill()) {
            mBinding.btDownload.setVisibility(View.VISIBLE);
        } else {
            mBinding.btDownload.setVisibility(View.GONE);
        }

    }

    // tab 点击事件
    private void processTabLayoutClick(int index) {
        // Nothing is requested until the info card holds at least an account number or a
        // subscription id; only both empty stops here.
        OnPurchaseInfo purchaseInfo = mBinding.subsInfoCard.getPurchaseInfo();
        if (TextUtils.isEmpty(purchaseInfo.getmAccNber()) && TextUtils.isEmpty(purchaseInfo.getmSubsId())) {
            return;
        }
        // Previous selection is cleared before the new tab is marked, so only one tab shows as
        // selected.
        mBinding.tabLayout.reset();

        if (mBinding.tabLayout.isEmpty()) {
            return;
        }

        // A null tab for this index ends the click with no request and no loading shown.
        selectObj = mBinding.tabLayout.get(index);
        if (null == selectObj) {
            return;
        }

        selectObj.setSelected(true);
        // Loading stays visible until the summary observer dismisses it.
        showLoading();
        BillSummaryReq req = new BillSummaryReq();
        // The account id comes from the logged-in user, while the cycle id is parsed from the
        // tab's catg code set in the cycle observer.
        req.setAcctId(Long.parseLong(CEEUserInfoManage.getInstance().getAcctId()));
        req.setBillingCycleId(Long.parseLong(selectObj.getCatgCode()));
        myBillVm.queryBillSummary(req);
    }

    // 账单明细数据赋值逻辑
    public void DataDetail(List<BillDetailResp.BillDetailListDTO> list) {
        // Rows are cleared first, so each call replaces the shown details instead of appending to
        // them.
        billDetailAdapter.getData().clear();
        List<MyBillV1LineCommonBean> accountBeans = new ArrayList<>();
        int index = 0;
        for (BillDetailResp.BillDetailListDTO response : list) {
            MyBillV1LineCommonBean commonBean = new MyBillV1LineCommonBean();
            commonBean.setLeftText(String.valueOf(response.getGlName()));
            // Amount text is the currency symbol, a space, then the display charge; for example
            // "$" and "12.50" give "$ 12.50".
            commonBean.setRightText(response.getCurrencySymbol() + " " + response.getChargeDisplay());
            commonBean.setRightTextBold(true);
            // index always equals the list size here, so rows keep the response order.
            accountBeans.add(index, commonBean);
            index++;
        }

        // Header and container are hidden when there are no rows and shown otherwise, so an empty
        // cached list also hides the section.
        if (accountBeans.isEmpty()) {
            mBinding.tvBillDetail.setVisibility(View.GONE);
            mBinding.llBillDetail.setVisibility(View.GONE);
        } else {
            mBinding.tvBillDetail.setVisibility(View.VISIBLE);
            mBinding.llBillDetail.setVisibility(View.VISIBLE);
        }
        billDetailAdapter.addData(accountBeans);
    }

    @Override
    public void initListener() {
        // 去注册
        mBinding.llEmpty.btnGoRegistration.setOnClickListener(v -> {
            // The current screen is closed before routing to onboarding.
            getActivity().finish();
            RouterUtils.jumpToFragmentPage(getActivity(), "/clp_onboarding/index");
        });

        // By the time this runs the checkbox has already flipped itself, so its new state is
        // copied onto every payable row.
        mBinding.cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.cbSelectAll.isChecked() == true) {
                    for (QueryMyBillListResp.acctOutstandingList accountBean : acctOutstandingList) {
                        if (!TextUtils.equals("0", accountBean.getOpeningAmount())) {
                            accountBean.setSelected(true);
                        }
                  }
                } else {
                    for (QueryMyBillListResp.acctOutstandingList accountBean : acctOutstandingList) {
                        if (!TextUtils.equals("0", accountBean.getOpeningAmount())) {
                            accountBean.setSelected(false);
                        }
                    }
                }
                myBillAdapter.notifyDataSetChanged();
                checkButton();
            }
        });
        // 全选点击
        mBinding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.cbSelectAll.isChecked() == true) {
                    mBinding.cbSelectAll.setChecked(false);
                    for (QueryMyBillListResp.acctOutstandingList accountBean : acctOutstandingList) {
                        if (!TextUtils.equals("0", accountBean.getOpeningAmount())) {
                            accountBean.setSelected(false);
                        }
                    }
                } else {
                    mBinding.cbSelectAll.setChecked(true);
                    for (QueryMyBillListResp.acctOutstandingList accountBean : acctOutstandingList) {
                        if (!TextUtils.equals("0", accountBean.getOpeningAmount())) {
                            accountBean.setSelected(true);
                        }
                    }
                }
                myBillAdapter.notifyDataSetChanged();
                checkButton();
            }
        });
        // 选中订购号列表，点击我去支付按钮
        mBinding.btPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each selected payable row's display amount is parsed as a BigDecimal, formatted
                // to two places with the default HALF_EVEN rounding, parsed back to a double and
                // summed; for example "10.005" and "5.5" become 10.00 and 5.50, and the dialog
                // gets "15.50".
                double totalTmp = 0.00;
                for (QueryMyBillListResp.acctOutstandingList accountBean : acctOutstandingList) {
                    if (!TextUtils.equals("0", accountBean.getOpeningAmount())) {
                        if (accountBean.isSelected()) {
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            BigDecimal openingAmountDisplay = new BigDecimal(accountBean.getOpeningAmountDisplay());
                            totalTmp += ParseNumberUtils.parseDouble(decimalFormat.format(openingAmountDisplay), 0.00);
                        }
                    }
                }
                showMyDialog(String.format("%.2f", totalTmp));
            }
        });

        //下载账单
        mBinding.btDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Download needs the cycle id and bill number of the first summary entry.
                if (billSummary != null) {
                    downLoadPdf(billSummary.getBillingCycleId(), billSummary.getBillNumber());
                }
            }
        });

        //切换订购号
        mBinding.subsInfoCard.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo numberItem) {
                // A pre-check runs only for an item with an account number; otherwise loading is
                // just dismissed.
                if (numberItem != null && !TextUtils.isEmpty(numberItem.getmAccNber())) {
                    preCheck(numberItem);
                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onEmptyData() {
                // With no numbers at all, the tabs are hidden and the registration empty state is
                // shown.
                dismissLoading();
                mBinding.llTabLayout.setVisibility(View.GONE);
                mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String emptyString) {
                dismissLoading();
                mBinding.llTabLayout.setVisibility(View.GONE);
                CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"), IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."), IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
            }
        });
    }

    private void downLoadPdf(String billingCycleId, String billNbr) {
        showLoading();
        // The account id is sent as text built from the subscription's default account id.
        BillRepository.getRepository().billPdfDownLoad(subsDetail.getDefaultAcctId() + "", billingCycleId, billNbr, new BaseResp.CallBack<LocalDownLoadFile>() {
            @Override
            public void onSuccess(BaseResp<LocalDownLoadFile> data) {
                dismissLoading();
                // Only a successful response with a file opens the PDF preview, passing the local
                // path, file name and page title; other outcomes toast the result message.
                if (data.isSuccess() && data.getData() != null) {
                    RouterParams routerParams = new RouterParams();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("pdfFilePath", data.getData().getFilePath());
                    params.put("pdfName", data.getData().getFileName());
                    routerParams.setTitle(IWI18n.getInstance().t("lb_my_bill"));
                    routerParams.setParams(params);
                    RouterUtils.jumpToActivity(getContext(), "/clp_pdf_preview/index", routerParams);
                } else {
                    IWToastUtils.showToast(data.getResultMsg());
                }
            }

            @Override
            public void onError(BaseResp<LocalDownLoadFile> baseResp) {
                dismissLoading();
                IWToastUtils.showToast(baseResp.getResultMsg());
            }
        });
    }


    // 检查是否全选
    public void checkAll() {
        // j counts payable rows and i counts the selected ones among them. The box is checked only
        // when every payable row is selected and there is at least one; for example three rows,
        // one at "0" and two selected, give i=2 and j=2 and a checked box, while an empty list
        // leaves it unchecked.
        int i = 0, j = 0;
        for (QueryMyBillListResp.acctOutstandingList accountBean : acctOutstandingList) {
            if (!TextUtils.equals("0", accountBean.getOpeningAmount())) {
                j++;
                if (accountBean.isSelected()) {
                    i++;
                }
            }
        }
        if (i == j && i != 0) {
            mBinding.cbSelectAll.setChecked(true);
        } else {
            mBinding.cbSelectAll.setChecked(false);
        }
    }
    // 检查支付按钮是否可以点击
    public void checkButton() {
        // Payment is enabled as soon as at least one payable row is selected.
        int i = 0;
        for (QueryMyBillListResp.acctOutstandingList accountBean : acctOutstandingList) {
            if (!TextUtils.equals("0", accountBean.getOpeningAmount())) {
                if (accountBean.isSelected()) {
                    i++;
                }
            }
        }
        if (i == 0) {
            mBinding.btPayment.setEnabled(false);
        } else {
            mBinding.btPayment.setEnabled(true);
        }
    }

    //查询我的账单列表
    public void queryMyBillList() {
        // Without a customer code the empty state is shown and no request is sent.
        if (TextUtils.isEmpty(CEEUserInfoManage.getInstance().getCustCode())) {
            mBinding.llEmpty.llRoot.setVisibility(View.VISIBLE);
            return;
        }

        showLoading();
        QueryMyBillListReq req = new QueryMyBillListReq();
        req.setCustNbr(CEEUserInfoManage.getInstance().getCustCode());
        // The result comes back through the getMyBillListResp observer, which dismisses the
        // loading.
        myBillV1Vm.queryMyBillList(req);
    }

    private void showMyDialog(String number) {
        // Content is inflated without a parent because the dialog supplies its own window.
        DialogMyBillV1PaymentBinding dialogBillPaymentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_my_bill_v1_payment, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(dialogBillPaymentBinding.getRoot()).create();
        // 显示待支付金额
        dialogBillPaymentBinding.csvPayment.setValue(" " + number);

        // 关闭弹框
        dialogBillPaymentBinding.ivBillCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before dismissing so it does not stay open over the
                // fragment.
                KeyboardUtils.hideSoftInput(dialogBillPaymentBinding.etNumber);
                dialog.dismiss();
            }
        });
        // 确定付款
        dialogBillPaymentBinding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // 编辑金额
        dialogBillPaymentBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode hides the pencil, blanks the shown amount, and shows the input with
                // the original amount as its hint plus the confirm button.
                dialogBillPaymentBinding.ivEdit.setVisibility(View.GONE);
                dialogBillPaymentBinding.csvPayment.setValue(" ");

                dialogBillPaymentBinding.etNumber.setVisibility(View.VISIBLE);
                dialogBillPaymentBinding.etNumber.setHint(number);
                dialogBillPaymentBinding.btConfirm.setVisibility(View.VISIBLE);
                dialogBillPaymentBinding.etNumber.setFocusableInTouchMode(true);
                // Confirm starts enabled only if the field already holds text, for example when
                // editing a second time.
                if (!TextUtils.isEmpty(dialogBillPaymentBinding.etNumber.getText().toString())) {
                    dialogBillPaymentBinding.btConfirm.setEnabled(true);
                } else {
                    dialogBillPaymentBinding.btConfirm.setEnabled(false);
                }
                KeyboardUtils.showSoftInput(dialogBillPaymentBinding.etNumber);
            }
        });
        //输入框完成监听数事件
        dialogBillPaymentBinding.etNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Finishing input hides the keyboard, locks the field, clears the hint and brings
                // back the pencil. Returning false leaves the editor action unconsumed.
                KeyboardUtils.hideSoftInput(dialogBillPaymentBinding.etNumber);
                dialogBillPaymentBinding.etNumber.setFocusable(false);
                dialogBillPaymentBinding.etNumber.setHint("");
                dialogBillPaymentBinding.ivEdit.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(dialogBillPaymentBinding.etNumber.getText().toString())) {
                    // An empty entry becomes "0.00", which fires the text watcher below and
                    // enables confirm.
                    dialogBillPaymentBinding.etNumber.setText("0.00");
                }
                return false;
            }
        });
        // Keeps confirm enabled exactly while the field holds some text.
        dialogBillPaymentBinding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(dialogBillPaymentBinding.etNumber.getText().toString())) {
                    dialogBillPaymentBinding.btConfirm.setEnabled(true);
                } else {
                    dialogBillPaymentBinding.btConfirm.setEnabled(false);
                }
            }
        });
        //点击外部消失
        dialog.setCanceledOnTouchOutside(true);
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window settings are applied before show() so the dialog first appears with no title,
        // transparent, full width and at the bottom.
        Window window = dialog.getWindow();
        //动画
        window.setWindowAnimations(R.style.AnimationPreview2);
        // A transparent decor background lets the dialog layout's own shape show.
        window.getDecorView().setBackgroundColor(getResources().getColor(R.color.transparent));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        //满屏
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //高度自适应
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //居底
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.y = 0;
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The edited attributes take effect only once they are set back on the window.
        window.setAttributes(layoutParams);
        dialog.show();
    }

    @Override
    public void initData() {
        // Both requests are asynchronous; cycles lead to tabs and summaries, while the account
        // list fills the payment list independently.
        queryBillSummaryList();
        queryMyBillList();
    }

    private void preCheck(OnPurchaseInfo numberItem) {
        //如果没有校验直接给予通行证
        if (!property.isSubsEventPreCheck()) {
            BaseResp<PreCheckResp> baseResp = new BaseResp<>("200", new PreCheckResp());
            baseResp.getData().setOperateFlag("Y");
            subsVm.getPreCheckResp().postValue(baseResp);
            return;
        }
        PreCheckReq preCheckReq = new PreCheckReq();
        preCheckReq.setSubsId(numberItem.getmSubsId());
        preCheckReq.setPrefix(numberItem.getmPrefix());
        preCheckReq.setAccNbr(numberItem.getmAccNber());
        preCheckReq.setSubsEvent("MY_BILL");
        preCheckReq.setSubsEventId("189");
        // The result is delivered through getPreCheckResp, observed in initLiveDataObserve.
        subsVm.preCheck(preCheckReq);
    }

    private void queryBillSummaryList() {
        // Without a default account id no cycles are requested, so no tabs or summary appear.
        if (subsDetail.getDefaultAcctId() == null) {
            return;
        }
        showLoading();
        BillCycleReq req = new BillCycleReq();
        req.setAcctId(String.valueOf(subsDetail.getDefaultAcctId()));
        // Asks for up to six cycles for the default account, with the current-cycle flag set to
        // "N".
        req.setCount(6);
        req.setAcctNbr(subsDetail.getDefaultAcctNbr());
        req.setQryCurrentCycle("N");
        myBillVm.queryBillCycle(req);
    }

    private void queryBillDetail(String billId, String billingCycleId) {
        showLoading();
        BillDetailReq req = new BillDetailReq();
        req.setBillId(billId);
        req.setBillingCycleId(billingCycleId);
        // Details come back through a direct repository callback rather than a view model.
        BillRepository.getRepository().queryBillDetail(req, new BaseResp.CallBack<BillDetailResp>() {

            @Override
            public void onSuccess(BaseResp<BillDetailResp> response) {

                dismissLoading();
                // A failed response hides the detail section without a message, while a success
                // with no data also shows the result message.
                if (!response.isSuccess()) {
                    mBinding.tvBillDetail.setVisibility(View.GONE);
                    mBinding.llBillDetail.setVisibility(View.GONE);
                    return;
                }
                if (response.getData() == null) {
                    mBinding.tvBillDetail.setVisibility(View.GONE);
                    mBinding.llBillDetail.setVisibility(View.GONE);
                    IWToastUtils.showToast(response.getResultMsg());
                    return;
                }
                BillDetailResp accountBean = response.getData();
                billDetailLists = accountBean.getBillDetailList();
                if (billDetailLists == null) {
                    // A null list is replaced by an empty one so it can be cached and DataDetail
                    // hides the section.
                    billDetailLists = new ArrayList<>();
                }

                if (billDetailLists == null || billDetailLists.size() == 0) {
                    mBinding.tvBillDetail.setVisibility(View.GONE);
                    mBinding.llBillDetail.setVisibility(View.GONE);
                }
                // Results are cached by bill id even when empty, so a later summary for the same
                // bill reuses them without a request.
                billDetailList.put(billId, billDetailLists);
                // 将明细数据赋值到相应显示view
                DataDetail(billDetailLists);
            }

            @Override
            public void onError(@NonNull BaseResp<BillDetailResp> response) {
                dismissLoading();
                mBinding.tvBillDetail.setVisibility(View.GONE);
                mBinding.llBillDetail.setVisibility(View.GONE);
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    @Override
    public void initViewModel() {
        // Fragment-scoped view models, so observers here and the request methods share the same
        // instances.
        myBillVm = getFragmentScopeViewModel(MyBillVm.class);
        myBillV1Vm = getFragmentScopeViewModel(MyBillV1Vm.class);
        subsVm = getFragmentScopeViewModel(SubsVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // The accounts with what each owes fill the account list; null (a failure or none) empties it.
        myBillV1Vm.getMyBillListResp().observe(this, new Observer<QueryMyBillListResp>() {
            @Override
            public void onChanged(QueryMyBillListResp resp) {
                dismissLoading();
                // setList hands the adapter this same list, so item toggles change both.
                acctOutstandingList = resp == null ? new ArrayList<>() : resp.getAcctOutstandingLists();
                myBillAdapter.setList(acctOutstandingList);
                checkAll();
                checkButton();
            }
        });
        myBillVm.getBillCycleResp().observe(this, new Observer<BaseResp<BillCycleResp>>() {
            @Override
            public void onChanged(@NonNull BaseResp<BillCycleResp> billDetailResp) {
                dismissLoading();
                // On failure only the loading is dismissed; existing tabs stay as they were.
                if (!billDetailResp.isSuccess() || billDetailResp.getData() == null) {
                    dismissLoading();
                    return;
                }
                BillCycleResp billCycleResp = billDetailResp.getData();
                if (billCycleResp != null && billCycleResp.getBillingCycleList() != null) {
                    billCycles.clear();
                    billCycles.addAll(billCycleResp.getBillingCycleList());
                }
                List<PageBaseTabInfo> tabInfos = new ArrayList<>();
                for (BillingCycle billingCycle : billCycles) {
                    String beginDate = billingCycle.getBeginDate();
                    // A tab is named by its cycle's begin date, or end date when the property asks
                    // for "endDate", converted from yyyyMMddHHmmss text to a short English month
                    // such as "Mar".
                    if (property != null && TextUtils.equals(property.getCycleMonthDisplay(), "endDate")) {
                        beginDate = billingCycle.getEndDate();
                    }
                    billingCycleId = billingCycle.getBillingCycleId();
                    PageBaseTabInfo tabInfo = new PageBaseTabInfo();
                    tabInfo.setName(DateUtils.getStringByFormat(beginDate, "yyyyMMddHHmmss", "MMM", Locale.ENGLISH));
                    // The cycle id travels in the catg code so processTabLayoutClick can request
                    // that cycle's summary.
                    tabInfo.setCatgCode(billingCycleId.toString());
                    tabInfos.add(tabInfo);
                }

                mBinding.llTabLayout.setVisibility(View.VISIBLE);
                mBinding.tabLayout.addData4SelfAdaption(tabInfos);
                // The parameter counts from 1: "2" selects index 1, while "1", "0" or non-numeric
                // text all select index 0; no parameter selects the first tab.
                if (!TextUtils.isEmpty(tabIndex)) {
                    int index = ParseNumberUtils.parseInt(tabIndex, 0);
                    if (index > 0) {
                        index = index - 1;
                    }
                    processTabLayoutClick(index);
                } else {
                    processTabLayoutClick(0);
                }
                // After a tab is selected, a summary list is also requested for the default
                // account, six cycles, with the current-cycle flag "N".
                BillSummaryListReq billSummaryListReq = new BillSummaryListReq();
                billSummaryListReq.setAcctId(subsDetail.getDefaultAcctId());
                billSummaryListReq.setCount(6L);
                billSummaryListReq.setAcctNbr(subsDetail.getDefaultAcctNbr());
                billSummaryListReq.setIncludingCurrentCycle("N");
                myBillVm.queryBillSummaryList(billSummaryListReq);
            }

        });

        // Observed with the view lifecycle, so results after the view is destroyed are not
        // applied.
        myBillVm.getBillSummaryResp().observe(getViewLifecycleOwner(), new IWObserver<BaseResp<BillSummaryResp>>() {
            @Override
            public void onIWChanged(@Nullable BaseResp<BillSummaryResp> billSummaryRespBaseResp) {
                dismissLoading();

                // A null, failed, data-less or empty-list response hides the bill information.
                if (billSummaryRespBaseResp == null || !billSummaryRespBaseResp.isSuccess()
                        || billSummaryRespBaseResp.getData() == null
                        || billSummaryRespBaseResp.getData().getBillSummaryList() == null
                        || billSummaryRespBaseResp.getData().getBillSummaryList().isEmpty()) {
                    mBinding.tvBillInformation.setVisibility(View.GONE);
                    mBinding.llBillInformation.setVisibility(View.GONE);
                    return;
                }
                summaryList = billSummaryRespBaseResp.getData().getBillSummaryList();
                // Only the first entry drives the card and the download button.
                billSummary = billSummaryRespBaseResp.getData().getBillSummaryList().get(0);
                // A bill id of the text "null" or a missing bill number means no bill: information
                // hidden, no-data shown, the pay button given its disabled background and the
                // bottom bar hidden.
                if (TextUtils.equals(billSummary.getBillId(), "null") || billSummary.getBillNumber() == null) {
                    mBinding.tvBillInformation.setVisibility(View.GONE);
                    mBinding.llBillInformation.setVisibility(View.GONE);
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                    mBinding.btnPayment.setBackgroundResource(R.drawable.wgtres_shape_btn_fee67f_12dp_disable);
                    mBinding.llBottomLayout.setVisibility(View.GONE);
                    return;
                }

                mBinding.tvBillInformation.setVisibility(View.VISIBLE);
                mBinding.llBillInformation.setVisibility(View.VISIBLE);

                mBinding.tvAccountNbr.setText(billSummary.getAccountNumber());
                mBinding.tvBillNbr.setText(billSummary.getBillNumber());
                // The cycle is shown as the begin and end dates joined by " ~ ".
                mBinding.tvBillingCycle.setText(billSummary.getBillBeginDate() + " ~ " + billSummary.getBillEndDate());
                mBinding.tvBillAmount.setText(billSummary.getDueDisplay());
                mBinding.tvOutstanding.setText(billSummary.getOpeningAmountDisplay());
                mBinding.llNoData.setVisibility(View.GONE);
                mBinding.llBottomLayout.setVisibility(View.VISIBLE);
                // 获取Bill Summary 列表返回接口中的billId 和 billingCycleId 作为 账单详情接口的入参拿数据
                // 因为公用的接口 这里只取了list的第一个进行对比数据
                String billIdTmp = billSummary.getBillId();
                String billingCycleIdTmp = billSummary.getBillingCycleId();
                // 当设置中False 则返回，不展示 Bill details
                if (!property.isShowBillDetail()) {
                    return;
                }
                // 如果billDetailList集合中 没有 对应的 billId 则调用账单详情接口
                if (!billDetailList.containsKey(billIdTmp)) {
                    queryBillDetail(billIdTmp, billingCycleIdTmp);
                } else {
                    DataDetail(billDetailList.get(billIdTmp));
                }
            }
        });
        subsVm.getPreCheckResp().observe(this, new IWObserver<BaseResp<PreCheckResp>>() {
            @Override
            public void onIWChanged(BaseResp<PreCheckResp> baseResp) {
                // isPreCheck is reset first so a failed or null-data response leaves it false.
                dismissLoading();
                isPreCheck = false;
                if (baseResp.isSuccess() && baseResp.getData() != null) {
                    // Only operate flag "Y" passes; any other flag on a successful response hides
                    // the bill information, shows the no-data view and clears the tab selection.
                    if (TextUtils.equals(baseResp.getData().getOperateFlag(), "Y")) {
                        isPreCheck = true;
                    } else {
                        CommonEmptyView commonEmptyView = new CommonEmptyView(mActivity);
                        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_not_available", "Not Available"),
                                IWI18n.getInstance().t("lb_check_status_tip_2", "Please check the status or account type of your number."),
                                IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                        mBinding.tvBillInformation.setVisibility(View.GONE);
                        mBinding.llBillInformation.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                        mBinding.tabLayout.reset();
                    }
                }
            }
        });
    }

    @Override
    public String getNavTitle() {
        // Same translated key as bindTitle.
        return IWI18n.getInstance().t("lb_my_bill");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }
}
