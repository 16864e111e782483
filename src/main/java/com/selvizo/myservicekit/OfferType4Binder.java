/*
 * Binds one subscribed-offer row in a list adapter: it loads the thumbnail, shows the name and
 * validity date, sets up the Detail and Change labels and builds an optional auto-renew switch.
 * The switch row appears only when the offer instance carries an AUTO_RENEW tag. Its starting
 * state comes from the attribute whose code matches the configured auto-renew code, and it counts
 * as on for "Y" or "yes" in any case. Toggling the switch builds an AutoRenewReqBean from the
 * offer instance, passes it to the listener given through setAutoRenewListener and then reports
 * the click to analytics.
 */
package com.selvizo.myservicekit;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvizo.basemodule.utils.ParseNumberUtils;
import com.selvizo.myservicekit.listener.AutoRenewListener;
import com.selvizo.myservicekit.subsservice.AutoRenewConfig;
import com.selvizo.myservicekit.subsservice.AutoRenewReqBean;
import com.selvizo.myservicekit.subsservice.ServiceListResp;
import com.selvizo.repository.subs.entity.response.AvailablePackagesResp;
import com.selvizo.service.i18.IWI18n;
import com.selvizo.service.utils.PropertyDateUtils;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OfferType4Binder extends QuickItemBinder<OfferType4Info> {

    /**
     * Receives auto-renew toggle requests. It may be null, in which case a toggle sends no request
     * but is still tracked.
     */
    private AutoRenewListener autoRenewListener;
    public AutoRenewListener getAutoRenewListener() {
        return autoRenewListener;
    }

    public void setAutoRenewListener(AutoRenewListener autoRenewListener) {
        this.autoRenewListener = autoRenewListener;
    }

    @Override
    public void convert(BaseViewHolder holder, final OfferType4Info offerType4Info) {
        final ImageView logo = (ImageView)holder.findView(R.id.icon_thumb);

        // The same default drawable is shown while the image loads and when loading fails.
        Glide.with(getContext())
                .load(offerType4Info.getImgUrl())
                .error(R.drawable.wgtres_ic_offer_detail_default)
                .placeholder(R.drawable.wgtres_ic_offer_detail_default)
                .into(logo);

        TextView name = (TextView)holder.findView(R.id.name);
        name.setText(offerType4Info.getName());

        TextView time = (TextView)holder.findView(R.id.time);
        // An empty value or the literal text "null" counts as no date, so the row reads "<valid
        // till label>: N/A". Any other value goes through the property date format.
        if(TextUtils.isEmpty(offerType4Info.getTime()) || TextUtils.equals("null", offerType4Info.getTime())){
            String  expiryDateStr = IWI18n.getInstance().t("lb_valid_till") + ": N/A";
            time.setText(expiryDateStr);
        }else{
            String  expiryDateStr = IWI18n.getInstance().t("lb_valid_till") + ": "+(PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(offerType4Info.getTime()));
            time.setText(expiryDateStr);
        }

        TextView tvNextTime = (TextView)holder.findView(R.id.tvAutoRenewNextTime);
        TextView detail = (TextView)holder.findView(R.id.detail);
        TextView change = (TextView)holder.findView(R.id.tvChange);
        detail.setText(IWI18n.getInstance().t("lb_detail"));
        // Only visibility and text are set here; no click handler is attached to Detail in this
        // binder.
        detail.setVisibility(offerType4Info.isShowDetail()? View.VISIBLE: View.GONE);

        change.setText(IWI18n.getInstance().t("lb_pack_change", "Change"));
        // Change is shown only when the item flag is true and the instance's canChange is exactly
        // "Y". This comparison is case-sensitive, unlike the auto-renew value check below.
        change.setVisibility(offerType4Info.isCanChangePackage() &&
                TextUtils.equals("Y", offerType4Info.getOfferInstListDTO().getCanChange())
            ?View.VISIBLE:View.GONE);
        // Looked up before the tag check. It returns null when there is no config, no attribute
        // list or no matching attribute, and the switch then starts off.
        ServiceListResp.OfferInstListDTO.AttrValueListDTO attrValueListDTO = hasAttrValueList(offerType4Info, offerType4Info.getAutoRenewConfig());

        LinearLayout  llAutoRenew = (LinearLayout)holder.findView(R.id.llAutoRenew);
        TextView tvAutoRenew = (TextView)holder.findView(R.id.tvAutoRenew);
        IWSwitchButton switchButtonAutoRenew = (IWSwitchButton)holder.findView(R.id.switch_button_auto_renew);
        if (isShowAutoRenew(offerType4Info)) {
            llAutoRenew.setVisibility(View.VISIBLE);
            tvAutoRenew.setText(IWI18n.getInstance().t("lb_auto_renew", "Auto Renew"));
            // Starts off. For example, a value of "YES" or "yes" turns it on, while "N" or a null
            // value leaves it off.
            boolean autoRenew = false;
            if (attrValueListDTO != null && attrValueListDTO.getValue() != null &&
                    (attrValueListDTO.getValue().equalsIgnoreCase("Y") || attrValueListDTO.getValue().equalsIgnoreCase("yes"))) {
                autoRenew = true;
            }
            // The next-renew line is shown only for a non-empty renew date, which is formatted and
            // placed into the %s of the translated text.
            if (!TextUtils.isEmpty(offerType4Info.getOfferInstListDTO().getRenewDate())){
                tvNextTime.setVisibility(View.VISIBLE);
                tvNextTime.setText(String.format(
                        IWI18n.getInstance().t("lb_next_auto_time", "Next Renew Time: %s"
                        ), PropertyDateUtils.getStringByEcarePropertyDateTimeFormat(offerType4Info.getOfferInstListDTO().getRenewDate())));

            }else{
                tvNextTime.setVisibility(View.GONE);

            }

            // The state is applied before the new listener is attached, so the listener set below
            // never sees this programmatic change.
            switchButtonAutoRenew.setCheckedNoEvent(autoRenew);
            // The listener is replaced on every bind, so a recycled holder always reports the
            // offer it currently shows.
            switchButtonAutoRenew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
                    if (autoRenewListener != null && offerType4Info.getOfferInstListDTO() != null) {
                        AutoRenewReqBean autoRenewReqBean = new AutoRenewReqBean();
                        autoRenewReqBean.setAutoRenewCheck(isOn);
                        // Offer id and instance id are parsed to long with -1 passed as the
                        // default.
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
            llAutoRenew.setVisibility(View.GONE);
        }

    }

    /**
     * Returns true only when some tag's code equals exactly "AUTO_RENEW". A null item, instance or
     * tag list, or an empty list, gives false.
     */
    private boolean isShowAutoRenew(OfferType4Info offerType4Info) {

        if (offerType4Info == null || offerType4Info.getOfferInstListDTO() == null
                || offerType4Info.getOfferInstListDTO().getOfferTagList() == null) {
            return false;
        }
        for (AvailablePackagesResp.PackageListBean.TagListDTO tagListDTO : offerType4Info.getOfferInstListDTO().getOfferTagList()) {
            if (TextUtils.equals(tagListDTO.getTagCode(), "AUTO_RENEW")) {
                return true;
            }
        }

        return false;
    }


    /**
     * Returns the first attribute whose code equals the config value, so with duplicate codes the
     * earliest one wins. A null item, instance, attribute list or config gives null.
     */
    private ServiceListResp.OfferInstListDTO.AttrValueListDTO hasAttrValueList(OfferType4Info offerType4Info, AutoRenewConfig autoRenewConfig) {

        if (offerType4Info == null || offerType4Info.getOfferInstListDTO() == null ||
                offerType4Info.getOfferInstListDTO().getAttrValueList() == null ||
                autoRenewConfig == null) {
            return null;
        }
        for (ServiceListResp.OfferInstListDTO.AttrValueListDTO attrValueListDTO : offerType4Info.getOfferInstListDTO().getAttrValueList()) {
            if (TextUtils.equals(attrValueListDTO.getAttrCode(), autoRenewConfig.getConfigValue())) {
                return attrValueListDTO;
            }
        }
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_binder_offer_type4;
    }
}
