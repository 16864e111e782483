/*
 * Lists the offers that can replace a package the user already holds, lets the user pick one and
 * sends them to a purchase confirmation page. The package being replaced arrives in the router
 * arguments, and its offer number drives the list query. The confirm button either goes straight
 * to purchase or first runs an eligibility check through an activity-scoped view model, whose
 * LiveData answer may raise a cross-purchase confirmation or an error dialog before navigating.
 * initListener uses the adapter built in initView, and initLiveDataObserve and the confirm click
 * use the view model set in initViewModel, so those methods must run in that order.
 */
package com.selvizo.mysubscriptionkit;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.widgets.NormalDialog;
import com.selvizo.clp.tracedata.IWEventTrace;
import com.selvizo.clp.tracedata.model.EventTraceData;
import com.selvizo.mysubscriptionkit.adapter.PackChangeAdapter;
import com.selvizo.mysubscriptionkit.databinding.PagekitFragmentPackChangeBinding;
import com.selvizo.mysubscriptionkit.dialog.ChangeOfferDetailDialog;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.bean.PageBaseHotPackageListResp;
import com.selvizo.pagebase.emptyview.CommonEmptyView;
import com.selvizo.pagebase.widget.ClpConfirmDialog;
import com.selvizo.repository.order.entity.request.EligibilityCheckReq;
import com.selvizo.repository.order.entity.response.EligibilityCheckResp;
import com.selvizo.repository.subs.entity.request.OfferAvailableForGroupReq;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.repository.subs.entity.response.OfferAvailableForGroupResp;
import com.selvizo.repository.subs.entity.response.PackageOrderedResp;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.repository.subs.repository.SubsRepository;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.vm.myorder.vm.MyOrderVm;
import com.selvizo.widgetbase.dialog.QueryErrorDialog;
import com.selvizo.widgetbase.titlebar.IWTitleBarOption;
import com.selvizo.widgetbase.titlebar.builder.IWTitleBarOptionBuilder;
import com.selvizo.widgetbusiness.propertybean.VasPurchaseBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * Uses the layout from bindLayout with the generated binding type; the title bar and the list both
 * take their title from the same i18n key.
 */
public class PackChangeFragment extends PageBaseVmTitleBaseFragment<PagekitFragmentPackChangeBinding> {

    /**
     * Offer number of the package being replaced, read from the arguments; when it stays null or
     * empty, queryOfferChangeList stops with a toast instead of querying.
     */
    private String offerNbr;

    /**
     * Holds the available offers and remembers the tapped item, which the confirm flow and
     * processOfferSelected read back through getSelectedItem.
     */
    private PackChangeAdapter packChangeAdapter;

    /**
     * Route path resolved once in initLocalData and used by processOrderBuy for every navigation.
     */
    private String changePackConfirmRouterUrl;


    /**
     * Activity-scoped, so fragments in the same activity share it; eligibility results come back
     * through its LiveData rather than a callback.
     */
    private MyOrderVm myOrderVm;

    /**
     * Global theme config, read only for the "my order" path when the error dialog handles a
     * pending order.
     */
    private GlobalBean globalBean;

    /**
     * Its eligibility flag is read on each confirm click to choose between the eligibility check
     * and direct purchase; it is loaded in initView.
     */
    private VasPurchaseBean vasPurchaseBean;

    /**
     * Package being replaced: it forms the second entry of the eligibility request and is
     * forwarded to the confirm page as "oldOffer".
     */
    private PackageOrderedResp.OrderedPackageListDTO orderedPackageBean;

    @Override
    public IWTitleBarOption getTitleBarOption() {
        // The key and English fallback match getNavTitle, so both titles show the same text.
        IWTitleBarOption optionBuilder = new IWTitleBarOptionBuilder()
                .setTitleBarMiddleTitle(IWI18n.getInstance().t("lb_pack_change_title","Choose Add On"))
                .build();
        return optionBuilder;
    }


    @Override
    public boolean isNeedMarginTop() {
        return false;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }


    @Override
    public int bindLayout() {
        return R.layout.pagekit_fragment_pack_change;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initLocalData() {
        // With no arguments at all nothing is set, offerNbr stays null and the first refresh only
        // shows the empty-offer toast.
        if (getArguments() != null) {
            RouterParams p = (RouterParams) getArguments().getSerializable("params");
            if (p == null) {
                // Returning here also skips resolving the confirm route, which is acceptable only
                // because the activity is closing.
                mActivity.finish();
                return;
            }
            if (p.getParamsObj() != null) {
                // The "offerData" entry must be an OrderedPackageListDTO; any other type fails
                // this cast with a ClassCastException.
                orderedPackageBean = (PackageOrderedResp.OrderedPackageListDTO) p.getParamsObj().get("offerData");
                if (orderedPackageBean != null) {
                    offerNbr = orderedPackageBean.getOfferNbr();
                }
            }
        }
        changePackConfirmRouterUrl = getChangePackConfirmRouterUrl();
    }

    /**
     * 读取换包确认页地址
     * changePackConfirmRouter=/clp_purchase/confirm
     */
    private String getChangePackConfirmRouterUrl() {
        // Reads the raw resource "service" as a Properties file and looks up
        // changePackConfirmRouter; "/clp_purchase/confirm" is used when the key is absent, its
        // value is blank, or reading fails.
        Properties pro = new Properties();
        // try-with-resources closes the raw stream on both the success and the IOException path.
        try (InputStream in = Utils.getApp().getResources().openRawResource(R.raw.service)) {
            pro.load(in);
            String url = pro.getProperty("changePackConfirmRouter", "/clp_purchase/confirm");
            // The getProperty default only covers a missing key, so a line such as
            // "changePackConfirmRouter=" yields "" and is replaced here.
            if (TextUtils.isEmpty(url)) {
                url = "/clp_purchase/confirm";
            }
            return url;
        } catch (IOException e) {
            return "/clp_purchase/confirm";
        }
    }

    @Override
    public void initView() {
        // The button stays disabled until an item is tapped, which guarantees a selected item
        // exists when it is clicked.
        mBinding.btnConfirm.setEnabled(false);

        globalBean = IWProperty.t("global", GlobalBean.class);
        vasPurchaseBean = IWProperty.t("vasPurchase", VasPurchaseBean.class);
        // The empty view fills the list area and appears only after setUseEmpty(true) is called on
        // a failed or empty query.
        CommonEmptyView view = new CommonEmptyView(mActivity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.getView().setLayoutParams(params);
        view.setEmptyInfo(IWI18n.getInstance().t("lb_no_data","No Data"),
                IWI18n.getInstance().t("lb_you_have_no_data_here","You have no data here."),
                R.drawable.wgtres_icon_empty_normal_no_data);
        packChangeAdapter = new PackChangeAdapter();
        mBinding.rvPackList.setAdapter(packChangeAdapter);
        mBinding.rvPackList.setLayoutManager(new LinearLayoutManager(getContext()));
        packChangeAdapter.setEmptyView(view.getView());
        // Keeps the empty view hidden while the list is still empty before the first query ends.
        packChangeAdapter.setUseEmpty(false);


        // Pull-to-refresh is the only reload gesture; load-more is off because the query returns
        // the whole list in one call.
        mBinding.smartRefreshLayout.setEnableOverScrollBounce(false);
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        mBinding.smartRefreshLayout.setEnableScrollContentWhenRefreshed(false);
        mBinding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // autoRefresh fires the listener above, so the first query also goes through refreshData.
        mBinding.smartRefreshLayout.autoRefresh();
    }

    private void refreshData() {
        // A refresh replaces the list, so the button is disabled again to stop a selection from
        // the old list being confirmed.
        mBinding.btnConfirm.setEnabled(false);
        queryOfferChangeList();
    }

    /**
     * 查询换包列表
     */
    private void queryOfferChangeList() {
        if (TextUtils.isEmpty(offerNbr)) {
            // The refresh spinner must be stopped on this early exit, as in both network
            // callbacks.
            mBinding.smartRefreshLayout.finishRefresh();
            IWToastUtils.showToast("offer number is empty");
            return;
        }

        OfferAvailableForGroupReq req = new OfferAvailableForGroupReq();
        req.setOfferNbr(offerNbr);
        SubsRepository.getRepository().queryOfferAvailableForGroup(req, new BaseResp.CallBack<List<OfferAvailableForGroupResp>>() {
            @Override
            public void onSuccess(BaseResp<List<OfferAvailableForGroupResp>> response) {
                mBinding.smartRefreshLayout.finishRefresh();
                List<OfferAvailableForGroupResp> data = response.getData();
                // A list is shown only when the call succeeded and returned at least one offer; a
                // failure code, null data or an empty list all show the empty view.
                if (response.isSuccess() && data != null && !data.isEmpty()) {
                    packChangeAdapter.setList(data);
                } else {
                    packChangeAdapter.setUseEmpty(true);
                    packChangeAdapter.setList(null);
                }
            }

            @Override
            public void onError(BaseResp<List<OfferAvailableForGroupResp>> response) {
                mBinding.smartRefreshLayout.finishRefresh();
                packChangeAdapter.setUseEmpty(true);
                packChangeAdapter.setList(null);
                // The error path also surfaces the server message as a toast, unlike the
                // empty-success path.
                IWToastUtils.showToast(response.getResultMsg());
            }
        });
    }

    private void showOfferDetailDialog(OfferAvailableForGroupResp item) {
        // The detail popup fills the screen and is anchored to the bottom bar.
        ChangeOfferDetailDialog dialog = new ChangeOfferDetailDialog(getContext(), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        dialog.setData(item);
        dialog.showPopupWindow(mBinding.llBottom);
    }


    @Override
    public void initListener() {
        titleBar.setOnLeftIconClickListener(v -> mActivity.finish());

        // The detail view must be registered as a clickable child; without it the child click
        // listener below never fires for tv_detail.
        packChangeAdapter.addChildClickViewIds(R.id.tv_detail);
        packChangeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_detail) {
                    OfferAvailableForGroupResp item = packChangeAdapter.getItem(position);
                    if (item != null) {
                        showOfferDetailDialog(item);
                    }
                }
            }
        });

        packChangeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks the tapped row as the selection in the adapter and unlocks confirmation.
                packChangeAdapter.setOfferItemSelected(position);
                mBinding.btnConfirm.setEnabled(true);
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vasPurchaseBean.isVasEligibilityCheck()){
                    showLoading();
                    // Not null-checked because the button can only be enabled after an item click.
                    OfferAvailableForGroupResp selectedItem = packChangeAdapter.getSelectedItem();
                    EligibilityCheckReq eligibilityCheckReq = new EligibilityCheckReq();
                    List<EligibilityCheckReq.VasListBean> vasList = new ArrayList<>();
                    // The request always carries two entries in this order: the chosen offer with
                    // act type "A", then the replaced package with act type "D" and its instance
                    // id; with no replaced package the second entry is sent with no fields set.
                    EligibilityCheckReq.VasListBean vasListBean1 = new EligibilityCheckReq.VasListBean();
                    vasListBean1.setActType("A");
                    vasListBean1.setOfferNbr(selectedItem.getOfferNbr());
                    EligibilityCheckReq.VasListBean vasListBean2 = new EligibilityCheckReq.VasListBean();
                    if(orderedPackageBean != null) {
                        vasListBean2.setActType("D");
                        vasListBean2.setOfferNbr(orderedPackageBean.getOfferNbr());
                        vasListBean2.setOfferInstId(orderedPackageBean.getOfferInstId() + "");
                    }
                    vasList.add(vasListBean1);
                    vasList.add(vasListBean2);
                    eligibilityCheckReq.setAccNbr(CEEUserInfoManage.getInstance().getAccNbr());
                    eligibilityCheckReq.setVasList(vasList);
                    // The answer arrives later in the initLiveDataObserve observer, which also
                    // hides the loading shown above.
                    myOrderVm.queryEligibilityCheck(eligibilityCheckReq);
                }else{
                    processOrderBuy();
                }

                // Click tracking runs after either branch.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    @Override
    public String getNavTitle() {

        return IWI18n.getInstance().t("lb_pack_change_title","Choose Add On");
    }

    @Override
    public void initViewModel() {
        // Must run before initLiveDataObserve and before any confirm click, both of which
        // dereference myOrderVm.
        myOrderVm = getActivityScopeViewModel(MyOrderVm.class);
    }


    @Override
    public void initLiveDataObserve() {
        // Observed with this fragment as lifecycle owner, so results are delivered only while the
        // fragment is active.
        myOrderVm.getEligibilityCheckResp().observe(this, new IWObserver<BaseResp<EligibilityCheckResp>>() {
            @Override
            public void onIWChanged(BaseResp<EligibilityCheckResp> response) {
                // Hides the loading started on confirm, whatever the outcome.
                dismissLoading();
                // Success with data moves on to the cross-purchase check; a failure code or null
                // data shows the error dialog with "Try Again" as the right button.
                if(response.isSuccess() && response.getData() != null){
                    showEligibilityCheckDialog(response.getData());
                }else{
                    showQueryErrorDialog(response.getResultCode(), response.getResultMsg(),
                            IWI18n.getInstance().t("btn_try_again","Try Again"),
                            IWI18n.getInstance().t("lb_purchase_failure","Purchase Unsuccessful!"));
                }
            }
        });

    }

    /**
     * An empty crossType goes straight to purchase; "1" and "2" ask for confirmation with
     * different wording, and any other value shows the dialog with empty tips. Only the "Yes"
     * button continues to purchase.
     */
    private void showEligibilityCheckDialog(EligibilityCheckResp resp) {
        if(TextUtils.isEmpty(resp.getCrossType())){//不是交叉购买，直接进入订单确认页
            processOrderBuy();
        }else{
            ClpConfirmDialog clpConfirmDialog = new ClpConfirmDialog(getContext());
            clpConfirmDialog.setLeftButtonText(IWI18n.getInstance().t("btn_no","No"));
            clpConfirmDialog.setRightButtonText(IWI18n.getInstance().t("btn_yes","Yes"));
            // A null name becomes "" so the formatted text does not contain "null" and indexOf
            // below has a string to search for.
            String crossedOfferName = TextUtils.isEmpty(resp.getCrossedOfferName()) ? "" : resp.getCrossedOfferName();
            if(TextUtils.equals("1", resp.getCrossType())){
                String tipText = String.format(IWI18n.getInstance().t("lb_purchase_crossType_1","Your current pass %s will be cancelled when you purchase the pass. Do you wish to continue?"),crossedOfferName);
                SpannableString spannableString = new SpannableString(tipText);
                // Finds the pass name inside the formatted text for the spans; for name "Pass X"
                // and the English fallback, "Your current pass " is 18 characters, so the spans
                // cover 18 to 24. An empty name gives start 0 and zero-length spans.
                int start = tipText.indexOf(crossedOfferName);
                // The whole tip takes one fixed color; the spans after it style only the name.
                spannableString.setSpan(new ForegroundColorSpan(IWColorUtil.parseColor("#545454")),0,tipText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(1f), start, start + crossedOfferName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), start, start + crossedOfferName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface commonTf = ResourcesCompat.getFont(getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                Typeface boldTf = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);
                // TypefaceSpan(Typeface) needs API 28, so on older devices the name keeps the
                // regular typeface.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(new TypefaceSpan(boldTf), start, start + crossedOfferName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                clpConfirmDialog.setTips(spannableString);
            }else if(TextUtils.equals("2", resp.getCrossType())){
                String tipText = String.format(IWI18n.getInstance().t("lb_purchase_crossType_2","Your current pass %s will be replaced when you purchase a new subscription. Do you wish to continue?"),crossedOfferName);
                SpannableString spannableString = new SpannableString(tipText);
                // Same span layout as the type "1" branch, only the message text differs.
                int start = tipText.indexOf(crossedOfferName);
                spannableString.setSpan(new ForegroundColorSpan(IWColorUtil.parseColor("#545454")),0,tipText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(1f), start, start + crossedOfferName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.NORMAL), start, start + crossedOfferName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface commonTf = ResourcesCompat.getFont(getContext(), com.selvizo.pagebase.R.font.wgtres_fontroboto_regular);
                Typeface boldTf = ResourcesCompat.getFont(getContext(), R.font.wgtres_fontroboto_bold);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(new TypefaceSpan(boldTf), start, start + crossedOfferName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                clpConfirmDialog.setTips(spannableString);
            }else{
                // Unknown cross types still ask for confirmation, just without a message.
                clpConfirmDialog.setTips("");
            }

            // "No" only closes the dialog and leaves the selection in place; "Yes" closes it and
            // continues to the confirm page.
            clpConfirmDialog.setListener(new ClpConfirmDialog.onBtnListener(){
                @Override
                public void onLeftListener() {
                    clpConfirmDialog.dismiss();
                }

                @Override
                public void onRightListener() {
                    clpConfirmDialog.dismiss();
                    processOrderBuy();
                }
            });
            clpConfirmDialog.show();
        }
    }


    /**
     * The error code "ECARE-PENDING-ORDER" gets a single "View My Order" button; any other code
     * gets "Home" on the left and the caller's label on the right.
     */
    private void showQueryErrorDialog(String errorCode, String errorMsg, String rightBtn, String finalTitle) {
        QueryErrorDialog queryErrorDialog = new QueryErrorDialog(getContext());
        if (TextUtils.equals(errorCode, "ECARE-PENDING-ORDER")) {
            queryErrorDialog.setRightBtn(IWI18n.getInstance().t("btn_view_my_order","View My Order"));
            queryErrorDialog.setLeftBtnVisible(false);
            queryErrorDialog.setSpaceVisible(false);
            queryErrorDialog.setRightBtnVisible(true);
        } else {
            queryErrorDialog.setLeftBtn(IWI18n.getInstance().t("btn_home","Home"));
            queryErrorDialog.setRightBtn(rightBtn);
            queryErrorDialog.setLeftBtnVisible(true);
            queryErrorDialog.setSpaceVisible(true);
            queryErrorDialog.setRightBtnVisible(true);
        }
        queryErrorDialog.setTips(errorMsg);
        queryErrorDialog.setTitle(finalTitle);
        queryErrorDialog.setImage(R.drawable.icon_dialog_unsuccessfully);
        queryErrorDialog.setOnBtnListener(new NormalDialog.OnBtnListener() {
            @Override
            public void onLeftBtnClick() {
                queryErrorDialog.dismiss();
                // Left is visible only for non-pending errors; it opens the configured home page
                // and closes this activity.
                RouterUtils.jumpToActivity(getActivity(), AppConfigManager.getInstance().getClpHomePageUrl());
                getActivity().finish();
            }

            @Override
            public void onRightBtnClick() {
                queryErrorDialog.dismiss();
                // Only the pending-order case navigates, to the environment base URL joined with
                // the configured my-order path; for other codes, such as "Try Again", the button
                // just dismisses so the user can confirm again.
                if (TextUtils.equals(errorCode, "ECARE-PENDING-ORDER") && globalBean != null && !TextUtils.isEmpty(globalBean.getMyOrderAppUrl())) {
                    String url = AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + globalBean.getMyOrderAppUrl();
                    RouterUtils.jumpPageByUrl(getContext(), 3, url);
                }
            }
        });
        queryErrorDialog.show();
    }

    /**
     * Copies the selected offer into the item shape the confirm page reads, sends two tracking
     * events, and packs the current subscription plus the replaced package into router params.
     */
    private RouterParams processOfferSelected(){
        ArrayList<PageBaseHotPackageListResp.VasItemBean> vasItem = new ArrayList<>();
        OfferAvailableForGroupResp item = packChangeAdapter.getSelectedItem();
        PageBaseHotPackageListResp.VasItemBean vasItemBean = new PageBaseHotPackageListResp.VasItemBean();
        vasItemBean.setOfferName(item.getOfferName() + "");
        vasItemBean.setOfferId(item.getOfferId() + "");
        vasItemBean.setOfferCode(item.getOfferCode());
        vasItemBean.setOfferType(item.getOfferType());
        vasItemBean.setDisplayOtcPrice(item.getDisplayOtcPrice());
        vasItemBean.setOtcPrice(item.getOtcPrice() + "");
        vasItemBean.setBrief(item.getBrief());
        vasItemBean.setCurrencySymbol(item.getCurrencySymbol());
        vasItemBean.setValidityPeriod(item.getValidityPeriod() + "");
        vasItemBean.setValidityPeriodUnit(item.getValidityPeriodUnit());
        vasItemBean.setTagList(item.getTagList());
        vasItemBean.setRentPrice(item.getRentPrice() + "");
        vasItemBean.setDisplayRentPrice(item.getDisplayRentPrice());
        vasItemBean.setRentUnitType(item.getRentUnitType());
        vasItemBean.setRentDuration(item.getRentDuration() + "");
        vasItemBean.setCatgCode(item.getCatgCode());
        vasItemBean.setOfferNbr(item.getOfferNbr());
        vasItemBean.setExpDate(item.getExpDate());
        vasItemBean.setCounts(item.getCounts());
        vasItemBean.setOfferInstId(item.getOfferInstId());
        // Scans the tags and sets the OTT flag to "Y" at the first ALA_CARTE_OTT code; with no
        // match or no tags the flag is left unset.
        if (item.getTagList() != null && !item.getTagList().isEmpty()) {
            for (int i = 0; i < item.getTagList().size(); i++) {
                AvailablePackagesResp.PackageListBean.TagListDTO tagListDTO = item.getTagList().get(i);
                if (TextUtils.equals("ALA_CARTE_OTT", tagListDTO.getTagCode())) {
                    vasItemBean.setAlaOttFlag("Y");
                    break;
                }
            }
        }
        vasItem.add(vasItemBean);
        int quantity = vasItemBean.getCounts();
        // The offer id was stored as a string above, so it is parsed back to a long with 0 as
        // fallback for tracking.
        long offerID = ParseNumberUtils.parseLong(vasItemBean.getOfferId(), 0L);
        String offerName = vasItemBean.getOfferName();
        String offerNbr = vasItemBean.getOfferNbr();
        double displayRentPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayRentPrice(), 0);
        double displayOtcPrice = ParseNumberUtils.parseDouble(vasItemBean.getDisplayOtcPrice(), 0);
        // Rent price wins when non-zero, otherwise the one-time price is used; rent 15 gives 15,
        // while rent 0 with one-time 9.9 gives 9.9.
        double value = 0;
        if (displayRentPrice != 0) { //取displayRentPrice
            value = displayRentPrice;
        } else {
            value = displayOtcPrice;
        }

        //Buy Pass - Bottom Sheet 统计

        Bundle bundle = new Bundle();
        bundle.putLong("item_id", offerID);
        bundle.putString("item_name", offerName);
        bundle.putString("currency", "MYR");
        bundle.putDouble("price", value);
        bundle.putInt("quantity", quantity);
        Bundle[] bundles = {bundle};
        EventTraceData eventTraceData = new EventTraceData()
                .initClpTrace()
                .addProperty("event_category", "Buy Pass - " + offerName)
                .addProperty("event_label", offerName)
                .addProperty("action", "Add To Cart")
                .addProperty("coupon", "NA")
                .addProperty("value", value)
                .addProperty("currency", "MYR")
                .setEventName("add_to_cart")
                .addProperty("items", bundles);
        IWEventTrace.getInstance().gaTrace(eventTraceData);


        // This second event reports the one-time price as salesPrice, even when value above took
        // the rent price.
        EventTraceData eventTraceData2 = new EventTraceData("ClickBuyPassesBottom")
                .initClpTrace()
                .addProperty("offerId", offerID)
                .addProperty("offerName", offerName)
                .addProperty("offerNbr", offerNbr)
                .addProperty("salesPrice", displayOtcPrice);
        IWEventTrace.getInstance().trace(eventTraceData2);

        RouterParams params = new RouterParams();
        HashMap<String, Object> param = new HashMap<>();
        // Purchase info is built from the currently selected subscription; the whole SubsDetail is
        // attached as well as the copied fields.
        SubsDetail subsDetail = com.selvizo.service.module.Module.getSubsInfoService().getSelectionSubs();
        OnPurchaseInfo accountInfo = new OnPurchaseInfo();
        accountInfo.setmAccNber(subsDetail.getAccNbr());
        accountInfo.setmPrefix(subsDetail.getPrefix());
        accountInfo.setmDefaultAcctId(subsDetail.getDefaultAcctId());
        // A null subscription id becomes an empty string instead of "null".
        accountInfo.setmSubsId(subsDetail.getSubsId() == null ? "" : String.valueOf(subsDetail.getSubsId()));
        accountInfo.setmDefaultAcctNbr(subsDetail.getDefaultAcctNbr());
        accountInfo.setPaidFlag(subsDetail.getPaidFlag());
        accountInfo.setState(subsDetail.getState());
        accountInfo.setStateName(subsDetail.getStateName());
        accountInfo.setOfferName(subsDetail.getOfferName());
        accountInfo.setActiveDate(subsDetail.getActiveDate());
        accountInfo.setProdInstsList(subsDetail.getProdInstsList());
        accountInfo.setOfferInsList(subsDetail.getOfferInsList());
        accountInfo.setBlockReason(subsDetail.getBlockReason());
        accountInfo.setIccid(subsDetail.getIccid());
        accountInfo.setStateDate(subsDetail.getStateDate());
        accountInfo.setmCustId(subsDetail.getCustId());
        accountInfo.setSubsDetail(subsDetail);
        // The recipient number and category code are sent empty; oldOffer carries the package
        // being replaced.
        param.put("recipientServiceNumber", "");
        param.put("purchaseInfo", accountInfo);
        param.put("currentCatgCode", "");
        param.put("vasItem", vasItem);
        param.put("oldOffer", orderedPackageBean);
        params.setParamsObj(param);
        return params;
    }

    /**
     * 跳转确认页进行购买
     */
    private void processOrderBuy() {
        // processOfferSelected runs on every call, so both tracking events fire each time the
        // confirm page is opened, whichever path led here.
        RouterUtils.jumpToFragmentPage(getActivity(), changePackConfirmRouterUrl, processOfferSelected());
    }
}
