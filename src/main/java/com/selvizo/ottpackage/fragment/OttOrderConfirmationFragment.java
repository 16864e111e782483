/*
 * Shows the order confirmation page for switching an OTT service or changing its plan, and submits
 * the switch request. initLocalData must run before initView, because initView and later steps
 * read the route arguments it stores in fields. initView fills in the login ID, offer name and
 * price, and sets which terms blocks are shown. The checkbox listeners then enable or disable the
 * Submit button, and Submit sends a SwitchReq through TmOTTPackageRepository. On a successful
 * result the page opens the result route and closes its activity. The fragment is registered on
 * EventBus from initView until onDestroy, so a PageBaseFinishEvent can close the page.
 */
package com.selvizo.ottpackage.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.selvizo.basemodule.event.EventMessage;
import com.selvizo.basemodule.manager.CEEUserInfoManage;
import com.selvizo.basemodule.mvvm.config.DataBindingConfig;
import com.selvizo.basemodule.net.BaseResp;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.FastDoubleClickUtil;
import com.selvizo.basemodule.utils.IWToastUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.basemodule.utils.ValidityPeriodUtils;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;
import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.api.SwitchReq;
import com.selvizo.ottpackage.api.SwitchResp;
import com.selvizo.ottpackage.api.SwitchableListResp;
import com.selvizo.ottpackage.api.TmOTTPackageRepository;
import com.selvizo.ottpackage.databinding.OttFragmentOrderConfirmationBinding;
import com.selvizo.pagebase.base.fragment.PageBaseVmTitleBaseFragment;
import com.selvizo.pagebase.event.PageBaseFinishEvent;
import com.selvizo.repository.subs.entity.response.SubsDetail;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.module.Module;
import com.selvizo.widgetbase.bean.OrderTnc;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OttOrderConfirmationFragment extends PageBaseVmTitleBaseFragment<OttFragmentOrderConfirmationBinding> {

    /**
     * Taken from the subs info service's current selection; in the plan-change flow its offer
     * number goes into the terms request.
     */
    private SubsDetail subsDetail;
    private BaseBinderAdapter operateAdapter;
    private String oldOttId;
    private String oldOttProductId;
    private String referenceId;
    /**
     * Route argument compared as a string: "6" for the OTT switch and "7" for the plan change. It
     * picks the terms layout, the terms key and which login ID is sent.
     */
    private String btnType;
    /**
     * Comes from the arguments, but initView may fill it from newOtt in the switch flow when it
     * arrived empty.
     */
    private String loginId;
    private String oldOttLoginId;
    private String currentSubsId;
    /**
     * The target OTT. It supplies the displayed name, prices and offer number, and the new OTT id
     * sent on submit.
     */
    private SwitchableListResp.Ott newOtt;
    private String ottRefNo;

    @Override
    public int bindLayout() {
        return R.layout.ott_fragment_order_confirmation;
    }

    @Override
    public CharSequence bindTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation", "Order Confirmation");
    }

    @Override
    public void initLocalData() {
        // Read before the arguments so it is set even when the page has no route params.
        subsDetail = Module.getSubsInfoService().getSelectionSubs();
        if (getArguments() != null) {
            // Every value below comes from the params object's map; a key that is absent leaves
            // its field null.
            params = (RouterParams) getArguments().getSerializable("params");
            if (params != null && params.getParamsObj() != null) {
                ///来自上一页
                oldOttId = (String) params.getParamsObj().get("oldOttId");
                oldOttProductId = (String) params.getParamsObj().get("oldOttProductId");
                referenceId = (String) params.getParamsObj().get("referenceId");
                btnType = (String) params.getParamsObj().get("btnType");
                loginId = (String) params.getParamsObj().get("loginId");
                oldOttLoginId = (String) params.getParamsObj().get("oldOttLoginId");
                currentSubsId = (String) params.getParamsObj().get("currentSubsId");
                newOtt = (SwitchableListResp.Ott) params.getParamsObj().get("newOtt");
                ottRefNo = (String) params.getParamsObj().get("ottRefNo");
            }
        }
    }

    @Override
    public void initView() {
        // The check stops a second registration if initView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A login ID passed in is shown at once under the top arrow; otherwise the hint stays
        // hidden unless the switch flow can take one from newOtt.
        if (!TextUtils.isEmpty(loginId)) {
            mBinding.ivTopArrow.setVisibility(View.VISIBLE);
            mBinding.tvOneTimeFee.setVisibility(View.VISIBLE);
            String textLoginId = String.format(IWI18n.getInstance().t("lb_your_login_id", "Your login ID is %s"), loginId);
            mBinding.tvOneTimeFee.setText(textLoginId);
        } else {
            mBinding.ivTopArrow.setVisibility(View.GONE);
            mBinding.tvOneTimeFee.setVisibility(View.GONE);
            //来自换OTT，如果新OTT带有登录ID，就使用新OTT的登录ID
            if (TextUtils.equals(btnType, "6")) {
                if (newOtt != null && !TextUtils.isEmpty(newOtt.getOttLoginId())) {
                    // Stored back into loginId so processOrderBuy can send the ID the user was
                    // shown.
                    loginId = newOtt.getOttLoginId();
                    mBinding.ivTopArrow.setVisibility(View.VISIBLE);
                    mBinding.tvOneTimeFee.setVisibility(View.VISIBLE);
                    String textLoginId = String.format(IWI18n.getInstance().t("lb_your_login_id", "Your login ID is %s"), loginId);
                    mBinding.tvOneTimeFee.setText(textLoginId);
                }
            }
        }
        operateAdapter = new BaseBinderAdapter();
        mBinding.bottomOperateView.setAdapter(operateAdapter);
        // Shown as the currency symbol followed by "--" until a real total is set.
        mBinding.bottomOperateView.setDefaultValue(CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "--");
        mBinding.bottomOperateView.setTotalArrowVisibility(View.GONE);
        mBinding.bottomOperateView.setButtonText(IWI18n.getInstance().t("btn_submit", "Submit"));
        mBinding.bottomOperateView.setOriginalPrice(newOtt.getDisplayOtcPrice());
        mBinding.bottomOperateView.getBinding().textTotal.setText(IWI18n.getInstance().t("lb_amount_payable_now", "Amount Payable Now"));
        // Submit starts disabled, and only the checkbox listeners or the switch branch below turn
        // it on.
        mBinding.bottomOperateView.setButtonEnable(false);
        mBinding.tcLayout.setVisibility(View.GONE);
        mBinding.tcLayout2.setVisibility(View.GONE);

        //只有换OTT时, 不要求勾选 Terms
        if (TextUtils.equals(btnType, "6")) {
            // Both terms layouts stay hidden here, so nothing has to be ticked before Submit.
            mBinding.bottomOperateView.setButtonEnable(true);
        } else if (TextUtils.equals(btnType, "7")) {
            //如果是切套餐，展示term
            mBinding.tcLayout.setVisibility(View.VISIBLE);
            // The terms request is built from the current subscription's offer number, not from
            // the new OTT's.
            OrderTnc orderTnc = new OrderTnc();
            orderTnc.setSubsEventId("30000");
            orderTnc.setDeviceFlag("N");

            List<OrderTnc.OfferListBean> offerListBeans = new ArrayList<>();
            OrderTnc.OfferListBean offerListBean = new OrderTnc.OfferListBean();
            offerListBean.setOfferNbr(subsDetail.getOfferNbr());
            offerListBeans.add(offerListBean);
            orderTnc.setOfferList(offerListBeans);
            initOrderTnc(orderTnc);
            // Looks up optional extra terms by the new offer number; for an offer number N the key
            // is "tip_chang_plan_terms_N". An empty translation means there is no second block,
            // and checkButton then only needs the first box.
            String key = String.format("tip_chang_plan_terms_%s" , newOtt.getOfferNbr());
            String value = IWI18n.getInstance().t(key , "");
            if (!TextUtils.isEmpty(value)){
                mBinding.tcLayout2.setVisibility(View.VISIBLE);
                mBinding.tcLayout2.setTerms(value);
            }else {
                mBinding.tcLayout2.setVisibility(View.GONE);
            }
        } else {
            // Any other btnType shows the main terms block, loaded with no order payload.
            mBinding.tcLayout.setVisibility(View.VISIBLE);
            initOrderTnc(null);
        }
        mBinding.tvNumber.setText(CEEUserInfoManage.getInstance().getAccNbr());

        mBinding.tvOfferName.setText(newOtt.getOfferName());
        doRentLogic(newOtt, mBinding.cartOfferPrice, mBinding.tvUnitType);
    }

    private void doRentLogic(SwitchableListResp.Ott ott, CurrencySymbolView offerPrice, TextView tvUnitType) {
        // A positive rent price switches the display to a recurring price with a unit suffix; zero
        // or less shows the one-time price with no suffix.
        long displayRentPrice = ott.getRentPrice();
        if (displayRentPrice > 0) {
            //展示租金后缀
            tvUnitType.setVisibility(View.VISIBLE);
            long rentDuration = ott.getRentDuration();
            String unitType = ott.getRentUnitType();
            if (TextUtils.isEmpty(unitType)) {
                // The default unit is written back to the ott object, so any later read sees "M"
                // as well.
                unitType = "M";
                ott.setRentUnitType(unitType);
            }
            String rentUnitType = ValidityPeriodUtils.formatValidityPeriod(rentDuration, unitType);
            // With a duration of 3 the suffix is "/3 " followed by the formatted unit; with a
            // duration of 1 or less it is "/" followed by the unit alone.
            String rentStr = rentDuration > 1 ? "/" + rentDuration + " " + rentUnitType : "/" + rentUnitType;
            offerPrice.setValue(ott.getDisplayRentPrice());
            tvUnitType.setText(rentStr);
            // This overrides the VISIBLE set above and hides the suffix when the formatter returns
            // an empty unit.
            tvUnitType.setVisibility(TextUtils.isEmpty(rentUnitType) ? View.GONE : View.VISIBLE);
        } else {
            offerPrice.setValue(ott.getDisplayOtcPrice());
            tvUnitType.setVisibility(View.GONE);
        }
    }

    private void initOrderTnc(OrderTnc orderTnc) {
        String key = "OTT_CHANGE_PLAN_PP_AND_TERM";
        // Only the switch flow uses the switch key; plan change and every other type use the
        // plan-change key.
        if (TextUtils.equals(btnType, "6")) {
            key = "OTT_SWITCH_PP_AND_TERM";
        }
        mBinding.tcLayout.getContentDetail(key, orderTnc);
    }


    @Override
    public void initListener() {
        mBinding.bottomOperateView.setButtonOnClickListener(v -> {
            // A fast repeat click is still reported to the analytics helper, but it does not
            // submit a second order.
            if (FastDoubleClickUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            processOrderBuy();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A change to either checkbox re-runs checkButton, which recomputes the button from both
        // boxes.
        mBinding.tcLayout.getCbIAgree().setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkButton();
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        mBinding.tcLayout2.getCbIAgree().setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkButton();
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    /**
     * Works out whether Submit is enabled from the terms checkboxes that apply to the current
     * btnType.
     */
    private void checkButton() {
        // 如果来自换OTT，决定按钮是否可用
        if (TextUtils.equals(btnType, "6")) {
            mBinding.bottomOperateView.setButtonEnable(mBinding.tcLayout.getCbIAgree().isChecked());
        } else if (TextUtils.equals(btnType, "7")) {
            boolean flag1 = mBinding.tcLayout.getCbIAgree().isChecked();
            boolean flag2 = mBinding.tcLayout2.getCbIAgree().isChecked();
            //如果需要显示第二个term
            if (mBinding.tcLayout2.getVisibility() == View.VISIBLE) {
                mBinding.bottomOperateView.setButtonEnable(flag1 && flag2);
            } else {
                mBinding.bottomOperateView.setButtonEnable(flag1);
            }

        } else {
            mBinding.bottomOperateView.setButtonEnable(mBinding.tcLayout.getCbIAgree().isChecked());
        }
    }


    /**
     * 下单
     */
    private void processOrderBuy() {
        // The loading indicator is dismissed in both the success and the error callback.
        showLoading();
        SwitchReq req = new SwitchReq();
        req.setOldOttId(oldOttId);
        req.setProductId(oldOttProductId);
        req.setSubsId(currentSubsId); //当前订阅号码
        req.setOttRefNo(ottRefNo);
        // The reference ID is added only when it is non-empty, so an empty one is left off the
        // request.
        if (!TextUtils.isEmpty(referenceId)) {
            req.setReferenceId(referenceId);
        }
        //更换OTT属性
        if (newOtt != null) {
            req.setNewOttId(newOtt.getOttId());
            //激活方式为2且有登录ID时传登录ID
            if (newOtt.getActivateMethod() == 2 && !TextUtils.isEmpty(loginId)) {
                req.setOttLoginId(loginId);
            }
        }

        //换OTT和切套餐时使用旧OTT的登录ID
        int intBtnType = ParseNumberUtils.parseInt(btnType, 0);
        if (intBtnType == 7 || intBtnType == 6) {
            req.setOttLoginId(oldOttLoginId);
        }

        TmOTTPackageRepository.getRepository().tmSwitch(req, new BaseResp.CallBack<SwitchResp>() {
            @Override
            public void onSuccess(BaseResp<SwitchResp> resp) {
                dismissLoading();
                // A response that is successful but has a result other than 1 only dismisses the
                // loading indicator, with no toast and no navigation.
                if (resp.isSuccess() && resp.getData().getResult() == 1L) {
                    // The callback can arrive after the fragment has been detached, and then there
                    // is no activity to start from or to close.
                    if (getActivity() == null) {
                        return;
                    }
                    // 下单成功跳转到结果页面
                    HashMap<String, String> param = new HashMap<>();
                    param.put("SuccessType", "SUCCESS");
                    param.put("btnType", btnType);
                    // The result page gets the success type and the btnType, so it knows which
                    // flow finished.
                    RouterUtils.jumpPageByUrl(getContext(), 1, "/clp_ott_package/result", param);

                    // Closing the host activity removes this confirmation page from the back stack
                    // after the result page opens.
                    getActivity().finish();
                }
            }

            @Override
            public void onError(BaseResp<SwitchResp> resp) {
                dismissLoading();
                IWToastUtils.showToast(resp.getResultMsg());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(PageBaseFinishEvent pageBaseFinishEvent) {
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage messageEvent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus stops delivering events to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getNavTitle() {
        return IWI18n.getInstance().t("lb_order_confirmation", "Order Confirmation");
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The page inflates its layout through bindLayout and mBinding, not through a data binding
        // config.
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initLiveDataObserve() {
    }

    @Override
    public void initViewModel() {
    }
}
