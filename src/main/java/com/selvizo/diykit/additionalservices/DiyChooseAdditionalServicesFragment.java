/*
 * Shows the additional services offered for a DIY plan, lets the user toggle them, and keeps a
 * bottom summary panel and the total price in step before passing the choice on. initView creates
 * both adapters, which initData and the offer-list observer later fill. initData reads the order
 * and purchase objects from the page parameters, seeds the summary with the plan rows and requests
 * the offer list. The view model's response replaces the service list with unselected offers, or
 * with a placeholder. Each toggle rebuilds the summary and stores the summed add-on price on the
 * shared order object, which the Next button forwards with the selected offers to the confirm
 * page.
 */
package com.selvizo.diykit.additionalservices;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.IWObserver;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.diykit.R;
import com.selvizo.diykit.databinding.DiykitFragmentDiyChooseAdditionalBinding;
import com.selvizo.diykit.servicesmain.DiyOrderConfirmationFirstInfo;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.repository.ceeoffer.entity.response.CeeOfferListResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.vm.onboarding.vm.CeeOfferListVm;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateBinder;
import com.selvizo.widgetbusiness.bottomoperateview.DiyBottomOperateInfo;
import com.selvizo.widgetbusiness.subsinfocard.OnPurchaseInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Desc  diy的选择增值服务
 */
public class DiyChooseAdditionalServicesFragment extends PageBaseVmTitleBaseFragment<DiykitFragmentDiyChooseAdditionalBinding> {

    /**
     * Holds the offer rows, or a single DiyNoServicesInfo placeholder when there is nothing to
     * pick.
     */
    private BaseBinderAdapter serviceAdapter;
    /**
     * Feeds the bottom panel in this order: an order details header, the plan row, then one row
     * per selected offer.
     */
    private BaseBinderAdapter operateAdapter;
    /**
     * Order object received from the previous page and sent on to the confirm page; this fragment
     * writes the add-on price and the selected offers into it.
     */
    private DiyOrderConfirmationFirstInfo orderConfirmationFirstInfo;
    /**
     * This field and priceVolume are read from the incoming parameters and put back unchanged for
     * the next page.
     */
    private OnPurchaseInfo onPurchaseInfo;
    private Long priceVolume;

    @Override
    public void initData() {
        // Without page parameters, only the placeholder is shown and no request, listener or price
        // is set up; without an order object, nothing at all is added.
        if (params == null) {
            DiyNoServicesInfo noServicesInfo = new DiyNoServicesInfo();
            serviceAdapter.addData(noServicesInfo);
            return;
        }
        HashMap<String, Object> paramsObj = (HashMap<String, Object>) params.getParamsObj();
        orderConfirmationFirstInfo = (DiyOrderConfirmationFirstInfo) paramsObj.get("infoList");
        onPurchaseInfo = (OnPurchaseInfo) paramsObj.get("purchaseInfo");
        // The value under priceVolume must be a Long or null, or the cast throws.
        priceVolume = (Long) params.getParamsObj().get("priceVolume");
        if (orderConfirmationFirstInfo == null) {
            return;
        }
        // Seeds the bottom panel before the offers arrive, so the plan row shows even when no
        // add-on is chosen.
        processDiyData();

        String vas = orderConfirmationFirstInfo.getVas();
        // The loading indicator is dismissed by the observer in initLiveDataObserve when the offer
        // list response arrives.
        showLoading();
        ceeOfferListVm.ceeOfferList("", vas, "");
        serviceAdapter.addChildClickViewIds(R.id.ll_diy_additional);
        // Tapping an offer flips its selected flag, redraws the whole list so the binder repaints
        // the card stroke, then rebuilds the summary and total.
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Object item = adapter.getData().get(position);
                // 暂无增值服务的占位项不可选
                if (!(item instanceof DiyChooseAdditionalServicesInfo)) {
                    return;
                }
                DiyChooseAdditionalServicesInfo info = (DiyChooseAdditionalServicesInfo) item;
                if (info.isSelected()) {
                    info.setSelected(false);
                } else {
                    info.setSelected(true);
                }
                adapter.notifyDataSetChanged();
                processRefreshBottomOperate();
            }
        });
        mBinding.bottomOperateView.setButtonOnClickListener(view -> {
            // Collects the selected offers in list order; the type check skips the placeholder
            // item.
            int size = serviceAdapter.getData().size();
            List<DiyChooseAdditionalServicesInfo> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                Object obj = serviceAdapter.getData().get(i);
                if (obj instanceof DiyChooseAdditionalServicesInfo) {
                    DiyChooseAdditionalServicesInfo info = (DiyChooseAdditionalServicesInfo) obj;
                    if (info.isSelected()) {
                        list.add(info);
                    }
                }
            }
            orderConfirmationFirstInfo.setDiyChooseAdditionalServicesInfoList(list);
            HashMap<String, Object> paramsHashmap = new HashMap<>();
            paramsHashmap.put("purchaseInfo", onPurchaseInfo);
            paramsHashmap.put("infoList", orderConfirmationFirstInfo);
            paramsHashmap.put("priceVolume", priceVolume);
            // The same params object is reused with a new map, so the confirm page receives the
            // purchase info, order and price volume under the keys this page read them from;
            // fromUrl records this page's route.
            params.setParamsObj(paramsHashmap);
            params.setFromUrl("/clp_diy/additional_service");
            RouterUtils.jumpToFragmentPage(getContext(), "/clp_diy/confirm", params);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Sets the starting total before any toggle; processRefreshBottomOperate updates it after
        // each change.
        mBinding.bottomOperateView.setPrice(String.valueOf(orderConfirmationFirstInfo.getTotalPrice()));
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_next", getString(R.string.diykit_next)));
    }

    /**
     * Appends the order details header and the plan row to the summary adapter without clearing
     * it, so a repeat call must be preceded by a clear. The description joins each balance entry's
     * volume and unit with " + ": entries 5/GB and 100/Min give "5GB + 100Min", and a single entry
     * gets no separator.
     */
    private void processDiyData() {
        DiyOrderDetailsInfo orderDetailsInfo = new DiyOrderDetailsInfo();
        orderDetailsInfo.setOrderName(IWI18n.getInstance().t("lb_order_details", getString(R.string.diykit_order_details)));
        operateAdapter.addData(orderDetailsInfo);
        DiyBottomOperateInfo diyBottomOperateInfo = new DiyBottomOperateInfo();
        diyBottomOperateInfo.setName(orderConfirmationFirstInfo.getcYCLE_NAME());
        String description = "";
        int size = orderConfirmationFirstInfo.diyOfferBalListDtos.size();
        for (int i = 0; i < size; ++i) {
            description += orderConfirmationFirstInfo.diyOfferBalListDtos.get(i).getVolumeDisplay() + orderConfirmationFirstInfo.diyOfferBalListDtos.get(i).getUnitName();
            if (i + 1 < size) {
                description += " + ";
            }
        }
        diyBottomOperateInfo.setDescription(description);
        diyBottomOperateInfo.setTitle(IWI18n.getInstance().t("lb_your_diy_plan", getString(R.string.diykit_your_diy_plan)));
        diyBottomOperateInfo.setPrice(String.valueOf(orderConfirmationFirstInfo.getDiyPrice()));
        operateAdapter.addData(diyBottomOperateInfo);
    }


    /**
     * Rebuilds the summary from scratch. It collects the current selections, empties the summary
     * list, seeds it again with the plan rows, and then appends one row per selected offer.
     */
    private void processRefreshBottomOperate() {
        List<Object> list = serviceAdapter.getData();
        List<DiyChooseAdditionalServicesInfo> infoList = new ArrayList<>();
        for (Object obj :
                list) {
            if (obj instanceof DiyChooseAdditionalServicesInfo) {
                DiyChooseAdditionalServicesInfo info = (DiyChooseAdditionalServicesInfo) obj;
                if (info.isSelected()) {
                    infoList.add(info);
                }
            }
        }
        operateAdapter.getData().clear();
        processDiyData();
        int size = infoList.size();
        double price = 0;
        for (int i = 0; i < size; i++) {
            DiyChooseAdditionalServicesInfo data = infoList.get(i);
            DiyBottomOperateInfo diyBottomOperateInfo = new DiyBottomOperateInfo();
            // Only the first add-on row carries the section title, which is the localized label
            // followed by the count in parentheses, for example "(2)" when two offers are
            // selected.
            if (i == 0) {
                diyBottomOperateInfo.setTitle(IWI18n.getInstance().t("lb_additional_Services", getString(R.string.diykit_additional_services)) + "(" + infoList.size() + ")");
            }
            diyBottomOperateInfo.setName(data.getOfferName());
            diyBottomOperateInfo.setDescription(data.getBrief());
            diyBottomOperateInfo.setPrice(data.getDisplayOtcPrice());
            // The last add-on row hides its divider; with one selection, that row is both first
            // and last.
            if (i == size - 1) {
                diyBottomOperateInfo.setShowDivider(false);
            }
            // Prices are summed as doubles, with 0 passed as the parse fallback; two offers priced
            // "2.5" and "3" give 5.5.
            price += ParseNumberUtils.parseDouble(data.getDisplayOtcPrice(), 0);
            operateAdapter.addData(diyBottomOperateInfo);
        }
        // The add-on price is stored before getTotalPrice is read below, so the shown total is
        // read after this change.
        orderConfirmationFirstInfo.setAddServicePrice(price);

        mBinding.bottomOperateView.setPrice(String.valueOf(orderConfirmationFirstInfo.getTotalPrice()));
    }

    @Override
    public int bindLayout() {
        return R.layout.diykit_fragment_diy_choose_additional;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_choose_additional_services", getString(R.string.diykit_choose_additional_services));
    }

    @Override
    public void initViewModel() {
        // Activity scope shares this view model instance with any other fragment of the same
        // activity.
        ceeOfferListVm = getActivityScopeViewModel(CeeOfferListVm.class);
    }

    @Override
    public void initLiveDataObserve() {
        ceeOfferListVm.ceeOfferListResp.observe(this, new IWObserver<CeeOfferListResp>() {
            @Override
            public void onIWChanged(CeeOfferListResp resp) {
                dismissLoading();
                processEntityData(resp);
            }
        });
    }

    /**
     * Replaces the service list with the response. An absent or empty offer list shows the
     * placeholder; otherwise each offer becomes an unselected row with its name, code, brief and
     * price copied over, so selections made before a new response are discarded.
     */
    public void processEntityData(CeeOfferListResp resp) {
        serviceAdapter.getData().clear();
        serviceAdapter.notifyDataSetChanged();
        if (resp.getOfferList() == null || resp.getOfferList().isEmpty()) {
            DiyNoServicesInfo noServicesInfo = new DiyNoServicesInfo();
            serviceAdapter.addData(noServicesInfo);
            return;
        }
        for (CeeOfferListResp.OfferListDTO data : resp.getOfferList()) {
            DiyChooseAdditionalServicesInfo diyChooseAdditionalServicesInfo = new DiyChooseAdditionalServicesInfo();
            diyChooseAdditionalServicesInfo.setOfferName(data.getOfferName());
            diyChooseAdditionalServicesInfo.setOfferCode(data.getOfferCode());
            diyChooseAdditionalServicesInfo.setBrief(data.getBrief());
            diyChooseAdditionalServicesInfo.setDisplayOtcPrice(data.getDisplayOtcPrice());
            diyChooseAdditionalServicesInfo.setSelected(false);
            serviceAdapter.addData(diyChooseAdditionalServicesInfo);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        operateAdapter = new BaseBinderAdapter();
        operateAdapter.addItemBinder(DiyOrderDetailsInfo.class, new DiyOrderDetailsBinder());
        operateAdapter.addItemBinder(DiyBottomOperateInfo.class, new DiyBottomOperateBinder());
        // The close icon in a summary row closes the bottom panel's dialog.
        operateAdapter.addChildClickViewIds(R.id.iv_close);
        operateAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_close) {
                    mBinding.bottomOperateView.closeDialog();
                }
            }
        });
        mBinding.bottomOperateView.setAdapter(operateAdapter);
        // The Next button is enabled from the start, so the user can continue with no add-ons
        // selected.
        mBinding.bottomOperateView.setButtonEnable(true);
        serviceAdapter = new BaseBinderAdapter();
        // Each item class maps to its own binder; the list holds either offers or the placeholder.
        serviceAdapter.addItemBinder(DiyNoServicesInfo.class, new DiyNoServicesBinder());
        serviceAdapter.addItemBinder(DiyChooseAdditionalServicesInfo.class, new DiyChooseAdditionalServicesBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.rvDiyChooseAdditional.setLayoutManager(linearLayoutManager);
        mBinding.rvDiyChooseAdditional.setAdapter(serviceAdapter);
    }

    @Override
    public String getNavTitle() {
        return null;
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return null;
    }

    /**
     * A finish event, delivered on the main thread, closes the whole host activity, not only this
     * fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent event) {
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Assigned in initViewModel, then used by initData and by the LiveData observer.
     */
    private CeeOfferListVm ceeOfferListVm;
}
