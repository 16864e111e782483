/*
 * Lets a user assemble a DIY package for a chosen number and hands the selection to the order
 * pages. The purchase card reports a number. An optional pre-check then runs, and the
 * "DIY_PACKAGE_LIST" config records are loaded, filtered by the number's paid flag and shown as
 * tabs. The checked tab's offer detail is fetched, or taken from a per-offer cache, and each unit
 * type becomes a seekbar row. SeekbarEvent posts over EventBus update the shared selection map and
 * the total in DiyResultVM.price, whose observer enables the buy or gift buttons. Those buttons
 * pack the number, selection and total into RouterParams; gifting first gets a recipient from the
 * phonebook activity.
 */
package com.selvizo.diykit.servicesmain;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvizo.basemodule.manager.AppConfigManager;
import com.selvizo.basemodule.manager.AppEnvConfigManager;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.IWColorUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.diykit.R;
import com.selvizo.diykit.additionalservices.DiyOrderDetailsBinder;
import com.selvizo.diykit.additionalservices.DiyOrderDetailsInfo;
import com.selvizo.diykit.databinding.DiykitFragmentDiyServiceMainBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmBaseFragment;
import com.selvizo.pagebase.emptyview.ClpEmptyView40;
import com.selvizo.repository.common.entity.response.CeeRecordsListResp;
import com.selvizo.repository.offer.entity.request.OfferDiyDetailReq;
import com.selvizo.repository.offer.entity.response.OfferDiyDetailResp;
import com.selvizo.repository.order.entity.request.OrderDiyPackageReq;
import com.selvizo.repository.subs.entity.request.PreCheckReq;
import com.selvizo.repository.subs.entity.response.PreCheckResp;
import com.selvizo.service.config.ConfigResult;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.theme.GlobalBean;
import com.selvizo.service.theme.IWProperty;
import com.selvizo.service.theme.IWToken;
import com.selvizo.vm.myprofilevm.vm.SubsVm;
import com.selvizo.vm.offer.vm.OfferVm;
import com.selvizo.widgetbase.ButtonBackgroundUtil;
import com.selvizo.widgetbase.titlebar.listener.OnLeftIconClickListener;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateBinder;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateInfo;
import com.selvizo.widgetbusiness.propertybean.DiyBean;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiyServiceMainFragment extends PageBaseVmBaseFragment<DiykitFragmentDiyServiceMainBinding> {

    /**
     * Assigned from getBinding() in initView; initData, initListener and every callback read this
     * field, so they rely on initView having run first.
     */
    private DiykitFragmentDiyServiceMainBinding binding;
    /**
     * Last number reported by the purchase card with a non-empty account number; supplies accNbr,
     * prefix, subsId and paid flag to each request and to the navigation params.
     */
    private OnPurchaseInfo onPurchaseInfo;
    private OfferVm offerVm;
    /**
     * Read in initData: isCanForOthers picks which bottom bar is shown, and isSubsEventPreCheck
     * decides whether a pre-check runs before the config query.
     */
    private DiyBean propertyDiy;
    /**
     * Sent as subsEvent in every pre-check request.
     */
    private static final String SUBS_EVENT = "DIY_OFFER";
    /**
     * One DiyTitleInfo per package cycle; after processEntityData or a tab click exactly one item
     * is checked, and later code reads the checked one.
     */
    private BaseBinderAdapter titleAdapter;
    /**
     * Holds the UnitTypeListDTO rows of the current offer; whether it is empty also decides how
     * the back key is handled.
     */
    private BaseBinderAdapter seekbarAdapter;
    /**
     * Detail responses keyed by offer code, filled by processDiyDetail and cleared when
     * processEntityData reloads the cycle list, so switching back to a tab reuses its response
     * without a new request.
     */
    private Map<String, OfferDiyDetailResp> offerDiyDetailData = new HashMap<>();
    /**
     * 当前查询的产品
     */
    private String curOfferCode;
    /**
     * Current selection, one SeekbarEvent per attrCode; insertion order is kept, so the order
     * params and the summary text follow the order of the unit rows. Cleared on every
     * queryDiyDetail.
     */
    private Map<String, SeekbarEvent> diyResult =  new LinkedHashMap();
    /**
     * price holds the total as a string: "--" while a detail is loading, "0" when nothing can be
     * bought, otherwise a real amount that enables purchase.
     */
    private DiyResultVM diyResultVM;
    /**
     * Only created by initBottomForSelf, that is only when isCanForOthers is false, which is also
     * the only branch that fills it.
     */
    private BaseBinderAdapter operateAdapter;
    private SubsVm subsVm;
    /**
     * Empty for a self purchase; set from the phonebook result when gifting.
     */
    private String recipientNumber;
    /**
     * Recomputed on each packageNextPageParam call as the sum of the selected scale prices parsed
     * as long.
     */
    private Long priceVolume;

    @Override
    public void initLocalData() {

    }

    @Override
    public int bindLayout() {
        return R.layout.diykit_fragment_diy_service_main;
    }

    @Override
    public void initData() {
        // initImmersion reads the immersionShow entry from properties, so it runs after this
        // config is loaded.
        loadConfig(R.raw.diykit_config);
        initImmersion();
        propertyDiy = IWProperty.t("diy", DiyBean.class);
        // Exactly one bottom bar is visible; only the self-only bar needs its dialog adapter
        // built.
        if (propertyDiy.isCanForOthers()){
            binding.llWithOthers.setVisibility(View.VISIBLE);
            binding.llOnlyForself.setVisibility(View.GONE);
        }else {
            binding.llWithOthers.setVisibility(View.GONE);
            binding.llOnlyForself.setVisibility(View.VISIBLE);
            initBottomForSelf();
        }
    }

    @Override
    public String getNavTitle() {
        // Translation key with the string resource as fallback; initView sets the same text on the
        // title bar.
        return IWI18n.getInstance().t("lb_diy",getString(R.string.diykit_diy));
    }

    @Override
    public void initView() {
        mBinding.titleBar.setMiddleTitle(IWI18n.getInstance().t("lb_diy",getString(R.string.diykit_diy)));
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        binding = getBinding();
        initTitleAdapter();
        binding.purchaseView.setOnSelectClickListener(new SubsInfoCardView.OnCallBackListener() {
            @Override
            public void onNumberChange(OnPurchaseInfo mPurchaseInfo) {
                dismissLoading();
                if (mPurchaseInfo == null || TextUtils.isEmpty(mPurchaseInfo.getmAccNber())){
                    ClpEmptyView40 emptyView = new ClpEmptyView40(getContext());
                    emptyView.setEmptyType("",3);
                    seekbarAdapter.getData().clear();
                    seekbarAdapter.notifyDataSetChanged();
                    seekbarAdapter.setEmptyView(emptyView.getView());
                    binding.flTabLayout.setVisibility(View.GONE);
                    diyResultVM.price.postValue("0");
                    return;
                }
                onPurchaseInfo = mPurchaseInfo;
                diyResultVM.price.postValue("--");
                if(propertyDiy.isSubsEventPreCheck()){
                    preCheck(mPurchaseInfo);;
                }else{
                    queryCeeEntity();
                }

            }

            @Override
            public void onEmptyData() {
                dismissLoading();
                binding.llEmpty.llRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String errorMsg) {
                dismissLoading();
                binding.flTabLayout.setVisibility(View.GONE);
                seekbarAdapter.getData().clear();
                seekbarAdapter.notifyDataSetChanged();
                ClpEmptyView40 emptyView = new ClpEmptyView40(getContext());
                emptyView.setEmptyType("",2);
                seekbarAdapter.setEmptyView(emptyView.getView());
            }
        });

        // Price text and unit take the theme's primary colour token, with a fixed hex value as
        // fallback.
        binding.price.setPriceTextColor(IWColorUtil.parseColor(IWToken.t("ref-global-color-primary","#3868FF")));
        binding.price.setUnitTextColor(IWColorUtil.parseColor(IWToken.t("ref-global-color-primary","#3868FF")));
        // The gift button's look is picked once here from its enabled state at this moment;
        // setEnabled calls made later by the price observer do not rerun this block.
        if (binding.giftToOthers.isEnabled()){
            binding.giftToOthers.setBackground(ButtonBackgroundUtil.getGradientDrawable(44, IWColorUtil.parseColor("#ffffff"),1,IWColorUtil.parseColor("#d5d5d5")));
            binding.giftToOthers.setTextColor(IWColorUtil.parseColor("#242424"));
        }else{
            binding.giftToOthers.setBackground(ButtonBackgroundUtil.getGradientDrawable(44,IWColorUtil.parseColor("#f2f2f2"),1,IWColorUtil.parseColor("#e6e6e6")));
            binding.giftToOthers.setTextColor(IWColorUtil.parseColor("#858585"));
        }
    }

    private void initImmersion() {
        // Only the exact string "true" turns on the immersive look: transparent status bar,
        // background view, white back icon and title. Any other value or a missing entry gives a
        // white status bar with dark content.
        if(TextUtils.equals("true", properties.getProperty("immersionShow"))){
            BarUtils.setStatusBarLightMode(getActivity(),false);               //设置状态栏是否深色模式
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(),R.color.transparent));
            binding.viewBg.setVisibility(View.VISIBLE);
            binding.purchaseView.setLayoutBg(0);
            binding.titleBar.setBackgroundResource(R.color.transparent);
            binding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_white);
            binding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(),R.color.color_white));
        }else{
            BarUtils.setStatusBarLightMode(getActivity(),true);               //设置状态栏是否深色模式
            BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(),R.color.white));
            binding.viewBg.setVisibility(View.GONE);
            binding.purchaseView.resetLayoutBg();                                   //重置背景
            binding.titleBar.setBackImageViewResource(R.drawable.wgtres_icon_back_black);
            binding.titleBar.setMiddleTitleTextColor(ContextCompat.getColor(getContext(),R.color.color_black));
        }
    }

    private void initBottomForSelf() {
        // Buying stays off until the price observer sees a real total.
        binding.llOnlyForself.setButtonEnable(false);
        binding.llOnlyForself.setButtonText(IWI18n.getInstance().t("btn_buy",getString(R.string.diykit_buy)));
        operateAdapter = new BaseBinderAdapter();
        operateAdapter.addItemBinder(DiyOrderDetailsInfo.class, new DiyOrderDetailsBinder());
        operateAdapter.addItemBinder(DiyBottomOperateInfo.class, new DiyBottomOperateBinder());
        // Only the close icon inside the dialog rows is wired; it closes the bottom dialog.
        operateAdapter.addChildClickViewIds(R.id.iv_close);
        operateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.iv_close){
                    binding.llOnlyForself.closeDialog();
                }
            }
        });
        binding.llOnlyForself.setAdapter(operateAdapter);
    }

    private void initTitleAdapter() {
        titleAdapter = new BaseBinderAdapter();
        // Tapping a tab title forwards the adapter position to processTitleItemClick.
        titleAdapter.addItemBinder(DiyTitleInfo.class, new DiyTimeBinder());
        titleAdapter.addChildClickViewIds(R.id.diy_title);
        titleAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i)->{
            processTitleItemClick(i);
        });
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL, false);
        binding.rvTab.setLayoutManager(titleLayoutManager);
        binding.rvTab.setAdapter(titleAdapter);

        // Seekbar changes come back to the fragment as SeekbarEvent in onSeekbarEvent, not through
        // this adapter.
        seekbarAdapter = new BaseBinderAdapter();
        seekbarAdapter.addItemBinder(OfferDiyDetailResp.UnitTypeListDTO.class, new DiySeekbarBinder());
        LinearLayoutManager seekbarLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL, false);
        binding.rvSeekbar.setLayoutManager(seekbarLayoutManager);
        binding.rvSeekbar.setAdapter(seekbarAdapter);
    }

    /**
     * The result arrives through the getPreCheckResp observer, which also dismisses the loading
     * shown here. An empty account returns before any loading is shown.
     */
    private void preCheck(OnPurchaseInfo info) {
        if (TextUtils.isEmpty(info.getmAccNber())){
            return;
        }
        PreCheckReq preCheckReq = new PreCheckReq();
        preCheckReq.setSubsId(info.getmSubsId());
        preCheckReq.setPrefix(info.getmPrefix());
        preCheckReq.setAccNbr(info.getmAccNber());
        preCheckReq.setSubsEvent(SUBS_EVENT);
        showLoading();
        subsVm.preCheck(preCheckReq);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While unit rows are shown, the back key is consumed; with no rows it falls through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 监听返回键
            if (!seekbarAdapter.getData().isEmpty()){
                return true;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViewModel() {
        // All three view models are fetched at activity scope, so they belong to the host activity
        // rather than to this fragment.
        offerVm = getActivityScopeViewModel(OfferVm.class);
        diyResultVM = getActivityScopeViewModel(DiyResultVM.class);
        subsVm = getActivityScopeViewModel(SubsVm.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    @Override
    public void initListener() {
        binding.titleBar.setOnLeftIconClickListener(new OnLeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                // The back icon closes the whole host activity.
                getActivity().finish();
            }
        });

        binding.llEmpty.btnGoRegistration.setOnClickListener(view -> {
            // The activity is finished first. With no onboarding route configured, the web page is
            // opened from the environment base URL plus the onboarding path; otherwise the
            // configured fragment route is opened.
            getActivity().finish();
            String url = IWProperty.t("global", GlobalBean.class).getOnboardingWebUrl();
            String eWalletFragment = AppConfigManager.getInstance().getOnBoarding();
            if (TextUtils.isEmpty(eWalletFragment)) {
                RouterUtils.jumpPageByUrl(getContext(), 3,"",
                        AppEnvConfigManager.getInstance().getEcareWebScBaseUrl() + url);
            } else {
                RouterUtils.jumpToFragmentPage(getContext(), eWalletFragment);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.giftToOthers.setOnClickListener(view -> {
            RouterParams routerParams = new RouterParams();
            HashMap<String, String> params = new HashMap<>();
            // Asks the phonebook to check that the chosen number is valid; request code 1000 is
            // matched in onActivityResult.
            params.put("param_check_number_valid", "1");
            routerParams.setParams(params);
            RouterUtils.jump2Activity(getContext(), "/common/clp_phonebook", 1000, routerParams);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.diyForSelf.setOnClickListener(view -> {
            // Clearing the recipient stops a number from an earlier gift flow from being carried
            // into a self purchase.
            recipientNumber = "";
            RouterParams param = packageNextPageParam();
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_diy/additional_service", true, param);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.llOnlyForself.setButtonOnClickListener(view -> {
            recipientNumber = "";
            RouterParams param = packageNextPageParam();
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_diy/additional_service", true, param);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Reads the last checked tab and builds DiyOrderConfirmationFirstInfo from the number, the
     * displayed price and one DTO per diyResult entry, in insertion order. It needs onPurchaseInfo
     * and a checked tab, which exist whenever the buttons are enabled, because that takes a loaded
     * detail.
     */
    private RouterParams packageNextPageParam() {
        DiyTitleInfo info = null;
        for (int i = 0, size = titleAdapter.getData().size(); i < size; i++) {
            DiyTitleInfo temp = (DiyTitleInfo) titleAdapter.getData().get(i);
            if (temp.isChecked()) {
                info = temp;
            }
        }
        RouterParams param = new RouterParams();
        DiyOrderConfirmationFirstInfo info1 = new DiyOrderConfirmationFirstInfo();
        info1.setAccNbr(onPurchaseInfo.getmAccNber());
        info1.setRecipientNumber(recipientNumber);
        info1.setSubsId(onPurchaseInfo.getmSubsId());
        info1.setPrefix(onPurchaseInfo.getmPrefix());
        info1.setDiyPrice(binding.price.getDoubleValue());
        // Reset on each call so repeated taps do not add to the earlier total.
        priceVolume = 0l;
        List<OrderDiyPackageReq.DiyOfferBalListDTO> diyOfferBalListDtos = new ArrayList<>();
        for (Map.Entry<String, SeekbarEvent> entry : diyResult.entrySet()) {
            OrderDiyPackageReq.DiyOfferBalListDTO diyOfferBalListDto = new OrderDiyPackageReq.DiyOfferBalListDTO();
            diyOfferBalListDto.setUnitName(entry.getValue().getScaleListDTO().getUnitName());
            diyOfferBalListDto.setVolume(entry.getValue().getScaleListDTO().getVolume());
            diyOfferBalListDto.setVolumeDisplay(entry.getValue().getScaleListDTO().getVolumeDisplay());
            diyOfferBalListDto.setUnitType(entry.getValue().getUnitTypeId());
            diyOfferBalListDto.setAttrCode(entry.getValue().getAttrCode());
            diyOfferBalListDtos.add(diyOfferBalListDto);
            // An unparseable price adds 0: prices "100", "50" and "abc" give 150.
            priceVolume += ParseNumberUtils.parseLong(entry.getValue().getScaleListDTO().getPrice(), 0);
        }
        info1.setcYCLE_NAME(info.getName());
        info1.setVas(info.getRelaVas());
        info1.setDiyOfferBalListDtos(diyOfferBalListDtos);
        info1.setDiyOfferCode(info.getOfferCode());
        Map<String, Object> paramsObj = new HashMap<String, Object>();
        paramsObj.put("purchaseInfo", onPurchaseInfo);
        paramsObj.put("infoList", info1);
        paramsObj.put("priceVolume", priceVolume);
        param.setParamsObj(paramsObj);
        return param;
    }

    @Override
    public void initLiveDataObserve() {

        // Success with operateFlag "Y" goes on to the config query. Success with any other flag
        // clears the rows and shows empty type 2; failure does the same after a toast of the
        // result message.
        subsVm.getPreCheckResp().observe(this, new IWObserver<BaseResp<PreCheckResp>>() {
            @Override
            public void onIWChanged(BaseResp<PreCheckResp> resp) {
                dismissLoading();
                if (resp.isSuccess() && resp.getData() != null) {
                    if ( resp.getData() != null && TextUtils.equals(resp.getData().getOperateFlag(), "Y")) {
                        queryCeeEntity();
                    } else {
                        binding.flTabLayout.setVisibility(View.GONE);
                        seekbarAdapter.getData().clear();
                        seekbarAdapter.notifyDataSetChanged();
                        ClpEmptyView40 emptyView = new ClpEmptyView40(getContext());
                        emptyView.setEmptyType("", 2);
                        seekbarAdapter.setEmptyView(emptyView.getView());
                    }
                } else {
                    IWToastUtils.showToast(resp.getResultMsg());
                    binding.flTabLayout.setVisibility(View.GONE);
                    seekbarAdapter.getData().clear();
                    seekbarAdapter.notifyDataSetChanged();
                    ClpEmptyView40 emptyView = new ClpEmptyView40(getContext());
                    emptyView.setEmptyType("", 2);
                    seekbarAdapter.setEmptyView(emptyView.getView());
                }
            }
        });

        offerVm.offerDiyDetailResp.observe(this, new IWObserver<OfferDiyDetailResp>() {
            @Override
            public void onIWChanged(OfferDiyDetailResp offerDiyDetailResp) {
                // Every detail response goes through processDiyDetail, which caches it and
                // rebuilds the rows.
                dismissLoading();
                processDiyDetail(offerDiyDetailResp);
            }
        });

        diyResultVM.price.observe(this, new IWObserver<String>() {
            @Override
            public void onIWChanged(String price) {
                binding.price.setValue(price);
                // Any value except empty, "--" or "0" enables purchase. Totals are posted via
                // String.valueOf(double), so a real total such as 10 arrives as "10.0" and never
                // matches "0".
                if (!TextUtils.isEmpty(price) && !TextUtils.equals("--", price) && !TextUtils.equals("0", price)) {
                    if (propertyDiy.isCanForOthers()){
                        binding.diyForSelf.setEnabled(true);
                        binding.giftToOthers.setEnabled(true);
                    }else {
                        binding.llOnlyForself.setButtonEnable(true);
                        binding.llOnlyForself.setTotalArrowVisibility(View.VISIBLE);
                        binding.llOnlyForself.setTitleEnabled(true);
                        binding.llOnlyForself.setPrice(price);
                        // The self-only bar also rebuilds its order summary dialog each time a
                        // valid price arrives.
                        setOnlyForSelfBottomDialogData();
                    }
                }else {
                    if (propertyDiy.isCanForOthers()){
                        binding.diyForSelf.setEnabled(false);
                        binding.giftToOthers.setEnabled(false);
                    }else {
                        binding.llOnlyForself.setButtonEnable(false);
                        binding.llOnlyForself.setTotalArrowVisibility(View.GONE);
                        binding.llOnlyForself.setTitleEnabled(false);
                        binding.llOnlyForself.setPrice("0");
                    }
                }

            }
        });
    }

    /**
     * Rebuilds the dialog list from scratch: a header row, then a summary row with the checked
     * cycle name, the joined selection and the current price.
     */
    private void setOnlyForSelfBottomDialogData() {
        operateAdapter.getData().clear();
        DiyOrderDetailsInfo diyOrderDetailsInfo = new DiyOrderDetailsInfo();
        diyOrderDetailsInfo.setOrderName(IWI18n.getInstance().t("lb_order_details",getString(R.string.diykit_order_details)));
        operateAdapter.addData(diyOrderDetailsInfo);

        DiyTitleInfo info = null;
        for (int i = 0, size = titleAdapter.getData().size(); i < size; i++) {
            DiyTitleInfo temp = (DiyTitleInfo) titleAdapter.getData().get(i);
            if (temp.isChecked()) {
                info = temp;
            }
        }

        DiyBottomOperateInfo diyBottomOperateInfo = new DiyBottomOperateInfo();
        diyBottomOperateInfo.setName(info.getName());
        diyBottomOperateInfo.setTitle(IWI18n.getInstance().t("lb_your_diy_plan", getString(R.string.diykit_your_diy_plan)));
        List<OrderDiyPackageReq.DiyOfferBalListDTO> diyOfferBalListDtos = new ArrayList<>();
        for (Map.Entry<String, SeekbarEvent> entry : diyResult.entrySet()) {
            OrderDiyPackageReq.DiyOfferBalListDTO diyOfferBalListDto = new OrderDiyPackageReq.DiyOfferBalListDTO();
            diyOfferBalListDto.setUnitName(entry.getValue().getScaleListDTO().getUnitName());
            diyOfferBalListDto.setVolumeDisplay(entry.getValue().getScaleListDTO().getVolumeDisplay());
            diyOfferBalListDtos.add(diyOfferBalListDto);
        }
        String description = "";
        for (OrderDiyPackageReq.DiyOfferBalListDTO diyOfferBalListDto : diyOfferBalListDtos) {
            description += (diyOfferBalListDto.getVolumeDisplay() + diyOfferBalListDto.getUnitName());
            // The identity check only matches the last DTO, because every DTO is a new instance.
            // Entries "5"/"GB" and "100"/"Min" become "5GB + 100Min".
            if (diyOfferBalListDto != diyOfferBalListDtos.get(diyOfferBalListDtos.size() - 1)) {
                description += " + ";
            }
        }
        diyBottomOperateInfo.setDescription(description);
        diyBottomOperateInfo.setPrice(diyResultVM.price.getValue());
        operateAdapter.addData(diyBottomOperateInfo);
    }

    private void queryCeeEntity() {
        // Results of any other type are ignored apart from dismissing the loading. An empty record
        // list shows empty type 1 and returns before processEntityData, so the previous tabs are
        // not cleared.
        getConfigService().getCeeEntityConfig(getActivity(), "DIY_PACKAGE_LIST", CeeRecordsListResp.class, new ConfigResult() {
            @Override
            public void onResult(Object o) {
                dismissLoading();
                if (o instanceof CeeRecordsListResp) {
                    CeeRecordsListResp entityResp = (CeeRecordsListResp) o;
                    if (entityResp.getRecordList() == null || entityResp.getRecordList().isEmpty()) {
                        ClpEmptyView40 emptyView = new ClpEmptyView40(getContext());
                        emptyView.setEmptyType("", 1);
                        seekbarAdapter.setEmptyView(emptyView.getView());
                        return;
                    }
                    processEntityData(entityResp);
                }
            }
        });
    }

    /**
     * Clears both lists and keeps the records whose PAID_FLAG equals the number's paid flag;
     * TextUtils.equals treats two nulls as equal. The first kept record becomes the checked tab.
     */
    private void processEntityData(CeeRecordsListResp entityResp) {
        seekbarAdapter.getData().clear();
        seekbarAdapter.notifyDataSetChanged();
        titleAdapter.getData().clear();
        titleAdapter.notifyDataSetChanged();

        List<CeeRecordsListResp.RecordListDTO> recordListDTOS = new ArrayList<>();
        for (CeeRecordsListResp.RecordListDTO temp : entityResp.getRecordList()) {
            if (TextUtils.equals(temp.getPAID_FLAG(), onPurchaseInfo.getPaidFlag())){
                recordListDTOS.add(temp);
            }
        }
        for (int i = 0, size = recordListDTOS.size(); i < size; i++) {
            CeeRecordsListResp.RecordListDTO temp = recordListDTOS.get(i);
            DiyTitleInfo diyTitleInfo = new DiyTitleInfo();
            diyTitleInfo.setName(temp.getCYCLE_NAME());
            diyTitleInfo.setOfferCode(temp.getDIY_OFFER_CODE());
            diyTitleInfo.setRelaVas(temp.getRELA_VAS_LIST());
            diyTitleInfo.setShowSpace(i == 0);
            diyTitleInfo.setChecked(i == 0);
            titleAdapter.addData(diyTitleInfo);
        }
        // Cached details were fetched for the previous number's account, so they are dropped
        // before any new query.
        offerDiyDetailData.clear();;
        if (recordListDTOS.size() > 0) {
            // Loads the detail of the first kept record, which matches the tab checked above.
            queryDiyDetail(recordListDTOS.get(0).getDIY_OFFER_CODE());
        }else {
            ClpEmptyView40 emptyView = new ClpEmptyView40(getContext());
            emptyView.setEmptyType("", 1);
            seekbarAdapter.setEmptyView(emptyView.getView());
        }
        // The tab strip only appears when there is more than one cycle to choose from.
        if (recordListDTOS.size() > 1) {
            binding.flTabLayout.setVisibility(View.VISIBLE);
        }else {
            binding.flTabLayout.setVisibility(View.GONE);
        }
    }

    private void processDiyDetail(OfferDiyDetailResp offerDiyDetailResp) {
        // curOfferCode is the cache key at the moment the response arrives.
        offerDiyDetailData.put(curOfferCode, offerDiyDetailResp);
        packageDiyDetailData(offerDiyDetailResp);
    }

    /**
     * Each unit type becomes a row and a diyResult entry that uses the selected scale, or the
     * first scale when none is selected. No unit types shows empty type 1, disables both buttons
     * and ends with "0" posted.
     */
    private void packageDiyDetailData(OfferDiyDetailResp offerDiyDetailResp) {
        seekbarAdapter.getData().clear();
        seekbarAdapter.notifyDataSetChanged();
        double defaultPrice = 0f;
        if (offerDiyDetailResp.getUnitTypeList() != null && !offerDiyDetailResp.getUnitTypeList().isEmpty()) {
            for (int i = 0, size = offerDiyDetailResp.getUnitTypeList().size(); i < size; i++) {

                OfferDiyDetailResp.UnitTypeListDTO temp = offerDiyDetailResp.getUnitTypeList().get(i);
                seekbarAdapter.addData(temp);

                SeekbarEvent seekbarEvent = new SeekbarEvent();
                seekbarEvent.setAttrCode(temp.getAttrCode());
                seekbarEvent.setUnitTypeId(temp.getUnitTypeId());
                seekbarEvent.setUnitTypeName(temp.getUnitTypeName());
                if (temp.getSelectedScaleDTO()!=null){
                    seekbarEvent.setScaleListDTO(temp.getSelectedScaleDTO());
                }else {
                    // With no selected scale, scaleList must hold at least one entry.
                    seekbarEvent.setScaleListDTO(temp.getScaleList().get(0));
                }
                diyResult.put(temp.getAttrCode(), seekbarEvent);
                // Only rows with a selected scale count toward the starting total; rows that fall
                // back to the first scale add nothing here.
                if (temp.getSelectedScaleDTO()!=null){
                    // Commas are stripped before parsing, so "1,200.50" adds 1200.5; an
                    // unparseable value adds 0.
                    defaultPrice += ParseNumberUtils.parseDouble(temp.getSelectedScaleDTO().getPriceDisplay().replace(",",""), 0);
                }
            }
        }else{
            ClpEmptyView40 emptyView = new ClpEmptyView40(getContext());
            emptyView.setEmptyType("", 1);
            seekbarAdapter.setEmptyView(emptyView.getView());
            binding.diyForSelf.setEnabled(false);
            binding.giftToOthers.setEnabled(false);
        }
        // An exact zero posts "0"; otherwise String.valueOf is posted, for example 3 + 2.5 gives
        // "5.5".
        if (defaultPrice == 0f) {
            diyResultVM.price.postValue("0");
        } else {
            diyResultVM.price.postValue(String.valueOf(defaultPrice));
        }
    }

    /**
     * Unchecks every tab, checks the one at position, redraws the strip, then loads that tab's
     * offer detail from cache or network.
     */
    private void processTitleItemClick(int position) {
        boolean isContain = position > titleAdapter.getData().size();
        if (isContain) {
            return;
        }
        DiyTitleInfo info = null;
        for (int i = 0, size = titleAdapter.getData().size(); i < size; i++) {
            Object temp = titleAdapter.getData().get(i);
            if (temp instanceof DiyTitleInfo) {
                DiyTitleInfo diyTitleInfo = (DiyTitleInfo) temp;
                diyTitleInfo.setChecked(false);
                if (i == position) {
                    diyTitleInfo.setChecked(true);
                    info = diyTitleInfo;
                }
            }
        }
        titleAdapter.notifyDataSetChanged();
        if (info != null) {
            queryDiyDetail(info.getOfferCode());
        }
    }

    /**
     * Sets the current code and empties the selection. A cached detail is rebuilt at once;
     * otherwise "--" is posted and the request goes out with the number's identifiers. The reply
     * comes back through the offerDiyDetailResp observer.
     */
    private void queryDiyDetail(String offerCode) {
        curOfferCode = offerCode;
        diyResult.clear();
        if (offerDiyDetailData.containsKey(offerCode)) {
            packageDiyDetailData(offerDiyDetailData.get(offerCode));
        } else {
            diyResultVM.price.postValue("--");
            OfferDiyDetailReq offerDiyDetailReq = new OfferDiyDetailReq();
            offerDiyDetailReq.setAccNbr(onPurchaseInfo.getmAccNber());
            offerDiyDetailReq.setPrefix(onPurchaseInfo.getmPrefix());
            offerDiyDetailReq.setSubsId(onPurchaseInfo.getmSubsId());
            offerDiyDetailReq.setOfferCode(offerCode);
            showLoading();
            offerVm.queryOfferDiyDetail(offerDiyDetailReq);
        }
    }

    /**
     * Runs on the main thread. The event replaces the entry for its attrCode, or adds one if the
     * attrCode is new.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeekbarEvent(SeekbarEvent event) {
        String attrCode = event.getAttrCode();
        if (diyResult.containsKey(attrCode)) {
            diyResult.replace(attrCode, event);
        } else {
            diyResult.put(attrCode, event);
        }
        double defaultPrice = 0f;
        // Unlike packageDiyDetailData, this sums every entry, including rows that fell back to
        // their first scale; displays "1,000" and "250" give "1250.0".
        for (Map.Entry<String, SeekbarEvent> entry : diyResult.entrySet()) {
            defaultPrice += ParseNumberUtils.parseDouble(entry.getValue().getScaleListDTO().getPriceDisplay().replace(",",""), 0);
        }
        if (defaultPrice == 0f) {
            diyResultVM.price.postValue("0");
        } else {
            diyResultVM.price.postValue(String.valueOf(defaultPrice));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode){
            // Phonebook result from the gift button: a non-empty number becomes the recipient, and
            // the confirm page opens with the DIY index page recorded as its origin.
            case 1000:
                if (data == null) {
                    return;
                }
                String phoneNumber = data.getStringExtra("result_param");
                if (TextUtils.isEmpty(phoneNumber)) {
                    return;
                }
                recipientNumber = phoneNumber;
                RouterParams param = packageNextPageParam();
                param.setFromUrl("/clp_diy/index");
                RouterUtils.jumpToFragmentPage(getContext(), "/clp_diy/confirm", param);
                break;
        }
    }

    @Override
    public boolean isNeedMarginTop() {
        return false;
    }
}
