/*
 * LinearLayout that draws one related offer from OfferType3Info.RelatedOfferInfo through data
 * binding, in the same pattern as the offer row binder. Callers construct it, set the listener and
 * auto-renew config, and then call setOfferInfo. The config is read only inside setOfferInfo, so
 * it must be set first. Change opens the pack-change page with an OrderedPackageListDTO built from
 * the related instance. Detail opens MyServiceDetailDialog, and the auto-renew switch sends an
 * AutoRenewReqBean to the listener.
 */
package com.selvizo.myservicekit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.selvizo.basemodule.router.RouterParams;
import com.selvizo.basemodule.router.RouterUtils;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.myservicekit.databinding.LayoutRelatedOfferBinding;
import com.selvizo.myservicekit.listener.AutoRenewListener;
import com.selvizo.myservicekit.subsservice.AutoRenewConfig;
import com.selvizo.myservicekit.subsservice.AutoRenewReqBean;
import com.selvizo.myservicekit.subsservice.ServiceListResp;
import com.selvizo.repository.subs.entity.response.PackageOrderedResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * 关联套餐视图
 */
public class RelatedOfferView extends LinearLayout {

    /**
     * Inflated once in the constructor. Each setOfferInfo call rewrites these same views and
     * replaces their click and change listeners.
     */
    private LayoutRelatedOfferBinding mBinding;
    /**
     * May be null, in which case toggles are only tracked and no request is sent.
     */
    private AutoRenewListener autoRenewListener;

    public AutoRenewListener getAutoRenewListener() {
        return autoRenewListener;
    }

    public void setAutoRenewListener(AutoRenewListener autoRenewListener) {
        this.autoRenewListener = autoRenewListener;
    }

    /**
     * Read only while setOfferInfo runs, so changing it later does not update the switch until
     * setOfferInfo is called again.
     */
    private AutoRenewConfig autoRenewConfig;

    public AutoRenewConfig getAutoRenewConfig() {
        return autoRenewConfig;
    }

    public void setAutoRenewConfig(AutoRenewConfig autoRenewConfig) {
        this.autoRenewConfig = autoRenewConfig;
    }

    public RelatedOfferView(Context context) {
        super(context);
        initView();
    }

    private void initView() {

        // Inflated with no parent and without attaching, so the root gets no layout params from
        // here. setOfferInfo sets them afterwards, before the views are filled.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_related_offer, null, false);
        addView(mBinding.getRoot());

    }

    public void setOfferInfo(final OfferType3Info.RelatedOfferInfo offerType4Info) {

        // Full width with wrap-content height inside this LinearLayout.
        LayoutParams lp =  new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        mBinding.getRoot().setLayoutParams(lp);
        Glide.with(getContext())
                .load(offerType4Info.getImgUrl())
                .error(R.drawable.wgtres_ic_offer_detail_default)
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(mBinding.iconThumb);

        mBinding.name.setText(offerType4Info.getName());

        // An empty value or the literal text "null" shows "<valid till label>: N/A". Any other
        // value goes through the property date format.
        if(TextUtils.isEmpty(offerType4Info.getTime()) || TextUtils.equals("null", offerType4Info.getTime())){
            String  expiryDateStr = IWI18n.getInstance().t("lb_valid_till") + ": N/A";
            mBinding.time.setText(expiryDateStr);
        }else{
            String  expiryDateStr = IWI18n.getInstance().t("lb_valid_till") + ": "+(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(offerType4Info.getTime()));
            mBinding.time.setText(expiryDateStr);
        }

        mBinding.relatedChangeBottom.setText(IWI18n.getInstance().t("lb_pack_change", "Change"));
        // The canChange value comes from the related offer info itself, not from its instance, and
        // it must be exactly "Y".
        mBinding.relatedChangeBottom.setVisibility(offerType4Info.isCanChangePackage() &&
                TextUtils.equals("Y", offerType4Info.getCanChange())
                ?View.VISIBLE:View.GONE);
        mBinding.relatedChangeBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Copies names, ids, prices and duration from the related instance. Offer and
                // instance ids are parsed to long, and the otc and rent prices to int, with no
                // default passed. canChange is again taken from the info object.
                PackageOrderedResp.OrderedPackageListDTO orderedPackageData = new PackageOrderedResp.OrderedPackageListDTO();
                // With no instance, the click opens nothing but is still tracked.
                if (offerType4Info.getOfferInstListDTO() != null) {
                    orderedPackageData.setOfferName(offerType4Info.getOfferInstListDTO().getOfferName());
                    orderedPackageData.setOfferNbr(offerType4Info.getOfferInstListDTO().getOfferNbr());
                    orderedPackageData.setOfferId(ParseNumberUtils.parseLong(offerType4Info.getOfferInstListDTO().getOfferId()));
                    orderedPackageData.setOfferCode(offerType4Info.getOfferInstListDTO().getOfferCode());
                    orderedPackageData.setOfferInstId(ParseNumberUtils.parseLong(offerType4Info.getOfferInstListDTO().getOfferInstId()));
                    orderedPackageData.setBrief(offerType4Info.getOfferInstListDTO().getBrief());
                    orderedPackageData.setSubsId(offerType4Info.getOfferInstListDTO().getSubsId());
                    orderedPackageData.setCanChange(offerType4Info.getCanChange());
                    orderedPackageData.setDescription(offerType4Info.getOfferInstListDTO().getOfferDesc());

                    orderedPackageData.setDisplayGuidingPrice(offerType4Info.getOfferInstListDTO().getDisplayGuidingPrice());
                    orderedPackageData.setGuidingPrice(offerType4Info.getOfferInstListDTO().getGuidingPrice());
                    orderedPackageData.setOtcPrice(ParseNumberUtils.parseInt(offerType4Info.getOfferInstListDTO().getOtcPrice()));
                    orderedPackageData.setDisplayOtcPrice(offerType4Info.getOfferInstListDTO().getDisplayOtcPrice());
                    orderedPackageData.setDisplayRentPrice(offerType4Info.getOfferInstListDTO().getDisplayRentPrice());
                    orderedPackageData.setRentPrice(ParseNumberUtils.parseInt(offerType4Info.getOfferInstListDTO().getRentPrice()));
                    orderedPackageData.setRentDuration(offerType4Info.getOfferInstListDTO().getRentDuration());
                    RouterParams params = new RouterParams();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("offerData", orderedPackageData);
                    params.setParamsObj(map);
                    // The package data travels in the router params under the key "offerData".
                    RouterUtils.jumpToFragmentPage(getContext(), "/clp_subscription/pack_change",params);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.relatedDetailBottom.setText(IWI18n.getInstance().t("lb_detail"));
        // Only visibility depends on the flag; the click handler is attached either way.
        mBinding.relatedDetailBottom.setVisibility(offerType4Info.isShowDetail()? View.VISIBLE: View.GONE);
        mBinding.relatedDetailBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The related instance is passed as it is, even when it is null.
                showRelatedOfferDetailDialog(offerType4Info.getOfferInstListDTO());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The separator line under this offer follows the info's showLine flag.
        mBinding.line.setVisibility(offerType4Info.isShowLine() ?VISIBLE:GONE);
        // Uses the field config, so a null config leaves the switch off even when the AUTO_RENEW
        // tag is present.
        ServiceListResp.OfferInstListDTO.RelatedOfferInstListDTO.AttrValueListDTO attrValueListDTO = hasAttrValueList(offerType4Info, autoRenewConfig);
        if (isShowAutoRenew(offerType4Info)) {
            mBinding.llAutoRenew.setVisibility(VISIBLE);
            mBinding.tvAutoRenew.setText(IWI18n.getInstance().t("lb_auto_renew", "Auto Renew"));
            boolean autoRenew = false;
            // Counts as on only for "Y" or "yes" in any case. For example, "Yes" gives on and "1"
            // gives off.
            if (attrValueListDTO != null && attrValueListDTO.getValue() != null &&
                    (attrValueListDTO.getValue().equalsIgnoreCase("Y") || attrValueListDTO.getValue().equalsIgnoreCase("yes"))) {
                autoRenew = true;
            }
            // The state is set before the new listener is attached, so that listener never sees
            // this programmatic change.
            mBinding.switchButtonAutoRenew.setCheckedNoEvent(autoRenew);
            mBinding.switchButtonAutoRenew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                    if (autoRenewListener != null && offerType4Info.getOfferInstListDTO() != null) {
                        AutoRenewReqBean autoRenewReqBean = new AutoRenewReqBean();
                        autoRenewReqBean.setAutoRenewCheck(isOn);
                        // Ids are parsed to long with -1 passed as the default.
                        autoRenewReqBean.setOfferId(ParseNumberUtils.parseLong(offerType4Info.getOfferInstListDTO().getOfferId(),-1));
                        autoRenewReqBean.setOfferCode(offerType4Info.getOfferInstListDTO().getOfferCode());
                        autoRenewReqBean.setOfferInstId(ParseNumberUtils.parseLong(offerType4Info.getOfferInstListDTO().getOfferInstId(),-1));
                        autoRenewReqBean.setOfferNbr(offerType4Info.getOfferInstListDTO().getOfferNbr());
                        autoRenewListener.onAutoRenewChangeListener(autoRenewReqBean);
                    }
                    // Tracked on every toggle, whether or not a request was sent.
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                }
            });
        } else {
            // Without the tag the whole auto-renew row is hidden and no listener is attached in
            // this call.
            mBinding.llAutoRenew.setVisibility(GONE);
        }

    }

    /**
     * Returns true only when some tag code equals exactly "AUTO_RENEW". A null info, instance or
     * tag list, or an empty list, gives false.
     */
    private boolean isShowAutoRenew(OfferType3Info.RelatedOfferInfo offerType4Info) {

        if (offerType4Info == null || offerType4Info.getOfferInstListDTO() == null
                || offerType4Info.getOfferInstListDTO().getOfferTagList() == null) {
            return false;
        }
        for (ServiceListResp.OfferInstListDTO.RelatedOfferInstListDTO.OfferTagListBean tagListDTO : offerType4Info.getOfferInstListDTO().getOfferTagList()) {
            if (TextUtils.equals(tagListDTO.getTagCode(), "AUTO_RENEW")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first attribute whose code equals the config value, so duplicates after it are
     * ignored. Any null input or list gives null.
     */
    private ServiceListResp.OfferInstListDTO.RelatedOfferInstListDTO.AttrValueListDTO hasAttrValueList(OfferType3Info.RelatedOfferInfo offerType4Info, AutoRenewConfig autoRenewConfig) {

        if (offerType4Info == null || offerType4Info.getOfferInstListDTO() == null || offerType4Info.getOfferInstListDTO().getAttrValueList() == null ||
                autoRenewConfig == null) {
            return null;
        }
        for (ServiceListResp.OfferInstListDTO.RelatedOfferInstListDTO.AttrValueListDTO attrValueListDTO : offerType4Info.getOfferInstListDTO().getAttrValueList()) {
            if (TextUtils.equals(attrValueListDTO.getAttrCode(), autoRenewConfig.getConfigValue())) {
                return attrValueListDTO;
            }
        }
        return null;
    }
    /**
     * The dialog is sized to match the parent in both directions and shown anchored on this view's
     * root.
     */
    private void showRelatedOfferDetailDialog(ServiceListResp.OfferInstListDTO.RelatedOfferInstListDTO relatedOfferInstListDTO) {
        //展示dialog
        MyServiceDetailDialog dialog = new MyServiceDetailDialog(getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setData(relatedOfferInstListDTO);
        dialog.showPopupWindow(mBinding.getRoot());
    }
}
