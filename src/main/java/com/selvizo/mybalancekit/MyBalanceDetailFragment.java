/*
 * Shows account balances for one subscription: a grid of remaining amounts per balance type, a
 * list of balance items grouped by type, and, if configured, the used credit limit. initLocalData
 * reads the "myBalance" property bean and the page params. initView sets visibility, the adapters
 * and the subscription card callback. initData lets the card pick a subscription and fills the
 * grid with "--" placeholders. Each time the card reports a subscription, up to three requests go
 * to AccountBalanceVm, and the LiveData observers from initLiveDataObserve fill the grid, the list
 * and the credit value. showSummary is set by the visibility logic and read by the layout listener
 * that sizes the backdrop view.
 */
package com.selvizo.mybalancekit;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.mybalancekit.databinding.MybalancekitFragmentMyBalanceDetailLayoutBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.repository.balance.balance.entity.request.AccountBalanceReq;
import com.selvizo.repository.balance.balance.entity.response.BalanceDetail;
import com.selvizo.repository.balance.balance.entity.response.BalanceList;
import com.selvizo.repository.balance.balance.entity.response.SummaryBalanceList;
import com.selvizo.repository.billing.bill.entity.request.AcctCreditLimitReq;
import com.selvizo.repository.billing.bill.entity.response.AcctCreditLimitResp;
import com.selvizo.repository.common.entity.response.SmsPerChargeResp;
import com.selvizo.repository.common.repository.CommonRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.IWDrawable;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.accountdetail.vm.AccountBalanceVm;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbusiness.propertybean.MyBalanceBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBalanceDetailFragment extends PageBaseVmBaseFragment<MybalancekitFragmentMyBalanceDetailLayoutBinding> {


    /**
     * Obtained in initViewModel; every balance, list and credit-limit request goes through it, and
     * its LiveData is observed in initLiveDataObserve.
     */
    private AccountBalanceVm accountBalanceVm;
    /**
     * Summary grid of BalanceAmountInfo items; packageDefaultAccountBalance creates them as
     * placeholders and packageAccountBalance later writes values into the same objects.
     */
    private BaseBinderAdapter accountAdapter;
    /**
     * Detail list holding BalanceItemDetailInfo groups, or a single BalanceNoDataInfo when a
     * response yields nothing to show.
     */
    private BaseBinderAdapter detailAdapter;
    private CommonEmptyView commonEmptyView;
    /**
     * Assigned in initView from getBinding(); the code uses it side by side with the inherited
     * mBinding, so nothing that touches it may run before initView.
     */
    private MybalancekitFragmentMyBalanceDetailLayoutBinding binding;
    /**
     * True while the summary card is visible; the backdrop listener in initImmersion adds half the
     * card's height only when this is set.
     */
    private boolean showSummary = false;

    /**
     * Page params from initLocalData; unless selectSubsId and serviceType are both non-empty,
     * initData lets the card choose a subscription itself.
     */
    private String selectSubsId;
    private String serviceType;
    private String selectAccNbr;
    /**
     * Read in initView, initImmersion and the package methods without a null check, so
     * initLocalData must have set it first.
     */
    private MyBalanceBean myBalanceBean;

    @Override
    public int bindLayout() {
        return R.layout.mybalancekit_fragment_my_balance_detail_layout;
    }

    @Override
    public void initLocalData() {
        loadConfig(R.raw.mybalancekit_config);
        myBalanceBean = IWProperty.t("myBalance", MyBalanceBean.class);
        // If no params map is passed, the three fields stay null and initData takes the automatic
        // selection path.
        HashMap<String, String> params = this.params.getParams();
        if (params != null){
            selectSubsId = params.get("selectSubsId");
            serviceType = params.get("serviceType");
            selectAccNbr = params.get("selectAccNbr");
        }
    }

    @Override
    public void initView() {
        binding = getBinding();
        // The config flag gives the first choice; the serviceType check below can only hide the
        // card, never show it, so it has to run after this.
        if (myBalanceBean.isShowSummary()){
            showSummary = true;
            mBinding.llContentBalance.setVisibility(View.VISIBLE);
        }else {
            showSummary = false;
            mBinding.llContentBalance.setVisibility(View.GONE);
        }
        if (myBalanceBean.isShowOutOfPackage()){
            binding.llShowPackage.setVisibility(View.VISIBLE);
        }else {
            binding.llShowPackage.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(serviceType)){//有指定serviceType
            if (!TextUtils.equals(serviceType,"MOBILE")){//如果不是MOBILE，则不展示balance
                mBinding.llContentBalance.setVisibility(View.GONE);
                showSummary = false;
            }
        }

        // Registers the backdrop-sizing listener and applies the status bar and title bar colors
        // for the current immersion setting.
        initImmersion();

        binding.titleBar2.setMiddleTitle(IWI18n.getInstance().t("lb_my_balance","My Balance"));
        accountAdapter = new BaseBinderAdapter();
        accountAdapter.addItemBinder(BalanceAmountInfo.class,new BalanceAmountBinder());
        // This three-column manager is replaced in packageDefaultAccountBalance, which picks 3 or
        // 2 columns from the configured summary types.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL, false);
        binding.rvAccount.setLayoutManager(gridLayoutManager);
        binding.rvAccount.setAdapter(accountAdapter);

        // 空视图
        commonEmptyView = new CommonEmptyView(mActivity);
        // Set once here and set again each time the detail list turns out empty, so the empty view
        // always shows the no-data text and icon.
        commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data","No Data"),IWI18n.getInstance().t("lb_you_have_no_data_here","You have no data here."), IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
        // Makes the empty layout fill the list area and centers its content.
        commonEmptyView.binding.noDataMainLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        commonEmptyView.binding.noDataMainLayout.setGravity(Gravity.CENTER);


        detailAdapter = new BaseBinderAdapter();
        detailAdapter.addItemBinder(BalanceItemDetailInfo.class,new BalanceItemDetailBinder());
        detailAdapter.addItemBinder(BalanceNoDataInfo.class,new BalanceNoDataBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
        binding.rvContent.setLayoutManager(linearLayoutManager);
        binding.rvContent.addItemDecoration(new BalanceDetailDecoration());
        binding.rvContent.setAdapter(detailAdapter);

        // The empty view starts off; the balance-list observer and packageBalanceDetail turn it on
        // only after they put the no-data item in.
        detailAdapter.setUseEmpty(false);
        detailAdapter.setEmptyView(commonEmptyView.getView());

        // Covers the wait for the card to resolve a subscription; all three callbacks below
        // dismiss it.
        showLoading();
        binding.purchaseView.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo info) {
                // Called once per selected subscription, so switching numbers on the card reruns
                // the whole query sequence below.
                dismissLoading();
                if (info == null){
                    return;
                }

                // Chosen again for each subscription: MOBILE shows the summary card and any other
                // service type hides it, whatever initView decided from config.
                if (!TextUtils.equals(info.getSubsDetail().getServiceTypeCode(),"MOBILE")){
                    mBinding.llContentBalance.setVisibility(View.GONE);
                    showSummary = false;
                }else {
                    mBinding.llContentBalance.setVisibility(View.VISIBLE);
                    showSummary = true;
                }

                // Run again so the new listener measures the backdrop with the updated
                // showSummary.
                initImmersion();
                showLoading();
                // The summary request carries the subscription as subsId plus the default account
                // number; the list request below sends the same id as prodInstId instead.
                AccountBalanceReq accountBalanceReq = new AccountBalanceReq();
                accountBalanceReq.setAccNbr(info.getmAccNber());
                accountBalanceReq.setAcctId(String.valueOf(info.getmDefaultAcctId()));
                accountBalanceReq.setAcctNbr(info.getmDefaultAcctNbr());
                accountBalanceReq.setSubsId(info.getmSubsId());
                accountBalanceReq.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
                // Its result reaches the getNewSummaryBalanceListResp observer, which fills the
                // grid through packageAccountBalance.
                accountBalanceVm.getNewBalanceSummaryList(accountBalanceReq);

                AccountBalanceReq accountBalanceReq2 = new AccountBalanceReq();
                accountBalanceReq2.setAccNbr(info.getmAccNber());
                accountBalanceReq2.setAcctId(String.valueOf(info.getmDefaultAcctId()));
                accountBalanceReq2.setProdInstId(info.getmSubsId());
                accountBalanceReq2.setPrefix(CEEUserInfoManage.getInstance().getPhonePrefix());
                // Its result reaches the getBalanceListResp observer, which rebuilds the detail
                // list through packageBalanceDetail.
                accountBalanceVm.getBalanceList(accountBalanceReq2);

                // The credit limit is queried only when the out-of-package row is enabled, since
                // its value is shown in csvPrice inside that row.
                if (myBalanceBean.isShowOutOfPackage()){
                    AcctCreditLimitReq acctCreditLimitReq = new AcctCreditLimitReq();
                    acctCreditLimitReq.setAcctId(String.valueOf(info.getmDefaultAcctId()));
                    acctCreditLimitReq.setAcctNbr(info.getmDefaultAcctNbr());
                    acctCreditLimitReq.setAccNbr(info.getmAccNber());
                    accountBalanceVm.qryCreditLimit(acctCreditLimitReq);
                }
            }

            @Override
            public void onEmptyData() {
                // No subscription means no requests; only the loading indicator is cleared.
                dismissLoading();
            }

            @Override
            public void onError(String error) {
                dismissLoading();
            }
        });

        binding.purchaseView.setLayoutBg(0);
    }

    @Override
    public void initListener() {
       // The back icon closes the whole host activity, not only this fragment.
       binding.titleBar2.setOnLeftIconClickListener(new OnLeftIconClickListener() {
           @Override
           public void onLeftIconClick(View v) {
               getActivity().finish();
           }
       });
    }

    @Override
    public void initData() {
        // A specific number is queried only when both selectSubsId and serviceType are present;
        // selectAccNbr is not checked and is passed even if null.
        if (StringUtils.isEmpty(selectSubsId) || StringUtils.isEmpty(serviceType)){
            mBinding.purchaseView.doAutoLogic();
        }else {
            mBinding.purchaseView.queryByAccNbr(selectAccNbr,selectSubsId);
        }

        // The placeholders are built at once, without waiting for the card; packageAccountBalance
        // only updates items already in the grid, so they have to exist before the summary
        // response arrives.
        packageDefaultAccountBalance();
    }

    private void initImmersion(){
        // Only the exact text "true" turns immersion on; a missing or different value gives the
        // white title bar variant.
        boolean isShowImmersion = TextUtils.equals("true",properties.getProperty("immersionShow"));
        binding.purchaseView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener sits on the window's tree observer, which outlives this fragment
                // (e.g. a home tab); once the binding is released, layout passes stop here.
                if (mBinding == null) {
                    return;
                }
                // The backdrop height is derived from where the card sits on screen; the cast
                // requires viewBg to sit in a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewBg.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                int oldHeight = layoutParams.height;

                // Worked case: card top at 200px and height 300px gives bottom 500; with the
                // out-of-package row 60px high, the price layout visible and 12dp = 36px, bottom
                // becomes 596; with a 400px summary card it becomes 796.
                int[] edges = new int[]{0,0};
                mBinding.purchaseView.getLocationOnScreen(edges);
                int edgeTop = edges[1];
                int bottom = edgeTop + binding.purchaseView.getHeight();
                if (myBalanceBean.isShowOutOfPackage()){
                    // With the price layout hidden, the row is pulled up by 14dp (see the margin
                    // below), so that 14dp is taken off the extra height.
                    if (binding.purchaseView.getLlPriceLayout().getVisibility() == View.GONE){
                        bottom = bottom + binding.llShowPackage.getHeight() - SizeUtils.dp2px(14)+ SizeUtils.dp2px(12);
                    }else {
                        bottom = bottom + binding.llShowPackage.getHeight() + SizeUtils.dp2px(12);
                    }
                }
                if (showSummary){
                    bottom += binding.llContentBalance.getHeight()/2;
                }
                // A card above the screen top can give a non-positive bottom; the height is then
                // clamped to zero.
                if (bottom > 0){
                    layoutParams.height = bottom;

                }else {
                    layoutParams.height = 0;
                }
                // Setting the params asks for another layout pass, which runs this listener again;
                // only a changed height is set, so the passes stop once the backdrop fits.
                if (layoutParams.height != oldHeight) {
                    mBinding.viewBg.setLayoutParams(layoutParams);
                }
                // Gives the out-of-package row a -14dp top margin when the price layout is hidden,
                // the same 14dp subtracted in the height above.
                if (binding.purchaseView.getLlPriceLayout().getVisibility() == View.GONE && myBalanceBean.isShowOutOfPackage()){
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.llShowPackage.getLayoutParams();
                    layoutParams1.setMargins(SizeUtils.dp2px(16),-SizeUtils.dp2px(14),SizeUtils.dp2px(16),SizeUtils.dp2px(12));
                }

                // In non-immersive mode the backdrop is told the card's top edge on screen.
                if (!isShowImmersion){
                    mBinding.viewBg.setImmersion(edgeTop);
                }
            }
        });


        // Immersive mode: transparent title bar with a white back icon and title, and
        // setStatusBarLightMode(false) for light status bar icons; otherwise a white status bar
        // and title bar with dark icons and black text.
        if (isShowImmersion){
            BarUtils.setStatusBarLightMode(getActivity(),false);
            mBinding.titleBar2.setBackgroundColor(Color.TRANSPARENT);
            binding.titleBar2.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            binding.titleBar2.setMiddleTitleTextColor(ContextCompat.getColor(getContext(),R.color.color_white));
        }else {
            BarUtils.setStatusBarLightMode(getActivity(),true);
            BarUtils.setStatusBarColor(getActivity(),ContextCompat.getColor(getActivity(), R.color.white));
            binding.titleBar2.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            binding.titleBar2.setMiddleTitleTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
            mBinding.titleBar2.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public void initViewModel() {
        // Obtained from the activity scope rather than the fragment's own.
        accountBalanceVm = getActivityScopeViewModel(AccountBalanceVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        // Each of the three observers dismisses loading on its own, since responses can come back
        // in any order.
        accountBalanceVm.getNewSummaryBalanceListResp().observe(this, new IWObserver<BaseResp<SummaryBalanceList>>() {
            @Override
            public void onIWChanged(BaseResp<SummaryBalanceList> summaryBalanceListBaseResp) {
                dismissLoading();
                // On failure or empty data the grid keeps whatever it showed before, placeholders
                // included.
                if (summaryBalanceListBaseResp.isSuccess() && summaryBalanceListBaseResp.getData()!=null){
                    packageAccountBalance(summaryBalanceListBaseResp);
                }
            }
        });

        accountBalanceVm.getBalanceListResp().observe(this, new IWObserver<BaseResp<BalanceList>>() {
            @Override
            public void onIWChanged(BaseResp<BalanceList> balanceListBaseResp) {
                dismissLoading();
                if (balanceListBaseResp.isSuccess() && balanceListBaseResp.getData() != null){
                    packageBalanceDetail(balanceListBaseResp);
                }else {
                    // Failure path ends in the same state as packageBalanceDetail's empty case: a
                    // single no-data item with the empty view enabled.
                    detailAdapter.getData().clear();
                    detailAdapter.notifyDataSetChanged();
                    commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data","No Data"),IWI18n.getInstance().t("lb_you_have_no_data_here","You have no data here."), IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
                    BalanceNoDataInfo info = new BalanceNoDataInfo();
                    detailAdapter.addData(info);
                    detailAdapter.setUseEmpty(true);
                    detailAdapter.setEmptyView(commonEmptyView.getView());
                }
            }
        });

        accountBalanceVm.getAcctCreditLimitResp().observe(this,new IWObserver<BaseResp<AcctCreditLimitResp>>() {
            @Override
            public void onIWChanged(BaseResp<AcctCreditLimitResp> acctCreditLimitRespBaseResp) {
                dismissLoading();
                // csvPrice changes only when the response, its data and its credit limit info are
                // all present; otherwise it keeps the previous value.
                if (acctCreditLimitRespBaseResp.isSuccess() && acctCreditLimitRespBaseResp.getData()!=null && acctCreditLimitRespBaseResp.getData().getCreditLimitInfo()!=null){
                    binding.csvPrice.setValue(acctCreditLimitRespBaseResp.getData().getCreditLimitInfo().getUsedCreditLimitDisplay());
                }
            }
        });
    }

    /**
     * Builds one group per type in the configured balTypeList, in config order, each holding the
     * detail entries whose unitTypeId matches the group's type id. Example: balTypeList [DATA,
     * SMS] and entries with ids 1, 1, 2 give a DATA group with two rows; SMS has no match and is
     * dropped, and the id 2 entry is ignored because VOICE is not configured.
     */
    private void packageBalanceDetail(BaseResp<BalanceList> balanceListBaseResp){
        detailAdapter.getData().clear();
        // The list is cleared first, so groups from an earlier subscription never mix with the new
        // ones.
        detailAdapter.notifyDataSetChanged();

        List<BalanceItemDetailInfo> mainList = new ArrayList<>();
        for (String type : myBalanceBean.getBalTypeList()){
            BalanceItemDetailInfo info = createDetailInfo(type);
            mainList.add(info);

        }

        for (BalanceItemDetailInfo info : mainList){
            List<BalanceItemDetailContentInfo> listTemp = new ArrayList<>();
            // A new group object is made for each response instead of reusing the template from
            // mainList.
            BalanceItemDetailInfo toAdd = createDetailInfo(info.getTypeDes());
            for (BalanceDetail detail :balanceListBaseResp.getData().getBalanceDetailList()){
                // The id is compared as text; a null unitTypeId becomes "null" through the
                // concatenation.
                if (TextUtils.equals(info.getType(),detail.getUnitTypeId()+"")){
                    BalanceItemDetailContentInfo subInfo = new BalanceItemDetailContentInfo();
                    subInfo.setType(detail.getUnitTypeId()+"");
                    subInfo.setName(detail.getAcctResName());
                    subInfo.setExpDate(detail.getExpDate());
                    subInfo.setRealBalance(detail.getRealBalance());
                    subInfo.setGrossBalance(detail.getGrossBalance());
                    subInfo.setConsumeBalance(detail.getConsumeBalance());
                    subInfo.setUnlimitedFlag(detail.getUnlimitedFlag());
                    subInfo.setFormatConsumeBalanceWithUnit(detail.getFormatConsumeBalanceWithUnit());
                    subInfo.setFormatGrossBalanceWithUnit(detail.getFormatGrossBalanceWithUnit());
                    subInfo.setFormatRealBalanceWithUnit(detail.getFormatRealBalanceWithUnit());
                    subInfo.setAcctResCode(detail.getAcctResCode());
                    if (detail.getUnitTypeId() == null){
                        continue;
                    }
                    // For unlimited items, remaining and total show the localized "Unlimited"
                    // while used still shows the consumed amount; in both branches the number and
                    // unit name are joined with no space, e.g. "1.5" and "GB" give "1.5GB".
                    if (TextUtils.equals(detail.getUnlimitedFlag(),"Y")){
                        subInfo.setRemaining(IWI18n.getInstance().t("lb_unlimited_uppercase","Unlimited"));
                        subInfo.setUsed(detail.getFormatConsumeBalance()+detail.getFormatConsumeBalanceUnitName());
                        subInfo.setTotal(IWI18n.getInstance().t("lb_unlimited_uppercase","Unlimited"));
                        subInfo.setAcctResCode(detail.getAcctResCode());
                    }else {
                        subInfo.setRemaining(detail.getFormatRealBalance()+detail.getFormatRealBalanceUnitName());
                        subInfo.setTotal(detail.getFormatGrossBalance()+detail.getFormatGrossBalanceUnitName());
                        subInfo.setUsed(detail.getFormatConsumeBalance()+detail.getFormatConsumeBalanceUnitName());
                        subInfo.setAcctResCode(detail.getAcctResCode());
                    }
                    listTemp.add(subInfo);
                }
            }
            // Types with no matching entries are left out, so the list shows only types that have
            // balances.
            if (listTemp.isEmpty()){
                continue;
            }
            toAdd.setDetails(listTemp);
            detailAdapter.addData(toAdd);
        }
        // Nothing matched any configured type: show the no-data item and enable the empty view;
        // otherwise keep the empty view off.
        if (detailAdapter.getData().isEmpty()){
            BalanceNoDataInfo info = new BalanceNoDataInfo();
            detailAdapter.addData(info);
            detailAdapter.setUseEmpty(true);
            commonEmptyView.setEmptyInfo(IWI18n.getInstance().t("lb_no_data","No Data"),IWI18n.getInstance().t("lb_you_have_no_data_here","You have no data here."), IWDrawable.getImageDrawable("wgtres_icon_empty_normal_no_data"));
            detailAdapter.setEmptyView(commonEmptyView.getView());
        }else {
            detailAdapter.setUseEmpty(false);
        }
    }

    /**
     * Maps a configured type name to a group with its type id, icon, localized title and a theme
     * color token with a fallback color. DATA, VOICE, SMS and CURRENCY get the fixed ids "1" to
     * "4"; the grid uses the same ids. Unknown names return null.
     */
    private BalanceItemDetailInfo createDetailInfo(String type){
        if (TextUtils.equals(type,"DATA")){
            BalanceItemDetailInfo info = new BalanceItemDetailInfo();
            info.setTypeDes("DATA");
            info.setType("1");
            info.setResId(R.drawable.wgtres_image_mybalancekit_icon_data_xxx);
            info.setTitle(IWI18n.getInstance().t("lb_data"));
            info.setColor(IWToken.tColor("ref-myBalance-fillColor-0","#04ACF3"));
            return info;
        }else if (TextUtils.equals(type,"VOICE")){
            BalanceItemDetailInfo info = new BalanceItemDetailInfo();
            info.setTypeDes("VOICE");
            info.setType("2");
            info.setResId(R.drawable.wgtres_image_mybalancekit_ic_voice_xxx);
            info.setTitle(IWI18n.getInstance().t("lb_voice"));
            info.setColor(IWToken.tColor("ref-myBalance-fillColor-1","#04ACF3"));
            return info;
        }else if (TextUtils.equals(type,"SMS")){
            BalanceItemDetailInfo info = new BalanceItemDetailInfo();
            info.setTypeDes("SMS");
            info.setType("3");
            info.setResId(R.drawable.wgtres_image_mybalance_ic_sms_xxx);
            info.setTitle(IWI18n.getInstance().t("lb_sms"));
            info.setColor(IWToken.tColor("ref-myBalance-fillColor-2","#04ACF3"));
            return info;
        }else if (TextUtils.equals(type,"CURRENCY")){
            BalanceItemDetailInfo info = new BalanceItemDetailInfo();
            info.setTypeDes("CURRENCY");
            info.setType("4");
            info.setResId(R.drawable.wgtres_image_mybalancekit_currency_xxx);
            info.setTitle(IWI18n.getInstance().t("lb_currency"));
            info.setColor(IWToken.tColor("ref-myBalance-fillColor-3","#04ACF3"));
            return info;
        }else if (TextUtils.equals(type,"HOTSPOT")){
            // HOTSPOT has no fixed id; it comes from the config mapping, and when no id is mapped
            // no group is made.
            HashMap<String, String> balTypeUnitTypeIdMapping = myBalanceBean.getBalTypeUnitTypeIdMapping();
            BalanceItemDetailInfo info = new BalanceItemDetailInfo();
            String unitTypeId = balTypeUnitTypeIdMapping.get("HOTSPOT");
            if (TextUtils.isEmpty(unitTypeId)){
                return null;
            }
            info.setType(unitTypeId);
            info.setTypeDes("HOTSPOT");
            info.setResId(R.drawable.wgtres_image_mybalancekit_icon_hotspot_xxx);
            info.setTitle(IWI18n.getInstance().t("lb_hotspot"));
            info.setColor(IWToken.tColor("ref-myBalance-fillColor-4","#FF9533"));
            return info;
        }
        return null;
    }

    /**
     * Resets the grid and fills it with "--" placeholders for the configured summary types. Layout
     * depends on the count of configured names, not on the items actually added: fewer than 4
     * gives three columns and a wrap-content card with bg_card; 4 or more gives two columns, a
     * 144dp card, an item decoration and bg_card2.
     */
    private void packageDefaultAccountBalance(){
        accountAdapter.getData().clear();
        accountAdapter.notifyDataSetChanged();
        List<String> summaryBalTypeList = myBalanceBean.getSummaryBalTypeList();
        HashMap<String, String> balTypeUnitTypeIdMapping = myBalanceBean.getBalTypeUnitTypeIdMapping();
        if (summaryBalTypeList.size()<4){
            MyBalanceGridLayoutManager gridLayoutManager = new MyBalanceGridLayoutManager(getContext(),3,GridLayoutManager.VERTICAL, false);
            binding.rvAccount.setLayoutManager(gridLayoutManager);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(SizeUtils.dp2px(16),0,SizeUtils.dp2px(16),0);
            binding.llContentBalance.setPadding(0,SizeUtils.dp2px(16),0,SizeUtils.dp2px(16));
            binding.llContentBalance.setLayoutParams(layoutParams);
            binding.llContentBalance.setBackground(IWDrawable.getImageDrawable("wgtres_image_mybalancekit_bg_card"));
        }else {
            MyBalanceGridLayoutManager gridLayoutManager = new MyBalanceGridLayoutManager(getContext(),2,GridLayoutManager.VERTICAL, false);
            binding.rvAccount.setLayoutManager(gridLayoutManager);
            binding.rvAccount.addItemDecoration(new BalanceAccountDecoration());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,SizeUtils.dp2px(144));
            layoutParams.setMargins(SizeUtils.dp2px(16),0,SizeUtils.dp2px(16),0);
            binding.llContentBalance.setPadding(SizeUtils.dp2px(20),SizeUtils.dp2px(3),SizeUtils.dp2px(20),0);
            binding.llContentBalance.setLayoutParams(layoutParams);
            binding.llContentBalance.setBackground(IWDrawable.getImageDrawable("wgtres_image_mybalancekit_bg_card2"));
        }
        BalanceAmountInfo data = null;
        BalanceAmountInfo voice = null;
        BalanceAmountInfo sms = null;
        BalanceAmountInfo hotSpot = null;
        // One placeholder per recognised name; a name listed twice only replaces the earlier
        // object, so each type appears at most once.
        for (String type : summaryBalTypeList){
            if (TextUtils.equals(type,"DATA")){
                data = new BalanceAmountInfo();
                data.setType("1");
                data.setResId(R.drawable.wgtpage_ic_data);
                data.setTitle(IWI18n.getInstance().t("lb_data"));
                data.setValue("--");
                data.setUnit(IWI18n.getInstance().t("lb_unit_type_name_1_MB"));
                data.setShowLine(false);
            }else if (TextUtils.equals(type,"VOICE")){
                voice = new BalanceAmountInfo();
                voice.setType("2");
                voice.setResId(R.drawable.wgtpage_ic_voice);
                voice.setTitle(IWI18n.getInstance().t("lb_voice"));
                voice.setValue("--");
                voice.setUnit(IWI18n.getInstance().t("lb_unit_type_name_2_Min"));
                voice.setShowLine(false);
            }else if (TextUtils.equals(type,"SMS")){
                sms = new BalanceAmountInfo();
                sms.setType("3");
                sms.setResId(R.drawable.wgtpage_ic_sms);
                sms.setTitle(IWI18n.getInstance().t("lb_sms"));
                sms.setValue("--");
                sms.setUnit(IWI18n.getInstance().t("lb_unit_type_name_3"));
                sms.setShowLine(false);
            }else if (TextUtils.equals(type,"HOTSPOT")){
                hotSpot = new BalanceAmountInfo();
                String unitTypeId = balTypeUnitTypeIdMapping.get("HOTSPOT");
                if (TextUtils.isEmpty(unitTypeId)){
                    continue;
                }
                hotSpot.setType(unitTypeId);
                hotSpot.setResId(R.drawable.wgtpage_ic_hotspot);
                hotSpot.setTitle(IWI18n.getInstance().t("lb_hotspot"));
                hotSpot.setValue("--");
                hotSpot.setShowLine(false);
            }
        }
        // Items are always added in the order data, hotspot, voice, sms, whatever the order in the
        // config.
        if (data != null){
            accountAdapter.addData(data);
        }
        if (hotSpot != null){
            accountAdapter.addData(hotSpot);
        }
        if (voice != null){
            accountAdapter.addData(voice);
        }
        if (sms != null){
            accountAdapter.addData(sms);
        }
        // Divider flags by position: with 3 items (one row of three) indexes 1 and 2 get a line;
        // with 4 items (two columns) indexes 1 and 3, the right column. E.g. data, hotspot, voice,
        // sms flags hotspot and sms. With 1 or 2 items no line is shown.
        int size = accountAdapter.getData().size();
        if (size == 3){
            BalanceAmountInfo voiceTemp = (BalanceAmountInfo) accountAdapter.getData().get(1);
            BalanceAmountInfo smsTemp = (BalanceAmountInfo) accountAdapter.getData().get(2);
            voiceTemp.setShowLine(true);
            smsTemp.setShowLine(true);
        }else if (size == 4){
            BalanceAmountInfo voiceTemp = (BalanceAmountInfo) accountAdapter.getData().get(1);
            BalanceAmountInfo smsTemp = (BalanceAmountInfo) accountAdapter.getData().get(3);
            voiceTemp.setShowLine(true);
            smsTemp.setShowLine(true);
        }


    }

    /**
     * Writes summary entries into the grid items whose type equals the entry's unitTypeId as text.
     * isSms records whether the SMS item (type "3") has a positive real balance; if several
     * entries match, the last one decides. When there is no positive SMS balance, the per-SMS
     * charge is fetched and attached to the SMS item.
     */
    private void packageAccountBalance(BaseResp<SummaryBalanceList> summaryBalanceListBaseResp){
        boolean isSms = false;
        for (Object ob : accountAdapter.getData()){
            if (ob instanceof BalanceAmountInfo){
                BalanceAmountInfo info = (BalanceAmountInfo) ob;
                for (BalanceDetail detail : summaryBalanceListBaseResp.getData().getBalanceSummaryList()){
                    if (TextUtils.equals(info.getType(),detail.getUnitTypeId()+"")){
                        info.setValue(detail.getFormatRealBalance());
                        info.setUnit(detail.getFormatRealBalanceUnitName());
                        info.setUnLimitedFlag(detail.getUnlimitedFlag());
                        info.setBalanceDetail(detail);
                        // Cleared on each response so a charge from an earlier subscription does
                        // not stay; only the charge query below sets it again.
                        info.setSmsPerChargeResp(null);
                        if (detail.getUnitTypeId()!=null){
                            info.setUnitTypeId(detail.getUnitTypeId());
                        }
                        if (TextUtils.equals(info.getType(),"3")){
                            // Example: an SMS entry with real balance 0 leaves isSms false, so the
                            // charge query runs.
                            isSms = detail.getRealBalance() > 0;
                        }
                    }
                }
            }
        }
        if (!isSms){
            // The callback updates the SMS item and refreshes the grid only on success; on error
            // the item simply stays without a charge.
            CommonRepository.getRepository().querySmsPerCharge(new BaseResp.CallBack<SmsPerChargeResp>() {
                @Override
                public void onSuccess(BaseResp<SmsPerChargeResp> resp) {
                    if (resp.isSuccess()){
                        if (resp.getData()!=null){
                            for (Object ob : accountAdapter.getData()){
                                if (ob instanceof BalanceAmountInfo){
                                    BalanceAmountInfo info = (BalanceAmountInfo) ob;
                                    if (TextUtils.equals(info.getType(),"3")){
                                        info.setSmsPerChargeResp(resp.getData());
                                        break;
                                    }
                                }
                            }
                        }
                        accountAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(BaseResp<SmsPerChargeResp> errorResp) {
                }
            });
        }
        // Refreshes with the new balances right away; any SMS charge arrives later through its own
        // refresh.
        accountAdapter.notifyDataSetChanged();
    }
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public String getNavTitle() {
        // 返回导航条标题
        return IWI18n.getInstance().t("lb_my_balance","My Balance");
    }

    @Override
    public int getStatusBarColor() {
        // The status bar color is applied in initImmersion through BarUtils instead of through
        // this value.
        return 0;
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }
}
